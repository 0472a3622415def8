/*
 * Fills a banner card that pairs a background picture with a game row, and reports taps on the
 * background and the game icon to a CardCallback. createView inflates the layout and looks up
 * every child view, and bindView reads those fields, so the two calls must run in that order. For
 * a BannerDto the picture also supplies a text colour for the play label through an asynchronous
 * callback. setImageSize later resizes only the background.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.ResourceDto;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.config.QgCardConfig;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.card.impl.view.ProgressGameIcon;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.model.data.BannerDto;
import com.nearme.play.model.data.GameResourceDto;

/**
 * Banner card with a background picture, title, game icon, name, tag and playing count. BannerDto
 * fills all of these. GameResourceDto only gets the dev-mode marker. The background click listeners are
 * set for every data type.
 */
public class BaseBannerCardItem extends ExposureCardBase {
    ImageView mBannerBg;
    TextView mTitle;
    TextView mPlayingNum;
    TextView mPlay;
    TextView mGameName;
    TextView mGameTag;
    ProgressGameIcon mProgressGameIcon;
    View mSepLine;

    @Override
    public void bindView(View itemView, int position, ResourceDto data, CardCallback callback) {
        if (data instanceof BannerDto) {
            final BannerDto dto = (BannerDto) data;
            // The picture loads only when both the view and a non-empty URL exist; otherwise the
            // previous picture and play colour stay.
            if (mBannerBg != null && !TextUtils.isEmpty(dto.getPicUrl())) {
                if (mPlay != null) {
                    // The colour arrives through a callback after loading, so the play label may
                    // change colour after this method has returned.
                    ImageLoaderUtils.loadColorOrCategory(itemView.getContext(), dto.getPicUrl(), "", color -> {
                        mPlay.setTextColor(color);
                        mPlay.invalidate();
                    });
                }
                ColorDrawable drawable = new ColorDrawable(0x0D000000);
                ImageLoaderUtils.loadDrawableInto(mBannerBg, dto.getPicUrl(), drawable);
            }

            setText(mTitle, dto.getTitle());
            // Icon listeners are attached only here, so a banner without an icon URL keeps
            // whichever icon listeners an earlier bind set.
            if (mProgressGameIcon != null && !TextUtils.isEmpty(dto.getGameIcon())) {
                mProgressGameIcon.setGameIcon(dto.getGameIcon());
                initGameIconOnClick(data, callback);
            }
            setText(mGameName, dto.getGameName());

            // The separator and the tag are shown or hidden together, so the line never appears
            // beside an empty tag.
            if (TextUtils.isEmpty(dto.getGameTag())) {
                mSepLine.setVisibility(View.GONE);
                mGameTag.setVisibility(View.GONE);
            } else {
                mSepLine.setVisibility(View.VISIBLE);
                mGameTag.setVisibility(View.VISIBLE);
            }
            // setText ignores an empty tag, so a hidden tag view may still hold text from an
            // earlier bind.
            setText(mGameTag, dto.getGameTag());
            // The online count is formatted by Utils.getPlayerCount before it is shown.
            setText(mPlayingNum, Utils.getPlayerCount(dto.getOnlineCount()));
        } else if (data instanceof GameResourceDto) {
            GameResourceDto dto = (GameResourceDto) data;

            // GameResourceDto binds no text or images here, only the dev-mode marker.
            if (QgCardConfig.getInstance().isDevMode()) {
                Utils.showQuickGameSymbolIfNeed(mItemRoot, dto.getGameInfo());
            }
        }

        // A background tap passes null as the extra, unlike a game icon tap, so the callback can
        // tell the two apart by that argument.
        mBannerBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callback) {
                    callback.onItemClick(v, mProgressGameIcon.getProgressView(), data, null);
                }
            }
        });

        mBannerBg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (null != callback) {
                    callback.onItemLongClick(v, data);
                }
                return false;
            }
        });
    }

    @Override
    public View createView(Context context, int viewType) {
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.new_single_game_banner_card_item, null, false);
        mBannerBg = mItemRoot.findViewById(R.id.banner_bg);
        mTitle = mItemRoot.findViewById(R.id.title);
        mProgressGameIcon = mItemRoot.findViewById(R.id.game_icon_ly);
        mGameName = mItemRoot.findViewById(R.id.game_name);
        mGameTag = mItemRoot.findViewById(R.id.game_tag);
        mPlayingNum = mItemRoot.findViewById(R.id.playing_num);
        mPlay = mItemRoot.findViewById(R.id.play);
        mSepLine = mItemRoot.findViewById(R.id.sep_line);
        return mItemRoot;
    }


    /**
     * Width and height are given in dp and converted to pixels with the background's resources;
     * without a background view the call does nothing.
     */
    @Override
    public void setImageSize(int width, int height) {
        if (mBannerBg != null) {
            ViewGroup.LayoutParams layoutParams = mBannerBg.getLayoutParams();
            layoutParams.width = DensityUtils.dpToPx(
                    mBannerBg.getContext().getResources(), width);
            layoutParams.height = DensityUtils.dpToPx(
                    mBannerBg.getContext().getResources(), height);
            mBannerBg.setLayoutParams(layoutParams);
        }
    }


    /**
     * Sets tap handlers on the game icon; the ClickExtra made here is shared by every tap until
     * the next bind replaces the listeners.
     */
    private void initGameIconOnClick(final ResourceDto data, final CardCallback callback) {
        final CardCallback.ClickExtra gameClickExtra = new CardCallback.ClickExtra();
        mProgressGameIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callback) {
                    callback.onItemClick(v, mProgressGameIcon.getProgressView(), data, gameClickExtra);
                }
            }
        });

        mProgressGameIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (null != callback) {
                    callback.onItemLongClick(v, data);
                }
                return false;
            }
        });

    }

    /**
     * Skips null views and null or empty strings and leaves the current text in place, so optional
     * fields never blank out a label.
     */
    private void setText(TextView textView, String text) {
        if (textView != null && !TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }
}
