/*
 * Names of RUM steps, whose names TrayRumManager passes as the log message for each step.
 */
package com.intuit.trayandroidlib.analytics.events.rum

enum class AnalyticsEventRUM {
    CREATE_CUSTOMER_INTERACTION,
    END_CUSTOMER_INTERACTION,
    END_CUSTOMER_INTERACTION_FAILED,
    START_ACTION,
    END_ACTION
}
