/*
 * Audio strategy that always reports audio as supported and returns the provider given at
 * construction.
 */
package com.intuit.smartlook.foundation.meetingconfig.audio.strategies

import com.intuit.smartlook.foundation.meetingconfig.utils.AudioProvider

class AudioSupportedStrategy(private val mAudioProvider: AudioProvider) : IAudioStrategy {
    override val audioProvider: AudioProvider
        get() = mAudioProvider

    override fun mIsAudioSupported(): Boolean = true
}
