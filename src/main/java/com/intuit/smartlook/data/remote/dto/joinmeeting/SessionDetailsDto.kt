/*
 * Describes a session by its meeting ids and media region, with endpoints nested in
 * MediaPlacementDto; all fields nullable.
 */
package com.intuit.smartlook.data.remote.dto.joinmeeting

data class SessionDetailsDto(
    val externalMeetingId: String?,
    val mediaPlacement: MediaPlacementDto?,
    val mediaRegion: String?,
    val meetingId: String?
)
