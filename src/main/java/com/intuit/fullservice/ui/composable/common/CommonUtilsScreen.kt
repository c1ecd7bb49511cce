/*
 * Shows the given text briefly as an Android toast in the given context.
 */
package com.intuit.fullservice.ui.composable.common

import android.content.Context
import android.widget.Toast

fun displayToast(context: Context, string: String) {
    Toast.makeText(
        context,
        string,
        Toast.LENGTH_SHORT
    ).show()
}
