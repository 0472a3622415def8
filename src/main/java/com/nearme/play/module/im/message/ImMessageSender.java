/*
 * Turns chat-page actions (text, picked images, game invites, revoke tips, voice commands and
 * resends) into ImChatMessage objects, shows them through the page's IMViewModel and sends them
 * through MessageSender or the view model's send calls. One shared instance holds the current
 * activity, session info and view model: attach and setConversationInfo fill them in, and the
 * detach and clear methods drop them. Most paths quietly do nothing while the session or view
 * model is null. Text goes out at once via refreshMessage then dispatchMessage. Images are first
 * uploaded through ImageUploader and are sent as MSG_IMG only from the upload callback, once a URL
 * comes back.
 */
package com.nearme.play.module.im.message;

import app.core.FriendManager;
import app.core.FriendRequestHelper;
import app.core.GameInfo;
import app.core.ImageSizeUtil;
import app.core.ImageUploader;
import app.core.MessageBusinessApi;
import app.core.MessageConverter;
import app.core.ImChatMessage;
import app.core.MessageSender;
import app.core.ServiceLocatorHolder;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.widget.Toast;

import com.heytap.game.instant.platform.proto.common.ConversationTypeEnum;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.imagepicker.vo.ImageItem;
import com.nearme.play.imagepicker.vo.PickerResult;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.im.ImStatUtil;
import com.nearme.play.module.im.IMViewModel;
import com.nearme.play.module.im.ImSessionInfo;
import com.nearme.play.module.im.MessageViewUtils;
import com.nearme.play.module.im.entity.MessageStatus;
import com.nearme.play.module.im.message.local.MessageCmd;
import com.nearme.play.viewmodel.support.ViewModelHelper;

import java.io.File;

/**
 * 聊天页面的消息发送工具类
 */
public class ImMessageSender {
    /**
     * Created by getInstance on its first call and then reused by every chat page, so state set by
     * attach and setConversationInfo carries over until it is cleared.
     */
    private static ImMessageSender instance;

    private Activity activity;//对应聊天页面
    protected ImSessionInfo conversationInfo; //聊天页面的会话信息
    protected IMViewModel chatView;//聊天页面viewModel

    public static ImMessageSender getInstance() {
        if (instance == null) {
            instance = new ImMessageSender();
        }
        return instance;
    }


    //===========================sendMessage inner start=====================================
    //发送消息
    private void dispatchMessage(ImChatMessage message, ConversationTypeEnum typeEnum) {
        // Sends the message id and content to the session's friend with the given conversation
        // type; without both the session and the view model, the send is dropped.
        if (null != conversationInfo && null != chatView) {
            chatView.sendInviteMessage(message.getMessageId(), conversationInfo.getFriendUid(), message.getMessageContent(), typeEnum, conversationInfo.getExtraInfo(), conversationInfo.getLastTime());
        }
    }

    //更新UI消息
    private void updateMessage(ImChatMessage message, boolean isSending) {
        // Shows or updates the message in the view using the session's friend, session id and last
        // time; isSending is passed straight through.
        if (null != conversationInfo && null != chatView) {
            boolean friendMessageAllow = ServiceLocatorHolder.get(MessageBusinessApi.class).isFriendMessageAllowed(conversationInfo.getFriendUid());
            chatView.createMessage(message, conversationInfo.getFriendUid(), conversationInfo.getFriendName(), conversationInfo.getSessionId(), message.getMessageContent(), isSending, conversationInfo.getLastTime(), conversationInfo.getExtraInfo());
            if (friendMessageAllow) { //如果允许非好友消息发送且还没加好友需补发一条好友提醒消息
                boolean isFriend = ServiceLocatorHolder.get(FriendManager.class).isFriend(conversationInfo.getFriendUid());
                // The reminder is added only while the message is pending. Refreshes after Finish
                // or Fail (upload success or final retry failure) skip it, so a completed message
                // adds no second reminder.
                if (!isFriend && message.getMessageStatus() != MessageStatus.Finish && message.getMessageStatus() != MessageStatus.Fail) {
                    // The reminder uses the current user id as its content and the tag "-1", built
                    // the same way as in sendCustomMessage.
                    ImChatMessage newMessage = MessageConverter.buildMessage(conversationInfo.getFriendUid(), conversationInfo.getFriendName(), conversationInfo.getSessionId(), App.getApp().getServiceRegistry().getUserId(), "-1");
                    chatView.createMessage(newMessage, conversationInfo.getFriendUid(), conversationInfo.getFriendName(),
                            conversationInfo.getSessionId(), App.getApp().getServiceRegistry().getUserId(), isSending, conversationInfo.getLastTime() == null ? 0 : conversationInfo.getLastTime(), conversationInfo.getExtraInfo());
                }
            }

        }
    }

