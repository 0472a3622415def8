/*
 * Renders one user comment on a game: avatar, user name with an optional tag, game icon, play
 * button, and the comment text prefixed by the game name. createView inflates a fixed-size layout
 * and caches the child views in fields, so it must run before bindView. bindView fills those
 * views, colours the text by night mode, and starts loadculateCategoryColor. That colour load
 * later tints the play button background and the card background from a colour ImageLoaderUtils
 * derives for the game icon. Clicks on the card, the game icon and the play button all go to one
 * listener, which passes progressView to the callback.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ResourceDto;
import app.core.ExposureCardBase;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.model.data.CommentDto;
import com.nearme.play.uiwidget.CircleSweepProgressView;

public class CommentItem extends ExposureCardBase {

    private ViewGroup mLayout;
    private TextView mComment;
    private TextView mUserTag;
    private ImageView mTagIcon;
    private ImageView mUserIcon;
    private ImageView mGameIcon;
    private TextView mUsername;
    private TextView mPlay;
    private ImageView mPlayBg;
    CircleSweepProgressView progressView;

    /**
     * Measures the single-line pixel width of the view's current text with its own paint, whatever
     * the view's size. The caller must therefore set the text before measuring.
     */
    private int getTextViewOriWidth(TextView tv){
        // 获取TextView上字体所占px宽度
        CharSequence testString = tv.getText();
        TextPaint paint = tv.getPaint();
        return (int)Layout.getDesiredWidth(testString, 0, testString.length(), paint);
}

    private boolean isNightMode(Context context) {
        // Masking uiMode with UI_MODE_NIGHT_MASK isolates the night bits before comparing them
        // with UI_MODE_NIGHT_YES.
        return Configuration.UI_MODE_NIGHT_YES == (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    /**
     * The colour arrives in a callback, so the tint is applied when loading finishes rather than
     * during bindView. Both backgrounds must be GradientDrawable, or the cast throws. mutate()
     * gives each view its own drawable state, so changing its colour does not alter other views
     * that share the same background resource.
     */
    private void loadculateCategoryColor(ImageView view, String iconUrl) {
        ImageLoaderUtils.loadColorOrCategory(view.getContext(), iconUrl, "", color -> {
            GradientDrawable drawable = (GradientDrawable) mPlayBg.getBackground().mutate();
            drawable.setColor(color);
            mPlayBg.setBackgroundDrawable(drawable);
            mPlayBg.invalidate();

            GradientDrawable drawable1 = (GradientDrawable) mLayout.getBackground().mutate();
            if (isNightMode(view.getContext())) {
                // ANDing keeps the colour's RGB and caps alpha at 0x4d at night or 0x14 by day.
                // For example, 0xFF3366CC becomes 0x4D3366CC at night and 0x143366CC by day.
                drawable1.setColor(0x4dffffff & color);
            } else {
                drawable1.setColor(0x14ffffff & color);
            }
            mLayout.setBackgroundDrawable(drawable1);
            mLayout.invalidate();
        });
    }

    @Override
    public void bindView(View view, int position, ResourceDto item, CardCallback callback) {
        if (item instanceof CommentDto) {
            CommentDto dto = (CommentDto) item;
            // Translucent black placeholder shown while the user and game icons load.
            ColorDrawable drawable = new ColorDrawable(0x0D000000);

            loadculateCategoryColor(mPlayBg, dto.getGameIcon());
            if (!TextUtils.isEmpty(dto.getTagIcon()) && !TextUtils.isEmpty(dto.getTagName())) {
                mUserTag.setText(dto.getTagName());
                // Reserves room at the end of the name for the tag text's width plus 21dp. The tag
                // text is set on the line before, so this measures the new tag. The else branch
                // resets the padding, so a rebound view without a tag gets the full width back.
                mUsername.setPadding(0, 0, getTextViewOriWidth(mUserTag) + Utils.dpToPx(view.getContext(), 21), 0);
                mTagIcon.setVisibility(View.VISIBLE);
                mUserTag.setVisibility(View.VISIBLE);
                ImageLoaderUtils.loadDrawableInto(mTagIcon, dto.getTagIcon(), new ColorDrawable(Color.TRANSPARENT));
            } else {
                mUsername.setPadding(0, 0, 0, 0);
                mTagIcon.setVisibility(View.GONE);
                mUserTag.setVisibility(View.GONE);
            }
            mUsername.setText(dto.getUserName());
            ImageLoaderUtils.loadDrawableInto(mUserIcon, dto.getUserIcon(), drawable);
            ImageLoaderUtils.loadDrawableInto(mGameIcon, dto.getGameIcon(), drawable);

            // This prefix, e.g. "#Chess# ", sets the range of every span below. Its trailing space
            // separates it from the comment.
            String text = "#" + dto.getGameName() + "# ";

            SpannableString ss = new SpannableString(text + dto.getComment());
            // The TypefaceSpan constructor that takes a Typeface exists only from API 28, so older
            // versions fall back to a bold StyleSpan.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ss.setSpan(
                        new TypefaceSpan(Typeface.create("sans-serif-medium", Typeface.NORMAL)),
                        0,
                        text.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }

            if (isNightMode(view.getContext())) {
                mUsername.setTextColor(Color.WHITE);
                // The comment body takes the half-transparent view colour, while the prefix span
                // overrides it with opaque white or black.
                mComment.setTextColor(0x80FFFFFF);
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFFFF")), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                mUsername.setTextColor(Color.BLACK);
                mComment.setTextColor(0x80000000);
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF000000")), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            mComment.setText(ss);
            View.OnClickListener clickListener = v -> {
                if (callback != null) {
                    callback.onItemClick(v, progressView, dto, null);
                }
            };
            mLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (callback != null) {
                        callback.onItemLongClick(view, dto);
                    }
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
            mLayout.setOnClickListener(clickListener);
            mGameIcon.setOnClickListener(clickListener);
            mPlay.setOnClickListener(clickListener);
        }
    }

    @Override
    public View createView(Context context, int position) {
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.comment_item, null, true);
        // Sets a fixed 328x134dp size with 4dp start and end margins. setMargins then zeroes left,
        // top and right and sets a 10dp bottom margin; the start and end margins are stored
        // separately.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(DensityUtils.dpToPx(mItemRoot.getContext().getResources(), 328.0F), DensityUtils.dpToPx(mItemRoot.getContext().getResources(), 134.0F));
        params.setMarginStart(DensityUtils.dpToPx(mItemRoot.getContext().getResources(), 4.0F));
        params.setMarginEnd(DensityUtils.dpToPx(mItemRoot.getContext().getResources(), 4.0F));
        params.setMargins(0, 0, 0, DensityUtils.dpToPx(mItemRoot.getContext().getResources(), 10.0F));
        mItemRoot.setLayoutParams(params);
        mLayout = mItemRoot.findViewById(R.id.comment_root);
        progressView = mItemRoot.findViewById(R.id.iv_progress);
        mUsername = mItemRoot.findViewById(R.id.username);
        mUserIcon = mItemRoot.findViewById(R.id.user_icon);
        mTagIcon = mItemRoot.findViewById(R.id.tag_icon);
        mUserTag = mItemRoot.findViewById(R.id.user_tag);
        mComment = mItemRoot.findViewById(R.id.comment);
        mGameIcon = mItemRoot.findViewById(R.id.game_icon);
        mPlay = mItemRoot.findViewById(R.id.play);
        mPlayBg = mItemRoot.findViewById(R.id.play_bg);
        return mItemRoot;
    }
}
