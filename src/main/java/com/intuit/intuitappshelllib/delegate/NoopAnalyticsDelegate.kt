/*
 * Accepts every analytics event, name, data map and context map and discards them, including
 * nulls. Tracking code can therefore run with no backend behind it, since no method reads its
 * arguments or keeps state.
 */
package com.intuit.intuitappshelllib.delegate

import com.intuit.appshellwidgetinterface.Analytics.StandardEvent
import com.intuit.appshellwidgetinterface.sandbox.AbstractAnalyticsDelegate

/**
 * Noop Analytics Delegate.
 */
internal class NoopAnalyticsDelegate : AbstractAnalyticsDelegate() {
    override fun track(event: StandardEvent, context: Map<String, Any>?) {

    }

    override fun trackEvent(eventName: String) {

    }

    override fun trackEvent(eventName: String, eventData: Map<String, Any>?) {

    }

    override fun trackEvent(
        eventName: String,
        eventData: Map<String, Any>?,
        context: Map<String, Any>?
    ) {

    }
}
