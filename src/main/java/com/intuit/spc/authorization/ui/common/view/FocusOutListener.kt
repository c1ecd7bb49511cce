package com.intuit.spc.authorization.ui.common.view

import android.widget.EditText
import com.intuit.identity.custom.widget.TypeFacedEditText

/**
 * A [TypeFacedEditText.OnFocusOutTextChangedListener] that runs [onFocusOutTextChanged] with the
 * field, its text and whether the text came from autofill.
 */
internal fun focusOutListener(
    onFocusOutTextChanged: (view: EditText, text: CharSequence?, wasAutoFilled: Boolean) -> Unit
): TypeFacedEditText.OnFocusOutTextChangedListener =
    object : TypeFacedEditText.OnFocusOutTextChangedListener {
        override fun onFocusOutTextChanged(view: EditText, text: CharSequence?, wasAutoFilled: Boolean) {
            onFocusOutTextChanged(view, text, wasAutoFilled)
        }
    }
