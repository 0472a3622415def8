/*
 * Static helpers that fetch and clear ViewModels held in a FragmentActivity's ViewModelStore.
 */
package com.nearme.play.viewmodel.support;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelHelper {

    public static <T extends ViewModel> T getViewModel(Activity activity, Class<T> viewModelClass) {
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("Activity should be extended from FragmentActivity.");
        }

        // The provider is keyed by class, so repeated calls with the same class return the same
        // instance until the store is cleared.
        return new ViewModelProvider((FragmentActivity) activity).get(viewModelClass);
    }

    /**
     * Clearing calls onCleared on each stored ViewModel; a plain Activity is silently ignored
     * here, whereas getViewModel throws for it.
     */
    public static void clearViewModelStore(Activity activity) {
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getViewModelStore().clear();
        }
    }
}
