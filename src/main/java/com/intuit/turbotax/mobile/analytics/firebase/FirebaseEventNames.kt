/*
 * Holds the event name strings that FirebaseEventTracker passes to logEvent. ANY_LOGIN is logged
 * after each auth-specific event.
 */
package com.intuit.turbotax.mobile.analytics.firebase

internal object FirebaseEventNames {
    const val NEW_AUTH =  "ev_7882054"
    const val RETURNING_AUTH =  "ev_7882057"
    const val SUBSEQUENT_AUTH =  "ev_7816908"
    const val ANY_LOGIN = "ev_7976521"
    const val COMPLETE =  "ev_7880533"
}
