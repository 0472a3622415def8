package app.core;

import android.view.KeyEvent;

import com.nearme.instant.quickgame.GameActivity;

import org.elrarix.lib.ElrarixActivity;
import org.elrarix.lib.ElrarixHelper;
import org.elrarix.lib.ElrarixRenderer;

/**
 * How many back presses the running game handles itself (set by the game through
 * "back_press_change"). While some remain, a back press goes to the game's engine as a key
 * event instead of closing the game.
 */
public class BackPressManager {

    private static final BackPressManager INSTANCE = new BackPressManager();

    private int backPressNum;

    private BackPressManager() {
    }

    public static BackPressManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setBackPressNum(int num) {
        backPressNum = Math.max(num, 0);
    }

    public synchronized boolean canHandleBack() {
        return backPressNum > 0;
    }

    /** Uses one of the game's back presses and sends the back key to its engine. */
    public void handleBack(GameActivity activity) {
        synchronized (this) {
            if (backPressNum <= 0) {
                return;
            }
            backPressNum--;
        }
        activity.callHandleOnGlThread(new Runnable() {
            @Override
            public void run() {
                ElrarixActivity engine = ElrarixHelper.getElrarixActivity();
                ElrarixRenderer renderer = engine != null ? engine.getRenderer() : null;
                if (renderer != null) {
                    renderer.handleKeyDown(KeyEvent.KEYCODE_BACK);
                    renderer.handleKeyUp(KeyEvent.KEYCODE_BACK);
                }
            }
        });
    }
}
