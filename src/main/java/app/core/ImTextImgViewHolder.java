/*
 * Shows an IM message whose content is JSON holding text, an image URL and a jump URL. bind parses
 * the content, fills in the text and image, and stores the message on the item view's tag. A click
 * reads that tag back, parses the content again, reports a click stat and follows the jump URL.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.play.app_common.R;
import com.nearme.play.common.router.JumpRouterManager;
import com.nearme.play.common.util.JsonHelper;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.im.ImStatUtil;
import com.nearme.play.module.im.MessageViewHolder;
import com.nearme.play.module.im.message.ImMessageContent;
import com.nearme.play.module.im.message.MessageAdapter;

public class ImTextImgViewHolder extends MessageViewHolder implements View.OnClickListener {

    private ImageView imageView;
    private TextView descView;

    public ImTextImgViewHolder(View itemView, int chatType, MessageAdapter messageAdapter) {
        super(itemView, chatType, messageAdapter.getCallback());
        imageView = itemView.findViewById(R.id.iv_img);
        descView = itemView.findViewById(R.id.tv_desc);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            String message;
            // The tag is set only by bind and is cleared when the content fails to parse, so such
            // items ignore clicks.
            ImChatMessage imMessage = (ImChatMessage) v.getTag(R.id.tag_data);
            if (imMessage == null || (message = imMessage.getMessageContent()) == null) {
                return;
            }
            ImMessageContent content = JsonHelper.fromJson(message, ImMessageContent.class);
            if (content == null) {
                return;
            }
            ImStatUtil.reportCommonDialogClick(imMessage.getFriendId(), message, false);
            JumpRouterManager.jump(itemView.getContext(), content.getJumpUrl(), "");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void bind(int position, ImChatMessage message, ViewCallback callback) {
        super.bind(position, message, callback);
        String content = message.getMessageContent();
        ImMessageContent info = JsonHelper.fromJson(content, ImMessageContent.class);
        QGLog.debug("IMMessageTextImgViewHolder", "content=" + content + " info=" + info);
        // An unparsable message clears the text, image and tag, so a recycled view shows nothing
        // from its previous item.
        if (info == null) {
            itemView.setTag(R.id.tag_data, null);
            descView.setText(null);
            imageView.setImageDrawable(null);
            return;
        }
        descView.setText(info.getText());
        ImageLoaderUtils.loadImageWithResource(imageView, info.getImageUrl(), R.color.im_assistant_img_default);
        itemView.setTag(R.id.tag_data, message);
    }

}
