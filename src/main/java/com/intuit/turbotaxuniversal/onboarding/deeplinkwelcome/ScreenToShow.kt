/*
 * Three welcome variants, each pairing an id with an analytics label.
 */
package com.intuit.turbotaxuniversal.onboarding.deeplinkwelcome

enum class ScreenToShow(val identifier: String, val analyticsIdentifier: String) {
    FREE("fue_1", "free"), SE("fue_2", "se"), LIVE("fue_3", "live")
}
