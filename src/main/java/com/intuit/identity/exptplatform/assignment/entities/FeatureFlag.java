/*
 * Holds a flag key and a default value as plain mutable strings, both possibly null when the
 * no-argument constructor is used. Equality and hash code cover both fields through Objects.equals
 * and Objects.hash, so two flags match only when key and default value both match, nulls included.
 */
package com.intuit.identity.exptplatform.assignment.entities;

import java.util.Objects;

/**
 * Entity Definition for a single FeatureFlag
 */
@Deprecated
public class FeatureFlag {
	private String key;
	private String defaultValue;

	public FeatureFlag(String key, String defaultValue) {
		this.key = key;
		this.defaultValue = defaultValue;
	}

	public FeatureFlag() {
	}

	public String getKey() {
		return key;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// An instanceof check rather than a class comparison, so a subclass instance can equal a
		// plain FeatureFlag.
		if (!(o instanceof FeatureFlag)) return false;
		FeatureFlag that = (FeatureFlag) o;
		return Objects.equals(getKey(), that.getKey()) &&
				Objects.equals(getDefaultValue(), that.getDefaultValue());
	}

	@Override
	public int hashCode() {
		return Objects.hash(getKey(), getDefaultValue());
	}
}
