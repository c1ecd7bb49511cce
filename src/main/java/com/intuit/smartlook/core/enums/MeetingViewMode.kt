/*
 * Each view mode pairs with a lowercase snake_case string name.
 */
package com.intuit.smartlook.core.enums

enum class MeetingViewMode(val stringName: String) {
    FullScreen("full_screen"),
    Medium("medium"),
    Minimized("minimized"),
    Collapsed("collapsed")
}
