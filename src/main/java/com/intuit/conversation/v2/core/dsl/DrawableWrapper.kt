/*
 * Tints a drawable in place through DrawableCompat and returns the same instance for chaining.
 */
package com.intuit.conversation.v2.core.dsl

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.applyTint(tint: Int): Drawable = also { DrawableCompat.setTint(it, tint) }
