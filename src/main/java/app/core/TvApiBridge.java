/*
 * Implements TvBridge by holding the TvApiManager singleton, a client listener stub and the
 * context through a WeakReference, so the bridge does not keep the context alive.
 */
package app.core;

import android.content.Context;

import com.ixlalor.tvapi.IClientListener;
import com.ixlalor.tvapi.TvApiManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TvApiBridge implements TvBridge {

    TvApiManager manager;
    private List<String> products = new ArrayList<>();
    private IClientListener listener = new IClientListener.Stub() {

    };
    private WeakReference<Context> contextRef;

    public TvApiBridge(Context context) {
        this.contextRef = new WeakReference<>(context);
        manager = TvApiManager.getInstance();
    }

}
