/*
 * Describes the product variant the app runs as: a numeric app code, store id, API environment and
 * channel, a flavor name, market or game-center mode, brand checks inherited from BrandFlavor, and
 * a generic keyed lookup whose value type the caller picks through T.
 */
package com.nearme.platform.app;

import app.core.KeepAnnotation;

import com.nearme.module.app.BrandFlavor;

@KeepAnnotation
public interface IProductFlavor extends BrandFlavor {

    int getAppCode();

    /**
     * 商店ID.
     *
     * @return
     */
    public int getAppId();

    /**
     * API环境.
     *
     * @return
     */
    public int getApiEnv();

    /**
     * 渠道.
     *
     * @return
     */
    public int getChannel();
    
    /**
     * 获取flavor
     *
     * @return
     */
    public String getFlavor();
    
    /**
	 * 是应用市场环境.
	 *
	 * @return
	 */
	public boolean isMarket();

	/**
	 * 是游戏中心环境.
	 *
	 * @return
	 */
	public boolean isGamecenter();
	
    /**
     * 是R商.
     *
     * @return
     */
    @Override
    public boolean isBrandR();

    /**
     * 是p商.
     *
     * @return
     */
    @Override
    public boolean isBrandP();

    public <T> T get(String key, T defaultValue);
    
}
