/*
 * Shows a leaderboard card as horizontally swiped pages, one GameSectionDto per page, under a
 * title bar that holds the current section's description and a "more" link. On each bind, bindData
 * sets up the title bar, the indicator, the click handler and a scroll listener. It then applies
 * fixed shadow, corner, margin and background styling to the views of the
 * HorizontalTitleAllScreenContainer. The body's curOvRankDto tracks the section currently shown;
 * the scroll callbacks update it, and both the title text and the more-click read it. A single
 * section shown inside DynamicTabActivity is handled as a tab card: the title bar is hidden and
 * the first pager is turned off.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardCallback;
import app.core.CardContainer;
import app.core.CardDto;
import app.core.CardHeader;
import app.core.ExposureCardBase;
import app.core.ResourceDto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.heytap.nearx.uikit.widget.cardview.NearCardView;
import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.adapter.CardViewHolder;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.base.body.container.impl.HorizontalTitleAllScreenContainer;
import com.nearme.play.card.base.view.QgHorizontalRecyclerView;
import com.nearme.play.card.base.view.shadow.ShadowLayout;
import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.OvRankCardItem;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.GameSectionDto;
import com.platform.usercenter.tools.UserCenterDisplayUtil;

import java.util.List;

/**
 * 排行榜模块卡
 */
public class OvRangeCard extends BaseCard {

    /**
     * Kept from the constructor to load the "more" string and the background colour during
     * binding.
     */
    private Context mContext;

    private CardCallback callback;

    public OvRangeCard(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new OvRankCardBody(getContext());
    }

    @Override
    protected CardHeader onCreateCardHeader() {
        return new CardHeader(getContext()) {

            @Override
            public View createView(int position) {
                return null;
            }

            @Override
            public void bindData(View headerView, CardDto cardDto, CardCallback cardCallback) {
                // The header creates no view and only stores the callback it receives in the
                // card-level field.
                callback = cardCallback;
            }

            @Override
            public void onCardHeaderCreated(View headerView) {

            }
        };
    }

    public class OvRankCardBody extends QgCardBody {

        /**
         * Shared by the title text, the more-click handler and the scroll listener. The click
         * reads it when the click happens, so it reports the section on screen at that moment.
         */
        private GameSectionDto curOvRankDto;

        public OvRankCardBody(Context context) {
            super(context);
        }

        /**
         * 设置当前展示item的排行榜信息
         */
        private void setCurOvRankDto(CardDto cardDto, int position) {
            List<ResourceDto> itemDtoList = cardDto.getItems();
            // The position must be between 0 and size - 1. For example, with 3 items and position
            // 3, nothing changes, and the previous section stays current. A non-GameSectionDto
            // item also leaves it unchanged.
            if (itemDtoList != null && itemDtoList.size() > 0 && position <= itemDtoList.size() - 1) {
                ResourceDto resourceDto = itemDtoList.get(position);
                if (resourceDto instanceof GameSectionDto) {
                    curOvRankDto = (GameSectionDto) resourceDto;
                }
            }
        }

        //根据 List<ResourceDto> 得到当前需要展示的排行榜标题

