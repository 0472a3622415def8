/*
 * Lists every card type the card code can build. Each constant pairs an integer TYPE_ code from
 * QgConstants with the name of the card class for that code. QgCardConfig.init walks values() once
 * to fill its code-to-constant map and its code array. QgCardConfig.getCard later loads the stored
 * name with Class.forName and calls its Context constructor. Adding a card therefore takes a TYPE_
 * code, a constant here, and a BaseCard subclass with a public one-argument Context constructor.
 */
package com.nearme.play.card.impl.config;

import com.nearme.play.card.impl.card.BannerScrollCard;
import com.nearme.play.card.impl.card.BigImageScrollCard;
import com.nearme.play.card.impl.card.CategoryEntryCard;
import com.nearme.play.card.impl.card.CategoryGameHoriScrollCard;
import com.nearme.play.card.impl.card.ChallengesGameCard;
import com.nearme.play.card.impl.card.CombinedCard;
import com.nearme.play.card.impl.card.CommentCard;
import com.nearme.play.card.impl.card.DailyGameArenaCard;
import com.nearme.play.card.impl.card.EventListCard;
import com.nearme.play.card.impl.card.GameZoneCard;
import com.nearme.play.card.impl.card.GameZoneScrollCard;
import com.nearme.play.card.impl.card.HorizontalScrollCard;
import com.nearme.play.card.impl.card.HorizontalScrollGameCard24;
import com.nearme.play.card.impl.card.HorizontalScrollVideoCard;
import com.nearme.play.card.impl.card.HorizontalSingleVideoCard;
import com.nearme.play.card.impl.card.HotWordsCard;
import com.nearme.play.card.impl.card.NewBannerCard;
import com.nearme.play.card.impl.card.NewSingleGameBannerCard;
import com.nearme.play.card.impl.card.OvChangeCard;
import com.nearme.play.card.impl.card.OvHorizontalScrollVideoCard;
import com.nearme.play.card.impl.card.OvRangeCard;
import com.nearme.play.card.impl.card.PeoplePlayCard;
import com.nearme.play.card.impl.card.RankSnapCard;
import com.nearme.play.card.impl.card.RecentPlayScrollCard;
import com.nearme.play.card.impl.card.SearchHistoryCard;
import com.nearme.play.card.impl.card.SearchResultGameCard;
import com.nearme.play.card.impl.card.SearchSuggestCard;
import com.nearme.play.card.impl.card.SingleBannerCard;
import com.nearme.play.card.impl.card.SingleBigImgCard;
import com.nearme.play.card.impl.card.SingleGameBannerCard;
import com.nearme.play.card.impl.card.SingleGameImgOrGifCard;
import com.nearme.play.card.impl.card.SingleImageScrollCard;
import com.nearme.play.card.impl.card.SingleRowFourGameCard;
import com.nearme.play.card.impl.card.SingleRowGamesCard;
import com.nearme.play.card.impl.card.SingleRowHorizontalGameCard;
import com.nearme.play.card.impl.card.SingleRowSortedHorizontalGameCard;
import com.nearme.play.card.impl.card.ThreeGameHoriCard;
import com.nearme.play.card.impl.card.TopicHeadPictureCard;
import com.nearme.play.card.impl.card.TopicMultiGameCard;
import com.nearme.play.card.impl.card.TournamentGameCard;
import com.nearme.play.card.impl.card.TribleRankCard;
import com.nearme.play.card.impl.card.TwoLeafGrassCard;
import com.nearme.play.card.impl.card.VerticalSingleVideoCard;
import com.nearme.play.oveasea.card.impl.card.SeaInfiniteDropGamesCard;
import com.nearme.play.oveasea.card.impl.card.SeaRecentPlayCard;
import com.nearme.play.oveasea.card.impl.card.SeaSingleRowGamesCard;
import com.nearme.play.oveasea.card.impl.card.SeaSingleRowHorizontalGameCard;

/**
 * Entries are found by cardCode, so declaration order does not matter and need not follow code
 * order; for example Oversea_InfiniteDropGames_Card (0x0023) comes before
 * Oversea_SingleRowHorizontalGame_Card (0x0022). Codes must stay distinct: QgCardConfig puts them
 * into a HashMap, and a second constant with the same code would replace the first, so the earlier
 * card class could no longer be reached.
 */
