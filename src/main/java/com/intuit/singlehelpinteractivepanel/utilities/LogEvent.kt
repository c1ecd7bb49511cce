/*
 * Base for the widget's log events: it holds the ILogEvent fields as mutable properties, fills
 * source, widget id and launch context from shared defaults, and makes each subclass flatten
 * itself into a map.
 */
package com.intuit.singlehelpinteractivepanel.utilities

import com.intuit.widget.oneintuitcontactuswidget.foundation.enums.WidgetLaunchContext

abstract class LogEvent(
	override var message: String,
	override var appName: String? = null,
	override var messageDetail: String? = null,
	override var additionalInfo: Map<String, Any> = mutableMapOf(),
	override var source: String? = ShipWidgetIdentifier.source,
	override var widgetId: String? = ShipWidgetIdentifier.widgetId,
	override var workflowId: String? = null,
	override var widgetLaunchContext: String? = WidgetLaunchContext.defaultLaunch.name
) : ILogEvent {
	abstract fun toDictionary(): Map<String, Any>
}
