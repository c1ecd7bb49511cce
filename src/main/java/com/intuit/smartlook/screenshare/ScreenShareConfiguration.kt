/*
 * Keeps one lazily created, process-wide configuration for screen-share meetings and fills its
 * audio, video and consent strategies from provider names. init creates the instance only once,
 * but it reassigns the strategies and marks screen share active on every call. getInstance falls
 * back to the default provider names when no instance exists. endMeeting clears the active flag
 * and drops the instance, so the next init or getInstance builds a fresh one.
 */
package com.intuit.smartlook.screenshare

import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.meetingconfig.BaseConfiguration
import com.intuit.smartlook.foundation.meetingconfig.audio.AudioStrategyFactory
import com.intuit.smartlook.foundation.meetingconfig.consent.ConsentStrategyFactory
import com.intuit.smartlook.foundation.meetingconfig.utils.AudioProvider
import com.intuit.smartlook.foundation.meetingconfig.utils.VideoProvider
import com.intuit.smartlook.foundation.meetingconfig.video.VideoStrategyFactory

/**
 * ScreenShareConfiguration singleton class
 * init(): pass AudioProvider and VideoProvider as String
 * getInstance(): will return an Instance with default settings
 *
 * Default configurations: Chime for audio, Glance for video, Consent screen on
 */
class ScreenShareConfiguration: BaseConfiguration() {
    companion object {
        private var mInstance: ScreenShareConfiguration? = null

        fun init(audioProvider: String?,
                 videoProvider: String?,
                 isShowConsent: Boolean = true) {
            // The outer check skips the lock once the instance exists. The inner check stops two
            // threads that both passed the outer check from creating two instances.
            if (mInstance == null) {
                synchronized(this) {
                    if (mInstance == null) {
                        mInstance = ScreenShareConfiguration()
                    }
                }
            }

            mInstance?.apply {
                mAudioStrategy = AudioStrategyFactory.getAudioStrategy(audioProvider)
                mVideoStrategy = VideoStrategyFactory.getVideoStrategy(videoProvider, VideoProvider.GLANCE.name)
                mConsentStrategy = ConsentStrategyFactory.getConsentStrategy(isShowConsent)
            }
            SmartlookConfiguration.setScreenShareActive(true)
        }

        fun getInstance(): ScreenShareConfiguration {
            if (mInstance == null) {
                init(
                    AudioProvider.CHIME.name,
                    VideoProvider.GLANCE.name,
                    isShowConsent = true)
            }
            // When mInstance is null, init always assigns it before returning, so on a single
            // thread this assertion holds.
            return mInstance!!
        }

        fun endMeeting() {
            SmartlookConfiguration.setScreenShareActive(false)
            mInstance = null
        }
    }

    override fun isShowAudioOutputMenu(): Boolean {
        return isAudioSupported()
    }

    override fun isMeetingPossible(): Boolean {
        return true
    }

    override fun isShowEndScreenShareButton(): Boolean {
        return true
    }
}
