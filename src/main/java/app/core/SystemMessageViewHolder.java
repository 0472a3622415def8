package app.core;

import android.view.View;
import android.widget.TextView;

import com.nearme.play.app_common.R;
import com.nearme.play.module.im.MessageViewHolder;
import com.nearme.play.module.im.message.MessageAdapter;

/**
 * A tip in the middle of the chat (owner 3000 or type 6): only its text is shown.
 */
public class SystemMessageViewHolder extends MessageViewHolder {

    private final TextView messageText;

    public SystemMessageViewHolder(View itemView, int type, MessageAdapter adapter) {
        super(itemView, type, adapter.getCallback());
        messageText = itemView.findViewById(R.id.tv_msg);
    }

    @Override
    public void bind(int position, ImChatMessage message, ViewCallback callback) {
        super.bind(position, message, callback);
        messageText.setText(message.getMessageContent());
    }
}
