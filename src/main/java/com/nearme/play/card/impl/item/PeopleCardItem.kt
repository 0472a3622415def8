/*
 * Builds one person card item showing an avatar, a name, a one-line description, an optional
 * distance tag, a sex badge and an online indicator. createView must run first. It inflates the
 * layout and stores each child view in the lateinit fields, and bindView writes those fields on
 * every bind; binding before createView throws because the fields are unset. bindView reads all
 * its data from a GameTaskInfo. It sends avatar taps, play-button taps, whole-card taps and long
 * presses to the given CardCallback, using click types to tell them apart.
 */
package com.nearme.play.card.impl.item

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.nearme.play.card.base.view.roundedimageview.QgRoundedImageView
import com.nearme.play.card.impl.R
import com.nearme.play.card.impl.util.FeedbackAnimUtil
import com.nearme.play.card.impl.view.PeoplePlayTagView
import com.nearme.play.imageloader.ImageLoaderUtils
import com.nearme.play.model.data.GameTaskInfo
import com.nearme.play.uiwidget.QgButton
import com.nearme.play.uiwidget.QgTextView
import app.core.CardCallback
import app.core.ExposureCardBase
import app.core.ResourceDto

class PeopleCardItem : ExposureCardBase() {
    companion object {
        /**
         * Asset name of the Lottie animation set while the person is online.
         */
        const val ONLINE_ANIM = "online_status.json"
    }

    lateinit var mRoot: FrameLayout
    lateinit var mIcon: QgRoundedImageView
    lateinit var mSexIcon: ImageView
    lateinit var mName: QgTextView
    lateinit var mDesc: QgTextView
    lateinit var mLocation: PeoplePlayTagView
    lateinit var mOnlineStatus: LottieAnimationView
    lateinit var mOnlineStatusMark: ImageView
    lateinit var mIconBg: View

    override fun bindView(
        rootView: View?, place: Int,
        card: ResourceDto?,
        cardCallback: CardCallback?
    ) {
        // Any other ResourceDto returns at once, so the views keep whatever an earlier bind or the
        // inflation left in them.
        if (card !is GameTaskInfo) {
            return
        }
        mName.text = card.gameName
        ImageLoaderUtils.loadImageWithResource(mIcon, card.coverUrl, R.drawable.user_default)
        // The "profile" click type lets the callback tell an avatar tap apart from the "play_with"
        // taps, which go through the same onItemClick.
        val mIconExtra = CardCallback.ClickExtra()
        mIconExtra.setClickType("profile")
        mIcon.setOnClickListener { cardCallback?.onItemClick(it, null, card, mIconExtra) }

        // This is the default text, and it stays unless the matching branch finds its data. For
        // example, typeIds [2] with status 13 makes getConstellation return null, so the default
        // is kept. Type 4 or any unlisted type also keeps it. With a null rootView every lookup
        // gives null and the description is cleared.
        var desc = rootView?.context?.getString(R.string.card_text_people_play_des)
        // The first content type decides which description is shown
        if (!card.typeIds.isNullOrEmpty()) {
            when (card.typeIds!![0]) {
                1 -> if (!TextUtils.isEmpty(card.packageName)) {
                    desc = rootView?.context?.getString(R.string.card_text_people_play_city)
                }
                // getConstellation runs twice: once to test for a name and once to fill the format
                // argument.
                2 -> if (!TextUtils.isEmpty(getConstellation(rootView?.context, card.status))) {
                    desc = rootView?.context?.getString(R.string.card_text_people_play_constellation,
                        getConstellation(rootView?.context, card.status))
                }
                3 -> if (!card.gameInfoList.isNullOrEmpty()) {
                    desc = rootView?.context?.getString(R.string.card_text_people_play_game,
                        card.gameInfoList?.get(0)?.gameName)
                }
                5 -> desc = rootView?.context?.getString(R.string.card_text_people_play_facebook_friend)
            }
        }
        mDesc.text = desc

        // The distance tag is shown only for a positive distance
        if (!TextUtils.isEmpty(card.downloadUrl) && card.downloadUrl!!.toDouble() > 0f) {
            mLocation.visibility = View.VISIBLE
            mLocation.setType(1, card.downloadUrl)
            mLocation.setBackgroundResource(R.drawable.shape_people_card_location_tag_background)
        } else {
            mLocation.visibility = View.GONE
        }
        // iconUrl holds a sex code. "M" and "F" show the matching badge and avatar background. Any
        // other value, including null, hides the badge and uses the neutral background.
        when (card.iconUrl) {
            "M" -> {
                mSexIcon.visibility = View.VISIBLE
                mSexIcon.setImageResource(R.drawable.icon_people_play_male)
                mIconBg.setBackgroundResource(R.drawable.shape_people_male_background)
            }
            "F" -> {
                mSexIcon.visibility = View.VISIBLE
                mSexIcon.setImageResource(R.drawable.icon_people_play_female)
                mIconBg.setBackgroundResource(R.drawable.shape_people_female_background)
            }
            else -> {
                mSexIcon.visibility = View.GONE
                mIconBg.setBackgroundResource(R.drawable.shape_people_no_sex_background)
            }
        }
        val playExtra = CardCallback.ClickExtra()
        playExtra.setClickType("play_with")
        // The play button is looked up on each bind rather than cached. It and the card root send
        // the same "play_with" extra.
        mRoot.findViewById<QgButton>(R.id.play_btn).setOnClickListener { cardCallback?.onItemClick(it, null, card, playExtra) }
        mRoot.setOnClickListener { cardCallback?.onItemClick(it, null, card, playExtra) }
        mRoot.setOnLongClickListener {
            cardCallback?.onItemLongClick(it, card)
            // Returning false leaves the long press unconsumed, so on release Android can also run
            // the root's click listener after onItemLongClick.
            false
        }
        // Only versionCode 1 counts as online. cancelAnimation stops any animation left on this
        // reused view by an earlier online person before the static offline icon is set.
        if (1 != card.versionCode) {
            mOnlineStatus.cancelAnimation()
            mOnlineStatus.setImageResource(R.drawable.icon_play_offline)
            mOnlineStatusMark.setImageResource(R.drawable.offline_tag)
        } else {
            mOnlineStatus.setAnimation(ONLINE_ANIM)
            mOnlineStatusMark.setImageResource(R.drawable.online_tag)
        }
    }

