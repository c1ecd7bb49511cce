/*
 * Holds the nullable external user id, attendee id and join token for one participant.
 */
package com.intuit.smartlook.data.remote.dto.joinmeeting

data class ParticipantInfoDto(
    val externalUserId: String?,
    val attendeeId: String?,
    val joinToken: String?
)
