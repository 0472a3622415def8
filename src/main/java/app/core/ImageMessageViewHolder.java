package app.core;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nearme.play.app_common.R;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.module.im.MessageViewHolder;
import com.nearme.play.module.im.message.MessageAdapter;

/**
 * An image message: the uploaded image, or the picked file while it is still being sent. The
 * image is sized from the w/h carried by its URL or, before the upload, by the message.
 */
public class ImageMessageViewHolder extends MessageViewHolder {

    private final ImageView imageView;

    public ImageMessageViewHolder(View itemView, int type, MessageAdapter adapter) {
        super(itemView, type, adapter.getCallback());
        imageView = itemView.findViewById(R.id.iv_img);
    }

    @Override
    public void bind(int position, ImChatMessage message, ViewCallback callback) {
        super.bind(position, message, callback);
        String url = TextUtils.isEmpty(message.getImageUrl()) ? message.getImagePath() : message.getImageUrl();
        int[] size = ImageSizeUtil.parseUrlSize(message.getImageUrl());
        if (size == null) {
            size = ImageSizeUtil.parseSizeParams(message.getImageSizeString());
        }
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params != null) {
            int side = ImageSizeUtil.clampSize(imageView.getContext(), size[0], size[1]);
            params.height = side;
            // Keeps the image's aspect ratio; an unknown size gives a square.
            params.width = size[0] > 0 && size[1] > 0 ? side * size[0] / size[1] : side;
            imageView.setLayoutParams(params);
        }
        ImageLoaderUtils.loadImageWithResource(imageView, url, R.color.im_assistant_img_default);
    }
}
