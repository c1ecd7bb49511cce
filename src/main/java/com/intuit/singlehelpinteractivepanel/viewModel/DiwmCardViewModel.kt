/*
 * Fetches the available support channels for a help card and exposes the results and derived state
 * to the UI through LiveData. getAllChannels builds a request payload and hands this object to the
 * network call as its ResponseCallback. Results come back through onResponseReceived or one of the
 * error callbacks, which post the channel list and a SUCCESS or FAILURE signal. Queries such as
 * isExpertOffline and getOfficeHours read the latest channelData value, so they answer false or
 * empty until a successful response has been posted. The class also loads intent tiles from a JSON
 * asset and asks the sandbox to open another widget.
 */
package com.intuit.singlehelpinteractivepanel.viewModel

import android.content.Context
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.util.Utils
import com.intuit.singlehelpinteractivepanel.R
import com.intuit.singlehelpinteractivepanel.constants.SpoutResponseType
import com.intuit.singlehelpinteractivepanel.model.DIWMCardInputParams
import com.intuit.singlehelpinteractivepanel.model.IntentTilesData
import com.intuit.singlehelpinteractivepanel.utilities.ChannelsDataUtil
import com.intuit.singlehelpinteractivepanel.utilities.DataUtility
import com.intuit.singlehelpinteractivepanel.utilities.WidgetLogger
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponseCallback
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.network.NetworkErrorTypes
import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.HoursType
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.CallBackConfirmationData
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ChannelsRequestPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ChannelsResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.datastore.CacheProvider
import com.intuit.widget.oneintuitcontactuswidget.foundation.di.AvailableChannelsNetworkCallDIContainer
import com.intuit.widget.oneintuitcontactuswidget.foundation.networkcalls.AvailableChannelsNetworkCall
import com.intuit.widget.oneintuitcontactuswidget.foundation.utils.AvailableOpenHours
import com.intuit.widget.oneintuitcontactuswidget.foundation.utils.CustomDateFormatter

import java.util.Locale

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Every LiveData update here uses postValue, so the network callbacks and the coroutine may call
 * these methods from any thread.
 */
