/*
 * Holds one express entry: its id and name, animated and static images taken either from two
 * network URLs or from two local drawables, an owner side, a position type and a pending flag.
 * Builder fills defaults for anything left unset. fromJson and toJson turn an entry into a JSON
 * string and back, the form ExpressManager keeps in preferences, and copy makes a new entry with
 * the same fields. The report methods send statistics events tagged with the fighter id from
 * BattleManager and, for menu events, this entry's id and name.
 */
package com.nearme.play.sdk.more.express;

import app.core.StatBuilder;
import app.core.StatManager;
import app.core.BattleManager;

import com.nearme.common.util.AppContextHolder;
import android.text.TextUtils;

import com.nearme.play.sdk.R;

import org.json.JSONException;
import org.json.JSONObject;

public class BattleExpress implements Cloneable {

    private String id = "";

    private String name = "";

    /**
     * True only when both network URLs are non-empty. Builder.build computes it, and fromJson
     * computes it again from the URLs instead of reading the stored flag.
     */
    private boolean netExpress;

    private String netUrl;

    private String netStaticUrl;

    private int localDrawableId;

    private int localStaticDrawableId;

    private Owner owner;

    private PositionType positionType;

    /**
     * No constructor or Builder sets it, and copy does not carry it, so every new or copied entry
     * starts with it false.
     */
    private boolean pending = false;

    public static final String SENDER_NAME_KEY = "EXPRESS_SENDER_NAME".toLowerCase();

    public static final String SENDER_DATA_KEY = "EXPRESS_SENDER_DATA".toLowerCase();

    /**
     * getIndex is the number toJson writes; fromJson maps it back, 0 to MINE and 1 to YOUR.
     */
    public enum Owner {

        MINE(0, ""), YOUR(1, "");

        private int mIndex;
        private String mDescription;

        private Owner(int idx, String desc) {
            mIndex = idx;
            mDescription = desc;
        }

        public int getIndex() {
            return mIndex;
        }
    }

    /**
     * getIndex is written by toJson and mapped back by fromJson: 0 is DEFAULT, 1 is ICON_MINE, 2
     * is ICON_YOUR.
     */
    public enum PositionType {

        DEFAULT(0, ""),
        ICON_MINE(1, ""), //放在己方
        ICON_YOUR(2, ""); //放在对方

        private int mIndex;
        private String mDescription;

        private PositionType(int idx, String desc) {
            mIndex = idx;
            mDescription = desc;
        }

        public int getIndex() {
            return mIndex;
        }

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Any field may be left unset; build fills defaults for the image sources, owner and position
     * type.
     */
    public static class Builder {

        private String id;
        private String name;
        private String netUrl;
        private String netStaticUrl;
        private int localDrawableId;
        private int localStaticDrawableId;
        private Owner owner;
        private PositionType positionType;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setNetUrls(String url, String staticUrl) {
            this.netUrl = url;
            this.netStaticUrl = staticUrl;
            return this;
        }

        public Builder setLocalDrawables(int drawable, int staticDrawable) {
            this.localDrawableId = drawable;
            this.localStaticDrawableId = staticDrawable;
            return this;
        }

        public Builder setOwner(Owner owner) {
            this.owner = owner;
            return this;
        }

        public Builder setPositionType(PositionType positionType) {
            this.positionType = positionType;
            return this;
        }

        public BattleExpress build() {
            // With one URL missing, the entry is treated as local even if the other URL is set.
            boolean isNet =
                !TextUtils.isEmpty(netUrl) && !TextUtils.isEmpty(netStaticUrl);
            // The local ids are replaced as a pair: local ids 5 and 0 with no URLs both become the
            // first default pair. A network entry keeps the ids it was given, even 0.
            if (!isNet && (localDrawableId == 0 || localStaticDrawableId == 0)) {
                localDrawableId = R.drawable.xg_exp_1;
                localStaticDrawableId = R.drawable.xg_exp_1_static;
            }
            // An unset owner becomes MINE and an unset position type becomes DEFAULT.
            if (owner == null) {
                owner = Owner.MINE;
            }
            if(positionType==null){
                positionType=PositionType.DEFAULT;
            }
            // id and name pass through unchanged, so an entry built without setId or setName has
            // null for them.
            return new BattleExpress(id, name, isNet, netUrl, netStaticUrl,
                localDrawableId, localStaticDrawableId, owner,positionType);
        }
    }


