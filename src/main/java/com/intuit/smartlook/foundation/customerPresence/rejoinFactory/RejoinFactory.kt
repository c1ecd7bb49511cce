/*
 * Chooses which rejoin handler should act on a customer-presence event by comparing the event's
 * audio and video providers with the auto-rejoin data cached in SmartlookConfiguration.
 * getInstance first checks that the cache is present and fresh. It may then publish an internal
 * session-ended event. Finally it routes screen-share-only events (PSTN audio or GLANCE video) to
 * the screen-share or drop handler, and every other event to the meeting or PUI handler. The
 * helpers also write to the shared configuration by resetting stale cache, setting rejoin flags
 * and updating cached providers, so the call order in getInstance matters.
 */
package com.intuit.smartlook.foundation.customerPresence.rejoinFactory

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.customerPresence.rejoinFactory.IRejoinFactoryLogging
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.localpubsub.LocalPubSubManager
import com.intuit.smartlook.foundation.model.AutoJoinData
import com.intuit.smartlook.foundation.model.CustomerPresenceDetectedModel
import com.intuit.smartlook.foundation.rejoinHandlers.IRejoinHandler
import com.intuit.smartlook.foundation.rejoinHandlers.autoRejoin.MeetingAutoRejoinHandler
import com.intuit.smartlook.foundation.rejoinHandlers.autoRejoin.ScreenShareAutoRejoinHandler
import com.intuit.smartlook.foundation.rejoinHandlers.dropRejoin.DropRejoinHandler
import com.intuit.smartlook.foundation.rejoinHandlers.puiRejoin.PuiRejoinHandler
import com.intuit.smartlook.foundation.utils.SmartlookUtils

/**
 * A singleton, so every caller shares the same routing and the same lazily created logger.
 */
object RejoinFactory : IRejoinFactory {

  private const val TAG = "PresenceDetectedFlow"

  /**
   * Resolved on first access, so the logging model set is not touched until a log call is made.
   */
  private val mLogging: IRejoinFactoryLogging by lazy {
    SmartlookLoggingModelSet.rejoinFactoryLogging
  }

  override suspend fun getInstance(data: CustomerPresenceDetectedModel): IRejoinHandler {
    val audioProvider = data.subChannels?.audio?.provider
    val videoProvider = data.subChannels?.video?.provider
    val meetingDataForRejoin = SmartlookConfiguration.getDataForAutoRejoin()
    // A missing cache counts as expired, and a stale one is also wiped from configuration as a
    // side effect of this check.
    val isCachedDataExpired = isCachedDataExpired(meetingDataForRejoin)
    if (isCachedDataExpired) {
      mLogging.logCachedDataExpired()
      // With no usable cache the session-ended publish is skipped. For example, an event with PSTN
      // audio returns DropRejoinHandler, while one with other providers returns PuiRejoinHandler.
      return if (isPossibleToShowPui(
          data
        )
      ) {
        /***
         * Cached data expired and this is not a screen-share-only rejoin: show PUI
         */
        PuiRejoinHandler
      } else {
        /***
         * Cached data expired for a screen-share-only rejoin: drop it
         */
        DropRejoinHandler
      }
    }
    // Runs for every event with a fresh cache, screen-share-only or not, and runs before routing,
    // so the flags it sets are already in place when a handler is returned.
    publishSessionEndedIfRequired(data, meetingDataForRejoin)

    return if (shouldRejoinScreenShareLegOnly(data)) {
      // This check has a side effect: on success it writes the event's providers into the cached
      // rejoin data.
      if (isScreenShareRejoinPossible(data)) {
        ConsoleLogUtil.log(TAG, "Trying screen share rejoin...")
        mLogging.logRejoinScreenshareLegOnly()
        ScreenShareAutoRejoinHandler
      } else {
        /***
         * Screen share rejoin not possible: drop the presence data
         */
        mLogging.logPresenceDataDiscardedForVmAndPui(
          audioProvider,
          videoProvider
        )
        ConsoleLogUtil.log(TAG, "discard data since not WebRTC call")
        DropRejoinHandler
      }
    } else {
      ConsoleLogUtil.log(
        TAG, "onCustomerPresenceDetected | conversationId : ${data.conversationId}" +
            " | audioProvider: $audioProvider | videoProvider : $videoProvider"
      )

      // The cache is non-null here because a null cache returned early. Meeting rejoin is chosen
      // only when its meeting conversation id matches the event's conversation id.
      if (isPossibleToTriggerMeetingRejoin(data, meetingDataForRejoin)) {
        ConsoleLogUtil.log(TAG, "Trying auto-rejoin of video leg...")
        MeetingAutoRejoinHandler
      } else {
        /***
         * Show PUI only
         */
        PuiRejoinHandler
      }
    }
  }

