/*
 * Contract for objects that send named analytics events, with data and optional context, through a
 * delegate.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate

interface Trackable {
    var analyticsDelegate: IAnalyticsDelegate?
    fun trackEvent(eventName: String, eventData: Map<String, *>, context: Map<String, *>? = null)
}
