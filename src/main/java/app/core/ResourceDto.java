package app.core;

/**
 * One item of a card (a game, banner, video, text...): the fields that place it in its page and
 * card and that the click and exposure stats report.
 */
public class ResourceDto {
    /* 页面id */
    private long pageId;
    /* 卡片id */
    private long cardId;
    /* 卡片在页面中的位置 */
    private int cardPos;
    /* 资源在卡片中的位置 */
    private int srcPosInCard;
    /* 服务端卡片编码 */
    private Integer svrCardCode;
    /* 资源类型 */
    private int type;
    private String odsId;
    private String traceId;
    private String experimentId;

    public long getPageId() {
        return pageId;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public int getCardPos() {
        return cardPos;
    }

    public void setCardPos(int cardPos) {
        this.cardPos = cardPos;
    }

    public int getSrcPosInCard() {
        return srcPosInCard;
    }

    public void setSrcPosInCard(int srcPosInCard) {
        this.srcPosInCard = srcPosInCard;
    }

    public Integer getSvrCardCode() {
        return svrCardCode;
    }

    public void setSvrCardCode(Integer svrCardCode) {
        this.svrCardCode = svrCardCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOdsId() {
        return odsId;
    }

    public void setOdsId(String odsId) {
        this.odsId = odsId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getExperimentId() {
        return experimentId;
    }
}
