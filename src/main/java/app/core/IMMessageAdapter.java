/*
 * Binds a game-invitation chat message to its view and runs a per-message countdown in
 * milliseconds, driven by Handler messages sent 1000 ms apart that carry the message id as obj.
 * bind starts it once per message for types 4 and 8. resumeCountDown derives the remaining time
 * from the invitation expiry. Each startCountDown call takes one step: it subtracts a second,
 * updates the message in the adapter and reschedules until zero. OptionalBoolEvent(true) is posted
 * when updating begins and OptionalBoolEvent(false) when a countdown ends.
 */
package app.core;

import android.os.Message;
import android.text.TextUtils;

import com.nearme.play.common.event.OptionalBoolEvent;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.im.MessageViewHolder;
import com.nearme.play.module.im.message.MessageAdapter;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class IMMessageAdapter extends MessageViewHolder {
    public ImItemMessageViewGameBinding host;
    /**
     * True when no countdown update is running; it flips to false on the first update and back at
     * zero, so the true event is posted once per run, not every tick.
     */
    private Boolean idle = true;
    private WeakStringHandler countdownHandler;
    /**
     * Milliseconds left per message id; an id with no entry makes startCountDown log and stop.
     */
    private Map<String, Integer> remainingCounts;//(key, count)
    private MessageAdapter dataSource;

    public IMMessageAdapter(ImItemMessageViewGameBinding host, int position, MessageAdapter dataSource) {
        super(host.getRoot(), position, dataSource.getCallback());
        this.host = host;
        this.countdownHandler = new WeakStringHandler(this);
        remainingCounts = new HashMap<>();
        this.dataSource = dataSource;
    }

    @Override
    public void bind(int position, ImChatMessage chatMessage, ViewCallback moveListener) {
        super.bind(position, chatMessage, moveListener);
        host.setMessage(chatMessage);
        host.executePendingBindings();
        host.setItemListener(moveListener);

        // isStartedCountDown on the message keeps a rebind from starting a second countdown for
        // it.
        if(position < dataSource.getData().size()) {
            if (chatMessage.getType() == 4 || chatMessage.getType() == 8) {
                if (!chatMessage.isStartedCountDown()) {
                    chatMessage.setStartedCountDown(true);
                    resumeCountDown(chatMessage.getMessageId());
                }
            }
        }
    }

    public void startCountDown(String key) {
        Integer count = remainingCounts.get(key);
        if (count == null) {
            QGLog.error("APP_PLAY", "[IMMessageAdapter.countDown] count为空");
            return;
        }

        // Example: 3000 left becomes 2000; 500 would become -500 and is clamped to 0.
        Integer newCount = count - 1000;
        if (newCount <= 0) {
            newCount = 0;
        }
        for (int i = 0; i < dataSource.getData().size(); i++) {
            ImChatMessage imChatMessage = dataSource.getData().get(i);
            if (imChatMessage != null && !TextUtils.isEmpty(imChatMessage.getMessageId()) && imChatMessage.getMessageId().equals(key)) {
                if (idle) {
                    idle = false;
                    EventBusUtil.post(new OptionalBoolEvent(true));
                }
                imChatMessage.setCountDown(newCount);
                dataSource.notifyItemChanged(i);
                break;
            }
        }
        if (newCount <= 0) {
            // 倒计时完成.
            idle = true;
            EventBusUtil.post(new OptionalBoolEvent(false));
            remainingCounts.remove(key);
            // obtainMessage() leaves what at 0, so what 0 with the key as obj removes only this
            // message's queued ticks, which ends the countdown.
            countdownHandler.removeMessages(0, key);
        } else {
            remainingCounts.put(key, newCount);
            Message message = countdownHandler.obtainMessage();
            message.obj = key;
            // Storing the new count before sending lets the next step continue from it.
            countdownHandler.sendMessageDelayed(message, 1000);
        }
    }

    public void resumeCountDown(String key) {
        if (key != null) {
            // Drops any queued tick for this key first, so resuming does not leave two ticks per
            // second running.
            countdownHandler.removeMessages(0, key);
        }

        Date now = new Date();

        for (int i = 0; i < dataSource.getData().size(); i++) {
            ImChatMessage message = dataSource.getData().get(i);
            if (message == null || message.getMessageId() == null) continue;
            if (message.getMessageId().equals(key)) {
                Date date = message.getInvitationExpireTime();
                if (date != null) {
                    // Truncated to whole seconds, then scaled back: an expiry 4.7 s away gives 4,
                    // then 4000 ms; a past expiry gives a negative count that the next step clamps
                    // to 0.
                    int countDown = (int) ((date.getTime() - now.getTime()) / 1000);
                    countDown = countDown * 1000;
                    message.setCountDown(countDown);
                    remainingCounts.put(key, countDown);
                }
                break;
            }
        }
        // The tick is sent even when the message or its expiry was not found, in which case
        // startCountDown may find no count and log.
        Message message = countdownHandler.obtainMessage();
        message.obj = key;
        countdownHandler.sendMessageDelayed(message, 1000);
    }
}
