/*
 * Hides the soft keyboard for the window that holds a given view, and swallows any exception this
 * raises.
 */
package com.intuit.widget.oneintuitcontactuswidget.utils.viewutils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeypadUtil {
    fun hideKeyPad(view: View) {
        try {
            // A null context, or a service that is not an InputMethodManager, leaves imm null, so
            // the hide call is skipped.
            val imm = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            // do nothing
        }
    }
}
