/*
 * Fetches the contact channels for the current request, keeps the open channels of supported types
 * and sends the caller to one of three outcomes: a single-channel transition, a sorted channel
 * list, or a no-channel or error callback. fetchAvailableChannels builds the request and starts
 * AvailableChannelsNetworkCall with this object as its ResponseCallback. onResponseReceived fills
 * in missing queues and passes the payload to onAvailableChannelsReceived. That method writes
 * purpose, channel type, priority and the single-channel flag onto the widget data model. The data
 * bridge methods feed the fragment the LiveData list and card text, and the tap handlers send
 * beacons and then route through the same transition helpers.
 */
package com.intuit.widget.oneintuitcontactuswidget.viewmodels

import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.widget.oneintuitcontactuswidget.datamodels.OneIntuitContactUsWidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.Trackable
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponseCallback
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.network.NetworkErrorTypes
import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.ChannelType
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ChannelsRequestPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ChannelsResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.di.AvailableChannelsNetworkCallDIContainer
import com.intuit.widget.oneintuitcontactuswidget.foundation.networkcalls.AvailableChannelsNetworkCall
import com.intuit.widget.oneintuitcontactuswidget.foundation.performance.Performance
import com.intuit.widget.oneintuitcontactuswidget.foundation.utils.WidgetLogger
import com.intuit.widget.oneintuitcontactuswidget.fragments.ChannelSelectionFragmentDataBridge
import com.intuit.widget.oneintuitcontactuswidget.fragments.ChannelSelectionFragmentEventCallback
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R
import com.intuit.widget.oneintuitcontactuswidget.utils.DataUtils
import com.intuit.widget.oneintuitcontactuswidget.utils.WidgetDataHelper

import java.util.Locale

/**
 * Serves as the network response callback, the fragment's data source and the fragment's event
 * sink. Several paths cast widgetData to OneIntuitContactUsWidgetDataModel, so those paths need
 * that subtype.
 */
