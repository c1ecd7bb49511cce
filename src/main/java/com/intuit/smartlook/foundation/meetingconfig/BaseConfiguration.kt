package com.intuit.smartlook.foundation.meetingconfig

import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.meetingconfig.audio.strategies.IAudioStrategy
import com.intuit.smartlook.foundation.meetingconfig.consent.strategies.IConsentStrategy
import com.intuit.smartlook.foundation.meetingconfig.video.strategies.IVideoStrategy

/*
 * To define Video, Audio and Consent configuration
 * Setters for decided supported behaviour of video, audio, and consent
 * */
abstract class BaseConfiguration {

    //region strategies
    lateinit var mAudioStrategy: IAudioStrategy
    /**
     * All three strategies must be assigned before any getter is called, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mVideoStrategy: IVideoStrategy
    lateinit var mConsentStrategy: IConsentStrategy
    //endregion

    //region getters based on strategies determined

    /**
     * This method returns whether video support is enabled or not
     * @return Whether video support is enabled or not
     */
    fun isVideoSupported(): Boolean {
        return mVideoStrategy.mIsVideoSupported()
    }

    /**
     * This method returns whether audio support is enabled or not
     * @return Whether audio support is enabled or not
     */
    fun isAudioSupported(): Boolean {
        return mAudioStrategy.mIsAudioSupported()
    }

    /**
     * This method is responsible for checking whether consent needs to be shown or not before recording.
     *
     * @return Whether consent needs to be shown or not
     */
    fun isShowConsent(): Boolean {
        return mConsentStrategy.isShowConsent()
    }
    //endregion

    //region SmartlookSettings based flags
    abstract fun isShowAudioOutputMenu(): Boolean

    abstract fun isMeetingPossible(): Boolean

    abstract fun isShowEndScreenShareButton(): Boolean

    /**
     * This method is responsible for checking whether chime is supported or not
     *
     * @return Whether chime is supported or not
     */
    fun isChimeSupported(): Boolean {
        return SmartlookConfiguration.isChimeSupported()
    }
    //endregion

    //region common flags
    /**
     * This method is responsible for checking whether the meeting preview is enabled or not
     *
     * @return Whether the meeting preview is enabled or not
     */
    fun isMeetingPreviewEnabled(): Boolean {
        // Preview needs self video and its preview flag, is skipped when the join source is
        // "AUTO_REJOIN", and requires audio support.
        return SmartlookConfiguration.isSelfVideoSupported()
                && SmartlookConfiguration.isSelfVideoMeetingPreviewEnabled()
                && SmartlookConfiguration.getMeetingJoinSource() != "AUTO_REJOIN"
                && isAudioSupported()
    }
    //endregion
}
