/*
 * Abstract Android Service that hands every binding the same stub. Mail arriving through send goes
 * to MailReceiver.handle; a null mail is answered with code 3, a QGIPCException with its own code,
 * and any other exception with code 4. registerCallback stores or clears the client's callback in
 * CallbackChannel under the concrete subclass, such as Channel.Service0, and onUnbind and
 * onDestroy clear it too.
 */
package com.nearme.play.qgipc.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.nearme.play.qgipc.util.LogUtil;
import com.nearme.play.qgipc.util.QGIPCException;
import com.nearme.play.qgipc.wrapper.Mail;
import com.nearme.play.qgipc.wrapper.Reply;

public abstract class QGIPCService extends Service {
    private IQGIPCService.QGIPCServiceStub binderStub = new IQGIPCService.QGIPCServiceStub() {

        @Override
        public Reply send(Mail mail) throws RemoteException {
            LogUtil.info("QGIPC:QGIPCService", "send, mail=" + mail);
            try {
                if (mail == null) {
                    throw new QGIPCException(3, "mail can not be null");
                }
                return MailReceiver.getInstance().handle(mail);
            } catch (QGIPCException e) {
                e.printStackTrace();
                return new Reply(e.getErrCode(), e.getErrMsg());
            } catch (Exception e) {
                e.printStackTrace();
                return new Reply(4, e.getMessage());
            }
        }

        @Override
        public Reply registerCallback(int pid, IQGIPCServiceCallback callback) throws RemoteException {
            // a null callback unregisters
            if (callback != null) {
                // Keyed by the runtime subclass with pid unused, so a second client's callback
                // replaces the first.
                CallbackChannel.getInstance().addCallback(QGIPCService.this.getClass(), callback);
            } else {
                CallbackChannel.getInstance().removeCallback(QGIPCService.this.getClass());
            }
            // Always code 0, whether adding or removing.
            return new Reply(0, "");
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.info("QGIPC:QGIPCService", "onBind");
        return this.binderStub;
    }

    @Override
    public void onDestroy() {
        LogUtil.info("QGIPC:QGIPCService", "onDestroy");
        CallbackChannel.getInstance().removeCallback(getClass());
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtil.info("QGIPC:QGIPCService", "onUnbind");
        // Cleared here, before onDestroy, so CallbackChannel.send returns code 9 once all clients
        // have unbound.
        CallbackChannel.getInstance().removeCallback(getClass());
        return super.onUnbind(intent);
    }
}
