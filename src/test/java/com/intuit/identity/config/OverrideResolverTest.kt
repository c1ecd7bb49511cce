package com.intuit.identity.config

import com.intuit.identity.IdentityLogLevel
import com.intuit.identity.telemetry.logging.IdentityLogger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

/** Remote identity configuration: which overrides apply to this app and how they merge. */
class OverrideResolverTest {

    private val logger = object : IdentityLogger {
        override fun log(level: IdentityLogLevel, message: String, throwable: Throwable?) = Unit
        override fun isLoggable(level: IdentityLogLevel) = false
    }

    private val resolver = OverrideResolver(
        deviceId = "device-1",
        packageName = "com.example.app",
        assetAlias = "Intuit.tax.app",
        appVersion = "10.8.0",
        identityLibraryVersion = "2.3.1",
        logger = logger
    )

    private fun json(text: String): JsonObject = Json.parseToJsonElement(text).jsonObject

    @Test
    fun matchingOverridesMergeIntoNestedConfigAndOthersAreSkipped() {
        val base = json("""{"fido":{"enabled":false,"timeout":30},"scopes":["a"]}""")
        val overrides = listOf(
            // applies: asset alias is compared without case, app version 10.8.0 >= 10.2
            ConfigOverride(
                ConfigOverride.MatchRules(
                    assetAlias = "intuit.TAX.app",
                    appVersion = VersionMatchRule(MatchRuleOperator.GreaterThanOrEqual, "10.2")
                ),
                json("""{"fido":{"enabled":true}}""")
            ),
            // skipped: another device
            ConfigOverride(ConfigOverride.MatchRules(deviceId = "device-2"), json("""{"scopes":["b"]}""")),
            // skipped: library version 2.3.1 is not below 2.3
            ConfigOverride(
                ConfigOverride.MatchRules(identityLibraryVersion = VersionMatchRule(MatchRuleOperator.LessThan, "2.3")),
                json("""{"scopes":["c"]}""")
            )
        )

        val result = resolver.applyOverrides(base, overrides)

        assertEquals(json("""{"fido":{"enabled":true,"timeout":30},"scopes":["a"]}"""), result)
    }

    @Test
    fun withoutOverridesTheBaseConfigIsReturned() {
        val base = json("""{"a":1}""")
        assertEquals(base, resolver.applyOverrides(base, null))
    }
}
