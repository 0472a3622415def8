/*
 * Gives a do-nothing base for GameListCallback. Every query method returns null, false or 0, and
 * every lifecycle and item hook has an empty body, so a subclass overrides only the hooks it
 * needs.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import com.nearme.play.module.category.GameListActivity;

public abstract class EmptyGameListCallback implements GameListCallback {
    @Override
    public String getTag() {
        return null;
    }

    @Override
    public String getCategoryName() {
        return null;
    }

    @Override
    public void onItemClick(View view, Object object) {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public boolean shouldShowHeader() {
        return false;
    }

    @Override
    public void bindItem(View view, GameInfo gameInfo) {

    }

    @Override
    public int getItemType() {
        // 0 is the item type reported when a subclass does not override this method.
        return 0;
    }

    @Override
    public void onActivityCreated(GameListActivity activity) {

    }

    @Override
    public void onAttach(Activity activity) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public boolean isRefreshable() {
        return false;
    }

    @Override
    public String getRegion() {
        return null;
    }
}
