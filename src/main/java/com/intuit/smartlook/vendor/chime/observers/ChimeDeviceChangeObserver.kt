/*
 * Logs each audio device list change and then reconfigures Chime's audio output for the new set of
 * devices.
 */
package com.intuit.smartlook.vendor.chime.observers

import com.amazonaws.services.chime.sdk.meetings.device.DeviceChangeObserver
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.vendor.chime.util.configureChimeAudioOutputOnDeviceChange

internal class ChimeDeviceChangeObserver : DeviceChangeObserver {

    private val mLogging by lazy { SmartlookLoggingModelSet.chimeObserverLogging }

    override fun onAudioDeviceChanged(freshAudioDeviceList: List<MediaDevice>) {
        // Device labels are joined with commas, so "Speaker" and "Headset" are logged as
        // "Speaker,Headset".
        mLogging.logAudioDeviceChanged(freshAudioDeviceList.joinToString(",") { it.label })
        configureChimeAudioOutputOnDeviceChange()
    }
}
