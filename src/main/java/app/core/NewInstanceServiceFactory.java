/*
 * Service lookup that builds a fresh instance on each call through the no-argument constructor. It
 * returns null for a null type or for any construction failure, and logs the failure.
 */
package app.core;

import com.nearme.play.log.QGLog;

public class NewInstanceServiceFactory implements ServiceLookup {

    @Override
    public <T> T getService(Class<T> type) {
        if (type == null) return null;

        try {
            return type.newInstance();
        } catch (Exception e) {
            QGLog.error("APP_PLAY", "[NewInstanceServiceFactory.get]" + e.getMessage());
        }

        return null;
    }
}
