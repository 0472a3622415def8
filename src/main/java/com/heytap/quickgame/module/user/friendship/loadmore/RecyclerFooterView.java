/*
 * A load-more footer that shows either a loading view or a hint text, chosen by displayMaxSum. The
 * FooterCallback methods switch between the two. In hint mode each of them sets the text from
 * txt_load_more_end formatted with 100. setIsdisplayMaxsum changes the mode for later callbacks
 * only.
 */
package com.heytap.quickgame.module.user.friendship.loadmore;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nearme.play.app.App;
import com.nearme.play.card.impl.R;
import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.QgFooterLoadingView;

public class RecyclerFooterView extends FrameLayout implements FooterCallback {

    private static String TAG = "cgp-RecyclerFooterView";

    private QgFooterLoadingView loadingView;
    private TextView maxSumText;
    private boolean displayMaxSum = false;

    public RecyclerFooterView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.base_recycler_foot_layout, this, true);
        loadingView = (QgFooterLoadingView) findViewById(R.id.loading_view);
        loadingView.showLoading(getContext().getString(R.string.loading_text));
        maxSumText = (TextView) findViewById(R.id.max_hint);
        // displayMaxSum is still false here, because field initializers run before this body and
        // no setter can run earlier, so a new footer always starts with the hint hidden.
        if (displayMaxSum) {
            loadingView.setVisibility(GONE);
            maxSumText.setVisibility(VISIBLE);
        } else {
            maxSumText.setVisibility(GONE);
        }
    }

    @Override
    public void onPrepare() {
        // Outside hint mode nothing changes here, so the loading view keeps whatever visibility it
        // had.
        if (displayMaxSum) {
            loadingView.setVisibility(GONE);
            maxSumText.setVisibility(VISIBLE);
            String finishTips = String.format(App.getApp().getString(R.string.txt_load_more_end),
                    String.valueOf(100));
            maxSumText.setText(finishTips);
        }
        QGLog.info(TAG, "onPrepare() = " + "isdisplayMaxsum" + displayMaxSum);
    }

    @Override
    public void onBegin() {
        if (displayMaxSum) {
            loadingView.setVisibility(GONE);
            maxSumText.setVisibility(VISIBLE);
            String finishTips = String.format(App.getApp().getString(R.string.txt_load_more_end),
                    String.valueOf(100));
            maxSumText.setText(finishTips);
        } else {
            loadingView.setVisibility(VISIBLE);
            maxSumText.setVisibility(GONE);
        }
        QGLog.info(TAG, "onBegin() = " + "isdisplayMaxsum" + displayMaxSum);
    }

    @Override
    public void onLoadMore(int max, int current) {
    }

    @Override
    public void onComplete(boolean hasMore) {
        // The loading view is hidden whatever hasMore is; only the mode decides whether the hint
        // shows.
        loadingView.setVisibility(GONE);
        if (displayMaxSum) {
            maxSumText.setVisibility(VISIBLE);
            String finishTips = String.format(App.getApp().getString(R.string.txt_load_more_end),
                    String.valueOf(100));
            maxSumText.setText(finishTips);
        } else {
            maxSumText.setVisibility(GONE);
        }
        QGLog.info(TAG, "onComplete()= " + "isdisplayMaxsum" + displayMaxSum);
    }

    public void setIsdisplayMaxsum(boolean isdisplayMaxsum){
        displayMaxSum = isdisplayMaxsum;
    }

    public void setTextVisibility(int i){
        // Returns early if either view lookup came back null; otherwise it shows the loading view
        // and hides the hint, whatever i is.
        if (null == maxSumText || null == loadingView){
            return;
        }
        loadingView.setVisibility(VISIBLE);
        maxSumText.setVisibility(GONE);
    }
}
