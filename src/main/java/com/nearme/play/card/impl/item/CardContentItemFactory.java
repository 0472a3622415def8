/*
 * Maps each CardItemType value to a newly built card item. Every value of the enum has a branch,
 * so null comes back only for a null type. No instance is reused between calls, and each caller
 * gets its own item.
 */
package com.nearme.play.card.impl.item;

import app.core.ExposureCardBase;

import java.util.HashMap;

public class CardContentItemFactory {
    private static HashMap<CardItemType, ExposureCardBase> sItemCache = new HashMap<>();

	/**
	 * The branches compare by identity, which is exact for enum constants; a null type matches
	 * none of them. For example, SearchResult and HorizontalGame both produce a
	 * HorizontalGameCardItem, the first through the constructor that takes 2.
	 */
	public static ExposureCardBase getCardContentItemByType(CardItemType type) {
		// Stays null unless one branch below assigns it.
		ExposureCardBase result = null;
		if (type == CardItemType.SingleImage) {
			result = new SingleImageCardItem();
		} else if (type == CardItemType.TopImageBottomText) {
			result = new TopImageBottomTxtCardItem();
		} else if (type == CardItemType.CommonGame) {
            result = new CommonGameCardItem();
        } else if (type == CardItemType.HorizontalGame) {
            result = new HorizontalGameCardItem();
        } else if (type == CardItemType.SearchResult) {
            // SearchResult has no item class of its own; it reuses the horizontal game item
            // through its one-argument constructor.
            result = new HorizontalGameCardItem(2);
        } else if (type == CardItemType.VerticalGame) {
            result = new VerticalGameCardItem();
        } else if (type == CardItemType.RankGame) {
            result = new RankGameCardItem();
        } else if (type == CardItemType.Banner) {
            // Banner and NewBanner map to separate item classes.
            result = new BannerCardItem();
        } else if (type == CardItemType.RectImageTxt) {
            result = new RectImageTxtCardItem();
        } else if (type == CardItemType.GifImage) {
            result = new GifImageCardItem();
        } else if (type == CardItemType.TopicHeadPicture) {
            result = new TopicHeadPictureItem();
        } else if (type == CardItemType.SearchHistory) {
            result = new SearchHistoryCardItem();
        } else if (type == CardItemType.SearchHotWord) {
            result = new SearchHotWordItem();
        } else if (type == CardItemType.SearchSuggest) {
            result = new SearchSuggestCardItem();
        } else if (type == CardItemType.HorizontalVideo) {
            result = new HorizontalSingleVideoCardItem();
        } else if (type == CardItemType.HorizontalScrollVideo) {
			result = new HorizontalScrollVideoCardItem();
		} else if (type == CardItemType.VerticalVideo) {
			result = new VerticalSingleVideoCardItem();
		} else if (type == CardItemType.Comment) {
			result = new CommentItem();
		} else if (type == CardItemType.MultiRankGame) {
            result = new MultiRankCardItem();
        } else if (type == CardItemType.RecentPlay) {
            result = new RecentPlayCardItem();
        } else if (type == CardItemType.Combined) {
            result = new CombinedCardItem();
        } else if (type == CardItemType.TopicMultiGame) {
            result = new TopicMultiGameCardItem();
        } else if (type == CardItemType.NewBanner) {
            result = new NewBannerCardItem();
        } else if (type == CardItemType.OvHorizontalScrollVideo) {
			result = new OvHorizontalScrollVideoCardItem();
		}
		// Callers must handle a null result when they pass a null type.
		return result;
	}
}
