/*
 * Sets an icon from an optional resource id, optionally tinted, or tints the image view's
 * background. A null id leaves the current image untouched.
 */
package com.intuit.smartlook.foundation.extensions

import android.graphics.Color
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources

internal fun ImageView.bindIconFromIdWithTint(resourceId: Int?, tint: Int = Color.WHITE) {
    if (resourceId != null) {
        setImageResource(resourceId)
        // The tint is applied to the drawable that was just set, defaulting to white.
        drawable.setTint(tint)
    }
}

internal fun ImageView.bindIconFromId(resourceId: Int?) {
    if (resourceId != null) {
        setImageResource(resourceId)
    }
}

internal fun ImageView.bindBackgroundTint(color: Int) {
    // The color argument is a color resource id, not a packed ARGB value.
    this.backgroundTintList =
        AppCompatResources.getColorStateList(context, color)
}
