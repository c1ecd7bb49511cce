/*
 * Backs the scheduling confirmation screen. It takes the scheduled connection out of initData,
 * answers the screen's questions (formatted date, phone label, first name, video flag, product
 * name), and turns button taps into analytics beacons followed by named transition events for the
 * callback. Each tap handler that beacons does so before calling performTransition, which passes
 * the same connection on under "CONNECTION" to the next step. A 30-minute window derived from the
 * appointment date both prefills a calendar editor intent and is used to look for a matching event
 * in the calendar provider.
 */
package com.intuit.widget.oneintuitcontactuswidget.viewmodels

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.intuit.widget.oneintuitcontactuswidget.datamodels.OneIntuitContactUsWidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants.ActionValues
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants.ConfirmCreatedScheduleBottomSheetButtonType
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants.Keys
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants.ObjectDetailValues
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants.ObjectValues
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants.UiAccessPointValues
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants.UiActionValues
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants.UiObjectDetailValues
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants.UiObjectValues
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants.Values
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants.baseBeaconProperties
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.TrackDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.Trackable
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.TrackableEventData
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ConnectionPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.performance.Performance
import com.intuit.widget.oneintuitcontactuswidget.foundation.utils.CustomDateFormatter
import com.intuit.widget.oneintuitcontactuswidget.fragments.ConfirmCreatedScheduleFragmentDataBridge
import com.intuit.widget.oneintuitcontactuswidget.fragments.ConfirmCreatedScheduleFragmentEventCallback
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R
import com.intuit.widget.oneintuitcontactuswidget.utils.DataUtils
import java.util.Locale
import java.util.TimeZone

/**
 * One instance acts as both the fragment's event callback and its data bridge, so the object that
 * receives taps also supplies every displayed value from the same connection and widgetData.
 */
