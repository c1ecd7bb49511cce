// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk): meeting session types. No
// media server is reached: the session keeps its state and observers on this device.
package com.amazonaws.services.chime.sdk.meetings.session

import android.content.Context
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.audiovideo.DefaultAudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger

/**
 * The session here reaches no media server. DefaultMeetingSession builds its facade from the
 * context, configuration and logger only and ignores the EglCoreFactory it is given, where the SDK
 * uses that factory for video. MeetingSessionConfiguration copies the meeting and attendee
 * responses into credentials and URLs.
 */
data class MediaPlacement(
    val audioFallbackUrl: String,
    val audioHostUrl: String,
    val signalingUrl: String,
    val turnControlUrl: String,
    val eventIngestionUrl: String? = null
)

data class Meeting(
    val externalMeetingId: String?,
    val mediaPlacement: MediaPlacement,
    val mediaRegion: String,
    val meetingId: String
)

data class Attendee(val attendeeId: String, val externalUserId: String, val joinToken: String)

data class CreateMeetingResponse(val meeting: Meeting)

data class CreateAttendeeResponse(val attendee: Attendee)

data class MeetingSessionCredentials(val attendeeId: String, val externalUserId: String, val joinToken: String)

data class MeetingSessionURLs(
    val audioFallbackURL: String,
    val audioHostURL: String,
    val turnControlURL: String,
    val signalingURL: String,
    val eventIngestionURL: String?
)

class MeetingSessionConfiguration(
    createMeetingResponse: CreateMeetingResponse,
    createAttendeeResponse: CreateAttendeeResponse
) {
    val meetingId: String = createMeetingResponse.meeting.meetingId
    val externalMeetingId: String? = createMeetingResponse.meeting.externalMeetingId
    val credentials: MeetingSessionCredentials = createAttendeeResponse.attendee.let {
        MeetingSessionCredentials(it.attendeeId, it.externalUserId, it.joinToken)
    }
    val urls: MeetingSessionURLs = createMeetingResponse.meeting.mediaPlacement.let {
        MeetingSessionURLs(it.audioFallbackUrl, it.audioHostUrl, it.turnControlUrl, it.signalingUrl, it.eventIngestionUrl)
    }
}

interface MeetingSession {
    val configuration: MeetingSessionConfiguration
    val logger: Logger
    val audioVideo: AudioVideoFacade
}

class DefaultMeetingSession(
    override val configuration: MeetingSessionConfiguration,
    override val logger: Logger,
    context: Context,
    eglCoreFactory: EglCoreFactory
) : MeetingSession {
    override val audioVideo: AudioVideoFacade = DefaultAudioVideoFacade(context, configuration, logger)
}

enum class MeetingSessionStatusCode(val value: Int) {
    OK(0),
    AudioDisconnected(9),
    AudioJoinedFromAnotherDevice(10),
    AudioCallEnded(11),
    ConnectionHealthReconnect(12),
    NetworkBecamePoor(13),
    VideoServiceFailed(14),
    VideoAtCapacityViewOnly(15)
}

data class MeetingSessionStatus(val statusCode: MeetingSessionStatusCode?)
