/*
 * Holds the views of a bottom bar and switches their visibility and day or night colors. A
 * subclass supplies the layout id, and bind must run first because it inflates that layout and
 * looks up the views that every other method uses. The theme methods act only if that layout holds
 * the bar view, and setVisible needs bind to have set rootView. The four remaining hooks are left
 * for subclasses and are not called here.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.heytap.instant.game.web.proto.snippet.component.bottom.Bottom;
import com.nearme.play.app_common.R;

public abstract class BottomBarHolder {
    /**
     * Set only in bind; the theme methods read colors through it.
     */
    private Context context;
    /**
     * LayoutInflater.inflate(id, parent) attaches the layout to parent and returns parent, so this
     * is the parent view, not the inflated layout itself.
     */
    protected View rootView;

    private RelativeLayout barLayout;
    private TextView titleView;
    private TextView subTitleView;
    private Button playButton;
    private View container;

    protected Context getContext() {
        return context;
    }

    /**
     * Layout that bind inflates; it should contain the four view ids looked up there.
     */
    protected abstract int getLayoutId();

    protected abstract void onInit();

    protected abstract void onDetach();

    protected abstract void onRefresh();

    protected void onAttachBottom(Bottom bottom) {
    }

    /**
     * Call before any other method. gameName, gameIcon, gameId and pkgName are not read here.
     */
    public void bind(Context context, ViewGroup parent, String gameName, String gameIcon, String gameId, String pkgName) {
        this.context = context;
        this.rootView = LayoutInflater.from(context).inflate(getLayoutId(), parent);
        this.barLayout = this.rootView.findViewById(R.id.dynamic_bottom_bar);
        this.titleView = this.rootView.findViewById(R.id.tv_title);
        this.subTitleView = this.rootView.findViewById(R.id.tv_sub_title);
        this.playButton = this.rootView.findViewById(R.id.dynamic_bottom_bar_game_play);
        this.container = parent;
    }

    /**
     * Alpha is set along with visibility so a view shown again is not left fully transparent.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            rootView.setVisibility(View.VISIBLE);
            rootView.setAlpha(1f);
        } else {
            rootView.setVisibility(View.GONE);
            rootView.setAlpha(0f);
        }
    }

    /**
     * barLayout is null before bind or when the layout lacks that id, and then nothing changes.
     * When it is present, the title, subtitle and button are also expected to exist.
     */
    public void applyNightTheme() {
        if (barLayout != null) {
            barLayout.setBackgroundResource(R.drawable.dynamic_bottom_night_bg);

            titleView.setTextColor(context.getResources().getColor(R.color.recommend_white));
            subTitleView.setTextColor(context.getResources().getColor(R.color.snippet_bottom_bar_sub_title_color));

            playButton.setBackgroundResource(R.drawable.btn_snippet_bottom_play_game_bg_white);
            playButton.setTextColor(context.getResources().getColor(R.color.qgBlack));
        }
    }

    public void applyDayTheme() {
        if (barLayout != null) {
            barLayout.setBackgroundResource(R.drawable.dynamic_bottom_bg);

            titleView.setTextColor(context.getResources().getColor(R.color.snippet_bottom_bar_game_name_color));
            subTitleView.setTextColor(context.getResources().getColor(R.color.detail_unable_dl_cover_negative));

            playButton.setBackgroundResource(R.drawable.btn_snippet_bottom_play_game_bg_black_set);
            playButton.setTextColor(context.getResources().getColor(R.color.qgWhite));
        }
    }
}
