/*
 * Supplies the error screen's texts and image; any of them may be null.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import android.graphics.drawable.Drawable

interface ErrorScreenFragmentDataBridge {
    val primaryText: String?
    val secondaryText: String?
    val drawableImage: Drawable?
    val actionButtonText: String?
}
