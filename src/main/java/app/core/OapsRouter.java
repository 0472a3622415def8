/*
 * Passes a parameter map to a dispatcher obtained from that same map, after normalising the
 * channel value carried in the parameters. sendRequest and queryRequest differ only in the
 * dispatcher method they finally call.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public class OapsRouter {

    public static boolean sendRequest(Context context, Map<String, Object> params) {
        OapsParams oapsParams = OapsParams.create(params);
        String channel = OapsParams.create(params).getChannel();
        oapsParams.setChannel(resolveChannel(context, channel));
        return com.fenrenia.oaps.j.a(com.fenrenia.oaps.b.p(params).h()).a(context, params);
    }

    public static boolean queryRequest(Context context, Map<String, Object> params) {
        OapsParams oapsParams = OapsParams.create(params);
        String channel = OapsParams.create(params).getChannel();
        oapsParams.setChannel(resolveChannel(context, channel));
        return com.fenrenia.oaps.j.a(com.fenrenia.oaps.b.p(params).h()).b(context, params);
    }

    private static String resolveChannel(Context context, String channel) {
        if (!TextUtils.isEmpty(channel)) {
            // The two market channels collapse to one choice: "mk_op" only when the first two n.e
            // checks fail and the third passes, and "mk" otherwise. Any other non-empty channel
            // passes through unchanged.
            if ("mk".equals(channel) || "mk_op".equals(channel)) {
                if (!com.fenrenia.oaps.n.e(context, com.fenrenia.oaps.e0.b())
                        && !com.fenrenia.oaps.n.e(context, com.fenrenia.oaps.e0.e())
                        && com.fenrenia.oaps.n.e(context, com.fenrenia.oaps.e0.a())) {
                    return "mk_op";
                } else {
                    return "mk";
                }
            } else {
                return channel;
            }
        }

        // An empty or null channel is returned as it came.
        return channel;
    }
}
