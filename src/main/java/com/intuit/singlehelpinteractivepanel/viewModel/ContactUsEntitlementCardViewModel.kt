/*
 * Decides whether the entitlement card is shown and what its second line of text says, based on a
 * channel list passed in through updateChannelsList. That call stores the list, clears the cached
 * filtered list and checks eligibility again. When eligible, it posts the display, offline and
 * sub-view flags, then looks for a scheduled appointment date. getActionData and the tap logging
 * read the same cached filtered list, so they rely on updateChannelsList having produced a
 * non-empty one. Every LiveData change goes through postValue, so observers receive it later on
 * the main thread.
 */
package com.intuit.singlehelpinteractivepanel.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.singlehelpinteractivepanel.analytics.AnalyticsEventTracker
import com.intuit.singlehelpinteractivepanel.model.ContactUsEntitlementCardData
import com.intuit.singlehelpinteractivepanel.utilities.ChannelsDataUtil
import com.intuit.singlehelpinteractivepanel.utilities.WidgetLogger
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel

/**
 * ViewModel for the contact-us entitlement card.
 */

class ContactUsEntitlementCardViewModel(sandbox: ISandbox?,
                                        cardData: ContactUsEntitlementCardData?,
                                        analyticsEventTracker: AnalyticsEventTracker,
                                        private val widgetLogger: WidgetLogger?) : CardViewModel(sandbox, cardData?.cardViewState, analyticsEventTracker, widgetLogger){

    /**
     * Posted true only when the filtered channel list is non-empty, and false on every other
     * update.
     */
    private val _entitlementCardShouldDisplay = MutableLiveData(false)
    val entitlementCardShouldDisplay: LiveData<Boolean> = _entitlementCardShouldDisplay

    private val _isExpertsOffline = MutableLiveData(false)
    val isExpertsOffline: LiveData<Boolean> = _isExpertsOffline

    /**
     * isExpertOffline sets this first, and displayDateIfAnyScheduledAppointment may then change it
     * in the same pass.
     */
    private val _isSubViewShouldShow = MutableLiveData(false) // flag to determine if 2nd text will be displayed
    val isSubViewShouldShow:LiveData<Boolean> = _isSubViewShouldShow

    private val _appointmentDate = MutableLiveData("") // appointment date to display, if any
    val appointmentDate:LiveData<String> = _appointmentDate

    /**
     * Cache of the filtered channels. Empty means "not computed", so a filter that matches nothing
     * is run again on every read.
     */
    var qbEntitlementSupportedChannels:List<Channel> = listOf()
    var allChannelsDataList: List<Channel> = listOf()

    private fun getQBEntitlementSupportedChannels(): List<Channel>{
        // Once non-empty, this list is kept until updateChannelsList clears it for a new
        // channel list.
        if(qbEntitlementSupportedChannels.isNotEmpty()){
            return qbEntitlementSupportedChannels
        }
        // A channel is kept only if it has an eligible purpose and is also supported.
        qbEntitlementSupportedChannels = allChannelsDataList.filter { ChannelsDataUtil().isQbEntitlementCardEligiblePurposes(it) && ChannelsDataUtil().isChannelSupported(it) }
        return qbEntitlementSupportedChannels
    }

    /**
     * The offline flag and the sub-view flag are always posted with the same value here.
     */
    fun isExpertOffline(){
        if(ChannelsDataUtil().isExpertOffline(getQBEntitlementSupportedChannels())){
            _isExpertsOffline.postValue(true)
            _isSubViewShouldShow.postValue(true)
        } else {
            _isExpertsOffline.postValue(false)
            _isSubViewShouldShow.postValue(false)
        }
        // Runs after the offline flags so that a scheduled appointment can override the sub-view
        // flag.
        displayDateIfAnyScheduledAppointment()
    }

    /**
     * Control flow for entitlement card display
     * Method checks if incoming list has any supported purpose for this custom card
     * If yes, then it display the card or else it won't display the card
     */
    private fun isEligibleForQBEntitlementCardDisplay():Boolean{

        // Both branches log the whole unfiltered list under a different event id. Only the
        // eligible branch goes on to compute the offline and appointment state.
        return if(getQBEntitlementSupportedChannels().isNotEmpty()){
            logEntitlementNoSupportedChannelsAndDataReceived("ENTITLEMENT_CARD_DATA_RECEIVED")
            _entitlementCardShouldDisplay.postValue(true)
            isExpertOffline()
            true
        } else {
            _entitlementCardShouldDisplay.postValue(false)
            logEntitlementNoSupportedChannelsAndDataReceived("ENTITLEMENT_CARD_NO_SUPPORTED_CHANNEL")
            false
        }
    }

    /**
     * methods to fetch date from channel list - metadata.
     */

    private fun displayDateIfAnyScheduledAppointment(){
        // When several scheduling channels exist, only the first one's appointment date is used.
        val scheduledChannel = getQBEntitlementSupportedChannels().filter { ChannelsDataUtil().isSchedulingChannel(it) }
        if(scheduledChannel.isNotEmpty()){
            _isSubViewShouldShow.postValue(true)
            // Any null link in metaData or connectionData gives a null date, which is handled the
            // same as an empty one.
            val appointmentDate = scheduledChannel[0].metaData?.connectionData?.appointmentDate
            // if metadata is null, we are not showing 2nd text as default view
            // else if date is null and experts are offline, we are displaying offline message
            if(appointmentDate.isNullOrEmpty()){
                // Offline state is computed from the channels directly, since a value just set
                // with postValue lands later on the main thread.
                if(!ChannelsDataUtil().isExpertOffline(getQBEntitlementSupportedChannels())){
                    // Example: a scheduling channel with no date and experts online ends with the
                    // flag false. With experts offline it stays true, so the offline message
                    // shows.
                    _isSubViewShouldShow.postValue(false)
                }
            } else{
                _appointmentDate.postValue(
                    "$appointmentDate"
                )
            }
        }
    }

    /**
     * first() throws NoSuchElementException when no channel passed the filter, so call this only
     * after the card is displayed. An empty action map is logged as an invalid tap and returned as
     * an empty map.
     */
    fun getActionData(): Map<String, Any>{
        val ddActionData = ChannelsDataUtil().getActionData(getQBEntitlementSupportedChannels().first())
        return if(ddActionData.isEmpty()) {
            logCardTappedInvalidActionEvent()
            mapOf()
        } else {
            logCardTappedEvent(ddActionData.toMutableMap())
            ddActionData
        }
    }

    private fun logCardTappedEvent(actionData: MutableMap<String, Any>){

        // Missing keys are logged as an empty string, or false for CaptureIntent.
        val experienceId = actionData["ExperienceId"] ?: ""
        val isCaptureIntent = actionData["CaptureIntent"] ?: false
        val innerQueryDataExperienceId = actionData["Query"] ?: ""

        val metaDataExists =
            getQBEntitlementSupportedChannels().filter { ChannelsDataUtil().isSchedulingChannel(it) }
        val appointmentExisted =
            metaDataExists.isNotEmpty()

        // "purpose" comes from the first filtered channel, while "channels" lists the types of
        // every received channel.
        val additionalDataMap = mutableMapOf(
            Pair("purpose", getQBEntitlementSupportedChannels().first().purpose),
            Pair("channels", this.allChannelsDataList.joinToString(",") { it.type }),
            Pair("isCardOffline", ChannelsDataUtil().isExpertOffline(getQBEntitlementSupportedChannels())),
            Pair("appointmentExisted", appointmentExisted),
            Pair("actionDataExperienceID", experienceId),
            Pair("actionDataCaptureIntent", isCaptureIntent),
            Pair("actionDataQuery", innerQueryDataExperienceId))

        widgetLogger?.logFlowEvent(LogLevelType.info, "ENTITLEMENT_CARD_TAPPED", additionalInfo = additionalDataMap.toMutableMap())
    }

    fun updateChannelsList(channel:List<Channel>){
        this.allChannelsDataList = channel
        // Clearing the cache forces getQBEntitlementSupportedChannels to filter the new list.
        this.qbEntitlementSupportedChannels = listOf()
        isEligibleForQBEntitlementCardDisplay()
    }

    private fun logCardTappedInvalidActionEvent(){
        // Unlike the valid-tap event, every field here is computed from the unfiltered channel
        // list.
        widgetLogger?.logFlowEvent(LogLevelType.info, "ENTITLEMENT_CARD_TAPPED_INVALID_ACTION",
            additionalInfo = mutableMapOf(Pair("purpose", allChannelsDataList.joinToString(",") { it.purpose }),
                Pair("channels", allChannelsDataList.joinToString(",") { it.type }),
                Pair("isCardOffline", ChannelsDataUtil().isExpertOffline(allChannelsDataList)),
                Pair("appointmentExisted", allChannelsDataList.filter { ChannelsDataUtil().isSchedulingChannel(it) }.isNotEmpty())))
    }

    /**
     * Shares its field set with the invalid-tap event, and the event id is supplied by the caller.
     */
    private fun logEntitlementNoSupportedChannelsAndDataReceived(eventId:String){
        widgetLogger?.logFlowEvent(LogLevelType.info, eventId,
            additionalInfo = mutableMapOf(Pair("purpose", allChannelsDataList.joinToString(",") { it.purpose }),
                Pair("channels", allChannelsDataList.joinToString(",") { it.type }),
                Pair("isCardOffline", ChannelsDataUtil().isExpertOffline(allChannelsDataList)),
                Pair("appointmentExisted", allChannelsDataList.filter { ChannelsDataUtil().isSchedulingChannel(it) }.isNotEmpty())))
    }

    /**
     * Passes the four constructor arguments straight through when ViewModelProvider asks for this
     * ViewModel.
     */
    class Factory(private val sandbox: ISandbox?,
                  private val cardData: ContactUsEntitlementCardData?,
                  private val analyticsEventTracker: AnalyticsEventTracker,
                  private val widgetLogger: WidgetLogger?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ContactUsEntitlementCardViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ContactUsEntitlementCardViewModel(
                    sandbox,
                    cardData,
                    analyticsEventTracker,
                    widgetLogger
                ) as T
            }
            // Reached for any requested class that this ViewModel cannot be assigned to.
            throw IllegalArgumentException("Unable to construct ContactUsViewModel")
        }
    }
}
