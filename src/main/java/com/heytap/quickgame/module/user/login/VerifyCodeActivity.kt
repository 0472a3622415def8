/*
 * Runs the screen where the user enters a six-digit SMS code after giving a phone number, for
 * registration, login, or binding the phone to an account. The code is typed into six
 * single-character boxes; each box keeps an invisible placeholder character in front of its digit,
 * and a shared watcher moves focus between boxes and records which are filled. The next button is
 * enabled only when all six boxes are filled and no rate-limit error is pending. Pressing it asks
 * UserLoginService to check the code, then, by verify type, opens account binding, logs in, or
 * sends a bind request. A 60-second countdown controls when the resend button is shown.
 */
package com.heytap.quickgame.module.user.login

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.heytap.instant.game.web.proto.common.Response
import com.heytap.instant.game.web.proto.common.ResponseCode
import com.heytap.intl.instant.game.proto.login.AccountBindReq
import com.heytap.intl.instant.game.proto.login.LoginSeaRsp
import com.heytap.intl.instant.game.proto.login.MobileLoginReq
import com.heytap.quickgame.R
import com.heytap.quickgame.module.user.UserBusinessImpl
import com.nearme.play.common.event.CodeMessageEvent
import com.nearme.play.common.stat.StatConstant
import com.nearme.play.common.stat.StatManager
import com.nearme.play.common.util.ContextSettingsUtils
import com.nearme.play.common.util.DialogFactory
import com.nearme.play.common.util.EventBusUtil
import com.nearme.play.common.util.ViewClickHelper
import com.nearme.play.log.QGLog
import com.nearme.play.module.base.activity.BaseStatActivity
import com.nearme.play.uiwidget.QgButton
import com.nearme.play.uiwidget.QgTextView

