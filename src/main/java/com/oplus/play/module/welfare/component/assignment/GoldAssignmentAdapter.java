/*
 * Builds a welfare page as a flat RecyclerView list from up to five data sources: a sign-in state,
 * a two-item banner, a scrolling banner, a coin market entry and a list of task cards. Each setter
 * stores its source and may call rebuildCache, which turns whatever is present into ItemData rows
 * tagged with view type numbers. onCreateViewHolder and onBindViewHolder map those numbers to
 * inner holders. Holder buttons send clicks through clickHandler into onItemClick, which checks
 * network and login, sends stat events and asks AssignmentManager for a sign-in or a reward. A
 * reward callback marks the task done and re-binds the affected views.
 */
package com.oplus.play.module.welfare.component.assignment;

import app.core.CardCallback;
import app.core.PlatformAccountManager;
import app.core.CardDto;
import app.core.ResourceDto;
import app.core.DisplayUtils;
import app.core.NetworkUtils;
import app.core.ViewUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.instant.game.web.proto.coinMarket.CoinMarketDto;
import com.heytap.instant.game.web.proto.signin.CurrentTurnSignInDto;
import com.heytap.instant.game.web.proto.userTask.UserTaskDto;
import com.heytap.instant.game.web.proto.userTask.taskcard.TaskCardDTO;
import com.heytap.instant.game.web.proto.userTask.taskcard.TaskItemDTO;
import com.heytap.instant.game.web.proto.userTask.taskcard.TaskViewDTO;
import com.heytap.nearx.uikit.utils.NearThemeUtil;
import com.nearme.play.app.BaseApp;
import com.nearme.play.card.base.adapter.CardViewHolder;
import com.nearme.play.card.base.view.CardBackgroundStyle;
import com.nearme.play.card.impl.card.BannerScrollCard;
import com.nearme.play.common.stat.ExposureReporter;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.common.util.ViewClickHelper;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.BannerDto;
import com.nearme.play.uiwidget.QgButton;
import com.oplus.play.module.welfare.component.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder casts each holder by the viewType
 * stored in the row, and onCreateViewHolder must return the matching class for the same number.
 */
public class GoldAssignmentAdapter extends RecyclerView.Adapter {

    /**
     * When non-null, rebuildCache adds a type 1 sign-in row at the top, and isReady also requires
     * it.
     */
    private CurrentTurnSignInDto currentSignIn;
    /**
     * Two-item banner; when non-null it becomes a type 10 row placed after the sign-in row.
     */
    private CardDto bannerData;
    /**
     * Card for the horizontally scrolling banner; when non-null it becomes a type 4 row.
     */
    private CardDto scrollBannerData;
    /**
     * When non-null it becomes a single type 5 row that opens the coin market web page.
     */
    private CoinMarketDto coinMarket;
    /**
     * Raw list held by reference; rebuildCache sorts it in place and only turns TaskCardDTO
     * elements into rows.
     */
    private List taskList;

    /**
     * The rows currently shown. getItemCount and getItemViewType read it, and only rebuildCache
     * replaces its contents, all in one step.
     */
    private List<ItemData> items = new ArrayList<>();

    /**
     * Makes the coin market exposure event go out once per adapter instance, however often that
     * holder is rebound.
     */
    private boolean coinExposed = false;
    /**
     * Set to true the first time the two-item banner binds with valid data.
     */
    private boolean bannerExposed = false;
    /**
     * Host activity passed to the login page launches in onItemClick; setActivity must run before
     * a logged-out user can tap sign-in or task buttons.
     */
    private Activity activity;

    private Context context;
    /**
     * Points at onItemClick. Sign-in and task buttons go through it, so a different handler can
     * take over every click path at once.
     */
    private OnItemActionListener clickHandler;
    private AssignmentManager taskManager;
    /**
     * True once the sign-in view reports seven or more signed days. While it is true, a pending
     * sign-in does not run signInCallback.
     */
    private boolean signInComplete;
    /**
     * Set from outside through setPendingSignIn and handed to the sign-in view. It is cleared on
     * the first bind that shows the signed state.
     */
    private boolean pendingSignIn;
    private Runnable signInCallback;

    /**
     * The context given here inflates every holder and supplies all resources and strings, so it
     * must stay valid for as long as the adapter is used.
     */
    public GoldAssignmentAdapter(Context context) {
        this.context = context;
        this.clickHandler = this::onItemClick;
        taskManager = AssignmentManager.getInstance();
    }

    // 将进度字符串解析为浮点值列表
    private List<Float> parseProgress(String progress) {
        // Splits on "/" and parses each part, so "3/10" gives [3.0, 10.0]. Callers read index 0 as
        // the current value and index 1 as the target, so every progress string needs at least two
        // numeric parts; a non-numeric part throws NumberFormatException.
        List<Float> progressList = new ArrayList<>();
        String[] parts = progress.split("/");
        for (String part : parts) {
            progressList.add(Float.parseFloat(part));
        }
        return progressList;
    }

    // 计算进度条宽度，确保最小值为1
    private int scaleWidth(int baseWidth, float progress) {
        // Caps progress at 1 and keeps at least 1 pixel. With baseWidth 888, progress 0.25 gives
        // 222, progress 1.4 gives 888, and 0 or a negative value gives 1.
        return (int) Math.max(baseWidth * (progress > 1 ? 1 : progress), 1);
    }

