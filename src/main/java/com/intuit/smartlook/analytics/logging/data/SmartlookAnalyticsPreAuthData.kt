package com.intuit.smartlook.analytics.logging.data

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.smartlook.analytics.beaconing.data.BeaconingDelegateData

/***
 * This class is used to hold performance data and analytics delegate used by SmartlookLogging
 */
data class SmartlookAnalyticsPreAuthData (
    val performanceDelegate: IPerformanceDelegate,
    val analyticsDelegate: IAnalyticsDelegate,
    val beaconingDelegateData: BeaconingDelegateData
)
