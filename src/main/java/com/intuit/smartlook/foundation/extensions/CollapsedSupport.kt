/*
 * Three collapsed-support levels, each carrying its own integer view mode.
 */
package com.intuit.smartlook.foundation.extensions

internal enum class CollapsedSupport(var viewMode: Int) {
    NONE(0),
    SCREEN_SHARE_ONLY(1),
    MEETING_AND_SCREEN_SHARE(2)
}
