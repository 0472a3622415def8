/*
 * Renders a single-line rounded tag label whose text and leading icon depend on a numeric type
 * code. The constructor applies the shared style through initView. Callers then use setType for
 * formatted profile tags or setTypes for an online or offline status badge. Both entry points hide
 * the view when the tag is null or empty. setTypes changes size and padding in place, so a view
 * reused after a TYPE_ONLINE_STATUS call keeps those values.
 */
package com.nearme.play.card.impl.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import com.nearme.play.card.impl.R
import com.nearme.play.uiwidget.QgTextView
import com.nearme.widget.util.UIUtil

class PeoplePlayTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : QgTextView(context, attrs, defStyle) {

    /**
     * Type codes accepted by setType and setTypes; setTypes has a branch only for
     * TYPE_ONLINE_STATUS.
     */
    companion object {
        const val TYPE_LOCATION = 1
        const val TYPE_GAME = 2
        const val TYPE_CITY = 3
        const val TYPE_CONSTELLATION = 4
        const val TYPE_FACEBOOK_FRIEND = 5
        const val TYPE_PALY_SAME_GAME_OFEN = 6
        const val TYPE_DEFAULT = 7
        const val TYPE_ONLINE_STATUS = 8
    }

    init {
        initView()
    }

    private fun initView() {
        setBackgroundResource(R.drawable.shape_people_tag_background)

        // Padding of 5dp horizontally and 1dp vertically, converted to pixels for the current
        // density.
        setPadding(
            UIUtil.dip2px(context, 5.toFloat()),
            UIUtil.dip2px(context, 1.toFloat()),
            UIUtil.dip2px(context, 5.toFloat()),
            UIUtil.dip2px(context, 1.toFloat())
        )
        compoundDrawablePadding = UIUtil.dip2px(context, 4.toFloat())
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        setTextColor(context.resources.getColor(R.color.people_play_tag))
        textSize = 10f
        // The force-dark setting exists only from Android Q, so the call is guarded; turning it
        // off stops the system from recoloring the tag in dark mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isForceDarkAllowed = false
        }
    }


    /**
     * Maps a type and tag to the displayed text. For example, TYPE_LOCATION with tag "x" shows the
     * location icon and the distance string formatted with "x", while TYPE_DEFAULT shows "x"
     * itself with no icon.
     */
    fun setType(type: Int, tag: String?) {
        if (TextUtils.isEmpty(tag)) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        var title: String? = tag
        when (type) {
            TYPE_LOCATION -> {
                setCompoundDrawablesWithIntrinsicBounds(
                    context.resources.getDrawable(R.drawable.location_icon), null, null, null
                )
                title = context.getString(R.string.card_text_people_play_distance, tag)
            }
            TYPE_GAME -> {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                title = context.getString(R.string.card_text_people_play_game, tag)
            }
            TYPE_CITY -> {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                // The city title is a fixed string, so the tag only decides visibility and is not
                // formatted into the text.
                title = context.getString(R.string.card_text_people_play_city)
            }
            TYPE_CONSTELLATION -> {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                title =
                    context.getString(R.string.card_text_people_play_constellation, tag)
            }
            TYPE_PALY_SAME_GAME_OFEN -> {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            // No drawable call here, so any icon set by an earlier call stays in place, and the
            // raw tag becomes the text.
            TYPE_FACEBOOK_FRIEND -> {
            }
            TYPE_DEFAULT -> {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            else -> {
                // Unknown codes null the title, so setType(99, "x") ends up hidden.
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                title = null
            }
        }
        if (!TextUtils.isEmpty(title)) {
            visibility = VISIBLE
            text = title
        } else {
            visibility = GONE
        }
    }

    /**
     * Shows the tag text unchanged. For TYPE_ONLINE_STATUS it also resizes the view and picks the
     * online or offline drawable from status.
     */
    fun setTypes(type: Int, tag: String?, status: Boolean) {
        if (TextUtils.isEmpty(tag)) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        when (type) {
            TYPE_ONLINE_STATUS -> {
                var statusDrawable: Drawable?
                textSize = 10f
                setLineHeight(12)
                // Fixed 15dp by 43dp box with 4dp left padding only, replacing the padding set in
                // initView.
                height = UIUtil.dip2px(context, 15.toFloat())
                width = UIUtil.dip2px(context, 43.toFloat())
                setPadding(
                    UIUtil.dip2px(context, 4.toFloat()),
                    UIUtil.dip2px(context, 0.toFloat()),
                    UIUtil.dip2px(context, 0.toFloat()),
                    UIUtil.dip2px(context, 0.toFloat())
                )
                compoundDrawablePadding = UIUtil.dip2px(context, 4.toFloat())
                statusDrawable = if (status) {
                    context.resources.getDrawable(R.drawable.online_tag)
                } else {
                    context.resources.getDrawable(R.drawable.offline_tag)
                }
                setCompoundDrawablesWithIntrinsicBounds(statusDrawable, null, null, null)
            }
            else -> {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
        if (!TextUtils.isEmpty(tag)) {
            visibility = VISIBLE
            text = tag
        } else {
            visibility = GONE

        }
    }

}
