/*
 * Callback contract invoked when a view is shown, hidden or refreshed.
 */
package app.core;

import android.view.View;

public interface ViewListener2 {
  public void onShow(View view);
  public void onHide(View view);
  public void onRefresh(View view);
}
