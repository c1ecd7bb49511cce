/*
 * Serializable identity settings pair a raw JSON config object with an optional override list,
 * which defaults to null.
 */
package com.intuit.identity.config

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class IdentityConfig(
    val config: JsonObject,
    val overrides: List<ConfigOverride>? = null,
)
