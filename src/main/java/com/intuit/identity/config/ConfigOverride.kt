package com.intuit.identity.config

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * A part of the remote configuration that applies only where all of its [matchRules] hold; its
 * [config] is merged over the base configuration by [OverrideResolver].
 */
@Serializable
data class ConfigOverride(
    val matchRules: MatchRules = MatchRules(),
    val config: JsonObject,
) {
    /**
     * Conditions of an override; a null rule is not checked.
     */
    @Serializable
    data class MatchRules(
        val deviceId: String? = null,
        val packageName: String? = null,
        val assetAlias: String? = null,
        val appVersion: VersionMatchRule? = null,
        val identityLibraryVersion: VersionMatchRule? = null,
    )
}
