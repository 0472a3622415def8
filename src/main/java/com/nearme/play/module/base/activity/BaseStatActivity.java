/*
 * Reports a page-load statistic while each activity is being created, using page info from the
 * subclass. A different current page record is cleared first. startPageDisplay flushes pending
 * launch statistics.
 */
package com.nearme.play.module.base.activity;

import app.core.ResourceKey;
import app.core.StatReporter;

import android.os.Bundle;

import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatLaunchReporter;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.stat.StatPageProvider;

public abstract class BaseStatActivity extends BaseAppCompatActivity implements StatPageProvider {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, so onCreateStatPageInfo cannot rely on views or on
        // state set up by the base class. A null result skips reporting entirely.
        ResourceKey resourceKey = onCreateStatPageInfo();
        StatReporter statReporter = StatReporter.getInstance();
        ResourceKey currentResourceKey = statReporter.getCurrentPageInfo();
        if (resourceKey != null) {
            // The current page record is cleared only when it differs from this page. Reopening
            // the same page keeps it.
            if (currentResourceKey != null && !resourceKey.equals(currentResourceKey)) {
                statReporter.clearCurrentPageInfo();
            }
            StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_LOAD_PAGE, StatManager.getStatType(true));
            statAgent.putValue("mod_id", resourceKey.id);
            statAgent.putValue("page_id", resourceKey.name);
            statReporter.report(statAgent);
        }
        super.onCreate(savedInstanceState);
    }

    protected void startPageDisplay() {
        StatLaunchReporter.flushStat();
    }

    @Override
    public abstract ResourceKey onCreateStatPageInfo();
}
