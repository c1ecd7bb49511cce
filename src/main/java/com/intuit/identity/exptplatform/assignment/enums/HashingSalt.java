/*
 * Holds one fixed salt string per constant, read through getValue; UNKNOWN is the constant Jackson
 * assigns to unrecognized names, and it carries its own string.
 */
package com.intuit.identity.exptplatform.assignment.enums;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * Hashing salt to help with the hash string
 */
public enum HashingSalt {
	SALT1("OneIntuit"), 
	SALT2("3PRMvpQ2dp"), 
	SALT3("GzIk0olamK"),
	SALT4("8IWXD9HmfK"),
	@JsonEnumDefaultValue UNKNOWN("2BNZW6LpbQ");
	private final String value;
    private HashingSalt(String value) {
        this.value = value;
    }
    public String getValue() {
        return value;
    }
}
