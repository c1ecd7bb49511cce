/*
 * Maps a join-meeting response into JoinMeetingModel, converting each nested section with its own
 * mapper.
 */
@file:JvmName("JoinMeetingModelKt")

package com.intuit.smartlook.domain.model.joinmeeting

import com.intuit.smartlook.data.remote.dto.joinmeeting.JoinMeetingResponseDto

fun JoinMeetingResponseDto.toJoinMeetingModel(): JoinMeetingModel {
    // A missing section becomes that model's emptyObject rather than null, so both fields are
    // always set.
    return JoinMeetingModel(
        sessionDetails = sessionDetails?.toSessionDetailsModel()
            ?: SessionDetailsModel.emptyObject,
        participantDetails = participantDetails?.toParticipantInfoModel()
            ?: ParticipantInfoModel.emptyObject
    )
}
