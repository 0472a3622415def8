/*
 * Collects string key-value pairs for logging under fixed snake_case keys and turns them into a
 * JSON object string. Every setter returns this, so calls can chain.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LogParams {

    /**
     * Setting a key twice keeps only the last value.
     */
    private Map<String, String> params;

    public LogParams setEnterMod(String mode) {
        params.put("enter_mod", mode);
        return this;
    }

    public LogParams setModId(String modId) {
        params.put("mod_id", modId);
        return this;
    }

    public LogParams setPageId(String pageId) {
        params.put("page_id", pageId);
        return this;
    }

    public LogParams setPreEnterId(String preEnterId) {
        params.put("pre_enter_id", preEnterId);
        return this;
    }

    public LogParams setClickId(String clickId) {
        params.put("click_id", clickId);
        return this;
    }

    public LogParams setCardId(String cardId) {
        params.put("card_id", cardId);
        return this;
    }

    public LogParams setResPos(String resPos) {
        params.put("res_pos", resPos);
        return this;
    }

    public LogParams setMessageId(String messageId) {
        params.put("message_id", messageId);
        return this;
    }

    public LogParams setPreEnterMod(String preEnterMode) {
        params.put("pre_enter_mod", preEnterMode);
        return this;
    }

    public LogParams setSource(String source) {
        params.put("source", source);
        return this;
    }

    public LogParams setCardPos(String cardPos) {
        params.put("card_pos", cardPos);
        return this;
    }

    public LogParams setUserIdOverseaApk(String userId){
        params.put("user_id_oversea_apk", userId);
        return this;
    }

    public LogParams setUserTokenOverseaApk(String token){
        params.put("user_token_oversea_apk", token);
        return this;
    }


    /**
     * The map is created before any setter can run.
     */
    public LogParams(){
        params = new HashMap<>();
    }

    public String toJson(){
        // With nothing set, the result is an empty string, not "{}".
        if (params == null || params.size() <= 0) {
            return "";
        }
        JSONObject jsonObject = new JSONObject();
        // HashMap does not keep insertion order. For example, setPageId("p1").setSource("s") gives
        // page_id and source in either order.
        for (String key : params.keySet()){
            try {
                // org.json removes a name when it is put with null, so a setter called with null
                // leaves that key out of the JSON.
                jsonObject.put(key, params.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }
}
