/*
 * Acts as the single view model behind the scheduling, callback, update-phone, cancel and chat
 * fragments: it implements all their data-bridge and event-callback interfaces, so each fragment
 * reads values and reports taps through one shared instance. Fetching slots, creating, updating
 * and cancelling a connection each build a request from the widget data, the sandbox's host app
 * info and staged user input. Each request goes to a network call taken from a DI container, with
 * this object passed as the ResponseCallback. Results come back through the tag-routed
 * ResponseCallback methods, which end the matching performance interaction and notify the matching
 * view-model callback field. Shared state is the existing connection, the slot LiveData, the
 * error-code LiveData and the users* fields filled by setters, so callbacks, slots and user input
 * must be set before the request that reads them.
 */
package com.intuit.widget.oneintuitcontactuswidget.viewmodels

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.widget.oneintuitcontactuswidget.common.analytics.CommonAnalyticsEvent
import com.intuit.widget.oneintuitcontactuswidget.common.model.FlowIdentifier
import com.intuit.widget.oneintuitcontactuswidget.datamodels.ConnectionMetadata
import com.intuit.widget.oneintuitcontactuswidget.datamodels.ConnectionRequestParams
import com.intuit.widget.oneintuitcontactuswidget.datamodels.CreateConnectionRequestPayload
import com.intuit.widget.oneintuitcontactuswidget.datamodels.GetConnectionSlotsRequestPayload
import com.intuit.widget.oneintuitcontactuswidget.datamodels.GetConnectionSlotsResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.datamodels.OneIntuitContactUsWidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.datamodels.PlatformInfo
import com.intuit.widget.oneintuitcontactuswidget.datamodels.Slot
import com.intuit.widget.oneintuitcontactuswidget.di.ConnectionNetworkCallDIContainer
import com.intuit.widget.oneintuitcontactuswidget.di.TimeslotNetworkCallDIContainer
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.Trackable
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponseCallback
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.network.NetworkErrorTypes
import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.AgreementUrlType
import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.ChannelType
import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.InternalConstants
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.CallBackConfirmationData
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ConnectionPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.datastore.CacheProvider
import com.intuit.widget.oneintuitcontactuswidget.foundation.performance.Performance
import com.intuit.widget.oneintuitcontactuswidget.foundation.utils.CustomDateFormatter
import com.intuit.widget.oneintuitcontactuswidget.foundation.utils.WidgetLogger
import com.intuit.widget.oneintuitcontactuswidget.fragments.CancelScheduleFragmentDataBridge
import com.intuit.widget.oneintuitcontactuswidget.fragments.CancelScheduleFragmentEventCallback
import com.intuit.widget.oneintuitcontactuswidget.fragments.ChatFragmentDataBridge
import com.intuit.widget.oneintuitcontactuswidget.fragments.ChatFragmentEventCallback
import com.intuit.widget.oneintuitcontactuswidget.fragments.ConfirmCreatedCallbackFragmentEventCallback
import com.intuit.widget.oneintuitcontactuswidget.fragments.CreateCallbackFragmentDataBridge
import com.intuit.widget.oneintuitcontactuswidget.fragments.CreateScheduleFragmentDataBridge
import com.intuit.widget.oneintuitcontactuswidget.fragments.CreateScheduleFragmentEventCallback
import com.intuit.widget.oneintuitcontactuswidget.fragments.FindAnotherTimeFragmentDataBridge
import com.intuit.widget.oneintuitcontactuswidget.fragments.UpdatePhoneNumberOnScheduleFragmentDataBridge
import com.intuit.widget.oneintuitcontactuswidget.fragments.UpdatePhoneNumberOnScheduleFragmentEventCallback
import com.intuit.widget.oneintuitcontactuswidget.interfaces.ActionEventsCallback
import com.intuit.widget.oneintuitcontactuswidget.interfaces.FragmentEventCallback
import com.intuit.widget.oneintuitcontactuswidget.networkcalls.CancelConnectionNetworkCall
import com.intuit.widget.oneintuitcontactuswidget.networkcalls.CreateConnectionNetworkCall
import com.intuit.widget.oneintuitcontactuswidget.networkcalls.GetConnectionSlotsNetworkCall
import com.intuit.widget.oneintuitcontactuswidget.networkcalls.UpdateConnectionNetworkCall
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R
import com.intuit.widget.oneintuitcontactuswidget.states.UpdateDateAndTimeOnScheduleFragmentDataBridge
import com.intuit.widget.oneintuitcontactuswidget.utils.DataUtils
import com.intuit.widget.oneintuitcontactuswidget.utils.Validator
import com.intuit.widget.oneintuitcontactuswidget.utils.WidgetDataHelper
import com.intuit.widget.oneintuitcontactuswidget.utils.viewutils.waitTimeCalculator.WaitTimeCalculator

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.threeten.bp.LocalDate

/**
 * The constructor arguments are copied into nullable, mutable properties in init, so a host can
 * later clear or replace them. Most request methods return quietly when those properties are
 * missing.
 */
