/*
 * Converts a participant DTO to ParticipantInfoModel field by field, turning each null into an
 * empty string; for example, a null joinToken gives "".
 */
@file:JvmName("ParticipantInfoModelKt")

package com.intuit.smartlook.domain.model.joinmeeting

import com.intuit.smartlook.data.remote.dto.joinmeeting.ParticipantInfoDto

fun ParticipantInfoDto.toParticipantInfoModel(): ParticipantInfoModel {
    return ParticipantInfoModel(
        externalUserId = externalUserId ?: "",
        attendeeId = attendeeId ?: "",
        joinToken = joinToken ?: ""
    )
}