    private void uploadImage(ImChatMessage message) {
        // A message without an image path is only logged; nothing is shown or sent.
        if (null == message || null == message.getImagePath()) {
            QGLog.debug("app_im", "null：");
            return;
        }

        File file = new File(message.getImagePath());
        // If the file is missing on disk, the method returns without showing or sending anything.
        if (file.exists()) {
            ImStatUtil.setSendReportPending(true);

            // Shows the message in its sending state before the upload starts; the later Finish or
            // Fail refresh comes from ImageUploadCallback.
            refreshMessage(message);

            // Each upload gets its own callback, and its constructor starts a separate retry
            // thread.
            ImageUploader.upload(file, new ImageUploadCallback(message, file));

        }
    }


    private void sendCommonMessage(ImChatMessage message) {
        // Local display comes first, then the COMMON send; the status is left as the caller set
        // it.
        refreshMessage(message);
        dispatchMessage(message, ConversationTypeEnum.COMMON);
    }
    //======================================sendMessage inner end============================================


    //===================LifeCycle method=========================================

    public void setConversationInfo(ImSessionInfo conversationInfo) {
        this.conversationInfo = conversationInfo;
    }

    public ImSessionInfo getConversationInfo() {
        return conversationInfo;
    }

    /**
     * Call this before sending: without a view model, the send paths return or skip their view
     * calls, and activity is what the resend handlers and detachView use.
     */
    public void attach(Activity activity, IMViewModel chatView) {
        this.activity = activity;
        this.chatView = chatView;
    }

    public void detachActivity() {
        if (null != activity) {
            this.activity = null;
        }
    }

    public void clearConversationInfo() {
        if (null != conversationInfo) {
            this.conversationInfo = null;
        }
    }

    public void detachView() {
        if (null != chatView) {
            // Reads the stored activity to clear its view model store, so call this before
            // detachActivity; afterwards chatView is null and sends no longer reach the view.
            ViewModelHelper.clearViewModelStore(activity);
            this.chatView = null;
        }
    }
    //============================================================================================

    //===========================sendMessage outer start====================

    public void resendFailedMessage(ImChatMessage message) {
        // Only messages in Fail status can be resent; any other message returns unchanged.
        if (null == message || message.getMessageStatus() != MessageStatus.Fail) return;

        // Error types 1 to 5 go to FriendRequestHelper with the current activity instead of being
        // resent; any other type, for example 0, goes back through sendMessageByType.
        if (message.getMsgErrorType() == 1) {
            FriendRequestHelper.handleFailure1(activity, message);
        } else if (message.getMsgErrorType() == 2) {
            FriendRequestHelper.handleFailure2(activity, message);
        } else if (message.getMsgErrorType() == 3) {
            FriendRequestHelper.handleFailure3(activity, message);
        } else if (message.getMsgErrorType() == 4) {
            FriendRequestHelper.handleFailure4(activity, message);
        } else if (message.getMsgErrorType() == 5) {
            FriendRequestHelper.handleFailure5(activity, message);
        } else {
            sendMessageByType(message);
        }
    }

    //=============================sendXXXMessage==============================================

    public void sendMessageByType(ImChatMessage message) {
        if (message == null) return;

        // Setting Loading before dispatch also lets updateMessage add the friend reminder for
        // non-friends.
        message.setMessageStatus(MessageStatus.Loading);

        // Type 1 is sent as a common message and type 2 is uploaded as an image; any other type
        // stays in Loading and nothing is sent.
        if (1 == message.getType()) {
            sendCommonMessage(message);
        } else if (2 == message.getType()) {
            uploadImage(message);
        }
    }

    /**
     * Only path to updateMessage in this class, and always with isSending set to true.
     */
    public void refreshMessage(ImChatMessage message) {
        updateMessage(message, true);
    }

