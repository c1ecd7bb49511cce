/*
 * Wraps the sandbox's logging delegate so each widget log gets a fixed prefix and base context
 * fields. Construction marks the sandbox as a widget source and registers the widget's destination
 * alias before any log call. Each call to log then merges the caller's fields over the base map.
 */
package com.intuit.widget.oneintuithelpsystemwidget.utils

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.appshellwidgetinterface.sandbox.SandboxSource
import com.intuit.widget.oneintuithelpsystemwidget.constants.OneIntuitHelpSystemWidgetIdentifier

class WidgetLogger(
    val sandbox: ISandbox,
    val workflowId: String,
) {

    /**
     * Prepended as is, so the message load is sent as ONE_INTUIT_HELP_SYSTEM_load.
     */
    val logPrefix: String = "ONE_INTUIT_HELP_SYSTEM_"

    init {
        sandbox.source = SandboxSource.WIDGET
        // Register the destination
        sandbox.loggingDelegate.registerWidgetDestinationAlias(
            OneIntuitHelpSystemWidgetIdentifier.widgetId,
            OneIntuitHelpSystemWidgetIdentifier.assetAlias
        )
    }

    private fun getBaseAdditionalInfo(): Map<String, Any> {
        return mapOf(
            "workflowId" to workflowId,
            "appName" to sandbox.contextDelegate.hostAppInfo.appName,
            "widgetId" to OneIntuitHelpSystemWidgetIdentifier.widgetId,
            "widgetVersion" to OneIntuitHelpSystemWidgetIdentifier.widgetVersion
        )
    }

    fun log(
        logLevel: LogLevelType,
        message: String,
        additionalInfo: Map<String, Any> = mutableMapOf()
    ) {
        // Map plus favors its right side, so a caller's workflowId overrides the base value.
        sandbox.loggingDelegate.log(
            logLevel,
            logPrefix.plus(message),
            getBaseAdditionalInfo().plus(additionalInfo)
        )
    }
}
