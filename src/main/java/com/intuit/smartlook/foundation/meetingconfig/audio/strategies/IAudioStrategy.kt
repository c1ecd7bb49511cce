/*
 * Contract pairing an audio-support flag with the audio provider an implementation holds.
 */
package com.intuit.smartlook.foundation.meetingconfig.audio.strategies

import com.intuit.smartlook.foundation.meetingconfig.utils.AudioProvider

interface IAudioStrategy {
    fun mIsAudioSupported(): Boolean
    val audioProvider: AudioProvider
}
