/*
 * Holds one serializable boolean flag that switches the NNL signature fallback.
 */
package com.intuit.identity.config

import kotlinx.serialization.Serializable

@Serializable
data class FidoConfiguration(
    val nnlSignatureFallbackEnabled: Boolean
)
