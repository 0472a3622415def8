/*
 * Lists the card item layouts. CardContentItemFactory builds one item class per value, and
 * SearchResult reuses the horizontal game item.
 */
package com.nearme.play.card.impl.item;

public enum CardItemType {
    /**
     * 单图资源位
     */
    SingleImage,

    /**
     * 顶部图片+底部文字
     */
    TopImageBottomText,

    CommonGame,

    /**
     * 横向滑动
     */
    HorizontalGame,

    /**
     * 纵向滑动
     */
    VerticalGame,

    /**
     * 排行榜卡片
     */
    RankGame,

    /**
     * The factory builds this as BannerCardItem, separate from NewBanner.
     */
    Banner,

    /**
     * 矩形图片+文字
     */
    RectImageTxt,

    /**
     * GIF 卡片布局
     */
    GifImage,

    /**
     * 话题卡片布局
     */
    TopicHeadPicture,

    /**
     * 搜索历史卡片布局
     */
    SearchHistory,

    /**
     * 搜索热词卡片布局
     */
    SearchHotWord,

    /**
     * 搜索结果卡片布局
     */
    SearchResult,

    /**
     * 搜索建议卡片布局
     */
    SearchSuggest,

    /*横向单个视频*/
    HorizontalVideo,

    HorizontalScrollVideo,

    /*垂直单个视频*/
    VerticalVideo,

    Comment,

    /**
     * 最近在玩卡片
     */
    RecentPlay,

    /**
     * The factory builds this as MultiRankCardItem, separate from RankGame.
     */
    MultiRankGame,

    /**
     * 组合卡片
     */
    Combined,

    // 专题的多游戏卡片
    TopicMultiGame,
    /**
     * The factory builds this as NewBannerCardItem.
     */
    NewBanner,
    OvHorizontalScrollVideo
}
