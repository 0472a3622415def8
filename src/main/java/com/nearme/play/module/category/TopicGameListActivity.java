/*
 * Shows a topic game list chosen by the element id from the intent. Each result first goes through
 * the base handler. Its extra info then supplies the title and, the first time a picture or
 * description is present, a header view above the list. That header holds a banner image and a
 * description text. The adapter is a MoreGameAdapter with its description display enabled.
 */
package com.nearme.play.module.category;

import app.core.DisplayUtils;
import app.core.ResourceKey;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.play.app_common.R;
import com.nearme.play.common.model.data.entity.GameListResult;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatTuple;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.imageloader.ImageLoaderUtils;

public class TopicGameListActivity extends GameListActivity {

    private GameListRequester gameListRequester;
    private long elementId;
    private boolean headerAdded;

    @Override
    protected void initRequester() {
        gameListRequester = new GameListRequester(this::onGameListResult);
    }

    @Override
    protected GameListAdapter createAdapter() {
        MoreGameAdapter adapter = new MoreGameAdapter(getListView(), itemClickListener, elementId);
        // Enables the adapter's description display, the only difference from the ranking screen's
        // adapter.
        adapter.setShowDesc(true);
        return adapter;
    }

    @Override
    protected void requestPage(int pageIndex, int pageSize) {
        gameListRequester.requestTopicList(elementId, pageIndex, pageSize);
    }


    @Override
    protected void onGameListResult(StatTuple<GameListResult> result) {
        // The base handler posts its list updates to the UI thread, while the header and title
        // below are set directly in this call.
        super.onGameListResult(result);
        GameListResult gameList = result.getValue();
        if (gameList != null) {
            String topicName = gameList.getExtraInfoByKey("KeyGameListName");
            String desc = gameList.getExtraInfoByKey("KeyGameListDesc");
            String picUrl = gameList.getExtraInfoByKey("KeyGameListPicUrl");
            gameList.getExtraInfoByKey("KeyGameListType");

            // The header needs at least a picture or a description. It is added only once, so
            // later pages do not stack more headers.
            if ((!TextUtils.isEmpty(picUrl) || !TextUtils.isEmpty(desc)) && !headerAdded) {
                View extraHeaderView = getLayoutInflater().inflate(R.layout.head_topic_game_list, null);
                ImageView imageView = extraHeaderView.findViewById(R.id.iv_topic_img);
                if (!TextUtils.isEmpty(picUrl)) {
                    // Banner spans the screen minus side margins, at a 936:360 ratio
                    ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                    // For example, a screen 1080 px wide at density 3 gives 1080 - 72 * 2 = 936 px
                    // wide and 936 * 360 / 936 = 360 px high.
                    lp.width = DensityUtils.getScreenWidth(getResources()) - DisplayUtils.dpToPx(getResources(), 24.0F) * 2;
                    lp.height = lp.width * 360 / 936;

                    ImageLoaderUtils.loadPlaceholderColor(imageView, picUrl);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }

                TextView textView = extraHeaderView.findViewById(R.id.tv_topic_desc);
                if (!TextUtils.isEmpty(desc)) {
                    textView.setText(desc);
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }

                getListView().addHeaderView(extraHeaderView);
                headerAdded = true;
            }
            // Runs for every non-null result, so the name from the response replaces the title set
            // from the intent.
            setTitle(topicName);
        }

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        elementId = intent.getLongExtra("elementId", -1L);
        String topicName = intent.getStringExtra("topicName");
        // A missing element id extra yields the -1 default and closes the screen before any stats
        // are recorded.
        if (elementId == -1L) {
            finish();
            return;
        }
        if (!TextUtils.isEmpty(topicName)) {
            setTitle(topicName);
        }
        // The page and module recorded here are later read by the statistics layer.
        StatCache.getInstance().setPage(String.valueOf(elementId));
        StatCache.getInstance().setModule("40");
        StatCache.getInstance().setExperimentId(null);
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("40", String.valueOf(elementId));
    }
}
