/*
 * Turns a theme color attribute into a Compose Color. An explicitly provided LocalThemedContext
 * takes priority over the composition's LocalContext.
 */
package com.intuit.shfab.features.pillaccesspoint.presentation.ui

import android.content.Context
import android.content.res.TypedArray
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * The default is null, so colorFromAttr falls back to LocalContext wherever no provider sets this.
 */
val LocalThemedContext: ProvidableCompositionLocal<Context?> = compositionLocalOf { null }

@Composable
fun colorFromAttr(@AttrRes attr: Int): Color = Color(
    (LocalThemedContext.current ?: LocalContext.current)
      .typedArray(attr)
      .colorValue()
)

private fun Context.typedArray(@AttrRes attr: Int) = obtainStyledAttributes(intArrayOf(attr))

/**
 * Index 0 is read because the array was obtained for exactly one attribute. A missing color or an
 * exception yields 0.
 */
private fun TypedArray.colorValue(): Int = getAndRecycle { getColor(0, 0) } ?: 0

/**
 * Recycling in finally returns the TypedArray even when block throws, and any exception becomes
 * null.
 */
private fun <T> TypedArray.getAndRecycle(block: () -> T): T? = try {
  block()
} catch (e: Exception) {
  null
} finally {
  this.recycle()
}
