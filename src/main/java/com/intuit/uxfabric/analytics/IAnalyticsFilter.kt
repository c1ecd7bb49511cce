/*
 * Serializable step that turns an analytics event, with an optional sandbox, into the event to
 * use.
 */
package com.intuit.uxfabric.analytics

import com.intuit.appshellwidgetinterface.sandbox.ISandbox

import java.io.Serializable

interface IAnalyticsFilter: Serializable {
    fun evaluateEvent(
        analyticsData: AnalyticsData,
        sandbox: ISandbox?
    ) : AnalyticsData
}
