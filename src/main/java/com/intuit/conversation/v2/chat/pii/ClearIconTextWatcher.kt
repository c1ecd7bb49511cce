/*
 * Shows or hides a clear icon after each edit of an EditText. An empty or null result hides the
 * icon with GONE. Any text makes it visible. When the field has no error message (null or blank),
 * the icon's margins are first passed through updateMargin with all zeros.
 */
package com.intuit.conversation.v2.chat.pii

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.intuit.conversation.v2.chat.pii.utils.updateMargin

internal class ClearIconTextWatcher(
    private val imageViewClearIcon: ImageView,
    private val editTextField: EditText
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            imageViewClearIcon.visibility = View.GONE
        } else {
            if (editTextField.error.isNullOrBlank()) {
                imageViewClearIcon.updateMargin(0, 0, 0, 0)
            }
            imageViewClearIcon.visibility = View.VISIBLE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
