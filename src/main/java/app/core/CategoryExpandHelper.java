/*
 * Toggles the sub-category grid by animating its layout height between 0 and a fixed expanded
 * height, and swaps which page-change listener the pager reports to. All fields are fixed at
 * creation; the only state read at run time is the grid's visibility, which start uses to pick a
 * direction. Expanding swaps views and listener at once, while collapsing waits for its animation
 * to end before restoring the strip.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.nearme.play.view.component.FlowLayout;
import com.nearme.play.view.component.TabPageIndicator;

/**
 * Opens and closes the grid of sub-category tabs on the category page. Opening drops the grid
 * down over the pager in place of the tab strip and lets the page owner colour the grid's tabs;
 * closing folds it up and hands the page events back to the strip. The arrow turns with it.
 */
public class CategoryExpandHelper {

    /**
     * Shared by the height animation and the arrow rotation, so both finish together.
     */
    private static final long DURATION = 250;

    private final FlowLayout tabLayout;
    private final View arrow;
    private final int expandedHeight;
    private final TabPageIndicator tabIndicator;
    private final ViewPager viewPager;
    private final ViewPager.OnPageChangeListener gridListener;
    private final View rightGradual;
    private final ViewPager.OnPageChangeListener stripListener;
    /**
     * Count of pager pages; the last index (pageCount - 1) keeps the right-edge fade hidden after
     * a collapse.
     */
    private final int pageCount;

    private CategoryExpandHelper(FlowLayout tabLayout, View arrow, int expandedHeight, TabPageIndicator tabIndicator,
                                 ViewPager viewPager, ViewPager.OnPageChangeListener gridListener, View rightGradual,
                                 ViewPager.OnPageChangeListener stripListener, int pageCount) {
        this.tabLayout = tabLayout;
        this.arrow = arrow;
        this.expandedHeight = expandedHeight;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
        this.gridListener = gridListener;
        this.rightGradual = rightGradual;
        this.stripListener = stripListener;
        this.pageCount = pageCount;
    }

    public static CategoryExpandHelper create(Context context, FlowLayout tabLayout, View arrow, int expandedHeight,
                                              TabPageIndicator tabIndicator, ViewPager viewPager,
                                              ViewPager.OnPageChangeListener gridListener, View rightGradual,
                                              ViewPager.OnPageChangeListener stripListener, int pageCount) {
        return new CategoryExpandHelper(tabLayout, arrow, expandedHeight, tabIndicator, viewPager, gridListener,
                rightGradual, stripListener, pageCount);
    }

    /** Opens the grid when it is closed, closes it when it is open. */
    public void start() {
        // Visibility is set at the start of expand but cleared only when collapse ends, so a tap
        // during a running collapse starts another collapse from the grid's current height.
        if (tabLayout.getVisibility() == View.VISIBLE) {
            collapse();
        } else {
            expand();
        }
    }

    private void expand() {
        tabIndicator.setVisibility(View.GONE);
        rightGradual.setVisibility(View.GONE);
        // Zero height is set before the grid turns visible so it does not lay out at its
        // wrap-content size before the first animation frame.
        setHeight(0);
        tabLayout.setVisibility(View.VISIBLE);
        arrow.animate().rotation(180f).setDuration(DURATION).start();
        // setOnPageChangeListener replaces the pager's single listener, so the strip hears no page
        // events while the grid is open.
        viewPager.setOnPageChangeListener(gridListener);
        // No page change happens here, so the grid listener is told the current page by hand to
        // mark its tab at once.
        gridListener.onPageSelected(viewPager.getCurrentItem());
        animateHeight(0, expandedHeight, null);
    }

    private void collapse() {
        arrow.animate().rotation(0f).setDuration(DURATION).start();
        // Starts from the measured height rather than expandedHeight, so a collapse begun
        // mid-expansion shrinks from where the grid is.
        animateHeight(tabLayout.getHeight(), 0, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tabLayout.setVisibility(View.GONE);
                // Restores wrap-content on the hidden grid; expand sets it back to 0 before
                // showing it.
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                tabIndicator.setVisibility(View.VISIBLE);
                int current = viewPager.getCurrentItem();
                // With pageCount 5, index 4 is the last page and the fade stays hidden; any other
                // index shows it.
                rightGradual.setVisibility(current == pageCount - 1 ? View.GONE : View.VISIBLE);
                viewPager.setOnPageChangeListener(stripListener);
                // The strip listener is told the current page by hand so its selection matches the
                // page the grid left.
                stripListener.onPageSelected(current);
            }
        });
    }

    private void animateHeight(int from, int to, Animator.AnimatorListener listener) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        // Each frame writes the animated int into the layout params, which requests a new layout
        // at that height.
        animator.addUpdateListener(a -> setHeight((Integer) a.getAnimatedValue()));
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    /**
     * Takes a pixel height or a LayoutParams constant such as WRAP_CONTENT.
     */
    private void setHeight(int height) {
        ViewGroup.LayoutParams lp = tabLayout.getLayoutParams();
        lp.height = height;
        tabLayout.setLayoutParams(lp);
    }
}
