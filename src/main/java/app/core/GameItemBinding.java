/*
 * Binds a game row layout to a GameDtoWrapper and a click listener. Each setter stores its value,
 * sets a dirty bit (1 for the listener, 2 for the game, 4 for a full rebind) and requests a
 * rebind. executeBindings takes and clears the bits under the lock; when the game or full-rebind
 * bit is set it writes the play-count text, name and icon, and on a full rebind it attaches the
 * root click handler. Clicks reach onItemClick through ClickListener, which reads the current
 * listener and game at click time.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.quickgame.module.user.entity.GameDtoWrapper;
import com.nearme.play.card.base.view.roundedimageview.QgRoundedImageView;
import com.nearme.play.uiwidget.QgTextView;

public class GameItemBinding
extends RecentGameItemBinding
implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the background view is looked up by id, as slot 4 of the five binding slots.
        sViewsWithIds.put(R.id.bg, 4);
    }

    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public GameItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (QgRoundedImageView) bindings[4]
            , (QgTextView) bindings[3]
            , (QgTextView) bindings[2]
            , (QgRoundedImageView) bindings[1]
            );
        this.playCountView.setTag(null);
        this.nameView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Id 1 comes back as sourceId in onItemClick; this layout has one clickable view, so the
        // handler does not branch on it.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItemClickListener(GameClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        synchronized(this) {
            // The listener bit causes no view writes in executeBindings; it only marks a pending
            // rebind, because onItemClick reads the listener at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setGame(GameDtoWrapper game) {
        this.game = game;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 4 is the variable id for the game, matching setVariable; notifying it tells observers of
        // this binding about the change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with the full-rebind bit; game
                // fields are still written because executeBindings masks with 6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // game != null
        boolean gameJavaLangObjectNull = false;
        // itemClickListener
        GameClickListener itemClickListener = this.itemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // game
        GameDtoWrapper game = this.game;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // A click is delivered only when both a listener and a game are set.
        gameJavaLangObjectNull = (game) != (null);
        if (itemClickListenerJavaLangObjectNull) {



            if (gameJavaLangObjectNull) {
                itemClickListener.onGameClick(callbackArg_0, game.getGameDto());
            }
        }
    }

    /**
     * Variable 1 is the click listener and 4 the game; other ids are not this layout's.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setItemClickListener((GameClickListener) variable);
        } else if (variableId == 4) {
            setGame((GameDtoWrapper) variable);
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
        // The bits are copied and cleared under the lock, so a setter called during binding sets
        // fresh bits for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameDtoWrapper game = this.game;
        Integer gamePlayCount = null;
        String playCountTextView0 = null;
        // game changed or initial binding
        long gameDirtyFlags = dirtyFlags & 0x6L;
        String gameIconUrl;
        String gameName;
        // With no game or no DTO, the name, icon URL and play count stay null, so the views are
        // cleared rather than keeping a previous game's values.
        if (gameDirtyFlags != 0) {
            GameDto gameGameDto;
            if (game != null) {
                // read game.gameDto
                gameGameDto = game.getGameDto();
            } else {
                gameGameDto = null;
            }
            if (gameGameDto != null) {
                // read game.gameDto.iconUrl
                gameIconUrl = gameGameDto.getIconUrl();
                // read game.gameDto.playCount
                gamePlayCount = gameGameDto.getPlayCount();
                // read game.gameDto.name
                gameName = gameGameDto.getName();
            } else {
                gameName = null;
                gameIconUrl = null;
            }
            if (gamePlayCount != null) {
                playCountView.getResources().getQuantityString(R.plurals.game_play_count, gamePlayCount.intValue(), gamePlayCount);
                // The count picks the plural form and is also the format argument: 1 selects the
                // singular string and 5 the plural.
                playCountTextView0 = playCountView.getResources().getQuantityString(R.plurals.game_play_count, gamePlayCount.intValue(), gamePlayCount);
            }
        } else {
            gameName = null;
            gameIconUrl = null;
        }
        // Also true on a full rebind, so the first binding always writes all three views, possibly
        // with nulls.
        if (gameDirtyFlags != 0) {
            this.playCountView.setText(playCountTextView0);
            this.nameView.setText(gameName);
            GameInfo.loadIcon(this.iconView, gameIconUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The root click handler is attached only on a full rebind, not on each game change.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
