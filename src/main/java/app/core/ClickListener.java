/*
 * Click listener tied to one fixed position: each click forwards that stored position and the
 * clicked view to the given ClickHandler.
 */
package app.core;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    final ClickHandler callback;
    final int position;

    public ClickListener(ClickHandler callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ClickHandler {
        void onItemClick(int position, View view);
    }
}
