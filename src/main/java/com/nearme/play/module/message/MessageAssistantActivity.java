/*
 * Message assistant screen that lists operation messages in pages, loading older pages at the top.
 * Requests go out through MessageManager and come back as a MessageEvent on the event bus, which
 * onMessageEvent passes to showMessages; the paging helper asks for later pages through
 * pagingListener. Each page is reversed and prepended to the adapter, and a failed or empty
 * response swaps the list for a placeholder with the current time. Opening the screen also clears
 * the assistant's red points and removes expired cached assistant messages.
 */
package com.nearme.play.module.message;

import app.core.RedPointRefresher;
import app.core.ResourceKey;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.heytap.game.instant.platform.proto.response.OperationMessage;
import com.heytap.game.instant.platform.proto.response.OperationMessageList;
import com.nearme.common.util.NetworkUtil;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.emojicon.EmojiconTextView;
import com.nearme.play.feature.redpoint.RedPointHelper;
import com.nearme.play.feature.redpoint.RedPointManager;
import com.nearme.play.framework.util.paging.PageLoadCallback;
import com.nearme.play.framework.util.paging.PagingHelperHeader;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.module.im.MessageViewUtils;
import com.nearme.play.uiwidget.QgListView;
import com.nearme.play.uiwidget.QgTextView;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息助手界面
 *
 */
public class MessageAssistantActivity extends BaseStatActivity {

