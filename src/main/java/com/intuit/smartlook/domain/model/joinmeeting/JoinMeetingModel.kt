/*
 * Pairs the session details with the participant details returned when joining a meeting.
 */
package com.intuit.smartlook.domain.model.joinmeeting

data class JoinMeetingModel(
    val sessionDetails: SessionDetailsModel,
    val participantDetails: ParticipantInfoModel
)
