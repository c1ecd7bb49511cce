/*
 * Names the divisors used in allocation math; getValue returns 1000 for DIV1, 10000 for DIV2 and 0
 * for the Jackson fallback UNKNOWN.
 */
package com.intuit.identity.exptplatform.assignment.enums;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * Divisor used for Allocation calculation
 */
public enum Divisor
{
    DIV1(1000),
    DIV2(10000),
    @JsonEnumDefaultValue UNKNOWN(0);

    private final int value;

    Divisor(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
}
