/*
 * An alert described by string resource ids, with an optional button label and a click listener
 * that dismisses the dialog by default.
 */
package com.intuit.turbotaxuniversal.utils

import android.content.DialogInterface

data class Alert(
    val title: Int,
    val message: Int? = null,
    val positiveButtonMessage: Int? = null,
    val onPositiveButtonClickListener: ((DialogInterface) -> Unit)? = { dialog -> dialog.dismiss() }
) {
    // Only title and message take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Alert
        if (title != other.title) return false
        return message == other.message
    }

    override fun hashCode(): Int {
        // Title 2 with message 5 hashes to 67; a null message hashes as 0.
        return title * 31 + (message ?: 0)
    }
}