  /**
   * Returns true for a null cache or one whose age exceeds the configured expiry; only the stale
   * case clears the stored data.
   */
  private suspend fun isCachedDataExpired(meetingDataForRejoin: AutoJoinData?) : Boolean {
    // Ensure that we have sufficient data to trigger auto-rejoin
    if (meetingDataForRejoin == null) {
      // Cache is empty and hence safe to say is expired
      ConsoleLogUtil.log(TAG, "isPossibleToTriggerRejoin: meetingDataForRejoin is null")
      return true
    }

    val expiryTime = SmartlookConfiguration.getAutoRejoinDataCacheExpiryTime()

    // Age is the current time minus the cached timestamp, in the milliseconds of
    // currentTimeMillis. For example, timestamp 1000, now 5000 and expiry 3000 give 4000 > 3000,
    // so the cache is expired. An age exactly equal to the expiry still counts as fresh.
    if (System.currentTimeMillis() - meetingDataForRejoin.timestamp > expiryTime) {
      SmartlookConfiguration.resetDataForAutoRejoin()
      return true
    }

    return false
  }

  /**
   * PUI is allowed exactly when the event is not screen-share-only.
   */
  private fun isPossibleToShowPui(data : CustomerPresenceDetectedModel) : Boolean {
    return !shouldRejoinScreenShareLegOnly(data)
  }

  private suspend fun publishSessionEndedIfRequired(
    data : CustomerPresenceDetectedModel,
    meetingDataForRejoin: AutoJoinData?
  ) {
    // Requires screen-share auto-rejoin to be enabled and the cache to match both the event's
    // screen-share conversation id and its agent id.
    if (SmartlookConfiguration.isAutoRejoinScreenshareEnabled() &&
      isDataValidForScreenshareRejoin(data, meetingDataForRejoin)
    ) {
      // Overwritten on every publish: true only for PSTN audio with CHIME video, false otherwise.
      SmartlookConfiguration.setInAutoRejoinPstnChimeFlow(
        isPstnChimeRejoinFlow(data)
      )
      ConsoleLogUtil.log(
        TAG,
        "Publishing Session Ended Before Screenshare Rejoin..."
      )
      mLogging.logSessionEndedPublishTriggered()
      // Both flags are set before the event is published, so they are already in configuration
      // when it goes out.
      SmartlookConfiguration.setDropFirstSessionEnded(true)
      LocalPubSubManager.publishInternalPubSub(HashMap<String, String>().also {
        it["EVENT"] = "PUBLISH_SESSION_ENDED_BEFORE_SS_REJOIN"
      })
    }
  }

  private fun isDataValidForScreenshareRejoin(
    presenceData: CustomerPresenceDetectedModel,
    autoJoinData: AutoJoinData?
  ): Boolean {
    // A null cache gives false; otherwise both ids must be equal.
    return autoJoinData?.let {
      presenceData.screenshareConversationId == it.screenshareConversationId &&
          presenceData.agentId == it.agentId
    } ?: false
  }

  /**
   * True when audio is PSTN or video is GLANCE; either alone is enough.
   */
  private fun shouldRejoinScreenShareLegOnly(data : CustomerPresenceDetectedModel): Boolean {
    val audioProvider = data.subChannels?.audio?.provider
    return SmartlookUtils.areStringEqual(audioProvider, "PSTN")
        || SmartlookUtils.areStringEqual(data.subChannels?.video?.provider, "GLANCE")
  }

  /**
   * Needs both conditions, so PSTN audio with GLANCE video is not this flow.
   */
  private fun isPstnChimeRejoinFlow(data: CustomerPresenceDetectedModel): Boolean {
    return SmartlookUtils.areStringEqual(data.subChannels?.audio?.provider, "PSTN") &&
        SmartlookUtils.areStringEqual(data.subChannels?.video?.provider, "CHIME")
  }

  private fun isScreenShareRejoinPossible(presenceData: CustomerPresenceDetectedModel): Boolean {
    // The agent id and the screen-share conversation id must both be non-blank; failing either
    // check falls through to the dropped log and false.
    if (!presenceData.agentId.isBlank()) {
      val screenShareCon = presenceData.screenshareConversationId
      if (!screenShareCon.isNullOrBlank()) {
        val cobrowseProvider = presenceData.subChannels?.cobrowse?.provider
        val videoProvider = presenceData.subChannels?.video?.provider
        // The cache is updated with the cobrowse and video provider values, passed exactly as
        // given; its screen-share conversation id is left as it is.
        SmartlookConfiguration.updateMeetingDataForAutoRejoin(
          screenshareProvider = cobrowseProvider,
          screenshareVideoProvider = videoProvider
        )
        return true
      }
    }
    mLogging.logRejoinScreenshareLegOnlyDropped()
    return false
  }

  private fun isPossibleToTriggerMeetingRejoin(
    presenceData: CustomerPresenceDetectedModel,
    autoJoinData: AutoJoinData?
  ): Boolean {
    return autoJoinData?.meetingConversationId.equals(presenceData.conversationId)
  }
}
