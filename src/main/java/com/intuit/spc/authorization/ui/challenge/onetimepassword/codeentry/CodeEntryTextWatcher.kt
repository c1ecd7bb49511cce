/*
 * Maps each change in the code field to an entry status and, once the text reaches the expected
 * length, emits the full code.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.codeentry

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import com.intuit.iip.common.LiveEvent

internal class CodeEntryTextWatcher(
    private val codeLength: Int,
    private val codeEntryStatus: MutableLiveData<CodeEntryStatus>,
    private val onCodeEntered: LiveEvent<String>,
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) =
        Unit

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        when {
            charSequence.isEmpty() -> codeEntryStatus.postValue(CodeEntryStatus.BLANK)
            // Only an exact match triggers verification: with codeLength 6, "12345" posts TYPING,
            // "123456" posts VERIFYING and then the code, and longer text posts TYPING.
            charSequence.length == codeLength -> {
                codeEntryStatus.postValue(CodeEntryStatus.VERIFYING)
                onCodeEntered.postValue(charSequence.toString())
            }
            else -> {
                codeEntryStatus.postValue(CodeEntryStatus.TYPING)
            }
        }
    }

    override fun afterTextChanged(editable: Editable) = Unit

}
