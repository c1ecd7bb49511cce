package com.intuit.turbotax.mobile.tto.shell.model

import androidx.annotation.Keep

/**
 * Model to store the session server data
 */
@Keep
data class SessionServerData(
    val payload: SessionServerDataPayload?
)
