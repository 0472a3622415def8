/*
 * Builds the whole card in code as one vertical column (avatar, name, detail line, counts, follow
 * button), with colours picked from night mode once at construction. refresh stores the player and
 * fills the views; the follow button's listener reads that stored player at click time, so a click
 * acts on whatever refresh last set. The dialog closes on a touch outside it.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.heytap.nearx.uikit.utils.NearDarkModeUtil;

/**
 * The battle player card: avatar, name, zodiac and location, follow and fan counts, and a follow
 * button for the other player.
 */
public class UserInfoDialog extends Dialog {
    private final SimpleDraweeView avatarView;
    private final TextView nameView;
    private final TextView detailView;
    private final TextView countView;
    private final Button followButton;
    /**
     * Null until refresh is called, and again after refresh(null); while null a follow click does
     * nothing.
     */
    private PlayerHeadInfo info;

    public UserInfoDialog(Context context) {
        super(context);
        boolean night = NearDarkModeUtil.isNightMode(context);
        int pad = DensityUtil.dipToPx(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        // Night mode is read only here, so a theme change after the dialog is built does not
        // recolour it.
        root.setBackgroundColor(night ? Color.rgb(0x26, 0x26, 0x26) : Color.WHITE);
        int textColor = night ? Color.WHITE : Color.BLACK;

        avatarView = new SimpleDraweeView(context);
        int size = DensityUtil.dipToPx(context, 64);
        root.addView(avatarView, new LinearLayout.LayoutParams(size, size));
        nameView = new TextView(context);
        nameView.setTextColor(textColor);
        nameView.setTextSize(18);
        root.addView(nameView);
        detailView = new TextView(context);
        detailView.setTextColor(textColor);
        root.addView(detailView);
        countView = new TextView(context);
        countView.setTextColor(textColor);
        root.addView(countView);
        followButton = new Button(context);
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only reports through followListener.onSuccess; it leaves followed and
                // the button as they are, so the button keeps its "+" until refresh is called with
                // new data.
                if (info != null && !info.isSelf && !info.followed && info.followListener != null) {
                    info.followListener.onSuccess();
                }
            }
        });
        root.addView(followButton);
        setContentView(root);
        if (getWindow() != null) {
            // The transparent window background lets only the root's own colour show around the
            // card.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(true);
    }

    /** Shows the given player's data; the follow button only shows for the other player. */
    public void refresh(Context context, PlayerHeadInfo info) {
        this.info = info;
        if (info == null) {
            // A null player leaves the views showing the previous player's data.
            return;
        }
        // With no avatar URL the view keeps whatever image it had before.
        if (!TextUtils.isEmpty(info.avatarUrl)) {
            avatarView.setImageURI(Uri.parse(info.avatarUrl));
        }
        nameView.setText(info.name == null ? "" : info.name);
        // Zodiac and location are joined by two spaces only when both are present, e.g. "Leo" and
        // "Paris" give "Leo  Paris", and location alone gives "Paris".
        StringBuilder detail = new StringBuilder();
        if (!TextUtils.isEmpty(info.zodiac)) {
            detail.append(info.zodiac);
        }
        if (!TextUtils.isEmpty(info.location)) {
            if (detail.length() > 0) {
                detail.append("  ");
            }
            detail.append(info.location);
        }
        detailView.setText(detail.toString());
        // A missing count reads "0", e.g. 12 following and a null follower count show "12 / 0".
        countView.setText((info.followingCount == null ? "0" : info.followingCount) + " / "
                + (info.followerCount == null ? "0" : info.followerCount));
        followButton.setVisibility(info.isSelf ? View.GONE : View.VISIBLE);
        followButton.setEnabled(!info.followed);
        followButton.setText(info.followed ? "\u2713" : "+");
    }
}
