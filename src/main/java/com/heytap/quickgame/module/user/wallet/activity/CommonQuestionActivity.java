/*
 * Displays common-question text passed in as HTML through the "commonQuestData" extra that start
 * sets. onCreate inflates the layout, logs, and then runs initView. initView sets a fixed title
 * and renders the extra with Html.fromHtml. The back button finishes the activity.
 */
package com.heytap.quickgame.module.user.wallet.activity;

import app.core.ResourceKey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.nearme.play.card.impl.R;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.uiwidget.QgTextView;

public class CommonQuestionActivity extends BaseStatActivity implements View.OnClickListener {

    private String logTag = "cgp-CommonQuestion";
    private QgTextView titleText;
    private QgTextView contentText;

    private void initView() {
        titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_content);
        findViewById(R.id.iv_back).setOnClickListener(this);
        titleText.setText(R.string.tvCommonQuestion);
        // Without the extra, the content view keeps whatever text the layout gives it.
        if (getIntent().hasExtra("commonQuestData")) {
            contentText.setText(Html.fromHtml(getIntent().getStringExtra("commonQuestData")));
        }
    }

    private void requestData() {
        QGLog.debug(logTag, "--------->requestData");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_question);
        requestData();
        initView();
    }

    /**
     * content should be HTML markup, because initView parses it rather than showing it verbatim.
     */
    public static void start(Context context, String content) {
        Intent intent = new Intent(context, CommonQuestionActivity.class);
        intent.putExtra("commonQuestData", content);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSafeCreate(Bundle bundle) {

    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return null;
    }
}
