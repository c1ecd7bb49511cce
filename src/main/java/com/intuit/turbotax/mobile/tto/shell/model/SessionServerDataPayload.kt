/*
 * Wraps the session server object, which may be null.
 */
package com.intuit.turbotax.mobile.tto.shell.model

import androidx.annotation.Keep

@Keep
data class SessionServerDataPayload(
    val obj: SessionServerDataPayloadObj?
)
