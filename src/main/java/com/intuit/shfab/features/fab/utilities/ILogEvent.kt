/*
 * Lists the mutable fields that every widget log event carries.
 */
package com.intuit.shfab.features.fab.utilities

interface ILogEvent {
    var appName: String?
    var source: String
    var widgetId: String
    var message: String
    var messageDetail: String?
    var additionalInfo: Map<String, Any>
}