import app.core.InputMethodUtil
import app.core.NetworkUtils
import app.core.ResourceKey
import com.nearme.play.net.core.callback.ResponseCallback
import app.core.ResponseError
import app.core.ServiceLocatorHolder
import app.core.UserService

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VerifyCodeActivity : BaseStatActivity() {
    /**
     * Sends a new code when resend is tapped, with the label "Bind" or "Login" chosen from
     * codeType.
     */
    private var codeSender: CaptchaVerifier? = null
    /**
     * Spinner dialog, created on the first press of the next button and reused after that.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Kept so onDestroy can cancel it; otherwise its callbacks would keep touching views after the
     * activity is gone.
     */
    private var countDownTimer: CountDownTimer? = null
    //验证码是否错误，影响下一步按钮状态
    private var hasError = false
    /**
     * Read from the intent in onSafeCreate; it only picks the resend label.
     */
    private var codeType = CODE_TYPE_LOGIN
    /**
     * Picks the title texts and the action run after a good code; the intent default is
     * VERIFY_TYPE_BIND_FROM, not this initial value.
     */
    private var verifyType = VERIFY_TYPE_LOGIN
    /**
     * The six code boxes in on-screen order; CodeTextWatcher uses an index into this list to move
     * focus forward and back.
     */
    private var codeInputs: List<EditText> = ArrayList()
    /**
     * Prefilled into every box, so a box that looks empty still holds a character and a backspace
     * in it produces an edit the watcher can react to. It is stripped out before the code is sent.
     */
    private val placeholder = "\uFEFF"
    /**
     * One flag per box, set by CodeTextWatcher.onTextChanged when its box holds the placeholder
     * plus a digit; a single false keeps the next button disabled.
     */
    val filledFlags = mutableListOf(false, false, false, false, false, false)

    override fun onCreateStatPageInfo(): ResourceKey {
        return ResourceKey("50", "5083")
    }
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
        EventBusUtil.unregister(this)
    }
    override fun onResume() {
        super.onResume()
        // The exposure statistic is reported only for the two bind flows.
        if (verifyType == VERIFY_TYPE_BIND_FROM || verifyType == VERIFY_TYPE_BIND_TO) {
            val event = StatManager.getInstance()
                    .createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true))
            event.putValue("mod_id", onCreateStatPageInfo().id)//模块 id
            event.putValue("page_id", onCreateStatPageInfo().name)//页面 id
            event.send()
        }
    }
    override fun onSafeCreate(savedInstanceState: Bundle?) {
        EventBusUtil.registerSafely(this)
        // Both values come from the intent that started this screen; missing extras fall back to
        // the defaults given here.
        codeType = intent.getIntExtra(KEY_CODE_TYPE, CODE_TYPE_LOGIN)
        verifyType = intent.getIntExtra(KEY_VERIFY_TYPE, VERIFY_TYPE_BIND_FROM)
        setContentView(R.layout.activity_verify_code)
        codeSender = CaptchaVerifier(this)
        val activity: VerifyCodeActivity = this
        findViewById<QgTextView>(R.id.phone_no_change_btn).setOnClickListener {
            ViewClickHelper.disableClickTemporarily(it)
            onBackPressed()
        }
        // The first countdown starts at once, so resend stays hidden for 60 seconds after the
        // screen opens.
        startCountDown()
        findViewById<QgTextView>(R.id.resend_btn).setOnClickListener { view ->
            ViewClickHelper.disableClickTemporarily(view)
            // Blocks repeat taps until the send callback runs, whatever the result.
            view.isClickable = false
            // Clears a pending rate-limit error; the next button picks this up on the next edit,
            // when refreshCodeInput calls updateNextButtonState.
            hasError = false
            val bindType = if (codeType == CODE_TYPE_BIND) "Bind" else "Login"
            QGLog.d("dev", "onSafeCreate bindTYPE=$bindType")

            // Throws if no mobile number has been stored.
            val mobile = UserLoginService.mobile!!
            codeSender?.startCaptcha(bindType, mobile) { success ->
                view.isClickable = true
                if (success) {
                    // A new timer starts only after a successful send. The resend button is
                    // visible only once the previous timer has finished, so timers never overlap
                    // here.
                    startCountDown()
                }
            }
        }
        // Without account info there is nothing to verify, so the screen closes before the rest of
        // the UI is wired up.
        if (UserLoginService.accountInfo == null) {
            finish()
            return
        }
        val accountInfo = UserLoginService.accountInfo!!
        // an already registered number skips registration and logs in directly
        if (verifyType == VERIFY_TYPE_REGISTER && accountInfo.isRegister) {
            verifyType = VERIFY_TYPE_LOGIN
        }
        setTitle(when (verifyType) {
            VERIFY_TYPE_REGISTER -> R.string.register_title
            VERIFY_TYPE_LOGIN -> R.string.login_title
            else -> R.string.bind_btn
        })

        findViewById<QgTextView>(R.id.login_subtitle).setText(when (verifyType) {
            VERIFY_TYPE_REGISTER -> R.string.register_verify_subtitle
            VERIFY_TYPE_LOGIN -> R.string.login_verify_subtitle
            else -> R.string.bind_phone_no_tip
        })

        findViewById<QgButton>(R.id.next_btn).setText(when (verifyType) {
            VERIFY_TYPE_REGISTER -> R.string.register_title
            VERIFY_TYPE_LOGIN -> R.string.login_title
            else -> R.string.bind_btn
        })
        findViewById<QgTextView>(R.id.phone_no_text)
                .setText("+${UserLoginService.zone} ${UserLoginService.mobile}")

        findViewById<QgButton>(R.id.next_btn).setOnClickListener { view ->
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                ContextSettingsUtils.setIntValue(com.nearme.play.card.impl.R.string.no_network)
                return@setOnClickListener
            }
            if (activity.loadingDialog == null) {
                activity.loadingDialog = DialogFactory.createRotatingSpinnerDialog(activity, getString(R.string.loading), null)
            }
            activity.loadingDialog?.show()
            // Joins the six boxes in order; each holds the placeholder plus one digit, so
            // stripping the placeholder below leaves a six-character code.
            var inputCode = ""
            for (input in activity.codeInputs) {
                inputCode += input.text
            }
            // Stays unclickable until onSuccess or onError runs.
            view.isClickable = false
            UserLoginService.checkVerifyCode(activity.codeType,
                inputCode.replace(placeholder, ""), object : ResponseCallback<String>() {
                override fun onSuccess(code: String) {
                    activity.loadingDialog?.dismiss()
                    view.isClickable = true
                    // After a good code, the work depends on verifyType: register opens
                    // BindAccountActivity, login sends a mobile login, BIND_FROM binds the current
                    // user's account, and BIND_TO binds the account of the stored session.
                    if (code == ResponseCode.SUCCESS.code) {
                        when (verifyType) {
                            VERIFY_TYPE_REGISTER -> {
                                val intent = Intent(context,
                                    BindAccountActivity::class.java)
                                intent.putExtra("key_bind_type", 1)
                                startActivity(intent) }
                            VERIFY_TYPE_LOGIN -> {
                                val request = MobileLoginReq()
                                // The phone identity is sent as "zone-mobile", the same form the
                                // bind requests below use.
                                request.setOpenId("${UserLoginService.zone}-${UserLoginService.mobile}")
                                request.setCodeToken(UserLoginService.token)
                                UserLoginService.loginByMobile(request, LoginCallback())
                            }
                            VERIFY_TYPE_BIND_FROM -> {
                                val user = ServiceLocatorHolder.get(UserService::class.java).getCurrentUser()
                                val request = AccountBindReq()
                                request.setUid(user.uid)
                                request.setFromOpenId(user.openId)
                                request.setFromLoginType(1)
                                request.setToOpenId("${UserLoginService.zone}-${UserLoginService.mobile}")
                                request.setToLoginType(4)
                                request.setToken(user.authCode)
                                request.setCodeToken(UserLoginService.token)
                                // BindStatCallback reports the result and closes this screen on
                                // success.
                                UserLoginService.bindAccount(request, BindStatCallback(activity))
                            }

                            VERIFY_TYPE_BIND_TO -> {
                                val bindSeaReq = AccountBindReq()
                                bindSeaReq.setFromOpenId(UserLoginService.session?.loginId)
                                bindSeaReq.setFromLoginType(1)
                                bindSeaReq.setToOpenId("${UserLoginService.zone}-${UserLoginService.mobile}")
                                bindSeaReq.setToLoginType(4)
                                bindSeaReq.setToken(UserLoginService.session?.authCodeOrToken)
                                bindSeaReq.setCodeToken(UserLoginService.token)
                                // BindCallback completes the login from the session data on
                                // success.
                                UserLoginService.bindSeaAccount(bindSeaReq, BindCallback(activity))
                            }
                        }
                    } else if (code == ResponseCode.USER_CHECK_TOO_MATCH_ERROR.code) {
                        ContextSettingsUtils.setIntValue(R.string.verify_fail_limited)
                        hasError = true
                        findViewById<QgTextView>(R.id.verify_code_error_tip).visibility = View.VISIBLE
                        updateNextButtonState()
                    } else {
                        // For any other failure, only the button is disabled; hasError stays
                        // false, so the next edit in any box can enable it again.
                        findViewById<QgTextView>(R.id.verify_code_error_tip).visibility = View.VISIBLE
                        findViewById<QgButton>(R.id.next_btn).isEnabled = false
                    }
                }

                override fun onError(error: ResponseError?) {
                    // On a request error, only the button and the dialog are reset; no message is
                    // shown here.
                    view.isClickable = true
                    activity.loadingDialog?.dismiss()
                }
            })
        }
        findViewById<TextView>(R.id.title).visibility = View.GONE
        // The keyboard is opened on the first box 200 ms later, once the layout is in place.
        findViewById<View>(R.id.code_1).postDelayed({
            InputMethodUtil.showSoftInput(findViewById<View>(R.id.code_1).findViewById(R.id.code_content))
            findViewById<View>(R.id.code_1).requestFocus()
        }, 200L)
        // Each box layout holds an EditText with the same id, so it is looked up inside its own
        // container.
        val input1 = findViewById<View>(R.id.code_1).findViewById<EditText>(R.id.code_content)
        val input2 = findViewById<View>(R.id.code_2).findViewById<EditText>(R.id.code_content)
        val input3 = findViewById<View>(R.id.code_3).findViewById<EditText>(R.id.code_content)
        val input4 = findViewById<View>(R.id.code_4).findViewById<EditText>(R.id.code_content)
        val input5 = findViewById<View>(R.id.code_5).findViewById<EditText>(R.id.code_content)
        val input6 = findViewById<View>(R.id.code_6).findViewById<EditText>(R.id.code_content)
        codeInputs = mutableListOf(input1, input2, input3, input4, input5, input6)
        for (i in 0 until codeInputs.size) {
            val text = codeInputs[i]
            // Setting the placeholder runs the watcher below only if it is added first; here it is
            // added afterwards, so this setText does not touch filledFlags.
            text.setText(placeholder)
            // Returning true consumes the touch when the box is not focused, so the user cannot
            // tap into another box; focus moves only through the watcher. A focused box gets its
            // touches as normal.
            text.setOnTouchListener { v, _ ->
                val ret = v.isFocused.not()
                ret
            }
            text.addTextChangedListener(CodeTextWatcher(text, activity, i))
        }
    }

    fun startCountDown() {
        findViewById<QgTextView>(R.id.count_down).visibility = View.VISIBLE
        findViewById<QgTextView>(R.id.resend_btn).visibility = View.GONE

        // Runs for 60 s with 1 s ticks; the label shows whole seconds left, for example 59999 ms
        // shows "59s". When it finishes, the label is swapped for the resend button.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                findViewById<QgTextView>(R.id.count_down).visibility = View.GONE
                findViewById<QgTextView>(R.id.resend_btn).visibility = View.VISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
                findViewById<QgTextView>(R.id.count_down).text = "${millisUntilFinished / 1000}s"
            }
        }.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item's id and its title share the same string resource, and menu.getItem(0) assumes
        // this is the only item in the menu.
        menu.addSubMenu(0, R.string.verify_code_help, 0, R.string.verify_code_help)
        val item = menu.getItem(0)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        item.setIcon(R.mipmap.ic_help)
        item.setOnMenuItemClickListener {
            startActivity(Intent(context, VerifyCodeHelpActivity::class.java))
            true
        }
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginLsEvent(evt: CodeMessageEvent) {
        // Only an event whose code equals 7 closes this screen; other codes are ignored.
        if (evt.code == 7) {
            finish()
        }
    }

    /**
     * A box holds placeholder plus one digit (length 2). At length 3, only the character at index
     * 1 is kept. Setting text without the placeholder makes CodeTextWatcher put it back in front,
     * so the box again has length 2. Each edit also hides the error tip and re-evaluates the next
     * button.
     */
    private fun refreshCodeInput(text: EditText, length: Int) {
        if (length > 2) {
            val correctChar = text.text[1]
            text.setText("$correctChar")
            text.setSelection(2)
        }
        text.setSelection(text.text.length)
        findViewById<QgTextView>(R.id.verify_code_error_tip).visibility = View.GONE

        updateNextButtonState()
    }

    /**
     * Returns whether the button was enabled. Example: flags with one false, or hasError true,
     * give false.
     */
    private fun updateNextButtonState(): Boolean {
        if (hasError || filledFlags.contains(false)) {
            findViewById<QgButton>(R.id.next_btn).isEnabled = false
            return false
        }
        findViewById<QgButton>(R.id.next_btn).isEnabled = true
        return true
    }

    private class LoginCallback : ResponseCallback<Response<LoginSeaRsp>>() {
        override fun onSuccess(rsp: Response<LoginSeaRsp>) {
            // The cast assumes the registered UserService is UserBusinessImpl; login type 4
            // matches the type used for the phone identity in the bind requests.
            ServiceLocatorHolder.get(UserService::class.java)?.apply {
                (this as UserBusinessImpl).onLoginResponse("${UserLoginService.zone}-${UserLoginService.mobile}", 4, "", "", rsp)
            }
        }

        override fun onError(error: ResponseError) {
            ContextSettingsUtils.setIntValue(R.string.upgrade_tips_network_error)
        }
    }

    /**
     * Used for VERIFY_TYPE_BIND_TO. On success it finishes the login with the stored session's id,
     * type and token; on the two conflict codes it reports failure and tells the user the number
     * is already bound. Any other response code is not handled.
     */
    private class BindCallback(private val activity: VerifyCodeActivity) : ResponseCallback<Response<LoginSeaRsp>>() {
        override fun onSuccess(rsp: Response<LoginSeaRsp>) {
            if (rsp.code == ResponseCode.SUCCESS.code) {
                activity.reportBindResult("success")
                ServiceLocatorHolder.get(UserService::class.java)?.apply {
                    (this as UserBusinessImpl).onLoginResponse(UserLoginService.session?.loginId,
                        UserLoginService.session!!.loginType, UserLoginService.session?.authCodeOrToken, "", rsp)
                }
            }
            else if (rsp!!.code == ResponseCode.USER_EXISTS_ERROR.code || rsp.code == ResponseCode.USER_TO_BIND_FROM_ERROR.code) {
                activity.reportBindResult("fail")
                ContextSettingsUtils.setIntValue(R.string.phone_no_binded)
            }
        }

        override fun onError(error: ResponseError) {
            activity.reportBindResult("fail")
            ContextSettingsUtils.setIntValue(R.string.upgrade_tips_network_error)
        }
    }

    /**
     * Sends the bind-complete statistic with this page's ids and the given result text, "success"
     * or "fail".
     */
    private fun reportBindResult(resultCode: String) {
        val event = StatManager.getInstance()
                .createEvent(
                        StatConstant.StatEvent.OVERSEA_COMPLETE_BIND,
                        StatManager.getStatType(true)
                )
        event.putValue("mod_id", onCreateStatPageInfo().id)
        event.putValue("page_id", onCreateStatPageInfo().name)
        event.putValue("cont_desc", "fb_bind_phone")
        event.putValue("result_code", resultCode)
        event.send()
    }

    /**
     * Used for VERIFY_TYPE_BIND_FROM. It sends the same bind statistic that reportBindResult
     * builds, but builds it inline. Only on success does it post LoginPlaceholder and close the
     * screen; on the conflict codes the screen stays open with a message.
     */
    private class BindStatCallback(private val activity: VerifyCodeActivity) : ResponseCallback<Response<Any>>() {
        override fun onSuccess(rsp: Response<Any>) {
            if (rsp.code == ResponseCode.SUCCESS.code) {
                var event = StatManager.getInstance().createEvent(
                    StatConstant.StatEvent.OVERSEA_COMPLETE_BIND,
                    StatManager.getStatType(true))
                event.putValue("page_id", activity.onCreateStatPageInfo().name)
                event.putValue("mod_id", activity.onCreateStatPageInfo().id)
                event.putValue("cont_desc", "fb_bind_phone")
                event.putValue("result_code", "success")
                event.send()

                val event2 = LoginPlaceholder()
                EventBusUtil.post(event2)
                activity.finish()
            }
            else if (rsp!!.code == ResponseCode.USER_EXISTS_ERROR.code || rsp.code == ResponseCode.USER_TO_BIND_FROM_ERROR.code) {
                var event = StatManager.getInstance().createEvent(
                    StatConstant.StatEvent.OVERSEA_COMPLETE_BIND,
                    StatManager.getStatType(true))
                event.putValue("page_id", activity.onCreateStatPageInfo().name)
                event.putValue("mod_id", activity.onCreateStatPageInfo().id)
                event.putValue("cont_desc", "fb_bind_phone")
                event.putValue("result_code", "fail")
                event.send()

                ContextSettingsUtils.setIntValue(R.string.phone_no_binded)
            }
        }

        override fun onError(error: ResponseError) {
            var event = StatManager.getInstance().createEvent(
                StatConstant.StatEvent.OVERSEA_COMPLETE_BIND,
                StatManager.getStatType(true))
            event.putValue("page_id", activity.onCreateStatPageInfo().name)
            event.putValue("mod_id", activity.onCreateStatPageInfo().id)
            event.putValue("cont_desc", "fb_bind_phone")
            event.putValue("result_code", "fail")
            event.send()
            ContextSettingsUtils.setIntValue(R.string.upgrade_tips_network_error)
        }
    }

    /**
     * One watcher per box, knowing its own index so it can move focus to the next or previous box
     * in codeInputs.
     */
    private class CodeTextWatcher(
            private val text: EditText,
            private val activity: VerifyCodeActivity,
            private val index: Int) : TextWatcher {
        override fun afterTextChanged(content: Editable?) {
            content?.apply {
                // If an edit removed the placeholder, it is put back in front of whatever text is
                // left, for example "5" becomes placeholder + "5".
                if (!contains(activity.placeholder)) {
                    text.setText("${activity.placeholder}${toString().replace("\uFEFF", "")}")
                }
                // If the box holds only the placeholder, the cursor is placed after it, so new
                // input lands behind it.
                if (this.toString() == activity.placeholder) {
                    text.setSelection(1)
                }
                activity.refreshCodeInput(text, this.length)
                // Empty means backspace removed the placeholder from a box with no digit. The box
                // is reset, and the previous box is cleared and focused, so backspace moves left
                // through the boxes; box 0 has no previous box.
                if (this.isEmpty()) {
                    text.setText(activity.placeholder)

                    if (index > 0) {
                        activity.codeInputs[index - 1].setText(activity.placeholder)
                        activity.codeInputs[index - 1].requestFocus()
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Length 2 or more means placeholder plus a digit. The flag is set and focus moves
            // right, with the cursor after the next box's placeholder. The last box (index 5)
            // keeps focus.
            if (text.text.length >= 2) {
                activity.filledFlags[index] = true
                if (index < activity.codeInputs.size - 1) {
                    activity.codeInputs[index + 1].requestFocus()
                    activity.codeInputs[index + 1].setSelection(1)
                }
            } else {
                activity.filledFlags[index] = false
            }
        }
    }

    companion object {
        /**
         * Intent extra names read in onSafeCreate.
         */
        private const val KEY_CODE_TYPE = "key_code_type"
        private const val KEY_VERIFY_TYPE = "key_verify_type"

        /**
         * Values for KEY_CODE_TYPE; only CODE_TYPE_BIND changes the resend label, to "Bind".
         */
        private const val CODE_TYPE_LOGIN = 1
        private const val CODE_TYPE_BIND = 2

        /**
         * Values for KEY_VERIFY_TYPE, which choose the titles and the action after a good code.
         */
        private const val VERIFY_TYPE_REGISTER = 1
        private const val VERIFY_TYPE_LOGIN = 2
        private const val VERIFY_TYPE_BIND_FROM = 3
        private const val VERIFY_TYPE_BIND_TO = 4
    }
}
