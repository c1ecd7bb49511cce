package com.intuit.widget.oneintuitcontactuswidget.fragments

import android.graphics.drawable.Drawable

/**
 * Any value may be null; null texts leave the views empty.
 */
interface ErrorScreenFragmentDataBridge {
    fun getPrimaryText(): String?
    fun getSecondaryText(): String?
    fun getDrawableImage(): Drawable?
    fun getActionButtonText(): String?
}
