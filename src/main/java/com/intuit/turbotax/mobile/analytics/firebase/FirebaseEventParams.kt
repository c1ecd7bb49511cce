package com.intuit.turbotax.mobile.analytics.firebase

/**
 * Keys for event parameters and a user property, used by FirebaseEventTracker.
 */
internal object FirebaseEventParams {
    const val SKU = "u30"
    const val PSEUDONYM = "u40"
    const val DEBUG_MODE = "debug_mode"
}