    public BattleExpress() {
    }

    public BattleExpress(String id, String name, boolean isNet, String url, String staticUrl,
        int localDrawableId, int localStaticDrawableId, Owner owner,PositionType positionType) {
        this.id = id;
        this.name = name;
        this.netExpress = isNet;
        this.netUrl = url;
        this.netStaticUrl = staticUrl;
        this.localDrawableId = localDrawableId;
        this.localStaticDrawableId = localStaticDrawableId;
        this.owner = owner;
        this.positionType=positionType;
    }

    /**
     * Parses a string written by toJson. Missing keys fall back to empty strings, the first
     * default drawables, MINE and DEFAULT, and owner or position numbers outside the known values
     * keep the build defaults. If a JSONException is thrown, whatever the builder holds at that
     * point is built instead, so input that is not JSON at all gives an entry with null id and
     * name and the default drawables.
     */
    public static BattleExpress fromJson(String json) {
        Builder builder = BattleExpress.builder();
        BattleExpress expressObj = null;
        try {
            JSONObject jsonObj = new JSONObject(json);
            builder.setId(jsonObj.optString("id", ""));
            builder.setName(jsonObj.optString("name", ""));
            builder.setNetUrls(
                jsonObj.optString("netExpressUrl", ""),
                jsonObj.optString("netExpressStaticUrl", ""));
            // These fallbacks give the first default pair to a string that has no local keys,
            // before build checks for 0.
            builder.setLocalDrawables(
                jsonObj.optInt("localExpressDrawableId", R.drawable.xg_exp_1),
                jsonObj.optInt("localExpressStaticDrawableId", R.drawable.xg_exp_1_static));

            // build runs before owner and position are read, so those two are set on the built
            // entry through its setters.
            expressObj = builder.build();

            int owner = jsonObj.optInt("expressOwner", 0);
            switch (owner) {
                case 0:
                    expressObj.setOwner(Owner.MINE);
                    break;

                case 1:
                    expressObj.setOwner(Owner.YOUR);
                    break;
            }

            int position = jsonObj.optInt("expressPositionType", 0);
            switch (position) {
                case 0:
                    expressObj.setPositionType(PositionType.DEFAULT);
                    break;

                case 1:
                    expressObj.setPositionType(PositionType.ICON_MINE);
                    break;

                case 2:
                    expressObj.setPositionType(PositionType.ICON_YOUR);
                    break;
            }
        } catch (JSONException e) {
        }

        if (expressObj == null) {
            expressObj = builder.build();
        }
        return expressObj;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    /**
     * Writes every field except pending, including isNetExpress, which fromJson ignores. Owner and
     * position go in as their getIndex numbers, and a null URL leaves its key out, because
     * JSONObject.put with a null value removes the key.
     */
    public String toJson() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("id", this.id);
            jsonObj.put("name", this.name);
            jsonObj.put("isNetExpress", this.netExpress);
            jsonObj.put("netExpressUrl", this.netUrl);
            jsonObj.put("netExpressStaticUrl", this.netStaticUrl);
            jsonObj.put("localExpressDrawableId", this.localDrawableId);
            jsonObj.put("localExpressStaticDrawableId", this.localStaticDrawableId);
            jsonObj.put("expressOwner", this.owner.getIndex());
            jsonObj.put("expressPositionType",this.positionType.getIndex());
        } catch (JSONException e) {
        }
        return jsonObj.toString();
    }

