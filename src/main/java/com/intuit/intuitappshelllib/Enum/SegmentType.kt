/*
 * Six fixed constants that classify a segment call's kind.
 */
package com.intuit.intuitappshelllib.Enum

enum class SegmentType {
    PAGE,
    SCREEN,
    IDENTIFY,
    ALIAS,
    TRACK,
    GROUP
}