        @Override
        @SuppressLint("ResourceAsColor")
        public void bindData(CardViewHolder holder, CardDto cardDto, CardCallback listener) {
            // The base binding runs first, so the container exists before the casts and visibility
            // changes that follow.
            super.bindData(holder, cardDto, listener);
            String moreStr = mContext.getString(R.string.card_text_more);
            List<ResourceDto> itemDtoList = cardDto.getItems();
            ((HorizontalTitleAllScreenContainer) container).setIndicatorVisibility(View.GONE);
            if ((itemDtoList != null) && (itemDtoList.size() > 1) ){
                ((HorizontalTitleAllScreenContainer) container).setIndicatorVisibility(View.VISIBLE);
            }
            ((HorizontalTitleAllScreenContainer) container).setTitleLayoutVisibility(View.VISIBLE);
            ((HorizontalTitleAllScreenContainer) container).setTitleVisibility(View.VISIBLE);
            ((HorizontalTitleAllScreenContainer) container).setOtherTitleVisibility(View.VISIBLE);
            boolean isTabCard = false;
            // Detects the tab page by the simple class name of the context; a renamed activity
            // would no longer match this case.
            if (itemDtoList != null && itemDtoList.size() == 1 && "DynamicTabActivity".equals(this.getContext().getClass().getSimpleName())) {
                ((HorizontalTitleAllScreenContainer) container).setTitleLayoutVisibility(View.GONE);
                ((HorizontalTitleAllScreenContainer) container).setTitleVisibility(View.GONE);
                ((HorizontalTitleAllScreenContainer) container).setOtherTitleVisibility(View.GONE);
                isTabCard = true;
            }
            if (itemDtoList != null && itemDtoList.size() > 0) {
                int size = 0;
                for (int j = 0; j < itemDtoList.size(); j++) {
                    ResourceDto resourceDto = itemDtoList.get(j);
                    if (resourceDto instanceof GameSectionDto) {
                        int gameList = ((GameSectionDto) resourceDto).getGameList().size();
                        if (gameList > size) {
                            size = gameList;
                        }
                    }
                }

                // The first section becomes current, which sets the initial title before any
                // scroll event arrives.
                ResourceDto resourceDto = itemDtoList.get(0);
                if (resourceDto instanceof GameSectionDto) {
                    curOvRankDto = (GameSectionDto) resourceDto;
                    //设置标题
                    ((HorizontalTitleAllScreenContainer) container).setTitles(curOvRankDto.getDesc(), moreStr);
                    ((HorizontalTitleAllScreenContainer) container).setOtherTitleClickListener((view) -> {
                        if (listener != null) {
                            // Writes the section's odsId into the outer card's cardDto field, not
                            // into the bind parameter, before that field is passed to onMoreClick.
                            OvRangeCard.this.cardDto.setOdsId(curOvRankDto.getOdsId());
                            listener.onMoreClick(view, curOvRankDto.getName(), OvRangeCard.this.cardDto);
                        }
                    });
                    ((HorizontalTitleAllScreenContainer) container).setScrollListener(new HorizontalTitleAllScreenContainer.HorizontalScrollListener() {
                        // When the page is not current, the title comes from the next page. For
                        // example, position 0 with isCurrent false shows section 1's description.
                        // On the last page, position + 1 is out of range, so the title keeps its
                        // current value.
                        public void onScrollTitleAlpha(int position, boolean isCurrent) {
                            if (isCurrent) {
                                setCurOvRankDto(cardDto, position);
                            } else {
                                setCurOvRankDto(cardDto, (position + 1));
                            }
                            ((HorizontalTitleAllScreenContainer) container).setTitles(curOvRankDto.getDesc(), moreStr);
                        }

                        @Override
                        public void onHorizontalScrollIdle(int idlePos) {
                            // When scrolling settles, the title is set to the page that came to
                            // rest.
                            setCurOvRankDto(cardDto, idlePos);
                            QGLog.debug("OvRangeCard"," onHorizontalScrollIdle setCardTitle = " +
                                    curOvRankDto.getDesc());
                            ((HorizontalTitleAllScreenContainer) container).setTitles(curOvRankDto.getDesc(), moreStr);
                        }

                        @Override
                        public void onHorizontalScrollIdle() {

                        }

                        @Override
                        public void onHorizontalScrollDragging() {

                        }

                    });


                }
            }


            // This check runs after the earlier visibility calls and overrides them. The "more"
            // link shows only when the current section has a non-empty name, even for a tab card.
            if (curOvRankDto != null && !TextUtils.isEmpty(curOvRankDto.getName())) {
                ((HorizontalTitleAllScreenContainer) container).setOtherTitleVisibility(View.VISIBLE);
            } else {
                ((HorizontalTitleAllScreenContainer) container).setOtherTitleVisibility(View.GONE);
            }

            // Gives the shadow a 16dp corner and a 16dp spread in black at an alpha of 0x09 out of
            // 0xFF, which makes it faint. invalidateShadow redraws it with these values.
            ShadowLayout shadowLayout = ((HorizontalTitleAllScreenContainer) container).getShadowLayout();
            shadowLayout.setCornerRadius(UserCenterDisplayUtil.dpToPx(getContext(), 16));
            shadowLayout.setShadowRadius(UserCenterDisplayUtil.dpToPx(getContext(), 16));
            shadowLayout.setShadowColor(Color.parseColor("#09000000"));
            shadowLayout.invalidateShadow();

            NearCardView roundLayout = ((HorizontalTitleAllScreenContainer) container).getRoundLayout();;
            roundLayout.setRadius(UserCenterDisplayUtil.dpToPx(getContext(), 16));
            // Sets the rounded card to full width with 8dp side margins and a 16dp corner radius.
            RelativeLayout.LayoutParams cardLayoutParams=new RelativeLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            cardLayoutParams.setMargins(UserCenterDisplayUtil.dpToPx(getContext(),8),UserCenterDisplayUtil.dpToPx(getContext(),0),
                    UserCenterDisplayUtil.dpToPx(getContext(),8),UserCenterDisplayUtil.dpToPx(getContext(),0));
            roundLayout.setLayoutParams(cardLayoutParams);
            roundLayout.invalidate();

            ViewGroup recyclerView = ((HorizontalTitleAllScreenContainer) container).getRecyclerView();
            // These default margins, 0 top, -4dp right and 8dp bottom, stay in effect only for a
            // tab card; the non-tab branch below resets them on the same params object.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, UserCenterDisplayUtil.dpToPx(getContext(), -4), UserCenterDisplayUtil.dpToPx(getContext(), 8));
            recyclerView.setLayoutParams(layoutParams);

            ((HorizontalTitleAllScreenContainer) container).getContainer().setBackgroundColor(mContext.getResources().getColor(R.color.card_bg_color));
            ((HorizontalTitleAllScreenContainer) container).getBackgroundView().setVisibility(View.GONE);

            // The non-tab layout adds an 8dp top margin to the title, changes the list margins to
            // top 8dp, right -4dp and bottom 20dp, and places the indicator 12dp above the bottom
            // edge.
            if (!isTabCard) {
                View titleLayout = ((HorizontalTitleAllScreenContainer) container).getTitleLayout();
                LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                titleLayoutParams.topMargin = UserCenterDisplayUtil.dpToPx(getContext(), 8);
                titleLayout.setLayoutParams(titleLayoutParams);

                layoutParams.setMargins(0, UserCenterDisplayUtil.dpToPx(getContext(), 8), UserCenterDisplayUtil.dpToPx(getContext(), -4), UserCenterDisplayUtil.dpToPx(getContext(), 20));
                recyclerView.setLayoutParams(layoutParams);

                View indicatorContainer = ((HorizontalTitleAllScreenContainer) container).getIndicatorContainer();
                // The cast requires the indicator's parent to be a FrameLayout; a parent of
                // another type would throw ClassCastException.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicatorContainer.getLayoutParams();
                params.setMargins(0, 0, 0, UserCenterDisplayUtil.dpToPx(getContext(), 12));
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                indicatorContainer.setLayoutParams(params);
            } else {
                // For a tab card, turns off the recycler's first pager when it is a
                // QgHorizontalRecyclerView; any other ViewGroup is left as it is.
                if (recyclerView instanceof QgHorizontalRecyclerView) {
                    ((QgHorizontalRecyclerView) recyclerView).setShowFirstPager(false);
                }
            }

        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.HorizontalTitleAllScreenLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new OvRankCardItem();
        }

        @Override
        public void onContainerCreated(CardContainer container) {
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int position) {
            // Only OvRankCardItem roots get the 4dp horizontal padding, which Utils.dpToPx
            // converts to pixels.
            if (cardItem instanceof OvRankCardItem) {
                View rootView = ((OvRankCardItem) cardItem).getRootView();

                int margin = Utils.dpToPx(getContext(), 4);
                rootView.setPadding(margin, 0, margin, 0);
            }
        }

        @Override
        public int getCardCode() {
            return 46;
        }
    }
}
