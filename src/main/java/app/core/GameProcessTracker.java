package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Which game process ids run each game package, as the game processes register and unregister
 * themselves with the distribution service.
 */
public class GameProcessTracker {
    private static final GameProcessTracker INSTANCE = new GameProcessTracker();
    private final Map<String, Set<Integer>> pids = new HashMap<>();

    public static GameProcessTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String pkg, int pid) {
        if (pkg == null) {
            return;
        }
        Set<Integer> set = pids.get(pkg);
        if (set == null) {
            set = new HashSet<>();
            pids.put(pkg, set);
        }
        set.add(pid);
    }

    public synchronized void unregister(String pkg, int pid) {
        Set<Integer> set = pkg == null ? null : pids.get(pkg);
        if (set != null) {
            set.remove(pid);
            if (set.isEmpty()) {
                pids.remove(pkg);
            }
        }
    }
}
