/*
 * Process-wide string-keyed store of game objects, created lazily through a holder class, with
 * typed getters for two fixed keys.
 */
package app.core;

import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * 跟游戏相关的service 都注入进来
 */
public class GameServiceRegistry {

    private Map<String, Object> store = new ArrayMap<>();

    /**
     * 获取游戏 instant 服务
     */
    public static ConfigHook getGameInstant() {
        // Returns null, after printing the stack trace, when the "game_instant" entry holds
        // another type. A missing key also gives null.
        try {
            return (ConfigHook) GameServiceRegistry.getInstance().get("game_instant");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //游戏打点
    public static EventReporter getGameStat() {
        try {
            return (EventReporter) GameServiceRegistry.getInstance().get("game_stat");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * put and get share the instance lock, so different threads can add and read entries. A
     * repeated key replaces the old value.
     */
    public synchronized void put(String key, Object value) {
        store.put(key, value);
    }

    public synchronized Object get(String key) {
        return store.get(key);
    }

    private GameServiceRegistry() {
    }

    public static GameServiceRegistry getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private final static GameServiceRegistry INSTANCE = new GameServiceRegistry();
    }
}