class ChannelSelectionViewModel :
    ResponseCallback,
    ChannelSelectionFragmentDataBridge,
    ChannelSelectionFragmentEventCallback {

    /**
     * Nullable. Without it, fetchAvailableChannels makes no request, and the card and info
     * builders return null.
     */
    var context: Context?
    var initData: HashMap<String, Any>?
    var widgetData: WidgetDataModel?
    var availableChannelNetworkCall: AvailableChannelsNetworkCall? = null
    /**
     * Optional analytics sink; when it is null, both beacon methods do nothing.
     */
    var trackable: Trackable?
    var performance: Performance?

    var channelSelectionViewModelCallback: ChannelSelectionViewModelCallback? = null

    companion object {
        const val SCREEN_NAME = "channel_selection"
    }

    /**
     * availableChannelNetworkCall is left null here, so the first fetchAvailableChannels does not
     * reset the workflow id and only later fetches do.
     */
    constructor(
        context: Context,
        initData: HashMap<String, Any>?,
        widgetData: WidgetDataModel?,
        trackable: Trackable?,
        channelSelectionViewModelCallback: ChannelSelectionViewModelCallback?,
        performance: Performance?
    ) {
        this.context = context
        this.initData = initData
        this.widgetData = widgetData
        this.trackable = trackable
        this.performance = performance
        this.channelSelectionViewModelCallback = channelSelectionViewModelCallback
    }

    /**
     * Written only in the multiple-channel branch, through postValue, so the new list reaches
     * observers asynchronously on the main thread. The same instance is returned by getChannelList
     * and passed to multipleChannelsAvailable.
     */
    private val sortedAvailableOpenChannels = MutableLiveData<List<Channel>>()

    /**
     * Takes a channel only if its status is open, it has a queue, and its type is one of four
     * accepted values. For example, status "open", queue "q1" and type "chat" return true, while
     * type "axc" or a closed status return false.
     */
    fun isChannelSupported(channel: Channel): Boolean {
        if (channel.status.uppercase(Locale.getDefault()) != "OPEN") {
            return false
        }

        // Channels that came through onResponseReceived have already fallen back to fallbackQueue,
        // so this rejects only channels where both queues are null or empty.
        if (channel.queue.isNullOrEmpty()) {
            WidgetLogger.logError(
                "OICU_UNSUPPORTED_CHANNEL_NULL_QUEUE",
                mapOf(
                    "channelName" to channel.name,
                    "channelType" to channel.type
                )
            )
            return false
        }

        // The type match is case-sensitive. Only these four values are accepted, and "axc" and any
        // unknown type are rejected.
        return when (channel.type) {
            "scheduling",
            "callback",
            "chat",
            "videoMeeting" -> {
                true
            }
            "axc" -> {
                false
            }
            else -> {
                false
            }
        }
    }

    /**
     * Returns silently, with no callback, if the callback or sandbox is missing. A missing host
     * app info is reported through missingRequiredInfo instead.
     */
    fun fetchAvailableChannels() {
        val callback = channelSelectionViewModelCallback ?: return
        val widgetData = this.widgetData
        val sandbox = widgetData?.sandbox ?: return
        val hostAppInfo = sandbox.contextDelegate?.getHostAppInfo()
        if (hostAppInfo == null) {
            callback.missingRequiredInfo(initData)
            return
        }
        // The device locale is used when the host app supplies none.
        val locale = hostAppInfo.locale ?: Locale.getDefault()

        // widgetData is known to be non-null here because of the sandbox check. Any subtype other
        // than OneIntuitContactUsWidgetDataModel throws here.
        val maaWidgetDataModel = widgetData as OneIntuitContactUsWidgetDataModel
        val appName = DataUtils.getAppName(maaWidgetDataModel, hostAppInfo)
        val query = maaWidgetDataModel.query
        // The Spanish flag forces "es". Otherwise only the language part is used, so en_US gives
        // "en".
        val language = maaWidgetDataModel.isLanguageSpanish.let {
            return@let if (it) {
                "es"
            } else {
                locale.language
            }
        }

        // Builds a lowercase, hyphenated locale tag: en_US becomes "en_us" and then "en-us". The
        // Spanish flag forces "es-us" whatever the device locale is.
        val dataIq = maaWidgetDataModel.isLanguageSpanish.let {
            return@let if (it) {
                "es-us"
            } else {
                locale.toString().lowercase().replace("_", "-")
            }
        }

        val inputs = maaWidgetDataModel.inputs

        // A missing query is sent as "unknown", so the request always carries a query string.
        val availableChannelRequestPayload = ChannelsRequestPayload(
            appName,
            language,
            dataIq,
            query ?: "unknown",
            inputs
        )

        // a fetch after an earlier one starts a new workflow
        if (availableChannelNetworkCall != null) {
            maaWidgetDataModel.resetWorkflowId()
        }
        // The new call gets this object as its callback, so its results arrive in
        // onResponseReceived or one of the error methods. The earlier call reference is just
        // replaced; nothing here stops it.
        this.availableChannelNetworkCall = AvailableChannelsNetworkCallDIContainer
            .getAvailableChannelsNetworkCall(
                sandbox,
                maaWidgetDataModel,
                availableChannelRequestPayload,
                this
            )
        // When context is null, the call object is still created but no request is made and
        // startedFetchingChannels is not signalled. Otherwise the caller is told that fetching
        // started before makeRequest runs, and the performance interaction opens after it.
        context?.let { context ->
            callback.startedFetchingChannels()
            this.availableChannelNetworkCall?.makeRequest(context)
            performance?.createCustomerInteraction("oicu_android_spout_fetch_channels")
        }
    }

    /**
     * Both guards below read the first channel of the unfiltered list, so purpose and type come
     * from that channel even if it is later filtered out.
     */
    fun onAvailableChannelsReceived(channelsPayload: ChannelsResponsePayload) {
        val availableChannels = channelsPayload.channels
        // An empty response list takes the no-channel path, the same one as having zero supported
        // channels, but it logs a different error key.
        if (availableChannels.isEmpty()) {
            WidgetLogger.logError(
                "OICU_NO_AVAILABLE_CHANNELS",
                mapOf("workflowSessionId" to getWorkFlowId())
            )
            channelSelectionViewModelCallback?.noChannelAvailable(initData)
            return
        }

        val purpose = availableChannels.first().purpose
        if (purpose == null) {
            // A missing purpose or type is reported as a non-recoverable fetch error, and null is
            // passed instead of initData.
            channelSelectionViewModelCallback?.errorFetchingChannels(null, false)
            return
        }

        val type = availableChannels.first().type
        if (type == null) {
            channelSelectionViewModelCallback?.errorFetchingChannels(null, false)
            return
        }

        val maaWidgetDataModel = widgetData as OneIntuitContactUsWidgetDataModel
        // These writes happen before filtering, so the model carries the response's purpose, type
        // and priority even when no channel turns out to be supported.
        maaWidgetDataModel.purpose = purpose
        maaWidgetDataModel.channelType = type
        maaWidgetDataModel.priority = channelsPayload.priority

        val supportedChannels = availableChannels.filter { channel ->
            isChannelSupported(channel)
        }

        // True only when exactly one channel survives filtering; backNavigationEvent and
        // shouldShowBackButton later read this flag through WidgetDataHelper.
        maaWidgetDataModel.isSingleChannelFlow = supportedChannels.isSingleChannelFlow()

        // For example, if three channels arrive and one is closed and another is "axc", one
        // channel remains and the single-channel branch runs.
        when (supportedChannels.size) {
            0 -> onNoChannelsAvailable()
            1 -> {
                val supportedChannel = supportedChannels.first()
                // check if availableAppointment exists, if it does - launch
                val connectionPayload = supportedChannel.metaData?.connectionData
                // Without connection data the channel is opened as a new interaction under the key
                // "channel". With connection data, only the payload is passed, under "CONNECTION",
                // and existing-appointment routing is used. There, scheduling maps to
                // "existingAppointment" and chat maps to "errorEvent".
                if (connectionPayload == null) {
                    onChannelsAvailable(supportedChannel)
                } else {
                    val initDataHashMap = HashMap<String, Any>()
                    initDataHashMap["CONNECTION"] = connectionPayload
                    channelSelectionViewModelCallback?.showSingleChannel(
                        determineExistingAppointmentChannelTransition(supportedChannel.type),
                        initDataHashMap
                    )
                }
            }
            else -> {
                // Sorted ascending by order. sortedBy is stable, so channels with equal order keep
                // their response order.
                sortedAvailableOpenChannels.postValue(supportedChannels.sortedBy { it.order })
                channelSelectionViewModelCallback?.multipleChannelsAvailable(
                    sortedAvailableOpenChannels
                )

                // send beacon here
                beaconChannelScreenViewed(supportedChannels)
            }
        }
    }

    private fun List<Channel>.isSingleChannelFlow(): Boolean {
        return (size == 1)
    }

    /**
     * Shared by the single-channel path and by user taps. determineChannelTransition also opens a
     * performance interaction for known types.
     */
    fun onChannelsAvailable(channel: Channel) {
        val initDataHashMap = HashMap<String, Any>()
        initDataHashMap["channel"] = channel
        channelSelectionViewModelCallback?.showSingleChannel(
            determineChannelTransition(channel.type),
            initDataHashMap
        )
    }

    /**
     * Used for zero supported channels, an empty response and a payload of the wrong type. It logs
     * the workflow id and then notifies with initData.
     */
    fun onNoChannelsAvailable() {
        WidgetLogger.logError(
            "OICU_NO_SUPPORTED_CHANNELS",
            mapOf("workflowSessionId" to getWorkFlowId())
        )
        channelSelectionViewModelCallback?.noChannelAvailable(initData)
    }

    /* Response Callback Methods */
    override fun onResponseReceived(tag: String, response: ResponsePayload) {
        // Only the "AVAILABLE_CHANNELS" tag is handled, and responses with any other tag are
        // ignored.
        when (tag) {
            "AVAILABLE_CHANNELS" -> {
                // A payload of an unexpected type is treated as having no supported channels
                // rather than as an error.
                val channelsPayload = response as? ChannelsResponsePayload
                if (channelsPayload == null) {
                    this.onNoChannelsAvailable()
                    return
                }
                // channels without a queue use their fallback queue
                channelsPayload.channels?.map { channel ->
                    if (channel.queue.isNullOrEmpty()) {
                        // This changes the channel objects in place before
                        // onAvailableChannelsReceived filters them, so isChannelSupported sees the
                        // fallback queue.
                        channel.queue = channel.fallbackQueue
                    }
                }
                onAvailableChannelsReceived(channelsPayload)
            }
        }
    }

    /**
     * An empty body for the channels tag follows the same path as zero supported channels.
     */
    override fun onEmptyResponseReceived(tag: String) {
        when (tag) {
            "AVAILABLE_CHANNELS" -> {
                onNoChannelsAvailable()
            }
        }
    }

    /**
     * The tag and error details are not forwarded. An auth failure on any tag is reported as a
     * channel fetch error with the flag set to false.
     */
    override fun onAuthError(
        tag: String,
        error: NetworkErrorTypes
    ) {
        channelSelectionViewModelCallback?.errorFetchingChannels(initData, false)
    }

    override fun onRecoverableError(
        tag: String,
        error: NetworkErrorTypes,
        errorResponse: ErrorResponsePayload?
    ) {
        // Only this error path passes true as the second argument; auth and non-recoverable errors
        // both pass false.
        channelSelectionViewModelCallback?.errorFetchingChannels(initData, true)
    }

    override fun onNonRecoverableError(
        tag: String,
        error: NetworkErrorTypes,
        errorResponse: ErrorResponsePayload?
    ) {
        channelSelectionViewModelCallback?.errorFetchingChannels(initData, false)
    }

    /**
     * Data Bridge Methods
     */
    override fun getChannelList(): MutableLiveData<List<Channel>> = sortedAvailableOpenChannels

    /**
     * Returns null when no customization is set, leaving the choice to the fragment.
     */
    override fun shouldUseNewChannelsScreen(): Boolean? {
        val widgetData = this.widgetData as OneIntuitContactUsWidgetDataModel
        return widgetData.customization?.useNewChannelsScreen
    }

    /**
     * Builds the card-style entry, which uses the "New" description strings and the updated icons.
     * It needs both context and sandbox, matches on ChannelType enum names, and logs and returns
     * null for any other name.
     */
    override fun getChannelCardInfo(channelName: String): ChannelCardInfo? {
        val context = context ?: return null
        widgetData?.sandbox ?: return null

        return when (channelName) {
            ChannelType.scheduling.name -> {
                ChannelCardInfo(
                    name = context.getString(R.string.oicuw_channelSelection_schedulingChannelName),
                    description = context.getString(R.string.oicuw_channelSelection_schedulingChannelNewDescription),
                    icon = R.drawable.ic_updated_oicu_schedule
                )
            }
            ChannelType.callback.name -> {
                ChannelCardInfo(
                    name = context.getString(R.string.oicuw_channelSelection_callbackChannelName),
                    description = context.getString(R.string.oicuw_channelSelection_callbackChannelNewDescription),
                    icon = R.drawable.ic_updated_oicu_phone
                )
            }
            ChannelType.chat.name -> {
                ChannelCardInfo(
                    name = context.getString(R.string.oicuw_channelSelection_triton_chatChannelName),
                    description = context.getString(R.string.oicuw_channelSelection_chatChannelNewDescription),
                    icon = R.drawable.ic_updated_oicu_message
                )
            }
            ChannelType.videoMeeting.name -> {
                return ChannelCardInfo(
                    name = context.getString(R.string.oicuw_channelSelection_videoMeetingChannelNewName),
                    description = context.getString(R.string.oicuw_channelSelection_videoMeetingChannelNewDescription),
                    icon = R.drawable.ic_updated_video_meeting
                )
            }
            else -> return null.also {
                WidgetLogger.logError(
                    "unexpected_channel_received",
                    mutableMapOf(
                        "source" to "one_intuit_contact_us_widget",
                        "channelName" to channelName
                    )
                )
            }
        }
    }

    /**
     * Like getChannelCardInfo, but it uses the older description strings and icons and adds button
     * text. Names the enum does not cover are logged and produce null.
     */
    override fun getChannelInfo(channelName: String): ChannelInfo? {
        val context = context ?: return null
        widgetData?.sandbox ?: return null

        val channel = when (channelName) {
            ChannelType.scheduling.name -> {
                ChannelInfo(
                    name = context.getString(R.string.oicuw_channelSelection_schedulingChannelName),
                    description = context.getString(R.string.oicuw_channelSelection_schedulingChannelDescription),
                    btnText = context.getString(R.string.oicuw_channelSelection_schedulingChannelBtnText),
                    icon = R.drawable.ic_oicu_schedule
                )
            }
            ChannelType.callback.name -> {
                ChannelInfo(
                    name = context.getString(R.string.oicuw_channelSelection_callbackChannelName),
                    description = context.getString(R.string.oicuw_channelSelection_callbackChannelDescription),
                    btnText = context.getString(R.string.oicuw_channelSelection_callbackChannelBtnText),
                    icon = R.drawable.ic_oicu_phone
                )
            }
            ChannelType.chat.name -> {
                ChannelInfo(
                    name = context.getString(R.string.oicuw_channelSelection_triton_chatChannelName),
                    description = context.getString(R.string.oicuw_channelSelection_chatChannelDescription),
                    btnText = context.getString(R.string.oicuw_channelSelection_chatChannelBtnText),
                    icon = R.drawable.ic_oicu_message
                )
            }
            ChannelType.videoMeeting.name -> {
                return ChannelInfo(
                    name = context.getString(R.string.oicuw_channelSelection_videoMeetingChannelName),
                    description = context.getString(R.string.oicuw_channelSelection_videoMeetingChannelDescription),
                    btnText = context.getString(R.string.oicuw_channelSelection_videoMeetingChannelBtnText),
                    icon = R.drawable.ic_video_meeting
                )
            }
            else -> return null.also {
                WidgetLogger.logError(
                    "unexpected_channel_received",
                    mutableMapOf(
                        "source" to "one_intuit_contact_us_widget",
                        "channelName" to channelName
                    )
                )
            }
        }
        // Reached for scheduling, callback and chat; the videoMeeting branch and the unknown-name
        // branch return directly.
        return channel
    }

    /**
     * Worked out again on every read from the current widget data. An implicit flow with more than
     * one channel gives "backToQuestionStateEvent"; every other combination gives null.
     */
    override val backNavigationEvent: String?
        get() = getBackNavigationEventInternal(
            WidgetDataHelper.isSingleChannelFlow(widgetData),
            WidgetDataHelper.isImplicitFlow(widgetData)
        )

    /**
     * Uses the same inputs as backNavigationEvent and is exactly its complement, so the button
     * shows only when a back event exists.
     */
    override fun shouldShowBackButton(): Boolean {
        return shouldShowBackButtonInternal(
            WidgetDataHelper.isSingleChannelFlow(widgetData),
            WidgetDataHelper.isImplicitFlow(widgetData)
        )
    }

    /**
     * Sends the click beacon first, then the info log, then the transition, so analytics records
     * the click before navigation starts.
     */
    override fun channelButtonTapped(channel: Channel) {
        beaconChannelClicked(channel.type)
        logChannelCardTapped(channel, WidgetLogger)
        onChannelsAvailable(channel)
    }

    override fun channelTapped(channel: Channel) {
        // Card taps and button taps produce the same beacon, log and transition.
        channelButtonTapped(channel)
    }

    override fun viewExistingAppointment(channel: Channel) {
        // Without connection data, this only logs the tap: there is no navigation and, unlike
        // channelButtonTapped, no click beacon.
        val connectionPayload = channel.metaData?.connectionData
        val initDataHashMap = HashMap<String, Any>()
        if (connectionPayload != null) {
            initDataHashMap["CONNECTION"] = connectionPayload
            channelSelectionViewModelCallback?.showSingleChannel(
                determineExistingAppointmentChannelTransition(channel.type),
                initDataHashMap
            )
        }
        logChannelCardTapped(channel, WidgetLogger)
    }

    // region: Extra Data Bridge Methods for logging channel card tap
    @VisibleForTesting
    fun logChannelCardTapped(channel: Channel, widgetLogger: WidgetLogger.Companion) {
        // Takes the logger as a parameter rather than calling WidgetLogger directly, so the caller
        // chooses which instance receives the entry.
        widgetLogger.logInfo(
            message = "OICU_CHANNEL_SELECTION_CARD_TAPPED",
            additionalInfo = mapOf(
                "channelType" to channel.type,
                "isHeroChannel" to channel.hero
            )
        )
    }
    // endregion

    override fun endCustomerInteraction(eventName: String, ciStatus: CIStatus) {
        // Does nothing when no Performance was supplied.
        performance?.endCustomerInteraction(eventName, ciStatus)
    }

    override fun onBackPressed(event: String) {
        // Forwards the back event unchanged, together with the original initData.
        channelSelectionViewModelCallback?.performAction(event, initData)
    }

    // region: Beacon methods
    @VisibleForTesting
    fun beaconChannelScreenViewed(listOfChannels: List<Channel>) {
        // Channel types are joined with "|", so chat then callback is recorded as "chat|callback".
        val channelTypes = listOfChannels.map {
            it.type
        }
        val trackingProperties = mutableMapOf(
            AnalyticsConstants.Keys.screen.rawValue to AnalyticsConstants.ScreenValues.channelOptions.rawValue,
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.viewed.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.ObjectDetailValues.contactUsFlow.rawValue,
            AnalyticsConstants.Keys.eventSenderXrefId.rawValue to getWorkFlowId(),
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to getWorkFlowId(),
            AnalyticsConstants.Keys.contactChannelsDisplayed.rawValue to channelTypes.joinToString("|")
        )

        // The plus operator builds a new map in which keys from baseBeaconProperties override
        // matching screen-specific keys.
        trackable?.trackEvent(
            eventName = AnalyticsConstants.generateEventSeg(
                AnalyticsConstants.ObjectValues.content.rawValue,
                AnalyticsConstants.ActionValues.viewed.rawValue
            ),
            eventData = (trackingProperties + AnalyticsConstants.baseBeaconProperties) as MutableMap<String, Any>,
            context = null
        )
    }

    @VisibleForTesting
    fun beaconChannelClicked(channelType: String) {
        val trackingProperties = mutableMapOf(
            AnalyticsConstants.Keys.screen.rawValue to AnalyticsConstants.ScreenValues.channelOptions.rawValue,
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.engaged.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.ObjectDetailValues.contactUsFlow.rawValue,
            AnalyticsConstants.Keys.uiAction.rawValue to AnalyticsConstants.UiActionValues.clicked.rawValue,
            AnalyticsConstants.Keys.eventSenderXrefId.rawValue to getWorkFlowId(),
            AnalyticsConstants.Keys.uiObject.rawValue to AnalyticsConstants.UiObjectValues.button.rawValue,
            AnalyticsConstants.Keys.uiAccessPoint.rawValue to AnalyticsConstants.UiAccessPointValues.pageBody.rawValue,
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to getWorkFlowId()
        )
        // The scheduling branch also adds a buttonType entry as a side effect before it yields its
        // detail value. An unknown channel type records an empty string as the detail.
        trackingProperties[AnalyticsConstants.Keys.uiObjectDetail.rawValue] = when (channelType) {
            ChannelType.chat.name -> AnalyticsConstants.UiObjectDetailValues.chat.rawValue
            ChannelType.callback.name -> AnalyticsConstants.UiObjectDetailValues.callback.rawValue
            ChannelType.scheduling.name -> {
                trackingProperties[AnalyticsConstants.Keys.buttonType.rawValue] = AnalyticsConstants.ButtonTypeValues.scheduleAppointment.rawValue
                AnalyticsConstants.UiObjectDetailValues.appointmentChannel.rawValue
            }
            ChannelType.videoMeeting.name -> AnalyticsConstants.UiObjectDetailValues.videoMeeting.rawValue
            else -> {
                ""
            }
        }
        trackable?.trackEvent(
            eventName = AnalyticsConstants.generateEventSeg(
                AnalyticsConstants.ObjectValues.content.rawValue,
                AnalyticsConstants.ActionValues.engaged.rawValue
            ),
            eventData = (trackingProperties + AnalyticsConstants.baseBeaconProperties) as MutableMap<String, Any>,
            context = null
        )
    }
    // endregion
    private fun getWorkFlowId(): String {
        // Read on each call rather than cached, so after resetWorkflowId the logs and beacons
        // carry the id that is current at that moment.
        return DataUtils.getWorkflowId(widgetData)
    }

    // region: Extra methods for channel transitions
    @VisibleForTesting
    fun determineChannelTransition(channelName: String): String {
        // Returns the event name and, for each known type, opens the matching performance
        // interaction. For example, chat returns "chatCreationEvent" and opens
        // "oicu_android_create_chat". An unknown type returns "errorEvent" and opens none.
        return when (channelName) {
            ChannelType.scheduling.name -> {
                performance?.createCustomerInteraction("oicu_android_create_schedule")
                "scheduleEvent"
            }
            ChannelType.callback.name -> {
                performance?.createCustomerInteraction("oicu_android_create_callback")
                "callbackEvent"
            }
            ChannelType.chat.name -> {
                performance?.createCustomerInteraction("oicu_android_create_chat")
                "chatCreationEvent"
            }
            ChannelType.videoMeeting.name -> {
                performance?.createCustomerInteraction("oicu_android_create_video_meeting")
                "videoMeetingCreationEvent"
            }
            else -> {
                "errorEvent"
            }
        }
    }

    @VisibleForTesting
    fun determineExistingAppointmentChannelTransition(channelName: String): String {
        // Only scheduling and callback have existing-appointment events; every other type,
        // including chat and videoMeeting, gives "errorEvent".
        return when (channelName) {
            ChannelType.scheduling.name -> {
                "existingAppointment"
            }
            ChannelType.callback.name -> {
                "existingCallbackEvent"
            }
            else -> {
                "errorEvent"
            }
        }
    }
    // endregion

    @VisibleForTesting
    fun getBackNavigationEventInternal(
        isSingleChannelFlow: Boolean,
        isImplicitFlow: Boolean
    ): String? {
        // Truth table: single true gives null whatever the implicit flag is; single false with
        // implicit false gives null; single false with implicit true gives
        // "backToQuestionStateEvent".
        return if (isSingleChannelFlow || !isImplicitFlow) {
            null
        } else {
            "backToQuestionStateEvent"
        }
    }

    @VisibleForTesting
    fun shouldShowBackButtonInternal(
        singleChannelFlow: Boolean,
        implicitFlow: Boolean
    ): Boolean {
        // The exact complement of getBackNavigationEventInternal returning null, so button
        // visibility and the back event cannot disagree.
        return !singleChannelFlow && implicitFlow
    }
}
