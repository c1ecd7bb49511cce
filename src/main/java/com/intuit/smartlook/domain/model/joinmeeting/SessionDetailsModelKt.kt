/*
 * Maps session-details and media-placement DTOs to domain models, so callers never see nulls. Each
 * null string becomes an empty string, and a null placement becomes the empty placement model. The
 * JvmName sets the class name that Java sees for these extension functions.
 */
@file:JvmName("SessionDetailsModelKt")

package com.intuit.smartlook.domain.model.joinmeeting

import com.intuit.smartlook.data.remote.dto.joinmeeting.MediaPlacementDto
import com.intuit.smartlook.data.remote.dto.joinmeeting.SessionDetailsDto

/**
 * The nested placement is mapped by toMediaPlacementModel below.
 */
fun SessionDetailsDto.toSessionDetailsModel(): SessionDetailsModel {
    val externalMeetingId = externalMeetingId ?: ""
    val mediaPlacement = mediaPlacement?.toMediaPlacementModel() ?: MediaPlacementModel.emptyObject
    val mediaRegion = mediaRegion ?: ""
    val meetingId = meetingId ?: ""

    return SessionDetailsModel(externalMeetingId, mediaPlacement, mediaRegion, meetingId)
}

fun MediaPlacementDto.toMediaPlacementModel(): MediaPlacementModel {
    val audioFallbackUrl = audioFallbackUrl ?: ""
    val audioHostUrl = audioHostUrl ?: ""
    val signalingUrl = signalingUrl ?: ""
    val turnControlUrl = turnControlUrl ?: ""
    val eventIngestionUrl = eventIngestionUrl ?: ""

    return MediaPlacementModel(audioFallbackUrl, audioHostUrl, signalingUrl, turnControlUrl, eventIngestionUrl)
}
