/*
 * Plugs this module into the platform's module system. registerComponents binds interface or base
 * types to implementation classes under string names, and registerRouters binds short jump
 * prefixes to router objects. The public KEY_TAB_FRAGMENT constants are the names the five tab
 * fragment classes are registered under.
 */
package com.heytap.quickgame;

import app.core.GroupTabFragment;
import app.core.NewMineFragment;
import app.core.ContactFragment;
import app.core.HomeFragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.nearme.imageloader.GlideImageLoader;
import com.nearme.imageloader.ImageLoader;
import com.nearme.network.internal.RequestInterceptor;
import com.nearme.platform.module.IModule;
import com.nearme.platform.module.Register;
import com.nearme.platform.route.IRouteManager;
import com.nearme.stat.network.HeaderInitInterceptor;
import com.nearme.play.common.router.GameCenterRouter;
import com.nearme.play.common.router.MarketRouter;
import com.nearme.play.common.router.ThemeRouter;
import com.nearme.play.common.util.AppConfigUtils;
import com.nearme.play.log.QGLog;
import com.oplus.play.module.welfare.component.assignment.GoldAssignmentFragment;

public class QgModule implements IModule {

    /**
     * Changing one of these values changes the name its fragment is registered under in
     * registerComponents.
     */
    public static final String KEY_TAB_FRAGMENT_HOME  = "main_tabFragment_homePage";
    public static final String KEY_TAB_FRAGMENT_WELFARE_NEW = "main_tabFragment_welfarePage_new";
    public static final String KEY_TAB_FRAGMENT_MINE  = "main_tabFragment_minePage";
    public static final String KEY_TAB_FRAGMENT_GROUP = "main_tabFragment_groupPage";
    public static final String KEY_TAB_FRAGMENT_MESSAGE  = "main_tabFragment_messagePage";


    @Override
    public void registerComponents(Context context, Register register) {
       QGLog.debug("QgModule","registerComponents");
        // Each add call pairs a lookup name, the interface or base type and the implementation
        // class; the two trailing arguments are null for every registration here.
        register.add("HeaderInitInterceptor", RequestInterceptor.class, HeaderInitInterceptor.class, null, null);
        register.add("imageLoader", ImageLoader.class, GlideImageLoader.class, null , null);

        // All five tab fragments register against the androidx Fragment type, so only their keys
        // tell them apart.
        register.add(KEY_TAB_FRAGMENT_HOME,  Fragment.class, HomeFragment.class,null, null);
        register.add(KEY_TAB_FRAGMENT_WELFARE_NEW,  Fragment.class, GoldAssignmentFragment.class,null, null);
        register.add(KEY_TAB_FRAGMENT_MINE,  Fragment.class, NewMineFragment.class,null, null);
        register.add(KEY_TAB_FRAGMENT_MESSAGE,  Fragment.class, ContactFragment.class,null, null);
        register.add(KEY_TAB_FRAGMENT_GROUP,  Fragment.class, GroupTabFragment.class,null, null);
    }

    @Override
    public void registerRouters(Context context, IRouteManager routerManager) {
        // The qg prefix takes its handler from AppConfigUtils, while the gc, mk and theme prefixes
        // each get a newly constructed router.
        routerManager.registerJump("qg", AppConfigUtils.getJumpRegister());
        routerManager.registerJump("gc", new GameCenterRouter());
        routerManager.registerJump("mk", new MarketRouter());
        routerManager.registerJump("theme", new ThemeRouter());
    }
}
