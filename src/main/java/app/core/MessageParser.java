/*
 * Turns an incoming Intent into a list of LoadParams. It reads and decodes the "type" extra, then
 * hands the Intent to every registered MessageProcessor and keeps each non-null result.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageParser implements MessageProcessor {
    /**
     * A null intent returns null.
     */
    public static List<LoadParams> parseMessages(Context mContext, Intent intent) {
        if (intent == null) {
            return null;
        }

        // 4096 is kept when the extra is missing, fails to decode or does not parse as an integer.
        int type = 4096;
        try {
            String typeStr = intent.getStringExtra("type");
            typeStr = MessageDecoder.decode(typeStr);
            type = Integer.parseInt(typeStr);
        } catch (Exception e) {
            McsLogger.logWarn("MessageParser--getMessageByIntent--Exception:" + e.getMessage());
        }
        McsLogger.logDebug("MessageParser--getMessageByIntent--type:" + type);
        List<LoadParams> messages = new ArrayList<>();
        com.heytap.mcssdk.b sdk = com.heytap.mcssdk.b.i();
        List<MessageProcessor> listeners = sdk.m();
        // Null processors and null parse results are skipped, so the list returned may be empty.
        for (MessageProcessor listener : listeners) {
            if (listener != null) {
                LoadParams message = listener.parse(mContext, type, intent);
                if (message != null) {
                    messages.add(message);
                }
            }
        }
        return messages;
    }
}
