/*
 * Extensions on the Chime SDK MediaDevice: a label getter that maps the built-in speaker type to
 * "Speaker", and a default-device check.
 */
package com.intuit.smartlook.vendor.chime.extensions

import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType

internal val MediaDevice.label
    get() = when(type) {
        MediaDeviceType.AUDIO_BUILTIN_SPEAKER -> "Speaker"
        else -> label
    }

internal fun MediaDevice.isDefaultDevice(currentOutputDevice: MediaDevice?): Boolean {
    // A non-null current output device matches by type alone. With no current output device, only
    // the built-in speaker counts as the default.
    return currentOutputDevice?.let { it.type == type } ?: (type == MediaDeviceType.AUDIO_BUILTIN_SPEAKER)
}
