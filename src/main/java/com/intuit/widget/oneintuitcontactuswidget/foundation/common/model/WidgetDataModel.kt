/*
 * Holds one widget launch's state: sandbox and widget references, simulation data, initial
 * properties, workflow id and launch context. update copies the workflow fields into WidgetLogger;
 * resetWorkflowId and clearAllocations clear separate field groups.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.model

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.widget.oneintuitcontactuswidget.foundation.OneIntuitContactUsWidget
import com.intuit.widget.oneintuitcontactuswidget.foundation.enums.WidgetLaunchContext
import com.intuit.widget.oneintuitcontactuswidget.foundation.utils.WidgetLogger

open class WidgetDataModel {
    var sandbox: ISandbox? = null
    var widget: OneIntuitContactUsWidget? = null

    var simulationData: SimulationData? = null
    var initialProperties: HashMap<String, Any>? = null

    var workflowId: String? = null
    var launchContext: WidgetLaunchContext? = null

    fun update() {
        // Null values reach WidgetLogger as the text "null", since toString works on nullable
        // receivers.
        WidgetLogger.workflowId = workflowId.toString()
        WidgetLogger.launchContext = launchContext?.name.toString()
    }

    fun resetWorkflowId() {
        workflowId = null
        launchContext = null
    }

    fun clearAllocations() {
        sandbox = null
        widget = null
        simulationData = null
        initialProperties = null
    }

}