    public void sendCustomMessage(GameInfo gameInfo) {
        MessageBusinessApi messageBusinessApi = ServiceLocatorHolder.get(MessageBusinessApi.class);
        if (null == gameInfo || null == conversationInfo || null == chatView) return;
        boolean friendMessageAllow = messageBusinessApi.isFriendMessageAllowed(conversationInfo.getFriendUid());

        // Sends the invite through the view model's checked path with tag "10". The friend
        // reminder follows for non-friends when friend messages are allowed, with no check of any
        // message status, unlike updateMessage.
        chatView.sendInviteWithCheck(conversationInfo.getFriendUid(), conversationInfo.getFriendName(), conversationInfo.getSessionId(), gameInfo, "10");
        if (friendMessageAllow && !ServiceLocatorHolder.get(FriendManager.class).isFriend(conversationInfo.getFriendUid())) { //如果允许非好友消息发送且还没加好友需补发一条好友提醒消息
            ImChatMessage newMessage = MessageConverter.buildMessage(conversationInfo.getFriendUid(), conversationInfo.getFriendName(),
                    conversationInfo.getSessionId(), App.getApp().getServiceRegistry().getUserId(), "-1");
            chatView.createMessage(newMessage, conversationInfo.getFriendUid(), conversationInfo.getFriendName(),
                    conversationInfo.getSessionId(), App.getApp().getServiceRegistry().getUserId(), true, conversationInfo.getLastTime(), conversationInfo.getExtraInfo());
        }
    }

    public void sendMessage(ImChatMessage message) {
        if (null == message || null == chatView || null == conversationInfo) return;

        // Type 5 is set before the local command, so the command carries it; the view model then
        // sends by message id with the session's friend and extra info.
        message.setType(5);
        MessageSender.getInstance().sendCommand(MessageCmd.CMD_SEND_MESSAGE, message);

        chatView.sendMessage(message.getMessageId(), conversationInfo.getFriendUid(), conversationInfo.getFriendName(), conversationInfo.getSessionId(), conversationInfo.getExtraInfo(), conversationInfo.getLastTime());
    }

    /**
     * 选择照片回调
     */
    public void sendPickedImages(PickerResult result) {
        // A null result or an empty selection sends nothing.
        if (result == null || result.getSelectedImage() == null || result.getSelectedImage().size() <= 0) return;
        for (ImageItem item : result.getSelectedImage()) {
            // If the session is null, this image and every remaining one are skipped.
            if (conversationInfo == null) return;

            // Each image becomes its own message with tag "1" and its own upload, so three picked
            // images give three uploads and three retry threads.
            ImChatMessage message = MessageConverter.buildMessage(conversationInfo.getFriendUid(),
                    conversationInfo.getFriendName(), conversationInfo.getSessionId(), item, "1");
            QGLog.debug("app_im", "sendImageMessageInner：" + item.path);
            uploadImage(message);
        }
    }

    //发送撤回通知
    public void sendAudioMessage(ImChatMessage revokeTips) {
        if (null == revokeTips || null == chatView || null == conversationInfo) return;

        // Type 6 is set before refreshMessage so the local refresh already carries it; the send
        // then uses both the local id and the remote id.
        revokeTips.setType(6);
        refreshMessage(revokeTips);//在本地修改此条消息为撤回
        chatView.sendRevokeTip(revokeTips.getMessageId(), revokeTips.getRemoteMessageId(),
                conversationInfo.getFriendUid(), conversationInfo.getExtraInfo(), conversationInfo.getLastTime());
    }

    public void sendTextMessage(String content) {
        // Null or empty text is ignored; text is built with tag "0" and sent at once, with no
        // upload step.
        if (TextUtils.isEmpty(content) || conversationInfo == null) return;

        ImChatMessage message = MessageConverter.buildMessage(conversationInfo.getFriendUid(),
                conversationInfo.getFriendName(), conversationInfo.getSessionId(), content, "0");
        sendCommonMessage(message);
    }

