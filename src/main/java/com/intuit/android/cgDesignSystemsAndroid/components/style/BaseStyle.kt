/*
 * Contract for styles that expose a background color as an Int.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.style

interface BaseStyle {
    val backgroundColor: Int
}
