/*
 * Shows a single-day recommendation page. It reads a page id, an optional header image URL and an
 * origin code from the launching intent, fetches a snippet through SingleDayRecommendManager, and
 * renders the snippet's items in a ComponentRootLayout list that has a header image view and a
 * footer game bar. initView must run before initData, because initData attaches the adapter,
 * header and footer that initView builds. Scroll callbacks fade the title bar in as the header
 * image scrolls off screen, and slide a floating bottom bar out and back as the list end comes in
 * and out of view. Exposure and click events are sent with module id "40" and page id "403".
 */
package com.nearme.play.module.recommend;

import app.core.BottomStatReporter;
import app.core.ChartSeries;
import app.core.DisplayUtils;
import app.core.GameStartUtil;
import app.core.ImageLoadingListener;
import app.core.ResourceKey;
import app.core.SnippetListHelper;
import app.core.SnippetParser;
import app.core.SnippetSelection;
import app.core.StatusBarUtils;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.heytap.instant.game.web.proto.snippet.Snippet;
import com.heytap.instant.game.web.proto.snippet.component.Component;
import com.heytap.instant.game.web.proto.snippet.component.bottom.Bottom;
import com.heytap.instant.game.web.proto.snippet.component.bottom.item.ItemBottom;
import com.heytap.instant.game.web.proto.snippet.component.image.ImageComponent;
import com.nearme.common.util.NetworkUtil;
import com.nearme.play.app_common.R;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatLaunchReporter;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.stat.StatPositionData;
import com.nearme.play.common.util.ViewClickHelper;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.module.preview.components.widget.ComponentListAdapter;
import com.nearme.play.module.preview.components.widget.ComponentRootLayout;
import com.nearme.play.uiwidget.QgImageView;
import com.nearme.play.uiwidget.QgTextView;
import com.nearme.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own list scroll listener, list touch listener, back-button click listener and
 * SnippetListHelper listener; every callback reads and writes the shared view and flag fields
 * below.
 */
