/*
 * Abstract contextual action mode: subclasses supply the title, subtitle, custom view, menu and
 * finish behaviour, while this base only stores an opaque tag and a title-optional hint. Clients
 * react to its lifecycle by implementing ActionModeCallback.
 */
package app.core;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeBase {

    private Object mTag;

    private boolean mTitleOptional;

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public abstract void setTitle(CharSequence title);

    public abstract void setTitleRes(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitleRes(int resId);

    public abstract CharSequence getSubtitle();

    /**
     * Only records the hint; subclasses decide whether to read it back through isTitleOptional.
     */
    public void setTitleOptionalHint(boolean titleOptional) {
        mTitleOptional = titleOptional;
    }

    public boolean isTitleOptional() {
        return mTitleOptional;
    }

    public abstract View getCustomView();

    public abstract void setCustomView(View view);

    public abstract void invalidate();

    public abstract void finish();

    public abstract Menu getMenu();

    public abstract CharSequence getTitle();

    public abstract MenuInflater getMenuInflater();

    /**
     * Defaults to false; subclasses override it to report that the mode can be finished.
     */
    public boolean isFinishable() {
        return false;
    }

    /**
     * Hooks a client implements to build the menu on create, update it on prepare, handle item
     * clicks and release its state on destroy; the implementing mode decides what the boolean
     * results mean.
     */
    public interface ActionModeCallback {
        boolean onCreateActionMode(ActionModeBase mode, Menu menu);

        boolean onPrepareActionMode(ActionModeBase mode, Menu menu);

        boolean onActionItemClicked(ActionModeBase mode, MenuItem item);

        void onDestroyActionMode(ActionModeBase mode);
    }

}
