/*
 * Compound view that wraps a password field with a label, an error area and a lock icon. Setup in
 * init inflates the binding, caches two colours, wires the field's listeners and starts with the
 * error hidden. Each text change made while the view is shown hides the error and tells the
 * delegate whether the trimmed password is empty. The keyboard Go action is passed on only when
 * the delegate agrees to handle it. Enabling or disabling the view also applies to the field.
 */
package com.intuit.spc.authorization.ui.common.view.passwordinput

import com.intuit.spc.authorization.ui.common.view.focusOutListener
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.intuit.iip.common.util.CommonUtil
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.databinding.PasswordInputViewBinding

class PasswordInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    var passwordInputDelegate: PasswordInputDelegate? = null

    private var linkTextColor: Int = 0

    private var labelTextColor: Int = 0

    private var _viewBinding: PasswordInputViewBinding? = null

    /**
     * Throws if read while the binding is null; init sets the binding before anything reads it.
     */
    private val viewBinding get() = _viewBinding!!

    init {
        // The binding is inflated without a parent and then added, so its root becomes a child of
        // this layout.
        _viewBinding = PasswordInputViewBinding.inflate(LayoutInflater.from(context))
        addView(viewBinding.root)
        // The colours are cached before the listeners are set, because the focus handler reads
        // them.
        linkTextColor = ContextCompat.getColor(context, R.color.intuit_identity_link_color)
        labelTextColor = ContextCompat.getColor(context, R.color.intuit_identity_label_color)
        configurePasswordEditText()
        hideError()
    }

    //get the password value from view and trim whitespaces
    fun getPasswordValue(): String {
        // Trimming makes a whitespace-only password count as empty; for example, "  ab " becomes
        // "ab".
        return viewBinding.passwordET.text!!.toString().trim()
    }

    private fun configurePasswordEditText() {
        // Limits input to 32 characters.
        CommonUtil.setMaxLength(viewBinding.passwordET, 32)
        viewBinding.passwordET.setOnFocusChangeListener { _, hasFocus ->
            viewBinding.passwordTV.setTextColor(if (hasFocus) linkTextColor else labelTextColor)
        }
        viewBinding.passwordET.setOnFocusOutTextChangedListener(focusOutListener { _, _, _ ->
        })
        viewBinding.passwordET.setOnEditorActionListener { _, actionId, _ ->
            var isHandled = false
            // With no delegate, returning false leaves the action to the default handling.
            val delegate = passwordInputDelegate ?: return@setOnEditorActionListener false
            // Only Go is handled; every other action, and a Go the delegate declines, returns
            // false.
            if(actionId == EditorInfo.IME_ACTION_GO) {
                if (delegate.shouldHandleGoAction()) {
                    delegate.handleGoAction()
                    isHandled = true
                }
            }
            isHandled
        }
        viewBinding.passwordET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The callback fires only while the field is on screen, so edits made while it is
                // hidden are not reported.
                if (viewBinding.passwordET.isShown) { passwordDidChange() }
            }
        })
    }

    private fun hideError() {
        viewBinding.errorLayout.visibility = View.GONE
        // The lock icon goes in the right-hand drawable position, and the other sides are cleared.
        viewBinding.passwordET.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sign_in_lock_icon, 0)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // super changes only this layout's state, so the field has to be set on its own.
        viewBinding.passwordET.isEnabled = enabled
    }

    private fun passwordDidChange() {
        hideError()
        // For example, "   " is reported as empty, because the trimmed value is used.
        passwordInputDelegate?.passwordDidChange(getPasswordValue().isEmpty())
    }
}
