/*
 * When run, calls onHidden on the card preload manager fetched for the application context.
 */
package com.nearme.play.common.model.business.impl;

import com.nearme.play.app.App;
import com.nearme.play.module.base.cards.preload.CardPreloadManager;

class CardPreloadTask implements Runnable {
    CardPreloadTask(UserBusiness client) {
    }

    @Override
    public void run() {
        CardPreloadManager.getInstance(App.getApp().getApplicationContext()).onHidden();
    }
}
