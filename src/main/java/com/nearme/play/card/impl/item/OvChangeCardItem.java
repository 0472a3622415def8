/*
 * Renders a card that shows one page of games and, when the category holds at least two pages,
 * flips to the next page each time the change button is pressed. Two stacked containers hold the
 * shown page and the next one. bindView sizes the card and calls replaceInitData, which fills both
 * containers and moves the shown games to the end of mGameList, used as a queue. onClickChange
 * takes the next page from the queue head, reports it through the callback, rebuilds the hidden
 * container through clickReplaceData and runs replaceAnimator, which flips the icons, cross-fades
 * the text and swaps which container is shown. isChangeContainer records which container is in
 * front, and isAnimatorEnd blocks a new flip until the last row's animation ends.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.CardDto;
import app.core.ResourceDto;
import app.core.ExposureItem;
import app.core.FontLoader;
import app.core.GameInfo;
import app.core.ExposureCardBase;
import app.core.ViewUtils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.heytap.nearx.uikit.utils.NearDrawableUtil;
import com.heytap.nearx.uikit.utils.NearThemeUtil;
import com.nearme.play.card.base.component.component.ComponentCardButtonView;
import com.nearme.play.card.base.component.component.ComponentCardLabelView;
import com.nearme.play.card.base.view.CardBackgroundStyle;
import com.nearme.play.card.base.view.roundedimageview.QgRoundedImageView;
import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.util.FeedbackAnimUtil;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.model.data.GameCategoryDto;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.uiwidget.QgTextView;
import com.platform.usercenter.tools.UserCenterDisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class OvChangeCardItem extends ExposureCardBase {
    private static final String TAG = "OvChangeCardItem";
    /**
     * Every listener built in createItem reads this when clicked, not when built, so items made
     * before bindView assigns it still report clicks.
     */
    protected CardCallback mCallback;
    private View rl_content;
    private Context mContext;
    private QgTextView change_title;
    private View btn_change;
    private ViewGroup card_component_container;
    private ViewGroup card_component_content_change;
    private ViewGroup card_component_content;
    private ImageView img_bg;
    private int mAnimatorIndex;
    /**
     * Scratch values for the alpha animators in replaceAnimator. Each ofFloat call takes the
     * values current at that moment, so reusing the fields for both sides does not change an
     * animator already built.
     */
    private int startAlpha;
    private int endAlpha;
    /**
     * True when card_component_content_change is the visible page and card_component_content the
     * hidden one. replaceAnimator sets it at the start of a flip to the side being revealed, and
     * replaceInitData resets it to false.
     */
    protected Boolean isChangeContainer = false;
    /**
     * Cleared when a flip starts and set again when the last row's final rotation ends;
     * onClickChange ignores presses while it is false.
     */
    private Boolean isAnimatorEnd = true;
    /**
     * Games per page, taken from the category's total count; every page loop and the two-page
     * threshold use it.
     */
    protected int mShowGameNum;

    /**
     * Private copy of the category's games, used as a rotating queue: each page that is revealed
     * moves from the head to the tail, so the head holds the next page to show.
     */
    protected List<GameResourceDto> mGameList;

    /**
     * Kept so the card id, page id, position and trace id can be copied into the event sent on
     * each change press.
     */
    private GameCategoryDto mOvChangeDto;

    @Override
    @SuppressLint("SetTextI18n")
    public void bindView(View contentView, int position, ResourceDto t, CardCallback callback) {
        // Only a GameCategoryDto is handled; any other resource leaves the view as it was.
        if (t instanceof GameCategoryDto) {
            GameCategoryDto ovChangeDto = (GameCategoryDto) t;
            mShowGameNum = ovChangeDto.getTotalCount();
            mOvChangeDto = ovChangeDto;
            // The change button is hidden when the list fills one page but not two, and the
            // content and background both lose 48dp of height to match. Example with a total count
            // of 4: 4 to 7 games hide the button (onClickChange would need 8 anyway), while 3
            // games or 8 and more show it with the taller size.
            if (ovChangeDto.getGameList().size() >= mShowGameNum && ovChangeDto.getGameList().size() < (mShowGameNum * 2)) {
                btn_change.setVisibility(View.GONE);
                FrameLayout.LayoutParams rl_content_lp = (FrameLayout.LayoutParams) rl_content.getLayoutParams();
                rl_content_lp.width = UserCenterDisplayUtil.dpToPx(mContext, 328);
                rl_content_lp.height = UserCenterDisplayUtil.dpToPx(mContext, 256);
                rl_content.setLayoutParams(rl_content_lp);
                FrameLayout.LayoutParams img_bg_lp = (FrameLayout.LayoutParams) img_bg.getLayoutParams();
                img_bg_lp.width = UserCenterDisplayUtil.dpToPx(mContext, 344);
                img_bg_lp.height = UserCenterDisplayUtil.dpToPx(mContext, 272);
                img_bg.setLayoutParams(img_bg_lp);
            } else {
                btn_change.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams rl_content_lp = (FrameLayout.LayoutParams) rl_content.getLayoutParams();
                rl_content_lp.width = UserCenterDisplayUtil.dpToPx(mContext, 328);
                rl_content_lp.height = UserCenterDisplayUtil.dpToPx(mContext, 304);
                rl_content.setLayoutParams(rl_content_lp);

                FrameLayout.LayoutParams img_bg_lp = (FrameLayout.LayoutParams) img_bg.getLayoutParams();
                img_bg_lp.width = UserCenterDisplayUtil.dpToPx(mContext, 344);
                img_bg_lp.height = UserCenterDisplayUtil.dpToPx(mContext, 320);
                img_bg.setLayoutParams(img_bg_lp);
            }

            // Builds a background with 16dp corners, an 8dp fully transparent stroke, the arena
            // card color and no offset.
            int stokeWidth = UserCenterDisplayUtil.dpToPx(mContext, 8);
            int stokeColor = Color.parseColor("#00000000");
            float roundRadius = UserCenterDisplayUtil.dpToPx(mContext, 16);

            CardBackgroundStyle.Builder builder = new CardBackgroundStyle.Builder();
            builder.setCornerRadius((int) roundRadius);
            builder.setStrokeColor(stokeColor);
            builder.setBackgroundColor(mContext.getResources().getColor(R.color.color_arena_card_bg));
            builder.setStrokeWidth(stokeWidth);
            builder.setOffsetX(0);
            builder.setOffsetY(0);
            CardBackgroundStyle style = builder.build();

            img_bg.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            ViewUtils.setBackground(img_bg, style);

            change_title.setText(ovChangeDto.getTitle());
            // The copy is what gets rotated; the DTO's own list goes to replaceInitData only to
            // pick the first page. The copy must exist before that call, because replaceInitData
            // rotates it.
            mGameList = new ArrayList<>();
            mGameList.addAll(ovChangeDto.getGameList());
            replaceInitData(ovChangeDto.getGameList());
            btn_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickChange(v);
                }
            });

            // Assigned after the items are built, which works because their listeners look up
            // mCallback at click time.
            mCallback = callback;
        }
    }

    /**
     * Builds one row for game. index is passed as the title alpha: 1 for a row shown at once, 0
     * for a row in the hidden container waiting to be flipped in. replaceAnimator tells the two
     * sides apart by whether a title's alpha is 0 or 1. The play button sends a ClickExtra
     * carrying the play text, while the icon and the row itself send a null extra; all three do
     * nothing if no callback is set.
     */
    protected OvChangeGameListItem createItem(final GameResourceDto game, int index) {
        GameInfo gameInfo = game.getGameInfo();
        // How many play the game now (not its players per table); a missing count is shown as 0.
        String subTitle = Utils.getOverseaPlayerCount(gameInfo.getOnlineCount() == null ? 0L : gameInfo.getOnlineCount(), mContext);
        OvChangeGameListItem ovChangeGameListItem = new OvChangeGameListItem.Builder(mContext)
                .setIconUrl(gameInfo.getIconUrl())
                .setTitleText(gameInfo.getName())
                .setTitleAlpha(index)
                .setSubTitleText(subTitle)
                .getOvChangeGameListItem();
        ovChangeGameListItem.setButtonPlayGame(v -> {
            if (mCallback != null) {
                CardCallback.ClickExtra clickExtra = new CardCallback.ClickExtra();
                clickExtra.setButtonText(mContext.getResources().getString(R.string.card_text_play));
                mCallback.onItemClick(v, null, game, clickExtra);
            }
        });
        ovChangeGameListItem.setIconPlayGame(v -> {
            if (mCallback != null) {
                mCallback.onItemClick(v, null, game, null);
            }
        });
        ovChangeGameListItem.setContainerPlayGame(v -> {
            if (mCallback != null) {
                mCallback.onItemClick(v, null, game, null);
            }
        });
        return ovChangeGameListItem;
    }

    @Override
    public View createView(Context context, int viewType) {
        // Inflating against a throwaway LinearLayout with attachToRoot false gives the root
        // LinearLayout layout params without adding it to any parent.
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.ov_change_card_item, new LinearLayout(context), false);
        mContext = context;
        this.change_title = this.mItemRoot.findViewById(R.id.change_title);
        this.btn_change = this.mItemRoot.findViewById(R.id.btn_change);
        FeedbackAnimUtil.setFeedbackAnim(btn_change, btn_change, true);
        this.card_component_container = this.mItemRoot.findViewById(R.id.card_component_container);
        this.card_component_content_change = this.mItemRoot.findViewById(R.id.card_component_content_change);
        this.card_component_content = this.mItemRoot.findViewById(R.id.card_component_content);
        this.img_bg = this.mItemRoot.findViewById(R.id.img_bg);
        this.rl_content = this.mItemRoot.findViewById(R.id.rl_content);

        // Tints the change icon with the theme's nxTintControlNormal color and sets it as the icon
        // view's background.
        View iv_change = mItemRoot.findViewById(R.id.iv_change);
        Drawable drawable = FontLoader.getDrawable(this.mContext.getResources(),
                R.drawable.change_btn_icon, this.mContext.getTheme());
        NearDrawableUtil.tintDrawable(drawable,
                NearThemeUtil.getAttrColor(context, R.attr.nxTintControlNormal));
        iv_change.setBackgroundDrawable(drawable);

        return this.mItemRoot;
    }

    @Override
    public List<ExposureItem> getExposureData(CardDto group, int index, int page, int gridIndex) {
        List<ExposureItem> list = new ArrayList<>();
        List<GameResourceDto> gameList = ((GameCategoryDto) group.getItems().get(index)).getGameList();
        for (int i = 0; i < gameList.size(); i++) {
            ExposureItem exposureItem = new ExposureItem(i, gameList.get(i));
            list.add(exposureItem);
        }
        return list;
    }

    public View getRootView() {
        return mItemRoot;
    }

    private void addGameListItemList(ViewGroup container, List<OvChangeGameListItem> items) {
        // A null or empty item list leaves the container's existing children in place. Otherwise
        // the children are replaced, and null items are skipped.
        if (items != null && items.size() > 0) {
            container.removeAllViews();
            for (int i = 0; i < items.size(); i++) {
                OvChangeGameListItem item = items.get(i);
                if (item != null) {
                    container.addView(item.getContent());
                }
            }
        }
    }

    /**
     * Rebuilds the hidden container with the first mShowGameNum games of list, each with title
     * alpha 0 so it starts faded out. That is card_component_content when the change container is
     * in front, and card_component_content_change otherwise. A list shorter than one page changes
     * nothing.
     */
    private void clickReplaceData(List<GameResourceDto> list) {
        if (list != null && list.size() > 0) {
            if (list.size() < mShowGameNum) {
                return;
            }
            List<OvChangeGameListItem> items = new ArrayList<>();
            for (int i = 0; i < mShowGameNum; i++) {
                items.add(createItem(list.get(i), 0));
            }
            if (isChangeContainer) {
                addGameListItemList(card_component_content, items);
            } else {
                addGameListItemList(card_component_content_change, items);
            }
        }
    }

    /**
     * Acts only with at least two pages of games and no flip running. Example with 3 per page and
     * games a to i after binding, when the queue is d..i,a,b,c: a press takes d,e,f, moves them to
     * the tail (g,h,i,a,b,c,d,e,f), reports them, rebuilds the hidden container with them and
     * flips it in. The next press brings g,h,i.
     */
    protected void onClickChange(View view) {
        if (mGameList.size() < (mShowGameNum * 2)) {
            return;
        }
        if (isAnimatorEnd) {
            List<GameResourceDto> gameInfos = new ArrayList<>();
            for (int i = 0; i < mShowGameNum; i++) {
                gameInfos.add(mGameList.get(i));
            }
            // removeAll drops every element equal to one of the taken games, then addAll appends
            // them once, which moves the page to the tail.
            mGameList.removeAll(gameInfos);
            mGameList.addAll(gameInfos);
            // Sends a new GameCategoryDto holding the card's tracking fields and only the newly
            // revealed page, so the callback sees which games were shown.
            if (mCallback != null) {
                GameCategoryDto gameCategoryDto = new GameCategoryDto();
                gameCategoryDto.setCardId(mOvChangeDto.getCardId());
                gameCategoryDto.setPageId(mOvChangeDto.getPageId());
                gameCategoryDto.setCardPos(mOvChangeDto.getCardPos());
                gameCategoryDto.setSrcPosInCard(mOvChangeDto.getSrcPosInCard());
                gameCategoryDto.setTraceId(mOvChangeDto.getTraceId());
                List<GameResourceDto> gameDto2List = new ArrayList<>();
                gameDto2List.addAll(gameInfos);
                gameCategoryDto.setGameList(gameDto2List);
                mCallback.onItemClick(view, null, gameCategoryDto, null);
            }
            clickReplaceData(gameInfos);
            replaceAnimator();
        }
    }

    /**
     * Flips each of the mShowGameNum rows from the shown container to the hidden one. Both
     * containers stay visible during the flip. Each row pairs child i of the two containers,
     * starts 50ms after the row before it, and runs three chained rotation stages of 500, 500 and
     * 300ms while the text of one side fades out and the other fades in. If either container lacks
     * a child for some row, the method returns without starting the combined set and leaves
     * isAnimatorEnd false.
     */
    protected void replaceAnimator() {
        List<Animator> allAnimatorList = new ArrayList<>();
        AnimatorSet allAnimatorSet = new AnimatorSet();
        card_component_content_change.setVisibility(View.VISIBLE);
        card_component_content.setVisibility(View.VISIBLE);
        isAnimatorEnd = false;
        // Each icon flips in three stages: start -> overshoot -> settle back to 0
        int startScaleX;
        int endScaleX;
        int BehindStartScaleX;
        int BehindEndScaleY;
        int FrontStartScaleX;
        int FrontEndScaleY;
        // With card_component_content in front, the change side turns 180 to -20 to 5 to 0 and the
        // content side 0 to -200 to -175 to 0. Otherwise the two paths are swapped, so in both
        // branches the outgoing side starts at 0 and the incoming side at 180.
        if (!isChangeContainer) {
            startScaleX = 180;
            endScaleX = 0;
            BehindStartScaleX = -20;
            BehindEndScaleY = 5;
            FrontStartScaleX = -200;
            FrontEndScaleY = -175;
        } else {
            startScaleX = 0;
            endScaleX = 180;
            BehindStartScaleX = -200;
            BehindEndScaleY = -175;
            FrontStartScaleX = -20;
            FrontEndScaleY = 5;
        }
        long animatorDelay = 0;
        for (int i = 0; i < mShowGameNum; i++) {
            final int index = i;
            // Rows are matched by position: child i of each container forms one flip pair.
            RelativeLayout relative_component_item_behind = (RelativeLayout) card_component_content_change.getChildAt(i);
            RelativeLayout relative_component_item_front = (RelativeLayout) card_component_content.getChildAt(i);
            if (relative_component_item_behind == null || relative_component_item_front == null) {
                return;
            }
            QgRoundedImageView icon_behind = relative_component_item_behind.findViewById(R.id.card_game_list_item_icon);
            QgTextView desc_behind = relative_component_item_behind.findViewById(R.id.card_game_list_item_sub_title);
            QgTextView title_behind = relative_component_item_behind.findViewById(R.id.card_game_list_item_title);
            ComponentCardLabelView label_behind = relative_component_item_behind.findViewById(R.id.card_game_list_item_label);
            ComponentCardButtonView btn_behind = relative_component_item_behind.findViewById(R.id.card_game_list_item_btn);
            RelativeLayout container_behind = relative_component_item_behind.findViewById(R.id.card_game_list_container);
            // Row backgrounds are cleared for the flip and restored to the press selector when the
            // row's last stage ends.
            container_behind.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));

            QgRoundedImageView icon_front = relative_component_item_front.findViewById(R.id.card_game_list_item_icon);
            QgTextView desc_front = relative_component_item_front.findViewById(R.id.card_game_list_item_sub_title);
            QgTextView title_front = relative_component_item_front.findViewById(R.id.card_game_list_item_title);
            ComponentCardLabelView label_front = relative_component_item_front.findViewById(R.id.card_game_list_item_label);
            ComponentCardButtonView btn_front = relative_component_item_front.findViewById(R.id.card_game_list_item_btn);
            RelativeLayout container_front = relative_component_item_front.findViewById(R.id.card_game_list_container);
            container_front.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));

            // The side whose title alpha is 0, the one waiting to come in, hides its icon and
            // shows its button if it has a title. The side in front shows its icon and hides its
            // button.
            if (title_behind.getAlpha() == 0.0f) {
                icon_behind.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(title_behind.getText())) {
                    btn_behind.setVisibility(View.VISIBLE);
                }
            } else {
                icon_behind.setVisibility(View.VISIBLE);
                btn_behind.setVisibility(View.INVISIBLE);
            }
            if (title_front.getAlpha() == 0.0f) {
                icon_front.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(title_front.getText())) {
                    btn_front.setVisibility(View.VISIBLE);
                }
            } else {
                icon_front.setVisibility(View.VISIBLE);
                btn_front.setVisibility(View.INVISIBLE);
            }
            AnimatorSet behindAnimatorSet = new AnimatorSet();
            AnimatorSet frontAnimatorSet = new AnimatorSet();
            // Only stage one carries the row's stagger; stages two and three get no delay because
            // listeners start them when the stage before ends.
            ObjectAnimator startBehind = ObjectAnimator.ofFloat(icon_behind, "rotationY", startScaleX, BehindStartScaleX);
            startBehind.setDuration(500);
            startBehind.setStartDelay(animatorDelay);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startBehind.setInterpolator(new PathInterpolator(0.3f, 0, 0.1f, 1.0f));
            }
            ObjectAnimator startFront = ObjectAnimator.ofFloat(icon_front, "rotationY", endScaleX, FrontStartScaleX);
            startFront.setDuration(500);
            startFront.setStartDelay(animatorDelay);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startFront.setInterpolator(new PathInterpolator(0.3f, 0, 0.1f, 1.0f));
            }

            ObjectAnimator endBehindAnimator = ObjectAnimator.ofFloat(icon_behind, "rotationY", BehindStartScaleX, BehindEndScaleY);
            endBehindAnimator.setDuration(500);
            ObjectAnimator endFrontAnimator = ObjectAnimator.ofFloat(icon_front, "rotationY", FrontStartScaleX, FrontEndScaleY);
            endFrontAnimator.setDuration(500);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                endBehindAnimator.setInterpolator(new PathInterpolator(0.3f, 0, 0.1f, 1.0f));
                endFrontAnimator.setInterpolator(new PathInterpolator(0.3f, 0, 0.1f, 1.0f));
            }
            // When the front icon's stage one ends, stage two starts for both icons. Both
            // stage-one animators share the same duration and delay, so they end together.
            startFront.addListener(new ValueAnimator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    endBehindAnimator.start();
                    endFrontAnimator.start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            ObjectAnimator slowBehind = ObjectAnimator.ofFloat(icon_behind, "rotationY", BehindEndScaleY, 0);
            slowBehind.setDuration(300);
            ObjectAnimator slowFront = ObjectAnimator.ofFloat(icon_front, "rotationY", FrontEndScaleY, 0);
            slowFront.setDuration(300);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                slowBehind.setInterpolator(new DecelerateInterpolator());
                slowFront.setInterpolator(new DecelerateInterpolator());
            }
            // The end of the behind icon's stage two starts stage three for both icons.
            endBehindAnimator.addListener(new ValueAnimator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    slowBehind.start();
                    slowFront.start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            // Only the icon now visible gets the swap listener. Once its rotation passes 100
            // degrees in either direction, it is hidden and the other side's icon is shown, once,
            // guarded by isChange. Example: the outgoing icon runs 0 to -200, and the swap happens
            // as it passes -100.
            if (icon_front.getVisibility() == View.VISIBLE) {
                startFront.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    boolean isChange = false;

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float rotationY = Math.abs(Math.abs((float) animation.getAnimatedValue()));

                        if (rotationY > 100 && !isChange) {
                            isChange = true;
                            if (icon_front.getVisibility() == View.VISIBLE) {
                                icon_front.setVisibility(View.INVISIBLE);
                                icon_behind.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            } else {
                startBehind.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    boolean isChange = false;

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float rotationY = Math.abs(Math.abs((float) animation.getAnimatedValue()));

                        if (rotationY > 100 && !isChange) {
                            isChange = true;
                            if (icon_behind.getVisibility() == View.VISIBLE) {
                                icon_front.setVisibility(View.VISIBLE);
                                icon_behind.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                });
            }

            slowBehind.addListener(new ValueAnimator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Only the last row, which starts 50ms × (mShowGameNum − 1) after the first,
                    // re-enables changing. Every row restores its press selector.
                    if (index == mShowGameNum - 1) {
                        isAnimatorEnd = true;
                    }
                    container_behind.setBackground(mContext.getResources().getDrawable(R.drawable.press_down_selector));
                    container_front.setBackground(mContext.getResources().getDrawable(R.drawable.press_down_selector));
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            // The behind title's alpha is read before any fade starts, and it sets the direction.
            // Alpha 0 means the change container is coming in, so isChangeContainer becomes true
            // and its text fades 0 to 1; alpha 1 means it fades 1 to 0. Any other alpha keeps the
            // previous values.
            if (title_behind.getAlpha() == 0) {
                isChangeContainer = true;
                startAlpha = 0;
                endAlpha = 1;
            } else if (title_behind.getAlpha() == 1) {
                isChangeContainer = false;
                startAlpha = 1;
                endAlpha = 0;
            }
            ValueAnimator alphaBehindAnimator = ValueAnimator.ofFloat(startAlpha, endAlpha);
            alphaBehindAnimator.setDuration(250);
            alphaBehindAnimator.setStartDelay(animatorDelay);
            alphaBehindAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float currentValue = (Float) animation.getAnimatedValue();
                    title_behind.setAlpha(currentValue);
                    desc_behind.setAlpha(currentValue);
                    label_behind.setAlpha(currentValue);
                }
            });

            // The same rule applies to the front container's text, with its own start and end
            // values.
            if (title_front.getAlpha() == 0) {
                startAlpha = 0;
                endAlpha = 1;
            } else if (title_front.getAlpha() == 1) {
                startAlpha = 1;
                endAlpha = 0;
            }
            ValueAnimator alphaFrontAnimator = ValueAnimator.ofFloat(startAlpha, endAlpha);
            alphaFrontAnimator.setDuration(250);
            alphaFrontAnimator.setStartDelay(animatorDelay);
            alphaFrontAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float currentValue = (Float) animation.getAnimatedValue();
                    title_front.setAlpha(currentValue);
                    desc_front.setAlpha(currentValue);
                    label_front.setAlpha(currentValue);
                }
            });
            // The incoming side's fade is started separately, 100ms from here plus its own start
            // delay, rather than inside the row set. The outgoing side's fade plays in the set
            // below. Both runnables are posted on title_behind.
            if (title_behind.getAlpha() == 1) {
                title_behind.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        alphaFrontAnimator.start();
                    }
                }, 100);
            }
            if (title_front.getAlpha() == 1) {
                title_behind.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        alphaBehindAnimator.start();
                    }
                }, 100);
            }
            // A side's set includes its fade only when that side is the one fading out.
            if (title_behind.getAlpha() == 1) {
                behindAnimatorSet.playTogether(startBehind, alphaBehindAnimator);
            } else {
                behindAnimatorSet.playTogether(startBehind);
            }
            allAnimatorList.add(behindAnimatorSet);
            if (title_front.getAlpha() == 1) {
                frontAnimatorSet.playTogether(startFront, alphaFrontAnimator);
            } else {
                frontAnimatorSet.playTogether(startFront);
            }
            allAnimatorList.add(frontAnimatorSet);
            animatorDelay += 50;
        }
        // The combined set holds only stage one and the outgoing fades. It ends after about 500ms
        // plus the last row's stagger, while stages two and three keep turning the icons.
        allAnimatorSet.playTogether(allAnimatorList);
        allAnimatorSet.start();
        // Added after start(); the end callback still arrives because the set ends later. At that
        // point the outgoing container is set GONE and the incoming one stays visible, according
        // to isChangeContainer as set above.
        allAnimatorSet.addListener(new ValueAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isChangeContainer) {
                    card_component_content.setVisibility(View.GONE);
                    card_component_content_change.setVisibility(View.VISIBLE);
                } else {
                    card_component_content.setVisibility(View.VISIBLE);
                    card_component_content_change.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Fills the shown container with the first page at title alpha 1. If the queue holds at least
     * two pages, it also fills the hidden container with the next page at alpha 0. A null or empty
     * list changes nothing. Example with 3 per page and 7 games a to g: a,b,c are shown, the queue
     * becomes d,e,f,g,a,b,c, and d,e,f go into the hidden container. With 5 games, num is 1 and
     * the hidden container keeps whatever children it had.
     */
    protected void replaceInitData(List<GameResourceDto> list) {
        if (list != null && list.size() > 0) {
            // A list shorter than one page shows all its games, empties the hidden container and
            // stops, so no flip can pair rows.
            if (list.size() < mShowGameNum) {
                List<OvChangeGameListItem> itemShort = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    itemShort.add(createItem(list.get(i), 1));
                }
                addGameListItemList(card_component_content, itemShort);
                card_component_content_change.removeAllViews();
                card_component_content.setVisibility(View.VISIBLE);
                card_component_content_change.setVisibility(View.GONE);
                isChangeContainer = false;
                return;
            }
            List<OvChangeGameListItem> itemFront = new ArrayList<>();
            List<OvChangeGameListItem> itemBehind = new ArrayList<>();
            List<GameResourceDto> frontGames = new ArrayList<>();
            List<GameResourceDto> behindGames = new ArrayList<>();
            for (int i = 0; i < mShowGameNum; i++) {
                itemFront.add(createItem(list.get(i), 1));
                frontGames.add(list.get(i));
            }
            // The shown page moves to the tail, so the queue head becomes the next page.
            mGameList.removeAll(frontGames);
            mGameList.addAll(frontGames);
            addGameListItemList(card_component_content, itemFront);
            // Integer division: num is above 1 only when there are at least two full pages.
            int num = mGameList.size() / mShowGameNum;
            if (num > 1) {
                for (int i = 0; i < mShowGameNum; i++) {
                    itemBehind.add(createItem(mGameList.get(i), 0));
                    behindGames.add(mGameList.get(i));
                }
                addGameListItemList(card_component_content_change, itemBehind);
            }
            // Every path that fills a page puts the content container back in front, so binding
            // again after a flip starts unflipped.
            card_component_content.setVisibility(View.VISIBLE);
            card_component_content_change.setVisibility(View.GONE);
            isChangeContainer = false;
        }
    }
}
