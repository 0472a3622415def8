/*
 * bindBottomBar is the entry point. It stores the container and replaces its children with a
 * freshly inflated bar filled from the footer's GameDto. It styles the bar with the remembered day
 * or night flag, shows it, and then calls the listener with the front flag kept by onResume and
 * onPause. hideBottomBar and its fade share the container and the isAnimating flag. The theme
 * methods only restyle once a bar has been bound. onDestroy cancels any fade and drops the
 * listener.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.instant.game.web.proto.snippet.component.bottom.Bottom;
import com.heytap.instant.game.web.proto.snippet.component.bottom.item.ItemBottom;
import com.nearme.play.app_common.R;
import com.nearme.play.common.util.ViewClickHelper;
import com.nearme.play.imageloader.ImageLoaderUtils;

/**
 * The game bar fixed at the bottom of a snippet page: binds the footer's game into the bar, starts
 * the game from its button, hides the bar with a fade, follows day and night mode, and tells how
 * far the page is scrolled.
 */
public class SnippetListHelper {

    /**
     * Called at the end of a successful bindBottomBar, after the container is visible again.
     */
    public interface SnippetListListener {
        /** The bar is bound; isFront tells whether the page is in front. */
        void onLoadFinished(boolean isFront);
    }

    /** True while the bar fades out; the page does not move the bar meanwhile. */
    public boolean isAnimating;

    private final Activity activity;
    private SnippetListListener listener;
    /**
     * Replaced on every bindBottomBar call, including calls that end by hiding, so hideBottomBar
     * fades whatever container was passed last.
     */
    private LinearLayout container;
    /**
     * The last inflated bar; it stays set after a hide, so theme changes still restyle it.
     */
    private View barView;
    private boolean hasBottom;
    private boolean front;
    /**
     * Remembered so that a bar bound later is styled in the current mode by applyTheme.
     */
    private boolean nightMode;
    /**
     * The last fade started; kept so that a rebind or onDestroy can cancel it.
     */
    private Animator fadeOut;

    public SnippetListHelper(Activity activity) {
        this.activity = activity;
    }

    public void setListener(SnippetListListener listener) {
        this.listener = listener;
    }

    public void setHasBottom(boolean hasBottom) {
        this.hasBottom = hasBottom;
    }

    public boolean isFixedBottom(Bottom bottom) {
        return bottom != null && bottom.getProps() != null && bottom.getProps().isFixed();
    }

    /** How many pixels the list is scrolled down from its top; 0 at the top. */
    public int getScrollOffset(AbsListView listView) {
        // Assumes every row is as tall as the first visible one: first position 3, row height 100,
        // top -40 gives 3 * 100 - (-40) = 340.
        if (listView == null || listView.getChildCount() == 0) {
            return 0;
        }
        View first = listView.getChildAt(0);
        return listView.getFirstVisiblePosition() * first.getHeight() - first.getTop();
    }

    public void bindBottomBar(LinearLayout container, Bottom bottom, int selectedIndex, final String snippetId,
                              final String traceId, final String moduleId, final String pageId) {
        this.container = container;
        // A negative index is what SnippetParser sets when the footer has no bottoms, so the bar
        // is hidden.
        if (!(bottom instanceof ItemBottom) || selectedIndex < 0) {
            hideBottomBar();
            return;
        }
        final ItemBottom itemBottom = (ItemBottom) bottom;
        // Null props or a null game also hide the bar.
        final GameDto game = itemBottom.getProps() != null ? itemBottom.getProps().getGameDto() : null;
        if (game == null) {
            hideBottomBar();
            return;
        }
        // Cancelling still runs the fade's onAnimationEnd, which sets the container GONE and
        // clears isAnimating; the alpha and visibility set further down must come after this.
        if (fadeOut != null) {
            fadeOut.cancel();
        }
        // Clearing first makes a rebind replace the previous bar instead of stacking a second one.
        container.removeAllViews();
        barView = LayoutInflater.from(activity).inflate(R.layout.dynamic_component_bar_single_resource, container, false);
        container.addView(barView);
        ImageLoaderUtils.loadDrawableInto((ImageView) barView.findViewById(R.id.iv_icon), game.getIconUrl(), null);
        ((TextView) barView.findViewById(R.id.tv_title)).setText(game.getName());
        ((TextView) barView.findViewById(R.id.tv_sub_title)).setText(game.getSummary());
        TextView play = barView.findViewById(R.id.dynamic_single_bottom_bar_game_play);
        // The online state is read once here; the click uses this value even if the props change
        // later.
        final boolean online = itemBottom.getProps().getGameOnlineState();
        play.setText(online ? R.string.game_play_direct : R.string.recommend_bottom_game_remove);
        play.setOnClickListener(v -> {
            ViewClickHelper.disableClickTemporarily(v);
            if (online) {
                GameStartUtil.loadAndStartGame(activity, game.getPkgName());
                // The click is reported only when a game is started, not when the offline toast is
                // shown.
                BottomStatReporter.reportClick(itemBottom, snippetId, traceId, moduleId, pageId);
            } else {
                Toast.makeText(activity, R.string.recommend_game_remove, Toast.LENGTH_LONG).show();
            }
        });
        applyTheme();
        // A cancelled or finished fade may have left alpha at 0 or part way, so it is reset before
        // showing.
        container.setAlpha(1f);
        container.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onLoadFinished(front);
        }
    }

    /** Fades the fixed bar out and removes it from the layout. */
    public void hideBottomBar() {
        // Does nothing before the first bind or once the container is GONE; a call during a
        // running fade finds it still VISIBLE and starts a new fade from the current alpha.
        if (container == null || container.getVisibility() != View.VISIBLE) {
            return;
        }
        isAnimating = true;
        // The local copy lets the end callback hide the container that was faded, even if a later
        // bind sets another one.
        final LinearLayout bar = container;
        fadeOut = android.animation.ObjectAnimator.ofFloat(bar, View.ALPHA, bar.getAlpha(), 0f).setDuration(200);
        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                bar.setVisibility(View.GONE);
                isAnimating = false;
            }
        });
        fadeOut.start();
    }

    public void applyNightTheme() {
        nightMode = true;
        applyTheme();
    }

    public void applyDayTheme() {
        nightMode = false;
        applyTheme();
    }

    /**
     * Before any bind barView is null and only the flag changes. The sub title colour is the same
     * in both modes.
     */
    private void applyTheme() {
        if (barView == null) {
            return;
        }
        barView.setBackgroundResource(nightMode ? R.drawable.dynamic_bottom_night_bg : R.drawable.dynamic_bottom_bg);
        ((TextView) barView.findViewById(R.id.tv_title)).setTextColor(activity.getResources().getColor(
                nightMode ? R.color.qgWhite : R.color.snippet_bottom_bar_game_name_color));
        ((TextView) barView.findViewById(R.id.tv_sub_title)).setTextColor(activity.getResources().getColor(R.color.snippet_bottom_bar_sub_title_color));
        barView.findViewById(R.id.dynamic_single_bottom_bar_game_play).setBackgroundResource(
                nightMode ? R.drawable.btn_snippet_bottom_play_game_bg_white : R.drawable.btn_snippet_bottom_play_game_bg_black_set);
    }

    /**
     * front is read only when a bind completes, to be passed to onLoadFinished.
     */
    public void onResume() {
        front = true;
    }

    public void onPause() {
        front = false;
    }

    public void onDestroy() {
        // Cancel triggers the end callback, so a bar that is still fading goes straight to GONE.
        if (fadeOut != null) {
            fadeOut.cancel();
        }
        listener = null;
    }
}
