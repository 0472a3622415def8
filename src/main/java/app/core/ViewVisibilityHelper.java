/*
 * Hides a view and, when an overlay is held, sends that overlay to the input-method helper and
 * then drops it.
 */
package app.core;

import android.view.View;

public class ViewVisibilityHelper {

  private final View view;
  private View overlay;

  public ViewVisibilityHelper(View view) {
    this.view = view;
  }

  private void hideAndRelease() {
    view.setVisibility(View.INVISIBLE);
    InputMethodUtil.hideSoftInput(overlay);
  }

  public void setShown(boolean isShown) {
    if (!isShown && view.getVisibility() == View.INVISIBLE) {
      view.setVisibility(View.GONE);
    }
    // This runs after the GONE check, so when an overlay is set the view ends INVISIBLE rather
    // than GONE.
    if (!isShown && overlay != null) {
      hideAndRelease();
      overlay = null;
    }
  }
}
