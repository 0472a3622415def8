/*
 * Process-wide singleton that holds express state: the default list of four local entries, the
 * chosen entry (kept as JSON in preferences), the screen and view sizes, a two-slot ExpressPair
 * sized from the view, and the ExpressQueue that plays entries. Each piece is created on its first
 * get. A pair created before setSizes starts at 0 by 0, and getExpressPair corrects that later.
 * The load methods choose a network image when the online battle-express config is enabled and the
 * entry has a URL; otherwise they use a local drawable.
 */
package com.nearme.play.sdk.more.express;

import app.core.PrefsHelper;
import app.core.ImageLoader2;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nearme.common.util.AppContextHolder;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.R;
import com.nearme.play.sdk.network.extend.EngineConfigManager;

import java.util.ArrayList;
import java.util.List;

public class ExpressManager {

    private static ExpressManager instance;

    private ExpressQueue queue;

    private ExpressPair expressPair;

    private List<BattleExpress> expressList;

    private BattleExpress currentExpress;

    private int screenWidth;

    private int screenHeight;

    private int viewWidth;

    private int viewHeight;

    private ExpressManager() {
    }

    /**
     * Creates the instance under the class lock on the first call; later calls return the cached
     * instance.
     */
    public static ExpressManager getInstance() {
        if (null == instance) {
            synchronized (ExpressManager.class) {
                if (null == instance) {
                    instance = new ExpressManager();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the pair from the current view size on the first call. Later calls only change a
     * slot whose width and height are both 0, setting it to the current view size. For example, a
     * pair made before setSizes is 0 by 0, and after setSizes(1080, 1920, 120, 80) the next call
     * makes both slots 120 by 80. A slot with only one dimension at 0 is left unchanged.
     */
    public ExpressPair getExpressPair() {
        if (null == expressPair) {
            expressPair = ExpressPair.create(viewWidth, viewHeight);
        }

        ExpressParams params = expressPair.getFirstSlot();
        if (null != params) {
            int width = params.getIconWidth();
            int height = params.getIconHeight();
            if (width == 0 && height == 0) {
                QGLog.debug("BattleExpressManager", "min view width and "
                    + "height is 0 ,reset to (" + viewWidth + "," + viewHeight + ")");
                params.setIconWidth(viewWidth);
                params.setIconHeight(viewHeight);
            }
        }

        params = expressPair.getSecondSlot();
        if (null != params) {
            int width = params.getIconWidth();
            int height = params.getIconHeight();
            if (width == 0 && height == 0) {
                QGLog.debug("BattleExpressManager", "screen width:" + screenWidth + ", screen "
                    + "height:" + screenHeight);
                QGLog.debug("BattleExpressManager", "your view width and "
                    + "height is 0 ,reset to (" + viewWidth + "," + viewHeight + ")");
                params.setIconWidth(viewWidth);
                params.setIconHeight(viewHeight);
            }
        }

        return expressPair;
    }

    public ExpressQueue getQueue() {
        if (null == queue) {
            queue = new ExpressQueue();
        }
        return queue;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    /**
     * Resolves the chosen entry once and caches it. With no app context or nothing saved, it
     * builds the same default (id 1, the first drawable pair, MINE, ICON_MINE); otherwise it
     * parses the saved JSON with fromJson. The default is cached but not written to preferences.
     */
    public BattleExpress getCurrentExpress() {
        if (null == currentExpress) {
            Context ctx = AppContextHolder.getAppContext();
            if (ctx == null) {
                BattleExpress.Builder builder = BattleExpress.builder();
                builder.setId("1");
                builder.setName("\u559c\u7231");
                builder.setLocalDrawables(R.drawable.xg_exp_1, R.drawable.xg_exp_1_static);
                builder.setOwner(BattleExpress.Owner.MINE);
                builder.setPositionType(BattleExpress.PositionType.ICON_MINE);
                currentExpress = builder.build();
                return currentExpress;
            }

            String value = PrefsHelper.getString(ctx,
                "sp_toolbar_params", "express_save_info", "");
            if (TextUtils.isEmpty(value)) {
                BattleExpress.Builder builder = BattleExpress.builder();
                builder.setId("1");
                builder.setName("\u559c\u7231");
                builder.setLocalDrawables(R.drawable.xg_exp_1, R.drawable.xg_exp_1_static);
                builder.setOwner(BattleExpress.Owner.MINE);
                builder.setPositionType(BattleExpress.PositionType.ICON_MINE);
                currentExpress = builder.build();
            } else {
                currentExpress = BattleExpress.fromJson(value);
            }
        }
        return currentExpress;
    }

    /**
     * Rebuilds the four default local entries whenever the cached list is null or empty, so a
     * caller that empties the returned list gets the defaults back on the next call. The cached
     * list itself is returned, so callers share any changes made to it.
     */
    public List<BattleExpress> getExpressList() {
        if (null == this.expressList || this.expressList.size() == 0) {
            this.expressList = new ArrayList<>();

            /*添加默认的表情**/
            BattleExpress.Builder builder = BattleExpress.builder();
            builder.setId("1");
            builder.setName("\u559c\u7231");
            builder.setLocalDrawables(R.drawable.xg_exp_1, R.drawable.xg_exp_1_static);
            builder.setOwner(BattleExpress.Owner.MINE);
            builder.setPositionType(BattleExpress.PositionType.ICON_MINE);
            BattleExpress express = builder.build();

            builder = BattleExpress.builder();
            builder.setId("2");
            builder.setName("\u54ed\u8138");
            builder.setLocalDrawables(R.drawable.xg_exp_2, R.drawable.xg_exp_2_static);
            builder.setOwner(BattleExpress.Owner.MINE);
            builder.setPositionType(BattleExpress.PositionType.ICON_MINE);
            BattleExpress express1 = builder.build();

            builder = BattleExpress.builder();
            builder.setId("3");
            builder.setName("\u9b3c\u8138");
            builder.setLocalDrawables(R.drawable.xg_exp_3, R.drawable.xg_exp_3_static);
            builder.setOwner(BattleExpress.Owner.MINE);
            builder.setPositionType(BattleExpress.PositionType.ICON_MINE);
            BattleExpress express2 = builder.build();

            builder = BattleExpress.builder();
            builder.setId("4");
            builder.setName("\u98de\u978b");
            builder.setLocalDrawables(R.drawable.xg_exp_4, R.drawable.xg_exp_4_static);
            builder.setOwner(BattleExpress.Owner.MINE);
            // Of the four defaults, only this one uses ICON_YOUR; the other three use ICON_MINE.
            builder.setPositionType(BattleExpress.PositionType.ICON_YOUR);
            BattleExpress express3 = builder.build();

            this.expressList.add(0, express);
            this.expressList.add(1, express1);
            this.expressList.add(2, express2);
            this.expressList.add(3, express3);
        }
        return this.expressList;
    }

    /**
     * Only stores the values. An existing ExpressPair takes the view size, on the next
     * getExpressPair, only in slots still at 0 by 0.
     */
    public void setSizes(int screenWidth, int screenHeight, int viewWidth, int viewHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        QGLog.debug("BattleExpressManager", "screen width:" + this.screenWidth + ", "
            + "screen height:" + this.screenHeight);
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        QGLog.debug("BattleExpressManager", "view width:" + this.viewWidth + ", view "
            + "height:" + this.viewHeight);
    }

    /**
     * stop clears the pending entries and the running flag before destroy quits the handler
     * thread.
     */
    public void destroyQueue() {
        getQueue().stop();
        getQueue().destroy();
    }

    public void pauseQueue() {
        getQueue().pause();
    }

    public void resumeQueue() {
        getQueue().resume();
    }

    /**
     * The in-memory entry changes first, so getCurrentExpress returns it even when there is no
     * context to persist with. With a context, the toJson string is written asynchronously and
     * read back by getCurrentExpress when nothing is cached yet.
     */
    public void saveCurrentExpress(BattleExpress express) {
        this.currentExpress = express;
        Context ctx = AppContextHolder.getAppContext();
        if (ctx == null) {
            return;
        }

        PrefsHelper.putStringAsync(ctx,
            "sp_toolbar_params", "express_save_info", express.toJson());
    }

    /**
     * Uses the network URL when the online config is enabled and the URL is non-empty; otherwise
     * it uses the local drawable if its id is non-zero. With neither, the view is not touched.
     */
    public void loadExpressIcon(SimpleDraweeView view, BattleExpress express) {
        boolean onlineConfig = EngineConfigManager.getInstance().getBattleExpressConfig().enabled;
        String url = express.getNetUrl();
        int localId = express.getLocalDrawableId();

        if (onlineConfig && !TextUtils.isEmpty(url)) {
            ImageLoader2.loadUrl(view, url, 1);
            return;
        }

        if (localId != 0) {
            ImageLoader2.loadResource(view, localId, 1);
        }
    }

    public void loadExpressStaticIcon(SimpleDraweeView view, BattleExpress express,
        int defaultRes) {
        boolean onlineConfig = EngineConfigManager.getInstance().getBattleExpressConfig().enabled;
        String url = express.getNetStaticUrl();
        int localId = express.getLocalStaticDrawableId();
        if (onlineConfig && !TextUtils.isEmpty(url)) {
            // The network static image arrives as a bitmap through ExpressIconCallback, so the
            // view keeps its previous image until the fetch succeeds.
            ImageLoader2.fetchBitmap(view.getContext(), url, new ExpressIconCallback(this,view));
            return;
        }
        // With no network image, a zero local static id falls back to defaultRes.
        if (localId != 0) {
            ImageLoader2.setResource(view, localId);
        } else {
            ImageLoader2.setResource(view, defaultRes);
        }
    }

}
