package app.core;

/**
 * One exposure record of a quit-dialog recommendation. The stat event reads the same fields under
 * their stat names: mod_id is the content id, page_id the action value, cont_type the source type,
 * cont_id the vid and alg_id the extra.
 */
public class ReportItem {
    private String contentId;
    private String actionValue;
    private String sourceType;
    private String vid;
    private String extra;
    private String statMode;

    public void setContentId(String contentId) { this.contentId = contentId; }
    public void setActionValue(String actionValue) { this.actionValue = actionValue; }
    public void setSourceType(String sourceType) { this.sourceType = sourceType; }
    public void setVid(String vid) { this.vid = vid; }
    public void setExtra(String extra) { this.extra = extra; }
    public void setStatMode(String statMode) { this.statMode = statMode; }
    public String getStatMode() { return statMode; }

    public String getModId() { return contentId; }
    public String getPageId() { return actionValue; }
    public String getContType() { return sourceType; }
    public String getContId() { return vid; }
    public String getAlgId() { return extra; }
}
