/*
 * Shows a share preview over a dimmed background, with a bottom sheet of share channels, and sends
 * a tapped channel to the matching share helper. onSafeCreate picks a layout by screen aspect
 * ratio. readIntentData then parses the extras, renders the preview twice, hides the unused
 * containers and builds the channel list. Only after that does the enter animation start. Back
 * press, background or cancel taps, and every success or failure report all run
 * dismissShareChooser, which animates the views out and then finishes the activity. Results from
 * other activities arrive through onActivityResult and the Facebook callback manager, and each one
 * is posted as a ShareResultEvent.
 */
package com.oplus.play.module.share.component.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.animation.PathInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ResponseError
import app.core.DisplayUtils
import app.core.NetworkUtils
import app.core.ResourceKey
import app.core.RequestCallback
import app.core.ShareChannel.CardShareChannel
import app.core.ShareChannel.ExternalShareChannel
import app.core.ShareChannel.FacebookChannel
import app.core.ShareChannel.InAppShareChannel
import app.core.ShareChannel.PosterShareChannel
import app.core.ShareChannel.ScreenshotShareChannel
import app.core.UserInfoHolder
import com.facebook.CallbackManager
import com.nearme.play.app.BaseApp
import com.nearme.play.common.event.ShareResultEvent
import com.nearme.play.common.util.ContextSettingsUtils
import com.nearme.play.common.util.EventBusUtil
import com.nearme.play.common.util.JsonHelper
import com.nearme.play.module.base.activity.BaseStatActivity
import com.oplus.play.module.share.R
import com.oplus.play.module.share.component.ShareImageUtil
import com.oplus.play.module.share.component.model.ShareItem
import com.oplus.play.module.share.component.model.ShareMethodInfo
import com.oplus.play.module.share.component.model.SharePreviewInfo.Type1
import com.oplus.play.module.share.component.model.SharePreviewInfo.Type2
import com.oplus.play.module.share.component.model.SharePreviewInfo.Type3
import com.oplus.play.module.share.component.model.SharePreviewRenderer.Type1Renderer
import com.oplus.play.module.share.component.model.SharePreviewRenderer.Type2Renderer
import com.oplus.play.module.share.component.model.SharePreviewRenderer.Type3Renderer
import java.util.Calendar
import java.util.Locale

/**
 * The lateinit strings and views are assigned in readIntentData, so members that touch them must
 * only run after it has returned true.
 */
class SharePreviewActivity : BaseStatActivity() {
    /** 分享活动ID */
    private lateinit var activityId: String

    /** 分享方式信息 */
    private lateinit var shareMethodInfo: String

    /** 预览视图 */
    private lateinit var previewView: View
    /**
     * A second rendering of the same preview data. The in-app image, WhatsApp, other and Telegram
     * branches read its ly_share child rather than the animated previewView.
     */
    private lateinit var previewImg: View

    /** 分享选择弹窗视图 */
    private lateinit var shareChooser: View

    /**
     * Created in setupShareList and handed to FacebookChannel. It stays null if readIntentData
     * fails, which is why onActivityResult uses a safe call.
     */
    private var callbackManager: CallbackManager? = null

    override fun onCreateStatPageInfo(): ResourceKey {
        return ResourceKey("40", "420")
    }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        // 关闭入场动画
        overridePendingTransition(0, 0)
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        val useWidth = 1F * width
        val useHeight = 1F * height
        // A width-to-height ratio above 0.52 picks the small layout. For example, 1080x1920 gives
        // 0.5625 and uses it, while 1080x2400 gives 0.45 and uses the regular layout.
        if (useWidth / useHeight > 0.52F) {
            setContentView(R.layout.activity_share_outside_small)
        } else {
            setContentView(R.layout.activity_share_outside)
        }
        // When a required extra is missing or the preview type is unknown, the activity closes at
        // once, without the exit animation.
        if (!readIntentData()) {
            finish()
            return
        }
        // Runs only after readIntentData has set previewView and shareChooser and zeroed their
        // alpha, which is the value the animation fades up from.
        showEnterAnimation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The Facebook SDK sees every result first, before the request-code branches below.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only this code looks at the result: RESULT_OK reports success, RESULT_CANCELED
            // reports cancel, and any other value reports fail, all with detail "4".
            111 -> {
                if (resultCode == Activity.RESULT_OK) {
                    shareSuccess("4")
                } else {
                    shareFail(if (resultCode == Activity.RESULT_CANCELED) "cancel" else "fail", "4")
                }
            }