class ConnectionsViewModel(
    context: Context,
    initData: HashMap<String, Any>?,
    widgetData: WidgetDataModel?,
    trackable: Trackable?,
    performance: Performance?
) : CreateScheduleFragmentEventCallback,
    CreateScheduleFragmentDataBridge,
    ResponseCallback,
    UpdatePhoneNumberOnScheduleFragmentEventCallback, UpdatePhoneNumberOnScheduleFragmentDataBridge,
    UpdateDateAndTimeOnScheduleFragmentDataBridge,
    CancelScheduleFragmentEventCallback, CancelScheduleFragmentDataBridge,
    FindAnotherTimeFragmentDataBridge,
    FragmentEventCallback,
    CreateCallbackFragmentDataBridge,
    ConfirmCreatedCallbackFragmentEventCallback,
    ChatFragmentDataBridge,
    ChatFragmentEventCallback {

    private var cacheProvider: CacheProvider? = null

    /**
     * Every request method needs this to send its network call. When it is null the call object
     * may still be built, but nothing is sent and no "started" callback fires.
     */
    var context: Context? = null
    var initData: HashMap<String, Any>? = null
    var widgetData: WidgetDataModel? = null
    var trackable: Trackable? = null
    var performance: Performance? = null
    /**
     * Holds the existing appointment passed in under the "CONNECTION" key, or null when a new one
     * is being created. Update and cancel copy its fields into their requests. The name, email,
     * phone and SMS getters read from it, while the matching create-flow setters write to the
     * users* fields instead.
     */
    var connection: ConnectionPayload? = null
    var tosUrl: String? = null
    var selectedSlotItem: Slot? = null

    init {
        this.context = context
        this.initData = initData
        this.widgetData = widgetData
        this.trackable = trackable
        this.performance = performance
        // The safe cast yields null both when the key is absent and when it holds some other type,
        // so later code only has to handle null.
        this.connection = (initData?.get("CONNECTION") as? ConnectionPayload)
        // Evaluates to a String only when initialProperties exists and maps "termsOfService" to a
        // String. A missing map, a missing key or any non-String value all end as null through the
        // outer safe cast.
        this.tosUrl = (
            this.widgetData?.initialProperties?.let {
                // Inside this let block widgetData has already been read as non-null, so in
                // practice the result comes from the else branch.
                when (this.widgetData) {
                    null -> null
                    else -> it["termsOfService"]
                }
            }
            ) as? String
    }

    /**
     * Screen identifiers used to fill the base analytics map in getTrackableEventData and to
     * override keys in trackUIInteraction and trackCustomBeacons.
     */
    companion object {
        const val SCREEN_CATEGORY = "scheduling"
        const val SCREEN_ID = "scheduling_screen"
        const val SCREEN_NAME = "schedule_appointment"

        /**
         * Key under which a fresh PlatformInfo is put into the create request's context map. It is
         * written after the widget inputs, so it overrides any entry with the same key.
         */
        const val PLATFORM_INFO = "platformInfo"
    }

    /**
     * Each network call field is replaced on every request. The callback field paired with it
     * receives the outcome that the ResponseCallback methods route by tag, so the host must assign
     * it before calling the request method.
     */
    var getConnectionSlotsNetworkCall: GetConnectionSlotsNetworkCall? = null
    var fetchConnectionsTimeSlotViewModelCallback: FetchConnectionsTimeSlotViewModelCallback? = null

    var createConnectionNetworkCall: CreateConnectionNetworkCall? = null
    /**
     * Besides create results, this callback is also cast to ActionEventsCallback for back
     * navigation and error events, so it must implement that interface whenever it is non-null.
     */
    var createConnectionsViewModelCallback: CreateConnectionsViewModelCallback? = null

    var updateConnectionNetworkCall: UpdateConnectionNetworkCall? = null
    var updateConnectionsViewModelCallback: UpdateConnectionsViewModelCallback? = null

    var cancelConnectionNetworkCall: CancelConnectionNetworkCall? = null
    var cancelConnectionsViewModelCallback: CancelConnectionsViewModelCallback? = null

    /**
     * The slot the user has picked. On a fetch it is set to the first slot, setSlot changes it,
     * createConnection sends its id, and update or cancel prefer its id over the connection's own
     * slot id.
     */
    private val mutableLiveDataSelectedSlot = MutableLiveData<Slot>()
    /**
     * Written only by onRecoverableError when a known service error code arrives, and exposed to
     * fragments through errorResponse.
     */
    private val cfoError = MutableLiveData<InternalConstants.CFOSpecialErrorCode>()
    /**
     * Filled by onConnectionSlotsReceived. It feeds the slot statistics in
     * beaconAppointmentScheduleViewed and the default-appointment fields in trackCustomBeacons.
     */
    private var availableSlots = MutableLiveData<List<Slot>>()

    /**
     * Passed unchanged into every failure callback, alongside initData.
     */
    var userModifiedData: HashMap<String, Any>? = null
    /**
     * Must be set before fetchConnectionTimeSlots; when it is null the fetch reports missing
     * required info instead of sending a request.
     */
    var queue: String? = null
    /**
     * The users* fields are staged by the create-flow setters and read only when the create
     * request is built. usersPhoneNumber is kept in E.164 form.
     */
    var usersSendReminderPreference: Boolean = false
    var usersFirstName = ""
    var usersLastName = ""
    var usersEmail = ""
    var usersPhoneNumber = ""

    /**
     * Returns null when either widgetData or its sandbox is absent, and every request method then
     * returns without any callback.
     */
    override fun getSandbox(): ISandbox? {
        return this.widgetData?.sandbox ?: return null
    }

    private fun getCaseNumber(): String? {
        return this.connection?.caseNumber
    }

    override fun getAppointmentId(): String? {
        return this.connection?.appointmentID
    }

    /**
     * Requests the available appointment slots. A null fetch callback or sandbox returns silently.
     * A missing data model, purpose, queue or host app info sends
     * missingRequiredInfoForFetchingConnectionTimeSlots with initData. Otherwise the started
     * callback fires and the request is sent, with the result handled later by the
     * "CONNECTION_TIME_SLOTS" branches.
     */
    fun fetchConnectionTimeSlots() {
        this.fetchConnectionsTimeSlotViewModelCallback ?: return
        val sandbox = this.getSandbox() ?: return
        val hostAppName = sandbox.contextDelegate?.hostAppInfo
        val oicuWidgetDataModel = this.widgetData as? OneIntuitContactUsWidgetDataModel
        val purpose = oicuWidgetDataModel?.purpose
        val queue = this.queue

        if (oicuWidgetDataModel == null ||
            purpose == null ||
            queue == null ||
            hostAppName == null
        ) {
            this.fetchConnectionsTimeSlotViewModelCallback
                ?.missingRequiredInfoForFetchingConnectionTimeSlots(
                    this.initData
                )
            return
        }

        // The app name sent to the service comes from DataUtils and combines the widget data model
        // with the host app info.
        val appName = DataUtils.getAppName(oicuWidgetDataModel, hostAppName)
        // The request carries the current instant in the pattern yyyy-MM-dd'T'HH:mm:ss'Z'. The
        // formatter is pinned to UTC so the literal Z is true, and to Locale.US so digits and
        // separators do not follow the device locale.
        val utcTimeZone = TimeZone.getTimeZone("UTC")
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        sdf.timeZone = utcTimeZone

        val currentTime = sdf.format(Date())
        val getConnectionSlotsRequestPayload = GetConnectionSlotsRequestPayload(
            appName,
            currentTime,
            queue,
            purpose
        )

        // Passing this as the callback is what routes the result back into the tag-based
        // ResponseCallback methods below.
        this.getConnectionSlotsNetworkCall = TimeslotNetworkCallDIContainer.getConnectionSlotsNetworkCall(
            sandbox,
            oicuWidgetDataModel,
            getConnectionSlotsRequestPayload,
            this
        )
        // The call object is created before the context check, so a missing context leaves a built
        // but unsent request and no started notification.
        val context = this.context ?: return
        // The started notification fires before makeRequest, so a loading state is already shown
        // if the response comes back quickly.
        this.fetchConnectionsTimeSlotViewModelCallback?.startedFetchingConnectionTimeSlots()
        this.getConnectionSlotsNetworkCall?.makeRequest(context)
    }

    /**
     * The parameter only receives the missing-info and started notifications. Success and failure
     * results go to the createConnectionsViewModelCallback field, which continueButtonTapped and
     * confirmButtonTapped pass in as this same object.
     */
    fun createConnection(createConnectionsViewModelCallback: CreateConnectionsViewModelCallback?) {
        createConnectionsViewModelCallback ?: return
        val sandbox = this.getSandbox() ?: return
        val hostAppName = sandbox.contextDelegate?.hostAppInfo

        if (hostAppName == null) {
            createConnectionsViewModelCallback.missingRequiredInfoForCreatingConnection(this.initData)
            return
        }

        // Precondition: widgetData must be a OneIntuitContactUsWidgetDataModel, because this
        // unchecked cast throws for any other type, including null.
        val oicuWidgetDataModel = this.widgetData as OneIntuitContactUsWidgetDataModel
        val appName = DataUtils.getAppName(oicuWidgetDataModel, hostAppName)

        // The channel comes from initData under "channel". Without it the create request cannot
        // pick a queue, purpose or type, so missing info is reported.
        val channelInfo = getChannel()

        if (channelInfo == null) {
            createConnectionsViewModelCallback.missingRequiredInfoForCreatingConnection(this.initData)
            return
        }

        val channel = channelInfo.queue
        val purpose = channelInfo.purpose
        val priority = oicuWidgetDataModel.priority
        val channelType = channelInfo.type
        val subject = this.getSubject(oicuWidgetDataModel)
        val product = oicuWidgetDataModel.product
        val inputData = mutableMapOf<String, Any>()

        // The context map is filled in order: scope first, then all widget inputs, then
        // platformInfo. A later put wins, so an "inputs" entry named "scope" overrides the scope
        // added here.
        oicuWidgetDataModel.scope?.let { scope ->
            inputData["scope"] = scope
        }

        oicuWidgetDataModel.inputs?.let { inputs ->
            inputData.putAll(inputs)
        }

        // A channel with no queue is logged with its name and type and then abandoned. Neither the
        // parameter callback nor the field callback is told, so the UI gets no create result for
        // this case.
        if (channel == null) {
            WidgetLogger.logError(
                "OICU_CREATE_CONNECTION_NULL_QUEUE_VALUE",
                mapOf(
                    "channelName" to channelInfo.name,
                    "channelType" to channelInfo.type
                )
            )
            return
        }
        inputData[PLATFORM_INFO] = PlatformInfo()

        // With no selected slot the request carries an empty appointment slot id rather than
        // failing.
        val slotId = this.mutableLiveDataSelectedSlot.value?.appointmentSlotID ?: ""

        // The person's details come from the users* fields staged by the setters, not from
        // connection. getSubject already returns a single space for an empty subject, and the
        // elvis gives the same space if it returns null.
        val createConnectionRequestPayload = CreateConnectionRequestPayload(
            appointmentSlotID = slotId,
            firstName = usersFirstName,
            lastName = usersLastName,
            email = usersEmail,
            callbackPhone = usersPhoneNumber,
            queue = channel,
            sendSMS = usersSendReminderPreference,
            subject = subject ?: " ",
            additionalInformation = null,
            product = product,
            priority = priority,
            context = inputData as HashMap<String, Any>
        )
        // Only a video meeting channel gets metadata; see getConnectionMetadata.
        createConnectionRequestPayload.metadata = getConnectionMetadata(channelType)

        val connectionRequestParams = ConnectionRequestParams(
            appName,
            null,
            purpose,
            channelType
        )
        this.createConnectionNetworkCall =
            ConnectionNetworkCallDIContainer.getCreateConnectionNetworkCall(
                sandbox,
                oicuWidgetDataModel,
                createConnectionRequestPayload,
                connectionRequestParams,
                this
            )
        // Both the started notification and the request need a context; without one the method
        // continues to the performance call with nothing sent.
        this.context?.let { context ->
            createConnectionsViewModelCallback.startedCreatingConnection()
            this.createConnectionNetworkCall?.makeRequest(context)
        }

        // Opens the "oicu_android_create_connection" interaction that onCreateConnectionReceived
        // ends with SUCCESS and failedToCreateConnection ends with FAILURE. The name must stay
        // identical in all three places. A null channel type is recorded as an empty string.
        this.performance?.createCustomerInteraction(
            "oicu_android_create_connection",
            hashMapOf("channel" to (channelType ?: ""))
        )
    }

    /**
     * Compares the channel type string with the enum constant's name. For example, "videoMeeting"
     * gets a ConnectionMetadata tagged "VOIP", and any other type, such as "callback", gets null.
     */
    fun getConnectionMetadata(channelType: String): ConnectionMetadata? {
        return if (channelType == ChannelType.videoMeeting.name) {
            ConnectionMetadata("VOIP")
        } else {
            null
        }
    }

    /**
     * Sends a changed copy of the existing connection. The parameter gets only missing-info and
     * started notifications, while results reach the updateConnectionsViewModelCallback field. A
     * missing purpose, connection or channel type returns with no callback at all. The phone and
     * SMS choice it sends were already written into connection by the phoneNumberForUpdate and
     * smsReminderPreferenceForUpdate setters.
     */
    fun updateConnection(updateConnectionsViewModelCallback: UpdateConnectionsViewModelCallback?) {
        updateConnectionsViewModelCallback ?: return
        val sandbox = this.getSandbox() ?: return
        val hostAppName = sandbox.contextDelegate?.hostAppInfo

        if (hostAppName == null) {
            updateConnectionsViewModelCallback.missingRequiredInfoForUpdatingConnection(this.initData)
            return
        }

        // Same precondition as in createConnection: widgetData must be a
        // OneIntuitContactUsWidgetDataModel or this cast throws.
        val oicuWidgetDataModel = this.widgetData as OneIntuitContactUsWidgetDataModel
        val appName = DataUtils.getAppName(oicuWidgetDataModel, hostAppName)

        val purpose = oicuWidgetDataModel.purpose ?: return
        val channelType = this.connection?.channelType ?: return
        val originalConnection = this.connection ?: return

        val appointmentID = originalConnection.appointmentID
        // The slot id is the only field that can differ from the original connection. For example,
        // when the user picked a new slot its id is sent, and when no slot is selected the
        // original appointmentSlotID is kept.
        val appointmentSlotID =
            this.mutableLiveDataSelectedSlot.value?.appointmentSlotID
                ?: originalConnection.appointmentSlotID
        val firstName = originalConnection.firstName
        val lastName = originalConnection.lastName
        val email = originalConnection.email
        val phoneNumber = originalConnection.callbackPhone
        val queue = originalConnection.queue
        // The value copied here is the connection's sendSMS flag, despite the local name.
        val sendEmail = originalConnection.sendSMS
        val subject = originalConnection.subject
        val productLineData = originalConnection.additionalInformation
        val caseID = originalConnection.caseId
        val caseNumber = originalConnection.caseNumber
        val appointmentDate = originalConnection.appointmentDate
        val duration = originalConnection.duration
        val userTimezone = originalConnection.userTimezone
        val status = originalConnection.status
        val type = originalConnection.channelType
        val webRTCEnabled = originalConnection.isWebRTCEnabled

        // Arguments are positional, so their order must match the ConnectionPayload constructor
        // exactly. A swap between two String fields would compile and send wrong data.
        val modifiedConnection = ConnectionPayload(
            appointmentID,
            appointmentSlotID,
            firstName,
            lastName,
            email,
            phoneNumber,
            queue,
            sendEmail,
            subject,
            productLineData,
            caseID,
            caseNumber,
            appointmentDate,
            duration,
            userTimezone,
            status,
            type,
            webRTCEnabled
        )

        val connectionRequestParams = ConnectionRequestParams(
            appName,
            null,
            purpose,
            channelType
        )

        // The update call reports back under the "UPDATE_CONNECTION" branches of the
        // ResponseCallback methods.
        this.updateConnectionNetworkCall =
            ConnectionNetworkCallDIContainer.getUpdateConnectionNetworkCall(
                sandbox,
                oicuWidgetDataModel,
                modifiedConnection,
                connectionRequestParams,
                this
            )
        val context = this.context ?: return
        updateConnectionsViewModelCallback.startedUpdatingConnection()
        this.updateConnectionNetworkCall?.makeRequest(context)
    }

    /**
     * Builds the cancellation request the same way updateConnection builds its copy, including the
     * preference for a selected slot id. The "oicu_android_cancel_connection" interaction is
     * opened by continueCancelScheduleButtonTapped after this method returns, not here.
     */
    fun cancelConnection(cancelConnectionsViewModelCallback: CancelConnectionsViewModelCallback?) {
        cancelConnectionsViewModelCallback ?: return
        val sandbox = this.getSandbox() ?: return
        val hostAppName = sandbox.contextDelegate?.hostAppInfo

        if (hostAppName == null) {
            cancelConnectionsViewModelCallback.missingRequiredInfoForCancellingConnection(this.initData)
            return
        }

        // Precondition: widgetData must be a OneIntuitContactUsWidgetDataModel, since this cast is
        // unchecked.
        val oicuWidgetDataModel = this.widgetData as OneIntuitContactUsWidgetDataModel
        val appName = DataUtils.getAppName(oicuWidgetDataModel, hostAppName)

        val purpose = oicuWidgetDataModel.purpose ?: return
        val channelType = this.connection?.channelType ?: return
        val connectionToCancel = this.connection ?: return

        val appointmentID = connectionToCancel.appointmentID
        val appointmentSlotID =
            this.mutableLiveDataSelectedSlot.value?.appointmentSlotID
                ?: connectionToCancel.appointmentSlotID
        val firstName = connectionToCancel.firstName
        val lastName = connectionToCancel.lastName
        val email = connectionToCancel.email
        val phoneNumber = connectionToCancel.callbackPhone
        val queue = connectionToCancel.queue
        val sendEmail = connectionToCancel.sendSMS
        val subject = connectionToCancel.subject
        val productLineData = connectionToCancel.additionalInformation
        val caseID = connectionToCancel.caseId
        val caseNumber = connectionToCancel.caseNumber
        val appointmentDate = connectionToCancel.appointmentDate
        val duration = connectionToCancel.duration
        val userTimezone = connectionToCancel.userTimezone
        val status = connectionToCancel.status
        val type = connectionToCancel.channelType
        val webRTCEnabled = connectionToCancel.isWebRTCEnabled

        // The same positional constructor call as in updateConnection, so any change to
        // ConnectionPayload's parameter order has to be made in both places.
        val modifiedConnection = ConnectionPayload(
            appointmentID,
            appointmentSlotID,
            firstName,
            lastName,
            email,
            phoneNumber,
            queue,
            sendEmail,
            subject,
            productLineData,
            caseID,
            caseNumber,
            appointmentDate,
            duration,
            userTimezone,
            status,
            type,
            webRTCEnabled
        )

        val connectionRequestParams = ConnectionRequestParams(
            appName,
            null,
            purpose,
            channelType
        )

        // The cancel call's outcome arrives under the "CANCEL_CONNECTION" branches.
        this.cancelConnectionNetworkCall =
            ConnectionNetworkCallDIContainer.getCancelConnectionNetworkCall(
                sandbox,
                oicuWidgetDataModel,
                modifiedConnection,
                connectionRequestParams,
                this
            )
        val context = this.context ?: return
        cancelConnectionsViewModelCallback.startedCancellingConnection()
        this.cancelConnectionNetworkCall?.makeRequest(context)
    }

    /**
     * A null payload is ignored without any callback. A non-empty list is stored, its first slot
     * becomes the default selection, and the fetch callback is told. An empty list is logged and
     * reported as a non-recoverable fetch failure.
     */
    private fun onConnectionSlotsReceived(connectionSlotsPayload: GetConnectionSlotsResponsePayload?) {
        connectionSlotsPayload ?: return
        val slots = connectionSlotsPayload.slots
        if (slots.isNotEmpty()) {
            // postValue applies the value later on the main thread, so code inside
            // connectionTimeSlotsFetched that reads .value right away may still see the previous
            // list or slot.
            this.availableSlots.postValue(slots)
            this.mutableLiveDataSelectedSlot.postValue(slots.first())
            this.fetchConnectionsTimeSlotViewModelCallback?.connectionTimeSlotsFetched()
        } else {
            WidgetLogger.logWarn("NO_CONNECTION_SLOTS_AVAILABLE", mapOf())
            this.noConnectionSlotsFound(false)
        }
    }

    /**
     * Sends an engaged beacon for a date, time or part-of-day pick. selectedValue becomes the ui
     * option detail, and selectionType chooses which uiObjectDetail value is added.
     */
    fun beaconScheduleSelected(
        selectedValue: String,
        selectionType: AnalyticsConstants.ScheduleSelectionType
    ) {
        var eventData = mutableMapOf(
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.engaged.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.ObjectDetailValues.schedulingForm.rawValue,
            AnalyticsConstants.Keys.uiAction.rawValue to AnalyticsConstants.UiActionValues.selected.rawValue,
            AnalyticsConstants.Keys.eventSenderXrefId.rawValue to DataUtils.getWorkflowId(this.widgetData),
            AnalyticsConstants.Keys.uiObject.rawValue to AnalyticsConstants.UiObjectValues.button.rawValue,
            AnalyticsConstants.Keys.uiOptionDetail.rawValue to selectedValue,
            AnalyticsConstants.Keys.appointmentId.rawValue to DataUtils.getAppointmentID(this.connection),
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(this.widgetData)
        )
        // The when covers all three selection types, so every event carries a uiObjectDetail.
        when (selectionType) {
            AnalyticsConstants.ScheduleSelectionType.dateSelected ->
                eventData[AnalyticsConstants.Keys.uiObjectDetail.rawValue] =
                    AnalyticsConstants.UiObjectDetailValues.calendarDate.rawValue
            AnalyticsConstants.ScheduleSelectionType.timeSelected -> eventData[AnalyticsConstants.Keys.uiObjectDetail.rawValue] =
                AnalyticsConstants.UiObjectDetailValues.time.rawValue
            AnalyticsConstants.ScheduleSelectionType.partsOfTheDaySelected -> eventData[AnalyticsConstants.Keys.uiObjectDetail.rawValue] =
                AnalyticsConstants.UiObjectDetailValues.partsOfTheDay.rawValue
        }

        // Map plus returns a new map in which entries from baseBeaconProperties replace equal keys
        // in eventData. The result is then cast to the mutable type the tracker takes.
        this.trackable?.trackEvent(
            AnalyticsConstants.generateEventSeg(
                AnalyticsConstants.ObjectValues.content.rawValue,
                AnalyticsConstants.ActionValues.engaged.rawValue
            ),
            (eventData + AnalyticsConstants.baseBeaconProperties) as MutableMap<String, Any>,
            null
        )
    }

    /**
     * Sends a viewed beacon whose object detail depends on the screen name, then also records a
     * PII screen view through CommonAnalyticsEvent.
     */
    fun beaconViewedEvent(screenName: String) {
        var eventData = mutableMapOf(
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.viewed.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.eventSenderXrefId.rawValue to DataUtils.getWorkflowId(this.widgetData),
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(this.widgetData)
        )

        // Set object detail value based on the screen name which is passed as input
        eventData[AnalyticsConstants.Keys.objectDetail.rawValue] = when (screenName) {
            AnalyticsConstants.Values.chat.rawValue -> AnalyticsConstants.ObjectDetailValues.chatForm.rawValue
            AnalyticsConstants.Values.callback.rawValue -> AnalyticsConstants.ObjectDetailValues.callbackForm.rawValue
            AnalyticsConstants.Values.videoMeeting.rawValue -> AnalyticsConstants.ObjectDetailValues.videoMeetingForm.rawValue
            else -> ""
        }
        this.trackable?.trackEvent(
            AnalyticsConstants.generateEventSeg(
                AnalyticsConstants.ObjectValues.content.rawValue,
                AnalyticsConstants.ActionValues.viewed.rawValue
            ),
            (eventData + AnalyticsConstants.baseBeaconProperties) as MutableMap<String, Any>,
            null
        )
        // This second event is sent even when trackable is null, because it goes through
        // CommonAnalyticsEvent rather than this.trackable.
        CommonAnalyticsEvent(widgetData).trackPIIScreenViewed()
    }

    /**
     * Sends one of two viewed beacons. For the "findNewDateTime" flow it is a schedule view with
     * slot statistics; for any other flow it is a content view of the update-date-time screen
     * carrying the case number.
     */
    fun beaconAppointmentScheduleViewed(flow: String) {
        var eventData: MutableMap<String, Any?>
        var trackableEventSeg: String

        if (flow == "findNewDateTime") {
            // With slots on day A (2 slots with capacity, 1 without) and day B (1 slot), this
            // gives nearestAvailableDate A, 2 days available and 2 slots on the nearest date.
            // numSlotsAvailable is 4, because it counts the raw list, including zero-capacity
            // slots. Unparseable dates make the map null, and the statistics fall back to "" and
            // 0.
            val timeSlotsByDate = this.availableSlots.value?.let { timeSlotsByDate(it) }
            val availableDays = timeSlotsByDate?.keys?.toList()

            trackableEventSeg = AnalyticsConstants.generateEventSeg(
                AnalyticsConstants.ObjectValues.schedule.rawValue,
                AnalyticsConstants.ActionValues.viewed.rawValue
            )

            eventData = mutableMapOf(
                AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.schedule.rawValue,
                AnalyticsConstants.Keys.uiAction.rawValue to AnalyticsConstants.UiActionValues.viewed.rawValue,
                AnalyticsConstants.Keys.uiObject.rawValue to AnalyticsConstants.UiObjectValues.datepicker.rawValue,
                AnalyticsConstants.Keys.nearestAvailableDate.rawValue to (availableDays?.firstOrNull() ?: ""),
                AnalyticsConstants.Keys.numDaysAvailabale.rawValue to (availableDays?.size ?: 0),
                AnalyticsConstants.Keys.numSlotsOnNearestDate.rawValue to (
                    availableDays?.firstOrNull()?.let {
                        // The !! cannot fail here: this lambda only runs when availableDays has a
                        // first key, which requires timeSlotsByDate to be non-null.
                        timeSlotsByDate!![it]?.size
                    } ?: 0
                    ),
                AnalyticsConstants.Keys.numSlotsAvailable.rawValue to (
                    this.availableSlots.value?.size ?: 0
                    )
            )
        } else {
            trackableEventSeg = AnalyticsConstants.generateEventSeg(
                AnalyticsConstants.ObjectValues.content.rawValue,
                AnalyticsConstants.ActionValues.viewed.rawValue
            )

            eventData = mutableMapOf(
                AnalyticsConstants.Keys.screen.rawValue to AnalyticsConstants.ScreenValues.updateDateTime.rawValue,
                AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
                AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.ObjectDetailValues.appointmentDateTimeUpdate.rawValue,
                AnalyticsConstants.Keys.caseNumber.rawValue to DataUtils.getCaseNumber(this.connection)
            )
        }

        // These keys are added to both branches. eventSenderXrefId uses the raw workflowId or an
        // empty string, unlike the other beacons that go through DataUtils.getWorkflowId.
        eventData[AnalyticsConstants.Keys.action.rawValue] = AnalyticsConstants.ActionValues.viewed.rawValue
        eventData[AnalyticsConstants.Keys.eventSenderXrefId.rawValue] = this.widgetData?.workflowId ?: ""
        eventData[AnalyticsConstants.Keys.appointmentId.rawValue] = this.connection?.appointmentID ?: ""
        eventData[AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue] = DataUtils.getWorkflowId(this.widgetData)
        this.trackable?.trackEvent(
            trackableEventSeg,
            (eventData + AnalyticsConstants.baseBeaconProperties) as MutableMap<String, Any>,
            null
        )
    }

    /**
     * Sends an engaged submit beacon for the chat, callback or video meeting form, chosen by the
     * screen name, with an empty detail for any other name. It then records the get-a-call click
     * through CommonAnalyticsEvent.
     */
    fun beaconCallbackPIIFormSubmitted(screenName: String) {
        var eventData = mutableMapOf(
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.engaged.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.ObjectDetailValues.contactUsFlow.rawValue,
            AnalyticsConstants.Keys.uiAction.rawValue to AnalyticsConstants.UiActionValues.clicked.rawValue,
            AnalyticsConstants.Keys.eventSenderXrefId.rawValue to DataUtils.getWorkflowId(this.widgetData),
            AnalyticsConstants.Keys.uiObject.rawValue to AnalyticsConstants.UiObjectValues.button.rawValue,
            AnalyticsConstants.Keys.uiAccessPoint.rawValue to AnalyticsConstants.UiAccessPointValues.pageBody.rawValue,
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(this.widgetData)
        )

        // Set ui object detail value depending on the screen name passed in
        eventData[AnalyticsConstants.Keys.uiObjectDetail.rawValue] = when (screenName) {
            AnalyticsConstants.Values.chat.rawValue -> AnalyticsConstants.UiObjectDetailValues.chatFormSubmit.rawValue
            AnalyticsConstants.Values.callback.rawValue -> AnalyticsConstants.UiObjectDetailValues.callbackFormSubmit.rawValue
            AnalyticsConstants.Values.videoMeeting.rawValue -> AnalyticsConstants.UiObjectDetailValues.videoMeetingFormSubmit.rawValue
            else -> ""
        }

        this.trackable?.trackEvent(
            AnalyticsConstants.generateEventSeg(
                AnalyticsConstants.ObjectValues.content.rawValue,
                AnalyticsConstants.ActionValues.engaged.rawValue
            ),
            (eventData + AnalyticsConstants.baseBeaconProperties) as MutableMap<String, Any>,
            null
        )

        CommonAnalyticsEvent(this.widgetData).trackGetACallButtonClicked()
    }

    /**
     * Records a tap on Cancel in the update-date-time screen. A missing case number or appointment
     * id is sent as an empty string.
     */
    fun beaconCancelDTUpdateButtonClicked() {
        val caseNumber = this.getCaseNumber()
        val apptId = this.getAppointmentId()
        val eventData = mutableMapOf(
            AnalyticsConstants.Keys.screen.rawValue to AnalyticsConstants.ScreenValues.updateDateTime.rawValue,
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.engaged.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.eventSenderXrefId.rawValue to DataUtils.getWorkflowId(this.widgetData),
            AnalyticsConstants.Keys.uiAction.rawValue to AnalyticsConstants.UiActionValues.clicked.rawValue,
            AnalyticsConstants.Keys.uiObject.rawValue to AnalyticsConstants.UiObjectValues.button.rawValue,
            AnalyticsConstants.Keys.uiObjectDetail.rawValue to AnalyticsConstants.UiObjectDetailValues.cancel.rawValue,
            AnalyticsConstants.Keys.caseNumber.rawValue to (caseNumber ?: ""),
            AnalyticsConstants.Keys.appointmentId.rawValue to (apptId ?: ""),
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(this.widgetData)
        )

        this.trackable?.trackEvent(
            AnalyticsConstants.generateEventSeg(
                AnalyticsConstants.ObjectValues.content.rawValue,
                AnalyticsConstants.ActionValues.engaged.rawValue
            ),
            (eventData + AnalyticsConstants.baseBeaconProperties) as MutableMap<String, Any>,
            null
        )
    }

    /**
     * When which is true the cancellation was confirmed and cancelCall is recorded; when false,
     * doNotCancelCall is recorded.
     */
    fun beaconDoNotCancelOrCancelConfirmationButtonClicked(which: Boolean) {
        val caseNumber = this.getCaseNumber()
        val apptId = this.getAppointmentId()
        val eventData = mutableMapOf(
            AnalyticsConstants.Keys.screen.rawValue to AnalyticsConstants.ScreenValues.cancel.rawValue,
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.engaged.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.ObjectDetailValues.appointmentCancel.rawValue,
            AnalyticsConstants.Keys.eventSenderXrefId.rawValue to DataUtils.getWorkflowId(this.widgetData),
            AnalyticsConstants.Keys.uiAction.rawValue to AnalyticsConstants.UiActionValues.clicked.rawValue,
            AnalyticsConstants.Keys.uiObject.rawValue to AnalyticsConstants.UiObjectValues.button.rawValue,
            AnalyticsConstants.Keys.caseNumber.rawValue to (caseNumber ?: ""),
            AnalyticsConstants.Keys.appointmentId.rawValue to (apptId ?: ""),
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(this.widgetData)
        )

        // add UI object detail data based on whether the call has been cancelled
        eventData[AnalyticsConstants.Keys.uiObjectDetail.rawValue] =
            if (which) AnalyticsConstants.UiObjectDetailValues.cancelCall.rawValue
            else AnalyticsConstants.UiObjectDetailValues.doNotCancelCall.rawValue

        this.trackable?.trackEvent(
            AnalyticsConstants.generateEventSeg(
                AnalyticsConstants.ObjectValues.content.rawValue,
                AnalyticsConstants.ActionValues.engaged.rawValue
            ),
            (eventData + AnalyticsConstants.baseBeaconProperties) as MutableMap<String, Any>,
            null
        )
    }

    /**
     * Returns a new mutable base map on each call, so the tracking methods can overwrite keys
     * without affecting one another. action defaults to viewed and screen defaults to SCREEN_NAME.
     */
    private fun getTrackableEventData(): MutableMap<String, Any> {
        return mutableMapOf(
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.viewed.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to SCREEN_ID,
            AnalyticsConstants.Keys.category.rawValue to SCREEN_CATEGORY,
            AnalyticsConstants.Keys.beaconName.rawValue to AnalyticsConstants.Values.widgetName.rawValue,
            AnalyticsConstants.Keys.beaconPurpose.rawValue to AnalyticsConstants.Values.care.rawValue,
            AnalyticsConstants.Keys.scopeArea.rawValue to AnalyticsConstants.Values.contactUs.rawValue,
            AnalyticsConstants.Keys.screen.rawValue to SCREEN_NAME,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(this.widgetData)
        )
    }

    // <editor-fold desc="Network callback Handling">
    private fun noConnectionSlotsFound(recoverable: Boolean) {
        // Used both for an empty slot list and for every slot-fetch error. recoverable is true
        // only when it comes from onRecoverableError.
        fetchConnectionsTimeSlotViewModelCallback
            ?.failedFetchingConnectionTimeSlots(this.initData, recoverable)
    }

    /**
     * errorResponse defaults to null, so the empty-response and auth-error paths can call it with
     * only the flag.
     */
    private fun failedToCreateConnection(
        recoverable: Boolean,
        errorResponse: ErrorResponsePayload? = null
    ) {
        // Closes the interaction opened in createConnection with FAILURE before the UI callback
        // runs.
        this.performance?.endCustomerInteraction(
            "oicu_android_create_connection",
            CIStatus.FAILURE
        )
        this.createConnectionsViewModelCallback
            ?.failedCreatingConnection(
                this.initData,
                this.userModifiedData,
                recoverable,
                errorResponse
            )
    }

    /**
     * Closes the update interaction with FAILURE and forwards initData, userModifiedData, the
     * recoverable flag and any error payload.
     */
    private fun failedToUpdateConnection(recoverable: Boolean, errorResponse: ErrorResponsePayload?) {
        this.performance?.endCustomerInteraction(
            "oicu_android_update_connection",
            CIStatus.FAILURE
        )
        this.updateConnectionsViewModelCallback
            ?.failedUpdatingConnection(
                this.initData,
                this.userModifiedData,
                recoverable,
                errorResponse
            )
    }

    /**
     * Closes the cancel interaction with FAILURE and forwards the same four values to the cancel
     * callback.
     */
    fun failedToCancelConnection(recoverable: Boolean, errorResponse: ErrorResponsePayload?) {
        this.performance?.endCustomerInteraction(
            "oicu_android_cancel_connection",
            CIStatus.FAILURE
        )
        this.cancelConnectionsViewModelCallback
            ?.failedCancellingConnection(
                this.initData,
                this.userModifiedData,
                recoverable,
                errorResponse
            )
    }

    /**
     * Builds a new initData holding the created connection and the channel carried over from the
     * original initData, and passes it to connectionCreated. A null payload returns before the
     * interaction is ended or any callback runs.
     */
    private fun onCreateConnectionReceived(createdConnectionResponsePayload: ConnectionPayload?) {
        createdConnectionResponsePayload ?: return
        val initData = HashMap<String, Any>()

        initData["CONNECTION"] = createdConnectionResponsePayload
        // Precondition: the original initData must hold "channel", since casting a missing value
        // to the non-null Any throws.
        initData["channel"] = this.initData?.get("channel") as Any
        this.performance?.endCustomerInteraction(
            "oicu_android_create_connection",
            CIStatus.SUCCESS
        )
        // Only the "callback" channel type has its confirmation data cached for later display.
        if (createdConnectionResponsePayload.channelType == "callback") {
            this.cacheConfirmationCallbackData(createdConnectionResponsePayload)
        }
        this.createConnectionsViewModelCallback?.connectionCreated(initData)
    }

    /**
     * Unlike create, the interaction is ended with SUCCESS before the null check, so a null
     * payload still counts as a success but no callback is sent.
     */
    private fun onUpdateConnectionReceived(updatedConnectionResponsePayload: ConnectionPayload?) {
        this.performance?.endCustomerInteraction(
            "oicu_android_update_connection",
            CIStatus.SUCCESS
        )
        updatedConnectionResponsePayload ?: return
        val initData = HashMap<String, Any>()
        initData["CONNECTION"] = updatedConnectionResponsePayload
        this.updateConnectionsViewModelCallback?.connectionUpdated(initData)
    }

    /**
     * Formats the callback phone in national style inside the localized label, using the device
     * region to parse it. Any missing context, phone or label gives an empty string.
     */
    fun getPhoneNumberFromConnectionData(createConnectionResponsePayload: ConnectionPayload): String {
        val phoneNumber = this.context?.let { ctx ->
            createConnectionResponsePayload.callbackPhone?.let { phoneNumber ->
                val parsedNumber = try {
                    PhoneNumberUtil.getInstance()
                        .parse(phoneNumber, Locale.getDefault().country)
                } catch (e: NumberParseException) {
                    // Because let is inline, this return leaves getPhoneNumberFromConnectionData
                    // itself, so an unparseable number gives an empty string.
                    return ""
                }
                val phoneNumberLabel = context?.getString(
                    R.string.oicuw_confirmCreateCallback_phoneNumberPlaceholder
                )
                phoneNumberLabel?.let { phoneNumberLabel ->
                    val formattedNumber = PhoneNumberUtil.getInstance().format(
                        parsedNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL
                    )
                    // String.format puts the nationally formatted number into the placeholder of
                    // the localized label.
                    String.format(phoneNumberLabel, formattedNumber)
                } ?: ""
            } ?: ""
        } ?: ""
        return phoneNumber
    }

    /**
     * Collects the values shown on a later callback confirmation: the current time, the formatted
     * phone label, the WebRTC flag and the channel type. It then caches them off the main thread.
     */
    private fun cacheConfirmationCallbackData(createConnectionResponsePayload: ConnectionPayload) {
        val userId = this.widgetData?.sandbox?.contextDelegate?.userInfo?.userId
        val realmId = this.widgetData?.sandbox?.contextDelegate?.realmInfo?.realmId
        val phoneNumber = this.getPhoneNumberFromConnectionData(createConnectionResponsePayload)
        val isWebRtcEnabled = createConnectionResponsePayload.isWebRTCEnabled ?: false
        val chanelType = createConnectionResponsePayload.channelType ?: ""
        val data = CallBackConfirmationData(
            Date(),
            phoneNumber,
            isWebRtcEnabled,
            userId.toString(),
            realmId.toString(),
            chanelType
        )
        this.cacheCallbackConfirmationData(data)
    }

    /**
     * Starts a detached coroutine on the IO dispatcher, so the caller does not wait and nothing
     * cancels it with the view model. The inner call resolves to the two-argument
     * cacheCallbackConfirmationData overload, not to this method, and receives a null provider
     * when context is absent.
     */
    private fun cacheCallbackConfirmationData(callbackData: CallBackConfirmationData) {
        val cacheProvider = this.context?.let { ctx -> CacheProvider(ctx) }
        CoroutineScope(Dispatchers.IO).launch { cacheCallbackConfirmationData(cacheProvider, callbackData) }
    }

    /**
     * Ends the cancel interaction with SUCCESS even for a null payload. Only a non-null payload
     * reaches connectionsCanceled, wrapped in a new map under "CONNECTION".
     */
    private fun onCancelConnectionReceived(cancelledConnectionResponsePayload: ConnectionPayload?) {
        this.performance?.endCustomerInteraction(
            "oicu_android_cancel_connection",
            CIStatus.SUCCESS
        )
        cancelledConnectionResponsePayload ?: return
        val initData = hashMapOf<String, Any>()
        initData["CONNECTION"] = cancelledConnectionResponsePayload
        this.cancelConnectionsViewModelCallback?.connectionsCanceled(initData)
    }

    // </editor-fold>

    // <editor-fold desc="Response callbacks from Networkcall">
   override fun onResponseReceived(tag: String, response: ResponsePayload) {
        when (tag) {
            "CANCEL_CONNECTION" -> {
                onCancelConnectionReceived(response as ConnectionPayload?)
            }
            "CONNECTION_TIME_SLOTS" -> {
                onConnectionSlotsReceived(response as GetConnectionSlotsResponsePayload?)
            }
            "UPDATE_CONNECTION" -> {
                onUpdateConnectionReceived(response as ConnectionPayload?)
            }
            "CREATE_CONNECTION" -> {
                onCreateConnectionReceived(response as ConnectionPayload?)
            }
        }
    }

    /**
     * An empty body is treated as success only for cancel, where the original initData is passed
     * on. For the other tags it is reported as a non-recoverable failure with no error payload.
     */
    override fun onEmptyResponseReceived(tag: String) {
        when (tag) {
            "CANCEL_CONNECTION" -> {
                this.performance?.endCustomerInteraction(
                    "oicu_android_cancel_connection",
                    CIStatus.SUCCESS
                )
                cancelConnectionsViewModelCallback
                    ?.connectionsCanceled(this.initData)
            }
            "CONNECTION_TIME_SLOTS" -> {
                this.noConnectionSlotsFound(false)
            }
            "UPDATE_CONNECTION" -> {
                this.failedToUpdateConnection(false, null)
            }
            "CREATE_CONNECTION" -> {
                this.failedToCreateConnection(false)
            }
        }
    }

    /**
     * Auth errors are always reported as non-recoverable and without an error payload, whatever
     * the error type.
     */
    override fun onAuthError(tag: String, error: NetworkErrorTypes) {
        when (tag) {
            "CANCEL_CONNECTION" -> {
                this.failedToCancelConnection(false, null)
            }
            "CONNECTION_TIME_SLOTS" -> {
                this.noConnectionSlotsFound(false)
            }
            "UPDATE_CONNECTION" -> {
                this.failedToUpdateConnection(false, null)
            }
            "CREATE_CONNECTION" -> {
                this.failedToCreateConnection(false)
            }
        }
    }

    /**
     * First maps a known service error code to a CFOSpecialErrorCode for the fragments to display,
     * then reports the failure as recoverable for the tag. Unknown codes or a missing payload
     * leave cfoError unchanged.
     */
    override fun onRecoverableError(
        tag: String,
        error: NetworkErrorTypes,
        errorResponse: ErrorResponsePayload?
    ) {
        errorResponse?.code?.let {
            // setValue must run on the main thread, so this callback is expected to arrive there.
            // A different code, such as one not listed, is ignored here and only the tag routing
            // below applies.
            when (it) {
                "CFO-10004" -> {
                    this.cfoError.value = InternalConstants.CFOSpecialErrorCode.invalidPhoneNumber
                }
                "CFO-10005" -> {
                    this.cfoError.value = InternalConstants.CFOSpecialErrorCode.invalidEmail
                }
                "CFO-10023" -> {
                    this.cfoError.value = InternalConstants.CFOSpecialErrorCode.dateMustBeInFuture
                }
                "CFO-10024" -> {
                    this.cfoError.value = InternalConstants.CFOSpecialErrorCode.timeSlotFull
                }
            }
        }
        // Each tag reaches its failure handler with recoverable set to true, so the UI can offer a
        // retry.
        when (tag) {
            "CANCEL_CONNECTION" -> {
                this.failedToCancelConnection(true, errorResponse)
            }
            "CONNECTION_TIME_SLOTS" -> {
                this.noConnectionSlotsFound(true)
            }
            "UPDATE_CONNECTION" -> {
                this.failedToUpdateConnection(true, errorResponse)
            }
            "CREATE_CONNECTION" -> {
                this.failedToCreateConnection(true, errorResponse)
            }
        }
    }

    override fun onNonRecoverableError(
        tag: String,
        error: NetworkErrorTypes,
        errorResponse: ErrorResponsePayload?
    ) {
        // Same routing as the recoverable case, with recoverable false. The error payload is still
        // passed for create, update and cancel.
        when (tag) {
            "CANCEL_CONNECTION" -> {
                this.failedToCancelConnection(false, errorResponse)
            }
            "CONNECTION_TIME_SLOTS" -> {
                this.noConnectionSlotsFound(false)
            }
            "UPDATE_CONNECTION" -> {
                this.failedToUpdateConnection(false, errorResponse)
            }
            "CREATE_CONNECTION" -> {
                this.failedToCreateConnection(false, errorResponse)
            }
        }
    }

    // </editor-fold>

    // <editor-fold desc="Analytics event triggers">

    fun trackUIInteraction(
        validationErrors: String,
        uiObjectDetail: String,
        action: String,
        objectContent: String,
        objectDetail: String,
        reminderType: String = ""
    ) {
        // Starts from the base map and then overwrites most of its keys. A non-empty
        // validationErrors string turns the action into failed and adds it as errorCode; otherwise
        // the given action is used. screen ends up as SCREEN_ID rather than the base SCREEN_NAME.
        val eventData = getTrackableEventData()

        if (validationErrors.isNotEmpty()) {
            eventData[AnalyticsConstants.Keys.action.rawValue] = AnalyticsConstants.ActionValues.failed.rawValue
            eventData[AnalyticsConstants.Keys.errorCode.rawValue] = validationErrors
        } else {
            eventData[AnalyticsConstants.Keys.action.rawValue] = action
        }
        eventData[AnalyticsConstants.Keys.objectDetail.rawValue] = objectDetail
        eventData[AnalyticsConstants.Keys.beaconObject.rawValue] = objectContent
        eventData[AnalyticsConstants.Keys.uiObjectDetail.rawValue] = uiObjectDetail
        eventData[AnalyticsConstants.Keys.category.rawValue] = SCREEN_CATEGORY
        eventData[AnalyticsConstants.Keys.beaconName.rawValue] = AnalyticsConstants.Values.widgetName.rawValue
        eventData[AnalyticsConstants.Keys.beaconPurpose.rawValue] = AnalyticsConstants.Values.care.rawValue
        eventData[AnalyticsConstants.Keys.scopeArea.rawValue] = AnalyticsConstants.Values.contactUs.rawValue
        eventData[AnalyticsConstants.Keys.screen.rawValue] = SCREEN_ID
        eventData[AnalyticsConstants.Keys.uiAction.rawValue] = AnalyticsConstants.UiActionValues.clicked.rawValue
        eventData[AnalyticsConstants.Keys.uiObject.rawValue] = AnalyticsConstants.UiObjectValues.button.rawValue
        eventData[AnalyticsConstants.Keys.uiAccessPoint.rawValue] = AnalyticsConstants.UiAccessPointValues.pageBody.rawValue
        // A missing workflowId becomes the text "null", because toString is called on the nullable
        // value.
        eventData[AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue] = this.widgetData?.workflowId.toString()

        // reminderType is a non-null String, so this is the same as an emptiness check.
        // updatePhoneNumberButtonTapped passes "sms" or "".
        if (!reminderType.isNullOrEmpty()) {
            eventData[AnalyticsConstants.Keys.appointmentReminderChecked.rawValue] = reminderType
        }

        // Sent with the engaged event type, without baseBeaconProperties merged in.
        this.trackable?.trackEvent(
            AnalyticsConstants.EventType.engaged.rawValue,
            eventData,
            null
        )
    }

    /**
     * Like trackUIInteraction, but a validation failure also switches beaconObject to task,
     * beaconName repeats uiObjectDetail, and appointment fields describe the default and selected
     * slots.
     */
    override fun trackCustomBeacons(
        validationErrors: String,
        uiObjectDetail: String,
        action: String,
        objectContent: String,
        objectDetail: String,
        reminderType: Boolean
    ) {
        val eventData = getTrackableEventData()
        if (validationErrors.isNotEmpty()) {
            eventData[AnalyticsConstants.Keys.action.rawValue] = AnalyticsConstants.ActionValues.failed.rawValue
            eventData[AnalyticsConstants.Keys.errorCode.rawValue] = validationErrors
            eventData[AnalyticsConstants.Keys.beaconObject.rawValue] = AnalyticsConstants.Values.task.rawValue
        } else {
            eventData[AnalyticsConstants.Keys.action.rawValue] = action
            eventData[AnalyticsConstants.Keys.beaconObject.rawValue] = objectContent
        }
        eventData[AnalyticsConstants.Keys.objectDetail.rawValue] = objectDetail
        eventData[AnalyticsConstants.Keys.uiObjectDetail.rawValue] = uiObjectDetail
        eventData[AnalyticsConstants.Keys.category.rawValue] = SCREEN_CATEGORY
        eventData[AnalyticsConstants.Keys.beaconName.rawValue] = uiObjectDetail
        eventData[AnalyticsConstants.Keys.uiAction.rawValue] = AnalyticsConstants.UiActionValues.clicked.rawValue
        eventData[AnalyticsConstants.Keys.uiObject.rawValue] = AnalyticsConstants.UiObjectValues.button.rawValue
        eventData[AnalyticsConstants.Keys.uiAccessPoint.rawValue] = AnalyticsConstants.UiAccessPointValues.pageBody.rawValue
        eventData[AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue] = this.widgetData?.workflowId.toString()

        // The first available slot counts as the default appointment. When a list is present it
        // must not be empty, since first() throws on an empty list. With no list the date is an
        // empty string.
        val defaultAppointmentDate = availableSlots.value?.first()?.startDate ?: ""
        eventData[AnalyticsConstants.Keys.defaultAppointmentDate.rawValue] =
            CustomDateFormatter.getFormattedDisplayDate(defaultAppointmentDate) ?: ""
        eventData[AnalyticsConstants.Keys.defaultAppointmentTime.rawValue] =
            CustomDateFormatter.getFormattedDisplayTime(defaultAppointmentDate) ?: ""
        // When the selected slot's id equals the first slot's id, the appointment is "default"
        // with a 0-day difference. Both being null also compares equal and counts as default. Any
        // other choice is "custom", with the day difference from getDateDifference(custom,
        // default) and the custom date and time.
        if (availableSlots.value?.first()?.appointmentSlotID == mutableLiveDataSelectedSlot.value?.appointmentSlotID) {
            eventData[AnalyticsConstants.Keys.appointmentType.rawValue] =
                AnalyticsConstants.AppointmentType.defaultType.rawValue
            eventData[AnalyticsConstants.Keys.appointmentDaysDifference.rawValue] = 0
        } else {
            eventData[AnalyticsConstants.Keys.appointmentType.rawValue] =
                AnalyticsConstants.AppointmentType.customType.rawValue
            val customAppointmentDate = mutableLiveDataSelectedSlot.value?.startDate ?: ""
            val dateDifference = CustomDateFormatter.getDateDifference(customAppointmentDate, defaultAppointmentDate)
            eventData[AnalyticsConstants.Keys.appointmentDaysDifference.rawValue] = dateDifference ?: 0
            eventData[AnalyticsConstants.Keys.customAppointmentDate.rawValue] =
                CustomDateFormatter.getFormattedDisplayDate(customAppointmentDate) ?: ""
            eventData[AnalyticsConstants.Keys.customAppointmentTime.rawValue] =
                CustomDateFormatter.getFormattedDisplayTime(customAppointmentDate) ?: ""
        }
        // The daylight-saving short name of the device time zone is requested, whatever the
        // current date.
        eventData[AnalyticsConstants.Keys.clientTimezone.rawValue] =
            TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT)
        // The Boolean is sent as the text "true" or "false".
        eventData[AnalyticsConstants.Keys.appointmentReminderChecked.rawValue] = reminderType.toString()
        this.trackable?.trackEvent(
            AnalyticsConstants.EventType.engaged.rawValue,
            eventData,
            null
        )
    }
    // </editor-fold>

    // <editor-fold desc="Create Connection VM callbacks">
    override fun continueButtonTapped() {
        // Does nothing unless the create callback field is set. The request is started before the
        // continue beacon is sent.
        val createConnectionsViewModelCallback = createConnectionsViewModelCallback ?: return
        this.createConnection(createConnectionsViewModelCallback)
        this.beaconCreateScheduleContinueButtonTapped()
    }

    /**
     * The terms-of-use link is tracked as a viewed content interaction; no navigation happens
     * here.
     */
    override fun termsOfServiceLinkTapped() {
        this.trackUIInteraction(
            "",
            AnalyticsConstants.Values.termsOfUse.rawValue,
            AnalyticsConstants.ActionValues.viewed.rawValue,
            AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Values.termsOfUse.rawValue
        )
    }

    /**
     * Engaged beacon for choosing another slot. The appointment id comes from the existing
     * connection through DataUtils.
     */
    override fun beaconChooseDifferentTimeSlotTapped() {
        var eventData = mutableMapOf(
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.engaged.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.eventSenderXrefId.rawValue to DataUtils.getWorkflowId(this.widgetData),
            AnalyticsConstants.Keys.uiObject.rawValue to AnalyticsConstants.UiObjectValues.button.rawValue,
            AnalyticsConstants.Keys.uiObjectDetail.rawValue to AnalyticsConstants.UiObjectDetailValues.appointmentChannel.rawValue,
            AnalyticsConstants.Keys.buttonType.rawValue to AnalyticsConstants.ButtonTypeValues.chooseAnotherSlot.rawValue,
            AnalyticsConstants.Keys.appointmentId.rawValue to DataUtils.getAppointmentID(this.connection),
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(this.widgetData)
        )

        this.trackable?.trackEvent(
            AnalyticsConstants.generateEventSeg(
                AnalyticsConstants.ObjectValues.content.rawValue,
                AnalyticsConstants.ActionValues.engaged.rawValue
            ),
            (eventData + AnalyticsConstants.baseBeaconProperties) as MutableMap<String, Any>,
            null
        )
    }

    /**
     * Viewed beacon for the scheduling form, sent with content/viewed as the event segment.
     */
    override fun beaconCreateScheduleScreenViewed() {
        var eventData = mutableMapOf(
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.viewed.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.ObjectDetailValues.schedulingForm.rawValue,
            AnalyticsConstants.Keys.eventSenderXrefId.rawValue to DataUtils.getWorkflowId(this.widgetData),
            AnalyticsConstants.Keys.appointmentId.rawValue to DataUtils.getAppointmentID(this.connection),
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(this.widgetData),
        )
        this.trackable?.trackEvent(
            AnalyticsConstants.generateEventSeg(
                AnalyticsConstants.ObjectValues.content.rawValue,
                AnalyticsConstants.ActionValues.viewed.rawValue
            ),
            (eventData + AnalyticsConstants.baseBeaconProperties) as MutableMap<String, Any>,
            null
        )
    }

    /**
     * Submit beacon that continueButtonTapped sends right after starting the create request.
     */
    fun beaconCreateScheduleContinueButtonTapped() {
        var eventData = mutableMapOf(
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.engaged.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.ObjectDetailValues.contactUsFlow.rawValue,
            AnalyticsConstants.Keys.eventSenderXrefId.rawValue to DataUtils.getWorkflowId(this.widgetData),
            AnalyticsConstants.Keys.uiAction.rawValue to AnalyticsConstants.UiActionValues.clicked.rawValue,
            AnalyticsConstants.Keys.uiObject.rawValue to AnalyticsConstants.UiObjectValues.button.rawValue,
            AnalyticsConstants.Keys.uiObjectDetail.rawValue to AnalyticsConstants.UiObjectDetailValues.schedulingFormSubmit.rawValue,
            AnalyticsConstants.Keys.uiAccessPoint.rawValue to AnalyticsConstants.UiAccessPointValues.pageBody.rawValue,
            AnalyticsConstants.Keys.appointmentId.rawValue to DataUtils.getAppointmentID(this.connection),
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(this.widgetData),
        )

        this.trackable?.trackEvent(
            AnalyticsConstants.generateEventSeg(
                AnalyticsConstants.ObjectValues.content.rawValue,
                AnalyticsConstants.ActionValues.engaged.rawValue
            ),
            (eventData + AnalyticsConstants.baseBeaconProperties) as MutableMap<String, Any>,
            null
        )
    }

    /**
     * Continue beacon on the scheduling form, using beaconContinue as the ui object detail.
     */
    fun beaconScheduleContinueButtonTapped() {
        var eventData = mutableMapOf(
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.engaged.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.ObjectDetailValues.schedulingForm.rawValue,
            AnalyticsConstants.Keys.eventSenderXrefId.rawValue to DataUtils.getWorkflowId(this.widgetData),
            AnalyticsConstants.Keys.uiAction.rawValue to AnalyticsConstants.UiActionValues.clicked.rawValue,
            AnalyticsConstants.Keys.uiObject.rawValue to AnalyticsConstants.UiObjectValues.button.rawValue,
            AnalyticsConstants.Keys.uiObjectDetail.rawValue to AnalyticsConstants.UiObjectDetailValues.beaconContinue.rawValue,
            AnalyticsConstants.Keys.uiAccessPoint.rawValue to AnalyticsConstants.UiAccessPointValues.pageBody.rawValue,
            AnalyticsConstants.Keys.appointmentId.rawValue to DataUtils.getAppointmentID(this.connection),
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(this.widgetData)
        )

        this.trackable?.trackEvent(
            AnalyticsConstants.generateEventSeg(
                AnalyticsConstants.ObjectValues.content.rawValue,
                AnalyticsConstants.ActionValues.engaged.rawValue
            ),
            (eventData + AnalyticsConstants.baseBeaconProperties) as MutableMap<String, Any>,
            null
        )
    }

    /**
     * Read on every access from the sandbox's context delegate, so it reflects the current sandbox
     * rather than a stored copy.
     */
    override val userInfo: IContextDelegate.UserInfo?
        get() = getSandbox()?.contextDelegate?.userInfo

    /**
     * The getters prefill from the existing connection, while the setters stage input for
     * createConnection. A value set here is therefore not returned by the matching getter.
     */
    override fun getFirstName(): String {
        return this.connection?.firstName ?: ""
    }

    override fun setFirstName(firstName: String) {
        this.usersFirstName = firstName
    }

    override fun getLastName(): String {
        return this.connection?.lastName ?: ""
    }

    override fun setLastName(lastName: String) {
        this.usersLastName = lastName
    }

    override fun getEmail(): String {
        return this.connection?.email ?: ""
    }

    override fun setEmail(email: String) {
        this.usersEmail = email
    }

    /**
     * If the connection has no callback phone, an empty string is returned.
     */
    override fun getPhoneNumber(): String {
        // The stored E.164 number is shown in national format, with the device country as the
        // default region.
        val connection = this.connection ?: return ""
        return connection
            .callbackPhone
            ?.let { phone ->
                Validator.formatPhoneNumber(
                    phone,
                    PhoneNumberUtil.PhoneNumberFormat.NATIONAL,
                    Locale.getDefault().country
                )
            } ?: ""
    }

    /**
     * Precondition: widgetData must be a OneIntuitContactUsWidgetDataModel when either agreement
     * property is read, since the cast is unchecked.
     */
    override val agreementUrl: String?
        get() = (this.widgetData as OneIntuitContactUsWidgetDataModel).agreementUrl

    override val agreementUrlType: AgreementUrlType?
        get() = (this.widgetData as OneIntuitContactUsWidgetDataModel).agreementUrlType

    /**
     * Stores the entered number in E.164 form, reading numbers without a country code against the
     * device country.
     */
    override fun setPhoneNumber(phoneNumber: String) {
        this.usersPhoneNumber = Validator.formatPhoneNumber(
            phoneNumber,
            PhoneNumberUtil.PhoneNumberFormat.E164,
            Locale.getDefault().country
        )
    }

    /**
     * Reads the existing connection's choice but stores a new choice in
     * usersSendReminderPreference, which only the create request uses.
     */
    override var smsReminderPreference: Boolean
        get() = this.connection?.sendSMS ?: false
        set(smsReminderPreference) {
            this.usersSendReminderPreference = smsReminderPreference
        }
    // </editor-fold>

    // `<editor-fold desc="Update Connection VM callbacks">
    override fun updatePhoneNumberButtonTapped() {
        // Requires the update callback field. The beacon's reminder type reflects
        // usersSendReminderPreference, not connection.sendSMS. The interaction is opened before
        // updateConnection so its end call always has a matching start.
        this.updateConnectionsViewModelCallback ?: return
        this.trackUIInteraction(
            "",
            AnalyticsConstants.Values.updatePhoneNumber.rawValue,
            AnalyticsConstants.ActionValues.engaged.rawValue,
            AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Values.updatePhoneNumber.rawValue,
            if (this.usersSendReminderPreference) "sms" else ""
        )
        this.performance?.createCustomerInteraction(
            "oicu_android_update_connection",
            mutableMapOf("screen" to "update_phone")
        )
        this.updateConnection(this.updateConnectionsViewModelCallback)
    }

    override fun cancelOnUpdatePhoneNumberButtonTapped() {
        // Back from the update-phone screen is passed to the host as a "backEvent" action, along
        // with initData.
        this.updateConnectionsViewModelCallback?.performAction("backEvent", this.initData)
    }

    /**
     * Unlike setPhoneNumber, the setter writes into connection itself, in E.164 form, which is
     * where updateConnection copies it from. When connection is null the write is skipped.
     */
    override var phoneNumberForUpdate: String
        get() = this.getPhoneNumber()

        set(phoneNumberForUpdate) {
            this.connection?.callbackPhone = Validator.formatPhoneNumber(
                phoneNumberForUpdate,
                PhoneNumberUtil.PhoneNumberFormat.E164,
                Locale.getDefault().country
            )
        }

    /**
     * Writes straight into connection.sendSMS, which updateConnection copies into the request.
     */
    override var smsReminderPreferenceForUpdate: Boolean
        get() = this.connection?.sendSMS ?: false
        set(smsReminderPreferenceForUpdate) {
            this.connection?.sendSMS = smsReminderPreferenceForUpdate
        }

    /**
     * The LiveData instance itself is returned, so observers share the same slot state as this
     * view model.
     */
    override fun getAvailableSlots(): MutableLiveData<List<Slot>> {
        return this.availableSlots
    }

    override fun getSelectedSlot(): MutableLiveData<Slot> {
        return this.mutableLiveDataSelectedSlot
    }

    /**
     * Uses setValue, so it must be called on the main thread. Unlike postValue, the new slot is
     * visible immediately.
     */
    override fun setSlot(selectedSlot: Slot?) {
        this.mutableLiveDataSelectedSlot.value = selectedSlot
    }

    /**
     * Always empty; fragments get real slots through getAvailableSlots instead.
     */
    override val availableDateAndTimeSlots: List<Slot>
        get() = emptyList()

    /**
     * Only records the selection. The argument is not stored, and the slot itself changes only
     * through setSlot.
     */
    override fun setNewlySelectedDateAndTime(newlySelectedDateAndTime: Slot?) {
        this.trackUIInteraction(
            "",
            AnalyticsConstants.Values.selectTimeSlot.rawValue,
            AnalyticsConstants.ActionValues.viewed.rawValue,
            AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Values.selectTimeSlot.rawValue
        )
    }

    /**
     * Groups slots with positive capacity by their start date, keeping input order through
     * LinkedHashMap. For example, s1 on day A with capacity 2, s2 on day A with capacity 0 and s3
     * on day B with capacity 1 give {A: [s1], B: [s3]}. If any counted slot's date cannot be
     * parsed, the whole result is null.
     */
    override fun timeSlotsByDate(availableSlots: List<Slot>): Map<LocalDate, List<Slot>>? {
        val slotsByDate: MutableMap<LocalDate, MutableList<Slot>> =
            LinkedHashMap()
        for (slot in availableSlots) {
            if (slot.capacity.toInt() > 0) {
                val formattedDate = CustomDateFormatter.getFormattedDate(slot.startDate) ?: return null
                if (slotsByDate.containsKey(formattedDate)) {
                    slotsByDate[formattedDate]?.add(slot)
                } else {
                    val slotsList = mutableListOf(slot)
                    slotsByDate[formattedDate] = slotsList
                }
            }
        }
        return slotsByDate
    }

    override fun getNumOfAvailableTimeSlots(
        slots: List<Slot>,
        selectedDate: LocalDate
    ): Int {
        // Counts slots with capacity on the given date. In the example above, day A gives 1, and a
        // date with no slots or an unparseable list gives 0.
        return this.timeSlotsByDate(slots)?.get(selectedDate)?.size ?: 0
    }

    // </editor-fold>

    // <editor-fold desc="Cancel Connection VM callbacks">
    override fun continueCancelScheduleButtonTapped() {
        // Sends the cancel request, opens the cancel performance interaction and records the
        // confirmation beacon, in that order.
        this.cancelConnection(this.cancelConnectionsViewModelCallback)
        this.performance?.createCustomerInteraction(
            "oicu_android_cancel_connection"
        )
        beaconDoNotCancelOrCancelConfirmationButtonClicked(true)
    }

    /**
     * The beacon is sent before the host is told to leave the cancel screen with initData.
     */
    override fun doNotCancelScheduleButtonTapped() {
        beaconDoNotCancelOrCancelConfirmationButtonClicked(false)
        this.cancelConnectionsViewModelCallback?.doNotCancel(this.initData)
    }

    /**
     * Viewed beacon for the cancel screen, carrying the case number and appointment id from the
     * existing connection.
     */
    override fun beaconCancelScheduleScreenViewed() {
        val eventData = mutableMapOf(
            AnalyticsConstants.Keys.screen.rawValue to AnalyticsConstants.ScreenValues.cancel.rawValue,
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.viewed.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.ObjectDetailValues.appointmentCancel.rawValue,
            AnalyticsConstants.Keys.eventSenderXrefId.rawValue to DataUtils.getWorkflowId(this.widgetData),
            AnalyticsConstants.Keys.caseNumber.rawValue to DataUtils.getCaseNumber(this.connection),
            AnalyticsConstants.Keys.appointmentId.rawValue to DataUtils.getAppointmentID(this.connection),
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(this.widgetData),
        )
        this.trackable?.trackEvent(
            AnalyticsConstants.generateEventSeg(
                AnalyticsConstants.ObjectValues.content.rawValue,
                AnalyticsConstants.ActionValues.viewed.rawValue
            ),
            (eventData + AnalyticsConstants.baseBeaconProperties) as MutableMap<String, Any>,
            null
        )
    }

    /**
     * Returns an empty string when there is no connection or no appointment date.
     */
    override fun getDateAndTimeOnSchedule(): String {

        val appointmentDate = this.connection?.appointmentDate ?: return ""
        return CustomDateFormatter.getFormattedDateAndTimeWithYear(
            appointmentDate
        )
    }

    override fun getPhoneNumberOnSchedule(): String {
        // The label is null only when context is null, and then the let below yields an empty
        // string, so the concatenation never starts with "null".
        val phoneNumberLabel = context?.getString(
            R.string.oicuw_cancelScheduleFragment_phoneLabel_text
        )
        return context?.let {
            connection?.callbackPhone?.let { phoneNumber ->
                (
                    phoneNumberLabel + " " + Validator.formatPhoneNumber(
                        phoneNumber,
                        PhoneNumberUtil.PhoneNumberFormat.NATIONAL,
                        Locale.getDefault().country
                    )
                    )
            }
        } ?: ""
    }

    override fun getFirstNameOnSchedule(): String {
        return this.connection?.firstName ?: ""
    }

    /**
     * Exposes the same LiveData that onRecoverableError writes, so fragments can react to the
     * special error codes.
     */
    override val errorResponse: MutableLiveData<InternalConstants.CFOSpecialErrorCode>
        get() = this.cfoError

    // </editor-fold>

    // <editor-fold desc="Confirm Create called event trigger">
    override fun confirmButtonTapped(value: String) {
        // value is the screen name. It chooses the submit beacon detail before the create request
        // is sent through the stored callback.
        val createCallbackVM = this.createConnectionsViewModelCallback ?: return
        this.beaconCallbackPIIFormSubmitted(value)
        this.createConnection(createCallbackVM)
    }

    /**
     * Passes the screen name to beaconViewedEvent, which also records the PII screen view.
     */
    override fun screenViewed(value: String) {
        this.beaconViewedEvent(value)
    }

    // </editor-fold>

    override fun beaconConfirmCallbackScreenViewed() {}

    override fun updatePhoneNumberOnScheduleScreenViewed() {}

    override fun showErrorScreen() {
       // Goes through the create callback cast to ActionEventsCallback, so no error screen is
       // requested while that field is null.
       actionEventCallback?.performAction("errorEvent", null)
    }

    // <editor-fold desc="ChatFragmentDataBridge">

    override val channelWaitTime: String
        get() = getWaitTimeInternal(getChannel())

    /**
     * Backs channelWaitTime. A channel with wait minutes is formatted by WaitTimeCalculator, and a
     * missing channel or minute value gives the fixed text "5 minutes".
     */
    fun getWaitTimeInternal(channel: Channel?): String {
        return channel?.waitTimeMinutes?.let { waitTimeMins ->
            WaitTimeCalculator.getWaitTime(waitTimeMins)
        } ?: "5 minutes"
    }

    /**
     * Null when initData is absent, when it has no "channel" key, or when the value is not a
     * Channel.
     */
    private fun getChannel(): Channel? {
        return when (this.initData) {
            null -> null
            else -> this.initData!!["channel"]
        } as? Channel
    }

    /**
     * Asks the host's help delegate to launch a conversation. The conversation id is the
     * appointment id from the given data's connection, and the first message is the widget
     * subject. Nothing happens without a sandbox or help delegate.
     */
    fun startChat(data: HashMap<String, Any>) {
        this.getSandbox()?.helpDelegate?.showHelp(
            mapOf(
                "eventName" to "LAUNCH_TRITON",
                "conversationId" to getAppointmentId(data),
                "firstMessage" to getSubject(this.widgetData)
            ),
            null
        )
    }

    fun getAppointmentId(data: HashMap<String, Any>): String? {
        return getConnectionPayload(data)?.appointmentID
    }

    /**
     * Returns null when the map lacks "CONNECTION" or holds another type there.
     */
    fun getConnectionPayload(data: HashMap<String, Any>): ConnectionPayload? {
        return data.get("CONNECTION") as? ConnectionPayload
    }

    /**
     * The back button is hidden only in a single-channel flow that is not implicit; see
     * shouldShowBackButtonInternal.
     */
    override fun shouldShowBackButton(): Boolean {
        return shouldShowBackButtonInternal(
            WidgetDataHelper.isSingleChannelFlow(this.widgetData),
            WidgetDataHelper.isImplicitFlow(this.widgetData)
        )
    }

    /**
     * Opens a named performance interaction for a caller outside this class; the matching end call
     * is not made here.
     */
    fun createCustomerInteraction(eventName: String, additionalInfo: Map<String, String>) {
        this.performance?.createCustomerInteraction(eventName, additionalInfo)
    }

    /**
     * Which state the back action returns to depends on the same two flow flags as the back
     * button.
     */
    override val backNavigationEvent: String?
        get() = getBackNavigationEventInternal(
            WidgetDataHelper.isSingleChannelFlow(this.widgetData),
            WidgetDataHelper.isImplicitFlow(this.widgetData)
        )

    /**
     * The event name, usually backNavigationEvent, is handed to the host along with initData.
     * Nothing happens while the create callback field is null.
     */
    override fun onBackPressed(event: String) {
        val callback = this.actionEventCallback
        callback?.performAction(event, this.initData)
    }

    private val actionEventCallback: ActionEventsCallback?
        get() {
            // Precondition: a non-null create callback must also implement ActionEventsCallback,
            // because this cast throws otherwise.
            return this.createConnectionsViewModelCallback as ActionEventsCallback?
        }

    // </editor-fold>

    fun getSubject(contactUsWidgetDataModel: OneIntuitContactUsWidgetDataModel): String? {
        // An implicit flow uses the typed query instead of the configured subject. Either way, a
        // null or empty result becomes a single space, so the create request never sends an empty
        // subject.
        var subject = contactUsWidgetDataModel.subject
        val customization = contactUsWidgetDataModel.customization
        if (customization?.flowIdentifier == FlowIdentifier.implicitFlow) {
            subject = contactUsWidgetDataModel.query
        }
        return if (subject.isNullOrEmpty()) " " else subject
    }

    fun getSubject(widgetDataModel: WidgetDataModel?): String? {
        // Returns null when the widget data is missing or is not the contact-us model; otherwise
        // it delegates to the typed overload.
        val contactUsWidgetDataModel = widgetDataModel as? OneIntuitContactUsWidgetDataModel
        return contactUsWidgetDataModel?.let {
            getSubject(
                contactUsWidgetDataModel
            )
        }
    }

    /**
     * Defaults to true when the widget data is not the contact-us model, when customization is
     * missing, or when the flag itself is null.
     */
    fun isDisplayConfirmationScreenSupported(): Boolean {
        val widgetDataModel = this.widgetData
        val contactUsWidgetDataModel = widgetDataModel as? OneIntuitContactUsWidgetDataModel
        return contactUsWidgetDataModel?.let {
            it.customization?.isConfirmationScreenDisplaySupported
        } ?: true
    }

    /**
     * Single-channel with implicit gives "backToQuestionStateEvent". Single-channel without
     * implicit gives null, meaning no back target. Every multi-channel case gives
     * "backToChannelSelectionStateEvent".
     */
    fun getBackNavigationEventInternal(
        isSingleChannelFlow: Boolean,
        isImplicitFlow: Boolean
    ): String? {
        return when {
            isSingleChannelFlow && isImplicitFlow -> "backToQuestionStateEvent"
            isSingleChannelFlow && !isImplicitFlow -> null
            else -> "backToChannelSelectionStateEvent"
        }
    }

    /**
     * Returns false only for a single-channel, non-implicit flow, which matches the case where
     * getBackNavigationEventInternal has no target.
     */
    fun shouldShowBackButtonInternal(
        singleChannelFlow: Boolean,
        implicitFlow: Boolean
    ): Boolean {
        return when {
            singleChannelFlow && !implicitFlow -> false
            else -> true
        }
    }
}
