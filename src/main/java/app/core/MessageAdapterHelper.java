/*
 * Maps chat messages to RecyclerView view types, then builds and binds the matching holders. A
 * view type is a container base (0, 1000, 2000 or 3000) plus a content code (0 to 99).
 * getItemViewType adds the two, and decodeViewType splits them again by taking the highest base
 * not above the value. onCreateViewHolder inflates the container and attaches a content holder;
 * bindViewHolder works out the type again and binds both, passing the listener set through
 * setListener.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.nearme.play.app_common.R;
import com.nearme.play.common.util.CommonUtils;
import com.nearme.play.module.im.MessageViewHolder;
import com.nearme.play.module.im.message.MessageAdapter;
import com.nearme.play.module.im.message.list.viewholder.container.LeftMessageViewHolder;
import com.nearme.play.module.im.message.list.viewholder.container.MessageContainerViewHolder;
import com.nearme.play.module.im.message.list.viewholder.container.PlainMessageViewHolder;
import com.nearme.play.module.im.message.list.viewholder.container.RightMessageViewHolder;

public class MessageAdapterHelper {

    // 如果要增加新的消息类型，后面返回的值都要加上
    // 如果只是新增容器，可以给新的容器加上1000整数倍数的基础值
    // 如果只是新增页面，则可以参照下方进行扩展，如果是扩展成分类的，需要注意间隙值
    // 如：新增A容器，页面自定义
    // A = 1003
    // Type
    // ...         0为默认容器  1000为公开发布消息的我的，2000他人，3000为中间


    public static final int CONTAINER_MIDDLE_TYPE = 3000;
    /**
     * decodeViewType tests these bases from the highest down, so content codes must stay below
     * 1000 for a sum to split back without error.
     */
    public static final int CONTAINER_LEFT_TYPE = 2000;
    public static final int CONTAINER_RIGHT_TYPE = 1000;
    public static final int CONTAINER_DEFAULT_TYPE = 0;


    /**
     * Content codes are added to a container base; 99 is the largest, well under the 1000 gap
     * between bases.
     */
    public static final int CONTENT_DEFAULT_TYPE = 0;
    public static final int CONTENT_TEXT_TYPE = 1;
    public static final int CONTENT_SYSTEM_TYPE = 2;
    public static final int CONTENT_IMAGE_TYPE = 3;
    public static final int CONTENT_GAME_TYPE = 4;
    public static final int CONTENT_HEALING_TYPE = 5;
    public static final int CONTENT_AUDIO_AND_PICTURE_TYPE = 6;
    public static final int CONTENT_AUDIO_TYPE = 7;
    public static final int CONTENT_QUOTE_REPLAY_TYPE = 8;
    public static final int CONTENT_TIME_LABEL = 99;


    /**
     * Passed to every container and content bind; it stays null until setListener is called.
     */
    private ViewCallback listener;
    private LayoutInflater inflater;
    /**
     * Handed to each holder on creation; its callback is also used by the fallback content
     * factory.
     */
    private MessageAdapter messageProvider;

    public MessageAdapterHelper(Context context, MessageAdapter messageAdapter) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        messageProvider = messageAdapter;
    }


    /**
     * Holds one view type split into its container base and content code.
     */
    private class ViewTypeInfo {
        int containerType;
        int contentType;

        public void reset() {
            this.containerType = CONTAINER_DEFAULT_TYPE;
            this.contentType = CONTENT_DEFAULT_TYPE;
        }
    }

    /**
     * Shared instance that every getItemViewType call overwrites; decodeViewType returns a fresh
     * one instead.
     */
    private ViewTypeInfo viewTypeInfo = new ViewTypeInfo();

    // owner codes: 1000 me, 2000 other, 3000 system, 4000 group list system
    private int resolveContainerType(int position, ImChatMessage message) {
        // A game summary type of 20 sends the message to the default container whatever its owner.
        // Owner 4000 shares the right-side container with owner 1000, and any other owner also
        // falls to the default.
        if (message.getGameSummaryType() == 20 ) {
            return  CONTAINER_DEFAULT_TYPE;
        } else if (message.getOwner() == 1000) {
            return CONTAINER_RIGHT_TYPE;
        } else if (message.getOwner() == 2000) {
            return CONTAINER_LEFT_TYPE;
        } else if (message.getOwner() == 3000) {
            return CONTAINER_MIDDLE_TYPE;
        }else if (message.getOwner() == 4000) {
            return CONTAINER_RIGHT_TYPE;
        }


        return CONTAINER_DEFAULT_TYPE;
    }

    private int resolveContentType(int position, ImChatMessage message) {
        // A system owner always gets system content whatever the message type. Otherwise the
        // message type is mapped, for example type 9 to audio (7) and type 10 to quote reply (8);
        // any unlisted type becomes 0.
        if (message.getOwner() == 3000) {

            return CONTENT_SYSTEM_TYPE;
        } else if (message.getType() == 1) {
             return CONTENT_TEXT_TYPE;
        } else if (message.getType() == 6) {
            return CONTENT_SYSTEM_TYPE;
        } else if (message.getType() == 2) {
            return CONTENT_IMAGE_TYPE;
        } else if (message.getType() == 3) {
            return CONTENT_GAME_TYPE;
        } else if (message.getType() == 7) {
            return CONTENT_HEALING_TYPE;
        } else if (message.getType() == 8) {
            return CONTENT_AUDIO_AND_PICTURE_TYPE;
        }else if (message.getType() == 10) {
            return CONTENT_QUOTE_REPLAY_TYPE;
        }else if (message.getType() == 9) {
            return CONTENT_AUDIO_TYPE;
        } else if (message.getType() == 99){
            return CONTENT_TIME_LABEL;
        }

        return CONTENT_DEFAULT_TYPE;
    }

    /**
     * For example, 2001 decodes to the left container with text content, and 1099 to the right
     * container with the time label. Any value below 1000, such as 99, decodes to the default
     * container with content 0, so its content code is not kept.
     */
    private ViewTypeInfo decodeViewType(int viewType) {
        ViewTypeInfo viewTypeInfo = new ViewTypeInfo();

        if (viewType >= CONTAINER_MIDDLE_TYPE) {
            viewTypeInfo.containerType = CONTAINER_MIDDLE_TYPE;
            viewTypeInfo.contentType = viewType - CONTAINER_MIDDLE_TYPE;
        } else if (viewType >= CONTAINER_LEFT_TYPE) {
            viewTypeInfo.containerType = CONTAINER_LEFT_TYPE;
            viewTypeInfo.contentType = viewType - CONTAINER_LEFT_TYPE;
        } else if (viewType >= CONTAINER_RIGHT_TYPE) {
            viewTypeInfo.containerType = CONTAINER_RIGHT_TYPE;
            viewTypeInfo.contentType = viewType - CONTAINER_RIGHT_TYPE;
        } else if (viewType >= CONTAINER_RIGHT_TYPE) {
            viewTypeInfo.containerType = CONTAINER_RIGHT_TYPE;
            viewTypeInfo.contentType = viewType - CONTAINER_RIGHT_TYPE;
        } else {
            viewTypeInfo.containerType = CONTAINER_DEFAULT_TYPE;
            viewTypeInfo.contentType = CONTENT_DEFAULT_TYPE;
        }
        return viewTypeInfo;
    }

    /**
     * contentType plays no part here; the right holder class was already chosen when the holder
     * was created.
     */
    private void bindMessageContent(MessageViewHolder messageViewHolder, int position, ImChatMessage message, int contentType) {
        messageViewHolder.bind(position, message, listener);
    }

    /**
     * For example, a text message (type 1) from owner 2000 gives 2000 + 1 = 2001.
     */
    public int getItemViewType(int position, ImChatMessage message) {
        viewTypeInfo.reset();
        viewTypeInfo.containerType = resolveContainerType(position, message);
        viewTypeInfo.contentType = resolveContentType(position, message);
        return viewTypeInfo.containerType + viewTypeInfo.contentType;
    }

    public void bindContainer(MessageContainerViewHolder containerViewHolder, int position, ImChatMessage message, int containerType) {
        containerViewHolder.bind(position, message, listener);
    }

    /**
     * The view type is worked out again from the message rather than read from the holder. Only
     * container holders are bound; the plain holder made for the default container gets no bind
     * call.
     */
    public void bindViewHolder(ItemViewHolder holder, int position, ImChatMessage entity) {
        int viewType = getItemViewType(position, entity);

        ViewTypeInfo viewTypeInfo = decodeViewType(viewType);

        if (holder instanceof MessageContainerViewHolder) {
            MessageContainerViewHolder containerViewHolder = (MessageContainerViewHolder) holder;

            bindContainer(containerViewHolder, position, entity, viewTypeInfo.containerType);
            // The content holder is the one attached in onCreateViewHolder.
            bindMessageContent(containerViewHolder.getContent(), position, entity, viewTypeInfo.contentType);
        }

    }

    /**
     * The middle, left and right bases get their container holders. Any other base, including the
     * default, gets a blank-layout ItemViewHolder, which never receives a content holder.
     */
    public ItemViewHolder createContainer(ViewGroup parent, int containerType, int contentType) {
        ItemViewHolder viewHolder = null;
        if (containerType == CONTAINER_MIDDLE_TYPE) {
            View containerView = inflater.inflate(R.layout.im_item_container_view_middle, parent, false);
            viewHolder = new PlainMessageViewHolder(containerView, containerType, contentType,messageProvider);
        } else if (containerType == CONTAINER_LEFT_TYPE) {
            View containerView = inflater.inflate(R.layout.im_item_container_view_left, parent, false);
            viewHolder = new LeftMessageViewHolder(containerView, containerType, contentType,messageProvider);
        } else if (containerType == CONTAINER_RIGHT_TYPE) {
            View containerView = inflater.inflate(R.layout.im_item_container_view_right, parent, false);
            viewHolder = new RightMessageViewHolder(containerView, containerType, contentType,messageProvider);
        } else  {
            // Inflates from the parent's context rather than with the stored inflater.
            View containerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.im_activity_blank, parent, false);
            viewHolder = new ItemViewHolder(containerView, containerType);
        }
        return viewHolder;
    }

    /**
     * Text, system, image, game, healing and audio-with-picture content have their own holders
     * here, with game using view binding. Audio, quote reply, time label and any other code go to
     * CommonUtils along with the provider's callback.
     */
    public MessageViewHolder createContentViewHolder(ViewGroup parent, int contentType) {
        MessageViewHolder viewHolder = null;

        if (contentType == CONTENT_TEXT_TYPE) {
            View contentView = inflater.inflate(R.layout.im_item_message_view_text_normal, parent, false);
            viewHolder = new MessageTextViewHolder(contentView, contentType, messageProvider);
        } else if (contentType == CONTENT_SYSTEM_TYPE) {
            View contentView = inflater.inflate(R.layout.im_item_message_view_text_system, parent, false);
            viewHolder = new SystemMessageViewHolder(contentView, contentType, messageProvider);
        } else if (contentType == CONTENT_IMAGE_TYPE) {
            View contentView = inflater.inflate(R.layout.im_item_message_view_image, parent, false);
            viewHolder = new ImageMessageViewHolder(contentView, contentType, messageProvider);
        } else if (contentType == CONTENT_GAME_TYPE) {

            ImItemMessageViewGameBinding b = ImItemMessageViewGameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new IMMessageAdapter(b, contentType,messageProvider);

        }else if (contentType == CONTENT_HEALING_TYPE){
            View contentView = inflater.inflate(R.layout.im_item_message_healing,parent,false);
            viewHolder = new HealingMessageHolder(contentView,contentType,messageProvider);
        }else if (contentType == CONTENT_AUDIO_AND_PICTURE_TYPE){
            View contentView = inflater.inflate(R.layout.im_text_img_item,parent,false);
            viewHolder = new ImTextImgViewHolder(contentView,contentType,messageProvider);
        }  else {
            viewHolder = CommonUtils.createMessageViewHolder(parent,contentType,inflater,messageProvider.getCallback());
        }

        return viewHolder;
    }

    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both parts come from decoding the view type, so the holder matches what getItemViewType
        // produced for the message.
        ViewTypeInfo viewTypeInfo = decodeViewType(viewType);

        ItemViewHolder viewHolder = null;
        viewHolder = createContainer(parent, viewTypeInfo.containerType, viewTypeInfo.contentType);

        if (viewHolder instanceof MessageContainerViewHolder) {
            MessageViewHolder messageViewHolder = createContentViewHolder(parent, viewTypeInfo.contentType);
            // A content holder is attached only when one was created; otherwise the container
            // stays without content.
            if (messageViewHolder != null) {
                ((MessageContainerViewHolder) viewHolder).attachContent(messageViewHolder);
            }
        }

        return viewHolder;
    }

    /**
     * Should be called before rows are bound, since each bind passes the listener held at that
     * moment.
     */
    public void setListener(ViewCallback listener) {
        this.listener = listener;
    }
}
