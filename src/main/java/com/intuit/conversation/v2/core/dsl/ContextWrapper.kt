/*
 * Resolves a theme attribute, following references, and returns the resolved TypedValue's raw data
 * as the color.
 */
package com.intuit.conversation.v2.core.dsl

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

fun Context.getAttributeColor(attributeId: Int): Int {
    val typedValue = TypedValue()
    val theme: Resources.Theme = theme
    theme.resolveAttribute(attributeId, typedValue, true)
    return typedValue.data
}
