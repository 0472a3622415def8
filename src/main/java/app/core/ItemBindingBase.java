/*
 * Abstract data-binding base for an item view. It holds the title, subtitle, action button,
 * circular progress view and status text views passed to its constructor, plus two view-model
 * fields, one for item display data and one for an item binder. Concrete subclasses supply the
 * setters that fill these fields. The binding component, root view and local field count go
 * straight to ViewDataBinding.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nearme.play.uiwidget.CircleSweepProgressView;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.uiwidget.QgTextView;

public abstract class ItemBindingBase extends ViewDataBinding {
    public final QgTextView titleText;
    public final QgTextView subtitleText;
    public final QgButton actionButton;
    public final CircleSweepProgressView progressView;
    public final QgTextView statusText;

    protected ItemBinder stateViewModel;


    protected GameItemDisplayData detailViewModel;

    /**
     * bindingComponent, view and localFieldCount are passed unchanged to ViewDataBinding.
     */
    protected ItemBindingBase(Object bindingComponent, View view, int localFieldCount, QgTextView titleText, QgTextView subtitleText, QgButton actionButton, CircleSweepProgressView progressView, QgTextView statusText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.progressView = progressView;
        this.statusText = statusText;
    }

    public abstract void setDetailViewModel(GameItemDisplayData gameItemDisplayData);

    public abstract void setStateViewModel(ItemBinder itemBinder);
}
