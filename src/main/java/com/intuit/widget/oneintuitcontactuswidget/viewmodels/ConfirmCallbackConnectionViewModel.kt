/*
 * Backs the screen that confirms a created callback or video meeting. It reads the connection and
 * channel out of the init map, formats the callback phone number and first name for display, and
 * sends analytics beacons through the optional Trackable. The fragment pulls display data through
 * the data bridge methods and reports views and taps through the event callback methods. When the
 * user acknowledges, the acknowledgment beacon is sent first and the end transition then hands the
 * connection back to the owning callback.
 */
package com.intuit.widget.oneintuitcontactuswidget.viewmodels

import android.content.Context

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.Trackable
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.ChannelType
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ConnectionPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.performance.Performance
import com.intuit.widget.oneintuitcontactuswidget.fragments.ConfirmCreatedCallbackFragmentDataBridge
import com.intuit.widget.oneintuitcontactuswidget.fragments.ConfirmCreatedCallbackFragmentEventCallback
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R
import com.intuit.widget.oneintuitcontactuswidget.utils.DataUtils

import java.util.Locale

class ConfirmCallbackConnectionViewModel(
    context: Context,
    var initData: HashMap<String, Any>?,
    var widgetData: WidgetDataModel?,
    var trackable: Trackable?,
    confirmConnectionViewModelCallback: ConfirmConnectionViewModelCallback,
    var performance: Performance?) :
    ConfirmCreatedCallbackFragmentDataBridge, ConfirmCreatedCallbackFragmentEventCallback {

    var callbackData: Pair<String, String>? = null
    var context: Context? = context
    var confirmConnectionViewModelCallback: ConfirmConnectionViewModelCallback? = confirmConnectionViewModelCallback
    /**
     * Read once at construction with a safe cast, so it is null when the CONNECTION entry is
     * missing or holds another type. Later reassigning initData does not update it.
     */
    var connection: ConnectionPayload? = initData?.get("CONNECTION") as? ConnectionPayload

    @Throws(NumberParseException::class)
    override fun getPhoneNumberFromConnectionData(): String {
        // If either value is null there is nothing to format, so the screen gets an empty string
        // and no parse is attempted.
        if (context == null || connection?.callbackPhone == null) {
            return ""
        }
        // The default locale's country is the region used for numbers written without a country
        // code, and unparseable text throws NumberParseException to the caller. For example,
        // +16505550100 formats in NATIONAL style as (650) 555-0100 before it is placed into the
        // string resource.
        val number = PhoneNumberUtil.getInstance().parse(connection!!.callbackPhone, Locale.getDefault().country)
        return String.format(context!!.getString(R.string.oicuw_confirmCreateCallback_phoneNumberPlaceholder), PhoneNumberUtil.getInstance().format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL))
    }

    override fun getFirstNameFromConnectionData(): String {
        return connection?.firstName ?: ""
    }

    override fun getWaitTimeMinutes(): Int? {
        // Looked up under the lowercase key channel, unlike the uppercase CONNECTION key. Returns
        // null when the entry is missing or is not a Channel.
        return (initData?.get("channel")  as? Channel)?.waitTimeMinutes
    }

    fun getChannelType(): String? {
        return (initData?.get("channel") as? Channel)?.type
    }

    fun isChannelVideoMeeting(): Boolean {
        // Compares the raw type string with the enum constant's name, so a null or differently
        // spelled type counts as not a video meeting.
        return getChannelType() == ChannelType.videoMeeting.name
    }

    override fun okButtonTapped() {
        // Sends the engaged beacon first and then asks the callback to run endEvent. With no
        // Trackable, only the transition happens.
        beaconCallbackConfirmationScreenAcknowledged()

        performTransition("endEvent")
    }

    override fun beaconConfirmCallbackScreenViewed() {
        val beaconAnalytics = mutableMapOf(
            AnalyticsConstants.Keys.screen.rawValue to AnalyticsConstants.ScreenValues.contactConfirmation.rawValue,
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.viewed.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to
                    (if (isChannelVideoMeeting()) AnalyticsConstants.ObjectDetailValues.videoMeetingConfirmation
                    else AnalyticsConstants.ObjectDetailValues.callbackConfirmation).rawValue,
            AnalyticsConstants.Keys.eventSenderXrefId.rawValue to DataUtils.getWorkflowId(widgetData),
            AnalyticsConstants.Keys.caseNumber.rawValue to DataUtils.getCaseNumber(connection),
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(widgetData)
        )

        // Kotlin's map plus lets baseBeaconProperties override any key it shares with the screen
        // map. Nothing is sent when trackable is null.
        trackable?.trackEvent(eventName = AnalyticsConstants.generateEventSeg(
            AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.ActionValues.viewed.rawValue),
            eventData = beaconAnalytics + AnalyticsConstants.baseBeaconProperties
        )
    }

    fun beaconCallbackConfirmationScreenAcknowledged() {
        val beaconAnalytics = mutableMapOf(
            AnalyticsConstants.Keys.screen.rawValue to AnalyticsConstants.ScreenValues.contactConfirmation.rawValue,
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.engaged.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to
                    (if (isChannelVideoMeeting()) AnalyticsConstants.ObjectDetailValues.videoMeetingConfirmation
                    else AnalyticsConstants.ObjectDetailValues.callbackConfirmation).rawValue,
            AnalyticsConstants.Keys.uiAction.rawValue to AnalyticsConstants.UiActionValues.clicked.rawValue,
            AnalyticsConstants.Keys.uiObject.rawValue to AnalyticsConstants.UiObjectValues.button.rawValue,
            AnalyticsConstants.Keys.uiObjectDetail.rawValue to AnalyticsConstants.UiObjectDetailValues.navigationAcknowledged.rawValue,
            AnalyticsConstants.Keys.uiAccessPoint.rawValue to AnalyticsConstants.UiAccessPointValues.pageBody.rawValue,
            AnalyticsConstants.Keys.eventSenderXrefId.rawValue to DataUtils.getWorkflowId(widgetData),
            AnalyticsConstants.Keys.caseNumber.rawValue to DataUtils.getCaseNumber(connection),
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(widgetData))

        trackable?.trackEvent(eventName = AnalyticsConstants.generateEventSeg(
            AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.ActionValues.engaged.rawValue),
            eventData = beaconAnalytics + AnalyticsConstants.baseBeaconProperties
        )
    }

    fun performTransition(event: String) {
        // This local map shadows the initData property. It stays null when there is no connection,
        // so the callback then receives null rather than an empty map.
        var initData: HashMap<String, Any>? = null

        if (connection != null) {
            initData = HashMap()
            initData["CONNECTION"] = connection!!
        }

        confirmConnectionViewModelCallback?.performAction(event, initData)
    }
}
