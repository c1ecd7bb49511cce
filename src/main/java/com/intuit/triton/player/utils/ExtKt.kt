/*
 * Reads the isApolloAsset boolean attribute from a Context's theme, which may be null, and falls
 * back to false.
 */
@file:JvmName("ExtKt")

package com.intuit.triton.player.utils

import android.content.Context

import com.intuit.TritonPlayerLibraryAN.R

fun Context?.isApolloAsset(): Boolean {
    val themeInfo = this?.obtainStyledAttributes(
        intArrayOf(
            R.attr.isApolloAsset
        )
    )
    try {
        val isApolloAsset = themeInfo?.getBoolean(0, false) == true
        return isApolloAsset
    } finally {
        // The TypedArray is recycled in finally, so it is released even if reading it throws.
        themeInfo?.recycle()
    }
}
