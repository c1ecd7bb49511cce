package com.intuit.smartlook.vendor.chime.data

import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalStrength
import com.amazonaws.services.chime.sdk.meetings.audiovideo.VolumeLevel
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState

/**
 * A remote attendee of the meeting: its name, audio state and video tile.
 */
data class VideoAudioCollectionTile(
    val attendeeId: String,
    var attendeeName: String,
    val volumeLevel: VolumeLevel,
    val signalStrength: SignalStrength,
    val isActiveSpeaker: Boolean,
    var videoTileState: VideoTileState?,
    val isMuted: Boolean,
    var isTileRemoved: Boolean,
    var isTilePaused: Boolean,
    var isTileAdded: Boolean
)

/**
 * The local (self) video tile.
 */
data class VideoCollectionTile(
    val attendeeName: String,
    val videoTileState: VideoTileState,
    var isTilePaused: Boolean = false,
    var isTileRemoved: Boolean = false
)

/** Shapes an expert draws on the shared screen. */
enum class ScreenshareAnnotationShapeType { RECT, CLICK }

/** Screen size sent back when the expert asks for it. */
data class ScreenSizeResponsePayload(val width: Int, val height: Int)

/** A drawing: its shape name and its coordinates (left, top, right, bottom, or x, y for a click). */
data class DrawPayload(val shape: String? = null, val params: List<Float> = emptyList())

data class Payload(
    val drawPayload: DrawPayload = DrawPayload(),
    val screenSize: ScreenSizeResponsePayload? = null
)

/**
 * A data message on the "screenshare_annotation" topic: type DRAW, CLEAR, SCREEN_SIZE_REQUEST or
 * SCREEN_SIZE_RESPONSE, with its payload.
 */
data class ScreenshareAnnotationDataMessage(val type: String, val payload: Payload)
