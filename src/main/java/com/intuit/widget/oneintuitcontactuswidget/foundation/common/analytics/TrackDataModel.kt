/*
 * Shape of one tracked event: mutable data, screen id, optional context.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics

interface TrackDataModel {
    var eventData: MutableMap<String, Any>
    var screenId: String
    var eventContext: Map<String, Any>?
}
