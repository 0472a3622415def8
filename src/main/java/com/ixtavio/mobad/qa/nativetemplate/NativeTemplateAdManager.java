/*
 * Keeps one NativeTemplateAdWrapper per posId on a lazily created singleton, and turns JSON
 * requests to create, show, hide or destroy into calls on the matching wrapper. Every request
 * reads "posId". A missing or empty id reports onProtocolFail with 1001 through notifyServiceFail,
 * and an id with no wrapper reports onCustomFail with 1003. Wrapper callbacks are relayed as
 * notifySucc or notifyFail events keyed by posId, with load-failure codes folded into a smaller
 * set. A create must come before show, hide or destroy for the same posId.
 */
package com.ixtavio.mobad.qa.nativetemplate;

import android.app.Activity;
import android.text.TextUtils;

import com.ixtavio.cmn.an.logan.LogTool;
import com.ixtavio.mobad.qa.BaseAdManager;
import com.ixtavio.mobad.qa.ServiceContext;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeTemplateAdManager extends BaseAdManager {

    /**
     * Shared singleton. It is cleared by release(), so the next getInstance builds a new manager.
     */
    private static NativeTemplateAdManager instance = null;
    /**
     * Live wrappers keyed by posId. An entry is added by createAd and removed only by destroyAd or
     * release.
     */
    private Map<String, NativeTemplateAdWrapper> wrappers = new HashMap<>();

    private NativeTemplateAdManager(ServiceContext serviceContext) {
        super(serviceContext);
    }

    /**
     * Double-checked creation. The serviceContext argument is used only when the instance is first
     * built, and later calls ignore it.
     */
    public static NativeTemplateAdManager getInstance(ServiceContext serviceContext) {
        if (instance != null) {
            return instance;
        }
        synchronized (NativeTemplateAdManager.class) {
            if (instance == null) {
                instance = new NativeTemplateAdManager(serviceContext);
            }
        }
        return instance;
    }

    /**
     * Destroys every wrapper before dropping the singleton, so no ad view stays attached to its
     * activity.
     */
    public static void release() {
        if (instance == null) {
            return;
        }
        for (Map.Entry<String, NativeTemplateAdWrapper> stringNativeTemplateAdWrapperEntry : instance
                .wrappers.entrySet()) {
            stringNativeTemplateAdWrapperEntry.getValue().destroy();
        }
        instance.wrappers.clear();
        instance = null;
    }

    /**
     * A duplicate posId is ignored without any event: the existing wrapper is kept and the new
     * activity and layout values are dropped.
     */
    private void createAd(Activity activity,String posId,int top,int left,int width){
        if (wrappers.containsKey(posId)) {
            return;
        }
        NativeTemplateAdWrapper adWrapper = new NativeTemplateAdWrapper(activity,posId,top,left,width, new NativeTemplateAdWrapper.WrapperCallback() {
            @Override
            public void onLoadSuccess() {
                notifySucc(posId, "onCustomLoadSuccess");
            }

            @Override
            public void onLoadFail(int code, String msg) {

                // With code 11003 and msg "x" this yields "code: 11003,msg: x". With an empty msg
                // it yields "error:11003".
                String message = TextUtils.isEmpty(msg) ? "error:" + code : "code: " + code +",msg: " + msg;
                // Folds the wrapper's codes into manager codes: 11002, 11004 and 11005 become
                // 1002, 11003 and 20013 become 1001, and anything else becomes 1004.
                switch (code){
                    case 11002:
                    case 11004:
                    case 11005:
                        notifyFail(posId,"onCustomFail",message,1002);
                        break;

                    case 11003:
                    case 20013:
                        notifyFail(posId,"onCustomFail",message,1001);
                        break;

                    // Maps to the same 1004 as the default branch.
                    case 10003:
                        notifyFail(posId,"onCustomFail",message,1004);
                        break;

                    default:
                        notifyFail(posId,"onCustomFail",message,1004);
                        break;
                }

            }

            @Override
            public void onShowSuccess() {
                notifySucc(posId, "onCustomShowSuccess");
            }

            @Override
            public void onHideSuccess() {
                notifySucc(posId, "onCustomHideSuccess");
            }
        });
        // Stored before any load, so showAd can find the wrapper right away.
        wrappers.put(posId, adWrapper);
    }

    /**
     * The "style" object is optional. Each missing or non-numeric top, left or width falls back to
     * AUTO_VALUE, which the wrapper resolves to bottom, centered or 80% of screen width.
     */
    public void createNativeTemplateAd(Activity activity, JSONObject json){

        LogTool.d("mob", "createNativeTemplateAd" + json.toString());
        int top = NativeTemplateAdWrapper.AUTO_VALUE;
        int left = NativeTemplateAdWrapper.AUTO_VALUE;
        int width = NativeTemplateAdWrapper.AUTO_VALUE;

        String posId;
        try {
            // getString throws JSONException when "posId" is absent, which lands in the catch
            // below.
            posId = json.getString("posId");

            JSONObject style = json.optJSONObject("style");
            if (style != null) {
                top = style.optInt("top",NativeTemplateAdWrapper.AUTO_VALUE);
                left = style.optInt("left",NativeTemplateAdWrapper.AUTO_VALUE);
                width = style.optInt("width",NativeTemplateAdWrapper.AUTO_VALUE);
            }

        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail","create native template with json parse fail" + json,1001);
            return;
        }

        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail","create native template with posId empty" + json,1001);
            return;
        }

        // Only reached with a non-empty posId. The wrapper starts no load until showAd.
        createAd(activity,posId,top,left,width);
    }


    /**
     * Starts a fresh load on the wrapper. Success or failure arrives later through the wrapper
     * callbacks, not from this call.
     */
    public void showAd(JSONObject json) {

        String posId;

        try {
            posId = json.getString("posId");
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail","show NativeTemplateAd but posId fail:" + json.toString(),1001);
            return;
        }

        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail","show NativeTemplateAd but posId empty:" + json.toString(),1001);
            return;
        }

        NativeTemplateAdWrapper adWrapper = wrappers.get(posId);

        if (adWrapper == null) {
            notifyFail(posId,"onCustomFail","NativeTemplateAd had not create or had destroy",1003);
            return;
        }

        adWrapper.show();

    }

    /**
     * Hides without destroying, so a later showAd on the same posId loads again.
     */
    public void hideAd(JSONObject json) {
        String posId;

        try {
            posId = json.getString("posId");
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail","hide nativeTemplate but posId fail:" + json.toString(),1001);
            return;
        }

        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail","hide nativeTemplate but posId empty:" + json.toString(),1001);
            return;
        }

        NativeTemplateAdWrapper adWrapper = wrappers.get(posId);

        if (adWrapper == null) {
            notifyFail(posId,"onCustomFail","nativeTemplate had not create or had destroy",1003);
            return;
        }

        adWrapper.hide();
    }

    /**
     * Destroys the wrapper and frees its posId, so createNativeTemplateAd can build a new one for
     * it.
     */
    public void destroyAd(JSONObject json) {
        String posId;

        try {
            posId = json.getString("posId");
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail","hide nativeTemplate but posId fail:" + json.toString(),1001);
            return;
        }

        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail","hide nativeTemplate but posId empty:" + json.toString(),1001);
            return;
        }

        NativeTemplateAdWrapper adWrapper = wrappers.get(posId);

        if (adWrapper == null) {
            notifyFail(posId,"onCustomFail","nativeTemplate had not create or had destroy",1003);
            return;
        }

        // Destroy runs before removal so the map never loses a wrapper whose views are still
        // attached.
        adWrapper.destroy();
        wrappers.remove(posId);
    }

}
