/*
 * Handles a session-request event that carries a JSON payload, and creating the object starts the
 * handling at once. Unless a screen share is already active outside the rejoin flow, the code
 * parses the payload and reads the cobrowse provider. It then works on an IO coroutine, either
 * through the WebRTC support-mode checks or straight to the GLANCE path. handleRequest writes
 * conversation, provider and agent data into SmartlookConfiguration and ScreenShareConfiguration
 * before notifying the screenshare state view model on the main thread. This means those settings
 * are in place when the view model reacts.
 */
package com.intuit.smartlook.screenshare.ice

import com.google.gson.Gson
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.screenshare.events.IScreenShareEventLogging
import com.intuit.smartlook.analytics.rum.SmartlookRUM
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.extensions.WebRTCScreenShareSupportMode
import com.intuit.smartlook.foundation.ice.Events
import com.intuit.smartlook.foundation.meetingconfig.utils.ScreenshareProvider
import com.intuit.smartlook.foundation.meetingconfig.utils.VideoProvider
import com.intuit.smartlook.foundation.utils.SmartlookUtils
import com.intuit.smartlook.screenshare.ScreenShareConfiguration
import com.intuit.smartlook.screenshare.base.ScreenshareViewModelProvider
import com.intuit.smartlook.screenshare.model.SessionRequestedModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * mData is the raw JSON payload, and each step that needs its fields parses it again.
 */
internal class SessionRequested(
    private val mData: String,
    private val mLogging: IScreenShareEventLogging = SmartlookLoggingModelSet.screenshareEventLogging
) : Events {

    /**
     * Processing starts in the constructor, so creating an instance is enough to handle the event.
     */
    init {
        onEventReceived()
    }

    override fun onEventReceived() {
        // During a rejoin flow an active share does not block the request; otherwise the duplicate
        // request is logged and dropped.
        if(SmartlookConfiguration.isScreenShareActive() && !SmartlookConfiguration.isInScreenShareRejoinFlow()){
            mLogging.logSessionRequestEventReceivedWhenSSAlreadyActive(mData)
            return
        }

        val data = Gson().fromJson(mData, SessionRequestedModel::class.java)
        // Stays empty when the payload names no cobrowse provider.
        var cobrowseProviderInfo = ""
        data.subChannels?.cobrowse?.provider?.let {
            cobrowseProviderInfo = it
        }

        // The work runs in a new IO-dispatched scope that this class never holds or cancels.
        CoroutineScope(Dispatchers.IO).launch {
            // Only a provider matching CHIME's enum name takes the WebRTC path; every other value
            // goes to GLANCE.
            if(SmartlookUtils.areStringEqual(cobrowseProviderInfo, ScreenshareProvider.CHIME.name)){
                processRequestForWebRTCShare()
            } else {
                handleRequest(ScreenshareProvider.GLANCE)
            }
        }
    }

    private suspend fun processRequestForWebRTCShare() {
        // Outside a call the event is logged and dropped, and no response event is published.
        if(!SmartlookConfiguration.isInCall()){
            mLogging.logEventDroppedWebRTCShareMeetingNotActive()
            return
        }
        val webRTCSupportMode = SmartlookConfiguration.getWebRTCSupportMode()
        if(webRTCSupportMode == WebRTCScreenShareSupportMode.UNAVAILABLE.mode){
            mLogging.logEventDroppedWebRTCShareUnavailable()
            // In the unavailable mode the request is answered with a response ICE event carrying
            // this code, and no share is started.
            ScreenShareIceEventManager.publishScreenshareRequestResponseIceEvent("WSSRC-503-01")
            return
        }
        if(webRTCSupportMode == WebRTCScreenShareSupportMode.FALLBACK_TO_GLANCE.mode){
            mLogging.logEventFallbackToGlanceFromWebRTCShare()
            handleRequest(ScreenshareProvider.GLANCE)
            return
        }
        // A mode matching none of the three checked values falls through with nothing logged or
        // handled.
        if(webRTCSupportMode == WebRTCScreenShareSupportMode.AVAILABLE.mode){
            mLogging.logSessionRequestEventReceivedForWebRTCShare()
            handleRequest(ScreenshareProvider.CHIME)
        }
    }

    private suspend fun handleRequest(vendor: ScreenshareProvider) {
        val data = Gson().fromJson(mData, SessionRequestedModel::class.java)
        // Uses conversationId, then universalId, then an empty string when both are null.
        val conversationId = data.conversationId ?: data.universalId ?: ""
        SmartlookConfiguration.setScreenShareConversationId(conversationId)

        var audioProviderInfo: String? = null

        data.subChannels?.audio?.provider?.let {
            audioProviderInfo = it
        }

        // Video is set to GLANCE only when the payload enables it, and the screenshare provider is
        // the chosen vendor, which after fallback can differ from the cobrowse value.
        SmartlookConfiguration.setProviderInfoForScreenshare(audio = audioProviderInfo, video = if (data.videoEnabled) VideoProvider.GLANCE.name else null, screenshare = vendor.name)
        SmartlookConfiguration.setLastScreenshareProviderInfo(vendor)
        ScreenShareConfiguration.init(audioProvider = null, videoProvider = if (data.videoEnabled) VideoProvider.GLANCE.name else null, isShowConsent = data.showConsent)
        mLogging.logSessionRequestedEventReceived(mData,SmartlookConfiguration.isInScreenShareRejoinFlow())

        SmartlookConfiguration.setExpertCorpId(data.agentAuthId)
        SmartlookConfiguration.updateMeetingDataForAutoRejoin(data.agentAuthId)

        SmartlookRUM.startAction("SMARTLOOK_SendRequestToConsentShown")

        // The view model is called on the main thread only after all the configuration above has
        // been written.
        withContext(Dispatchers.Main) {
            ScreenshareViewModelProvider.screenshareStateViewModel.onSessionRequested(vendor.name)
        }
    }
}
