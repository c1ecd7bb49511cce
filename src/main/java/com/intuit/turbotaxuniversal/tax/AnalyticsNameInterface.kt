package com.intuit.turbotaxuniversal.tax

/**
 * Interface which should be implemented to provide a human-readable, analytics-friendly name for every
 * major view controller in the app.
 */
interface AnalyticsNameInterface {
    /**
     * The name should stay stable, because changing it splits analytics history across two names.
     */
    val analyticsName: String
}