public class SingleDayRecommendComponentActivity extends BaseStatActivity
        implements AbsListView.OnScrollListener, View.OnTouchListener, View.OnClickListener,
        SnippetListHelper.SnippetListListener {

    /**
     * Registered as a lifecycle observer of this activity in initData before it fetches the
     * snippet.
     */
    private SingleDayRecommendManager recommendManager;
    /**
     * Parsed result of the fetched snippet; it holds both the rewritten snippet and the flat item
     * list given to the adapter.
     */
    private SnippetSelection snippetData;
    /**
     * First footer bottom of the snippet, or null until a footer is found; onScroll passes it to
     * isFixedBottom.
     */
    private Bottom bottom;
    private ColorDrawable placeholderDrawable;
    /**
     * pageId is the "id" intent extra and must parse as a long in initData; headerImageUrl is the
     * "imageUrl" extra, and when it is empty the page runs without a header image.
     */
    private String pageId, headerImageUrl;
    /**
     * Kept from the bottom game so that onResume can send the game exposure event again on each
     * return to the page.
     */
    private Long gameVId, gameAppId;
    /**
     * Stays 0 in this class, so updateHeaderFade measures the header image's screen position from
     * the screen top.
     */
    private int scrollOffset = 0;
    private View titleBarContainer;
    private RoundedImageView headerBackground;
    /**
     * Lazily looked up from headerView in updateHeaderFade; it is the same view that initView
     * stores in headerImage.
     */
    private ImageView cachedHeaderImage;
    private ImageView headerImage;

    private ComponentRootLayout rootLayout;
    private LinearLayout bottomBarContainer;
    private RelativeLayout bottomBar;
    private RelativeLayout titleBar, headerLayout;
    private View titleDivider, bottomBarDivider;
    /**
     * scrollThreshold is 50dp of scroll before the title bar starts to appear; fadeDistance is the
     * 210dp more scroll it takes to become fully opaque.
     */
    private int scrollThreshold, fadeDistance;

    private ComponentListAdapter componentAdapter;
    /**
     * Copy of the parsed items shown by the adapter, without a leading banner item; null until a
     * snippet arrives, which stops the bottom-bar logic in onScroll.
     */
    private List<ChartSeries> snippetItems;

    private RoundedImageView gameIcon;
    private QgTextView gameTitle, gameSubtitle;
    private Button playButton;

    private SnippetListHelper snippetHelper;

    private String comeFrom;

    /**
     * False when the intent carries no image URL. headerEnabled can also be cleared later, when
     * the snippet has no banner either, and it gates header fading in onScroll.
     */
    private boolean hasHeaderImage = true;
    private boolean headerEnabled = true;
    /**
     * Set true when the slide-out of the floating bar starts and false once it has slid fully
     * back, so a second slide-out is not started while the bar is out.
     */
    private boolean bottomBarVisible = false;
    /**
     * Set true only after the slide-out finishes, and is what lets onScroll start the slide back.
     */
    private boolean bottomBarExpanded = false;
    /**
     * Set once the list end is on screen and cleared when the slide-out completes.
     */
    private boolean reachedEnd = false;
    /**
     * True once the bottom game has been reported, which makes onResume repeat that exposure.
     */
    private boolean hasGameExposure = false;

    private View headerView, footerView;

    private View errorView;

    /**
     * Only created on Lollipop and later when a header image URL is present.
     */
    private RecommendImageTransition sharedElementTransition;

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        // initView needs the inflated layout, and initData needs the views initView looks up, so
        // these three calls must stay in this order.
        setContentView(R.layout.activity_dynamic_component);
        initView();
        initData();
    }

    private void initData() {
        // A new manager is created on every call, so a retry from the error view registers another
        // lifecycle observer.
        recommendManager = new SingleDayRecommendManager();
        getLifecycle().addObserver(recommendManager);
        // Offline, nothing is fetched and only the error view is shown; tapping it calls this
        // method again once the network is back.
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            rootLayout.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // Header and footer are added before setAdapter so they wrap the adapter's rows:
            // position 0 is the header and the last position is the footer.
            rootLayout.addFooterView(footerView);
            rootLayout.addHeaderView(headerView);
            rootLayout.setAdapter(componentAdapter);
            // The helper is only created when online, which is why later callbacks check it for
            // null.
            snippetHelper = new SnippetListHelper(this);
            snippetHelper.setListener(this);

            // Long.valueOf throws NumberFormatException if the "id" extra is missing or is not a
            // decimal number.
            recommendManager.fetchSnippet(Long.valueOf(pageId), new SingleDayRecommendManager.SnippetCallback() {
                @Override
                public void onFailure() {
                    // On failure the footer game bar is hidden and the list stays empty.
                    bottomBar.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(Snippet snippet, String traceId) {
                    // Becomes true only when the footer holds an ItemBottom with a game; it
                    // decides whether the floating bottom bar is bound or hidden.
                    boolean handleSuccess = false;
                    if (snippet != null) {
                        snippetData = SnippetParser.parse(snippet);
                        if (snippetData != null && snippetData.getSnippet() != null) {
                            // Work from here on uses the parsed snippet, not the raw one from the
                            // server.
                            snippet = snippetData.getSnippet();
                            if (snippet.getBody() != null && snippet.getBody().getComponents() != null && snippet.getBody().getComponents().size() > 0) {
                                Component component = snippet.getBody().getComponents().get(0);
                                // A leading image component is treated as a banner: it is shown in
                                // the list header image, and its item is removed from the list
                                // further down.
                                if (component instanceof ImageComponent) {
                                    ImageComponent component1 = (ImageComponent)component;
                                    // 存在顶部Banner
                                    titleBar.setAlpha(0);
                                    // mutate() gives this view its own drawable state, so changing
                                    // the alpha does not change other views that share the same
                                    // background drawable.
                                    titleBarContainer.getBackground().mutate().setAlpha(0);

                                    headerEnabled = true;
                                    headerImage.setVisibility(View.VISIBLE);
                                    // With a banner the overlay header layout is hidden, and the
                                    // header image inside the list shows the banner instead.
                                    headerLayout.setVisibility(View.GONE);
                                    ImageLoaderUtils.loadDrawableInto(headerImage, component1.getProps().getImageUrl(), placeholderDrawable);
                                } else {
                                    // Without a banner, the intent's image URL fills the list
                                    // header if there is one; otherwise the list is pushed below
                                    // the title bar.
                                    if (hasHeaderImage) {
                                        headerImage.setVisibility(View.VISIBLE);
                                        ImageLoaderUtils.loadDrawableInto(headerImage, headerImageUrl, placeholderDrawable);
                                    } else {
                                        headerEnabled = false;
                                        // 给列表增加标题栏与状态栏高度的margin
                                        int statusBarHeight = DensityUtils.dip2px(getResources(), 44F) + StatusBarUtils.getStatusBarHeight(getContext());
                                        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams)rootLayout.getLayoutParams();
                                        linearParams.topMargin = statusBarHeight;
                                        rootLayout.setLayoutParams(linearParams);
                                        // 列表布局，不存在顶部banner
                                        titleBar.setAlpha(1);
                                        titleBarContainer.getBackground().mutate().setAlpha(255);
                                    }
                                }
                            }
                            // Only the first footer bottom is used; any others are ignored.
                            if (snippet.getFooter() != null && snippet.getFooter().getBottoms() != null && snippet.getFooter().getBottoms().size() > 0) {
                                bottom = snippet.getFooter().getBottoms().get(0);
                                boolean needExposure = false;
                                if (bottom instanceof ItemBottom) {
                                    final ItemBottom itemBottom = (ItemBottom) bottom;
                                    if (itemBottom.getProps() != null && itemBottom.getProps().getGameDto() != null) {
                                        bottomBar.setVisibility(View.VISIBLE);
                                        ImageLoaderUtils.loadDrawableInto(gameIcon, itemBottom.getProps().getGameDto().getIconUrl(), placeholderDrawable);
                                        gameTitle.setText(itemBottom.getProps().getGameDto().getName());
                                        gameSubtitle.setText(itemBottom.getProps().getGameDto().getSummary());
                                        // The online state picks the button text and style: a play
                                        // button for online games, and a removed-game look
                                        // otherwise.
                                        if (itemBottom.getProps().getGameOnlineState()) {
                                            playButton.setText(R.string.game_play_direct);
                                            playButton.setTextColor(getContext().getResources().getColor(R.color.snippet_bottom_button_text_color));
                                            playButton.setBackgroundResource(R.drawable.btn_snippet_bottom_play_game_bg_black);
                                        } else {
                                            playButton.setText(R.string.recommend_bottom_game_remove);
                                            playButton.setTextColor(getContext().getResources().getColor(R.color.recommend_bottom_play_game_remove_btn_color));
                                            playButton.setBackgroundResource(R.drawable.btn_snippet_bottom_play_game_remove_bg);
                                        }

                                        playButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Disabled for a short time so that a quick double
                                                // tap does not start the game twice.
                                                ViewClickHelper.disableClickTemporarily(view);
                                                if (itemBottom != null && itemBottom.getProps() != null) {
                                                    if (itemBottom.getProps().getGameOnlineState()) {
                                                        // Starts the game by package name and reports the
                                                        // click with the page id and this response's
                                                        // traceId.
                                                        GameStartUtil.loadAndStartGame(getContext(), itemBottom.getProps().getGameDto().getPkgName());
                                                        BottomStatReporter.reportClick(itemBottom, String.valueOf(pageId), traceId, "40", "403");
                                                    } else {
                                                        // Offline games only show a toast; no click event is
                                                        // reported for them.
                                                        Toast.makeText(getContext(), R.string.recommend_game_remove, Toast.LENGTH_LONG).show();
                                                    }
                                                }
                                            }
                                        });
                                    } else {
                                        bottomBar.setVisibility(View.GONE);
                                    }
                                    // Exposure is needed exactly when the game bar was filled
                                    // above, so it uses the same test of props and gameDto.
                                    needExposure = itemBottom.getProps() != null && itemBottom.getProps().getGameDto() != null;
                                    if (needExposure) {
                                        // The ids are stored so that onResume can send this
                                        // exposure again; the event here covers the first display.
                                        hasGameExposure = true;
                                        gameVId = itemBottom.getProps().getGameDto().getvId();
                                        gameAppId = itemBottom.getProps().getGameDto().getAppId();
                                        // 底部游戏曝光埋点
                                        List<StatPositionData> list = new ArrayList<>();
                                        StatPositionData statPositionData = new StatPositionData();
                                        statPositionData.setResId("" + itemBottom.getProps().getGameDto().getvId());
                                        statPositionData.setAppId("" + itemBottom.getProps().getGameDto().getAppId());
                                        list.add(statPositionData);

                                        String optObj = StatLaunchReporter.joinDetailedRecords(list);
                                        StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.EXPOSE_APP, StatManager.getStatType(true));
                                        statAgent.putValue("module_id", "40");
                                        statAgent.putValue("page_id", "403");
                                        statAgent.putValue("opt_obj", optObj);
                                        statAgent.putValue("text_id", String.valueOf(pageId));
                                        statAgent.send();
                                    }
                                }
                                // Only a bottom that carried a game counts as success; an empty
                                // footer or a non-item bottom leaves it false.
                                handleSuccess = needExposure;
                                if (handleSuccess) {
                                    // The helper builds the floating bottom bar in its container
                                    // with the selected index, page and trace ids, so its clicks
                                    // report under the same module and page.
                                    snippetHelper.bindBottomBar(bottomBarContainer, bottom, snippetData.getSelectedIndex(), String.valueOf(pageId), traceId,
                                            "40", "403");
                                    // The container was made transparent in initView and only
                                    // becomes visible through this fade-in.
                                    fadeInBottomBar(bottomBarContainer);
                                    // A fixed bottom keeps the floating bar pinned, so the in-list
                                    // footer bar is hidden; a non-fixed bottom shows both, and
                                    // onScroll slides the floating one away near the end.
                                    if (!bottom.getProps().isFixed()) {
                                        bottomBar.setVisibility(View.VISIBLE);
                                    } else {
                                        bottomBar.setVisibility(View.GONE);
                                    }
                                }
                            }

                            if (snippet.getHeader() != null && !TextUtils.isEmpty(snippet.getHeader().getTitle())) {
                                setTitle(snippet.getHeader().getTitle());
                            }
                        }
                        // Reached for any non-null snippet, including when parsing failed, in
                        // which case the helper is told there is no bottom and hides its bar.
                        snippetHelper.setHasBottom(handleSuccess);
                        if (!handleSuccess) {
                            snippetHelper.hideBottomBar();
                        }
                        if (snippetData != null && snippetData.getItems() != null) {
                            // This reads the parsed snippet when one was produced, so the banner
                            // check matches the one made above.
                            Component component = snippet.getBody() != null && snippet.getBody().getComponents() != null && !snippet.getBody().getComponents().isEmpty()
                                    ? snippet.getBody().getComponents().get(0) : null;
                            snippetItems = new ArrayList<>();
                            for (int i = 0; i < snippetData.getItems().size(); i++) {
                                snippetItems.add(snippetData.getItems().get(i));
                            }
                            // 顶部图片组件已作为列表头展示
                            if (component instanceof ImageComponent) {
                                // Drops the banner item because the list header already shows it;
                                // with items [banner, a, b] the adapter gets [a, b].
                                snippetItems.remove(0);
                            }
                            String message = "handleSuccess: " + snippetData.getItems();
                            componentAdapter.setItems(snippetItems);
                        }
                    } else {
                        // A null snippet from the server is handled like a failure.
                        bottomBar.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // The error view replaces the whole page, including both bottom bars and the header
            // overlay.
            rootLayout.setVisibility(View.GONE);
            bottomBarContainer.setVisibility(View.GONE);
            headerLayout.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The first event seen, whatever its action, seeds the start position.
        if (firstTouch) {
            touchStartY = motionEvent.getY();
            firstTouch = false;
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // 下滑距离超过10dp时返回
                float currentY = motionEvent.getY();
                // touchStartY is replaced on every move, so the 10dp is compared with the previous
                // move event and not with where the finger went down. At density 3, a move of more
                // than 30px down between two events while the list is at its top, with origin "0",
                // closes the page.
                if (currentY > (touchStartY + DensityUtils.dip2px(getResources(), 10F)) &&
                        atTop && "0".equals(comeFrom)) {
                    onBackPressed();
                }
                touchStartY = currentY;
                break;
        }
        // Returning false leaves the event to the list, so it still scrolls normally.
        return false;
    }

    /**
     * Y of the last touch event, and the reference for the next move.
     */
    float touchStartY; // 上滑，下滑
    /**
     * Written by onScroll while the header row is first; read by onTouch and onBackPressed.
     */
    private Boolean atTop = false;
    private boolean firstTouch = true;

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Header fading and the at-top test only run while the header row is the first visible row
        // and the header is enabled.
        if (firstVisibleItem == 0 && absListView.getChildAt(0) != null && headerEnabled) {
            updateHeaderFade();
            // 列表第一项是否位于顶部
            View view = rootLayout.getChildAt(0);
            if (view != null && view.getTop() == 0) {
                 atTop = true;
            } else {
                atTop = false;
            }
        }

        // No bottom-bar animation offline, before any scroll, during a helper animation, for a
        // fixed bottom, or before items have arrived.
        if (snippetHelper == null || snippetHelper.getScrollOffset(absListView) == 0 || snippetHelper.isAnimating) return;
        if (snippetHelper.isFixedBottom(bottom)) return;
        if (snippetItems == null) return;
        // Counting the header and footer rows, the list has size+2 rows. With 10 items there are
        // 12 rows, and once firstVisibleItem+visibleItemCount reaches 12 the footer row is on
        // screen and the end counts as reached.
        if (snippetItems.size() + 1 != -1 && snippetItems.size() + 1 - 1 <= visibleItemCount + firstVisibleItem - 2) {
            reachedEnd = true;
        }
        // While the end is on screen the floating bar slides out once; when the list is scrolled
        // back, a bar that has fully slid out slides back in.
        if (snippetItems.size() + 1 != -1 && snippetItems.size() + 1 <= visibleItemCount + firstVisibleItem - 1 && reachedEnd) {
            if (!bottomBarVisible) {
                hideBottomBar(bottomBarContainer);
            }
        } else {
            if (bottomBarExpanded) {
                showBottomBar(bottomBarContainer);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    /**
     * Moves the floating bar down by 89dp over 200ms. The flags change only on the frame that
     * lands exactly on 89dp, which is the end value of an int animator.
     */
    private void hideBottomBar(final View view) {
        if (view == null) return;
        bottomBarVisible = true;
        final ValueAnimator anim = ValueAnimator.ofInt(0, DisplayUtils.dip2px(getResources(), 89));
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int height = (int) animator.getAnimatedValue();
                view.setTranslationY(height);
                if (height == DisplayUtils.dip2px(getResources(), 89)) {
                    reachedEnd = false;
                    bottomBarExpanded = true;
                    anim.cancel();
                }
            }
        });
        anim.setDuration(200);
        anim.start();
    }

    /**
     * Slides the bar up from 50dp below its place over 100ms while its alpha follows the animation
     * fraction from 0 to 1.
     */
    private void fadeInBottomBar(final View view) {
        if (view == null) return;
        final ValueAnimator anim = ValueAnimator.ofInt(DisplayUtils.dip2px(getResources(), 50), 0);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int height = (int) animator.getAnimatedValue();
                view.setTranslationY(height);
                view.setAlpha(animator.getAnimatedFraction());
                if (height == 0) {
                    anim.cancel();
                }
            }
        });
        anim.setDuration(100);
        anim.start();
    }

    /**
     * Reverse of hideBottomBar: moves the bar from 89dp back to 0 over 200ms and clears
     * bottomBarVisible on the last frame, so the next slide-out can start.
     */
    private void showBottomBar(final View view) {
        if (view == null) return;
        bottomBarExpanded = false;
        final ValueAnimator anim = ValueAnimator.ofInt(DisplayUtils.dip2px(getResources(), 89), 0);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int height = (int) animator.getAnimatedValue();
                view.setTranslationY(height);
                if (height == 0) {
                    bottomBarVisible = false;
                    anim.cancel();
                }
            }
        });
        anim.setDuration(200);
        anim.start();
    }

    /**
     * Runs when the shared element transition ends. It lifts the list 150px into place over 200ms
     * while fading it in from the alpha 0 set for origin "0".
     */
    private void animateRecyclerIn() {
        final ValueAnimator anim = ValueAnimator.ofInt(150, 0);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int height = (int) animator.getAnimatedValue();
                rootLayout.setTranslationY(height);
                rootLayout.setAlpha(animator.getAnimatedFraction());
                if (height == 0) {
                    anim.cancel();
                }
            }
        });
        anim.setDuration(200);
        anim.start();
    }

    /**
     * Drives the title bar from the header image's on-screen Y. Once the image top is above the
     * screen top, the list image is shown in place of the overlay header layout. After 50dp of
     * scroll the title bar, its background and its divider fade in over the next 210dp.
     */
    public void updateHeaderFade() {
        int[] prevHeaderPosition = new int[2];
        if (cachedHeaderImage == null) {
            cachedHeaderImage = headerView.findViewById(R.id.recommend_header_image);
            // If the header view has no such image there is nothing to measure, and the title bar
            // keeps its current state.
            if (cachedHeaderImage == null) return;
        }
        cachedHeaderImage.getLocationOnScreen(prevHeaderPosition);
        // 根据头图位置切换头部布局与列表头图的显示
        int currY = prevHeaderPosition[1];
        // scrollOffset is 0, so this is true once the image top has scrolled above the screen top,
        // giving a negative Y.
        if (scrollOffset > currY) {
            headerLayout.setVisibility(View.GONE);
            if (cachedHeaderImage != null) {
                cachedHeaderImage.setVisibility(View.VISIBLE);
            }
        } else {
            // The overlay only takes over from the list image when an intent image exists;
            // otherwise the visibility of both views is left as it is.
            if (hasHeaderImage) {
                headerLayout.setVisibility(View.VISIBLE);
                if (cachedHeaderImage != null) {
                    cachedHeaderImage.setVisibility(View.INVISIBLE);
                }
            }
        }
        // 头图相对屏幕顶部滚出的距离
        int currentItemHeight = scrollOffset - currY;
        if (currentItemHeight > scrollThreshold) {
            // Example at density 3: the threshold is 150px and the fade distance 630px. With the
            // image top at -465px, the fraction is (465-150)/630 = 0.5 and the background alpha is
            // 127. At -780px or beyond the fraction is capped at 1.
            float fraction = Math.min(1.0f, ((currentItemHeight - scrollThreshold) * 1.0f / fadeDistance));
            titleBar.setAlpha(fraction);
            titleBarContainer.getBackground().mutate().setAlpha((int) (255 * fraction));
            titleDivider.setAlpha(fraction);
            QGLog.debug("TAG", "fraction: " + fraction);
            // Status bar text turns dark once the bar is more than half opaque, and stays white
            // over the image otherwise.
            if (fraction > 0.5F) {
                DisplayUtils.setStatusBarTextWhite(this, false);
            } else {
                DisplayUtils.setStatusBarTextWhite(this, true);
            }
        } else {
            titleDivider.setAlpha(0);
            titleBar.setAlpha(0);
            titleBarContainer.getBackground().mutate().setAlpha(0);
            DisplayUtils.setStatusBarTextWhite(this, true);
        }

        QGLog.debug("TAG", currY + ":::" + currentItemHeight + ":::" + scrollThreshold + ":::" + fadeDistance);
    }

    private void initView() {
        placeholderDrawable = new ColorDrawable(Color.WHITE);

        Intent intent = getIntent();
        // "come" is the origin code: "0" enables the swipe-down close and list fade-in, and "1"
        // hides the header overlay.
        comeFrom = intent.getStringExtra("come");
        pageId = intent.getStringExtra("id");
        headerImageUrl = intent.getStringExtra("imageUrl");
        // No image URL turns off both the header image and header fading for the whole page.
        if (TextUtils.isEmpty(headerImageUrl)) {
            hasHeaderImage = false;
            headerEnabled = false;
        }
        headerBackground = findViewById(R.id.recommend_component_header_view);
        if (hasHeaderImage) {
            // Loads the intent image into the overlay header background; failures are ignored and
            // the view keeps whatever it had.
            ImageLoaderUtils.loadImageToContext(getContext(), headerImageUrl, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s) {

                }

                @Override
                public boolean onLoadingFailed(String s, Exception e) {
                    return false;
                }

                @Override
                public boolean onLoadingComplete(String s, Bitmap bitmap) {
                    headerBackground.setImageBitmap(bitmap);
                    return false;
                }
            });
        }

        // Computed once here, since scrollOffset does not change afterwards.
        scrollThreshold = scrollOffset + DensityUtils.dip2px(getResources(), 50F);
        fadeDistance = DensityUtils.dip2px(getResources(), 210F);

        titleBar = (RelativeLayout) findViewById(R.id.common_title_bar);
        titleBarContainer = findViewById(R.id.title_bar_container);

        getContext().getResources().getDimensionPixelSize(R.dimen.dynamic_componment_bottombar_height);

        rootLayout = (ComponentRootLayout) findViewById(R.id.dl_page);

        bottomBarContainer = (LinearLayout) findViewById(R.id.ll_bottombar_container);
        bottomBarDivider = findViewById(R.id.bottombar_divider);

        headerLayout = (RelativeLayout) findViewById(R.id.recommend_component_header_view_layout);
        errorView = findViewById(R.id.common_error_view);
        // Retries only when the network is available again; otherwise the tap does nothing.
        errorView.setOnClickListener(view -> {
            if (NetworkUtil.isNetworkAvailable(getContext())) {
                initData();
            }
        });

        titleDivider = findViewById(R.id.bar_divider);
        // The title bar, its divider, its background and the floating bottom bar all start
        // invisible; scrolling and the fade-in animation reveal them.
        titleDivider.setAlpha(0);
        titleBar.setAlpha(0);
        bottomBarContainer.setAlpha(0);
        titleBarContainer.getBackground().mutate().setAlpha(0);
        DisplayUtils.setStatusBarTextWhite(this, true);

        rootLayout.setDivider(null);

        if (!TextUtils.isEmpty(comeFrom)) {
            if (comeFrom.equals("1")) {
                headerLayout.setVisibility(View.GONE);
            } else if (comeFrom.equals("0")) {
                headerLayout.setVisibility(View.VISIBLE);
                // The list starts transparent so that animateRecyclerIn can fade it in after the
                // shared element transition.
                rootLayout.setAlpha(0);
            }
        }

        QgTextView backView = findViewById(R.id.common_back_btn);
        QgImageView whiteBackView = findViewById(R.id.white_back_btn);

        backView.setOnClickListener(this);
        whiteBackView.setOnClickListener(this);

        // The shared element enter transition is only set up when a header image exists to
        // animate; otherwise the list appears at once.
        if (hasHeaderImage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharedElementTransition = new RecommendImageTransition();
            sharedElementTransition.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {
                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    // The listener removes itself, so the fade-in runs only for the first
                    // transition end.
                    sharedElementTransition.removeListener(this);
                    // Fade in the list
                    animateRecyclerIn();
                }

                @Override
                public void onTransitionCancel(Transition transition) {

                }

                @Override
                public void onTransitionPause(Transition transition) {

                }

                @Override
                public void onTransitionResume(Transition transition) {

                }
            });
            // Limits the transition to views whose transition name matches the string resource.
            sharedElementTransition.addTarget(getResources().getString(R.string.recommend_component_transition_name));
            getWindow().setSharedElementEnterTransition(sharedElementTransition);
        }
        // Parser setup happens before the fetch in initData, which parses the response.
        SnippetParser.init(this);

        componentAdapter = new ComponentListAdapter(this, rootLayout);

        // Inflated against the list for its layout params but not attached; initData adds them as
        // header and footer.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.item_recommend_header_layout, rootLayout, false);
        headerImage = headerView.findViewById(R.id.recommend_header_image);
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.dynamic_component_bar_single_resource, rootLayout, false);
        bottomBar = footerView.findViewById(R.id.dynamic_bottom_bar);
        gameIcon = footerView.findViewById(R.id.iv_icon);
        gameTitle = footerView.findViewById(R.id.tv_title);
        gameSubtitle = footerView.findViewById(R.id.tv_sub_title);
        playButton = footerView.findViewById(R.id.dynamic_single_bottom_bar_game_play);
        // From here on scroll and touch events reach onScroll and onTouch.
        rootLayout.addOnScrollListener(this);
        rootLayout.setOnTouchListener(this);
    }

    /**
     * Restyles the title text and footer game bar for dark mode; onConfigurationChanged calls it
     * together with the helper's own theme change.
     */
    public void applyNightTheme() {
        QgTextView titleCenterTv = (QgTextView) findViewById(R.id.common_title_center_tv);
        titleCenterTv.setTextColor(getResources().getColor(R.color.qgWhite));

        bottomBar.setBackgroundResource(R.drawable.dynamic_bottom_night_bg);
        gameTitle.setTextColor(getResources().getColor(R.color.recommend_white));
        gameSubtitle.setTextColor(getResources().getColor(R.color.snippet_bottom_bar_sub_title_color));
        playButton.setBackgroundResource(R.drawable.btn_snippet_bottom_play_game_bg_white);
        playButton.setTextColor(getResources().getColor(R.color.qgBlack));
    }

    /**
     * Day counterpart of applyNightTheme, setting the same views back to light-mode colors and
     * backgrounds.
     */
    public void applyDayTheme() {
        QgTextView titleCenterTv = (QgTextView) findViewById(R.id.common_title_center_tv);
        titleCenterTv.setTextColor(getResources().getColor(R.color.qgBlack));
        bottomBar.setBackgroundResource(R.drawable.dynamic_bottom_bg);
        gameTitle.setTextColor(getResources().getColor(R.color.snippet_bottom_bar_game_name_color));
        gameSubtitle.setTextColor(getResources().getColor(R.color.detail_unable_dl_cover_negative));
        playButton.setBackgroundResource(R.drawable.btn_snippet_bottom_play_game_bg_black_set);
        playButton.setTextColor(getResources().getColor(R.color.qgWhite));
    }

    @Override
    public void onBackPressed() {
        // At the list top on Lollipop and later, the header overlay is made visible before
        // finishAfterTransition runs the return transition; otherwise the page just finishes.
        if (atTop && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            headerLayout.setVisibility(View.VISIBLE);
            finishAfterTransition();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        // Both the text back button and the white icon back button close the page the same way.
        if (vId == R.id.common_back_btn || vId == R.id.white_back_btn) {
            onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The header overlay is hidden on any configuration change before the theme is reapplied.
        headerLayout.setVisibility(View.GONE);
        if (DisplayUtils.isNightMode(this)) {
            if (snippetHelper != null) {
                snippetHelper.applyNightTheme();
            }
            // 夜间模式
            applyNightTheme();
        } else {
            // 白天模式
            if (snippetHelper != null) {
                snippetHelper.applyDayTheme();
            }
            applyDayTheme();
        }
    }

    @Override
    public void onLoadFinished(boolean isFront) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper only exists when the page was opened online, so each lifecycle call checks
        // for null.
        if (snippetHelper != null) {
            snippetHelper.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (snippetHelper != null) {
            snippetHelper.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A page exposure is sent on every resume, including the first one.
        StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.EXPOSE_APP, StatManager.getStatType(true));
        statAgent.putValue("module_id", "40");
        statAgent.putValue("page_id", "403");
        statAgent.send();
        // The bottom game's exposure is resent from the ids stored when the snippet was handled;
        // before that, or without a game bottom, only the page event goes out.
        if (hasGameExposure) {
            List<StatPositionData> list = new ArrayList<>();
            StatPositionData statPositionData = new StatPositionData();
            statPositionData.setResId("" + gameVId);
            statPositionData.setAppId("" + gameAppId);
            list.add(statPositionData);
            String optObj = StatLaunchReporter.joinDetailedRecords(list);
            StatAgent statAgent1 = StatManager.getInstance().createEvent(StatConstant.StatEvent.EXPOSE_APP, StatManager.getStatType(true));
            statAgent1.putValue("module_id", "40");
            statAgent1.putValue("page_id", "403");
            statAgent1.putValue("opt_obj", optObj);
            statAgent1.putValue("text_id", String.valueOf(pageId));
            statAgent1.send();
        }
        if (snippetHelper != null) {
            snippetHelper.onResume();
        }
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        // Returns no page info to the base statistics activity.
        return null;
    }

}
