/*
 * Talks to GameDistributionService over a Messenger. post wraps a request code and a Bundle keyed
 * by the package's JSON into a Message, then sends it if the service is bound, or otherwise queues
 * it and starts one bind. When the connection arrives, the queue is replayed in order. Replies
 * arrive on the main thread through the replies Handler, which finds the listener by the key sent
 * at registration and turns the message code into a status, preview or progress callback. Request
 * codes are 1 to register, 6 to unregister and 2 to install.
 */
package com.nearme.instant.quickgame.distribution;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.core.GameInstaller;
import app.core.Identifier;
import app.core.GameRuntimeLogger;

import com.nearme.common.util.AppContextHolder;
import com.nearme.instant.distribution.PackageUpdateInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The game process's side of GameDistributionService: asks it to download and install a game
 * package and hands its status, progress and preview answers to the registered listeners.
 * Messages wait until the service is bound.
 */
public class DistributionManager {
    private static final String TAG = "DistributionManager";
    private static volatile DistributionManager instance;

    public interface DistributionListener {
        void onPreviewInfo(PackageUpdateInfo packageUpdateInfo, PreviewInfo previewInfo);

        void onProgress(PackageUpdateInfo packageUpdateInfo, long progress, long total);

        void onInstallResult(PackageUpdateInfo packageUpdateInfo, int code, int errorCode);
    }

    /**
     * Keyed by the listener's identity hash, not by package. One listener registered for two
     * packages therefore has one entry, and unregistering it for either removes it for both.
     */
    private final Map<Integer, DistributionListener> listeners = new HashMap<>();
    /**
     * Holds messages created before the service is bound or after a send failure; guarded by this
     * object's lock.
     */
    private final List<Message> pending = new ArrayList<>();
    private Messenger service;
    /**
     * True from the bindService call until onServiceConnected, so repeated posts bind only once.
     */
    private boolean binding;

    private final Messenger replies = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Install results (code 1) may carry their Bundle in obj; other replies are read from
            // getData.
            Bundle data = msg.what == 1 && msg.obj instanceof Bundle ? (Bundle) msg.obj : msg.getData();
            if (data == null) {
                return;
            }
            // Needed so getParcelable can rebuild the PreviewInfo from a Bundle that came from
            // another process.
            data.setClassLoader(PreviewInfo.class.getClassLoader());
            DistributionListener listener = listeners.get(data.getInt("key"));
            PackageUpdateInfo info = PackageUpdateInfo.parse(data.getString("app"));
            // Replies for a listener already unregistered, or whose package text does not parse,
            // are dropped.
            if (listener == null || info == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    listener.onInstallResult(info, data.getInt("statusCode"), data.getInt("errorCode"));
                    break;
                case 2:
                    listener.onPreviewInfo(info, (PreviewInfo) data.getParcelable("previewInfo"));
                    break;
                case 3:
                    listener.onProgress(info, data.getLong("current_length"), data.getLong("file_length"));
                    break;
                default:
                    break;
            }
        }
    });

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            synchronized (DistributionManager.this) {
                service = new Messenger(binder);
                binding = false;
                // A copy is iterated because send puts a message back into pending when sending
                // fails again.
                List<Message> queued = new ArrayList<>(pending);
                pending.clear();
                for (Message msg : queued) {
                    send(msg);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (DistributionManager.this) {
                service = null;
            }
        }
    };

    public static DistributionManager getInstance() {
        if (instance == null) {
            synchronized (DistributionManager.class) {
                if (instance == null) {
                    instance = new DistributionManager();
                }
            }
        }
        return instance;
    }

    private static String appKey(PackageUpdateInfo info) {
        // The package's JSON text is the identifier sent in every request and parsed back from
        // every reply.
        return info.toJson().toString();
    }

    private synchronized void post(int what, Bundle bundle, boolean withReply) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = bundle;
        if (withReply) {
            msg.replyTo = replies;
        }
        // send goes first, so a request made while unbound waits in pending and is sent in order
        // once the connection arrives.
        send(msg);
        if (service == null && !binding) {
            Context context = AppContextHolder.getAppContext();
            if (context != null) {
                binding = context.bindService(new Intent(context, GameDistributionService.class), connection,
                        Context.BIND_AUTO_CREATE);
            }
        }
    }

    private void send(Message msg) {
        if (service != null) {
            try {
                service.send(msg);
                return;
            } catch (RemoteException e) {
                GameRuntimeLogger.error(TAG, "send to distribution service failed", e);
                service = null;
                binding = true;
            }
        }
        pending.add(msg);
    }

    /** Listens to one package; the service answers at once with the current status. */
    public synchronized void registerListener(PackageUpdateInfo info, DistributionListener listener) {
        if (info == null || listener == null) {
            return;
        }
        // The same identity hash is recomputed in unregisterListener, so the listener object
        // itself, not an equal one, must be passed there.
        int key = System.identityHashCode(listener);
        listeners.put(key, listener);
        Bundle bundle = new Bundle();
        bundle.putString("app", appKey(info));
        bundle.putInt("key", key);
        // Sent with replyTo so the service can answer with the current status and later updates.
        post(1, bundle, true);
    }

    public synchronized void unregisterListener(PackageUpdateInfo info, DistributionListener listener) {
        if (info == null || listener == null) {
            return;
        }
        int key = System.identityHashCode(listener);
        listeners.remove(key);
        Bundle bundle = new Bundle();
        bundle.putString("app", appKey(info));
        bundle.putInt("key", key);
        post(6, bundle, false);
    }

    /** Asks the service to download and install the package, with the launch source and extras. */
    public void install(PackageUpdateInfo info, Identifier identifier, Bundle appExtra) {
        if (info == null) {
            return;
        }
        // The caller's extras are copied, so adding EXTRA_SOURCE does not change the caller's
        // Bundle.
        Bundle extras = appExtra == null ? new Bundle() : new Bundle(appExtra);
        if (identifier != null) {
            extras.putString("EXTRA_SOURCE", identifier.toString());
        }
        Bundle bundle = new Bundle();
        bundle.putString("app", appKey(info));
        bundle.putBundle("app_extra", extras);
        post(2, bundle, false);
    }

    public void startDownload(PackageUpdateInfo info, Identifier identifier, Bundle appExtra) {
        install(info, identifier, appExtra);
    }

    /** Whether the package is installed and ready to run. */
    public boolean isAvailable(PackageUpdateInfo info) {
        return info != null && GameInstaller.getInstance().isInstalled(info);
    }
}
