/*
 * Names the value types a variation can carry; Jackson maps unrecognized names to UNKNOWN.
 */
package com.intuit.identity.exptplatform.assignment.enums;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * Experiment variation type
 */
public enum VariationTypeEnum {
    BOOLEAN,
    JSON,
    NUMBER,
    INTEGER,
    DOUBLE,
    STRING,
    @JsonEnumDefaultValue UNKNOWN;
}