    /**
     * Uses the full constructor, so netExpress is carried over as stored rather than computed
     * again, and pending is not copied.
     */
    public BattleExpress copy() {
        return new BattleExpress(id, name, netExpress, netUrl, netStaticUrl, localDrawableId,
            localStaticDrawableId, owner,positionType);
    }

    public Owner getOwner() {
        return owner;
    }

    public PositionType getPositionType() {
        return positionType;
    }

    public boolean isPending() {
        return pending;
    }

    public int getLocalDrawableId() {
        return localDrawableId;
    }

    public int getLocalStaticDrawableId() {
        return localStaticDrawableId;
    }

    public String getNetStaticUrl() {
        return netStaticUrl;
    }

    public String getNetUrl() {
        return netUrl;
    }

    /**
     * Each report method builds one statistics event with fixed module and page params and the
     * current fighter id, then sends it. The icon reports tag the content as icon; the menu
     * reports tag it as menu and add this entry's id and name as related content.
     */
    public void reportIconShow() {
        StatBuilder builder = StatManager
            .getInstance().newEvent(AppContextHolder.getAppContext(), "20_1002", "20_1002_001");
        builder.addParam("mod_id", "10");
        builder.addParam("page_id", "100");
        builder.addParam("match_uid", BattleManager.getInstance().getFighterId());
        builder.addParam("cont_type", "icon");
        builder.addParam("cont_desc", "meme_icon");
        builder.send();
    }

    /**
     * Uses the same event ids as reportMenuClick; only the content type and description params
     * tell the two apart.
     */
    public void reportIconClick() {
        StatBuilder builder = StatManager
            .getInstance().newEvent(AppContextHolder.getAppContext(), "20_1000", "20_1000_011");
        builder.addParam("mod_id", "10");
        builder.addParam("page_id", "100");
        builder.addParam("match_uid", BattleManager.getInstance().getFighterId());
        builder.addParam("cont_type", "icon");
        builder.addParam("cont_desc", "meme_icon");
        builder.send();
    }

    public void reportMenuShow() {
        StatBuilder builder = StatManager
            .getInstance().newEvent(AppContextHolder.getAppContext(), "20_1001", "20_1001_001");
        builder.addParam("mod_id", "10");
        builder.addParam("page_id", "100");
        builder.addParam("match_uid", BattleManager.getInstance().getFighterId());
        builder.addParam("cont_type", "menu");
        builder.addParam("cont_desc", "meme_menu");
        builder.addParam("rela_cont_id", id);
        builder.addParam("rela_cont_type", "message");
        builder.addParam("rela_cont_desc", name);
        builder.send();
    }

    public void reportMenuClick() {
        StatBuilder builder = StatManager
            .getInstance().newEvent(AppContextHolder.getAppContext(), "20_1000", "20_1000_011");
        builder.addParam("mod_id", "10");
        builder.addParam("page_id", "100");
        builder.addParam("match_uid", BattleManager.getInstance().getFighterId());
        builder.addParam("cont_type", "menu");
        builder.addParam("cont_desc", "meme_menu");
        builder.addParam("rela_cont_id", id);
        builder.addParam("rela_cont_type", "message");
        builder.addParam("rela_cont_desc", name);
        builder.send();
    }

    /**
     * Shares its first event id with the two click reports but uses its own second id.
     */
    public void reportMenuExpose() {
        StatBuilder builder = StatManager
            .getInstance().newEvent(AppContextHolder.getAppContext(), "20_1000", "20_1000_010");
        builder.addParam("mod_id", "10");
        builder.addParam("page_id", "100");
        builder.addParam("match_uid", BattleManager.getInstance().getFighterId());
        builder.addParam("cont_type", "menu");
        builder.addParam("cont_desc", "meme_menu");
        builder.addParam("rela_cont_id", id);
        builder.addParam("rela_cont_type", "message");
        builder.addParam("rela_cont_desc", name);
        builder.send();
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public void setPositionType(PositionType positionType) {
        this.positionType = positionType;
    }
}
