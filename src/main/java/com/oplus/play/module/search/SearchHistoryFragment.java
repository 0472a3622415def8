/*
 * Search start page showing history and recommendation cards. It asks
 * SearchRepository.loadRecommend for data on setup, on every resume, on retry and after clear-all,
 * and renders whatever onSearchResult receives through the base fragment. Tapping a history text
 * or a recommended tag starts a search in SearchActivity. A covering mantle view fades out over
 * 300 ms once the view is set up.
 */
package com.oplus.play.module.search;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.core.ResourceDto;
import app.core.CardDto;
import app.core.CardListResult;
import app.core.ResourceKey;
import app.core.SearchStatReporter;

import com.nearme.play.card.impl.card.SearchHistoryCard;
import com.nearme.play.model.data.TagDto;
import com.nearme.play.model.data.TextDto;
import com.nearme.play.module.base.cards.preload.CardListReqType;
import com.nearme.play.window.QgBottomAlertDialog;

import java.util.List;
import java.util.Map;

public class SearchHistoryFragment extends AbstractSearchCardFragment {
    private Activity activity;
    private Dialog clearDialog;

    @Override
    public void onMoreClick(View containerView, String containerId, CardDto cardGroupDto) {
        if (!TextUtils.isEmpty(containerId) && containerId.equals(SearchHistoryCard.BTN_CLEAR)) {
            // The dialog is built on the first clear tap and reused afterwards.
            if (clearDialog == null) {
                final QgBottomAlertDialog.Builder builder = new QgBottomAlertDialog.Builder(getContext());
                builder.setDeleteDialogOption(2);
                builder.setNeutralButton(R.string.clear_all, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // forceRefresh true makes loadRecommend wipe the history store before
                        // reloading. The reload's result then dismisses this dialog in
                        // onSearchResult.
                        SearchRepository.getInstance().loadRecommend(getContext(), SearchHistoryFragment.this, true);
                        SearchStatReporter.reportCleanHistoryClick();
                    }
                });

                builder.setNegativeButton(R.string.common_text_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setMessage(R.string.clear_all_history);
                clearDialog = builder.create();
            }
            clearDialog.show();
        } else {
            super.onMoreClick(containerView, containerId, cardGroupDto);
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearchResult(boolean isSuccess, CardListResult result) {
        // Any result, success or failure, closes a clear dialog that is still showing.
        if (clearDialog != null) {
            clearDialog.dismiss();
        }
        if (isSuccess) {
            List<CardDto> cards = result.getCards();
            // Sets both cardIndex and every item's cardPos to the card's position before the base
            // class numbers the items again and renders them. Example: the history card that
            // SearchRepository inserts at index 0 gets cardIndex 0.
            for (int index = 0; index < cards.size(); index++) {
                CardDto dto = cards.get(index);
                dto.setCardIndex(index);
                for (ResourceDto itemDto : dto.getItems()) {
                    itemDto.setCardPos(index);
                }
            }
        }
        super.onSearchResult(isSuccess, result);
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("80", "801");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The retry lambda set in initListener captures this fragment; detaching it from the
        // helper lets the fragment go once it is destroyed.
        if (getPresenter() != null && getPresenter().getLoadErrorViewHelper() != null) {
            getPresenter().getLoadErrorViewHelper().setRetryListener(null);
        }
    }

    @Override
    protected void initListener() {
        // super creates the presenter and looks up mantleView, so both are usable only after this
        // call.
        super.initListener();
        mantleView.setVisibility(View.VISIBLE);
        getPresenter().getPagingHelper().setFinishText(" ");
        getPresenter().getLoadErrorViewHelper().setRetryListener((v) -> {
            SearchRepository.getInstance().loadRecommend(getContext(), SearchHistoryFragment.this, false);
        });
        // First load; its result arrives through onSearchResult.
        SearchRepository.getInstance().loadRecommend(getContext(), SearchHistoryFragment.this, false);
        ValueAnimator animate = ValueAnimator.ofFloat(1.0f, 0.0f);
        animate.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                mantleView.setAlpha(progress);
                // The animator ends exactly on 0, so the mantle leaves the layout on the last
                // frame. Example: at 150 ms, halfway through, the alpha is 0.5.
                if (progress == 0f) {
                    mantleView.setVisibility(View.GONE);
                }
            }
        });
        animate.setInterpolator(new LinearInterpolator());
        animate.setDuration(300);
        animate.start();
    }

    @Override
    public void onCardEvent(View rootView, View contentView, ResourceDto cardItem, ClickExtra evnt) {
        // TextDto entries are history keywords and TagDto entries are recommended words, both
        // built by SearchRepository. Each starts a new search in the hosting SearchActivity, with
        // the item passed along.
        if (cardItem instanceof TextDto) {
            ((SearchActivity) getActivity()).searchWithFilter(((TextDto) cardItem).getText(), cardItem);
        } else if (cardItem instanceof TagDto) {
            ((SearchActivity) getActivity()).searchWithSource(((TagDto) cardItem).getTag(), cardItem);
        } else {
            super.onCardEvent(rootView, contentView, cardItem, evnt);
        }
    }

    @Override
    protected void resumePresenter() {
        // Reloads on each resume once initListener has created the presenter, so keywords recorded
        // by searchByKeyword appear when the page comes back.
        if (presenter != null) {
            SearchRepository.getInstance().loadRecommend(getContext(), SearchHistoryFragment.this, false);
        }
        super.resumePresenter();
    }

    @Override
    public void loadPage(int pageSize, int page, CardListReqType reqType) {

    }

    @Override
    public void onCardStat(int cmp, ResourceDto cardItem, Map<String, String> ext) {

    }

    @Override
    public void onViewAction(View view, Object action) {

    }
}
