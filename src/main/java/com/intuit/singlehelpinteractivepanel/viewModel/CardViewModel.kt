/*
 * Holds an expert help card's collapsed or expanded state, its appointment and that appointment's
 * display time as LiveData, and sends card taps to the host sandbox as named actions. A tap
 * through openOICSWidget asks the sandbox's action delegate to open a widget, records an analytics
 * click, and for non-entitlement cards logs a flow event with appointment and availability flags.
 * Appointment data enters through handleAppointmentData, which publishes it and then turns its UTC
 * timestamp into local display text. Sandbox and logger may be null, and then their calls are
 * skipped.
 */
package com.intuit.singlehelpinteractivepanel.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.singlehelpinteractivepanel.R
import com.intuit.singlehelpinteractivepanel.analytics.AnalyticsEventTracker
import com.intuit.singlehelpinteractivepanel.model.CardViewState
import com.intuit.singlehelpinteractivepanel.model.response.Appointment
import com.intuit.singlehelpinteractivepanel.utilities.DataUtility
import com.intuit.singlehelpinteractivepanel.utilities.WidgetLogger

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.launch

import timber.log.Timber

abstract class CardViewModel(
    private val sandbox: ISandbox?,
    cardViewState: CardViewState?,
    private val analyticsEventTracker: AnalyticsEventTracker,
    private val widgetLogger: WidgetLogger?
) : ViewModel() {

    /**
     * With no starting state given, the card starts COLLAPSED.
     */
    private val _cardState = MutableLiveData(cardViewState ?: CardViewState.COLLAPSED)
    val cardState: LiveData<CardViewState> = _cardState

    private val _appointmentData = MutableLiveData<Appointment?>()
    val appointmentData: LiveData<Appointment?> = _appointmentData

    /**
     * Stays empty until setAppointmentTime parses a scheduled time.
     */
    private val _appointmentTime = MutableLiveData("")
    val appointmentTime: LiveData<String> = _appointmentTime

    val imageList: MutableList<Int> = mutableListOf()

    /**
     * Shuffled once per instance, so the four images appear in a random order that stays fixed
     * while this view model lives.
     */
    protected val expertImageArray = listOf(
        R.drawable.expert_1,
        R.drawable.expert_2,
        R.drawable.expert_3,
        R.drawable.expert_4
    ).shuffled()

    @JvmOverloads
    fun openOICSWidget(
        isExpertAvaliableForContactUs: Boolean = false,
        isEntitlementCard: Boolean = false,
        data: Map<String, Any?> = emptyMap()
    ) {
        try {
            val launchContext = DataUtility.launchContext
            val workflowSessionId = DataUtility.workFlowSessionId

            // The context is read from DataUtility at tap time and carries the launch context's
            // enum name and the session id.
            val launchContextMap = mutableMapOf<String, Any>()
            launchContextMap["widgetLaunchContext"] = launchContext.name
            launchContextMap["workflowSessionId"] = workflowSessionId

            // Both callbacks are empty, so the result is ignored; only an exception thrown during
            // the call reaches the catch below, where it is logged at debug level.
            sandbox?.actionDelegate?.doAction(
                "openOICUWidget",
                data,
                launchContextMap,
                object : ICompletionCallback<Any?> {
                    override fun onSuccess(result: Any?) {
                    }

                    override fun onFailure(error: AppShellError) {
                    }
                }
            )
        } catch (e: Exception) {
            Timber.d(e.message.toString())
        }
        // Click tracking sits outside the try, so it still runs when opening the widget throws.
        trackCardClicked(isEntitlementCard)

        if (!isEntitlementCard) {
            logContactUsCardTapped(isExpertAvaliableForContactUs)
        }
    }

    private fun logContactUsCardTapped(isExpertAvaliable : Boolean) {
        val extraData = mutableMapOf<String, Any>()
        var appointmentExisted = false

        // appointmentExisted is true only for a non-blank scheduled time; no appointment, a null
        // time or whitespace all leave it false.
        appointmentData.value?.scheduledDateTime?.let {
            appointmentExisted = it.isNotBlank()
        }

        extraData["appointmentExisted"] = appointmentExisted
        // For example, an available expert gives isCardOffline = false.
        extraData["isCardOffline"] = !isExpertAvaliable

        widgetLogger?.logFlowEvent(LogLevelType.info, "CONTACT_US_CARD_TAPPED",
            additionalInfo = extraData
            )
    }

    private fun trackCardClicked(isEntitlementCard: Boolean) {
        if (isEntitlementCard) {
            analyticsEventTracker.trackEntitlementCardClickEvent()
        } else {
            // Falls back to EXPANDED if no state has been set.
            val cardState = cardState.value ?: CardViewState.EXPANDED
            analyticsEventTracker.trackExpertCardClickEvent(cardState)
        }
    }

    fun openOICSWidgetWithAppointmentScreen() {
        try {
            sandbox?.actionDelegate?.doAction("openOICUWidgetWithAppointmentScreen", emptyMap(), emptyMap(),
                object: ICompletionCallback<Any?>{
                    override fun onSuccess(result: Any?) {
                    }

                    override fun onFailure(error: AppShellError) {
                    }

                })
            // Runs only if doAction returned without throwing.
            logEvent(LogLevelType.info, "APPOINTMENT_CARD_CLICKED")
        } catch (e: Exception) {
            Timber.d(e.message.toString())
        }
    }

    fun toggleCardState(state: CardViewState) {
        // postValue applies the state later on the main thread, so cardState.value can still show
        // the old state right after this call, and only the last of several quick posts is kept.
        _cardState.postValue(state)
    }

    fun trackExpertCardViewCreatedAnalyticsEvent(state: CardViewState?) {
        analyticsEventTracker.trackExpertCardViewEvent(state)
    }

    fun trackEntitlementCardViewedEvent() {
        analyticsEventTracker.trackEntitlementCardViewEvent()
    }

    fun handleAppointmentData(data: Appointment) {
        // Appointment data is published even when its time later fails to parse.
        _appointmentData.postValue(data)
        setAppointmentTime(data)
    }

    fun setAppointmentTime(data: Appointment) {
        try {
            val timeStr = data.scheduledDateTime
            // A null or empty time leaves appointmentTime unchanged.
            if (timeStr.isNullOrEmpty()) return

            // The pattern needs whole seconds followed by a literal Z, so a value with fractional
            // seconds or a numeric offset throws ParseException and reaches the catch.
            val inputFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")

            val date = inputFormat.parse(timeStr)

            val outputFormat =
                SimpleDateFormat("MMM dd 'at' hh:mm a zz", Locale.US)
            outputFormat.timeZone = TimeZone.getDefault()

            val formattedTime = date?.let { outputFormat.format(it) }

            formattedTime?.let {
                logEvent(LogLevelType.info, "APPOINTMENT_CARD_SHOWN")
                _appointmentTime.postValue(it)
            }
        }catch (e: Throwable){
            widgetLogger?.logFlowEvent(LogLevelType.error, "error while setting appointment time",
                messageDetail = e.message)
        }
    }

    /**
     * Launched in viewModelScope, so no log is started once the view model has been cleared.
     */
    fun logEvent(logLevelType: LogLevelType, message: String, additionalInfo: MutableMap<String, Any> = mutableMapOf()){
        viewModelScope.launch {
            widgetLogger?.logFlowEvent(logLevelType, message, additionalInfo = additionalInfo)
        }
    }
}
