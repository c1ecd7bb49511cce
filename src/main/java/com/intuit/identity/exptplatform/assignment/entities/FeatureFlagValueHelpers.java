/*
 * Declares typed accessors for a flag value, each a pair of a type test and a getter, whose
 * defaults report no type and return neutral values: false, null, 0 or an empty JSON object. An
 * implementer overrides only the pair for its own type, and JsonIgnore keeps all of these derived
 * accessors out of Jackson output.
 */
package com.intuit.identity.exptplatform.assignment.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

public interface FeatureFlagValueHelpers {
    @JsonIgnore
    default boolean isBooleanValue() {
        return false;
    }

    @JsonIgnore
    default boolean getBooleanValue() {
        return false;
    }

    @JsonIgnore
    default boolean isStringValue() {
        return false;
    }

    @JsonIgnore
    default String getStringValue() {
        return null;
    }

    @JsonIgnore
    default boolean isIntValue() {
        return false;
    }

    @JsonIgnore
    default int getIntValue() {
        return 0;
    }

    @JsonIgnore
    default boolean isDoubleValue() {
        return false;
    }

    @JsonIgnore
    default double getDoubleValue() {
        return 0;
    }
    @JsonIgnore
    default boolean isJSONValue() {
        return false;
    }
    @JsonIgnore
    default JsonNode getJSONValue() {
        // Builds a fresh empty object node on each call instead of returning null, so callers can
        // read fields from it without a null check.
        return JsonNodeFactory.instance.objectNode();
    }
}
