/*
 * Holds the display settings for a web page screen, with every default set in the constructor.
 */
package com.nearme.play.view.component.webview;

public class WebContentUiParams {
    public float actionbarAlpha;
    public boolean actionbarInverse;
    public boolean actionbarTransulcentEnabled;
    public int bottomType;
    public int loadingStyle;
    public boolean portraitEnable;
    public boolean showActionbarEnabled;
    public boolean useH5Title;

    public WebContentUiParams() {
        this.actionbarTransulcentEnabled = false;
        this.showActionbarEnabled = true;
        // -1.0f is the same value JSONHelper.getActionbarAlpha returns when the page sends no
        // alpha.
        this.actionbarAlpha = -1.0f;
        // 2 lies within the 1 to 3 range that JSONHelper.getLoadingStyle accepts.
        this.loadingStyle = 2;
        this.useH5Title = false;
        this.bottomType = -1;
        this.actionbarInverse = true;
        this.portraitEnable = true;
    }
}