public enum CardInfoEnum {
    /**
     * Names come from Class.getName() rather than string literals, so renaming or moving a card
     * class updates the stored name at compile time, and the name is in the form Class.forName
     * accepts.
     */
    SingleRowFourGame_Card(QgConstants.TYPE_SINGLE_ROW_FOUR_GAME_CARD, SingleRowFourGameCard.class.getName()),
    HorizontalScroll_Card(QgConstants.TYPE_HORIZONTAL_SCROLL_CARD, HorizontalScrollCard.class.getName()),
    SingleBanner_Card(QgConstants.TYPE_SINGLE_BANNER_CARD, SingleBannerCard.class.getName()),
    BannerScroll_Card(QgConstants.TYPE_BANNER_SCROLL_CARD, BannerScrollCard.class.getName()),
    Categoury_Card(QgConstants.TYPE_CATEGORY_CARD, CategoryEntryCard.class.getName()),
    RecentPlayScroll_Card(QgConstants.TYPE_RECENT_PLAY_HORIZONTAL_SCROLL_CARD, RecentPlayScrollCard.class.getName()),
    BigImageScroll_Card(QgConstants.TYPE_BIG_IMAGE_HORIZONTAL_SCROLL_CARD, BigImageScrollCard.class.getName()),
    SingleImageScroll_Card(QgConstants.TYPE_SINGLE_IMAGE_SCROLL_CARD, SingleImageScrollCard.class.getName()),
    TribleRank_Card(QgConstants.TYPE_TRIBLE_RANK_CARD, TribleRankCard.class.getName()),
    SingleRowHorizontalGame_Card(QgConstants.TYPE_SINGLE_ROW_HORIZONTAL_GAME_CARD, SingleRowHorizontalGameCard.class.getName()),
    SingleGameBannerCard(QgConstants.TYPE_ONE_GAME_BANNER_CARD, SingleGameBannerCard.class.getName()),
    TopicHeadPictureCard(QgConstants.TYPE_TOPIC_HEAD_PICTURE, TopicHeadPictureCard.class.getName()),
    SingleRowSortedHorizontalGame_Card(QgConstants.TYPE_SINGLE_ROW_SORTED_HORIZONTAL_GAME_CARD, SingleRowSortedHorizontalGameCard.class.getName()),
    SearchHistory_Card(QgConstants.TYPE_SEARCH_HISTORY_CARD, SearchHistoryCard.class.getName()),
    HotWords_Card(QgConstants.TYPE_HOT_WORDS_CARD, HotWordsCard.class.getName()),
    SearchResult_Card(QgConstants.TYPE_SEARCH_RESULT_CARD, SearchResultGameCard.class.getName()),
    SearchSuggest_Card(QgConstants.TYPE_SEARCH_SUGGEST_CARD, SearchSuggestCard.class.getName()),
    HorizontalSingleVideo_Card(QgConstants.TYPE_HORIZONTAL_SINGLE_VIDEO_CARD, HorizontalSingleVideoCard.class.getName()),
    VerticalSingleVideo_Card(QgConstants.TYPE_VERTICAL_SINGLE_VIDEO_CARD, VerticalSingleVideoCard.class.getName()),
    Comment_Card(QgConstants.TYPE_COMMENT_CARD, CommentCard.class.getName()),
    Rank_Snap_Card(QgConstants.TYPE_RANK_CARD, RankSnapCard.class.getName()),
    SingleRowNGames_Card(QgConstants.TYPE_SINGLE_ROW_N_GAMES_CARD, SingleRowGamesCard.class.getName()),
    HorizontalScrollVideo_Card(QgConstants.TYPE_HORIZONTAL_SCROLL_VIDEO_CARD, HorizontalScrollVideoCard.class.getName()),
    Combined_Card(QgConstants.TYPE_COMBINED_CARD, CombinedCard.class.getName()),
    TopicMultiGame_Card(QgConstants.TYPE_TOPIC_MULTI_GAME_CARD, TopicMultiGameCard.class.getName()),
    ThreeGameHori_Card(QgConstants.TYPE_SINGLE_ROW_THREE_GAME_CARD, ThreeGameHoriCard.class.getName()),
    NewBannerScroll_Card(QgConstants.TYPE_NEW_BANNER_SCROLL_CARD, NewBannerCard.class.getName()),
    CategoryGameHorizontalScroll_Card(QgConstants.TYPE_CATEGORY_GAME_HORIZONTAL_SCROLL_CARD, CategoryGameHoriScrollCard.class.getName()),
    NewGameBanner_Card(QgConstants.TYPE_NEW_GAME_BANNER_CARD, NewSingleGameBannerCard.class.getName()),
    BigImgTopic_Card(QgConstants.TYPE_BIG_IMG_TOPIC_CARD, SingleBigImgCard.class.getName()),
    TwoLeafGrass_Card(QgConstants.TYPE_TWO_LEAF_GRASS_CARD, TwoLeafGrassCard.class.getName()),
    EventList_Card(QgConstants.TYPE_EVENT_LIST_CARD, EventListCard.class.getName()),

