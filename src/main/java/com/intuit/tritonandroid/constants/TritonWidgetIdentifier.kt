/*
 * Holds fixed identifying strings for the widget as compile-time constants, reached through the
 * interface's companion object.
 */
package com.intuit.tritonandroid.constants

/**
 * Constants defined for widget
 */

interface TritonWidgetIdentifier {
    companion object {
        const val source = "android"
        const val bundleIdentifier = "com.intuit.android.Triton"
        const val widgetId = "Triton-android"
        const val assetAlias = "Intuit.collab.conv.tritonandroid"
        const val assetId = "YOUR_ASSET_ID"
        const val widgetVersion = "7.2.6"
    }
}