class DiwmCardViewModel(
    private val sandbox: ISandbox?,
    private val widgetLogger: WidgetLogger,
    private val widgetDataModel: WidgetDataModel
) : ViewModel(), ResponseCallback {

    /**
     * Each getAllChannels call that gets past its sandbox check replaces this reference.
     */
    var availableChannelNetworkCall: AvailableChannelsNetworkCall? = null
    /**
     * This map is shared across calls and passed into the request payload. getAllChannels
     * overwrites its own keys each time, and any other keys set on it stay.
     */
    var safeInput = HashMap<String, Any>()

    private val _channelData = MutableLiveData<List<Channel>>()
    val channelData: LiveData<List<Channel>> = _channelData

    private val _spoutResponse = MutableLiveData<SpoutResponseType>()
    val spoutResponse: LiveData<SpoutResponseType> = _spoutResponse

    private val _intentTilesData = MutableLiveData<IntentTilesData>()
    val intentTilesData: LiveData<IntentTilesData> = _intentTilesData

    private val _cacheData = MutableLiveData<CallBackConfirmationData?>()
    val cacheData: LiveData<CallBackConfirmationData?> = _cacheData

    /**
     * Holds a View visibility constant; this class only ever sets it to VISIBLE.
     */
    private val _loadingIndicator = MutableLiveData<Int>()
    val loadingIndicator: LiveData<Int> = _loadingIndicator


    /**
     * Looks up cached callback confirmation data keyed by user and realm id. A missing sandbox
     * piece turns into the string "null" through toString on a nullable. The cached value is
     * posted only when the expert is not offline; otherwise null is posted.
     */
    fun isCacheAvailable(context: Context) {
        val cacheProvider = CacheProvider(context)
        viewModelScope.launch {
            val response = cacheProvider.getConfirmationCallbackData(
                sandbox?.contextDelegate?.userInfo?.userId.toString(),
                sandbox?.contextDelegate?.realmInfo?.realmId.toString()
            )
            if(!isExpertOffline()){
                _cacheData.postValue(response)
            } else {
                _cacheData.postValue(null)
            }
        }
    }

    /**
     * Uses only the first channel, which is never an empty list because
     * onAvailableChannelsReceived rejects empty lists. It returns an empty string when there is no
     * next open slot. It returns null when the first channel has no hoo. The "open" type and any
     * unknown type both use day plus open time, and "close" uses the close time alone.
     */
    fun getOfficeHours(type:String, format:String, displayFormat:String): String?{
        val nextAvailable = channelData.value?.get(0)?.let {
            AvailableOpenHours.getNextAvailableOpenHoursIfClosed(
                it
            )
        }
        var hour:String? = if(nextAvailable != null){
            channelData.value?.get(0)?.let {
                it.hoo?.let { hours ->
                    val hoursData = if(type == HoursType.open.name){
                        nextAvailable.day + nextAvailable.open
                    } else if(type == HoursType.close.name){
                        nextAvailable.close
                    } else {
                        nextAvailable.day + nextAvailable.open
                    }
                    CustomDateFormatter.getNextAvailableHoursWithTimeZone(
                        hoursData,
                        hours.timezone, format, displayFormat
                    )
                }
            }
        } else {
            ""
        }
        return hour
    }

    /**
     * For example, if day is "Monday" and open is "09:00", the joined text "Monday09:00" fits
     * "EEEEHH:mm". The close format adds a literal dash and the time zone, so time plus close
     * reads as one range. Calling with the empty type reuses the day-plus-open text but shows only
     * the weekday.
     */
    fun getOfficeHoursDayTime(context: Context): String {
        val getTime = getOfficeHours(HoursType.open.name, "EEEEHH:mm", "hh:mm a")
        val getHoursClose = getOfficeHours(HoursType.close.name, "HH:mm", "'-' hh:mm a zz")
        val getDay = getOfficeHours("", "EEEEHH:mm", "EEEE")
        var subtitle = ""
        if(!getTime.isNullOrEmpty()){
            subtitle = context.resources.getString(
                R.string.expert_card_offline_available_time,
                getDay,
                getTime+getHoursClose)
        }
        // This runs even when no time was found, so the offline subtitle is then filled with an
        // empty string.
        subtitle = context.resources.getString(R.string.expert_card_offline_sub_title, subtitle)
        return subtitle
    }

    fun isExpertOffline(): Boolean{
        return if(channelData.value != null){
            // The expert counts as offline only if the util reports offline and at least one
            // channel is supported.
            ChannelsDataUtil().isExpertOffline(channelData.value!!) && isDiwmChannelsSupported()
        } else {
            false
        }
    }

    fun isDiwmPurposeSupported(): Boolean{
        return if(channelData.value != null){
            ChannelsDataUtil().isDiwmCardEligiblePurposes(channelData.value!!)
        } else {
            false
        }
    }

    fun isDiwmChannelsSupported(): Boolean{
        return if(channelData.value != null){
            val supportChannels = channelData.value!!.filter { channel ->
                ChannelsDataUtil().isChannelSupported(channel)
            }
            // This return exits the function directly with the same value the if-expression would
            // give.
            return supportChannels.isNotEmpty()
        } else {
            false
        }
    }

    fun getAllChannels(context: Context?, inputParams: DIWMCardInputParams?) {
        // When there is no sandbox or host app info, the method returns without showing loading or
        // posting any response.
        val hostAppInfo = sandbox?.contextDelegate?.hostAppInfo ?: return
        _loadingIndicator.postValue(View.VISIBLE)
        widgetLogger.logFlowEvent(LogLevelType.info, "DIWM_FETCH_ENTITLEMENT_STARTED")
        widgetDataModel.sandbox = sandbox
        val locale: Locale = hostAppInfo.locale ?: Locale.getDefault()
        val language: String = locale.language
        // For example, Locale en_US gives "en_us" and then "en-us", while language is "en".
        val localeTag = locale.toString().lowercase(Locale.ROOT).replace("_", "-")
        safeInput["experience"] = "expertAccessCards"
            safeInput["isMobileDevice"] = true
            safeInput["clientMode"] = "MOBILE-NATIVE"
            // The cast needs a non-null inputParams whose productName is a String; otherwise it
            // throws. After it succeeds, inputParams is smart-cast to non-null on the next line.
            safeInput["productName"] = inputParams?.productName as String
            safeInput["productEdition"] = inputParams.productEdition
            safeInput["platform"] = "Android"
        // These fields are set before update() so the refreshed model carries the current session
        // id and launch context.
        widgetDataModel.workflowId = DataUtility.workFlowSessionId
        widgetDataModel.launchContext = DataUtility.launchContext
        widgetDataModel.update()
        val channelRequestPayload = ChannelsRequestPayload(
            "qbo", language, localeTag, "mocked value",
            safeInput
        )
        // Passing this as the callback routes results back to onResponseReceived and the error
        // handlers below.
        availableChannelNetworkCall = AvailableChannelsNetworkCallDIContainer.getAvailableChannelsNetworkCall(
            sandbox,
            widgetDataModel,
            channelRequestPayload,
            this
        )
        // With a null context the call is built but never sent, so the loading indicator stays
        // visible and spoutResponse gets no value.
        if (context != null) {
            availableChannelNetworkCall?.makeRequest(context)
        }
    }

    /**
     * Only the "AVAILABLE_CHANNELS" tag is handled; responses with other tags are ignored.
     */
    override fun onResponseReceived(tag: String, response: ResponsePayload) {
        when (tag) {
            "AVAILABLE_CHANNELS" -> {
                val channelsPayload = response as? ChannelsResponsePayload
                if (channelsPayload == null) {
                    _spoutResponse.postValue(SpoutResponseType.FAILURE)
                    return
                }
                // Channels with a null or empty queue get their fallbackQueue. This changes the
                // channel objects in place before they are posted.
                channelsPayload.channels?.forEach { channel ->
                    if (channel.queue.isNullOrEmpty()) {
                        channel.queue = channel.fallbackQueue
                    }
                }
                onAvailableChannelsReceived(channelsPayload)
            }
        }
    }

    /**
     * The failure is logged for every tag, but FAILURE is posted only for the channels tag.
     */
    override fun onEmptyResponseReceived(tag: String) {
        widgetLogger.logFlowEvent(LogLevelType.error, "DIWM_FETCH_ENTITLEMENT_FAILED", messageDetail = tag)
        when (tag) {
            "AVAILABLE_CHANNELS" -> {
                _spoutResponse.postValue(SpoutResponseType.FAILURE)
            }
        }
    }

    /**
     * Unlike the empty-response case, FAILURE is posted whatever the tag.
     */
    override fun onAuthError(tag: String, error: NetworkErrorTypes) {
        widgetLogger.logFlowEvent(LogLevelType.error, "DIWM_FETCH_ENTITLEMENT_FAILED", messageDetail = error.rawValue)
        _spoutResponse.postValue(SpoutResponseType.FAILURE)
    }

    /**
     * This handler and onNonRecoverableError log and post exactly the same way, so the two error
     * kinds are not told apart here.
     */
    override fun onRecoverableError(
        tag: String,
        error: NetworkErrorTypes,
        errorResponse: ErrorResponsePayload?
    ) {
        val extraDetails = mutableMapOf<String, Any>()
        extraDetails["tag"] = tag
        extraDetails["type"] = error.rawValue
        widgetLogger.logFlowEvent(LogLevelType.error, "DIWM_FETCH_ENTITLEMENT_FAILED", messageDetail = errorResponse?.message, additionalInfo = extraDetails)
        _spoutResponse.postValue(SpoutResponseType.FAILURE)
    }

    override fun onNonRecoverableError(
        tag: String,
        error: NetworkErrorTypes,
        errorResponse: ErrorResponsePayload?
    ) {
        val extraDetails = mutableMapOf<String, Any>()
        extraDetails["tag"] = tag
        extraDetails["type"] = error.rawValue
        widgetLogger.logFlowEvent(LogLevelType.error, "DIWM_FETCH_ENTITLEMENT_FAILED", messageDetail = errorResponse?.message, additionalInfo = extraDetails)
        _spoutResponse.postValue(SpoutResponseType.FAILURE)
    }

    /**
     * An empty channel list counts as failure, which keeps channelData from ever holding an empty
     * list.
     */
    fun onAvailableChannelsReceived(channelsPayload: ChannelsResponsePayload) {
        if (channelsPayload.channels.isEmpty()) {
            _spoutResponse.postValue(SpoutResponseType.FAILURE)
            return
        }
        val extraDetails = mutableMapOf<String, Any>()
        extraDetails["purpose"] = channelsPayload.channels.joinToString(",") { it.purpose }
        extraDetails["channels"] = channelsPayload.channels.joinToString(",") { it.type }
        widgetLogger.logFlowEvent(LogLevelType.info, "DIWM_FETCH_ENTITLEMENT_COMPLETED", additionalInfo = extraDetails)
        // Both posts run in order on the main thread, so channelData is already set when SUCCESS
        // observers run.
        _channelData.postValue(channelsPayload.channels)
        _spoutResponse.postValue(SpoutResponseType.SUCCESS)
    }

    /**
     * Any read or parse error is logged and swallowed, and intentTilesData keeps its previous
     * value.
     */
    fun loadIntentTilesData(context: Context, fileName: String) {
        try {
            val jsonString = Utils.loadJSONFromAsset(context, fileName)
            val gson = Gson()
            val intentTies = gson.fromJson(jsonString, IntentTilesData::class.java)
            _intentTilesData.postValue(intentTies)
        } catch (e: Exception) {
            widgetLogger.logFlowEvent(LogLevelType.error, "DIWM_FAILED_TO_READ_TILES_DATA", messageDetail = e.message.toString())
            Timber.d(e.message.toString())
        }
    }

    /**
     * The action result is ignored in both callbacks, and exceptions thrown while dispatching are
     * only logged.
     */
    fun openOICSWidget(data: Map<String, Any?> = mapOf()) {
        try {
            val metadata: MutableMap<String, Any> = mutableMapOf()
            metadata["widgetLaunchContext"] = DataUtility.launchContext
            metadata["workflowSessionId"] = DataUtility.workFlowSessionId
            sandbox?.actionDelegate?.doAction("openOICUWidget", data, metadata, object : ICompletionCallback<Any?> {
                override fun onFailure(error: AppShellError) {
                    /*no impl*/
                }
                override fun onSuccess(result: Any?) {
                    /*no impl*/
                }
            })
        } catch (e: Exception) {
            Timber.d(e.message.toString())
        }
    }

    class Factory(
        private val sandbox: ISandbox?,
        private val widgetLogger: WidgetLogger,
        private val widgetDataModel: WidgetDataModel
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            when {
                // isAssignableFrom also accepts requests for a supertype of this class; any other
                // class throws.
                modelClass.isAssignableFrom(DiwmCardViewModel::class.java) -> {
                    DiwmCardViewModel(sandbox, widgetLogger, widgetDataModel) as T
                }
                else -> {
                    throw IllegalArgumentException("Unable to construct DiwmCardViewModel")
                }
            }
    }
}