    /**
     * Maps 1 to 12 onto the zodiac signs in order from Aries to Pisces. Any other status, or a
     * null context, gives null, which bindView treats as empty and then keeps the default
     * description.
     */
    private fun getConstellation(context: Context?, status: Int): String? {
        return when (status) {
            1 -> context?.getString(R.string.txt_aries)
            2 -> context?.getString(R.string.txt_taurus)
            3 -> context?.getString(R.string.txt_gemini)
            4 -> context?.getString(R.string.txt_cancer)
            5 -> context?.getString(R.string.txt_leo)
            6 -> context?.getString(R.string.txt_virgo)
            7 -> context?.getString(R.string.txt_libra)
            8 -> context?.getString(R.string.txt_scorpio)
            9 -> context?.getString(R.string.txt_sagittarius)
            10 -> context?.getString(R.string.txt_capricorn)
            11 -> context?.getString(R.string.txt_aquarius)
            12 -> context?.getString(R.string.txt_pisces)
            else -> null
        }
    }

    override fun createView(context: Context?, place: Int): View {
        // With a null parent the attach flag has no effect. The inflated root itself is returned
        // and must be a FrameLayout for the cast to succeed.
        mRoot = LayoutInflater.from(context)
            .inflate(R.layout.people_play_card_item, null, true) as FrameLayout
        mIcon = mRoot.findViewById(R.id.iv_people_icon)
        mSexIcon = mRoot.findViewById(R.id.iv_people_sex_icon)
        mName = mRoot.findViewById(R.id.tv_people_name)
        mDesc = mRoot.findViewById(R.id.tv_people_desc)
        mLocation = mRoot.findViewById(R.id.tv_people_location)
        mOnlineStatus = mRoot.findViewById(R.id.iv_people_online_status)
        mOnlineStatusMark = mRoot.findViewById(R.id.online_status_mark)
        mIconBg = mRoot.findViewById(R.id.v_people_icon_bg)
        FeedbackAnimUtil.setFeedbackAnim(mRoot, mRoot, true)
        return mRoot
    }
}
