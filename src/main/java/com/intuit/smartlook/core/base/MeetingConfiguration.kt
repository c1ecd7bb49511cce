/*
 * Keeps one MeetingConfiguration in the companion, and its audio, video and consent strategies
 * decide which meeting controls are shown. init creates the instance once under a lock and then,
 * on every call, replaces all three strategies from their factories. getInstance returns the
 * existing instance untouched or, if none exists, runs init with CHIME for both audio and video.
 * endMeeting marks the meeting inactive and discards the instance, so the next access starts from
 * fresh strategies.
 */
package com.intuit.smartlook.core.base

import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.meetingconfig.BaseConfiguration
import com.intuit.smartlook.foundation.meetingconfig.audio.AudioStrategyFactory
import com.intuit.smartlook.foundation.meetingconfig.consent.ConsentStrategyFactory
import com.intuit.smartlook.foundation.meetingconfig.utils.AudioProvider
import com.intuit.smartlook.foundation.meetingconfig.utils.VideoProvider
import com.intuit.smartlook.foundation.meetingconfig.video.VideoStrategyFactory

class MeetingConfiguration private constructor(): BaseConfiguration() {
    override fun isMeetingPossible(): Boolean {
        TODO()
    }

    override fun isShowAudioOutputMenu(): Boolean {
        return isAudioSupported()
    }

    /**
     * Hidden only when the audio strategy's provider is PSTN; any other provider shows the button.
     */
    override fun isShowEndScreenShareButton(): Boolean {
        return mAudioStrategy.audioProvider != AudioProvider.PSTN
    }

    companion object {

        private var mInstance: MeetingConfiguration? = null

        fun init(audioProvider: String?  = null, videoProvider: String? = null, isShowConsent: Boolean = `LiveLiterals$MeetingConfigurationKt`.`Boolean$param_isShowConsent$fun_init$class_Companion$class_MeetingConfiguration`()) {
            if (mInstance == null){
                synchronized(this) {
                    if (mInstance == null){
                        mInstance = MeetingConfiguration()
                    }
                }
            }
            // Runs even when the instance already existed, so a second init call overrides the
            // strategies set by the first.
            mInstance?.run {
                mAudioStrategy = AudioStrategyFactory.getAudioStrategy(audioProvider)
                mVideoStrategy = VideoStrategyFactory.getVideoStrategy(videoProvider, VideoProvider.CHIME.name)
                mConsentStrategy = ConsentStrategyFactory.getConsentStrategy(isShowConsent)
            }
        }

        /**
         * Returns an instance of MeetingConfiguration
         * Uses CHIME as default Audio and Video Provider
         */
        fun getInstance(): MeetingConfiguration {
            // An existing instance is returned without touching its strategies, so values from an
            // earlier init survive.
            mInstance?.run {
                return mInstance!!
            } ?: init(
                audioProvider = AudioProvider.CHIME.name,
                videoProvider = VideoProvider.CHIME.name,
                isShowConsent = `LiveLiterals$MeetingConfigurationKt`.`Boolean$arg_2$call_init$branch$if$fun_getInstance$class_Companion$class_MeetingConfiguration`()
            )
            return mInstance!!
        }

        fun endMeeting() {
            SmartlookConfiguration.setMeetingActive(`LiveLiterals$MeetingConfigurationKt`.`Boolean$arg_0$call_setMeetingActive$fun_endMeeting$class_Companion$class_MeetingConfiguration`())
            // After this, getInstance builds a new instance with CHIME defaults rather than the
            // providers passed to any earlier init.
            mInstance = null
        }
    }
}
