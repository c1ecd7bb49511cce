/*
 * Runs meeting auto-rejoin as a singleton built on the template. An enabled event passes a flag
 * guard, then checks for a valid context, an accepted VoIP call, cached meeting data and
 * permissions. If every check passes, it publishes a rejoin event on the internal pub-sub.
 * mIsInRejoinFlow is set inside shouldDropFlow and cleared on every later drop and after
 * publishing, so it covers only one check-and-trigger pass.
 */
package com.intuit.smartlook.foundation.rejoinHandlers.autoRejoin

import android.Manifest
import com.google.gson.Gson
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.meetingRejoin.IMeetingRejoinLogging
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.localpubsub.LocalPubSubManager
import com.intuit.smartlook.foundation.meetingconfig.audio.AudioStrategyFactory
import com.intuit.smartlook.foundation.model.CustomerPresenceDetectedModel
import com.intuit.smartlook.foundation.permissions.SmartlookPermissionFactory
import com.intuit.smartlook.foundation.permissions.SmartlookPermissionType
import com.intuit.smartlook.foundation.utils.SmartlookUtils

internal object MeetingAutoRejoinHandler: AutoRejoinHandlerTemplate() {

    /**
     * While this is true, any new event is dropped at the first check in shouldDropFlow.
     */
    @Volatile
    private var mIsInRejoinFlow = false
    /**
     * The logging instance is resolved on first use, not when the object is created.
     */
    private val mLogging: IMeetingRejoinLogging by lazy {
        SmartlookLoggingModelSet.meetingRejoinLogging
    }

    override suspend fun isFeatureEnabled(): Boolean = SmartlookConfiguration.isAutoRejoinMeetingEnabled()

    /**
     * The flag is tested first and set before the suspending checks that follow, so an event
     * arriving during those checks is dropped. Each later drop clears the flag before returning
     * true.
     */
    override suspend fun shouldDropFlow(rejoinData: CustomerPresenceDetectedModel?): Boolean {
        if (mIsInRejoinFlow){
            ConsoleLogUtil.log("AutoRejoinFlow", "Drop rejoin : Already in rejoin flow")
            return true
        }

        mIsInRejoinFlow = true

        if (isInvalidActivity()) {
            ConsoleLogUtil.log("AutoRejoinFlow", "Drop rejoin : Not possible to rejoin - InvalidActivity")
            resetIsInRejoinFlow()
            return true
        }

        if (isVoipCallAccepted()) {
            ConsoleLogUtil.log("AutoRejoinFlow", "Drop rejoin : Not possible to rejoin - VoipCallAccepted")
            resetIsInRejoinFlow()
            return true
        }

        ConsoleLogUtil.log("AutoRejoinFlow", "Check cached meeting Data")
        val savedMeetingData = SmartlookConfiguration.getDataForAutoRejoin()
        val meetingConversationId = savedMeetingData?.meetingConversationId
        // Null saved data, a null id, or an empty or whitespace-only id all count as having no
        // cached meeting.
        if (meetingConversationId.isNullOrBlank()){
            ConsoleLogUtil.log("AutoRejoinFlow", "Drop rejoin : No cached meetingData")
            resetIsInRejoinFlow()
            return true
        } else {
            ConsoleLogUtil.log("AutoRejoinFlow", "Cached meetingData = $meetingConversationId")
        }

        //Check Permissions
        if (SmartlookPermissionFactory.getInstance().needPermissions(
                type = SmartlookPermissionType.MEETING,
                metaData = SmartlookUtils.getMeetingPermissionsMetaData(
                    isAudioSupported(rejoinData?.subChannels?.audio?.provider)),
                optionalPermissionList = listOf(
                    Manifest.permission.CAMERA
                ))) {
            // This is reached when needPermissions reports true. Audio support comes from the
            // event's audio provider, which is null when rejoinData is null, and camera is passed
            // as optional.
            ConsoleLogUtil.log("AutoRejoinFlow", "Drop rejoin : Permissions denied")
            mLogging.logAutoRejoinFailedAsPermissionDenied(meetingConversationId)
            resetIsInRejoinFlow()
            return true
        }

        // The flag stays set on success, and triggerRejoinFlow clears it after publishing.
        return false
    }

    override suspend fun triggerRejoinFlow(rejoinData: CustomerPresenceDetectedModel?) {
        // Publish the rejoin event on the internal pub-sub
        LocalPubSubManager.publishInternalPubSub(data = getPayloadForMeetingRejoinBroadcast(rejoinData))
        // Clearing the flag after publishing lets the next event start a new pass.
        resetIsInRejoinFlow()
    }

    private fun resetIsInRejoinFlow(){
        mIsInRejoinFlow = false
    }

    /**
     * shouldDropFlow was skipped on this path, so the flag was never set here, and the reset only
     * keeps it false.
     */
    override fun handleFeatureNotEnabled() {
        ConsoleLogUtil.log("AutoRejoinFlow", "Drop rejoin : Rejoin not supported")
        mLogging.logAutoRejoinFailedAsNotSupported()
        resetIsInRejoinFlow()
    }

    /**
     * Nothing is reset here, because each drop in shouldDropFlow has already cleared the flag. The
     * duplicate-event drop leaves the flag to the pass that is already running.
     */
    override fun handleFlowDropped() {
        ConsoleLogUtil.log("AutoRejoinFlow", "Drop rejoin : Rejoin flow dropped")
    }

    /**
     * The provider, possibly null, is passed straight to the factory, and the chosen strategy
     * decides support.
     */
    private fun isAudioSupported(audioProvider: String?): Boolean {
        return AudioStrategyFactory.getAudioStrategy(
            audioProvider = audioProvider
        ).mIsAudioSupported()
    }

    /**
     * With no valid context, the rejoin is not attempted.
     */
    private fun isInvalidActivity(): Boolean = SmartlookInfo.validContext == null
    private fun isVoipCallAccepted(): Boolean = SmartlookConfiguration.isVoipCallAccepted()

    /**
     * Gson serialises a null model as the string "null", so MEETING_REJOIN_DATA is never empty.
     */
    private fun getPayloadForMeetingRejoinBroadcast(data: CustomerPresenceDetectedModel?) : HashMap<String, String> {
        return hashMapOf(
            "EVENT" to "TRIGGER_MEETING_REJOIN",
            "MEETING_REJOIN_DATA" to Gson().toJson(data)
        )
    }
}
