/*
 * Supplies the rows of a daily recommendation list and reports what users see and tap. Each row
 * shows a background picture, the game icon, name and description, a gradient tinted with a colour
 * taken from the picture, and either a "today" label or a day, month or year text. Tapping the
 * icon starts the game if it is online. Tapping the background opens
 * SingleDayRecommendComponentActivity with a shared-element animation. Exposure events are queued
 * on a shared Timer from getView until the first scroll state change, and after that from
 * onScrollStateChanged; exposedList records what has been queued until clearExposure empties it
 * and cancels pending tasks.
 */
package com.nearme.play.module.recommend;

import app.core.BaseListAdapter;
import app.core.GameStartUtil;
import app.core.ImageLoadingListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.heytap.instant.game.web.proto.dailyRecommend.DailyRecommendDto;
import com.nearme.play.app_common.R;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.stat.StatPositionData;
import com.nearme.play.common.stat.StatLaunchReporter;
import com.nearme.play.common.util.ViewClickHelper;
import com.nearme.play.imageloader.ColorCallback;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.uiwidget.QgImageView;
import com.nearme.play.uiwidget.QgTextView;
import com.nearme.play.view.component.RecyclerListSwitchView;
import com.nearme.widget.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DailyRecommendAdapter extends BaseListAdapter implements AbsListView.OnScrollListener {
    //item日期 判断是否为今日
    private static final ThreadLocal<SimpleDateFormat> DATE_TIME_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    /**
     * Two dates formatted with this pattern give equal strings exactly when they fall on the same
     * calendar day in the default time zone; the time of day is ignored.
     */
    private static final ThreadLocal<SimpleDateFormat> DATE_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };
    private Activity activity;
    /**
     * Rows index this list directly by position, so it must hold an entry for every position the
     * list view asks for.
     */
    private List<DailyRecommendDto> recommendList = new ArrayList<>();
    /**
     * Holds a one-element list that is rebuilt for each scheduled exposure, so each timer task
     * reports only its own item.
     */
    private List<StatPositionData> exposedItems;
    /**
     * Holds the last position bound in getView. scheduleExposeStat reads its text_id from this
     * row, including when it is called from onScrollStateChanged for the first visible row.
     */
    private int currentPosition = 0;
    /**
     * Set from the tapped row just before the detail intent is built, and passed into that intent.
     */
    private Long snippetId;
    private String picUrl;
    /**
     * Starts as FALSE, and this class only ever sets it to true. After the first scroll state
     * change, getView therefore stops queuing exposures.
     */
    private Boolean scrollPending;
    private Boolean scrolling = scrollPending = Boolean.FALSE;
    private TimerTask expireTimerTask;
    /**
     * Reused by every scheduleExposeStat call, set to null by clearExposure and created again on
     * the next scheduleExposeStat call.
     */
    private Timer timer = new Timer();
    /**
     * Holds every item queued for exposure since the last clearExposure. The idle-scroll path
     * compares app ids against it so each game is queued once.
     */
    private List<StatPositionData> exposedList = new ArrayList<>();
    /**
     * Stays null until setTraceId is called; game click events send whatever value it holds at tap
     * time.
     */
    private String traceId;

    /**
     * Registering as a scroll listener is what feeds onScrollStateChanged, which drives exposure
     * after the first scroll.
     */
    public DailyRecommendAdapter(Activity activity, RecyclerListSwitchView listSwitchView) {
        this.activity = activity;
        listSwitchView.addOnScrollListener(this);
    }

    /**
     * Returns false when the string cannot be parsed. Otherwise it compares day strings: a time of
     * 00:05 and a now of 23:50 on the same day both format to the same yyyy-MM-dd text and give
     * true.
     */
    public static boolean isToday(String time) {
        Date date = parseDate(time);
        Date now = new Date();
        if (date == null) {
            return false;
        }
        return DATE_FORMAT.get().format(now).equals(DATE_FORMAT.get().format(date));
    }

    /**
     * Sends one expose event for the given items after 1000 ms on the Timer's background thread.
     * text_id is read from currentPosition when the task is scheduled.
     */
    private void scheduleExposeStat(final List<StatPositionData> exposeList) {
        // text_id is captured now, at scheduling time, not when the task later runs.
        final String textId = String.valueOf(recommendList.get(currentPosition).getSnippetId());
        expireTimerTask = new TimerTask() {
            @Override
            public void run() {
                // All given items are joined into the single opt_obj value of one event.
                String extraData = StatLaunchReporter.joinDetailedRecords(exposeList);
                StatAgent exposeStatAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.EXPOSE_APP, StatManager.getStatType(true));
                exposeStatAgent.putValue("module_id", StatCache.getInstance().getModule());
                exposeStatAgent.putValue("page_id", StatCache.getInstance().getPage());
                exposeStatAgent.putValue("opt_obj", extraData);
                exposeStatAgent.putValue("text_id", textId);
                exposeStatAgent.send();
            }
        };
        // One Timer is shared by all calls; it is created again only after clearExposure
        // cancelled it.
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(expireTimerTask, 1000);
    }

    /**
     * A ParseException is turned into null, so callers must handle null rather than catch.
     */
    public static Date parseDate(String localDate) {
        try {
            return DATE_TIME_FORMAT.get().parse(localDate);
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public int getCount() {
        return recommendList.size();
    }

    @Override
    public Object getItem(int position) {
        return recommendList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay attached to an item across replaceData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused. The holder lives
        // only through the listeners and callbacks created in this call.
        super.getView(position, convertView, parent);
        final ViewHolder holder = new ViewHolder();
        convertView = LayoutInflater.from(activity).inflate(
                R.layout.item_recommend_content_list, parent, false);
        holder.bgImage = (RoundedImageView) convertView.findViewById(R.id.item_recommend_bg);
        holder.todayLabel = (QgTextView) convertView.findViewById(R.id.item_recommend_today);
        holder.iconImage = (RoundedImageView) convertView.findViewById(R.id.item_recommend_icon);
        holder.gameNameView = (QgTextView) convertView.findViewById(R.id.item_recommend_game_name);
        holder.gameDescView = (QgTextView) convertView.findViewById(R.id.item_recommend_game_describe);
        holder.timeLayout = (LinearLayout) convertView.findViewById(R.id.item_recommend_time_ll);
        holder.dayView = (QgTextView) convertView.findViewById(R.id.item_recommend_day);
        holder.monthView = (QgTextView) convertView.findViewById(R.id.item_recommend_month);
        holder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.item_recommend_content);
        holder.changeImage = (QgImageView) convertView.findViewById(R.id.item_recommend_change);

        // Set before the exposure at the end of this method, so that exposure's text_id comes from
        // this row.
        currentPosition = position;


        holder.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Temporarily disables the view so a quick double tap does not start the game
                // twice.
                ViewClickHelper.disableClickTemporarily(v);
                if (recommendList.get(position).getGameOnline()) {
                    GameStartUtil.loadAndStartGame(activity, recommendList.get(position).getGame().getPkgName());
                    // The click event sends the row position as both card_id and card_pos, and
                    // fixed "0" values for pos and card_code.
                    StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.GAME_CLICK, StatManager.getStatType(true));
                    statAgent.putValue("module_id", StatCache.getInstance().getModule());
                    statAgent.putValue("page_id", StatCache.getInstance().getPage());
                    statAgent.putValue("experiment_id", null);
                    statAgent.putValue("text_id", String.valueOf(recommendList.get(position).getSnippetId()));
                    statAgent.putValue("trace_id", traceId);
                    statAgent.putValue("click_type", "container");
                    statAgent.putValue("ods_id", String.valueOf(recommendList.get(position).getGame().getOdsId()));
                    statAgent.putValue("card_id", String.valueOf(position));
                    statAgent.putValue("card_pos", String.valueOf(position));
                    statAgent.putValue("pos", "0");
                    statAgent.putValue("card_code", "0");
                    statAgent.putValue("opt_obj", String.valueOf(recommendList.get(position).getGame().getvId()));
                    statAgent.putValue("app_id", String.valueOf(recommendList.get(position).getGame().getAppId()));
                    statAgent.putValue("p_k", String.valueOf(recommendList.get(position).getGame().getPkgName()));
                    statAgent.putValue("source_key", String.valueOf(recommendList.get(position).getGame().getSrcKey()));
                    statAgent.putValue("target_id", recommendList.get(position).getGame().getDeliveryId());
                    statAgent.send();
                } else {
                    // Offline games only show a toast; no game is started and no click event is
                    // sent.
                    Toast.makeText(activity, R.string.recommend_game_remove, Toast.LENGTH_LONG).show();
                }

            }
        });

        holder.bgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recommendList != null) {
                    // The tapped row's id and picture are copied into fields, so the intent below
                    // carries this row's values.
                    snippetId = recommendList.get(position).getSnippetId();
                    picUrl = recommendList.get(position).getPicUrl();
                }
                Intent intent = new Intent(activity, SingleDayRecommendComponentActivity.class);
                intent.putExtra("id", String.valueOf(snippetId));
                intent.putExtra("come", "0");
                intent.putExtra("imageUrl", picUrl);
                // The shared-element name comes from a string resource. The destination must use
                // the same name for the background image to animate into it.
                String editMode =
                        holder.bgImage.getContext().getResources().getString(R.string.recommend_component_transition_name);
                ActivityOptions options =
                        ActivityOptions.makeSceneTransitionAnimation(activity, holder.bgImage, editMode);
                activity.startActivity(intent, options.toBundle());

                StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.MEDIA_VIDEO_BROWSE_LABEL_CLICK, StatManager.getStatType(true));
                statAgent.putValue("module_id", StatCache.getInstance().getModule());
                statAgent.putValue("page_id", StatCache.getInstance().getPage());
                statAgent.putValue("content_type", "text");
                statAgent.putValue("content_id", String.valueOf(recommendList.get(position).getSnippetId()));
                statAgent.send();
            }

        });

        ColorDrawable defaultDrawable = null;
        // The placeholder colour cycles every four rows. For example, position 5 gives 5 % 4 = 1,
        // which selects 0xFFEAF1F5. The default branch is unreachable for non-negative positions.
        switch (position % 4) {
            case 0:
                defaultDrawable = new ColorDrawable(0xFFEDEFF7);
                break;
            case 1:
                defaultDrawable = new ColorDrawable(0xFFEAF1F5);
                break;
            case 2:
                defaultDrawable = new ColorDrawable(0xFFEDF1EF);
                break;
            case 3:
                defaultDrawable = new ColorDrawable(0xFFF5F2ED);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + position % 4);
        }

        // The tag is set right before the check below, so the check holds whenever the URL is
        // non-null. A null URL falls back to the placeholder colour.
        holder.bgImage.setTag(recommendList.get(position).getPicUrl());
        if (recommendList.get(position).getPicUrl() != null) {
            if (holder.bgImage.getTag() != null && holder.bgImage.getTag().equals(recommendList.get(position).getPicUrl())) {
                ImageLoaderUtils.loadImageToContextWithDrawable(activity, recommendList.get(position).getPicUrl(), new ImageLoadingListener() {
                    @Override
                    public boolean onLoadingComplete(String imageUri, Bitmap loadedImage) {

                        holder.bgImage.setImageBitmap(loadedImage);
                        return false;
                    }

                    @Override
                    public boolean onLoadingFailed(String imageUri, Exception e) {
                        return false;
                    }

                    @Override
                    public void onLoadingStarted(String imageUri) {

                    }
                }, defaultDrawable);
            } else {
                holder.bgImage.setImageDrawable(defaultDrawable);
            }
        } else {
            holder.bgImage.setImageDrawable(defaultDrawable);
        }
        // The icon uses the same placeholder colour as the background of this row.
        ImageLoaderUtils.loadDrawableInto(holder.iconImage,
                recommendList.get(position).getGame().getIconUrl(),
                defaultDrawable);
        if (recommendList.get(position).getGame().getName() != null) {
            holder.gameNameView.setText(recommendList.get(position).getGame().getName());
        }
        if (recommendList.get(position).getGame().getSummary() != null) {
            holder.gameDescView.setText(recommendList.get(position).getDesc());
        }

        // When the colour arrives, changeImage gets a top-to-bottom gradient from fully
        // transparent to that colour. In the corner radii array the first four values (top-left
        // and top-right) are 0, so only the two bottom corners are rounded by 14 dp.
        ImageLoaderUtils.loadColorOrCategoryScaled(activity, recommendList.get(position).getPicUrl(), "", 1.0f, new ColorCallback() {
            @SuppressLint("WrongConstant")
            @Override
            public void onColorLoaded(int color) {

                int[] colors = {0x00000000, color};
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                float radius = DensityUtils.dpToPx(activity.getResources(), 14.0f);
                gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                holder.changeImage.setBackground(gradientDrawable);
            }
        });

        // The current year decides whether a recommend date counts as this year or needs its year
        // shown.
        Calendar calendarN = Calendar.getInstance();
        int nYear = calendarN.get(Calendar.YEAR);

        //推荐日期
        Date date = recommendList.get(position).getRecommendDate();

        int year = 0;
        int month = 0;
        int day = 0;

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so monthStr adds 1. The "00" pattern pads to two digits:
        // day 7 becomes "07", and month index 2 becomes "03".
        calendar.setTime(date);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);//比现在的月份小1
        day = calendar.get(Calendar.DAY_OF_MONTH);
        DecimalFormat fmt = new DecimalFormat("00");
        String dayStr = fmt.format(day);
        String monthStr = fmt.format(month + 1);

        // There are three layouts. This year and today shows only the today label. This year but
        // another day shows day and month. Another year shows both views, with the four-digit year
        // in dayView.
        if (nYear == year) {
            if (isToday(DATE_TIME_FORMAT.get().format(recommendList.get(position).getRecommendDate()))) {
                holder.todayLabel.setVisibility(View.VISIBLE);
                holder.timeLayout.setVisibility(View.GONE);
                holder.todayLabel.setText("今天");
            } else {
                holder.todayLabel.setVisibility(View.GONE);
                holder.timeLayout.setVisibility(View.VISIBLE);
                holder.dayView.setText(String.valueOf(dayStr));
                holder.monthView.setText(monthStr + "月");
            }
        } else {
            holder.todayLabel.setVisibility(View.VISIBLE);
            holder.timeLayout.setVisibility(View.VISIBLE);
            holder.dayView.setText(String.valueOf(year));
            holder.monthView.setText(monthStr + "月");
        }

        // 个性化推荐内容曝光
        StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.MEDIA_VIDEO_BROWSE_LABEL_EXPOSE, StatManager.getStatType(true));
        statAgent.putValue("module_id", StatCache.getInstance().getModule());
        statAgent.putValue("page_id", StatCache.getInstance().getPage());
        statAgent.putValue("content_type", "text");
        statAgent.putValue("content_id", String.valueOf(recommendList.get(position).getSnippetId()));
        statAgent.send();

        //添加曝光埋点
        if (!scrollPending) {
            exposedItems = new ArrayList<>();
            StatPositionData exposedData = new StatPositionData();
            exposedData.setResId(String.valueOf(recommendList.get(position).getGame().getvId()));
            exposedData.setAppId(String.valueOf(recommendList.get(position).getGame().getAppId()));
            exposedList.add(exposedData);
            exposedItems.add(exposedData);
            scheduleExposeStat(exposedItems);
        }
        return convertView;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only SCROLL_STATE_IDLE queues exposures. Touch scroll and fling only set the flags.
        switch (scrollState) {
            // 空闲状态
            case SCROLL_STATE_IDLE:
                scrollPending = true;
                scrolling = false;
                if (exposedList != null || exposedList.size() > 0) {
                    boolean add = false;
                    // A linear scan by app id; add becomes true when the first visible game is
                    // already recorded.
                    for (int i = 0; i < exposedList.size(); i++) {
                        if (exposedList.get(i).getAppId().equals(String.valueOf(recommendList.get(view.getFirstVisiblePosition()).getGame().getAppId()))) {
                            add = true;
                        }
                    }
                    // Only the first visible row is considered when scrolling stops; other visible
                    // rows are not checked here.
                    if (!add) {
                        exposedItems = new ArrayList<>();
                        StatPositionData exposedData = new StatPositionData();
                        exposedData.setResId(String.valueOf(recommendList.get(view.getFirstVisiblePosition()).getGame().getvId()));
                        exposedData.setAppId(String.valueOf(recommendList.get(view.getFirstVisiblePosition()).getGame().getAppId()));
                        exposedList.add(exposedData);
                        exposedItems.add(exposedData);
                        scheduleExposeStat(exposedItems);
                    }
                }
                break;
            // 滚动状态
            case SCROLL_STATE_TOUCH_SCROLL:
                scrolling = true;
                scrollPending = true;
                break;
            // 惯性滚动
            case SCROLL_STATE_FLING:
                scrolling = true;
                scrollPending = true;
                break;
            default:
                break;
        }
    }

    /**
     * Unlike replaceData, this does not call notifyDataSetChanged, so the list shows new rows only
     * after that is called elsewhere.
     */
    public synchronized void appendData(List<DailyRecommendDto> recommendListenList) {
        if (this.recommendList == null) {
            this.recommendList = new ArrayList<>();
        }
        this.recommendList.addAll(recommendListenList);
    }

    /**
     * Clears the existing entries and copies the new ones in, then refreshes every visible row
     * through getView.
     */
    public synchronized void replaceData(List<DailyRecommendDto> recommendList) {
        if (this.recommendList == null) {
            this.recommendList = new ArrayList<>();
        }
        this.recommendList.clear();
        this.recommendList.addAll(recommendList);
        notifyDataSetChanged();
    }

    /**
     * Groups one row's views so the click listeners and image callbacks created in getView can
     * reach them.
     */
    private class ViewHolder {
        RoundedImageView bgImage;
        QgTextView todayLabel;
        RoundedImageView iconImage;
        QgTextView gameNameView;
        QgTextView gameDescView;
        LinearLayout timeLayout;
        QgTextView dayView;
        QgTextView monthView;
        RelativeLayout contentLayout;
        QgImageView changeImage;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;

    }

    /**
     * Cancelling the Timer also drops every other task still scheduled on it, not just the last
     * one. Nulling both fields makes the next scheduleExposeStat create a new Timer. This only
     * happens once a task has been scheduled.
     */
    public void clearExposure() {
        if (expireTimerTask != null && timer != null) {
            timer.cancel();
            expireTimerTask.cancel();
            expireTimerTask = null;
            timer = null;
        }
        // Emptying exposedList lets every game be exposed again after this reset.
        if (exposedList != null || exposedList.size() > 0) {
            exposedList.clear();
        }
    }

}
