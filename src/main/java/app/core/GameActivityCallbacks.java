/*
 * Callbacks a game activity hands to its host on top of PreparableLifecycleListener: back-press
 * interception, options menu creation and clicks, the fullscreen query, new intents and finishing
 * the game.
 */
package app.core;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

public interface GameActivityCallbacks extends PreparableLifecycleListener {
    boolean shouldInterceptBack();

    boolean onCreateMenu(Menu menu);

    boolean onMenuItemClick(MenuItem item);

    boolean isFullscreen();

    void handleNewIntent(Intent newIntent);

    void finishGame();

}
