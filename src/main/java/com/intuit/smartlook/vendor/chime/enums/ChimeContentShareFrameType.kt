/*
 * A public enum that marks a content-share frame as normal, paused or background.
 */
package com.intuit.smartlook.vendor.chime.enums

enum class ChimeContentShareFrameType {
    NORMAL,
    PAUSED,
    BACKGROUND
}