    private com.nearme.play.uiwidget.QgListView assistantList;
    private MessageAssistantAdapter adapter;
    private PagingHelperHeader pagingHelper;
    private MessageManager messageManager;
    /**
     * Boxed; set in onMessageEvent before each showMessages call, which unboxes it.
     */
    private Boolean hasMore;
    private TextView friendNameView;//好友名
    private LinearLayout contentLayout;
    private EmojiconTextView contentText;
    private LinearLayout timeLayout;
    private QgTextView timeText;

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("2024", "1005");
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        setContentView(R.layout.im_message);
        // Registered before loadMessages sends the first request, so the reply event has a
        // subscriber; unregistered in onDestroy.
        EventBusUtil.registerSafely(this);
        messageManager = MessageManager.getInstance();
        initView();
        initData();
        // Requests page FIRST_PAGE_NUM; the result arrives later through onMessageEvent.
        loadMessages();
        reportStat();
        RedPointManager.getInstance().hide("/message/assistant");
        RedPointHelper.setAssistantRedPoint(0, null, true);
        MessageListCache.removeExpiredAssistantMessages(getApplicationContext());
        RedPointRefresher.refresh();
        // With no network the placeholder shows at once; otherwise the list is visible and waits
        // for the response, which may still switch to the placeholder.
        if (NetworkUtil.isNetworkAvailable(this)) {
            assistantList.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            timeLayout.setVisibility(View.GONE);
        } else {
            showEmptyView();
        }
        PrefHelper.setRedPointShow(getApplicationContext(), false);
    }


    private void reportStat() {
        StatCache.getInstance().setModule("2024");
        StatCache.getInstance().setExperimentId(null);
    }


    private void initData() {
        String friendName = getIntent().getStringExtra("friendName");
        friendNameView.setText(friendName);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        TextView imActivityStatus = (TextView) findViewById(R.id.tv_online_status);
        FrameLayout imActivityFl = findViewById(R.id.im_activity_iv);
        friendNameView = (TextView) findViewById(R.id.im_activity_username);
        assistantList = (com.nearme.play.uiwidget.QgListView) findViewById(R.id.assistant_list);
        contentLayout = (LinearLayout) findViewById(R.id.assistant_content);
        contentText = (EmojiconTextView) findViewById(R.id.assistant_msg_content);
        timeLayout = (LinearLayout) findViewById(R.id.assistant_time_layout);
        timeText = (QgTextView) findViewById(R.id.assistant_time);


        ImageView imBtnBack = (ImageView) findViewById(R.id.im_btn_back);
        imActivityStatus.setVisibility(View.GONE);
        imActivityFl.setVisibility(View.GONE);

        // The name gets a trailing icon only when messaging is enabled; otherwise its compound
        // drawables are cleared.
        if (MessageConfigHelper.isMessageEnabled()) {
            Drawable drawable = getResources().getDrawable(R.drawable.message_screen_icon);
            friendNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            friendNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        imBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //初始化adapter
        adapter = new MessageAssistantAdapter(this);
        assistantList.setAdapter(adapter);


        //分页帮助类初始化
        PagingHelperHeader.Builder builder = new PagingHelperHeader.Builder(assistantList, pagingListener);
        builder.setPage(FIRST_PAGE_NUM);
        builder.setInitialPage(FIRST_PAGE_NUM);
        pagingHelper = builder.build();



        View footView = LayoutInflater.from(this).inflate(R.layout.add_message_assistant_foot_view, null);
        assistantList.addFooterView(footView);
    }

    /**
     * 展示拉取到的消息，刷新页面
     * @param messages
     */
    private void showMessages(List<OperationMessage> messages) {
        if (messages != null) {
            pagingHelper.showSuccess();
            // Reverses the list in place, so the caller's list changes too; the reversed order is
            // what gets prepended.
            Collections.reverse(messages);//反转顺序
            //刷新adapter
            if (pagingHelper.isAtInitialPage()) {
                //第一页
                adapter.prependMessageList(messages);
            } else {
                //其他页
                adapter.prependMessages(messages);
                // Posted so the selection is applied after the list has taken the new rows. With
                // 10 older messages prepended, the selection becomes 11; an empty page leaves the
                // scroll where it is.
                assistantList.post(new Runnable() {
                    @Override
                    public void run() {
                        if (messages.size() != 0) {
                            assistantList.setSelection(messages.size() + 1);
                        }
                    }
                });
            }
            // hasMore holds getEnd, so true means no further pages: paging is shown as finished
            // and the footer hidden.
            if (hasMore) {
                pagingHelper.showFinish();
                pagingHelper.hideFooter();
            }
        } else {
            pagingHelper.showSuccess();

            // A null list shows the placeholder only on the first page; on later pages the loaded
            // rows stay and paging ends with a blank finish text.
            if (pagingHelper.isAtInitialPage()) {
                showEmptyView();
            }
            pagingHelper.showFinish();
            pagingHelper.setFinishText(" ");
        }
    }

    private void loadMessages(){
        // Uses the helper's current page and its header page size, the same path pagingListener
        // takes for later pages.
        loadPage(pagingHelper.getPage(), pagingHelper.getHeaderPageSize());
    }

    /**
     * Hides the list and shows a fixed no-content text stamped with the current time.
     */
    private void showEmptyView(){
        assistantList.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        contentText.setText(R.string.im_assistant_no_content);
        timeLayout.setVisibility(View.VISIBLE);
        Date d = new Date(System.currentTimeMillis());
        timeText.setText(MessageViewUtils.formatFullDate(d));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        // Only type 2 is handled; other event types are ignored. A failed event, or data that
        // isn't an OperationMessageList, shows the placeholder on any page, hiding rows already
        // loaded.
        switch (event.getType()) {
            case 2:
                OperationMessageList operationMessageList = null;
                if (event.isSuccess()) {
                    if (event.getData() instanceof OperationMessageList) {
                        operationMessageList = (OperationMessageList) event.getData();
                    }
                    if (operationMessageList == null) {
                        showEmptyView();
                        break;
                    }
                    com.nearme.play.log.QGLog.debug("IMActivity", "onMessageEvent : OperationMessageList====  " + operationMessageList.getMsgList());

                    hasMore = operationMessageList.getEnd();
                    showMessages(operationMessageList.getMsgList());
                } else {
                    showEmptyView();
                }
                break;
        }
    }

    private static final int FIRST_PAGE_NUM = 0;

    private PageLoadCallback pagingListener = new PageLoadCallback() {

        @Override
        public void onLoadPage(int page, int pageSize, boolean head) {
            loadPage(page, pageSize);
        }
    };

    /**
     * A subclass may override this to change how a page is requested; the head flag from the
     * paging helper is not passed on.
     */
    protected void loadPage(int page, int pageSize) {
        messageManager.requestMessagePage(page, pageSize);
    }
}
