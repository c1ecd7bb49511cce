package com.intuit.smartlook.analytics.logging.data

import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate

/***
 * This class is used to hold context delegate and auth ids used by SmartlookLogging
 */
data class SmartlookAnalyticsPostAuthData (
    val contextDelegate: IContextDelegate,
    val authId: String
)
