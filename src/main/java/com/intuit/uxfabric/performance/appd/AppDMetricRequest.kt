/*
 * A mutable record for one performance metric, holding identity, timing, interruption and
 * classification values that callers fill in before use. The fields are public JVM fields, so Java
 * callers read and write them directly. Most fields default to null so unset values stay
 * distinguishable. The interruption fields default to false or 0f, and platform, osVersion and
 * source are filled in when an instance is created.
 */
package com.intuit.uxfabric.performance.appd

import android.os.Build

import com.intuit.appshellwidgetinterface.sandbox.SandboxSource

/**
 * AppDMetricRequest is responsible for performance data metrics of AppDynamics.
 */
class AppDMetricRequest {
    @JvmField var appId: String? = null
    @JvmField var appName: String? = null
    @JvmField var appVersion: String? = null
    @JvmField var ciStatus: String? = null
    @JvmField var count: Int? = null
    @JvmField var degraded: Boolean? = null
    @JvmField var durationMilS: Float? = null
    @JvmField var endTime: String? = null
    @JvmField var startTime: String? = null
    @JvmField var eventType: String? = null
    /**
     * Unlike the nullable fields above, these four flags and the offset always hold a value, so an
     * unset instance reads as not interrupted.
     */
    @JvmField var interrupted: Boolean = false
    @JvmField var hadBackgroundInterrupt: Boolean = false
    @JvmField var hadNavigationInterrupt: Boolean = false
    @JvmField var hadNetworkInterrupt: Boolean = false
    @JvmField var interruptOffset: Float = 0f
    @JvmField var metricType: String? = null
    @JvmField var networkType: String? = null
    @JvmField var offeringId: String? = null
    @JvmField var region: String? = null
    @JvmField var realmId: String? = null
    @JvmField var sku: String? = null
    @JvmField var timerName: String? = null
    @JvmField var userId: String? = null
    @JvmField var webshellName: String? = null
    @JvmField var widgetId: String? = null
    @JvmField var widgetVersion: String? = null

    //Automatically capture SDK data through user Metric Request.
    @JvmField var platform: String = "Android"
    /**
     * This is a val read once per instance when it is built, so callers cannot overwrite it.
     */
    @JvmField val osVersion: String = Build.VERSION.RELEASE
    /**
     * Holds the name of the SandboxSource.APP enum constant until a caller assigns another source.
     */
    @JvmField var source: String = SandboxSource.APP.name
    @JvmField var hydrationName: String? = null
}
