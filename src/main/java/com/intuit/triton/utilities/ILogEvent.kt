/*
 * Declares the mutable fields a log event carries; widgetId, widgetVersion, source and message are
 * non-null, the rest nullable.
 */
package com.intuit.triton.utilities

interface ILogEvent {
    var workflowId: String?
    var experienceId: String?
    var contextId: String?
    var contextType: String?
    var appName: String?
    var widgetId: String
    var widgetVersion: String
    var source: String
    var messageDetail: String?
    var message: String
    var additionalInfo: MutableMap<String, Any>
    var sessionId: String?
}
