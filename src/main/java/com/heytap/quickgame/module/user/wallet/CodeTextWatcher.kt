/*
 * Keeps one cell of the six-cell code input in step with the owning view's focus, filled flags and
 * ready state. Each cell should hold the placeholder followed by at most one character.
 * onTextChanged marks the cell filled and moves focus to the next cell. afterTextChanged puts back
 * a deleted placeholder and, when the cell ends up empty, clears the previous cell and moves focus
 * back to it.
 */
package com.heytap.quickgame.module.user.wallet

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

internal class CodeTextWatcher(
    private val text: EditText,
    private val view: VerifyCodeInputView,
    private val index: Int
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        editable?.let {
            // If the placeholder was deleted, the text is rewritten with exactly one placeholder
            // in front, after any other copies are stripped.
            if (!it.contains(VerifyCodeInputView.getPlaceholder(view))) {
                text.setText("${VerifyCodeInputView.getPlaceholder(view)}${it.toString().replace("\uFEFF", "")}")
            }
            if (it.toString() == VerifyCodeInputView.getPlaceholder(view)) {
                text.setSelection(1)
            }
            VerifyCodeInputView.handleTextChange(view, text, it.length)
            if (editable.isEmpty()) {
                text.setText(VerifyCodeInputView.getPlaceholder(view))
                if (index > 0) {
                    VerifyCodeInputView.setCurrentIndex(view, index - 1)
                    VerifyCodeInputView.getCodeInputs(view)[VerifyCodeInputView.getCurrentIndex(view)].setText(VerifyCodeInputView.getPlaceholder(view))
                    VerifyCodeInputView.getCodeInputs(view)[VerifyCodeInputView.getCurrentIndex(view)].requestFocus()
                }
            }
        }
    }

    override fun onTextChanged(char: CharSequence?, start: Int, before: Int, count: Int) {
        // A length of 2 or more means the placeholder plus a character, for example the
        // placeholder followed by 7. The last cell only sets its flag and keeps focus.
        if (text.text.length >= 2) {
            view.getFilledFlags()[index] = true
            if (index < VerifyCodeInputView.getCodeInputs(view).lastIndex) {
                VerifyCodeInputView.setCurrentIndex(view, index + 1)
                VerifyCodeInputView.getCodeInputs(view)[VerifyCodeInputView.getCurrentIndex(view)].requestFocus()
                VerifyCodeInputView.getCodeInputs(view)[VerifyCodeInputView.getCurrentIndex(view)].setSelection(1)
            }
        } else {
            view.getFilledFlags()[index] = false
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
