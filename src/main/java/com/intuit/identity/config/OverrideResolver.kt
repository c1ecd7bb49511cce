package com.intuit.identity.config

import com.intuit.identity.telemetry.logging.IdentityLogger
import kotlinx.serialization.json.JsonObject

/**
 * OverrideResolver is responsible for looking through a list of [ConfigOverride], determining which
 * overrides are applicable and then merging them.
 *
 * Note: Overrides are strictly merged together and order is not considered.
 */
internal class OverrideResolver(
    private val deviceId: String,
    private val packageName: String,
    private val assetAlias: String,
    private val appVersion: String,
    private val identityLibraryVersion: String,
    private val logger: IdentityLogger
) {
    /**
     * @param baseConfig Factory configuration, to be used verbatim when no overrides are available.
     * @param overrides a collection of overrides, some of which may not be applicable for the given environment.
     */
    fun applyOverrides(baseConfig: JsonObject, overrides: List<ConfigOverride>?): JsonObject {
        // return base config early if there *are* no overrides
        if (overrides.isNullOrEmpty()) return baseConfig

        // collect overrides that are applicable (probably still in json). note: we allow nulls in the list if
        // there is any case where the configuration should not be used
        val applicableOverrides: List<JsonObject> = overrides.map { override ->
            when {
                // this means a deviceId was provided in a match rule, but it was different from our deviceId. we will
                // not use this override
                override.matchRules.deviceId != null && deviceId != override.matchRules.deviceId -> null
                override.matchRules.packageName != null && packageName != override.matchRules.packageName -> null
                // Asset alias is the only match rule compared without case, so "Tax" matches
                // "tax"; device id and package name must match exactly.
                override.matchRules.assetAlias != null && !override.matchRules.assetAlias.equals(assetAlias, ignoreCase = true) -> null
                // A version rule that throws during comparison counts as not matching, so the
                // override is dropped rather than failing the whole resolution.
                override.matchRules.appVersion != null && !matches(override.matchRules.appVersion, appVersion) -> null
                override.matchRules.identityLibraryVersion != null && !matches(override.matchRules.identityLibraryVersion, identityLibraryVersion) -> null
                else -> override.config
            }
        }.filterNotNull()

        // iterate over configuration and apply overrides to baseConfig
        return applicableOverrides.fold(baseConfig) { acc, value ->
            merge(acc, value)
        }
    }

    /**
     * Applies a match rule to determine if a version number matches constraints.
     */
    private fun matches(rule: VersionMatchRule, version: String): Boolean {
        // These are built outside the try, so an exception from constructing either version is not
        // caught here.
        val appVersionComparable = ComparableVersion(version)
        val ruleVersionComparable = ComparableVersion(rule.value)
        return try {
            // The device version is on the left, so LessThan means the device version is below the
            // rule value.
            val compareTo = appVersionComparable.compareTo(ruleVersionComparable)
            when (rule.operator) {
                MatchRuleOperator.Equal -> {
                    compareTo == 0
                }
                MatchRuleOperator.NotEqual -> {
                    compareTo != 0
                }
                MatchRuleOperator.LessThan -> {
                    compareTo < 0
                }
                MatchRuleOperator.LessThanOrEqual -> {
                    compareTo <= 0
                }
                MatchRuleOperator.GreaterThan -> {
                    compareTo > 0
                }
                MatchRuleOperator.GreaterThanOrEqual -> {
                    compareTo >= 0
                }
            }
        } catch (e: Exception) {
            // Any comparison failure is logged and treated as no match.
            logger.e("Exception during version comparison", e)
            false
        }
    }

    /**
     * Merges two JsonObjects together recursively, prioritizing values from [object2].
     * Note: On merge this function will add a property even if it is null.
     */
    fun merge(object1: JsonObject, object2: JsonObject): JsonObject =
        // iterate all keys
        buildMap {
            (object1.keys + object2.keys).forEach { key ->
                // capture values for each object
                val valueFromLeft = object1[key]
                // A key present on the right with a JSON null value still wins, since only a
                // missing key gives a Kotlin null here.
                val valueFromRight = object2[key]

                // if both objects have nested objects, merge them together
                val jsonElement = when {
                    // Objects merge recursively, but arrays and primitives are replaced whole:
                    // left {"a":{"x":1,"y":2}} with right {"a":{"y":3}} gives {"a":{"x":1,"y":3}}.
                    valueFromLeft is JsonObject && valueFromRight is JsonObject -> {
                        merge(valueFromLeft, valueFromRight)
                    }
                    // When only one side is an object, the right value replaces it entirely.
                    valueFromRight != null -> valueFromRight
                    else -> {
                        if (valueFromLeft != null) {
                            valueFromLeft
                        } else {
                            // The key set is the union of both objects' keys, so one side always
                            // holds the key; this branch skips it rather than failing.
                            logger.e("Couldn't find key '$key' in either object. This should be impossible.")
                            return@forEach
                        }
                    }
                }
                put(key, jsonElement)
            }
        }.let { JsonObject(it) }
}