    /**
     * Needed before any logged-out click, because that path opens the login page with this
     * activity.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    // 每日任务 ViewHolder
    class DailyTaskViewHolder extends RecyclerView.ViewHolder {
        private ViewGroup itemContainer;
        private View item1;
        private View item2;
        private View item3;
        private View item4;
        private View item5;
        private View item6;

        private ImageView background;
        private View rootView;

        public DailyTaskViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            item1 = itemView.findViewById(R.id.daily_task_item1);
            item2 = itemView.findViewById(R.id.daily_task_item2);
            item3 = itemView.findViewById(R.id.daily_task_item3);
            item4 = itemView.findViewById(R.id.daily_task_item4);
            item5 = itemView.findViewById(R.id.daily_task_item5);
            item6 = itemView.findViewById(R.id.daily_task_item6);
            itemContainer = itemView.findViewById(R.id.daily_task_vg);
            background = itemView.findViewById(R.id.img_bg);
        }

        /**
         * Inflating against a throwaway FrameLayout without attaching gives the root
         * FrameLayout-style layout params, while the RecyclerView still does the actual attach.
         */
        public DailyTaskViewHolder(Context context) {
            this(LayoutInflater.from(context).inflate(R.layout.daily_task_card_new_new, new FrameLayout(context), false));
        }

