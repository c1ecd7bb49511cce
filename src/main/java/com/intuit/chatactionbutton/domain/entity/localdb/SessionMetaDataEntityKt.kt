/*
 * Converts a local SessionMetaData record into a SessionMetaDataEntity.
 */
@file:JvmName("SessionMetaDataEntityKt")

package com.intuit.chatactionbutton.domain.entity.localdb

import com.intuit.chatactionbutton.data.local.entities.SessionMetaData

/**
 * All four fields pass across unchanged by name, and nullable ones keep their null values.
 */
internal fun SessionMetaData.toSessionMetaDataEntity(): SessionMetaDataEntity =
    SessionMetaDataEntity(
        pseudonymId = pseudonymId,
        sessionId = sessionId,
        iceEventId = iceEventId,
        note = note
    )
