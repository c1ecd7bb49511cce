/*
 * Wraps a string in a new TextView and returns null for an empty string, so callers must handle a
 * missing view.
 */
package com.intuit.android.datax.upload.utils.extensions

import android.content.Context
import android.text.TextUtils
import android.widget.TextView

internal fun String.toTextView(context: Context): TextView? {
    return when {
        !TextUtils.isEmpty(this) -> TextView(context).apply { text = this@toTextView }
        else -> null
    }
}
