// Stands in for the game engine's web view helper, which places web views a game opens over the
// game view. It keeps the layout they go into.
package org.elrarix.lib;

import android.widget.RelativeLayout;

public class ElrarixWebViewHelper {
    private final RelativeLayout layout;

    public ElrarixWebViewHelper(RelativeLayout layout) {
        this.layout = layout;
    }

    public RelativeLayout getLayout() {
        return layout;
    }
}
