/*
 * Fills an inflated share preview layout from one preview data subtype, loading images through the
 * image loader and setting texts and colors. Each renderer is a singleton object with one bind
 * method that takes the info and the root view. It finds children by id, so the view must contain
 * every id that method uses. Types 1 and 3 also read the current user's avatar and nickname from
 * the app config's user info map.
 */
package com.oplus.play.module.share.component.model

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.core.DisplayUtils
import com.nearme.play.app.BaseApp
import com.nearme.play.imageloader.ImageLoaderUtils
import com.nearme.widget.roundedimageview.RoundedImageView
import com.oplus.play.module.share.R

/**
 * The type parameter ties each renderer object to one preview subtype; the base declares no shared
 * method, so callers call the specific bind function.
 */
sealed class SharePreviewRenderer<T : SharePreviewInfo>() {

    object Type1Renderer :
        SharePreviewRenderer<SharePreviewInfo.Type1>() {

        fun onType1Rendered(info: SharePreviewInfo.Type1, itemView: View) {
            // The config is created on each call; a missing avatarUrl or nickName key yields null,
            // which is handed on as is.
            val userInfo = BaseApp.getBaseApp().createConfig().userInfoMap
            ImageLoaderUtils.loadImageWithResource(
                itemView.findViewById<ImageView>(R.id.user_icon),
                userInfo["avatarUrl"],
                R.drawable.user_default
            )
            itemView.findViewById<TextView>(R.id.tv_user_name).text = userInfo["nickName"]
            // Every image except the avatar is given the same light grey ColorDrawable as its
            // placeholder.
            ImageLoaderUtils.loadDrawableInto(
                itemView.findViewById<ImageView>(R.id.game_icon),
                info.icon,
                ColorDrawable(0xfff0f0f0.toInt())
            )
            itemView.findViewById<TextView>(R.id.tv_desc).text = info.des
            itemView.findViewById<TextView>(R.id.tv_game_name).text = info.title
            itemView.findViewById<TextView>(R.id.tv_date).text = info.subtitle
        }
    }

    object Type2Renderer :
        SharePreviewRenderer<SharePreviewInfo.Type2>() {

        fun onType2Rendered(info: SharePreviewInfo.Type2, itemView: View) {
            // These four parts are hidden on every call, so they never show in this preview,
            // whatever the info holds.
            itemView.findViewById<View>(R.id.cover_view).visibility = View.GONE
            itemView.findViewById<View>(R.id.num_bg).visibility = View.GONE
            itemView.findViewById<View>(R.id.num_left_ornament).visibility = View.GONE
            itemView.findViewById<View>(R.id.num_right_ornament).visibility = View.GONE
            val gameIcon = itemView.findViewById<RoundedImageView>(R.id.game_icon)
            // bgImgType 1 sets the icon corner radius to 20dp converted to pixels. The radius is
            // only ever set and never reset, so a reused view keeps it after a type-1 bind.
            if (info.bgImgType == 1) {
                gameIcon.setCornerRadius(
                    DisplayUtils.dip2px(
                        itemView.resources,
                        20f
                    )
                )
            }
            ImageLoaderUtils.loadDrawableInto(
                gameIcon,
                info.icon,
                ColorDrawable(0xfff0f0f0.toInt())
            )
            ImageLoaderUtils.loadDrawableInto(
                itemView.findViewById<ImageView>(R.id.game_bg),
                info.bgImg,
                ColorDrawable(0xfff0f0f0.toInt())
            )

            // Color.parseColor throws IllegalArgumentException on an empty or malformed string, so
            // bgColor and numberColor must be valid, for example #RRGGBB.
            itemView.findViewById<View>(R.id.layout_bg).setBackgroundColor(Color.parseColor(info.bgColor))
            // The black fallback is written into the info object itself, so the caller sees the
            // changed titleColor.
            if (info.titleColor.isEmpty()) {
                info.titleColor = "#000000"
            }
            val congratulate = itemView.findViewById<TextView>(R.id.tv_congratulate)
            congratulate.text = info.titleLine1
            congratulate.setTextColor(Color.parseColor(info.titleColor))

            val toUsername = itemView.findViewById<TextView>(R.id.tv_to_username)
            toUsername.text = info.titleLine2
            toUsername.setTextColor(Color.parseColor(info.titleColor))

            val congratulateDesc = itemView.findViewById<TextView>(R.id.tv_congratulate_desc)
            congratulateDesc.text = info.des
            congratulateDesc.setTextColor(Color.parseColor(info.titleColor))

            val gameName = itemView.findViewById<TextView>(R.id.tv_game_name)
            gameName.text = info.subtitle
            gameName.setTextColor(Color.parseColor(info.titleColor))
            val matchDate = itemView.findViewById<TextView>(R.id.tv_match_date)
            matchDate.text = info.subDes
            matchDate.setTextColor(Color.parseColor(info.titleColor))

            // The ranking uses numberColor, while the other five texts share titleColor.
            val gameRanking = itemView.findViewById<TextView>(R.id.tv_game_rangking)
            gameRanking.text = info.number
            gameRanking.setTextColor(Color.parseColor(info.numberColor))
        }
    }

    object Type3Renderer :
        SharePreviewRenderer<SharePreviewInfo.Type3>() {

        fun onType3Rendered(info: SharePreviewInfo.Type3, itemView: View) {

            ImageLoaderUtils.loadDrawableInto(
                itemView.findViewById<ImageView>(R.id.img_bg),
                info.bg,
                ColorDrawable(0xfff0f0f0.toInt())
            )

            // pureImg 1 hides the icon container and bottom part. Nothing here makes them visible
            // again, so a reused view stays hidden on a later bind with any other pureImg value.
            if (info.pureImg == 1) {
                itemView.findViewById<View>(R.id.icon_container).visibility = View.GONE
                itemView.findViewById<View>(R.id.bottom_part).visibility = View.GONE
            } else {
                val userInfo = BaseApp.getBaseApp().createConfig().userInfoMap
                ImageLoaderUtils.loadImageWithResource(
                    itemView.findViewById<ImageView>(R.id.user_icon),
                    userInfo["avatarUrl"],
                    R.drawable.user_default
                )
                itemView.findViewById<TextView>(R.id.tv_user_name).text = userInfo["nickName"]
                itemView.findViewById<TextView>(R.id.tv_desc).text = info.des
            }

        }
    }
}
