/*
 * Small helpers that read a theme dimension attribute as an Int and set matching left and right
 * padding.
 */
@file:JvmName("GatewayKt")

package com.intuit.player.android.cg.assets.gateway

import android.content.Context
import android.view.View
import androidx.annotation.AttrRes
import com.intuit.android.cgDesignSystemsAndroid.utils.getDimValue
import com.intuit.android.cgDesignSystemsAndroid.utils.getTypedArray

fun Context.getDimValue(@AttrRes attr: Int): Int = getTypedArray(attr).getDimValue().toInt()

/**
 * Returns the receiver for chaining; a null receiver passes straight through.
 */
fun View?.setHorizontalPadding(padding: Int): View? {
    this?.setPadding(padding, paddingTop, padding, paddingBottom)
    return this
}
