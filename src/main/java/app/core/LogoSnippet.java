/*
 * Wraps a LogoComponent in a ChartSeries and adds a nullable visibility flag, which stays null
 * until setVisible is called.
 */
package app.core;

import com.heytap.instant.game.web.proto.snippet.component.logo.LogoComponent;

public class LogoSnippet extends ChartSeries {

    private Boolean visible;

    public LogoSnippet(final LogoComponent shapes) {
        super(shapes);
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(final Boolean visible) {
        this.visible = visible;
    }
}
