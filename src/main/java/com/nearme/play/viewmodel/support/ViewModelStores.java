/*
 * Non-instantiable shortcut that returns a FragmentActivity's ViewModelStore by asking the
 * activity itself.
 */
package com.nearme.play.viewmodel.support;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

/**
 * 简化<code>AppCompatActivity</code>获取<code>ViewModelStore</code>
 */

public class ViewModelStores {
    private ViewModelStores() {
    }

    public static ViewModelStore getViewModelStore(FragmentActivity activity) {
        return activity.getViewModelStore();
    }
}
