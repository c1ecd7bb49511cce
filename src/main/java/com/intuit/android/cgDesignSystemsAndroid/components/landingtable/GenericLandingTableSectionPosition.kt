/*
 * Position of a section within a landing table; it selects the section's header background
 * drawable.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.landingtable

public enum class GenericLandingTableSectionPosition {
    FIRST,
    MIDDLE,
    LAST,
    FIRST_AND_ONLY,
}
