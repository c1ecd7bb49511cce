/*
 * Reads single fields from widget and connection models without failing on null. A missing value
 * becomes an empty string, except the app name, which falls back to the host app's name.
 */
package com.intuit.widget.oneintuitcontactuswidget.utils

import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.widget.oneintuitcontactuswidget.datamodels.OneIntuitContactUsWidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ConnectionPayload

object DataUtils {

    fun getWorkflowId(widgetData: WidgetDataModel?): String {
        return widgetData?.workflowId ?: ""
    }

    fun getCaseNumber(connection: ConnectionPayload?) : String {
        return connection?.caseNumber ?: ""
    }

    fun getAppointmentID(connection: ConnectionPayload?) : String {
        return connection?.appointmentID ?: ""
    }

    /**
     * The widget's appName wins whenever it is non-null, even if it is empty; only a null appName
     * switches to the host's name.
     */
    fun getAppName(contactUsWidgetDataModel: OneIntuitContactUsWidgetDataModel, hostAppInfo: IContextDelegate.HostAppInfo) : String {
        return contactUsWidgetDataModel.appName ?: hostAppInfo.appName
    }
}