    /**
     * The oversea entries point at card classes in the com.nearme.play.oveasea package, but they
     * are registered and looked up exactly like the others, by code alone.
     */
    Oversea_SingleRowNGames_Card(QgConstants.TYPE_OVERSEA_SINGLE_ROW_N_GAMES_CARD, SeaSingleRowGamesCard.class.getName()),
    Oversea_RecentPlayScroll_Card(QgConstants.TYPE_OVERSEA_RECENT_PLAY_HORIZONTAL_SCROLL_CARD, SeaRecentPlayCard.class.getName()),
    Oversea_InfiniteDropGames_Card(QgConstants.TYPE_OVERSEA_INFINITE_DROP_DOWN_CARD, SeaInfiniteDropGamesCard.class.getName()),
    Oversea_SingleRowHorizontalGame_Card(QgConstants.TYPE_OVEASER_SINGLE_ROW_HORIZONTAL_GAME_CARD, SeaSingleRowHorizontalGameCard.class.getName()),
    GameZoneScroll_Card(QgConstants.TYPE_GAME_ZONE_SCROLL_CARD, GameZoneScrollCard.class.getName()),
    GameZone_Card(QgConstants.TYPE_GAME_ZONE_CARD, GameZoneCard.class.getName()),
    PEOPLE_PLAY_CARD(QgConstants.TYPE_PEOPLE_PLAY_CARD, PeoplePlayCard.class.getName()),
    CHALLENGES_GAME_CARD(QgConstants.TYPE_CHALLENGES_GAME_CARD, ChallengesGameCard.class.getName()),
    SINGLE_GAME_IMG_OR_GIF_CARD(QgConstants.TYPE_SINGLE_GAME_IMG_OR_GIF_CARD, SingleGameImgOrGifCard.class.getName()),
    TOURNAMENT_GAME_CARD(QgConstants.TYPE_TOURNAMENT_GAME_CARD, TournamentGameCard.class.getName()),
    HORIZONTAL_SCROLL_GAME_CARD_24DP(QgConstants.TYPE_24DP_HORIZONTAL_SCROLL_GAME_CARD, HorizontalScrollGameCard24.class.getName()),


    /**
     * With the entries from here on (0x002a, 0x002d, 0x002e, 0x0028), every TYPE_ code from 0x0000
     * through 0x002e is used by exactly one constant, 47 in all, so the next free code is 0x002f.
     */
    DAILY_GAME_ARENA_CARD(QgConstants.TYPE_DAILY_GAME_ARENA_CARD, DailyGameArenaCard.class.getName()),
    OVERSEA_CHANGE_CARD(QgConstants.TYPE_OVERSEA_CHANGE_CARD, OvChangeCard.class.getName()),
    OVERSEA_RANK_CARD(QgConstants.TYPE_OVERSEA_RANK_CARD,OvRangeCard.class.getName()),
    OVERSEA_HORIZONTAL_SCROLL_VIDEO_CARD(QgConstants.TYPE_OVERSEA_HORIZONTAL_SCROLL_VIDEO_CARD,OvHorizontalScrollVideoCard.class.getName()),
    /**
     * The semicolon is required because fields and a constructor follow the constants; the
     * trailing comma on the last constant lets a new entry be added without editing the line
     * before it.
     */
    ;


    /**
     * Key under which QgCardConfig stores this constant; one of the TYPE_ values in QgConstants.
     */
    public int cardCode;
    /**
     * Name passed to Class.forName in QgCardConfig.getCard; the class must be a BaseCard with a
     * public constructor taking a single Context, or getCard returns null for this code.
     */
    public String cardClassName;

    /**
     * Runs once per constant when the enum is initialized; it only stores the two values and
     * checks neither that the code is unique nor that the class fits getCard.
     */
    CardInfoEnum(int cardCode, String cardClassName) {
        this.cardCode = cardCode;
        this.cardClassName = cardClassName;
    }

}
