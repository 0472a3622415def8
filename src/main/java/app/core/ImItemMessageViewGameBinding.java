/*
 * Binds one chat game-invitation message and one click listener to the row's views, using a flag
 * word that records which inputs changed since the last bind. Each setter or invalidateAll marks
 * its bit and asks for a rebind. executeBindings then takes and clears the flags, and redraws the
 * icon, name, buttons and status only when the message bit or full-rebind bit is set. It
 * reattaches click listeners on every pass. Views are looked up once in the constructor, and each
 * view the code uses is null-checked before use, except the name.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nearme.play.app_common.R;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.module.im.MessageViewUtils;

/**
 * Binding of im_item_message_view_game, a game invitation in the chat: the game's icon and name,
 * and the accept, reject, cancel and replay buttons, whose clicks go to the item listener with the
 * message; the game summary type shows them: accept and reject 8, cancel 4, replay 1 to 3, and the
 * answer's words (MessageViewUtils.setGameStatusText, as PlayGameItemBinding does).
 * Dirty bits: 0x1 the message, 0x2 the listener, 0x4 a full rebind.
 */
public class ImItemMessageViewGameBinding extends ViewDataBinding {

    private final ImageView gameIcon;
    private final TextView gameName;
    private final TextView status;
    private final View[] buttons;
    private ImChatMessage message;
    private ViewCallback itemListener;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4.
     */
    private long dirtyFlags = -1L;

    public ImItemMessageViewGameBinding(View root) {
        super(null, root, 0);
        gameIcon = root.findViewById(R.id.im_item_play_game_icon);
        gameName = root.findViewById(R.id.im_game_item_name);
        status = root.findViewById(R.id.im_item_play_game_status);
        // This order must match the order of the visibilities array in executeBindings: accept,
        // reject, cancel, replay.
        buttons = new View[]{
                root.findViewById(R.id.im_item_accept_btn),
                root.findViewById(R.id.im_item_reject_btn),
                root.findViewById(R.id.im_item_cancel_btn),
                root.findViewById(R.id.im_item_replay_btn)};
        invalidateAll();
    }

    public static ImItemMessageViewGameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ImItemMessageViewGameBinding(inflater.inflate(R.layout.im_item_message_view_game, parent, attachToParent));
    }

    public void setMessage(ImChatMessage message) {
        this.message = message;
        synchronized (this) {
            // The bit is ORed in under the lock, so two setters called close together both keep
            // their bits for the next pass.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setItemListener(ViewCallback itemListener) {
        this.itemListener = itemListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because both masks in executeBindings (0x5 and 0x7)
            // include 0x4, so every part is redone anyway.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * The variables are set through their own setters only.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the binding framework that no variable id is handled here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Reading and clearing the flags in one locked step means a setter that runs after
            // this keeps its bit for the next rebind.
            dirtyFlags = 0;
        }
        // Copied into locals so the click lambdas send the message of this pass, not one set later
        // without a rebind.
        final ImChatMessage boundMessage = message;
        final ViewCallback listener = itemListener;
        // For example, a setItemListener call alone gives flags 0x2, which skips this block and
        // the next one and only reattaches listeners. A null message leaves the views as they
        // were.
        if ((flags & 0x5L) != 0 && gameIcon != null && boundMessage != null) {
            ImageLoaderUtils.loadImageWithResource(gameIcon, boundMessage.getIconPicUrl(),
                    R.drawable.drawable_default_game_icon_circle);
            gameName.setText(boundMessage.getGameName());
        }
        if ((flags & 0x5L) != 0 && boundMessage != null) {
            int type = boundMessage.getGameSummaryType();
            int[] visibilities = {MessageViewUtils.visibleIfType8(type), MessageViewUtils.visibleIfType8(type),
                    MessageViewUtils.visibleIfTypeFour(type), MessageViewUtils.visibleIfCallType123(type)};
            for (int i = 0; i < buttons.length; i++) {
                if (buttons[i] != null) {
                    buttons[i].setVisibility(visibilities[i]);
                }
            }
            if (status != null) {
                MessageViewUtils.setGameStatusText(status, boundMessage);
            }
        }
        if ((flags & 0x7L) != 0) {
            for (View button : buttons) {
                if (button != null) {
                    // A null listener clears the click handlers instead of attaching lambdas.
                    button.setOnClickListener(listener == null ? null : v -> listener.onViewEvent(v, boundMessage));
                }
            }
        }
    }
}
