/*
 * Chat list view holder for text messages. It binds the message text and styles the bubble by the
 * message's owner value. Owner 1000 gets white text on a bubble tinted with the app's button
 * color. Owner 2000 gets a theme-dependent text color and a different bubble. Any other owner
 * keeps the text color and background already on the view.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.nearme.play.app_common.R;
import com.nearme.play.common.util.ButtonColorHelper;
import com.nearme.play.module.im.message.MessageAdapter;

public class MessageTextViewHolder extends  com.nearme.play.module.im.MessageViewHolder {
    Context context;
    TextView messageText;

    public MessageTextViewHolder(View v, int position, MessageAdapter adapter) {
        super(v, position, adapter.getCallback());
        context = v.getContext();
        messageText = (TextView) v.findViewById(R.id.tv_msg);
    }

    @Override
    public void bind(int position, ImChatMessage msg, ViewCallback callback) {
        super.bind(position, msg, callback);
        // The text is set for every owner value; only colors and background depend on the owner.
        messageText.setText(msg.getMessageContent());
        if(msg.getOwner() == 1000){
            messageText.setTextColor(context.getResources().getColor(R.color.white));
            // Loads the drawable against the current theme so the tint below can be applied to it.
            Drawable drawable = FontLoader.getDrawable(context.getResources(),
                    R.drawable.im_item_message_text_fd8326_bg, context.getTheme());
            if (drawable != null) {
                // mutate() gives this drawable its own state, so the tint does not spread to other
                // views using the same resource.
                Drawable drawableMutate = DrawableCompat.wrap(drawable).mutate();
                DrawableCompat.setTint(drawableMutate, ButtonColorHelper.getButtonColor(context,false));
                messageText.setBackground(drawableMutate);
            } else {
                // If loading fails, the bubble falls back to the untinted resource.
                messageText.setBackgroundResource(R.drawable.im_item_message_text_fd8326_bg);
            }
        }else if(msg.getOwner() == 2000){
            messageText.setTextColor(context.getResources().getColor(R.color.qg_dark_mode_black_to_white_85));
            messageText.setBackgroundResource(R.drawable.im_item_message_text_friend_bg);
        }
    }
}
