// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk): media devices.
package com.amazonaws.services.chime.sdk.meetings.device

import android.media.AudioDeviceInfo

/**
 * Audio device kinds come from AudioDeviceInfo type codes, and any code not listed becomes OTHER.
 * MediaDevice ranks outputs by order and prints as its label.
 */
enum class MediaDeviceType {
    AUDIO_BLUETOOTH, AUDIO_WIRED_HEADSET, AUDIO_BUILTIN_SPEAKER, AUDIO_HANDSET, AUDIO_USB_HEADSET,
    VIDEO_FRONT_CAMERA, VIDEO_BACK_CAMERA, VIDEO_EXTERNAL_CAMERA, OTHER;

    companion object {
        fun fromAudioDeviceInfo(info: Int): MediaDeviceType = when (info) {
            AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> AUDIO_BLUETOOTH
            AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES -> AUDIO_WIRED_HEADSET
            AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> AUDIO_BUILTIN_SPEAKER
            AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, AudioDeviceInfo.TYPE_TELEPHONY -> AUDIO_HANDSET
            AudioDeviceInfo.TYPE_USB_HEADSET, AudioDeviceInfo.TYPE_USB_DEVICE -> AUDIO_USB_HEADSET
            else -> OTHER
        }
    }
}

data class MediaDevice(val label: String, val type: MediaDeviceType, val id: String? = null) {
    /** Sort rank for listing audio outputs: headsets first, then handset, then speaker, then the rest. */
    val order: Int
        get() = when (type) {
            MediaDeviceType.AUDIO_BLUETOOTH -> 0
            MediaDeviceType.AUDIO_WIRED_HEADSET, MediaDeviceType.AUDIO_USB_HEADSET -> 1
            MediaDeviceType.AUDIO_HANDSET -> 2
            MediaDeviceType.AUDIO_BUILTIN_SPEAKER -> 3
            else -> 99
        }

    override fun toString(): String = label
}

interface DeviceChangeObserver {
    fun onAudioDeviceChanged(freshAudioDeviceList: List<MediaDevice>)
}
