package com.intuit.identity.exptplatform.sdk.metadata.entities;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * The constant names are the JSON values matched during deserialization.
 */
public enum HashingAlgorithm {
    MURMUR,
    MD5,
    FNV,
    @JsonEnumDefaultValue //This annotation specifies that by default, any unknown hashing algorithm will be set to UNKNOWN.
    UNKNOWN,
}
