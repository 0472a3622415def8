/*
 * Shows the home card list. The fragment reuses or inflates a layout held by the
 * CardPreloadManager singleton and pads its list from the fragment arguments. It forwards
 * lifecycle, visibility, network and app-pause changes to that manager and its card presenter,
 * which pause, resume, stop or refresh video and exposure tracking. Touch drags and flings on the
 * list slide the one-tap game entry in or out with a ValueAnimator; the animating and tabVisible
 * flags let only one slide run at a time and make directions alternate. Scroll positions at or
 * above the top are posted as ListScrollEvent. Clicks on the entry open OneClickGameActivity and
 * send a click statistic.
 */
package app.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import android.widget.AbsListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.heytap.nearx.uikit.R;
import com.heytap.quickgame.module.oneclickgame.OneClickGameActivity;
import com.nearme.common.util.AppContextHolder;
import com.nearme.play.app.App;
import com.nearme.play.card.impl.util.FeedbackAnimUtil;
import com.nearme.play.common.event.BooleanFlagEvent;
import com.nearme.play.common.event.CodeMessageEvent;
import com.nearme.play.common.event.ListScrollEvent;
import com.nearme.play.common.event.NetworkStateChangedEvent;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatLaunchReporter;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.ViewClickHelper;
import com.nearme.play.feature.onlinestatus.OnlineStatusFragment;
import com.nearme.play.feature.onlinestatus.UserOnlineStatus;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.cards.preload.CardPreloadManager;
import com.nearme.play.module.base.tab.TabManager;
import com.nearme.play.uiwidget.QgListView;
import com.nearme.play.view.component.ListScrollDistanceCalculator;
import com.nearme.player.ui.show.FullScreenController;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends OnlineStatusFragment implements View.OnClickListener, View.OnTouchListener, ListScrollDistanceCalculator.ScrollDistanceListener, CardListView {
    private QgListView listView;
    private String tag = "cgp-HomeFragment";
    private View oneTapGameEntry;
    private GestureDetector gestureDetector;
    /**
     * Drag distance, in pixels, that a vertical move must exceed before onTouch slides the game
     * entry; set once when the class loads.
     */
    private static float touchSlop;

    static {
        App app = App.getApp();
        float density = 20;
        // 20 dp passed through DensityUtils.dpToPx.
        float dpVal = (float) DensityUtils.dpToPx(app.getResources(), density);
        touchSlop = dpVal;
    }

    /**
     * Y of the gesture start; 0 means unset, so ACTION_UP resets it and the next ACTION_MOVE
     * re-seeds it.
     */
    private float downY;
    /**
     * Kept so onViewCreated can report the list to a callback that was set before the view
     * existed.
     */
    private ListViewCallback parentCallback;
    /**
     * True when the tab_type argument is 1, and also when arguments are missing; selects how
     * paddingTop is derived.
     */
    private boolean canTabScroll = true;
    /**
     * Last non-positive scrollY seen in onScroll; onFragmentVisible replays it when it is below
     * zero.
     */
    private int lastScrollY = 0;
    private int lastFirstVisibleItem = 0;
    private int tabSize = 0;
    /**
     * True while a slide animation runs; drags and flings are ignored meanwhile.
     */
    private boolean animating = false;
    /**
     * Compared with the requested direction in toggleTabBar, and flipped when each slide ends or
     * is cancelled.
     */
    private boolean tabVisible = true;
    private int paddingTop;
    private String experimentId;
    private static int tabSlideDistance;

    static {
        App app = App.getApp();
        int i = 121;
        // Slide length in pixels, from 121 dp; the game entry's translationY animates between 0
        // and this value.
        tabSlideDistance = DensityUtils.dpToPx(app.getResources(), i);
    }

    /**
     * Reads the fragment arguments into the scroll flag, tab count, top padding and experiment id.
     * onCreate calls it so these fields hold their values before the view is built. Without a
     * bundle it only logs, leaving canTabScroll true, tabSize 0, paddingTop 0 and experimentId
     * null.
     */
    private void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            int type = bundle.getInt("tab_type", 1);
            if (type == 1) {
                canTabScroll = true;
            } else {
                canTabScroll = false;
            }

            tabSize = bundle.getInt("tab_size");
            if (canTabScroll) {
                // For the scrolling tab type, the padding is the container margin minus
                // view_pager_padding_top plus 21 dp. For example, a 200 px margin, a 60 px
                // dimension and 21 dp giving 63 px yield paddingTop 203.
                int paddingMargin = bundle.getInt("tab_contianer_top_margin", 0) - getResources().getDimensionPixelSize(R.dimen.view_pager_padding_top);
                paddingMargin += DensityUtils.dpToPx(getResources(), 21.0F);
                paddingTop = paddingMargin;
            } else {

                // Other tab types use the container margin unchanged; a missing key gives 0.
                paddingTop = bundle.getInt("tab_contianer_top_margin", 0);
            }

            QGLog.debug(tag, "initArguments mPaddingTop = " + paddingTop + " mCanTabScroll = " + canTabScroll + " mTabSize = " + tabSize);
            experimentId = bundle.getString("experiment_id");
        } else {
            QGLog.error(tag, "initArguments bundle is null.");
        }
    }

    /**
     * Slides the one-tap game entry by animating its translationY over 400 ms. It proceeds only
     * when expand equals tabVisible, and each finished or cancelled run sets tabVisible to
     * !expand, so calls must alternate. Starting from tabVisible true, toggleTabBar(true) moves
     * the entry from 0 to tabSlideDistance; after that only toggleTabBar(false) animates it back
     * to 0.
     */
    private void toggleTabBar(final boolean expand) {
        // only animate towards the opposite state of the current one
        if (tabVisible != expand) {
            return;
        }
        ValueAnimator valueAnimator;

        if (expand) {
            valueAnimator = ValueAnimator.ofInt(new int[]{0, tabSlideDistance});
        } else {
            valueAnimator = ValueAnimator.ofInt(new int[]{tabSlideDistance, 0});
        }
        Interpolator interpolator;
        valueAnimator.setDuration(400);
        // PathInterpolator exists from API 21 onward; older devices keep the animator's default
        // interpolator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            interpolator = new PathInterpolator(0.3f, 0.00f, 0.2f, 1);
            valueAnimator.setInterpolator(interpolator);
        }
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animating = false;
                tabVisible = !expand;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // Cancel and end both update the flags, so a cancelled slide still counts as done
                // when choosing the next direction.
                animating = false;
                tabVisible = !expand;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        valueAnimator.addUpdateListener(animation -> {
            int distance = (int) animation.getAnimatedValue();

            // oneTapGameEntry is already set here, because onTouch and onViewCreated look it up
            // before any slide can start.
            oneTapGameEntry.setTranslationY(distance);

        });


        valueAnimator.start();
    }


    /**
     * Looks up the CardPreloadManager singleton by application context on every call instead of
     * caching it. The card presenter it returns can be null, hence the checks in the callers.
     */
    public CardPreloadManager getPreloadManager() {

        return CardPreloadManager.getInstance(App.getApp().getApplicationContext());
    }


    @Override
    public void onOnlineStatusChanged(List<UserOnlineStatus> userOnlineStatusList) {
        // Online status updates are dropped while no card presenter exists.
        if (getPreloadManager().getCardPresenter() != null) {
            getPreloadManager().getCardPresenter().updateOnlineStatus(userOnlineStatusList);
        }
    }


    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();
        // All of these steps are skipped unless both the presenter and its exposure helper exist.
        if (getPreloadManager().getCardPresenter() != null && getPreloadManager().getCardPresenter().getExposureHelper() != null) {
            getPreloadManager().pause();
            getPreloadManager().getCardPresenter().getExposureHelper().setVisible(false);
            // Video keeps playing while the full-screen player is shown.
            if (!FullScreenController.getInstance(getContext()).isFullScreen()) {
                getPreloadManager().getCardPresenter().pauseVideo();
            }

        }
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();

        // Replays the last top-overscroll distance as a positive value, so listeners catch up
        // after the fragment becomes visible again; e.g. lastScrollY -40 posts 40.
        if (lastScrollY < 0) {
            EventBusUtil.post(new ListScrollEvent(-lastScrollY, lastFirstVisibleItem));
        }
        if (getPreloadManager().getCardPresenter() != null) {
            getPreloadManager().getCardPresenter().resumeVideo();
        }
        getPreloadManager().resume();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setListViewCallback(ListViewCallback callback) {
        parentCallback = callback;
        super.setListViewCallback(callback);
        if (listView == null) {
            return;
        }
        if (callback != null) {
            callback.onListViewAttached(listView);
        }
    }

    @Override
    public View onSafeCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CardPreloadManager cardPreloadManager = CardPreloadManager.getInstance(App.getApp().getApplicationContext());
        // Takes the layout preloaded into the manager when there is one.
        View rootView = cardPreloadManager.getCoordinatorLayout();

        if (rootView == null) {
            // Nothing preloaded: inflate the layout and store it in the manager.
            rootView = inflater.inflate(R.layout.home_fragment_layout, container, false);
            cardPreloadManager.setCoordinatorLayout((CoordinatorLayout) rootView);
            QGLog.debug("qg_card_list", " home rootView inflate ");
        } else {
            // A preloaded layout is cleared from the manager once taken, so the next call inflates
            // a fresh one.
            cardPreloadManager.setCoordinatorLayout(null);
        }
        // A View can have only one parent, so a reused layout is detached from its old container
        // before it is returned.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        if (rootView == null) {
            QGLog.debug(tag, "THE rootView is null");
        }

        View recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            QGLog.debug(tag, "THE CONTENT is null");
        }
        recyclerView.setLayoutParams((ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams());

        // Applies the top padding computed in initArguments to the list.
        rootView.findViewById(R.id.recycler_view).setPadding(0, paddingTop, 0, 0);

        QGLog.debug(tag, "onSafeCreateView oneTapGameEntry=" + findView(R.id.game_entry));


        return rootView;
    }

    @Override
    public void onSelected(boolean onSelected) {
        super.onSelected(onSelected);
        QGLog.debug("QG_VIDEO_CARD_TAG", " home fragment onSelected =  " + onSelected);
        if (getPreloadManager().getCardPresenter() != null) {


            getPreloadManager().getCardPresenter().resumeVideo();
            if (onSelected) {
                getPreloadManager().getCardPresenter().pauseVideo();
            } else {
                getPreloadManager().getCardPresenter().resumeVideo();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppPauseEvent(BooleanFlagEvent event) {
        // Only a true flag acts: full-screen video is paused, and any other video is stopped.
        if (event != null && event.getFlag()) {
            if (getPreloadManager() != null && getPreloadManager().getCardPresenter() != null) {
                if (!FullScreenController.getInstance(AppContextHolder.getAppContext()).isFullScreen()) {
                    getPreloadManager().getCardPresenter().stopVideo();
                } else {
                    getPreloadManager().getCardPresenter().pauseVideo();
                }


            }

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are parsed after the superclass setup and before the view is created.
        initArguments();
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {

        // Finds the tab id for the first page; its first element becomes the module id, paired
        // with page id 100 and the experiment id as extra.
        int[] result = TabManager.Companion.getInstanceLazy().getTabIdByStaticPage(TabManager.Companion.getInstanceLazy().getFirstPageId());
        String moduleId = String.valueOf(result[0]);
        ResourceKey stat = new ResourceKey(moduleId, "100");

        stat.setExtra(experimentId);
        QGLog.debug("module_id", "module_id---------homeFragment---------------->" + String.valueOf(result[0]) + ", pageId = " + stat.name);
        return stat;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Tears down the shared preload manager and drops the event-bus registration made in
        // onViewCreated.
        getPreloadManager().destroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        QGLog.debug("cgp-homeFragment", "onHiddenChanged-------");
        if (!hidden) {

            // When shown, this flushes pending launch statistics and marks card exposure visible.
            // It then reports one exposure of the one-tap game icon, using the same keys as the
            // click handler.
            StatLaunchReporter.flushStat();
            if (getPreloadManager().getCardPresenter() != null && getPreloadManager().getCardPresenter().getExposureHelper() != null) {

                getPreloadManager().getCardPresenter().getExposureHelper().setVisible(true);

            }

            StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE,
                    StatManager.getStatType(true));
            statAgent.putValue("page_id", "100");
            statAgent.putValue("mod_id", "10");
            statAgent.putValue("cont_type", "widget");
            statAgent.putValue("cont_desc", "one_play_game_icon");
            statAgent.send();
        } else {

            // When hidden, exposure tracking is turned off if the helper exists.
            if (getPreloadManager().getCardPresenter() != null && getPreloadManager().getCardPresenter().getExposureHelper() != null) {
                getPreloadManager().getCardPresenter().getExposureHelper().setVisible(false);
            }

            QGLog.debug("cgp-HomeFragment", "hidden");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkStateChangedEvent(NetworkStateChangedEvent event) {
        // Cards are refreshed only while connected. The video handling below runs on every network
        // change: it stops video unless it is full screen, in which case it pauses it.
        if (NetworkUtils.isNetworkConnected(App.getApp()) && getPreloadManager().getCardPresenter() != null) {
            QGLog.debug("qg_card_list", " onNetworkStateChanged available refresh ");
            getPreloadManager().getCardPresenter().refresh();
        }
        if (getPreloadManager() != null && getPreloadManager().getCardPresenter() != null) {
            if (!FullScreenController.getInstance(AppContextHolder.getAppContext()).isFullScreen()) {
                getPreloadManager().getCardPresenter().stopVideo();
            } else {
                getPreloadManager().getCardPresenter().pauseVideo();
            }


        }
    }

    @Override
    public void onPause() {
        super.onPause();


        // Pauses the preload manager; onResume resumes it.
        getPreloadManager().pause();
    }

    @Override
    public void onResume() {
        QGLog.info("cgp-homeFragment", "onResume()-------");
        super.onResume();

        getPreloadManager().resume();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollY) {

        // Only positions at or above the top (scrollY <= 0) are recorded and posted, negated to a
        // positive distance; e.g. scrollY -120 posts 120 together with the first visible item.
        if (scrollY <= 0) {
            lastScrollY = scrollY;
            lastFirstVisibleItem = firstVisibleItem;
            EventBusUtil.post(new ListScrollEvent(-scrollY, firstVisibleItem));

        }

        if (!canTabScroll) {
            return;
        }

    }

    @Override
    public void onStop() {
        super.onStop();

        CardPresenter cardListController = getPreloadManager().getCardPresenter();

        // Video is paused on stop unless the full-screen player is active.
        if (!FullScreenController.getInstance(getContext()).isFullScreen() && cardListController != null) {
            cardListController.pauseVideo();

        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // The entry and the gesture detector are created lazily on the first touch.
        if (oneTapGameEntry == null) {
            oneTapGameEntry = findView(R.id.game_entry);
        }
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(getContext(), new android.view.GestureDetector.OnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                       float velocityY) {

                    if (animating) {
                        return false;

                    }
                    // Flings faster than 3000 pixels per second vertically slide the entry; a
                    // negative velocity is an upward fling and requests expand true.
                    if (Math.abs(velocityY) > 3000) {
                        toggleTabBar(velocityY < 0);
                    }
                    return false;
                }

                @Override
                public boolean onDown(MotionEvent e) {
                    return false;
                }

                @Override
                public void onLongPress(MotionEvent e) {

                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    return false;
                }

                @Override
                public void onShowPress(MotionEvent e) {

                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return false;
                }
            });

        }


        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:

                // A zero downY means the down was missed or reset, so this move becomes the new
                // start.
                if (downY == 0) {
                    downY = event.getY();
                } else {
                    // Signed drag since the start: e.g. a down at 500 and a move to 420 gives -80.
                    // Once its size exceeds touchSlop, an upward drag calls toggleTabBar(true) and
                    // a downward one toggleTabBar(false). downY is not reset here, so later moves
                    // keep calling it and the tabVisible check decides whether a slide runs.
                    float curY = event.getY() - downY;
                    if (!animating) {
                        if (Math.abs(curY) > touchSlop) {
                            toggleTabBar(curY < 0);
                        }
                    }

                }
                break;
            case MotionEvent.ACTION_UP:
                // Clearing downY lets the next gesture re-seed it.
                downY = 0;
                break;
            default:
                break;
        }
        // The detector sees every event so it can detect flings. Returning false leaves the event
        // to the list, so scrolling still works.
        gestureDetector.onTouchEvent(event);
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginLsEvent(CodeMessageEvent event) {
        // Any CodeMessageEvent reloads the recent-play card.
        RecentPlayCardManager.getInstance().reload();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        QGLog.debug(tag, "onViewCreated oneTapGameEntry=" + findView(R.id.game_entry));
        // Looks up the entry once and gives it the press feedback animation; later view creations
        // reuse the stored reference.
        if (oneTapGameEntry == null) {
            oneTapGameEntry = findView(R.id.game_entry);
            FeedbackAnimUtil.setFeedbackAnim(oneTapGameEntry, oneTapGameEntry, true);
        }

        oneTapGameEntry.setOnClickListener(v -> {


            // Temporarily disables the entry so repeated taps do not open the activity twice. It
            // then opens OneClickGameActivity and sends a click statistic for page 100, module 10.
            ViewClickHelper.disableClickTemporarily(v);
            Intent intent = new Intent(getContext(), OneClickGameActivity.class);

            startActivity(intent);
            StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK,
                    StatManager.getStatType(true));
            statAgent.putValue("page_id", "100");
            statAgent.putValue("mod_id", "10");
            statAgent.putValue("cont_type", "widget");
            statAgent.putValue("cont_desc", "one_play_game_icon");
            statAgent.send();
        });

        if (App.getApp().getTestHostInfo().isDebugMode()) {

            // In debug mode a long press opens the drawer with id drawer, passing gravity 3, and
            // consumes the event.
            oneTapGameEntry.setOnLongClickListener(v -> {

                ((DrawerLayout) getActivity().findViewById(R.id.drawer)).openDrawer(3);
                return true;
            });
        }
        // Registration here is balanced by the unregister call in onDestroy.
        EventBusUtil.registerSafely(this);
        listView = view.findViewById(R.id.recycler_view);
        if (parentCallback != null) {
            parentCallback.onListViewAttached(listView);
        }
        // The distance calculator feeds scroll positions back into onScroll, while the touch
        // listener drives the entry slide.
        final ListScrollDistanceCalculator calculator = new ListScrollDistanceCalculator();
        calculator.setScrollDistanceListener(this);
        listView.addOnScrollListener(calculator);

        listView.setOnTouchListener(this);


    }

    @Override
    protected void initPresenter() {
        try {

            // cardsPreloaded is a one-shot flag: the first presenter init consumes it and keeps
            // the preloaded cards, and later inits restart the manager. Any exception is logged
            // and swallowed.
            if (App.getApp().cardsPreloaded) {
                App.getApp().cardsPreloaded = false;
                QGLog.debug("HomeFragment", "is predloaded");

            } else {
                QGLog.debug("HomeFragment", "is not  preloaded");
                CardPreloadManager.getInstance(App.getApp()).restart();
            }

        } catch (Exception e) {
            QGLog.error("HomeFragment", e.toString());
        }
        QGLog.debug("HomeFragment", "homefragment init presenter");
    }

    @Override
    protected boolean enableLazyLoad() {
        return true;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onClick(View v) {

    }
}
