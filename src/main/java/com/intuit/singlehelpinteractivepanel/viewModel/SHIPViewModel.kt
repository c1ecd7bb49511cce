/*
 * Backs a help panel that fetches appointment details and the list of contact channels, and works
 * out whether experts are in office hours. Appointment data comes from a repository flow that init
 * collects for the ViewModel's lifetime, while getAppointmentDetails only starts the fetch.
 * Channels are requested through an AvailableChannelsNetworkCall, with this class as its
 * ResponseCallback, so results and errors arrive in the callback overrides. Those callbacks post
 * to channelData and spoutResponse, where FAILURE or SUCCESS tells observers how the channel fetch
 * ended. isExpertAvailable and hooMessage both read the same ExpertConfig fields and treat a blank
 * zone or hour as unavailable.
 */
package com.intuit.singlehelpinteractivepanel.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.singlehelpinteractivepanel.R
import com.intuit.singlehelpinteractivepanel.constants.SpoutResponseType
import com.intuit.singlehelpinteractivepanel.extension.getCalendarInstanceByTimeZoneId
import com.intuit.singlehelpinteractivepanel.extension.isAvailableWithinExpertsTime
import com.intuit.singlehelpinteractivepanel.extension.isWeekend
import com.intuit.singlehelpinteractivepanel.model.ExpertConfig
import com.intuit.singlehelpinteractivepanel.model.request.AppointmentDetailsRequestPayloadVariables
import com.intuit.singlehelpinteractivepanel.model.response.Appointment
import com.intuit.singlehelpinteractivepanel.repository.ShipRepository
import com.intuit.singlehelpinteractivepanel.utilities.DataUtility
import com.intuit.singlehelpinteractivepanel.utilities.PerformanceUtil
import com.intuit.singlehelpinteractivepanel.utilities.WidgetLogger
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponseCallback
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.network.NetworkErrorTypes
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ChannelsRequestPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ChannelsResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.di.AvailableChannelsNetworkCallDIContainer
import com.intuit.widget.oneintuitcontactuswidget.foundation.networkcalls.AvailableChannelsNetworkCall
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SHIPViewModel(
        private val sandbox: ISandbox?,
        private val repository: ShipRepository,
        private val widgetLogger: WidgetLogger,
        private val widgetDataModel: WidgetDataModel
) : ViewModel(), ResponseCallback {

    private val _appointmentData = MutableLiveData<Appointment>()

    val appointmentData: LiveData<Appointment> = _appointmentData

    private val _spoutResponse = MutableLiveData<SpoutResponseType>()
    val spoutResponse: LiveData<SpoutResponseType> = _spoutResponse

    private val _channelData = MutableLiveData<List<Channel>>()
    val channelData: LiveData<List<Channel>> = _channelData

    /**
     * Kept across calls: each getAllChannels call overwrites the same six keys, and any other keys
     * put here by callers stay in the payload.
     */
    var safeInput = HashMap<String, Any>()
    /**
     * Replaced on every getAllChannels call, and stays null if sandbox or hostAppInfo is missing.
     */
    var availableChannelNetworkCall: AvailableChannelsNetworkCall? = null

  init {
        // Runs until the ViewModel is cleared; null emissions are skipped, so an observer keeps
        // the last appointment it got, and postValue lets the flow emit from any thread.
        viewModelScope.launch {
            repository.getAppointmentDetails().collect { value ->
                value?.let { _appointmentData.postValue(value) }
            }
        }
    }

    /**
     * Makes no post itself; appointmentData changes only when the repository's flow, collected in
     * init, emits.
     */
    fun getAppointmentDetails(authId: String, realmId: String? = null) {
        // Runs on the IO dispatcher so the timing call, the logging and the repository request
        // stay off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            sandbox?.let { sandbox ->
                PerformanceUtil.createTimedCustomerInteraction(
                        sandbox,
                        "ship_android_fetch_appointment_details"
                )
            }
            widgetLogger.logFlowEvent(
                    LogLevelType.info,
                    message = "FETCH_APPOINTMENT_STARTED"
            )
            val requestPayloadVariables =
                    AppointmentDetailsRequestPayloadVariables(authId, realmId)
            repository.getAppointmentDetails(requestPayloadVariables)
        }
    }

    /**
     * Returns false when the config is null or any of zone, start or end is blank, and false when
     * no calendar can be built for the zone.
     */
    fun isExpertAvailable(expertWaitTimeConfig: ExpertConfig?): Boolean {
        val timeZoneId = expertWaitTimeConfig?.timeZone
        val officeHourStart = expertWaitTimeConfig?.officeHourStart
        val officeHourEnd = expertWaitTimeConfig?.officeHourEnds
        if (timeZoneId.isNullOrBlank() || officeHourStart.isNullOrBlank() || officeHourEnd.isNullOrBlank()) {
            return false
        }
        val localTimeCal = getCalendarInstanceByTimeZoneId(expertWaitTimeConfig.timeZone)
        return if (localTimeCal != null) {
            val currentDay = localTimeCal.get(Calendar.DAY_OF_WEEK)
            // includeWeekEnds set to null counts the same as false, so weekend days are excluded
            // unless the flag is exactly true.
            if (expertWaitTimeConfig.includeWeekEnds != true && currentDay.isWeekend()) {
                false
            } else {
                // The hour window check is left to the Calendar extension, which also gets the
                // logger for its own reporting.
                localTimeCal.isAvailableWithinExpertsTime(expertWaitTimeConfig.officeHourStart, expertWaitTimeConfig.officeHourEnds, widgetLogger)
            }
        } else {
            return false
        }
    }

    /**
     * Returns an empty string for missing config, for hours that parse to null, and for any
     * exception, since hooMsg is only filled after every part is built.
     */
    fun hooMessage(context: Context?, date: Date, expertWaitTimeConfig: ExpertConfig?): String {
        val officeHourStart = expertWaitTimeConfig?.officeHourStart
        val officeHourEnd = expertWaitTimeConfig?.officeHourEnds
        val timeZoneId = expertWaitTimeConfig?.timeZone
        var hooMsg = ""
        // Uses the same blank checks as isExpertAvailable, so a config that is never available
        // also yields no hours message.
        if (timeZoneId.isNullOrBlank() || officeHourStart.isNullOrBlank() || officeHourEnd.isNullOrBlank()) {
            return hooMsg
        }
        try {
            val hhmmFormat = SimpleDateFormat("HH:mm", Locale.US)
            // Turns a 24-hour "HH:mm" value into a 12-hour label, e.g. "17:00" becomes "5 PM"
            // and "17:30" becomes "5:30 PM".
            val startTime = hhmmFormat.parse(officeHourStart)?.let {
                formatHourLabel(it)
            }
            val endTime = hhmmFormat.parse(officeHourEnd)?.let {
                formatHourLabel(it)
            }
            // The zone label comes from expertWaitTimeConfig.timeZone, the same zone the hours
            // are checked in.
            val tzName = TimeZone.getTimeZone(timeZoneId).let {
                // The short name follows daylight time on the given date, e.g. "PST" in winter and
                // "PDT" in summer for a Pacific zone.
                it.getDisplayName(it.inDaylightTime(date), TimeZone.SHORT)
            }
            if (startTime != null && endTime != null) {
                // With includeWeekEnds true, start "09:00" and end "17:30", the result is the
                // seven-days string followed directly by "9 AM to 5:30 PM" and the short zone
                // name; a null context makes the day part empty.
                val daysStr = if (expertWaitTimeConfig?.includeWeekEnds == true) {
                    (context?.resources?.getString(R.string.seven_days_a_week) ?: "")
                } else {
                    (context?.resources?.getString(R.string.monday_to_friday) ?: "")
                }
                hooMsg = "".plus(daysStr)
                hooMsg = hooMsg.plus(startTime).plus(" to ").plus(endTime).plus(" ").plus(tzName)
            }
        } catch (exc: Exception) {
            // Only logs; parse failures land here and the caller still gets the empty hooMsg.
            widgetLogger.logFlowEvent(
                    LogLevelType.error,
                    "error while creating hoo Message",
                    messageDetail = exc.message
            )
        }
        return hooMsg
    }

    /**
     * Calendar.getInstance and the formatter both use the device's default zone, as the "HH:mm"
     * parse did, so the hour and minute come back unchanged; for example "08:15" gives "8:15 AM".
     */
    private fun formatHourLabel(date: Date): String {
        val cal = Calendar.getInstance().apply { time = date }
        val pattern = if (cal.get(Calendar.MINUTE) == 0) "h a" else "h:mm a"
        return SimpleDateFormat(pattern, Locale.US).format(date)
    }

    /**
     * Starts the channel request; its result arrives later through the ResponseCallback overrides
     * below, not as a return value.
     */
    fun getAllChannels(context: Context?, productName: String, productEdition: String) {
        // Without a sandbox or hostAppInfo the method returns before logging or posting, so
        // spoutResponse gets no FAILURE in that case.
        val hostAppInfo = sandbox?.contextDelegate?.hostAppInfo ?: return
        widgetLogger.logFlowEvent(
                LogLevelType.info,
                "FETCH_ENTITLEMENT_STARTED"
        )
        widgetDataModel.sandbox = sandbox

        val locale = hostAppInfo.locale ?: Locale.getDefault()
        val language = locale.language
        // A locale such as en_US becomes "en-us", while language stays "en".
        val country = locale.toString().lowercase(Locale.ROOT).replace("_", "-")
        safeInput["experience"] = "expertAccessCards"
        safeInput["isMobileDevice"] = true
        safeInput["clientMode"] = "MOBILE-NATIVE"
        safeInput["productName"] = productName
        safeInput["productEdition"] = productEdition
        safeInput["platform"] = "Android"
        // The workflow id and launch context are copied before update() and before the network
        // call is built from widgetDataModel.
        widgetDataModel.workflowId = DataUtility.workFlowSessionId
        widgetDataModel.launchContext = DataUtility.launchContext
        widgetDataModel.update()
        val channelsRequestPayload = ChannelsRequestPayload("qbo", language, country, "mocked value", safeInput)

        availableChannelNetworkCall = AvailableChannelsNetworkCallDIContainer.getAvailableChannelsNetworkCall(
            sandbox,
            widgetDataModel,
            channelsRequestPayload,
            this
        )
        // With a null context no request is made and no callback will follow.
        availableChannelNetworkCall?.let{
            context?.let{
                availableChannelNetworkCall?.makeRequest(it)
            }
        }
    }

    /**
     * Only the AVAILABLE_CHANNELS tag is handled, and a payload of another type is dropped without
     * logging or posting.
     */
    override fun onResponseReceived(tag: String, response: ResponsePayload) {
        if (tag == "AVAILABLE_CHANNELS") {
            val channelsResponsePayload = response as? ChannelsResponsePayload ?: return
            // Each channel with a null or empty queue takes its fallbackQueue before the list is
            // published, so observers see the filled-in queues.
            channelsResponsePayload.channels?.forEach { channel ->
                if (channel.queue.isNullOrEmpty()) {
                    channel.queue = channel.fallbackQueue
                }
            }
            onAvailableChannelsReceived(channelsResponsePayload)
        }
    }

    override fun onEmptyResponseReceived(tag: String) {
        widgetLogger.logFlowEvent(
                LogLevelType.error,
                message = "FETCH_ENTITLEMENT_FAILED",
                messageDetail = tag
        )
        // Other tags are logged but post nothing, leaving spoutResponse unchanged.
        when (tag) {
            "AVAILABLE_CHANNELS" -> {
                _spoutResponse.postValue(SpoutResponseType.FAILURE)
            }
        }
    }

    /**
     * Posts FAILURE for any tag, unlike onEmptyResponseReceived.
     */
    override fun onAuthError(tag: String, error: NetworkErrorTypes) {
        widgetLogger.logFlowEvent(
                LogLevelType.error,
                message = "FETCH_ENTITLEMENT_FAILED",
                messageDetail = error.rawValue
        )
        _spoutResponse.postValue(SpoutResponseType.FAILURE)
    }

    /**
     * Both error kinds log the same event with the tag and error type and post FAILURE; the two
     * handlers differ only in which callback the network layer picks.
     */
    override fun onRecoverableError(tag: String, error: NetworkErrorTypes, errorResponse: ErrorResponsePayload?) {
        widgetLogger.logFlowEvent(
                LogLevelType.error,
                message = "FETCH_ENTITLEMENT_FAILED",
                messageDetail = errorResponse?.message,
                additionalInfo = mutableMapOf("tag" to tag, "type" to error.rawValue)
        )
        _spoutResponse.postValue(SpoutResponseType.FAILURE)
    }

    override fun onNonRecoverableError(tag: String, error: NetworkErrorTypes, errorResponse: ErrorResponsePayload?) {
        widgetLogger.logFlowEvent(
                LogLevelType.error,
                message = "FETCH_ENTITLEMENT_FAILED",
                messageDetail = errorResponse?.message,
                additionalInfo = mutableMapOf("tag" to tag, "type" to error.rawValue)
        )
        _spoutResponse.postValue(SpoutResponseType.FAILURE)
    }

    fun onAvailableChannelsReceived(channelsPayload: ChannelsResponsePayload) {
        // An empty channel list posts FAILURE and returns without posting channel data.
        if (channelsPayload.channels.isEmpty()) {
            _spoutResponse.postValue(SpoutResponseType.FAILURE)
            return
        }
        // Channels with purposes "a" and "b" and types "chat" and "phone" are logged as "a,b" and
        // "chat,phone".
        widgetLogger.logFlowEvent(
                LogLevelType.info,
                message = "FETCH_ENTITLEMENT_COMPLETED",
                additionalInfo = mutableMapOf(
                        "purpose" to channelsPayload.channels.joinToString(",") {
                            it.purpose
                        },
                        "channels" to channelsPayload.channels.joinToString(",") {
                            it.type
                        }
                )
        )
        // The channel list is queued before SUCCESS, so an observer that reacts to SUCCESS finds
        // channelData already set.
        _channelData.postValue(channelsPayload.channels)
        _spoutResponse.postValue(SpoutResponseType.SUCCESS)
    }

    /**
     * Holds the four constructor arguments so the ViewModelProvider can build the ViewModel with
     * them.
     */
    class Factory(
            private val sandbox: ISandbox?,
            private val repository: ShipRepository,
            private val widgetLogger: WidgetLogger,
            private val widgetDataModel: WidgetDataModel
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked; the isAssignableFrom check limits it to SHIPViewModel or one
            // of its supertypes.
            if (modelClass.isAssignableFrom(SHIPViewModel::class.java)) {
                return SHIPViewModel(
                        sandbox,
                        repository,
                        widgetLogger,
                        widgetDataModel
                ) as T
            }
            // Any other requested class fails here rather than being built.
            throw IllegalArgumentException("Unable to construct SHIPViewModel")
        }
    }
}
