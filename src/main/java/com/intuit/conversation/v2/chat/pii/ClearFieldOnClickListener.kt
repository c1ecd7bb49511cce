/*
 * Empties the given EditText's text whenever the view this listener is set on is clicked.
 */
package com.intuit.conversation.v2.chat.pii

import android.view.View
import android.widget.EditText

internal class ClearFieldOnClickListener(private val editTextField: EditText) : View.OnClickListener {
    override fun onClick(view: View) = editTextField.text.clear()
}
