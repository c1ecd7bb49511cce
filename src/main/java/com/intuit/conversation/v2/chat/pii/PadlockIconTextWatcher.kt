/*
 * Runs after each edit of an EditText and calls updateMargin with all zeros on a padlock icon.
 * This happens only when the text is non-empty and the field's error is null or blank; otherwise
 * the icon is left as it is. Visibility is never changed here.
 */
package com.intuit.conversation.v2.chat.pii

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import com.intuit.conversation.v2.chat.pii.utils.updateMargin

internal class PadlockIconTextWatcher(
    private val editTextField: EditText,
    private val padlockImageView: ImageView
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        s?.let {
            if (s.isNotEmpty() && editTextField.error.isNullOrBlank()) {
                padlockImageView.updateMargin(0, 0, 0, 0)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
