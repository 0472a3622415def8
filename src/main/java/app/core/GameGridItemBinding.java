/*
 * Data binding for a game grid item. It copies the game name, icon and online player count from
 * the detail model into the views, and sends clicks on the action button and the inner linear
 * layout to the state model. Setters set dirty bits and request a rebind; executeBindings later
 * reads and clears those bits under the object's lock and updates only the affected views. The
 * constructor maps the views by slot, creates both click listeners and calls invalidateAll, so the
 * first binding pass attaches them.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nearme.play.app_common.BR;
import com.nearme.play.app_common.R;
import com.nearme.play.uiwidget.CircleSweepProgressView;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.uiwidget.QgTextView;
import com.nearme.widget.roundedimageview.RoundedImageView;

public class GameGridItemBinding extends ItemBindingBase implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts emptyBindingInfo;
    /**
     * Maps view ids that have no binding expressions to their slots in the bindings array: the
     * progress view to 6 and the quick-game symbol to 7.
     */
    private static final SparseIntArray idMap;
    /**
     * The constructor's invalidateAll call replaces this initial value with 4.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout frameLayout;
    private final LinearLayout linearLayout;
    private final RoundedImageView imageView;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    static {
        emptyBindingInfo = null;
        idMap = new SparseIntArray();
        idMap.put(R.id.progress, 6);
        idMap.put(R.id.game_grid_item_quickgame_symbol, 7);
    }

    public GameGridItemBinding(DataBindingComponent bindingComponent, View view) {
        // 8 is the number of view slots mapBindings fills, indices 0 through 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, emptyBindingInfo, idMap));
    }

    @Override
    public void setStateViewModel(ItemBinder viewModel) {
        this.stateViewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks the state model; executeBindings reads no view data from it, since the
            // model is used only at click time.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }

    @Override
    public void setDetailViewModel(GameItemDisplayData gameItemDisplayData) {
        this.detailViewModel = gameItemDisplayData;
        synchronized (this) {
            // Bit 1 marks the detail model. executeBindings tests dirty & 5, so either this bit or
            // the invalidate bit 4 refreshes the text and the icon.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.detailViewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Id 1 belongs to the linear layout's listener and id 2 to the action button's. Both paths
     * pass the clicked view and the current game info to the state model, and do nothing if either
     * model is null.
     */
    @Override
    public final void onItemClick(int i, View view) {
        if (i != 1) {
            if (i == 2) {
                GameItemData data = this.detailViewModel;
                ItemBinder stateViewModel = this.stateViewModel;
                boolean hasBinder = stateViewModel != null;
                boolean hasData = data != null;
                if (hasBinder && hasData) {
                    stateViewModel.bind(view, data.getGameInfo());
                    return;
                }
                return;
            }
            return;
        }
        GameItemData data2 = this.detailViewModel;
        ItemBinder stateViewModel2 = this.stateViewModel;
        boolean hasBinder2 = stateViewModel2 != null;
        boolean hasData2 = data2 != null;
        if (hasBinder2 && hasData2) {
            stateViewModel2.bind(view, data2.getGameInfo());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for a variable id this binding does not own, marking it as not handled
        // here.
        if (variableId == BR.stateViewModel) {
            setStateViewModel((ItemBinder) variable);
        } else if (variableId == BR.detailViewModel) {
            setDetailViewModel((GameItemDisplayData) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        GameInfo gameInfo;
        String playersText;
        String gameName = null;
        String iconUrl;
        Object playerCount = null;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Reading and clearing the flags together under the lock means a setter that runs
            // during binding sets fresh bits for the next pass, and those bits are not lost.
            this.dirtyFlags = 0L;
        }
        GameItemData itemDisplayData = this.detailViewModel;
        long detailDirty = dirty & 5;
        if (detailDirty != 0) {
            if (itemDisplayData != null) {
                gameInfo = itemDisplayData.getGameInfo();
            } else {
                gameInfo = null;
            }
            if (gameInfo != null) {
                gameName = gameInfo.getGameName();
                iconUrl = gameInfo.getIconUrl();
                playerCount = gameInfo.getOnlineCount();
            } else {
                gameName = null;
                iconUrl = null;
            }
            // The player count is formatted into the game_players_count string; when there is no
            // game info, the count argument is null.
            playersText = this.statusText.getResources().getString(R.string.game_players_count, playerCount);
        } else {
            playersText = null;
            iconUrl = null;
        }
        if (detailDirty != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, gameName);
            GameInfo.loadIcon(this.imageView, iconUrl);
            TextViewBindingAdapter.setText(this.statusText, playersText);
        }
        // Listeners are attached only when bit 4 is set, which only invalidateAll does.
        if ((dirty & 4) != 0) {
            this.actionButton.setOnClickListener(this.firstClickListener);
            this.linearLayout.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    private GameGridItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 7, 3, 4, 6 and 5 go to the base class in that order; slots 0 to 2 are the root
        // frame, the linear layout and the icon.
        super(bindingComponent, view, 0, (QgTextView) bindings[7], (QgTextView) bindings[3], (QgButton) bindings[4], (CircleSweepProgressView) bindings[6], (QgTextView) bindings[5]);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.imageView = (RoundedImageView) bindings[2];
        this.imageView.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        // Id 2 goes to the action button's listener and id 1 to the linear layout's, matching the
        // branches in onItemClick.
        this.firstClickListener = new ClickListener(this, 2);
        this.secondClickListener = new ClickListener(this, 1);
        invalidateAll();
    }
}
