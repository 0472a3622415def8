// Stands in for the game engine's text input box: a hidden EditText over the game view that the
// engine shows when a game asks for keyboard input.
package org.elrarix.lib;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

public class ElrarixEditBox {
    private final EditText editText;

    public ElrarixEditBox(RelativeLayout layout) {
        editText = new EditText(layout.getContext());
        editText.setVisibility(View.GONE);
        layout.addView(editText, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }
}
