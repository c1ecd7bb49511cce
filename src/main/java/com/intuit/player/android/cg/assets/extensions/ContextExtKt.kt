/*
 * Resolves a theme attribute through the design system's typedArray helper, either into a color
 * value or into a whole-number dimension.
 */
@file:JvmName("ContextExtKt")

package com.intuit.player.android.cg.assets.extensions

import android.content.Context

import androidx.annotation.AttrRes

import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.dimValue
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

internal fun Context.getColorValue(@AttrRes attrRes: Int): Int = colorValue(typedArray(this, attrRes))

/**
 * toInt drops any fractional part, so 12.7 becomes 12.
 */
internal fun Context.getDimValue(@AttrRes attrRes: Int): Int = dimValue(typedArray(this, attrRes)).toInt()
