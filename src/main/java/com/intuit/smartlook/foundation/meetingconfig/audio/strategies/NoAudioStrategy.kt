/*
 * Audio strategy that always reports audio as unsupported but still returns the provider passed
 * in.
 */
package com.intuit.smartlook.foundation.meetingconfig.audio.strategies

import com.intuit.smartlook.foundation.meetingconfig.utils.AudioProvider

class NoAudioStrategy(private val mAudioProvider: AudioProvider) : IAudioStrategy {
    override val audioProvider: AudioProvider
        get() = mAudioProvider

    override fun mIsAudioSupported(): Boolean = false
}