    public void sendCommandMessage(String updateTip) {
        if (TextUtils.isEmpty(updateTip)) {
            return;
        }

        // The value "7" only shows a failure toast; no message is built or sent.
        if ("7".equals(updateTip)) {
            Toast.makeText(App.getApp(), R.string.IMActivity_preset_invite_voice_fail, Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (null == conversationInfo) return;
            // Other values become display text through MessageViewUtils, while the raw value is
            // kept as the information stream type.
            String voiceText = MessageViewUtils.getVoiceText(updateTip);

            ImChatMessage message = MessageConverter.buildMessage(conversationInfo.getFriendUid(),
                    conversationInfo.getFriendName(), conversationInfo.getSessionId(), voiceText, "-1");
            message.setType(4);
            message.setMessageInformationStreamType(updateTip);
            // Goes out only as a local command through MessageSender; unlike sendTextMessage, no
            // view model call is made here.
            MessageSender.getInstance().sendCommand(MessageCmd.CMD_SEND_MESSAGE, message);
        }
    }

    //===========================sendMessage outer end====================

    //===================================内部类：接收图片上传回调===================

    private class ImageUploadCallback implements ImageUploader.UploadCallback {
        /**
         * The message and file are kept for the whole retry chain: the file is uploaded again on
         * each retry, and the message is updated on success or on final failure.
         */
        ImChatMessage message;
        File file;

        public ImageUploadCallback(ImChatMessage message, File file) {
            this.file = file;
            this.message = message;
            // Each callback starts a new thread, which stops when its looper is quit on success or
            // when retries run out.
            HandlerThread thread = new HandlerThread("RetryHandler");
            thread.start();
            retryHandler = new Handler(thread.getLooper());
        }

        /**
         * Set while a retry chain is running and left set after a success, so repeated onFallback
         * calls do not start a second chain.
         */
        private boolean retrying = false;
        private Handler retryHandler;
        /**
         * Counts the retries left. After the first fallback, retryUpload runs every 2000 ms and
         * uploads again each time, so four more uploads happen; the fifth run, about 8 seconds
         * after the first fallback, marks the message Fail.
         */
        int retryCount = 4;

        @Override
        public void onUploaded(Bitmap bitmap, String fileUrl) {
            if (null != bitmap) {
                bitmap.recycle();
            }
            QGLog.debug("MyUploader", "onSuccess:url" + fileUrl);
            if (!TextUtils.isEmpty(fileUrl) && null != message) {
                // Stops the retry chain and its thread before updating the message, so no pending
                // retry can later mark a sent image as Fail.
                retryHandler.removeCallbacks(retryRunnable);
                retryHandler.getLooper().quit();
                // Finish is set before refreshMessage, so updateMessage adds no reminder; the
                // stored URL becomes the content sent as MSG_IMG.
                message.setMessageStatus(MessageStatus.Finish);
                message.setImageUrl(ImageSizeUtil.appendSizeToUrl(bitmap, fileUrl));
                message.setMessageContent(message.getImageUrl());
                refreshMessage(message);
                dispatchMessage(message, ConversationTypeEnum.MSG_IMG);
            }
        }

        @Override
        public void onFallback(Bitmap bitmap) {
            if (null != bitmap) {
                bitmap.recycle();
            }
            // A fallback from a later retry schedules nothing, because the 2000 ms runnable
            // already drives the next attempt.
            if (!retrying) {
                retryUpload();
            }

        }

        private void retryUpload() {
            if (retryCount > 0) {
                retrying = true;
                QGLog.debug("MyUploader", "retryTimes:" + retryCount);
                retryCount--;
                // The next attempt is scheduled even when file is null, so the count still runs
                // down to the Fail branch.
                if (file != null) {
                    ImageUploader.upload(file, this);
                }
                retryHandler.postDelayed(retryRunnable, 2000);
            } else {
                // Out of retries: the chain and its thread end here, and the message is shown as
                // Fail, a status resendFailedMessage accepts.
                retrying = false;
                retryHandler.removeCallbacks(retryRunnable);
                retryHandler.getLooper().quit();
                if (null != message) {
                    message.setMessageStatus(MessageStatus.Fail);
                    refreshMessage(message);
                }

                if (null != chatView) {
                    chatView.markConversationRead(message.getMessageId());
                }
            }
        }

        /**
         * Posted on retryHandler, so every retry after the first runs on this callback's own
         * HandlerThread.
         */
        Runnable retryRunnable = new Runnable() {
            @Override
            public void run() {
                retryUpload();
            }
        };
    }
    //===============================ImageUploadCallback end====================================

}
