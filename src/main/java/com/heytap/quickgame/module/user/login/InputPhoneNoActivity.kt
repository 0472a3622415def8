/*
 * Collects a phone number and calling code, checks the number through the login service, runs a
 * captcha and a risk check, has a verification code sent, and then opens the code-entry screen.
 * The Next button drives the chain: it stores zone and mobile on UserLoginService and calls login,
 * whose success leads to showCaptcha. The captcha token goes to sendSmsCode, which sets
 * captchaPassed and codeSent before navigateToVerify checks both. The inputType value from the
 * launch intent picks the login or bind wording, the send type and the verify type. Event bus
 * registration in onSafeCreate is undone in onDestroy, and the subscribed events close the screen.
 */
package com.heytap.quickgame.module.user.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.core.CaptchaHelper
import app.core.DisplayUtils
import app.core.InputMethodUtil
import com.nearme.play.net.core.callback.ResponseCallback
import app.core.ResponseError
import com.dx.mobile.captcha.DXCaptchaEvent
import com.heytap.instant.game.web.proto.common.Response
import com.heytap.instant.game.web.proto.common.ResponseCode
import com.heytap.intl.instant.game.proto.login.AccountInfoRsp
import com.heytap.quickgame.R
import com.heytap.quickgame.feature.region.SelectCountryAreaCodeActivity
import com.heytap.quickgame.module.country.Country
import com.nearme.play.common.event.CodeMessageEvent
import com.nearme.play.common.util.EventBusUtil
import com.nearme.play.common.util.ViewClickHelper
import com.nearme.play.common.util.authority.PermissionResultCallback
import com.nearme.play.module.base.activity.BaseStatActivity
import com.nearme.play.uiwidget.QgButton
import com.nearme.play.uiwidget.QgEditText
import com.nearme.play.uiwidget.QgTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InputPhoneNoActivity : BaseStatActivity(), PermissionResultCallback {

    /**
     * Set only when the server reports the code was sent. Together with captchaPassed it gates
     * navigateToVerify, and both are cleared there, so a later attempt must set them again.
     */
    private var codeSent: Boolean = false
    private var captchaPassed: Boolean = false
    /**
     * Launch mode from key_input_phone_no_type, default 1. Types 1 and 4 keep the login wording
     * and any other value gets the bind wording, while type 2 also selects the bind captcha, the
     * bind send type and the already-registered check.
     */
    private var inputType: Int = 1

    override fun onCreateStatPageInfo(): Nothing? {
        return null
    }

    override fun hasCardContent(): Boolean {
        return true
    }

    /**
     * Marks the input as invalid: it shows the message, recolors the stroke and highlight, selects
     * the whole number so typing replaces it, and disables Next. The phone watcher undoes all of
     * this on the next edit.
     */
    private fun showError(errRes: Int) {
        findViewById<QgTextView>(R.id.error_msg).setText(errRes)
        findViewById<QgEditText>(R.id.phone_no_input_area).setFocusedStrokeColor(Color.parseColor("#EC3E50"))
        findViewById<QgEditText>(R.id.phone_no_input_area).setHighlightColor(Color.parseColor("#55EC3E50"))
        val text = findViewById<QgEditText>(R.id.phone_no_input_area).text
        findViewById<QgEditText>(R.id.phone_no_input_area).requestFocus()
        findViewById<QgEditText>(R.id.phone_no_input_area).setSelection(0, text!!.length)
        findViewById<QgButton>(R.id.next_btn).isEnabled = false
    }

    /**
     * The verification code is requested only after the risk check succeeds, with send type 2 for
     * binding and 1 otherwise. A success code moves on and a phone-format code shows the error;
     * any other code leaves the flags and the screen unchanged.
     */
    private fun sendSmsCode(scene: String, token: String, mobile: String) {
        CaptchaHelper.getInstance().postRiskAuth(scene, token, mobile, object : ResponseCallback<Response<String>>() {
            override fun onSuccess(t: Response<String>) {
                captchaPassed = true
                UserLoginService.sendVerifyCode(
                    if (inputType == 2) 2 else 1,
                    object : ResponseCallback<String>() {
                        override fun onFailure(error: ResponseError) {

                        }

                        override fun onSuccess(code: String) {
                            if (code == ResponseCode.SUCCESS.code) {
                                codeSent = true
                                navigateToVerify()
                            } else if (code == ResponseCode.PHONE_FORMAT_ERROR.code) {
                                codeSent = false
                                showError(R.string.phone_no_error)
                            }
                        }
                    }
                )
            }

            override fun onFailure(error: ResponseError) {

            }
        })
    }

    private fun navigateToVerify() {
        // Both flags must be set. Clearing them before the activity starts means a second
        // send-success callback finds captchaPassed false and cannot open the screen again.
        if (codeSent && captchaPassed) {
            codeSent = false
            captchaPassed = false
            val intent = Intent(context, VerifyCodeActivity::class.java)
            // Map the input type to the verify type expected by the verify screen
            intent.putExtra(
                "key_verify_type", when (inputType) {
                    // For example, inputType 3 falls to the else branch and sends verify type 4,
                    // while type 4 shares verify type 1 with plain login.
                    1 -> 1
                    2 -> 3
                    4 -> 1
                    else -> 4
                }
            )
            // The unmapped inputType is passed as well, under its own key.
            intent.putExtra("key_code_type", inputType)
            startActivity(intent)
        }
    }

    private fun showCaptcha(scene: String, mobile: String) {
        // The captcha is labeled Bind for type 2 and Login otherwise. Only a success event that
        // carries a token continues; any other event or a missing token ends the chain here.
        CaptchaHelper.getInstance().showCaptcha(this, if (inputType == 2) "Bind" else "Login") { webView, dxCaptchaEvent, responseData ->
            if (dxCaptchaEvent == DXCaptchaEvent.DXCAPTCHA_SUCCESS) {
                val token = responseData["token"]
                if (token != null) {
                    sendSmsCode(scene, token, mobile)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the area-code picker started with REQUEST_CODE are handled, and a
        // cancelled pick keeps the current code.
        if (REQUEST_CODE == requestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val country: Country? = data.getParcelableExtra("EXTRA_SELECT_COUNTRYCODE")
                // A missing country blanks the code, which the region watcher turns into a left
                // padding of (0 - 3) * 10 + 66 = 36 dp.
                findViewById<QgTextView>(R.id.region_no_text).text = country?.callingCode ?: ""
            }
        }
    }

    override fun onCancel() {
    }

    /**
     * Finishes the screen when a LoginPlaceholder event is posted; delivery happens on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindPhoneSuccessEvent(event: LoginPlaceholder) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerSafely in onSafeCreate, so the destroyed activity stops receiving
        // events.
        EventBusUtil.unregister(this)
    }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        // Registration comes before any other setup, so the finishing events are received for the
        // screen's whole lifetime.
        EventBusUtil.registerSafely(this)
        UserLoginService.fetchRegion(null)
        inputType = intent.getIntExtra("key_input_phone_no_type", 1)
        setContentView(R.layout.activity_phone_no_input)
        setTitle(getString(R.string.login_title))
        // Any type other than 1 or 4 replaces the login title just set with the bind title and the
        // bind subtitle.
        if (!(inputType == 1 ||
                        inputType == 4)) {
            setTitle(R.string.bind_btn)
            findViewById<QgTextView>(R.id.login_subtitle).setText(R.string.bind_tip)
        }
        findViewById<QgTextView>(R.id.region_no_text).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Shift the phone input so it starts after the area code
                    findViewById<QgEditText>(R.id.phone_no_input_area).setPadding(
                            DisplayUtils.dpToPx(context.resources, ((s.length - 3) * 10 + 66).toFloat()),
                            findViewById<QgEditText>(R.id.phone_no_input_area).paddingTop,
                            findViewById<QgEditText>(R.id.phone_no_input_area).paddingRight,
                            findViewById<QgEditText>(R.id.phone_no_input_area).paddingBottom)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        findViewById<QgEditText>(R.id.phone_no_input_area).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit restores the normal stroke and highlight, clears any error left by
                // showError, and enables Next only for non-empty text.
                findViewById<QgEditText>(R.id.phone_no_input_area).setFocusedStrokeColor(Color.parseColor(if (DisplayUtils.isNightMode(context)) {
                    "#333333"
                } else {
                    "#262626"
                }))
                findViewById<QgEditText>(R.id.phone_no_input_area).setHighlightColor(Color.parseColor("#22FD8326"))
                findViewById<QgTextView>(R.id.error_msg).text = ""
                val text = findViewById<QgEditText>(R.id.phone_no_input_area).text
                findViewById<QgButton>(R.id.next_btn).isEnabled = !(text == null || text.isEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Type 4 refills the number and zone saved in UserLoginService.
        if (inputType == 4) {
            findViewById<QgEditText>(R.id.phone_no_input_area).setText(UserLoginService.mobile)
            // The zone is stored without the plus sign, so the plus is added back for display.
            findViewById<QgTextView>(R.id.region_no_text).text = "+${UserLoginService.zone}"
        } else {
            val phoneNo = ""
            if (phoneNo.isEmpty()) {
                // Focus and the soft keyboard are requested 200 ms later, from the view's message
                // queue.
                findViewById<QgEditText>(R.id.phone_no_input_area).postDelayed({
                    findViewById<QgEditText>(R.id.phone_no_input_area).requestFocus()
                    InputMethodUtil.showSoftInput(findViewById<QgEditText>(R.id.phone_no_input_area))
                }, 200)
            } else {
                findViewById<QgEditText>(R.id.phone_no_input_area).setText("")
            }
        }

        findViewById<QgTextView>(R.id.region_no_text).setOnClickListener {
            ViewClickHelper.disableClickTemporarily(it)
            startActivityForResult(Intent(context, SelectCountryAreaCodeActivity::class.java),
                    REQUEST_CODE)
        }

        findViewById<QgButton>(R.id.next_btn).setOnClickListener {
            ViewClickHelper.disableClickTemporarily(it)
            // The plus sign is stripped, so "+86" is stored as "86". Both zone and mobile are
            // written to UserLoginService before login is called.
            UserLoginService.zone = findViewById<QgTextView>(R.id.region_no_text).text.toString().replace("+", "")
            UserLoginService.mobile = findViewById<QgEditText>(R.id.phone_no_input_area).text.toString()
            UserLoginService.login(object : ResponseCallback<AccountInfoRsp>() {
                override fun onFailure(error: ResponseError) {

                }

                override fun onSuccess(t: AccountInfoRsp) {
                    // A bind attempt for a number that is already registered stops with an error
                    // instead of a captcha. Every other successful login opens the captcha for the
                    // current input.
                    if (inputType == 2 && t.isRegister) {
                        captchaPassed = false
                        showError(R.string.phone_no_binded)
                    } else {
                        showCaptcha(if (inputType == 2) {
                            "Bind"
                        } else {
                            "Login"
                        }, findViewById<QgEditText>(R.id.phone_no_input_area).text.toString())
                    }
                }
            })
        }
        // Type 4 starts the whole chain at once with the refilled number, after all listeners are
        // attached.
        if (inputType == 4) {
            findViewById<QgButton>(R.id.next_btn).performClick()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginLsEvent(event: CodeMessageEvent) {
        // Only event code 7 closes this screen; other codes are ignored.
        if (event.code == 7) {
            finish()
        }
    }

    override fun onGranted() {

    }

    override fun onRationaleNeeded(list: MutableList<String>?) {

    }

    override fun onDenied(list: MutableList<String>?) {

    }

    companion object {
        /**
         * Request code that matches the area-code picker result in onActivityResult.
         */
        private const val REQUEST_CODE = 950
    }
}
