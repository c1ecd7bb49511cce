/*
 * Converts an UpdateIceEventIdEntity into UpdateIceEventIdParameters.
 */
@file:JvmName("UpdateIceEventIdEntityKt")

package com.intuit.chatactionbutton.domain.entity.localdb

import com.intuit.chatactionbutton.data.parameters.local.UpdateIceEventIdParameters

/**
 * Both fields pass across unchanged by name; neither is nullable, so no defaults apply.
 */
internal fun UpdateIceEventIdEntity.toUpdateIceEventParameters(): UpdateIceEventIdParameters =
    UpdateIceEventIdParameters(
        sessionId = sessionId,
        eventId = eventId
    )
