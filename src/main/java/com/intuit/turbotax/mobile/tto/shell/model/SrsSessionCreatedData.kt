/*
 * Carries a SessionCreateResponse in a @Serializable holder whose only serialized property is
 * srsResponse.
 */
package com.intuit.turbotax.mobile.tto.shell.model

import com.intuit.turbotax.platform.network.service.tto.preLogin.model.SessionCreateResponse
import kotlinx.serialization.Serializable

@Serializable
data class SrsSessionCreatedData(
    val srsResponse: SessionCreateResponse
)
