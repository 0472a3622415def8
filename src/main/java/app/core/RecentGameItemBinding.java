package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.heytap.quickgame.module.user.entity.GameDtoWrapper;
import com.nearme.play.card.base.view.roundedimageview.QgRoundedImageView;
import com.nearme.play.uiwidget.QgTextView;

/**
 * Data binding of one row of the user's recent games (layout recent_game_for_user_item): the
 * game's icon, name and play count; a tap on the row goes to the click listener with the game.
 */
public abstract class RecentGameItemBinding extends ViewDataBinding {
    public final QgRoundedImageView backgroundView;
    public final QgTextView playCountView;
    public final QgTextView nameView;
    public final QgRoundedImageView iconView;

    protected GameClickListener itemClickListener;
    protected GameDtoWrapper game;

    protected RecentGameItemBinding(Object bindingComponent, View root, int localFieldCount,
                                    QgRoundedImageView backgroundView, QgTextView playCountView,
                                    QgTextView nameView, QgRoundedImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.playCountView = playCountView;
        this.nameView = nameView;
        this.iconView = iconView;
    }

    public abstract void setItemClickListener(GameClickListener itemClickListener);

    public abstract void setGame(GameDtoWrapper game);
}
