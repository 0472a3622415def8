/*
 * Shows a ranking list. The element id from the intent selects which ranking to page through, and
 * the optional rank name becomes the title.
 */
package com.nearme.play.module.category;

import app.core.ResourceKey;

import android.content.Intent;
import android.text.TextUtils;

import com.nearme.play.common.stat.StatCache;

public class MoreGameActivity extends GameListActivity {

    private GameListRequester gameListRequester;
    private long elementId;

    @Override
    protected void initRequester() {
        // Results go straight to the base class handler without extra processing.
        gameListRequester = new GameListRequester(this::onGameListResult);
    }

    @Override
    protected GameListAdapter createAdapter() {
        // Runs after initData, so the adapter receives the element id read from the intent.
        return new MoreGameAdapter(getListView(), itemClickListener, elementId);
    }

    @Override
    protected void requestPage(int pageIndex, int pageSize) {
        gameListRequester.requestRankList(elementId, pageIndex, pageSize);
    }


    @Override
    protected void initData() {
        Intent intent = getIntent();
        elementId = intent.getLongExtra("elementId", -1L);
        String rankName = intent.getStringExtra("rank_name");
        // A missing element id extra yields the -1 default and closes the screen.
        if (elementId == -1L) {
            finish();
            return;
        }
        if (!TextUtils.isEmpty(rankName)) {
            setTitle(rankName);
        }
        // The page and module recorded here are what GameListRequester reads when it sends its
        // statistics event.
        StatCache.getInstance().setPage(String.valueOf(elementId));
        StatCache.getInstance().setModule("40");
        StatCache.getInstance().setExperimentId(null);
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("40", String.valueOf(elementId));
    }
}
