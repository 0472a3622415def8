package app.core;

import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;

/**
 * The main process side of IpcStatService: game processes send their stat events and read and
 * write the stat context here, where StatManager and the StatCache map live.
 */
public class IpcStatServiceImpl implements IpcStatService {
    @Override
    public void report(StatAgent statAgent) {
        if (statAgent != null) {
            statAgent.send();
        }
    }

    @Override
    public String get(String key) {
        return StatCache.getInstance().get(key);
    }

    @Override
    public void put(String key, String value) {
        StatCache.getInstance().put(key, value);
    }
}
