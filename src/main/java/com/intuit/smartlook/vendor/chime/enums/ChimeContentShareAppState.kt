/*
 * Two app states used for content sharing: background and foreground.
 */
package com.intuit.smartlook.vendor.chime.enums

internal enum class ChimeContentShareAppState {
    BACKGROUND,
    FOREGROUND
}
