package com.intuit.smartlook.foundation.meetingconfig.audio

import com.intuit.smartlook.foundation.meetingconfig.audio.strategies.AudioSupportedStrategy
import com.intuit.smartlook.foundation.meetingconfig.audio.strategies.IAudioStrategy
import com.intuit.smartlook.foundation.meetingconfig.audio.strategies.NoAudioStrategy
import com.intuit.smartlook.foundation.meetingconfig.utils.AudioProvider

/*
* Providing strategy based on the flag recieved
* */
class AudioStrategyFactory {

    companion object {
        /*
        * Creating strategy for audio configuration based on the audio provider.
        * @param audioProvider name of the audio provider received
        * @return The strategy to use
        * */
        fun getAudioStrategy(audioProvider: String?): IAudioStrategy {
            // Null or any provider other than PSTN falls back to CHIME with audio supported.
            return audioProvider?.let {
                // Matching is case-insensitive, so "pstn" and "PSTN" both pick the no-audio
                // strategy.
                when (it.toUpperCase()) {
                    "PSTN" -> NoAudioStrategy(AudioProvider.PSTN)
                    else -> AudioSupportedStrategy(AudioProvider.CHIME)
                }
            } ?: AudioSupportedStrategy(AudioProvider.CHIME)
        }
    }
}
