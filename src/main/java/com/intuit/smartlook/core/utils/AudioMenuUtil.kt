/*
 * Maps an audio output name reported by the meeting host to the drawable shown in the audio menu.
 */
package com.intuit.smartlook.core.utils

import androidx.annotation.DrawableRes

import com.intuit.smartlook.core.R

@DrawableRes
internal fun getAudioMenuDrawable(type: String) = when (type) {
    NICE_HOST_API_AUDIO_BLUETOOTH -> R.drawable.ic_menu_bluetooth
    // Both wired names share the headset icon, and any unrecognised name falls back to the speaker
    // icon.
    NICE_HOST_API_AUDIO_HEADPHONE,
    NICE_HOST_API_AUDIO_HEADSET -> R.drawable.ic_menu_headset
    NICE_HOST_API_AUDIO_SPEAKER -> R.drawable.ic_menu_speaker
    else -> R.drawable.ic_menu_speaker
}

// Audio output names reported by the meeting host, as compared in getAudioMenuDrawable.
internal const val NICE_HOST_API_AUDIO_BLUETOOTH = "AUDIO_BLUETOOTH"
internal const val NICE_HOST_API_AUDIO_HEADPHONE = "AUDIO_WIRED_HEADSET"
internal const val NICE_HOST_API_AUDIO_HEADSET = "AUDIO_HANDSET"
internal const val NICE_HOST_API_AUDIO_SPEAKER = "Speaker"
