/*
 * Builds PushTagInfo records under this app's package name and passes them to PushTagSender as one
 * batch, returning its result.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PushTagHelper {
    /**
     * A null item binds the label alone. Otherwise the tag also carries the message's type,
     * message and task ids and both extras, with null as the sixth argument.
     */
    public static boolean bindTag(Context context, String label, PushMessage item) {
        List<PushTagInfo> tagInfos = new ArrayList<>();
        String packageName = context.getPackageName();
        PushTagInfo tagInfo;
        if (item == null) {
            tagInfo = new PushTagInfo(packageName, label);
        } else {
            tagInfo = new PushTagInfo(item.getType(), packageName, item.getMessageId(), item.getTaskId(), label, null, item.getStatExtra(), item.getDataExtra());
        }

        tagInfos.add(tagInfo);
        return PushTagSender.send(context, tagInfos);
    }

    /**
     * A null map returns false without sending. A key with a null list adds one label-only tag;
     * otherwise each message under that key adds one tag, so an empty list adds none. For example,
     * {a: [m1, m2], b: null} sends three tags.
     */
    public static boolean bindTags(Context context, Map<String, List<PushMessage>> map) {
        if (map == null) {
            return false;
        }
        String packageName = context.getPackageName();
        List<PushTagInfo> tagInfos = new ArrayList<>();
        PushTagInfo tagInfo;
        for (String s : map.keySet()) {
            List<PushMessage> datas = map.get(s);
            if (datas != null) {
                for (PushMessage data : datas) {
                    tagInfo = new PushTagInfo(data.getType(), packageName, data.getMessageId(), data.getTaskId(), s, null, data.getStatExtra(), data.getDataExtra());
                    tagInfos.add(tagInfo);
                }
            } else {
                tagInfo = new PushTagInfo(packageName, s);
                tagInfos.add(tagInfo);
            }
        }
        return PushTagSender.send(context, tagInfos);
    }
}
