package com.intuit.spc.authorization.ui.signin

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.intuit.iip.common.util.CommonUtil

/**
 * Used in the [SignInFragment] to keep track of the value the user enters in the userName EditText.
 */
internal class UserIdTextWatcher(private val persistedUsername: String, private val fragment: SignInFragment) : TextWatcher
{
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
    {
        // Implementation not needed.
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
    {
        // Implementation not needed.
    }

    override fun afterTextChanged(s: Editable)
    {
        // The FIDO link is shown only when the typed ID matches the persisted username ignoring
        // case and FIDO is enabled, so "Alice" matches a stored "alice".
        if (with(CommonUtil) { persistedUsername.equalsIgnoreCase(s.toString()) } && fragment.isFidoEnabled)
        {
            fragment.viewBinding.signInWithFidoTV.visibility = View.VISIBLE
        }
        else
        {
            // Any other text hides the link again, so an edit away from the persisted username
            // removes it.
            fragment.viewBinding.signInWithFidoTV.visibility = View.GONE
        }

        // Validation runs on every change, after the visibility update, whatever the FIDO outcome.
        fragment.validateUserId(s.toString())
    }
}
