package com.intuit.identity.config;

import static org.junit.Assert.assertEquals;

import com.intuit.identity.telemetry.logging.TaggedIdentityLogger;
import java.util.Arrays;
import java.util.Collections;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

/**
 * Remote identity configuration: which overrides apply to this app and how they merge. Written in Java because
 * OverrideResolver is internal to the library (the test sources are compiled as another Kotlin module).
 */
public class OverrideResolverTest {

    private final OverrideResolver resolver = new OverrideResolver(
            "device-1", "com.example.app", "Example.tax.app", "10.8.0", "2.3.1", new TaggedIdentityLogger("test"));

    private static JsonObject json(String text) {
        return JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(text));
    }

    private static ConfigOverride.MatchRules rules(String deviceId, String assetAlias, VersionMatchRule appVersion,
                                                   VersionMatchRule libraryVersion) {
        return new ConfigOverride.MatchRules(deviceId, null, assetAlias, appVersion, libraryVersion);
    }

    @Test
    public void matchingOverridesMergeIntoNestedConfigAndOthersAreSkipped() {
        JsonObject base = json("{\"fido\":{\"enabled\":false,\"timeout\":30},\"scopes\":[\"a\"]}");
        // applies: the asset alias is compared without case, app version 10.8.0 >= 10.2
        ConfigOverride applies = new ConfigOverride(
                rules(null, "example.TAX.app", new VersionMatchRule(MatchRuleOperator.GreaterThanOrEqual, "10.2"), null),
                json("{\"fido\":{\"enabled\":true}}"));
        // skipped: another device
        ConfigOverride otherDevice = new ConfigOverride(rules("device-2", null, null, null), json("{\"scopes\":[\"b\"]}"));
        // skipped: library version 2.3.1 is not below 2.3
        ConfigOverride olderLibrary = new ConfigOverride(
                rules(null, null, null, new VersionMatchRule(MatchRuleOperator.LessThan, "2.3")),
                json("{\"scopes\":[\"c\"]}"));

        JsonObject result = resolver.applyOverrides(base, Arrays.asList(applies, otherDevice, olderLibrary));

        assertEquals(json("{\"fido\":{\"enabled\":true,\"timeout\":30},\"scopes\":[\"a\"]}"), result);
    }

    @Test
    public void withoutOverridesTheBaseConfigIsReturned() {
        JsonObject base = json("{\"a\":1}");
        assertEquals(base, resolver.applyOverrides(base, Collections.emptyList()));
    }
}
