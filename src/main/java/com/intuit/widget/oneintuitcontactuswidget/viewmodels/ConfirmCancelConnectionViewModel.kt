/*
 * Backs the screen that confirms a cancelled appointment. It pulls the connection from the init
 * map, supplies the greeting name, and reports screen views and the close tap to the optional
 * Trackable. Closing tracks the tap first, then hands endEvent with the connection to the owning
 * callback. View beacons are merged with the shared base beacon properties, while the tap beacon
 * is assembled key by key from this class's constants and carries no base properties.
 */
package com.intuit.widget.oneintuitcontactuswidget.viewmodels

import android.content.Context

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.Trackable
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ConnectionPayload
import com.intuit.widget.oneintuitcontactuswidget.fragments.ConfirmCancelScheduleFragmentDataBridge
import com.intuit.widget.oneintuitcontactuswidget.fragments.ConfirmCancelScheduleFragmentEventCallback
import com.intuit.widget.oneintuitcontactuswidget.utils.DataUtils

class ConfirmCancelConnectionViewModel(context: Context,
                                                var initData: HashMap<String, Any>?,
                                                var widgetData: WidgetDataModel?,
                                                var trackable: Trackable?,
                                                confirmCancelConnectionViewModelCallback: ConfirmCancelConnectionViewModelCallback) :
    ConfirmCancelScheduleFragmentEventCallback,
    ConfirmCancelScheduleFragmentDataBridge {

    var context: Context? = context
    /**
     * A safe cast taken once at construction. It is null when the CONNECTION entry is absent or of
     * another type.
     */
    var connection: ConnectionPayload? = initData?.get("CONNECTION") as? ConnectionPayload
    var confirmCancelConnectionViewModelCallback: ConfirmCancelConnectionViewModelCallback? = confirmCancelConnectionViewModelCallback

    override fun closeConfirmCancelScheduleButtonTapped() {
        // Always non-null here, unlike the callback view model's transition map. It stays empty
        // when there is no connection.
        val initData = HashMap<String, Any>()

        if (connection != null) {
            initData["CONNECTION"] = connection!!
        }
        // Tracked before the callback runs. The literal matches CLOSE_CONFIRM_BUTTON.
        trackUIInteraction("close_cancel_confirmation", AnalyticsConstants.ActionValues.engaged.rawValue)
        confirmCancelConnectionViewModelCallback?.performAction("endEvent", initData = initData)
    }

    override fun beaconConfirmCancelScheduleScreenViewed() {
        val beaconMap = mutableMapOf(
            AnalyticsConstants.Keys.screen.rawValue to AnalyticsConstants.ScreenValues.contactConfirmation.rawValue,
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.viewed.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.ObjectDetailValues.appointmentCancelConfirmation.rawValue,
            AnalyticsConstants.Keys.eventSenderXrefId.rawValue to DataUtils.getWorkflowId(widgetData),
            AnalyticsConstants.Keys.caseNumber.rawValue to DataUtils.getCaseNumber(connection),
            AnalyticsConstants.Keys.appointmentId.rawValue to DataUtils.getAppointmentID(connection),
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(widgetData))

        // baseBeaconProperties wins on shared keys.
        trackable?.trackEvent(eventName = AnalyticsConstants.generateEventSeg(
            AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.ActionValues.viewed.rawValue),
            eventData = beaconMap + AnalyticsConstants.baseBeaconProperties)
    }

    /**
     * Builds the engaged event map by hand rather than merging base properties, using SCREEN_ID
     * for both the object detail and screen keys. The event name comes from EventType.engaged
     * instead of generateEventSeg. The uiAction, uiObject and access point are fixed to a clicked
     * button in the page body, so only uiObjectDetail and action vary by caller.
     */
    fun trackUIInteraction(uiObjectDetail: String, action: String) {
        val temp = mutableMapOf<String, Any>()

        temp[AnalyticsConstants.Keys.objectDetail.rawValue] = SCREEN_ID
        temp[AnalyticsConstants.Keys.category.rawValue] = SCREEN_CATEGORY
        temp[AnalyticsConstants.Keys.beaconName.rawValue] = AnalyticsConstants.Values.widgetName.rawValue
        temp[AnalyticsConstants.Keys.beaconPurpose.rawValue] = AnalyticsConstants.Values.care.rawValue
        temp[AnalyticsConstants.Keys.scopeArea.rawValue] = AnalyticsConstants.Values.contactUs.rawValue
        temp[AnalyticsConstants.Keys.beaconObject.rawValue] = AnalyticsConstants.ObjectValues.content.rawValue
        temp[AnalyticsConstants.Keys.screen.rawValue] = SCREEN_ID
        temp[AnalyticsConstants.Keys.action.rawValue] = action

        // UI interactions
        temp[AnalyticsConstants.Keys.uiObjectDetail.rawValue] = uiObjectDetail
        temp[AnalyticsConstants.Keys.uiAction.rawValue] = AnalyticsConstants.UiActionValues.clicked.rawValue
        temp[AnalyticsConstants.Keys.uiObject.rawValue] = AnalyticsConstants.UiObjectValues.button.rawValue
        temp[AnalyticsConstants.Keys.uiAccessPoint.rawValue] = AnalyticsConstants.UiAccessPointValues.pageBody.rawValue
        temp[AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue] = widgetData?.workflowId.toString()

        trackable?.trackEvent(AnalyticsConstants.EventType.engaged.rawValue,
            eventData = temp)
    }

    override fun getUserFirstNameOrEmptyString(): String {
        // Returns the name with a leading space, so Sam becomes " Sam". A null, empty or
        // all-whitespace name gives an empty string.
        return connection?.firstName?.let {
            if (it.isNotBlank()) " $it" else ""
        } ?: ""
    }

    companion object {
        const val CLOSE_CONFIRM_BUTTON = "close_cancel_confirmation"
        /**
         * trackUIInteraction sends this as both objectDetail and screen.
         */
        const val SCREEN_ID = "appointment_cancel_confirmation_screen"
        const val SCREEN_CATEGORY = "scheduling"
    }
}