            // Codes 222, 333 and 444 report success with details "3", "6" and "5" whatever
            // resultCode is. Any other request code reports nothing.
            222 -> {
                shareSuccess("3")
            }

            333 -> {
                shareSuccess("6")
            }

            444 -> {
                shareSuccess("5")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Releases the dialog that setupShareList created through FacebookChannel.initShareDialog.
        FacebookChannel.clearDialog()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back does not finish directly. The chooser and preview animate out first, and finish
        // runs at the end of that chain.
        dismissShareChooser()
    }

    /* =====================   Animation   ===================== */

    /**
     * 入场动画
     */
    private fun showEnterAnimation() {
        // Dims the background from alpha 0 to 0.4 over 100 ms. Only when that ends do the chooser
        // and preview animate in.
        val animator = ValueAnimator.ofFloat(0F, 0.4F)
        animator.addUpdateListener { updateBgAlpha(animator) }
        animator.duration = 100
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The chooser rises from 229 dp below its resting place to 0 while fading in, both
                // over 250 ms. The interpolators are assigned before start is called, so they take
                // effect.
                val enterAnimator1 = ObjectAnimator.ofFloat(shareChooser, "translationY", DisplayUtils.dp2px(resources, 229F).toFloat(), 0F).setDuration(250)
                val enterAnimator2 = ObjectAnimator.ofFloat(shareChooser, "alpha", 0F, 1F).setDuration(250)
                val enterAnimSet = AnimatorSet()
                enterAnimSet.playTogether(enterAnimator2, enterAnimator1)
                // PathInterpolator needs API 21, so older devices keep the default interpolator.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    enterAnimator1.interpolator = PathInterpolator(0F, 0F, 0.1F, 1F)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    enterAnimator2.interpolator = PathInterpolator(0.33F, 0F, 0.67F, 1F)
                }
                enterAnimSet.start()

