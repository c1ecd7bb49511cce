/*
 * Enumerates the kinds of analytics call an event can be sent as.
 */
package com.intuit.appshellwidgetinterface.Analytics

enum class SegmentType {
    PAGE,
    SCREEN,
    IDENTIFY,
    ALIAS,
    TRACK,
    GROUP
}
