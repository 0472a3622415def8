package app.core;

import com.nearme.play.common.stat.StatAgent;

/**
 * Stat calls that a game process makes into the main process, which alone sends events and holds
 * the stat context (see StatAgent.send and StatCache).
 */
public interface IpcStatService {

    void report(StatAgent statAgent);

    String get(String key);

    void put(String key, String value);
}
