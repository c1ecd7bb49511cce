/*
 * Gson maps the JSON keys meeting and attendee onto sessionDetails and participantDetails, and
 * either field may come back null.
 */
package com.intuit.smartlook.data.remote.dto.joinmeeting

import com.google.gson.annotations.SerializedName

data class JoinMeetingResponseDto(
    @SerializedName("meeting") val sessionDetails: SessionDetailsDto?,
    @SerializedName("attendee") val participantDetails: ParticipantInfoDto?
)
