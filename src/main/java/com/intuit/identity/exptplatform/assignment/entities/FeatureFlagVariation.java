/*
 * Describes a feature flag variation as Jackson sees it: the key, raw payload, default marker and
 * declared type are written as flagKey, flagValue, isDefault and flagType, while every typed
 * helper is ignored. Default methods report no type and neutral values, so an implementation
 * overrides only the type test and getter it supports.
 */
package com.intuit.identity.exptplatform.assignment.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.intuit.identity.exptplatform.assignment.enums.VariationTypeEnum;

public interface FeatureFlagVariation {

    @JsonProperty("flagKey")
    String getFlagKey();

    /**
     * The raw payload string is written under the JSON name flagValue.
     */
    @JsonProperty("flagValue")
    String getPayload();

    /**
     * Ignored by Jackson so the raw string is not written a second time next to the payload.
     */
    @JsonIgnore
    String getFlagValue();

    @JsonProperty("isDefault")
    boolean isDefault();
    @JsonProperty("flagType")
    VariationTypeEnum getVariationType();

    @JsonIgnore
    default boolean isBooleanVariation() {
        return false;
    }

    @JsonIgnore
    default boolean getBooleanValue() {
        return false;
    }

    @JsonIgnore
    default boolean isStringVariation() {
        return false;
    }

    @JsonIgnore
    default String getStringValue() {
        return null;
    }

    @JsonIgnore
    default boolean isIntVariation() {
        return false;
    }

    @JsonIgnore
    default int getIntValue() {
        return 0;
    }
    @JsonIgnore
    default boolean isDoubleVariation() {
        return false;
    }
    @JsonIgnore
    default double getDoubleValue() {
        return 0;
    }
    @JsonIgnore
    default boolean isJSONVariation() {
        return false;
    }
    @JsonIgnore
    default JsonNode getJSONValue() {
        // Non-JSON variations get a new empty object node rather than null.
        return JsonNodeFactory.instance.objectNode();
    }
}
