/*
 * Dispatcher variant adding no behaviour; it runs HapDispatcherActivity's dispatch-and-finish flow
 * unchanged.
 */
package com.heytap.xgame.dispatch.activity;

import android.os.Bundle;

public class HapDispatcherBattleActivity extends HapDispatcherActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
