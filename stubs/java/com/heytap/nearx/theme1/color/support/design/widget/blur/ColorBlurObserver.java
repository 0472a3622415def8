// Stands in for the UI kit's blur listener (theme1 blur package): told of each new blur result.
package com.heytap.nearx.theme1.color.support.design.widget.blur;

public interface ColorBlurObserver {
    void updateView(BlurInfo blurInfo);
}
