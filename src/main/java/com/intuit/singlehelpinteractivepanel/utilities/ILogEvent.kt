/*
 * Describes the mutable fields of a log event; all except message and additionalInfo may be null.
 */
package com.intuit.singlehelpinteractivepanel.utilities

interface ILogEvent {
    var message: String
    var appName: String?
    var messageDetail: String?
    var additionalInfo: Map<String, Any>
    var widgetId: String?
    var workflowId: String?
    var source: String?
    var widgetLaunchContext: String?
}
