/*
 * Runs the screen shown while a player waits to be paired for a battle game. onSafeCreate checks
 * the game id, picks one of two layouts from the screen's aspect ratio, loads the user's profile
 * and starts two sets of animations: the intro loading animations, and a loop of three matching
 * animations that hand off to one another. Match results come in through the view model's
 * LiveData. A status of 3 shows the failure views with a retry button; any other result fills in
 * the opponent, plays the success slide-in and closes the activity six seconds later. Once a match
 * is found, matchFound makes both back presses and lifecycle errors do nothing.
 */
package com.nearme.play.game

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.PathInterpolator
import androidx.lifecycle.Observer
import app.core.DisplayUtils
import app.core.GameViewModel
import app.core.IpcUtil
import app.core.MatchManager
import app.core.NetworkUtils
import app.core.QuickGamePaths
import app.core.ResourceKey
import app.core.ServiceLocatorHolder
import app.core.UserService
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.nearme.play.app_common.R
import com.nearme.play.common.event.MatchStateLeaveEvent
import com.nearme.play.common.event.MarcgResultEvent
import com.nearme.play.common.model.business.impl.GameCampUtils
import com.nearme.play.common.model.data.entity.User
import com.nearme.play.common.util.ContextSettingsUtils
import com.nearme.play.common.util.EventBusUtil
import com.nearme.play.common.util.LanguageUtils
import com.nearme.play.imageloader.ImageLoaderUtils
import com.nearme.play.log.QGLog
import com.nearme.play.module.game.gameLifecycle.BaseGameLifecycleActivity
import com.nearme.play.uiwidget.QgButton
import com.nearme.play.uiwidget.QgImageView
import com.nearme.play.uiwidget.QgTextView
import com.nearme.play.commonui.component.shape.CircleImageView
import com.nearme.play.viewmodel.support.ViewModelHelper
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BattleMatchActivity : BaseGameLifecycleActivity() {
    /**
     * Read from the "gameId" intent extra; when it is null or empty, onSafeCreate finishes the
     * activity before anything else is set up.
     */
    private var gameId: String? = null
    /**
     * Current user loaded in onSafeCreate; if it is null, match results other than failures show
     * nothing, because initViewModel only acts inside selfUser?.let.
     */
    private var selfUser: User? = null
    /**
     * Set once a successful result has been handled; from then on onBackPressed and
     * onGameLifecycleError return at once.
     */
    private var matchFound = false
    private var matchViewModel: GameViewModel? = null
    /**
     * Each matchingNStarted flag lets the matching view's end callback act only after a start has
     * been seen by its listener.
     */
    private var matching1Started = false
    private var matching2Started = false
    private var matching3Started = false
    /**
     * Same start-seen guards for the two loading animations; each is cleared again at the end of
     * its animation.
     */
    private var loadingOrnamentStarted = false
    private var loadingTextStarted = false
    /**
     * Count of matching plays left. Every end decrements it, and the next animation only plays
     * while it stays above zero, so five plays run in all: 1, 2, 3, 1, 2.
     */
    private var remainingRounds = 5


    /**
     * Fades the matching animations (and, if requested, the loading views) in or out,
     * while the given views follow the animated fraction.
     */
    private fun animateViews(
        isOut: Boolean = true,
        setVisible: Boolean = true,
        vararg views: View
    ) {
        // isOut runs the value from 1 to 0, fading views out; otherwise it runs from 0 to 1.
        val valuesHolder = if (isOut) floatArrayOf(1f, 0f) else floatArrayOf(0f, 1f)
        ValueAnimator.ofFloat(*valuesHolder).apply {
            duration = 317
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                interpolator = PathInterpolator(0.3f, 0f, 0.2f, 1f)
            }
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                // When setVisible is false (the failure path), the loading text, ornament and
                // avatar keep their alpha and only the matching animations fade.
                if (setVisible) {
                    findViewById<LottieAnimationView>(R.id.ani_loading_ornament).setAlpha(value)
                    findViewById<LottieAnimationView>(R.id.ani_loading_text).setAlpha(value)
                    findViewById<CircleImageView>(R.id.user_avatar).setAlpha(value)
                    findViewById<View>(R.id.avatar_container).setAlpha(value)
                }
                findViewById<LottieAnimationView>(R.id.ani_matching1).setAlpha(value)
                findViewById<LottieAnimationView>(R.id.ani_matching2).setAlpha(value)
                findViewById<LottieAnimationView>(R.id.ani_matching3).setAlpha(value)
                if (views.isNotEmpty()) {
                    // Extra views always follow animatedFraction, which rises from 0 to 1 whatever
                    // the direction. So in showMatchFailed the failure views fade in while the
                    // matching animations fade out.
                    for (view in views) {
                        view.alpha = animatedFraction
                    }
                }
            }
            start()
        }
    }

    private fun startLoadingAnimations() {
        // Once the intro has played, loop a segment of the text/ornament animations
        findViewById<LottieAnimationView>(R.id.ani_loading_ornament).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Marks that a real start happened, so an end callback with no start before it is
                // ignored.
                this@BattleMatchActivity.loadingOrnamentStarted = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (loadingOrnamentStarted) {
                    // The listener removes itself before setting the loop range and replaying, so
                    // the looped playback's ends do not run this block again.
                    findViewById<LottieAnimationView>(R.id.ani_loading_ornament).removeAnimatorListener(this)
                    findViewById<LottieAnimationView>(R.id.ani_loading_ornament).setMinAndMaxFrame(60, 113)
                    findViewById<LottieAnimationView>(R.id.ani_loading_ornament).repeatCount=LottieDrawable.INFINITE
                    findViewById<LottieAnimationView>(R.id.ani_loading_ornament).playAnimation()
                }
                this@BattleMatchActivity.loadingOrnamentStarted = false
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Same intro-then-loop handling for the text animation, looping frames 61 to 180.
        findViewById<LottieAnimationView>(R.id.ani_loading_text).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                this@BattleMatchActivity.loadingTextStarted = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (loadingTextStarted) {
                    findViewById<LottieAnimationView>(R.id.ani_loading_text).removeAnimatorListener(this)
                    findViewById<LottieAnimationView>(R.id.ani_loading_text).setMinAndMaxFrame(61, 180)
                    findViewById<LottieAnimationView>(R.id.ani_loading_text).repeatCount=LottieDrawable.INFINITE
                    findViewById<LottieAnimationView>(R.id.ani_loading_text).playAnimation()
                }
                this@BattleMatchActivity.loadingTextStarted = false
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Both listeners are attached above before playback starts, so the first end is always
        // caught.
        findViewById<LottieAnimationView>(R.id.ani_loading_text).playAnimation()
        findViewById<LottieAnimationView>(R.id.ani_loading_ornament).playAnimation()

        // User Avatar Animation
        ValueAnimator.ofFloat(0.5f, 1f).apply {
            duration = 667
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                interpolator = PathInterpolator(0.5f, 0f, 0.2f, 1f)
            }
            addUpdateListener { animation ->
                val scale = animation.animatedValue as Float
                findViewById<CircleImageView>(R.id.user_avatar).alpha = animatedFraction
                findViewById<View>(R.id.avatar_container).alpha = animatedFraction
                findViewById<CircleImageView>(R.id.user_avatar).apply {
                    scaleX = scale
                    scaleY = scale
                }
                findViewById<View>(R.id.avatar_container).apply {
                    scaleX = scale
                    scaleY = scale
                }
            }
            start()
        }
    }

    private fun setupMatchingAnimations() {
        // When Anim1 finished, switch between animations
        findViewById<LottieAnimationView>(R.id.ani_matching1).addAnimatorListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                matching1Started = true
            }

            override fun onAnimationEnd(animation: Animator) {
                // Guarded by the start flag so an end with no start seen does not advance the ring
                // or spend a round.
                if(matching1Started) {
                    findViewById<LottieAnimationView>(R.id.ani_matching1).visibility = View.INVISIBLE
                    findViewById<LottieAnimationView>(R.id.ani_matching2).visibility = View.VISIBLE
                    // Trace from 5: the first end of ani_matching1 leaves 4 and plays
                    // ani_matching2.
                    remainingRounds--
                    if(remainingRounds > 0) {
                        findViewById<LottieAnimationView>(R.id.ani_matching2).playAnimation()
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                //do nothing
            }

            override fun onAnimationRepeat(animation: Animator) {
                //do nothing
            }
        })
        findViewById<LottieAnimationView>(R.id.ani_matching2).addAnimatorListener(object: Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                matching2Started = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if(matching2Started){
                    findViewById<LottieAnimationView>(R.id.ani_matching2).visibility = View.INVISIBLE
                    findViewById<LottieAnimationView>(R.id.ani_matching3).visibility = View.VISIBLE
                    // The second ani_matching2 end brings the count to 0, so ani_matching3 is
                    // shown but does not play.
                    remainingRounds--
                    if(remainingRounds > 0) {
                        findViewById<LottieAnimationView>(R.id.ani_matching3).playAnimation()
                    }
                }
                this@BattleMatchActivity.matching2Started = false
            }

            override fun onAnimationCancel(animation: Animator) {
                //do nothing
            }

            override fun onAnimationRepeat(animation: Animator) {
                //do nothing
            }
        })
        findViewById<LottieAnimationView>(R.id.ani_matching3).addAnimatorListener(object: Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                matching3Started = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if(matching3Started) {
                    findViewById<LottieAnimationView>(R.id.ani_matching3).visibility = View.INVISIBLE
                    findViewById<LottieAnimationView>(R.id.ani_matching1).visibility = View.VISIBLE
                    remainingRounds--
                    if(remainingRounds > 0) {
                        findViewById<LottieAnimationView>(R.id.ani_matching1).playAnimation()
                    }
                }
                matching3Started = false
            }

            override fun onAnimationCancel(animation: Animator) {
                //do nothing
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * The retry listener is attached before the failure views are shown. The three views are made
     * VISIBLE first because animateViews only changes alpha, and it fades them in while the
     * matching animations fade out. The loading views stay as they are.
     */
    private fun showMatchFailed() {
        findViewById<QgButton>(R.id.bt_match_again).setOnClickListener { onMatchAgainClicked() }
        findViewById<QgImageView>(R.id.matching_fail_bg).visibility = View.VISIBLE
        findViewById<QgTextView>(R.id.matching_fail_des).visibility = View.VISIBLE
        findViewById<QgButton>(R.id.bt_match_again).visibility = View.VISIBLE
        animateViews(
            true,
            false,
            findViewById<QgImageView>(R.id.matching_fail_bg),
            findViewById<QgTextView>(R.id.matching_fail_des),
            findViewById<QgButton>(R.id.bt_match_again)
        )
    }

    private fun showMatchSuccess() {
        // The default arguments fade out the matching animations together with the loading text,
        // ornament and user avatar, making room for the success scene.
        animateViews()
        val matchSuccessAnimation = findViewById<LottieAnimationView>(R.id.ani_match_success)
        matchSuccessAnimation.visibility = View.VISIBLE
        matchSuccessAnimation.playAnimation()
        findViewById<CircleImageView>(R.id.opponent_avatar).visibility = View.VISIBLE
        findViewById<View>(R.id.opponent_avatar_container).visibility = View.VISIBLE
        findViewById<QgTextView>(R.id.opponent_name).visibility = View.VISIBLE
        findViewById<QgImageView>(R.id.opponent_gender).visibility = View.VISIBLE
        findViewById<CircleImageView>(R.id.self_avatar).visibility = View.VISIBLE
        findViewById<View>(R.id.self_avatar_container).visibility = View.VISIBLE
        findViewById<QgTextView>(R.id.self_name).visibility = View.VISIBLE
        findViewById<QgImageView>(R.id.self_gender).visibility = View.VISIBLE

        // The offset starts at 107 dp converted to pixels and falls to 0 over 417 ms. Opponent
        // views start shifted left by that amount (negated) and self views shifted right, so both
        // sides slide toward their layout positions while fading in.
        val slideOffset = DisplayUtils.dpToPx(resources, 107f)
        ValueAnimator.ofFloat(slideOffset * 1.0f, 0f).apply {
            addUpdateListener { animation ->
                val translationX = animation.animatedValue as Float
                findViewById<CircleImageView>(R.id.opponent_avatar).apply {
                    alpha = animatedFraction
                    setTranslationX(-translationX)
                }
                findViewById<View>(R.id.opponent_avatar_container).apply {
                    alpha = animatedFraction
                    setTranslationX(-translationX)
                }
                findViewById<QgTextView>(R.id.opponent_name).apply {
                    alpha = animatedFraction
                    setTranslationX(
                        -translationX 
                    )
                }
                findViewById<QgImageView>(R.id.opponent_gender).apply {
                    alpha = animatedFraction
                    setTranslationX(-translationX)
                }
                findViewById<View>(R.id.self_avatar_container).apply {
                    alpha = animatedFraction
                    setTranslationX(translationX)
                }
                findViewById<CircleImageView>(R.id.self_avatar).apply {
                    alpha = animatedFraction
                    setTranslationX(translationX)
                }
                findViewById<QgTextView>(R.id.self_name).apply {
                    alpha = animatedFraction
                    setTranslationX(translationX  )
                }
                findViewById<QgImageView>(R.id.self_gender).apply {
                    alpha = animatedFraction
                    setTranslationX(translationX)
                }

                // Runs on the final frame: the match is ended in MatchManager, and the activity
                // closes 6000 ms later via a post on the success view.
                if (animatedFraction == 1f) {
                    MatchManager.getInstance().endMatch()
                    findViewById<LottieAnimationView>(R.id.ani_match_success).postDelayed({
                        finishGameActivity()
                    }, 6000)
                }
            }
            duration = 417
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                interpolator = PathInterpolator(1.33f, 0f, 0.67f, 1f)
            }
            start()
        }
    }

    private fun applyAnimationTheme(isSmallScreen: Boolean) {
        // In day mode the animations set in the layout are kept; only night mode swaps in the dark
        // assets.
        if (!DisplayUtils.isNightMode(this)) return
        var matchingAnim = "matching_main1_dark.json"
        var smallMatchingAnim = "matching_main1_small_dark.json"
        var matchingAnim2 = "matching_main2_dark.json"
        var smallMatchingAnim2 = "matching_main2_small_dark.json"
        var matchingAnim3 = "matching_main3_dark.json"
        var smallMatchingAnim3 = "matching_main3_small_dark.json"
        var matchSuccess = "matching_success_dark.json"
        var smallMatchSuccess = "matching_success_small_dark.json"
        var matchingText = "matching_text_dark.json"
        var matchingOrnament = "matching_ornament_dark.json"
        // Each matching view and the success view have a separate small asset chosen to match the
        // small layout. The loading text and ornament use one dark asset for both layouts.
        findViewById<LottieAnimationView>(R.id.ani_matching1).setAnimation(
            if (isSmallScreen) smallMatchingAnim else matchingAnim
        )
        findViewById<LottieAnimationView>(R.id.ani_matching2).setAnimation(
            if (isSmallScreen) smallMatchingAnim2 else matchingAnim2
        )
        findViewById<LottieAnimationView>(R.id.ani_matching3).setAnimation(
            if (isSmallScreen) smallMatchingAnim3 else matchingAnim3
        )
        findViewById<LottieAnimationView>(R.id.ani_match_success).setAnimation(
            if (isSmallScreen) smallMatchSuccess else matchSuccess
        )
        findViewById<LottieAnimationView>(R.id.ani_loading_text).setAnimation(matchingText)
        findViewById<LottieAnimationView>(R.id.ani_loading_ornament).setAnimation(matchingOrnament)
    }

    private fun initViewModel() {
        matchViewModel = ViewModelHelper.getViewModel(this, GameViewModel::class.java)
        // Only non-null events are handled; status 3 is treated as a failed match and skips the
        // success path.
        matchViewModel?.getMatchResultLiveData()?.observe(this, Observer { event: MarcgResultEvent?->
            if (event != null) {
                if (event.status == 3) {
                    showMatchFailed()
                    return@Observer
                }
                selfUser?.let { validUser ->
                    val otherPlayer = GameCampUtils.findOtherPlayer(event.players, validUser.id)
                    otherPlayer?.let {
                        ImageLoaderUtils.loadImageWithResource(
                            findViewById<CircleImageView>(R.id.opponent_avatar),
                            it.avatarUrl,
                            R.drawable.user_default
                        )
                        findViewById<QgTextView>(R.id.opponent_name).text = it.nickName
                        // A selected gender icon means "M"; any other non-empty value leaves it
                        // unselected. Empty or null values hide the icon below.
                        findViewById<QgImageView>(R.id.opponent_gender).isSelected =
                            it.sex == "M"
                    }
                    showMatchSuccess()
                    // Set after the success animation has started, and from then on back presses
                    // and lifecycle errors are blocked.
                    matchFound = true
                    if (validUser.sex.isNullOrEmpty()) {
                        findViewById<QgImageView>(R.id.self_gender).visibility = View.INVISIBLE
                    }
                    otherPlayer?.let {
                        if (it.sex.isNullOrEmpty()) {
                            findViewById<QgImageView>(R.id.opponent_gender).visibility =
                                View.INVISIBLE
                        }
                    }
                }
            }
        })
    }

    /**
     * Hides the failure views and fades the matching and loading animations back in (isOut false,
     * setVisible true). It then restarts matching in MatchManager and in the view model, using the
     * stored gameId.
     */
    private fun onMatchAgainClicked() {
        findViewById<QgImageView>(R.id.matching_fail_bg).visibility = View.GONE
        findViewById<QgTextView>(R.id.matching_fail_des).visibility = View.GONE
        findViewById<QgButton>(R.id.bt_match_again).visibility = View.GONE
        animateViews(false, true)
        MatchManager.getInstance().startMatch()
        matchViewModel?.let {
            val gameId = this.gameId
            it.startMatching(gameId)
        }
    }

    /**
     * Lifecycle errors are ignored once a match has been found.
     */
    override fun onGameLifecycleError(i: Int) {
        if (matchFound) return

        // With no network connection, a setting is stored and the activity closes instead of
        // showing the retry screen.
        if (!NetworkUtils.isNetworkConnected(null)) {
            ContextSettingsUtils.setIntValue(R.string.net_play_to_check)
            finishGameActivity()
            return
        }

        // Codes 2, 4, 5, 10, 12 and 24 show the failure screen with its retry button; every other
        // code, 14 included, closes the activity.
        if (i == 2 ||
            i == 10 ||
            i == 12 ||
            i == 24 ||
            i == 4 ||
            i == 5) {
            QGLog.debug("MatchingGameActivity", "Matching Error Code:$i")
            showMatchFailed()
        } else if (i == 14) {
            finishGameActivity()
        } else {
            finishGameActivity()
        }
    }

    override fun onCreateStatPageInfo(): ResourceKey =
        ResourceKey("70", "702")

    /**
     * After a match is found, back does nothing, so the success scene plays through to its own
     * delayed finish.
     */
    override fun onBackPressed() {
        if (matchFound) return

        // If matching is still in progress it is cancelled before the activity goes back.
        matchViewModel?.let {
            if (it.isMatching) {
                it.cancelMatching()
            }
            super.onBackPressed()
        }

        matchViewModel ?: super.onBackPressed()
        // MatchManager's match is ended whether or not a view model exists.
        MatchManager.getInstance().endMatch()
    }

    override fun onDestroy() {
        // Unregisters from EventBus, paired with registerSafely in onSafeCreate.
        EventBusUtil.unregister(this)
        findViewById<LottieAnimationView>(R.id.ani_loading_ornament)?.cancelAnimation()

        findViewById<LottieAnimationView>(R.id.ani_loading_text)?.cancelAnimation()

        // The matching listeners are removed before the animations are cancelled, so the end
        // callbacks that cancelling fires cannot switch views or start the next animation.
        findViewById<LottieAnimationView>(R.id.ani_matching1)?.removeAllAnimatorListeners()

        findViewById<LottieAnimationView>(R.id.ani_matching2)?.removeAllAnimatorListeners()

        findViewById<LottieAnimationView>(R.id.ani_matching3)?.removeAllAnimatorListeners()

        findViewById<LottieAnimationView>(R.id.ani_matching1)?.cancelAnimation()

        findViewById<LottieAnimationView>(R.id.ani_matching2)?.cancelAnimation()

        findViewById<LottieAnimationView>(R.id.ani_matching3)?.cancelAnimation()

        super.onDestroy()
    }

    /**
     * Runs on the main thread for MatchStateLeaveEvent and only logs; the activity is not closed
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLeaveGameMatch(event: MatchStateLeaveEvent) {
        QGLog.info("GAME_LIFECYCLE", "receive GameLifecycleLeaveMatchEvent,MatchingGameActivity finish")
    }

    override fun onResume() {
        // QuickGamePaths.enabled is set to true on every resume, before the base class's onResume
        // runs.
        val localIsTypeMatchGame = true
        QuickGamePaths.enabled = localIsTypeMatchGame
        QGLog.debug(
            "BattleMatchActivity",
            "IS_FROM_BATTLE_MATCH_GAME---------------->$localIsTypeMatchGame"
        )
        super.onResume()
    }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        // The id check comes before super.onSafeCreate and setContentView, so a missing id closes
        // the screen without building any UI.
        gameId = intent.getStringExtra("gameId")
        if (gameId.isNullOrEmpty()) {
            finish()
            return
        }

        super.onSafeCreate(savedInstanceState)

        val metrics = resources.displayMetrics
        // The width-to-height ratio is compared with 0.45 and with 0.5625. If it is closer to
        // 0.5625 the small layout is used. For example, 1080x1920 gives 0.5625, distances 0.1125
        // and 0, so small is chosen; 1080x2400 gives 0.45, distances 0 and 0.1125, so the regular
        // layout is used.
        val isSmallScreen = run {
            val smallDistance = abs((metrics.widthPixels * 1f / metrics.heightPixels) - 0.45f)
            val largeDistance = abs((metrics.widthPixels * 1f / metrics.heightPixels) - 0.5625f)
            smallDistance > largeDistance
        }

        setContentView(if (isSmallScreen) R.layout.activity_battle_match_small else R.layout.activity_battle_match)
        // Must follow setContentView, because it looks up the animation views in the inflated
        // layout.
        applyAnimationTheme(isSmallScreen)

        // The failure text is made smaller for these languages: 13.8 for Filipino and Vietnamese,
        // 12.3 for Indonesian.
        if (LanguageUtils.isFilipino() || LanguageUtils.isVietnamese()) {
            findViewById<QgTextView>(R.id.matching_fail_des).setTextSize(13.8f)
        }

        if (LanguageUtils.isIndonesian()) {
            findViewById<QgTextView>(R.id.matching_fail_des).setTextSize(12.3f)
        }
        // Appends "!" to whatever text the layout gave the failure description.
        findViewById<QgTextView>(R.id.matching_fail_des).text =
            findViewById<QgTextView>(R.id.matching_fail_des).text.toString() + "!"
            
        selfUser = ServiceLocatorHolder.get(UserService::class.java).getCurrentUser()
        // The user's avatar appears twice: once in the loading center and once on the self side of
        // the success scene. Name and gender are only used on the success side.
        selfUser?.let {
            ImageLoaderUtils.loadImageWithResource(
                    findViewById<CircleImageView>(R.id.user_avatar),
                    it.avatarUrl,
                    R.drawable.user_default
                )
            ImageLoaderUtils.loadImageWithResource(
                    findViewById<CircleImageView>(R.id.self_avatar),
                    it.avatarUrl,
                    R.drawable.user_default
                )
            findViewById<QgTextView>(R.id.self_name).text = it.nickName
            findViewById<QgImageView>(R.id.self_gender).isSelected = it.sex == "M"
        }

        EventBusUtil.registerSafely(this)
        // Passing 0 for both animations turns off the window transition for this activity.
        overridePendingTransition(0, 0)
        // The result observer is set up before any animation starts, so a result can arrive during
        // the intro.
        initViewModel()

        findViewById<QgImageView>(R.id.bt_back).setOnClickListener { onBackClicked() }
        // Listeners must be attached before ani_matching1 plays, so that its first end starts the
        // ring.
        setupMatchingAnimations()
        startLoadingAnimations()
        // The matching ring starts one second after creation, once the loading intro has begun.
        findViewById<LottieAnimationView>(R.id.ani_matching1).postDelayed(
                { findViewById<LottieAnimationView>(R.id.ani_matching1).playAnimation() },
                1000
            )
        // The sub-process wake-up is posted to the view, so it runs after the current setup work
        // on the main thread.
        findViewById<LottieAnimationView>(R.id.ani_matching1).post {
            IpcUtil.wakeupSubProcess()
        }
    }

    /**
     * The back button goes through onBackPressed, so it keeps the same matchFound and cancel
     * rules.
     */
    private fun onBackClicked() {
        onBackPressed()
    }
}
