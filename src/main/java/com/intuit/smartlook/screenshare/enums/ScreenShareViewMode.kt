package com.intuit.smartlook.screenshare.enums

/**
 * Defines active ScreenShare displayed layout. Enum values denote layout by it's stringName
 */
enum class ScreenShareViewMode(val stringName: String) {

    /**
     * Medium sized window for ScreenShare.
     */
    Medium(stringName = "medium"),

    /**
     * Minimized smaller ScreenShare layout
     */
    Minimized(stringName = "minimized"),

    /**
     * Collapsed ScreenShare layout
     */
    Collapsed(stringName = "collapsed")
}