                val enterAnimSet2 = AnimatorSet()
                // The preview fades in and grows from 80% to full size over the same 250 ms, in
                // parallel with the chooser.
                val enterAnimator3 = ObjectAnimator.ofFloat(previewView, "alpha", 0F, 1F).setDuration(250)
                val enterAnimator4 = ObjectAnimator.ofFloat(previewView, "scaleX", 0.8F, 1F).setDuration(250)
                val enterAnimator5 = ObjectAnimator.ofFloat(previewView, "scaleY", 0.8F, 1F).setDuration(250)
                enterAnimSet2.playTogether(enterAnimator3, enterAnimator4, enterAnimator5)
                enterAnimSet2.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }

    /**
     * 退场动画
     */
    private fun dismissShareChooser() {
        // Reverse of the enter path: the chooser slides back down 229 dp over 250 ms while fading
        // out in 150 ms.
        val dismissAnimator1 = ObjectAnimator.ofFloat(shareChooser, "translationY", 0F, DisplayUtils.dp2px(resources, 229F).toFloat()).setDuration(250)
        val dismissAnimator2 = ObjectAnimator.ofFloat(shareChooser, "alpha", 1F, 0F).setDuration(150)
        val dismissAnimSet = AnimatorSet()
        dismissAnimSet.playTogether(dismissAnimator2, dismissAnimator1)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dismissAnimator1.interpolator = PathInterpolator(0F, 0F, 0.1F, 1F)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dismissAnimator2.interpolator = PathInterpolator(0.33F, 0F, 0.67F, 1F)
        }
        dismissAnimSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The background fades from 0.4 to 0 over 100 ms only after the chooser set ends, and
            // finish is called when that fade ends. The activity therefore closes about 350 ms
            // after this method starts.
            override fun onAnimationEnd(animation: Animator) {
                val dismissAnimator3 = ValueAnimator.ofFloat(0.4F, 0F)
                dismissAnimator3.addUpdateListener { updateBgAlpha(dismissAnimator3) }
                dismissAnimator3.duration = 100
                dismissAnimator3.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        finish()
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                dismissAnimator3.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        dismissAnimSet.start()

        // The preview fades and shrinks to 80% over 150 ms. It starts at once and is not tied to
        // the finish chain.
        val previewDismissAnimSet = AnimatorSet()
        val previewDismissAnimator1 = ObjectAnimator.ofFloat(previewView, "alpha", 1F, 0F).setDuration(150)
        val previewDismissAnimator2 = ObjectAnimator.ofFloat(previewView, "scaleX", 1F, 0.8F).setDuration(150)
        val previewDismissAnimator3 = ObjectAnimator.ofFloat(previewView, "scaleY", 1F, 0.8F).setDuration(150)
        previewDismissAnimSet.playTogether(previewDismissAnimator1, previewDismissAnimator2, previewDismissAnimator3)
        previewDismissAnimSet.start()
    }

    /**
     * Shared by the enter and exit dim animations. The animated value comes from
     * ValueAnimator.ofFloat, so the Float cast holds.
     */
    private fun updateBgAlpha(animator: ValueAnimator) {
        findViewById<View>(R.id.view_bg).alpha = (animator.animatedValue as Float)
    }

    /* =====================   init   ===================== */

    private fun getEnglishContext(): Context {
        val configuration1 = resources.configuration //获取设置对象
        // Copies the configuration so the activity's own resources keep their locale. Only the
        // returned context resolves strings in English, which lets channel labels be compared with
        // business channel names whatever the device language is.
        val configuration2 = Configuration(configuration1)
        configuration2.setLocale(Locale.ENGLISH) //选择英文
        return getContext().createConfigurationContext(configuration2)
    }

    private fun setupShareList(shareMethodType: Int, businessChannel: String) {
        // Builds a fresh CallbackManager, and the same instance receives results in
        // onActivityResult. shareSuccess and shareFail are passed as callbacks, so Facebook
        // results take the same report-and-dismiss path.
        callbackManager = CallbackManager.Factory.create()
        FacebookChannel.initShareDialog(getContext(), callbackManager!!, this::shareSuccess, this::shareFail)

        // 点击取消
        findViewById<View>(R.id.view_bg).setOnClickListener {
            dismissShareChooser()
        }
        findViewById<View>(R.id.share_dialog_tv_cancel).setOnClickListener {
            dismissShareChooser()
        }
        // These empty listeners consume taps on the preview card and on the chooser, so the taps
        // do not fall through to view_bg, which would dismiss the sheet.
        previewView.findViewById<View>(R.id.ly_share).setOnClickListener {
            // 避免穿透点击
        }

        shareChooser.setOnClickListener {
            // 避免穿透点击
        }
        val channel0 = R.string.app_name_heyfun
        val channel1 = R.string.app_name_facebook
        val channel2 = R.string.app_name_whatsapp
        val channel3 = R.string.app_name_messager
        val channel4 = R.string.app_name_telegram
        val channel5 = R.string.app_name_other
        val imgId0 = R.mipmap.ic_launcher
        val imgId1 = R.drawable.ic_share_facebook
        val imgId2 = R.drawable.ic_share_whatsapp
        val imgId3 = R.drawable.ic_share_messenger
        val imgId4 = R.drawable.icon_share_telegram
        val imgId5 = R.drawable.icon_share_other
        // channelList and imgIdList are parallel: index i of each describes one item. Every later
        // change must keep both lists at the same length and order.
        val channelList: MutableList<Int> = mutableListOf(
            channel0,
            channel1,
            channel2,
            channel3,
            channel4,
            channel5
        )
        val imgIdList: MutableList<Int> = mutableListOf(
            imgId0,
            imgId1,
            imgId2,
            imgId3,
            imgId4,
            imgId5
        )

        // 渠道过滤
        var finalChannels = arrayListOf<Int>()
        var finalImgIds = arrayListOf<Int>()
        // Filtering runs only when the string contains a comma, so a single name such as
        // "facebook" leaves all six defaults. Tokens are not trimmed or lowercased, so each one
        // must equal the lowercased English label exactly.
        if (!TextUtils.isEmpty(businessChannel) && businessChannel.contains(",")) {
            var channels = businessChannel.split(",")
            for (channel in channels) {
                for (i in channelList.indices) {
                    var sysContext = getEnglishContext()
                    var lowercase = sysContext.getString(channelList[i]).lowercase(Locale.getDefault())
                    // A match also needs one of the literal names below. For example,
                    // "whatsapp,telegram" yields WhatsApp then Telegram, in the order given, and a
                    // repeated token adds its item twice.
                    if (lowercase == channel) {
                        var channelId = -1
                        var imgId = -1
                        if (channel == "heyfun") {
                            channelId = R.string.app_name_heyfun
                            imgId = R.mipmap.ic_launcher
                        } else if (channel == "facebook") {
                            channelId = R.string.app_name_facebook
                            imgId = R.drawable.ic_share_facebook
                        } else if (channel == "whatsapp") {
                            channelId = R.string.app_name_whatsapp
                            imgId = R.drawable.ic_share_whatsapp
                        } else if (channel == "messenger") {
                            channelId = R.string.app_name_messager
                            imgId = R.drawable.ic_share_messenger
                        } else if (channel == "telegram") {
                            channelId = R.string.app_name_telegram
                            imgId = R.drawable.icon_share_telegram
                        } else if (channel == "other") {
                            channelId = R.string.app_name_other
                            imgId = R.drawable.icon_share_other
                        }
                        // The -1 check skips a label match that none of the literal branches
                        // claims.
                        if (channelId != -1) {
                            finalChannels.add(channelId)
                            finalImgIds.add(imgId)
                        }
                    }
                }
            }
        }
        // Any match replaces the defaults entirely; with no match, the six defaults stay.
        if (finalChannels.size > 0) {
            // 分享页面匹配不到序列中任何分享渠道，则弹出所有的默认渠道
            channelList.clear()
            imgIdList.clear()
            channelList.addAll(finalChannels)
            imgIdList.addAll(finalImgIds)
        }

        // The heyfun item is dropped from both lists when no user info is held or the
        // mutual-follow count is zero. remove takes the element value here, not an index, and
        // removes only its first occurrence.
        var rsp = UserInfoHolder.INSTANCE.getUserInfo()
        if (rsp != null) {
            if (rsp.followEachOtherCount == 0) {
                channelList.remove(R.string.app_name_heyfun)
                imgIdList.remove(R.mipmap.ic_launcher)
            }
        } else {
            channelList.remove(R.string.app_name_heyfun)
            imgIdList.remove(R.mipmap.ic_launcher)
        }

        // Labels here come from getString in the device locale, unlike the English labels used for
        // filtering. The click handler below compares against the same localized strings.
        val data = (0 until channelList.size).map {
            ShareItem(imgIdList[it], getString(channelList[it]))
        }
        val adapter = ShareIconAdapter(getContext(), data)
        findViewById<RecyclerView>(R.id.share_list_view).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }

        // 点击分享按钮，无网时不分享
        adapter.setOnItemClickListener { item, _, _ ->
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                ContextSettingsUtils.setIntValue(R.string.no_network)
                return@setOnItemClickListener
            }
            // Each branch parses shareMethodInfo as ShareLinkInfo when shareMethodType is 1, or as
            // ShareImgInfo when it is 2. Any other type makes the tap do nothing.
            when (item.name) {

                getString(R.string.app_name_heyfun) -> {
                    // 应用内分享
                    when (shareMethodType) {
                        1 -> {
                            // 应用内分享链接
                            val shareLinkInfo = JsonHelper.fromJson<ShareMethodInfo.ShareLinkInfo>(shareMethodInfo, ShareMethodInfo.ShareLinkInfo::class.java)
                            // Only the in-app branches copy activityId into the parsed info before
                            // sharing.
                            shareLinkInfo.activityId = activityId
                            InAppShareChannel.shareLink(shareLinkInfo, getContext())
                        }

                        2 -> {
                            // 应用内分享图片
                            // 截图并插入媒体库，获取Uri，再赋值
                            val capture = ShareImageUtil.captureView(previewImg.findViewById(R.id.ly_share))
                            val imgUri = MediaStore.Images.Media.insertImage(getContentResolver(), capture, "SHARE_IMG_" + Calendar.getInstance().time, null)
                            val shareImgInfo = JsonHelper.fromJson<ShareMethodInfo.ShareImgInfo>(shareMethodInfo, ShareMethodInfo.ShareImgInfo::class.java)
                            shareImgInfo.activityId = activityId
                            shareImgInfo.imgUri = imgUri


                            // 上传图片，请求图片链接，获取以后再赋值
                            val config = BaseApp.getBaseApp().createConfig()
                            // The in-app image share runs only in the success callback, after
                            // imgUrl has been set. An upload failure reports fail with detail "1"
                            // and dismisses the sheet.
                            config.uploadImage(capture, object : RequestCallback<String>() {
                                override fun onSuccess(resource: String) {
                                    val url = ShareImageUtil.parseUri(resource)
                                    val imgUrl = ShareImageUtil.buildImageUrl(capture, url)
                                    shareImgInfo.imgUrl = imgUrl
                                    InAppShareChannel.shareImage(shareImgInfo, getContext())
                                }

                                override fun onFailure(err: ResponseError) {
                                    shareFail("fail", "1")
                                }
                            })
                        }
                    }
                }

                getString(R.string.app_name_facebook) -> {
                    // 跨应用分享
                    when (shareMethodType) {
                        1 -> {
                            // facebook分享链接
                            val shareLinkInfo = JsonHelper.fromJson<ShareMethodInfo.ShareLinkInfo>(shareMethodInfo, ShareMethodInfo.ShareLinkInfo::class.java)
                            // Facebook and Messenger receive the whole parsed info object.
                            // WhatsApp, other and Telegram instead receive a capture of previewImg
                            // plus the shareLink from either info type.
                            FacebookChannel.shareLink(shareLinkInfo, getContext())
                        }

                        2 -> {
                            // facebook分享图片
                            val shareImgInfo = JsonHelper.fromJson<ShareMethodInfo.ShareImgInfo>(shareMethodInfo, ShareMethodInfo.ShareImgInfo::class.java)
                            FacebookChannel.shareImage(shareImgInfo, getContext())
                        }
                    }
                }

                getString(R.string.app_name_whatsapp) -> {
                    // 跨应用分享
                    when (shareMethodType) {
                        1 -> {
                            val shareLinkInfo = JsonHelper.fromJson<ShareMethodInfo.ShareLinkInfo>(shareMethodInfo, ShareMethodInfo.ShareLinkInfo::class.java)
                            ScreenshotShareChannel.shareScreenshot(getContext(), previewImg.findViewById(R.id.ly_share), shareLinkInfo.shareLink)
                        }

                        2 -> {
                            val shareImgInfo = JsonHelper.fromJson<ShareMethodInfo.ShareImgInfo>(shareMethodInfo, ShareMethodInfo.ShareImgInfo::class.java)
                            ScreenshotShareChannel.shareScreenshot(getContext(), previewImg.findViewById(R.id.ly_share), shareImgInfo.shareLink)
                        }
                    }
                }

                getString(R.string.app_name_messager) -> {
                    // 跨应用分享
                    when (shareMethodType) {
                        1 -> {
                            val shareLinkInfo = JsonHelper.fromJson<ShareMethodInfo.ShareLinkInfo>(shareMethodInfo, ShareMethodInfo.ShareLinkInfo::class.java)
                            ExternalShareChannel.shareLink(shareLinkInfo, getContext())
                        }

                        2 -> {
                            val shareImgInfo = JsonHelper.fromJson<ShareMethodInfo.ShareImgInfo>(shareMethodInfo, ShareMethodInfo.ShareImgInfo::class.java)
                            ExternalShareChannel.shareImage(shareImgInfo, getContext())
                        }
                    }
                }

                getString(R.string.app_name_other) -> {
                    // 跨应用分享
                    when (shareMethodType) {
                        1 -> {
                            val shareLinkInfo = JsonHelper.fromJson<ShareMethodInfo.ShareLinkInfo>(shareMethodInfo, ShareMethodInfo.ShareLinkInfo::class.java)
                            PosterShareChannel.sharePoster(getContext(), previewImg.findViewById(R.id.ly_share), shareLinkInfo.shareLink)
                        }

                        2 -> {
                            val shareImgInfo = JsonHelper.fromJson<ShareMethodInfo.ShareImgInfo>(shareMethodInfo, ShareMethodInfo.ShareImgInfo::class.java)
                            PosterShareChannel.sharePoster(getContext(), previewImg.findViewById(R.id.ly_share), shareImgInfo.shareLink)
                        }
                    }
                }

                getString(R.string.app_name_telegram) -> {
                    // 跨应用分享
                    when (shareMethodType) {
                        1 -> {
                            val shareLinkInfo = JsonHelper.fromJson<ShareMethodInfo.ShareLinkInfo>(shareMethodInfo, ShareMethodInfo.ShareLinkInfo::class.java)
                            CardShareChannel.shareCard(getContext(), previewImg.findViewById(R.id.ly_share), shareLinkInfo.shareLink)
                        }

                        2 -> {
                            val shareImgInfo = JsonHelper.fromJson<ShareMethodInfo.ShareImgInfo>(shareMethodInfo, ShareMethodInfo.ShareImgInfo::class.java)
                            CardShareChannel.shareCard(getContext(), previewImg.findViewById(R.id.ly_share), shareImgInfo.shareLink)
                        }
                    }
                }
            }
        }
    }


    /**
     * 读取意图传递的数据
     */
    private fun readIntentData(): Boolean {
        val intent = intent
        val shareId = intent.getStringExtra("share_activity_id")
        val shareType = intent.getIntExtra("share_preview_type", 0)
        val shareMethodType = intent.getIntExtra("share_method_type", 0)
        val shareInfo = intent.getStringExtra("share_preview_info")
        val shareMethodInfo = intent.getStringExtra("share_method_info")
        val shareBusinessChannel = intent.getStringExtra("share_business_channel")
        // Five extras are required: a non-empty id, both types above zero (0 is the default when
        // an extra is absent), and non-empty preview and method JSON. The business channel is
        // optional and becomes an empty string.
        if (shareId.isNullOrEmpty() || shareType <= 0 || shareMethodType <= 0 || shareInfo.isNullOrEmpty() || shareMethodInfo.isNullOrEmpty()) {
            return false
        }
        activityId = shareId
        // The id is registered with ShareLimit before the preview type is checked, so an unknown
        // type still registers it before returning false.
        ShareLimit.shareLimit.register(activityId)
        this.shareMethodInfo = shareMethodInfo
        // Each type parses its JSON model and renders it into two containers: previewView is shown
        // and animated, and previewImg serves as the capture source.
        when (shareType) {
            1 -> {
                val type1 = JsonHelper.fromJson<Type1>(shareInfo, Type1::class.java)
                previewView = findViewById(R.id.share_ly_match)
                previewImg = findViewById(R.id.share_ly_match_no_round)
                Type1Renderer.onType1Rendered(type1, previewView)
                Type1Renderer.onType1Rendered(type1, previewImg)
            }
            2 -> {
                val type2 = JsonHelper.fromJson<Type2>(shareInfo, Type2::class.java)
                previewView = findViewById(R.id.share_ly_match_result)
                previewImg = findViewById(R.id.share_ly_match_result_no_round)
                Type2Renderer.onType2Rendered(type2, previewView)
                Type2Renderer.onType2Rendered(type2, previewImg)
            }
            3 -> {
                // 信息分享
                val type3 = JsonHelper.fromJson<Type3>(shareInfo, Type3::class.java)
                previewView = findViewById(R.id.share_ly_info)
                previewImg = findViewById(R.id.share_ly_info_no_round)
                Type3Renderer.onType3Rendered(type3, previewView)
                Type3Renderer.onType3Rendered(type3, previewImg)
            }
            else -> {
                // 未定义
                return false
            }
        }
        // shareChooser must be assigned before showPreviewView and setupShareList run, because
        // both use it.
        shareChooser = findViewById(R.id.share_ly_dialog)
        showPreviewView(previewView)
        setupShareList(shareMethodType, shareBusinessChannel.orEmpty())
        return true
    }

    /**
     * 显示预览视图
     */
    private fun showPreviewView(showView: View) {
        // Only the three rounded containers are hidden before the chosen one is shown. Setting
        // alpha 0 on the preview and the chooser gives the enter animation its starting point.
        findViewById<View>(R.id.share_ly_match).visibility = View.GONE
        findViewById<View>(R.id.share_ly_info).visibility = View.GONE
        findViewById<View>(R.id.share_ly_match_result).visibility = View.GONE
        showView.visibility = View.VISIBLE
        showView.alpha = 0F
        shareChooser.alpha = 0F
    }

    private fun shareFail(errorType: String, errorDetail: String) {
        // Posts the error type as the event's first field and the detail as its third, then
        // animates out. Called on upload failure, on request code 111 and by the Facebook dialog.
        ContextSettingsUtils.setIntValue(R.string.share_failed)
        EventBusUtil.post(ShareResultEvent(errorType, "", errorDetail, 0))
        dismissShareChooser()
    }

    private fun shareSuccess(resultCode: String) {
        // ShareLimit only decides which string resource is passed. The success event is posted and
        // the sheet dismissed either way, with resultCode carried as the event detail.
        if (ShareLimit.shareLimit.isCountMax(activityId)) {
            ContextSettingsUtils.setIntValue(R.string.share_count_is_max)
        } else {
            ContextSettingsUtils.setIntValue(R.string.share_success)
        }
        EventBusUtil.post(ShareResultEvent("success", "", resultCode, 0))
        dismissShareChooser()
    }
}
