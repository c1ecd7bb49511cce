package com.intuit.smartlook.vendor.chime.util

import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalStrength
import com.amazonaws.services.chime.sdk.meetings.audiovideo.VolumeLevel
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType
import com.intuit.smartlook.vendor.chime.data.VideoAudioCollectionTile
import com.intuit.smartlook.vendor.chime.data.VideoCollectionTile
import com.intuit.smartlook.vendor.chime.model.MeetingModel
import com.intuit.smartlook.vendor.chime.model.MeetingSessionModel

/** Builds the tile of a remote attendee. */
internal fun addVideoCollectionTile(
    attendeeId: String,
    attendeeName: String,
    volumeLevel: VolumeLevel,
    signalStrength: SignalStrength,
    isActiveSpeaker: Boolean,
    videoTileState: VideoTileState?,
    isMuted: Boolean,
    isTileRemoved: Boolean,
    isTilePaused: Boolean,
    isTileAdded: Boolean
): VideoAudioCollectionTile = VideoAudioCollectionTile(
    attendeeId, attendeeName, volumeLevel, signalStrength, isActiveSpeaker, videoTileState,
    isMuted, isTileRemoved, isTilePaused, isTileAdded
)

/** Builds the self video tile, named after the local attendee's tile when there is one. */
internal fun createLocalVideoCollectionTile(tileState: VideoTileState): VideoCollectionTile =
    VideoCollectionTile(MeetingModel.attendeeTiles[tileState.attendeeId]?.attendeeName ?: "", tileState)

/**
 * The display name of an attendee: the part of the external user id after its '#' (ids look
 * like "<role or id>#<name>"), else the external user id, else the attendee id.
 */
internal fun String.getAttendeeName(externalUserId: String?): String {
    val external = externalUserId?.takeIf { it.isNotBlank() } ?: return this
    val name = external.substringAfter('#', "")
    return name.ifBlank { external }
}

/** Forgets the attendees, tiles and audio choices of the meeting that ended. */
internal fun clearChimeResources() {
    MeetingModel.attendeeTiles.clear()
    MeetingModel.selfVideoTile = null
    MeetingModel.isCameraOn = false
    MeetingModel.isMuted = false
    MeetingModel.isBackCameraTurnedOn = false
    MeetingModel.isVideoShown = false
    MeetingModel.selectedAudioDevice = null
}

internal fun getAllAudioDevicesList(): List<MediaDevice> =
    if (MeetingSessionModel.mIsAudioVideoInitialized) MeetingSessionModel.audioVideo.listAudioDevices() else emptyList()

internal fun getCurrentChimeAudioOutputDevice(): MediaDevice? =
    MeetingSessionModel.currentActiveAudioDevice
        ?: if (MeetingSessionModel.mIsAudioVideoInitialized) MeetingSessionModel.audioVideo.getActiveAudioDevice() else null

private fun chooseDevice(device: MediaDevice) {
    MeetingSessionModel.audioVideo.chooseAudioDevice(device)
    MeetingSessionModel.setActiveAudioDevice(device)
}

/** Routes the audio to the device of the given [MediaDeviceType] name, when such a device is there. */
internal fun setChimeAudioOutputDeviceType(type: String) {
    val device = getAllAudioDevicesList().firstOrNull { it.type.name == type } ?: return
    MeetingModel.selectedAudioDevice = device
    chooseDevice(device)
}

/** Routes the audio to the preferred device: Bluetooth, then a wired or USB headset, then the speaker. */
internal fun setChimeAudioOutputDevice() {
    val devices = getAllAudioDevicesList()
    val preferred = listOf(
        MediaDeviceType.AUDIO_BLUETOOTH,
        MediaDeviceType.AUDIO_WIRED_HEADSET,
        MediaDeviceType.AUDIO_USB_HEADSET,
        MediaDeviceType.AUDIO_BUILTIN_SPEAKER
    ).firstNotNullOfOrNull { type -> devices.firstOrNull { it.type == type } } ?: devices.firstOrNull() ?: return
    chooseDevice(preferred)
}

/** After a device change: keeps the chosen device while it is still there, else picks the preferred one. */
internal fun configureChimeAudioOutputOnDeviceChange() {
    val selected = MeetingModel.selectedAudioDevice
    if (selected != null && getAllAudioDevicesList().any { it.type == selected.type }) {
        setChimeAudioOutputDeviceType(selected.type.name)
    } else {
        MeetingModel.selectedAudioDevice = null
        setChimeAudioOutputDevice()
    }
}