class ConfirmConnectionsViewModel(
    context: Context,
    var initData: java.util.HashMap<String, Any>?,
    var widgetData: WidgetDataModel?,
    var trackable: Trackable?,
    confirmConnectionViewModelCallback: ConfirmConnectionViewModelCallback,
    var performance: Performance?
) : ConfirmCreatedScheduleFragmentEventCallback,
    ConfirmCreatedScheduleFragmentDataBridge,
    TrackDataModel {

    /**
     * Every use goes through a safe call or a null check, so with a null context the calendar
     * intent, the calendar query and the phone label quietly do nothing or fall back to defaults.
     */
    var context: Context? = context
    var confirmConnectionViewModelCallback: ConfirmConnectionViewModelCallback? = confirmConnectionViewModelCallback
    /**
     * Set once in init; every getter and beacon reads it, and when it is null they return an empty
     * string, false or null instead of failing.
     */
    var connection: ConnectionPayload? = null
    /**
     * Projection for the query in checkEventExists; only the row count of the result is read, so
     * just the start and end columns are requested.
     */
    private val EVENT_DATA_KEYS = arrayOf(
        CalendarContract.Events.DTSTART,
        CalendarContract.Events.DTEND
    )
    /**
     * Sent in eventData as both the object detail and the screen value.
     */
    override var screenId: String = "scheduling_confirmation_screen"
    override var eventContext: Map<String, Any>? = null

    companion object {
        /**
         * Sent as the category value in eventData.
         */
        const val SCREEN_CATEGORY = "scheduling"
        const val SAVED_TO_CALENDAR_OBJECT_DETAIL = "saved to calendar"
        const val EDIT_CONNECTIONS_OBJECT_NAME = "manage_appointment"
        const val CLOSE_CONFIRM_DETAIL = "Close Manage Appointment"
    }

    init {
        // The safe cast leaves connection null when the key is missing or holds some other type,
        // rather than throwing.
        connection = initData?.get("CONNECTION") as? ConnectionPayload
    }

    // Rebuilt from the current state on every read; assigned values are ignored.
    override var eventData: MutableMap<String, Any>
        get() = mutableMapOf(
            Keys.action.rawValue to ActionValues.viewed.rawValue,
            Keys.beaconObject.rawValue to ObjectValues.content.rawValue,
            Keys.objectDetail.rawValue to screenId,
            Keys.beaconName.rawValue to Values.widgetName.rawValue,
            Keys.beaconPurpose.rawValue to Values.care.rawValue,
            Keys.scopeArea.rawValue to Values.contactUs.rawValue,
            Keys.screen.rawValue to screenId,
            Keys.eventSenderWorkFlowId.rawValue to widgetData?.workflowId.toString(),
            Keys.category.rawValue to SCREEN_CATEGORY
        )
        set(value) {}

    /**
     * Sends the acknowledgement beacon before the "endEvent" transition; the close handler below
     * sends the same event without any beacon.
     */
    override fun okButtonTapped() {
        beaconAppointmentConfirmationScreenAcknowledged()
        performTransition("endEvent")
    }

    override fun closeConfirmCreatedScheduleButtonTapped() {
        performTransition("endEvent")
    }

    /**
     * Order: beacon first, then the transition, then a performance interaction named
     * "oicu_android_update_connection"; the phone-number path starts the same interaction but
     * sends no beacon.
     */
    override fun updatedDateAndTimeOnScheduleButtonTapped() {
        beaconConfirmCreatedScheduleBottomSheetButtonClicked(
            ConfirmCreatedScheduleBottomSheetButtonType.chooseADifferentDateOrTime
        )
        performTransition("updateDateAndTimeEvent")
        performance?.createCustomerInteraction("oicu_android_update_connection")

    }

    override fun updatedPhoneNumberOnScheduleButtonTapped() {
        performTransition("updatePhoneNumberEvent")
        performance?.createCustomerInteraction("oicu_android_update_connection")

    }

    /**
     * The beacon is sent only when a context is present, but the "cancelEvent" transition fires
     * either way.
     */
    override fun cancelAppointmentButtonTapped() {
        context?.let { 
            beaconConfirmCreatedScheduleBottomSheetButtonClicked(
                ConfirmCreatedScheduleBottomSheetButtonType.cancelAppointment
            )
        }

        performTransition("cancelEvent")
    }

    /**
     * Sends null initData when there is no connection; otherwise a new map holding only that
     * connection, so the next step gets the payload this screen was built with.
     */
    fun performTransition(event: String) {
        var map: java.util.HashMap<String, Any>? = null
        if(connection != null) {
            map = HashMap()
            connection?.let {
                map.put("CONNECTION", it)
            }
        }
        confirmConnectionViewModelCallback?.performAction(
            event = event,
            initData = map
        )
    }

    /**
     * Does nothing without a connection.
     */
    override fun addToCalendarButtonTapped() {
        connection?.let { connection ->
            val startTime: Long = CustomDateFormatter.getTimeInMilis(connection.appointmentDate)
            // The window is 30 minutes: 30 * 60 * 1000 = 1,800,000 ms, so a start of
            // 1,700,000,000,000 gives an end of 1,700,001,800,000; getEndTimeInMillis uses the
            // same offset, which checkEventExists depends on.
            val endTime :Long = startTime + 30 * 60 * 1000
            val title = String.format("Callback from your %s expert", getProductName())
            // ACTION_EDIT with the event item MIME type opens a prefilled calendar editor; the
            // event is saved only if the user confirms it there.
            val intent = Intent(Intent.ACTION_EDIT).apply {
                type = "vnd.android.cursor.item/event"
                putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
                putExtra(CalendarContract.Events.ALL_DAY, false)
                putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
                putExtra(CalendarContract.Events.TITLE, title)
            }
            context?.startActivity(intent)

            // Tracked once the intent is launched, whether or not the user later saves the event.
            trackAddToCalendarTapped()
        }

    }

    /**
     * Reading eventData yields a fresh "viewed" map, and these puts replace the action with
     * engaged and the screen with "channel_selection". The result is sent under the engaged event
     * type and is not merged with baseBeaconProperties.
     */
    private fun trackAddToCalendarTapped() {
        this.eventData.let { eventData ->
            eventData.put(
                Keys.action.rawValue,
                ActionValues.engaged.rawValue
            )
            eventData.put(Keys.uiObjectDetail.rawValue, "saved to calendar")
            eventData.put(Keys.uiAction.rawValue, UiActionValues.clicked.rawValue)
            eventData.put(Keys.uiObject.rawValue, UiObjectValues.link.rawValue)
            eventData.put(Keys.uiAccessPoint.rawValue, UiAccessPointValues.overlay)
            eventData.put(
                Keys.beaconName.rawValue,
                AnalyticsConstants.Values.widgetName.rawValue
            )
            eventData.put(
                Keys.beaconPurpose.rawValue,
                AnalyticsConstants.Values.care.rawValue
            )
            eventData.put(
                Keys.scopeArea.rawValue,
                AnalyticsConstants.Values.contactUs.rawValue
            )
            eventData.put(
                Keys.screen.rawValue,
                "channel_selection"
            )
            eventData.put(
                Keys.eventSenderWorkFlowId.rawValue,
                widgetData?.workflowId.toString()
            )
            trackable?.trackEvent(
                AnalyticsConstants.EventType.engaged.rawValue, eventData, null)
        }
    }

    /**
     * The workflow id is sent under both the xref and workflow keys. In map + baseBeaconProperties
     * the right-hand map wins on shared keys, so base properties override any matching entry here.
     */
    fun beaconAppointmentConfirmationScreenAcknowledged() {
        val map = mutableMapOf(
            Keys.screen.rawValue to AnalyticsConstants.ScreenValues.contactConfirmation.rawValue,
            Keys.action.rawValue to ActionValues.engaged.rawValue,
            Keys.beaconObject.rawValue to ObjectValues.content.rawValue,
            Keys.objectDetail.rawValue to ObjectDetailValues.schedulingConfirmation.rawValue,
            Keys.eventSenderXrefId.rawValue to DataUtils.getWorkflowId(widgetData),
            Keys.uiAction.rawValue to UiActionValues.clicked.rawValue,
            Keys.uiObject.rawValue to UiObjectValues.button.rawValue,
            Keys.uiObjectDetail.rawValue to UiObjectDetailValues.navigationAcknowledged.rawValue,
            Keys.uiAccessPoint.rawValue to UiAccessPointValues.pageBody,
            Keys.caseNumber.rawValue to DataUtils.getCaseNumber(connection),
            Keys.appointmentId.rawValue to DataUtils.getAppointmentID(connection),
            Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(widgetData)

        )

        // The map is built even without a trackable; only sending is skipped.
        if (trackable != null) {
            val eventSeg = AnalyticsConstants.generateEventSeg(
                ObjectValues.content.rawValue,
                ActionValues.engaged.rawValue
            )
            trackable?.trackEvent(eventSeg, (map + baseBeaconProperties) as TrackableEventData, null)
        }
    }

    /**
     * Shares the acknowledgement beacon's keys but marks the UI object as a link and has no object
     * detail; the UI object detail comes from buttonType.
     */
    internal fun beaconConfirmCreatedScheduleBottomSheetButtonClicked(buttonType: ConfirmCreatedScheduleBottomSheetButtonType) {
        val map = mutableMapOf(
            Keys.screen.rawValue to AnalyticsConstants.ScreenValues.contactConfirmation.rawValue,
            Keys.action.rawValue to ActionValues.engaged.rawValue,
            Keys.beaconObject.rawValue to ObjectValues.content.rawValue,
            Keys.eventSenderXrefId.rawValue to DataUtils.getWorkflowId(widgetData),
            Keys.uiAction.rawValue to UiActionValues.clicked.rawValue,
            Keys.uiObject.rawValue to UiObjectValues.link.rawValue,
            Keys.caseNumber.rawValue to DataUtils.getCaseNumber(connection),
            Keys.appointmentId.rawValue to DataUtils.getAppointmentID(connection),
            Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(widgetData)

        )

        var uiObjectDetailValue = ""

        // Date/time change maps to appointmentDateTimeUpdate, cancel maps to cancelCall, and any
        // other button type sends an empty detail.
        when (buttonType) {
            ConfirmCreatedScheduleBottomSheetButtonType.chooseADifferentDateOrTime -> {
                uiObjectDetailValue =
                    AnalyticsConstants.UiObjectDetailValues.appointmentDateTimeUpdate.rawValue
            }
            ConfirmCreatedScheduleBottomSheetButtonType.cancelAppointment -> {
                uiObjectDetailValue = AnalyticsConstants.UiObjectDetailValues.cancelCall.rawValue
            }
            else -> uiObjectDetailValue = ""
        }

        map.put(
            Keys.uiObjectDetail.rawValue,
            uiObjectDetailValue
        )

        if (trackable != null) {
            val eventSeg = AnalyticsConstants.generateEventSeg(
                ObjectValues.content.rawValue,
                ActionValues.engaged.rawValue
            )
            trackable?.trackEvent(eventSeg, (map + baseBeaconProperties) as TrackableEventData, null)
        }
    }

    /**
     * Has no ui* keys because it records a view, not an interaction; its event segment pairs
     * content with viewed rather than engaged.
     */
    override fun beaconTrackConfirmCreatedScheduleScreenViewed() {
        val map = mutableMapOf(
            Keys.screen.rawValue to AnalyticsConstants.ScreenValues.contactConfirmation.rawValue,
            Keys.action.rawValue to AnalyticsConstants.ActionValues.viewed.rawValue,
            Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            Keys.objectDetail.rawValue to AnalyticsConstants.ObjectDetailValues.schedulingConfirmation.rawValue,
            Keys.eventSenderXrefId.rawValue to DataUtils.getWorkflowId(widgetData),
            Keys.caseNumber.rawValue to DataUtils.getCaseNumber(connection),
            Keys.appointmentId.rawValue to DataUtils.getAppointmentID(connection),
            Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(widgetData)
        )

        if (trackable != null) {
            val eventSeg = AnalyticsConstants.generateEventSeg(
                AnalyticsConstants.ObjectValues.content.rawValue,
                AnalyticsConstants.ActionValues.viewed.rawValue
            )
            trackable?.trackEvent(eventSeg, (map + baseBeaconProperties) as TrackableEventData, null)
        }
    }

    /**
     * With no appointment date the screen gets an empty string.
     */
    override fun getDateAndTimeOnScheduleForConfirmingCreatedSchedule(): String {
        if (connection?.appointmentDate == null) {
            return ""
        }
        // Falls back to the device's default time zone id when the connection carries none.
        val timezoneId = if (connection?.userTimezone != null) connection?.userTimezone
        else TimeZone.getDefault().id
        return CustomDateFormatter.getFormattedDateAndTimeWithYear(connection!!.appointmentDate!!, timezoneId!!)

    }

    /**
     * Returns an empty string unless both a context and a callback phone exist.
     */
    override fun getPhoneNumberOnScheduleForConfirmingCreatedSchedule() : String  {
        if (context != null && connection?.callbackPhone != null) {
            // Numbers without a leading + are read as local to the device locale's country; a
            // number that cannot be parsed gives an empty string, not an exception.
            val phoneNumberFormattedPhoneNumberAsNational: Phonenumber.PhoneNumber = try {
                PhoneNumberUtil.getInstance()
                    .parse(connection!!.callbackPhone, Locale.getDefault().country)
            } catch (e: NumberParseException) {
                return ""
            }
            val rawString = context!!.getString(R.string.oicuw_fragment_confirmCreatedSchedule_atPhoneLabel)
            // The number is rendered in NATIONAL format for its parsed region and substituted into
            // the label resource with String.format.
            val phoneNumber = rawString.format(PhoneNumberUtil.getInstance().format(phoneNumberFormattedPhoneNumberAsNational,  PhoneNumberUtil.PhoneNumberFormat.NATIONAL))
            return phoneNumber
        }

        return ""
    }

    /**
     * Empty string when either the connection or its first name is missing.
     */
    override fun getFirstNameOnScheduleForConfirmingCreatedSchedule(): String {
        connection?.let {
            it.firstName?.let {
                return it
            }
        }

        return ""
    }

    /**
     * False unless the connection exists and carries an explicit isWebRTCEnabled value.
     */
    override fun isVideoMeetingForConfirmingCreatedSchedule(): Boolean {
        connection?.let {
            it.isWebRTCEnabled?.let {
                return it
            }
        }

        return false
    }

    /**
     * Null when widgetData is not that model type or has no customization, which leaves the
     * default to the caller.
     */
    override fun showInfoCardToConnectViaComputer(): Boolean? {
        return (widgetData as? OneIntuitContactUsWidgetDataModel)?.customization?.showInfoCardToConnectViaComputer
    }

    /**
     * Null only when there is no connection; otherwise the result of converting appointmentDate,
     * whatever that yields for a missing date.
     */
    override fun getStartTimeInMillis(): Long? {
        if(connection == null) return null
        return CustomDateFormatter.getTimeInMilis(connection?.appointmentDate)
    }

    /**
     * Same 30-minute offset as addToCalendarButtonTapped; both must change together for the lookup
     * to match events that flow creates.
     */
    override fun getEndTimeInMillis(): Long? {
        val startTime = getStartTimeInMillis() ?: return null
        return startTime + 30 * 60 * 1000
    }

    /**
     * Looks for any event in the calendar provider whose start and end exactly match the
     * appointment window; title and calendar are not compared. The provider requires the
     * READ_CALENDAR permission for this query.
     */
    override fun checkEventExists(): Boolean {
        val startTime = getStartTimeInMillis()
        val endTime = getEndTimeInMillis()

        // Without a usable window it reports that the event exists.
        if (startTime == null || endTime == null) return true

        val uri = CalendarContract.Events.CONTENT_URI
        val selection ="((${CalendarContract.Events.DTSTART} = ?) AND (${CalendarContract.Events.DTEND} = ?))"
        val selectionArgs = arrayOf(startTime.toString(), endTime.toString())

        // With no context the cursor is null and the method falls through to false.
        val cursor =  context?.contentResolver?.query(uri, EVENT_DATA_KEYS, selection, selectionArgs, null)

        // The cursor is closed on both the found and the not-found paths before returning.
        if(cursor != null && cursor.count > 0) {
            cursor.close();
            return true;
        }

        cursor?.close()
        return false
    }

    /**
     * Also feeds the calendar event title; falls back to a fixed name when widgetData is not that
     * model type or has no product name.
     */
    override fun getProductName(): String {
        return (widgetData as? OneIntuitContactUsWidgetDataModel)?.productName ?: "Intuit"
    }
}
