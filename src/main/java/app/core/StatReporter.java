package app.core;

import com.nearme.play.common.stat.StatAgent;

/**
 * Sends stat events and keeps the page context they are reported in: the current page key, the
 * page before it, and the card and resource the user last acted on.
 */
public class StatReporter {
    private static final StatReporter INSTANCE = new StatReporter();

    private ResourceKey currentPageInfo;
    private String prePageId = "";
    private String preModuleId = "";
    private String pageId = "";
    private String cardId = "";
    private String cardPos = "";
    private String odsId = "";
    private String srcPos = "";
    private Object currentBanner;

    public static StatReporter getInstance() {
        return INSTANCE;
    }

    /** Sends the event; a null event is ignored. */
    public void report(StatAgent statAgent) {
        if (statAgent != null) {
            statAgent.send();
        }
    }

    /** Sends an event raised from a card list or its exposure tracker. */
    public void reportEvent(StatAgent statAgent, Object source) {
        report(statAgent);
    }

    public void reportClick(StatAgent statAgent, Object source) {
        report(statAgent);
    }

    public void reportExpose(StatAgent statAgent, Object source) {
        report(statAgent);
    }

    /** Makes key the current page; the page it replaces becomes the previous page. */
    public synchronized void setPageInfo(ResourceKey key) {
        if (currentPageInfo != null && !currentPageInfo.equals(key)) {
            preModuleId = currentPageInfo.id == null ? "" : currentPageInfo.id;
            prePageId = currentPageInfo.name == null ? "" : currentPageInfo.name;
        }
        currentPageInfo = key;
    }

    public synchronized ResourceKey getCurrentPageInfo() {
        return currentPageInfo;
    }

    public synchronized void clearPageInfo() {
        currentPageInfo = null;
    }

    public void clearCurrentPageInfo() {
        clearPageInfo();
    }

    public synchronized String getPrePageId() {
        return prePageId;
    }

    public synchronized String getPreModuleId() {
        return preModuleId;
    }

    public synchronized void setPageId(String pageId) {
        this.pageId = pageId == null ? "" : pageId;
    }

    public synchronized void setCardId(String cardId) {
        this.cardId = cardId == null ? "" : cardId;
    }

    public synchronized void setCardPos(String cardPos) {
        this.cardPos = cardPos == null ? "" : cardPos;
    }

    public synchronized void setOdsId(String odsId) {
        this.odsId = odsId == null ? "" : odsId;
    }

    public synchronized void setSrcPos(String srcPos) {
        this.srcPos = srcPos == null ? "" : srcPos;
    }

    /**
     * The module, page, card and resource of the last card-list click, read when a stat is sent:
     * the "pre_*" fields of the stats of the page that click opened.
     */
    public CardListListener getListener() {
        return new CardListListener() {
            @Override
            public String getModuleId() {
                return getPreModuleId();
            }

            @Override
            public String getPageId() {
                synchronized (StatReporter.this) {
                    return pageId;
                }
            }

            @Override
            public String getCardId() {
                synchronized (StatReporter.this) {
                    return cardId;
                }
            }

            @Override
            public String getCardPosition() {
                synchronized (StatReporter.this) {
                    return cardPos;
                }
            }

            @Override
            public String getResId() {
                synchronized (StatReporter.this) {
                    return odsId;
                }
            }

            @Override
            public String getResPosition() {
                synchronized (StatReporter.this) {
                    return srcPos;
                }
            }
        };
    }

    /** The banner the user last clicked. */
    public synchronized void setCurrentBanner(Object banner) {
        this.currentBanner = banner;
    }
}
