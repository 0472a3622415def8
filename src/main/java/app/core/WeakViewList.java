/*
 * Collects views through weak references so the list never keeps a view alive. It also offers a
 * helper that reads a view's top margin.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WeakViewList {

  private List<WeakReference<View>> views;

  private void ensureViews() {
    // Creates the list lazily on the first add, so an instance with no views allocates none.
    if (views == null) views = new ArrayList<>();
  }

  public static int getTopMargin(View v) {
    ViewGroup.LayoutParams lp = v.getLayoutParams();
    // Missing layout params, or params without margins, count as a top margin of 0.
    if (lp != null && lp instanceof ViewGroup.MarginLayoutParams) {
      return ((ViewGroup.MarginLayoutParams) lp).topMargin;
    }
    return 0;
  }

  public WeakViewList addView(View v) {
    ensureViews();
    views.add(new WeakReference<>(v));
    return this;
  }
}
