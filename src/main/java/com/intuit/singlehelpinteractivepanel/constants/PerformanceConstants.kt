/*
 * Performance tracking: one key name and two interaction names, for widget load and appointment
 * fetch.
 */
package com.intuit.singlehelpinteractivepanel.constants

internal object PerformanceConstants {
    const val KEY_INTERACTION_NAME = "interactionName"
    const val WIDGET_LOAD = "ship_android_widget_load"
    const val FETCH_APPOINTMENT_DETAILS = "ship_android_fetch_appointment_details"
}
