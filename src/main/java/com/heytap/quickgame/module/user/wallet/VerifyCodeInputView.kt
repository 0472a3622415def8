/*
 * Inflates six code cells from a layout and runs them as a single verification-code field. Each
 * cell has its own CodeTextWatcher, which reaches this view's private index, cell list and
 * placeholder through companion accessors and calls handleTextChange after every edit.
 * updateCodeState rebuilds readiness from the per-cell filled flags and reports it to the
 * listener. getVerifyCode reads the code back without placeholders, and setVerifyCode fills the
 * cells after a short delay.
 */
package com.heytap.quickgame.module.user.wallet

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import app.core.InputMethodUtil
import com.heytap.quickgame.R

/**
 * @Title: 快应用验证码输入
 */
class VerifyCodeInputView(context: Context, attr: AttributeSet) : RelativeLayout(context, attr) {

    // Invisible prefix kept in every cell so that a delete in an emptied cell can be detected
    private val placeholder = "\uFEFF"
    /**
     * Holds one flag per cell, set by the watchers. The code counts as ready only when no flag is
     * false.
     */
    private val filledFlags = mutableListOf(false, false, false, false, false, false)
    private var currentIndex = 0
    private var codeReady = false
    private var errorState = false
    private var codeReadyListener: ((Boolean) -> Unit)? = null
    private var codeInputs = mutableListOf<EditText>()

    init {
        inflate(context, R.layout.view_verify_code_input, this)
        initCodeViews()
    }

    private fun focusCodeInputDelayed(input: EditText) {
        input.postDelayed({ hideKeyboardAndFocus(input) }, 200)
    }

    private fun hideKeyboardAndFocus(input: EditText) {
        InputMethodUtil.hideKeyboard(findViewById<View>(R.id.code_1).findViewById(R.id.code_content))
        input.requestFocus()
    }

    private fun updateCodeState(input: EditText, len: Int) {
        // More than two characters means a second character landed in a filled cell, and only the
        // character at position 1 is kept. For example, the placeholder followed by "57" becomes
        // "5", and the watcher then restores the placeholder to give the placeholder followed by
        // "5".
        if (len > 2) {
            input.setText(input.text[1].toString())
            input.setSelection(2)
        }
        input.setSelection(input.text.length)
        codeReady = !filledFlags.contains(false)
        codeReadyListener?.invoke(codeReady)
    }

    fun setCodeReadyListener(listener: ((Boolean) -> Unit)?) {
        codeReadyListener = listener
    }

    fun getErrorState() = errorState

    fun setErrorState(state: Boolean) {
        errorState = state
    }

    /**
     * Joins the text of all cells and removes the placeholders, so six filled cells give six
     * characters and empty cells add nothing.
     */
    fun getVerifyCode() = codeInputs.fold("") { code, editText ->
        "$code${editText.text}"
    }.replace(placeholder, "")

    fun initCodeViews() {
        val codes = arrayOf(findViewById<View>(R.id.code_1).findViewById<EditText>(R.id.code_content),
            findViewById<View>(R.id.code_2).findViewById<EditText>(R.id.code_content),
            findViewById<View>(R.id.code_3).findViewById<EditText>(R.id.code_content),
            findViewById<View>(R.id.code_4).findViewById<EditText>(R.id.code_content),
            findViewById<View>(R.id.code_5).findViewById<EditText>(R.id.code_content),
            findViewById<View>(R.id.code_6).findViewById<EditText>(R.id.code_content))
        codeInputs = codes.toMutableList()
        for (index in 0..codeInputs.lastIndex) {
            codeInputs[index].setText(placeholder)
            codeInputs[index].setOnTouchListener { _, event ->
                onCodeTouch(this@VerifyCodeInputView, event)
            }
            // The watcher is added after the placeholder is set, so this initial text causes no
            // focus moves or flag updates.
            codeInputs[index].addTextChangedListener(CodeTextWatcher(codeInputs[index], this, index))
        }
    }

    fun isCodeReady() = codeReady

    fun getFilledFlags() = filledFlags

    fun setCodeReady(codeReady: Boolean) {
        this.codeReady = codeReady
    }

    companion object {
        /**
         * Returning true consumes every touch, so the tapped cell never takes focus itself. On
         * press, the cell at currentIndex is focused 200 ms later, after a keyboard hide is
         * requested.
         */
        private fun onCodeTouch(view: VerifyCodeInputView, event: MotionEvent?): Boolean {
            if (event?.action == MotionEvent.ACTION_DOWN) {
                view.focusCodeInputDelayed(view.codeInputs[view.currentIndex])
            }
            return true
        }

        internal fun handleTextChange(view: VerifyCodeInputView, input: EditText, len: Int) {
            view.updateCodeState(input, len)
        }

        internal fun getCurrentIndex(view: VerifyCodeInputView) = view.currentIndex
        internal fun getCodeInputs(view: VerifyCodeInputView) = view.codeInputs
        internal fun getPlaceholder(view: VerifyCodeInputView) = view.placeholder
        internal fun setCurrentIndex(view: VerifyCodeInputView, value: Int) {
            view.currentIndex = value
        }

        private fun fillCodeDigits(view: VerifyCodeInputView, code: String) {
            for (index in 0..view.codeInputs.lastIndex) {
                // Codes longer than six characters are cut off and shorter ones fill only the
                // leading cells. Each write fires that cell's watcher, which moves focus forward.
                if (index >= code.length) {
                    break
                } else {
                    view.codeInputs[index].setText(view.placeholder + code[index])
                }
            }
        }
    }

    fun setVerifyCode(code: String?) {
        code?.takeIf { it.isNotEmpty() }?.let {
            postDelayed({ fillCodeDigits(this@VerifyCodeInputView, it) }, 300)
        }
    }

}
