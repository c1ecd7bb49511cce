/*
 * Process-wide meeting state kept in companion fields: the self video tile, attendee tiles keyed
 * by string, flags for camera, mute, back camera and video shown, and the selected audio device.
 */
package com.intuit.smartlook.vendor.chime.model

import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.intuit.smartlook.vendor.chime.data.VideoAudioCollectionTile
import com.intuit.smartlook.vendor.chime.data.VideoCollectionTile

internal class MeetingModel {
    companion object {
        var selfVideoTile: VideoCollectionTile? = null

        /**
         * The map reference is fixed; callers add and remove entries in this one shared map.
         */
        val attendeeTiles = mutableMapOf<String, VideoAudioCollectionTile>()

        var isCameraOn: Boolean = false
        var isMuted: Boolean = false

        var isBackCameraTurnedOn: Boolean = false
        var isVideoShown: Boolean = false

        var selectedAudioDevice: MediaDevice? = null
    }
}
