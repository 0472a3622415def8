/*
 * Bottom bar holder that, after the superclass binds the layout, finds the icon, title and play
 * button in rootView and routes clicks on the play button and the icon to onPlayClicked and
 * onIconClicked.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.nearme.play.app_common.R;
import com.nearme.play.common.util.ViewClickHelper;
import com.nearme.widget.roundedimageview.RoundedImageView;

/**
 * 底部按钮holder
 */
public abstract class ClickableBottomBarHolder extends BottomBarHolder implements View.OnClickListener {

    private RoundedImageView icon;
    protected TextView title;
    protected Button playButton;

    @Override
    public void bind(Context context, ViewGroup parent, String iconPath, String positive, String negative, String title) {
        super.bind(context, parent, iconPath, positive, negative, title);

        // If the layout lacks these ids, findViewById yields null and the setOnClickListener calls
        // below throw.
        icon = (RoundedImageView) rootView.findViewById(R.id.iv_icon);
        this.title = (TextView) rootView.findViewById(R.id.tv_title);
        playButton = (Button) rootView.findViewById(R.id.dynamic_bottom_bar_game_play);

        playButton.setOnClickListener(this);
        icon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ViewClickHelper.disableClickTemporarily(v);
        // Clicks from views other than the two bound ones fall through with no action.
        int id = v.getId();
        if (R.id.dynamic_bottom_bar_game_play == id) {
            onPlayClicked();
        }else if (R.id.iv_icon == id){
            onIconClicked();
        }
    }

    protected abstract void onPlayClicked();
    /**
     * Does nothing by default; subclasses override it to react to icon clicks.
     */
    protected void onIconClicked(){}
}