        // 绑定每日任务数据到视图
        public void bindTasks(TaskViewDTO view) {
            // Hides every slot and the background first, so a recycled holder shows no tasks from
            // its previous binding.
            List<TaskItemDTO> tasks = view.getTaskList();
            item1.setVisibility(View.GONE);
            item2.setVisibility(View.GONE);
            item3.setVisibility(View.GONE);
            item4.setVisibility(View.GONE);
            item5.setVisibility(View.GONE);
            item6.setVisibility(View.GONE);
            background.setVisibility(View.GONE);

            // 根据可见任务数量动态调整背景区域高度
            int backgroundHeight = DisplayUtils.dpToPx(context.getResources(), 98);
            // With an empty or null task list the background stays hidden and is not restyled.
            if (tasks != null && tasks.size() > 0) {
                background.setVisibility(View.VISIBLE);
                switch (Math.min(tasks.size(), 6)) {
                    case 6:
                        backgroundHeight = DisplayUtils.dpToPx(context.getResources(), 358);
                        break;
                    case 5:
                        backgroundHeight = DisplayUtils.dpToPx(context.getResources(), 306);
                        break;
                    case 4:
                        backgroundHeight = DisplayUtils.dpToPx(context.getResources(), 254);
                        break;
                    case 3:
                        backgroundHeight = DisplayUtils.dpToPx(context.getResources(), 202);
                        break;
                    case 2:
                        backgroundHeight = DisplayUtils.dpToPx(context.getResources(), 150);
                        break;
                }

                ViewGroup.LayoutParams params = background.getLayoutParams();
                params.height = backgroundHeight;
                background.setLayoutParams(params);
                applyBannerBackground(rootView, background);
            }

            // The check i > 5 runs after the body, so the body can run for indexes 0 through 6.
            // ViewGroup.getChildAt returns null past the last child, and the null check then skips
            // that slot.
            for (int i = 0; tasks != null && i < tasks.size(); i++) {
                View itemView = itemContainer.getChildAt(i);
                TaskItemDTO item1 = tasks.get(i);
                UserTaskDto task = item1.getUserTaskDto();
                if (task != null && itemView != null) {
                    itemView.setVisibility(View.VISIBLE);
                    QGLog.debug("GoldAssignmentAdapter", "bind , the task name = " + task.getTitle());
                    QGLog.debug("GoldAssignmentAdapter", "-------------->" + task.getJump());
                    // Writes the award amount into the shared UserTaskDto, so the same object
                    // holds it later when it is handed to onItemClick.
                    task.setAwardDesc(item1.getAwardAmount());

                    ImageView imageView = itemView.findViewById(R.id.task_icon);
                    ImageLoaderUtils.loadPlaceholderColor(imageView, task.getIcon());

                    TextView titleTextView = itemView.findViewById(R.id.task_title);
                    titleTextView.setText(task.getTitle());

                    TextView rewardTextView = itemView.findViewById(R.id.task_reward_new);
                    String rewardText = item1.getAwardAmount() + " " + context.getString(R.string.gold);
                    rewardTextView.setText(rewardText);

                    // No callback is passed, so after a successful claim onItemClick re-binds only
                    // this button. The slot index plus one is the 1-based card_pos used in click
                    // stats.
                    GoldAssignmentAdapter.this.bindTaskButton(task, (Button) itemView.findViewById(R.id.task_btn), null, AssignmentTabKeys.earnCoinsEveryday, i + 1);
                    // Sent for each shown task on every bind, with no once-only flag like the coin
                    // market's, so scrolling a recycled card back in sends it again.
                    StatAgent createEvent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
                    createEvent.putValue("page_id", "10000");
                    createEvent.putValue("mod_id", "100");
                    createEvent.putValue("card_id", task.getTaskId() + "");
                    createEvent.putValue("card_pos", (i + 1) + "");
                    createEvent.putValue("cont_type", "widget");
                    createEvent.putValue("cont_desc", AssignmentTabKeys.earnCoinsEveryday);
                    createEvent.send();
                }

                if (i > 5) break;
            }
        }
    }

    // 任务标题 ViewHolder
    class TaskTitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;

        public TaskTitleViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title_text);
        }

        public TaskTitleViewHolder(Context context) {
            this(LayoutInflater.from(context).inflate(R.layout.task_title_new, new LinearLayout(context), false));
        }

        // 绑定任务标题数据
        public void bindTitle(TaskCardDTO card) {
            titleText.setText(card.getTitle());
        }
    }

    // 连续任务卡片 ViewHolder
    class ChainTaskCardViewHolder extends RecyclerView.ViewHolder {
        private ViewGroup container;

        public ChainTaskCardViewHolder(View itemView) {
            super(itemView);
            container = (ViewGroup) itemView;
        }

        public ChainTaskCardViewHolder(Context context) {
            this(LayoutInflater.from(context).inflate(R.layout.chain_task_card_new, new LinearLayout(context), false));
        }

        // 获取任务项的单位文本
        private String unitOf(TaskItemDTO i) {
            String unit = i.getMeasureUnit();
            return TextUtils.isEmpty(unit) ? "" : unit;
        }

        // 绑定连续任务卡片到视图
        public void bindTaskCard(TaskCardDTO card) {
            // At most five chains are drawn, each in the child at the same index. A chain with a
            // null task list is skipped, and its row keeps whatever visibility the layout or the
            // previous bind left it.
            List<TaskViewDTO> taskList1 = card.getTaskViewList();
            for (int idx = 0; idx < Math.min(5, taskList1.size()); idx++) {
                View itemView = container.getChildAt(idx);
                List<TaskItemDTO> taskList = taskList1.get(idx).getTaskList();
                if (taskList == null) {
                    continue;
                }
                itemView.setVisibility(View.VISIBLE);
                QGLog.debug("ChainTaskCardViewHolder", taskList.toString());
                // The last milestone carries the chain's overall progress. Its denominator is the
                // full target that every other milestone is measured against, and its title and
                // icon stand for the whole chain.
                TaskItemDTO info = taskList.get(taskList.size() - 1);
                TextView titleTextView = itemView.findViewById(R.id.task_title);
                titleTextView.setText(info.getUserTaskDto().getTitle());
                String subtitle = GoldAssignmentAdapter.this.context.getString(R.string.current_finish) + " " + info.getProgress();

                TextView subTitleTextView = itemView.findViewById(R.id.task_subtitle);
                subTitleTextView.setText(subtitle);

                TextView progressTzhextView = itemView.findViewById(R.id.start_mark);
                // The left end of the track always reads zero plus the last milestone's unit.
                progressTzhextView.setText(String.format("0%s", unitOf(info)));

                ImageView imageView = itemView.findViewById(R.id.task_icon);
                ImageLoaderUtils.loadPlaceholderColor(imageView, info.getUserTaskDto().getIcon());

                List<Float> values = GoldAssignmentAdapter.this.parseProgress(info.getProgress());
                FrameLayout milestoneContainer = itemView.findViewById(R.id.milestone_part);
                // Child 0 is kept as the fixed part of the track, and every milestone view added
                // by an earlier bind is removed, so rebinding does not stack duplicate markers.
                if (milestoneContainer.getChildCount() > 1) {
                    for (int i = milestoneContainer.getChildCount() - 1; i >= 1; i--) {
                        milestoneContainer.removeViewAt(i);
                    }
                }
                // The track length in pixels that milestone offsets and the fill width are scaled
                // to.
                int maxWidth = DensityUtils.dpToPx(container.getResources(), 296);
                float width = 0.0f;

                // Overall fraction from the last milestone: for "3/10" it is 0.3.
                float progress = values.get(0) / values.get(1);

                View progressFront = itemView.findViewById(R.id.progress_front);


                // --- 背景色填充容器处理 ---
                ImageView bgView = itemView.findViewById(R.id.img_bg);
                applyBannerBackground(itemView, bgView);

                // Becomes true once the action button has been bound, so only one milestone drives
                // the button and the fill width.
                boolean tag = false;
                for (int i = 0; i < taskList.size(); i++) {
                    TaskItemDTO item1 = taskList.get(i);
                    List<Float> currentProgress = GoldAssignmentAdapter.this.parseProgress(item1.getProgress());
                    // Offset of this milestone along the track. With a chain target of 10 and a
                    // milestone "2/5", f is 5 / 10 × maxWidth, which puts the marker at the
                    // midpoint.
                    float f = (currentProgress.get(1) / values.get(1)) * maxWidth;
                    View milestoneItemView = LayoutInflater.from(container.getContext()).inflate(R.layout.task_milestone_item_new, milestoneContainer, false);
                    TextView rewardTextView = milestoneItemView.findViewById(R.id.task_reward_milestone_new);
                    ImageView rewardImage = milestoneItemView.findViewById(R.id.reward_icon);
                    TextView mark = milestoneItemView.findViewById(R.id.milestone_mark_milestone_new);
                    rewardTextView.setText(String.format("+%s", item1.getAwardAmount()));
                    mark.setText(String.format("%d%s", currentProgress.get(1).intValue(), unitOf(item1)));
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) milestoneItemView.getLayoutParams();
                    LinearLayout.LayoutParams rewardParams = (LinearLayout.LayoutParams) rewardTextView.getLayoutParams();
                    LinearLayout.LayoutParams rewardImageParams = (LinearLayout.LayoutParams) rewardImage.getLayoutParams();
                    LinearLayout.LayoutParams markParams = (LinearLayout.LayoutParams) mark.getLayoutParams();
                    if (i < taskList.size() - 1) {
                        // Milestones before the last are placed by start margin, pulled back 6dp
                        // so the marker sits on its point. The last one is aligned to the end
                        // instead.
                        params.setMarginStart(((int) f) - DensityUtils.dpToPx(container.getResources(), 6));
                    } else {
                        rewardParams.gravity = Gravity.RIGHT;
                        rewardImageParams.gravity = Gravity.RIGHT;
                        markParams.gravity = Gravity.RIGHT;
                        params.gravity = Gravity.END;
                    }
                    UserTaskDto dto = item1.getUserTaskDto();
                    // Status 3 counts as finished here, and status 2 is the claimable state
                    // handled in onItemClick.
                    boolean isFinish = dto.getStatus() == 3;
                    // The button goes to the first unfinished milestone. If every milestone is
                    // finished, it goes to the last one. Its callback re-runs bindTaskCard for the
                    // whole card, so after a claim the markers, button and fill are redrawn from
                    // the status that onItemClick has just changed.
                    if (!tag && (!isFinish || i == taskList.size() - 1)) {
                        GoldAssignmentAdapter.this.bindTaskButton(dto, (Button) itemView.findViewById(R.id.task_btn), () -> {
                            bindTaskCard(card);
                        }, AssignmentTabKeys.playMore, idx+1);
                        // A claimable milestone fills the bar up to its own current value: "5/5"
                        // in a chain targeting 10 gives 0.5. Any other status uses the chain's
                        // overall fraction.
                        if (dto.getStatus() == 2) {
                            width = (currentProgress.get(0) / values.get(1));
                        } else {
                            width = progress;
                        }
                        tag = true;
                    }
                    // Both branches use the same text color; only the reward icon shows whether
                    // the milestone is finished.
                    if (isFinish) {
                        rewardTextView.setTextColor(GoldAssignmentAdapter.this.context.getResources().getColor(R.color.chain_task_progress_txt_color_12));
                        rewardImage.setImageResource(R.drawable.chain_start_new);
                        mark.setTextColor(GoldAssignmentAdapter.this.context.getResources().getColor(R.color.chain_task_progress_txt_color_12));
                    } else {
                        rewardTextView.setTextColor(GoldAssignmentAdapter.this.context.getResources().getColor(R.color.chain_task_progress_txt_color_12));
                        rewardImage.setImageResource(R.drawable.chain_reward_inactive_new);
                        mark.setTextColor(GoldAssignmentAdapter.this.context.getResources().getColor(R.color.chain_task_progress_txt_color_12));
                    }
                    milestoneContainer.addView(milestoneItemView);
                }
                // 曝光埋点
                StatAgent createEvent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
                createEvent.putValue("page_id", "10000");
                createEvent.putValue("mod_id", "100");
                createEvent.putValue("card_id", info.getUserTaskDto().getTaskId() + "");
                createEvent.putValue("card_pos", (idx + 1) + "");
                createEvent.putValue("cont_type", "widget");
                createEvent.putValue("cont_desc", AssignmentTabKeys.playMore);
                createEvent.send();
                // The fill fraction becomes pixels through scaleWidth and is written into
                // progress_front's existing layout params object.
                int w = scaleWidth(maxWidth, width);
                ViewGroup.LayoutParams params = progressFront.getLayoutParams();
                params.width = w;
            }
        }
    }

    // 横幅 ViewHolder（两个子卡片）
    class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView startImage;
        private TextView startTitle;
        private TextView startDesc;
        private ImageView endImage;
        private TextView endTitle;
        private TextView endDesc;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ViewGroup startContainer = itemView.findViewById(R.id.banner_child_start);
            startImage = startContainer.findViewById(R.id.bg);
            startTitle = startContainer.findViewById(R.id.title);
            startDesc = startContainer.findViewById(R.id.desc);
            ViewGroup endContainer = itemView.findViewById(R.id.banner_child_end);
            endImage = endContainer.findViewById(R.id.bg);
            endTitle = endContainer.findViewById(R.id.title);
            endDesc = endContainer.findViewById(R.id.desc);
        }

        BannerViewHolder(Context ctx) {
            // Inflated with no parent, so the root gets its layout params only when the
            // RecyclerView attaches it.
            this(LayoutInflater.from(ctx).inflate(R.layout.welfare_event_banner, null, false));
        }

        // 绑定横幅数据到视图
        public void bindBanner(CardDto banner) {
            // Binds only when there are at least two items and the first two are BannerDto.
            // Otherwise the views keep any earlier content and click listeners.
            if (banner != null && banner.getItems() != null && banner.getItems().size() >= 2
                    && banner.getItems().get(0) instanceof BannerDto && banner.getItems().get(1) instanceof BannerDto) {
                final BannerDto startBanner = (BannerDto) banner.getItems().get(0);
                ImageLoaderUtils.loadPlaceholderColor(startImage, startBanner.getPicUrl());
                startImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the banner's action through the app router with an empty trace id.
                        BaseApp.getBaseApp().openRouter(BannerViewHolder.this.itemView.getContext(), startBanner.getActionParam(), "");
                    }
                });
                startTitle.setText(startBanner.getTitle());
                // The description line shows the banner's content id text.
                startDesc.setText(startBanner.getContentId());
                final BannerDto endBanner = (BannerDto) banner.getItems().get(1);
                ImageLoaderUtils.loadPlaceholderColor(endImage, endBanner.getPicUrl());
                endImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseApp.getBaseApp().openRouter(BannerViewHolder.this.itemView.getContext(), endBanner.getActionParam(), "");
                    }
                });
                endTitle.setText(endBanner.getTitle());
                endDesc.setText(endBanner.getContentId());
                if (!bannerExposed) {
                    bannerExposed = true;
                }
            }
        }
    }

    // 金币市场横幅 ViewHolder
    class MarketBannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private View rootView;

        public MarketBannerViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            image = itemView.findViewById(R.id.bg_image);
        }

        MarketBannerViewHolder(Context ctx) {
            this(LayoutInflater.from(ctx).inflate(R.layout.market_banner_new, new FrameLayout(ctx), false));
        }

        // 绑定金币市场数据到视图
        public void bindMarket(CoinMarketDto dto) {
            // Link and name are captured by the click listener, so each bind replaces the listener
            // with one holding that bind's values.
            String linkUrl = dto.getLink();
            String imageUrl = dto.getImage();
            final String name = dto.getName();

            ImageLoaderUtils.loadPlaceholderColor(this.image, imageUrl);
            // Exposure is sent only on the first bind in this adapter's lifetime because of
            // coinExposed.
            if (!coinExposed) {
                coinExposed = true;
                StatAgent createEvent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE,
                    StatManager.getStatType(true));
                createEvent.putValue("page_id", "10000");
                createEvent.putValue("mod_id", "100");
                createEvent.putValue("cont_type", "banner");
                createEvent.putValue("cont_desc", AssignmentTabKeys.coinMarketTab);
                createEvent.send();
            }
            this.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatAgent createEvent2 = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK,
                        StatManager.getStatType(true));
                    createEvent2.putValue("page_id", "10000");
                    createEvent2.putValue("mod_id", "100");
                    createEvent2.putValue("cont_type", "banner");
                    createEvent2.putValue("cont_desc", AssignmentTabKeys.coinMarketTab);
                    createEvent2.send();

                    // The click stat is sent before the market page opens, with no login or
                    // network check on this path.
                    TransferUtil.startMarketWeb(GoldAssignmentAdapter.this.context, null, linkUrl, name, 0L);
                }
            });
        }
    }

    // 横向滚动视图的横幅 ViewHolder
    class BannerScrollViewHolder extends RecyclerView.ViewHolder {
        private CardViewHolder cardHolder;

        BannerScrollViewHolder(CardViewHolder holder) {
            super(holder.getItemView());
            cardHolder = holder;
            // The card gets an ExposureReporter built with null arguments when the holder is
            // created.
            holder.getCardBase().setICardExpose(new ExposureReporter(null, null, null));
        }

        BannerScrollViewHolder(Context ctx) {
            this(new CardViewHolder(new BannerScrollCard(ctx, 24.0F), 3));
        }

        // 绑定横向滚动横幅数据到视图
        void bindScroll(CardDto group) {
            // A fresh callback set is made on every bind. Only item clicks act: the clicked
            // resource is cast to BannerDto, and its action opens with the resource's trace id.
            // Exposure, card and view clicks do nothing.
            CardCallback callbacks = new CardCallback() {
                @Override
                public void onItemExpose(int cardId, ResourceDto data, Map<String, String> pageSourceMap) {
                }

                @Override
                public void onCardItemClick(View itemView, View clickView, ResourceDto data, ClickExtra extra) {
                    BannerDto bannerData = (BannerDto) data;
                    BaseApp.getBaseApp().openRouter(GoldAssignmentAdapter.this.context, bannerData.getActionParam(), data.getTraceId());
                }

                @Override
                public void onCardClick(View itemView, String cardCode, CardDto data) {
                }

                @Override
                public void onViewClick(View itemView, Object data) {
                }
            };
            cardHolder.getCardBase().bindData(cardHolder, group, callbacks);
        }
    }

    // 签到数据和任务数据是否都已就绪
    public boolean isReady() {
        return (currentSignIn != null && taskList != null);
    }

    // 处理点击事件
    public void onItemClick(int type, Object item, View view, final Runnable callback, String contDesc, int pos) {
        QGLog.debug("GoldAssignmentAdapter", "onItemClick type=" + type + ", data=" + item);
        ViewClickHelper.disableClickTemporarily(view);
        if (!NetworkUtils.isNetworkConnected(context)) {
            Toast.makeText(this.context, this.context.getResources().getString(R.string.common_tips_no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        switch (type) {
            case 1:
                // A logged-out sign-in opens the login page (BaseApp.startWebPage) with the sign-in key and
                // sends no request.
                if (!PlatformAccountManager.isPlatformLoggedIn()) {
                    BaseApp.getBaseApp().startWebPage(activity, "apk", "10000", "100", "widget", AssignmentTabKeys.signInTab, 9);
                    return;
                }
                // With a logged-in user the sign-in request goes to AssignmentManager, and the
                // click stat is sent straight after it without waiting for a result.
                taskManager.requestSignIn();
                StatAgent createEvent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
                createEvent.putValue("page_id", "10000");
                createEvent.putValue("mod_id", "100");
                createEvent.putValue("button_content", AssignmentTabKeys.signInTab);
                createEvent.send();
                break;
            case 3:
                // Anything other than a UserTaskDto falls through to the return with no action.
                if (item instanceof UserTaskDto) {
                    final UserTaskDto task = (UserTaskDto) item;
                    if (task.getStatus() == 2) {
                        // Status 2 means the reward can be claimed. Everything after this point
                        // runs in the reward callback. If the user is logged out by then, the
                        // login page is opened and the callback returns early, so the local
                        // status is left unchanged and no event is posted.
                        taskManager.requestTaskReward(task.getTaskId(), task.getBizType(), openJump -> {

                            if (AssignmentTabKeys.earnCoinsEveryday.equals(contDesc)) {
                                if (!PlatformAccountManager.isPlatformLoggedIn()) {
                                    BaseApp.getBaseApp().startWebPageNoResult(activity, "apk", "10000", "100", "widget", AssignmentTabKeys.earnCoinsEverydayReceive);
                                    return;
                                }
                                StatAgent createEvent2 = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK,
                                    StatManager.getStatType(true));
                                createEvent2.putValue("page_id", "10000");
                                createEvent2.putValue("mod_id", "100");
                                createEvent2.putValue("button_content", AssignmentTabKeys.receive);
                                createEvent2.putValue("card_id", task.getTaskId() + "");
                                createEvent2.putValue("card_pos", pos + "");
                                createEvent2.putValue("cont_type", "widget");
                                createEvent2.putValue("cont_desc", AssignmentTabKeys.earnCoinsEveryday);
                                createEvent2.send();
                            } else if (AssignmentTabKeys.playMore.equals(contDesc)) {
                                if (!PlatformAccountManager.isPlatformLoggedIn()) {
                                    BaseApp.getBaseApp().startWebPageNoResult(activity, "apk", "10000", "100", "widget", AssignmentTabKeys.playMoreReceive);
                                    return;
                                }
                                StatAgent createEvent2 = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK,
                                    StatManager.getStatType(true));
                                createEvent2.putValue("page_id", "10000");
                                createEvent2.putValue("mod_id", "100");
                                createEvent2.putValue("button_content", AssignmentTabKeys.receive);
                                createEvent2.putValue("card_id", task.getTaskId() + "");
                                createEvent2.putValue("card_pos", pos + "");
                                createEvent2.putValue("cont_type", "widget");
                                createEvent2.putValue("cont_desc", AssignmentTabKeys.playMore);
                                createEvent2.send();
                            }

                            // Marks the task claimed on the shared DTO. With no callback (daily
                            // tasks) only the tapped button is re-bound, which now shows the
                            // finished style and blocks touches. With a callback (chain cards) the
                            // whole card is redrawn.
                            task.setStatus(3);
                            if (callback == null) {
                                bindTaskButton(task, (Button) view, callback, contDesc, pos);
                            } else {
                                callback.run();
                            }
                            // The event carries the openJump value returned by the reward request,
                            // for whoever listens to local events.
                            EventBusUtil.postEventLocal(new AssignmentEvent(5, true, openJump));
                        });
                        return;
                    } else {

                        // Any status other than 2 takes this branch: a logged-out user is sent to
                        // the login page, and otherwise a "to finish" click stat goes out for the
                        // matching section.
                        if (AssignmentTabKeys.earnCoinsEveryday.equals(contDesc)) {
                            if (!PlatformAccountManager.isPlatformLoggedIn()) {
                                BaseApp.getBaseApp().startWebPageNoResult(activity, "apk", "10000", "100", "widget", AssignmentTabKeys.earnCoinsEverydayToFinish);
                                return;
                            }
                            StatAgent createEvent2 = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK,
                                StatManager.getStatType(true));
                            createEvent2.putValue("page_id", "10000");
                            createEvent2.putValue("mod_id", "100");
                            createEvent2.putValue("button_content", AssignmentTabKeys.toFinish);
                            createEvent2.putValue("card_id", task.getTaskId() + "");
                            createEvent2.putValue("card_pos", pos + "");
                            createEvent2.putValue("cont_type", "widget");
                            createEvent2.putValue("cont_desc", AssignmentTabKeys.earnCoinsEveryday);
                            createEvent2.send();
                        } else if (AssignmentTabKeys.playMore.equals(contDesc)) {
                            if (!PlatformAccountManager.isPlatformLoggedIn()) {
                                BaseApp.getBaseApp().startWebPageNoResult(activity, "apk", "10000", "100", "widget", AssignmentTabKeys.playMoreToFinish);
                                return;
                            }
                            StatAgent createEvent2 = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK,
                                StatManager.getStatType(true));
                            createEvent2.putValue("page_id", "10000");
                            createEvent2.putValue("mod_id", "100");
                            createEvent2.putValue("button_content", AssignmentTabKeys.toFinish);
                            createEvent2.putValue("card_id", task.getTaskId() + "");
                            createEvent2.putValue("card_pos", pos + "");
                            createEvent2.putValue("cont_type", "widget");
                            createEvent2.putValue("cont_desc", AssignmentTabKeys.playMore);
                            createEvent2.send();
                        }
                        // Event 10 carries the task itself and is posted for every task whose
                        // contDesc matches neither section key, or whose user is logged in.
                        EventBusUtil.postEventLocal(new AssignmentEvent(10, true, task));
                        return;
                    }
                }
                return;
        }
    }

    // 重建项目列表以反映当前数据
    public void rebuildCache() {
        List newItems = new ArrayList<ItemData>();
        if (currentSignIn != null) {
            ItemData itemData = new ItemData(1, currentSignIn);
            newItems.add(itemData);
        }
        if (bannerData != null) {
            ItemData itemData2 = new ItemData(10, bannerData);
            newItems.add(itemData2);
        }
        if (scrollBannerData != null) {
            ItemData scrollItem = new ItemData(4, scrollBannerData);
            newItems.add(scrollItem);
        }
        if (coinMarket != null) {
            ItemData coinMarketItem = new ItemData(5, coinMarket);
            newItems.add(coinMarketItem);
        }
        if (taskList != null) {
            // Sorts the caller's list in place. The comparator casts both elements, so every
            // element must be a TaskCardDTO or the sort throws ClassCastException.
            Collections.sort((List<TaskCardDTO>) taskList, (task1, task2) -> task1.getType().getCode() - task2.getType().getCode());
            for (int i = 0; i < taskList.size(); i++) {
                boolean finished = true;
                Object data = taskList.get(i);
                if (data instanceof TaskCardDTO) {
                    TaskCardDTO taskCard = (TaskCardDTO) data;
                    List<TaskViewDTO> taskViewList = taskCard.getTaskViewList();
                    // Only the first task view's list decides whether the card is shown, so
                    // getTaskViewList must be non-empty; a card whose first list is null or empty
                    // is dropped.
                    List<TaskItemDTO> tasks = taskViewList.get(0).getTaskList();
                    if (tasks == null || tasks.size() <= 0) {
                        continue;
                    }
                    int type = taskCard.getType().getCode();
                    // Type 1 needs at least three tasks. Type 2 is always shown when a picked task
                    // position is stored in preferences. Without one, it needs two or more tasks
                    // and at least one with status below 3, so a fully finished chain disappears.
                    // Other type codes have no extra check.
                    switch (type) {
                        case 1:
                            if (tasks.size() < 3) {
                                continue;
                            }
                            break;
                        case 2:
                            if (!TextUtils.isEmpty(PrefHelper.getPickedTaskPosition(context))) {
                                break;
                            } else {
                                if (tasks.size() < 2) {
                                    continue;
                                }
                                for (TaskItemDTO task : tasks) {
                                    if (task.getUserTaskDto().getStatus() < 3) {
                                        finished = false;
                                        break;
                                    }
                                }
                                if (finished) {
                                    continue;
                                }
                            }
                            break;
                    }
                    // Every kept card gets a title row. The second switch then adds a type 6 row
                    // holding the first task view for EVERYDAY_TASK or a type 9 row holding the
                    // whole card for CHAIN_TASK. Any other enum value gets the title alone.
                    ItemData title = new ItemData(2, taskCard);
                    newItems.add(title);
                    QGLog.debug("GoldCoinTask", taskCard.toString());
                    switch (taskCard.getType()) {
                        case EVERYDAY_TASK:
                            ItemData dailyTaskData = new ItemData(6, taskViewList.get(0));
                            newItems.add(dailyTaskData);
                            break;
                        case CHAIN_TASK:
                            ItemData taskCardData = new ItemData(9, taskCard);
                            newItems.add(taskCardData);
                            break;
                    }
                }
            }
        }
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
        QGLog.debug("GoldAssignmentAdapter", "rebuildCache size=" + this.items.size());
    }

    /**
     * Passing doCache false lets a caller set several sources and then rebuild once with the last
     * setter.
     */
    void refreshBanner(CardDto group, boolean doCache) {
        scrollBannerData = group;
        if (doCache) {
            rebuildCache();
        }
    }

    /**
     * Run by the sign-in holder when a pending sign-in shows as signed and fewer than seven days
     * are signed.
     */
    public void setSignInCallback(Runnable callback) {
        signInCallback = callback;
    }

    void setBanner(CardDto banner, boolean doCache) {
        bannerData = banner;
        if (doCache) {
            rebuildCache();
        }
    }

    void setCoinMarket(CoinMarketDto coin, boolean doCache) {
        coinMarket = coin;
        if (doCache) {
            rebuildCache();
        }
    }

    /**
     * Read and cleared during the next sign-in bind; a true value needs signInCallback to be set
     * first.
     */
    public void setPendingSignIn(boolean isPending) {
        pendingSignIn = isPending;
    }

    public void setSignIn(CurrentTurnSignInDto signIn, boolean doCache) {
        currentSignIn = signIn;
        if (doCache) {
            rebuildCache();
        }
    }

    /**
     * The list is kept by reference, so the in-place sort in rebuildCache also reorders the
     * caller's list.
     */
    public void setTaskList(List tasks, boolean doCache) {
        taskList = tasks;
        if (doCache) {
            rebuildCache();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same number that onCreateViewHolder switches on.
        return this.items.get(position).viewType;
    }

    // 绑定视图持有者
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null row is skipped, leaving the holder as it was.
        ItemData itemData = this.items.get(position);
        if (itemData == null) {
            return;
        }
        // Each cast relies on onCreateViewHolder having built the matching holder class for this
        // type number.
        switch (itemData.viewType) {
            case 1:
                SignInViewHolder signInViewHolder = (SignInViewHolder) holder;
                signInViewHolder.bindSignIn(context, (CurrentTurnSignInDto) itemData.data);
                break;

            case 2:
                TaskTitleViewHolder taskTitleViewHolder = (TaskTitleViewHolder) holder;
                taskTitleViewHolder.bindTitle((TaskCardDTO) itemData.data);
                break;

            case 4:
                BannerScrollViewHolder bannerScrollViewHolder = (BannerScrollViewHolder) holder;
                bannerScrollViewHolder.bindScroll((CardDto) itemData.data);
                break;

            case 5:
                MarketBannerViewHolder marketBannerViewHolder = (MarketBannerViewHolder) holder;
                marketBannerViewHolder.bindMarket((CoinMarketDto) itemData.data);
                break;

            case 6:
                DailyTaskViewHolder dailyTaskViewHolder = (DailyTaskViewHolder) holder;
                dailyTaskViewHolder.bindTasks((TaskViewDTO) itemData.data);
                break;

            case 10:
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                bannerViewHolder.bindBanner((CardDto) itemData.data);
                break;

            case 9:
                ChainTaskCardViewHolder chainTaskCardViewHolder = (ChainTaskCardViewHolder) holder;
                chainTaskCardViewHolder.bindTaskCard((TaskCardDTO) itemData.data);
                break;
        }
    }

    // 签到 ViewHolder
    class SignInViewHolder extends RecyclerView.ViewHolder {
        private QgButton signButton;
        private View rootView;
        private AssignmentSignInViewNew signInView;
        private ImageView background;

        public SignInViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            signButton = itemView.findViewById(R.id.button);
            signInView = itemView.findViewById(R.id.sign_in_view);
            background = itemView.findViewById(R.id.img_bg);
            // The rounded background is styled once, when the holder is created, not on each bind.
            applyBannerBackground(itemView, background);
        }

        public SignInViewHolder(Context context) {
            this(LayoutInflater.from(context).inflate(R.layout.assigment_sign_in_new_new, new FrameLayout(context), false));
        }

        // 绑定签到数据
        public void bindSignIn(Context context, CurrentTurnSignInDto signInDto) {
            // updateSignIn returns the signed count it shows; seven or more marks the whole
            // sign-in as complete for the adapter.
            int signedCount = signInView.updateSignIn(signInDto, pendingSignIn, signInCallback);
            GoldAssignmentAdapter.this.signInComplete = signedCount >= 7;
            // With any signed day the button shows the signed label and gray colors, loses its
            // click listener and consumes touches so it cannot be tapped.
            if (signedCount > 0) {
                signButton.setText(R.string.already_sign_in);
                signButton.setOnClickListener(null);
                signButton.setOnTouchListener(NO_OP_TOUCH_LISTENER);
                int color = Color.parseColor("#E5E5E5");
                signButton.setButtonDrawableColor(color);
                int grayColor = GoldAssignmentAdapter.this.context.getResources().getColor(R.color.signed_txt_btn_color_12);
                signButton.setTextColor(grayColor);
                // A pending sign-in is consumed exactly once. Its callback runs only while fewer
                // than seven days are signed, and signInCallback must be non-null at that point.
                if (pendingSignIn) {
                    pendingSignIn = false;
                    if (!signInComplete) {
                        signInCallback.run();
                    }
                }
            } else {
                signButton.setText(R.string.sign_in);
                // The click goes through clickHandler as type 1 with no callback and position 0,
                // landing in the sign-in branch of onItemClick.
                signButton.setOnClickListener(v -> clickHandler.handleClick(1, signInDto, v, null, AssignmentTabKeys.signInTab, 0));
                signButton.setOnTouchListener(null);
                int color2 = NearThemeUtil.getAttrColor(GoldAssignmentAdapter.this.context, R.attr.nxTintControlNormal);
                signButton.setButtonDrawableColor(color2);
                int greenColor = GoldAssignmentAdapter.this.context.getResources().getColor(R.color.sign_txt_btn_color_12);
                signButton.setTextColor(greenColor);
            }
            // Sign-in exposure goes out on every bind.
            StatAgent createEvent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
            createEvent.putValue("page_id", "10000");
            createEvent.putValue("mod_id", "100");
            createEvent.putValue("cont_type", "widget");
            createEvent.putValue("cont_desc", AssignmentTabKeys.welfareSignInTab);
            createEvent.send();
        }
    }

    // 创建新的 ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new SignInViewHolder(context);

            case 5:
                return new MarketBannerViewHolder(context);

            case 10:
                return new BannerViewHolder(context);

            case 6:
                return new DailyTaskViewHolder(context);

            case 9:
                return new ChainTaskCardViewHolder(context);

            case 4:
                return new BannerScrollViewHolder(context);

            case 2:
                return new TaskTitleViewHolder(context);
        }
        return null;
    }

    // 项目数据类
    class ItemData {
        public Object data;
        public int viewType;

        public ItemData(int type, Object data) {
            this.viewType = type;
            this.data = data;
        }
    }

    // 点击处理接口
    interface OnItemActionListener {
        void handleClick(int type, Object data, View view, Runnable callback, String contDesc, int pos);
    }

    // 任务按钮绑定
    private void bindTaskButton(final UserTaskDto dto, Button taskButton, final Runnable callback, final String contDesc, final int pos) {
        // 配置按钮状态
        int status = dto.getStatus();
        boolean isEnabled = true;

        if (PlatformAccountManager.isPlatformLoggedIn()) {
            switch (status) {
                case 2:
                    taskButton.setText(R.string.assignment_get);
                    taskButton.setTextAppearance(taskButton.getContext(), R.style.QgButton_Receive);
                    break;
                case 3:
                    taskButton.setText(R.string.assignment_finished);
                    taskButton.setTextAppearance(taskButton.getContext(), R.style.QgButton_Complete);
                    isEnabled = false;
                    break;
                default:
                    taskButton.setText(R.string.assignment_unfinished);
                    taskButton.setTextAppearance(taskButton.getContext(), R.style.QgButton_ToFinish);
                    isEnabled = !TextUtils.isEmpty(dto.getJump());
                    break;
            }
        } else {
            taskButton.setText(R.string.assignment_un_receive);
            taskButton.setTextAppearance(taskButton.getContext(), R.style.QgButton_ToFinish);
            isEnabled = !TextUtils.isEmpty(dto.getJump());
        }

        // 适配大字体
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            taskButton.setAutoSizeTextTypeWithDefaults(1);
            taskButton.setAutoSizeTextTypeUniformWithConfiguration(10, 14, 1, 1);
        }

        // 设置点击事件
        if (isEnabled) {
            taskButton.setOnClickListener(view -> {
                if (!NetworkUtils.isNetworkConnected(context)) {
                    Toast.makeText(context, R.string.assignment_no_network, Toast.LENGTH_LONG).show();
                    return;
                }
                // After a tap, any status other than 1 blocks further touches until the next
                // bindTaskButton resets the listener; status 1 buttons stay tappable.
                if (status != 1) {
                    taskButton.setOnTouchListener(NO_OP_TOUCH_LISTENER);
                }
                // Sent as type 3, so onItemClick takes the task branch with this DTO, callback,
                // section key and position.
                clickHandler.handleClick(3, dto, view, callback, contDesc, pos);
            });
            // Clears a touch blocker left on a recycled button by an earlier bind or tap.
            taskButton.setOnTouchListener(null);
        } else {
            taskButton.setOnClickListener(null);
            taskButton.setOnTouchListener(NO_OP_TOUCH_LISTENER);
        }
    }

    // 消费全部触摸事件的监听器，用于屏蔽按钮点击
    public static View.OnTouchListener NO_OP_TOUCH_LISTENER = (v, event) -> true;

    // --------- 纯色背景配置核心方法 --------
    private void applyBannerBackground(View itemView, ImageView background) {
        int radiusPadding = DisplayUtils.dpToPx(context.getResources(), 16);
        int strokeColor = Color.parseColor("#00000000");
        int radius = DisplayUtils.dpToPx(context.getResources(), 16);

        CardBackgroundStyle.Builder builder = new CardBackgroundStyle.Builder();
        builder.setRadius(radius);
        builder.setStrokeColor(strokeColor);
        builder.setBackgroundColor(context.getResources().getColor(R.color.assignment_bg_color_12));
        builder.setRadiusPadding(radiusPadding);
        builder.setOffsetX(0);
        builder.setOffsetY(0);
        CardBackgroundStyle style = builder.build();

        // 应用背景样式
        background.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewUtils.setBackground(background, style);
    }
}
