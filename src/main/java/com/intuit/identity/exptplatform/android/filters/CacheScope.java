package com.intuit.identity.exptplatform.android.filters;

import com.google.common.base.Joiner;

import java.util.HashSet;
import java.util.Set;

import lombok.Getter;

//@formatter:off
/**
 * Scope of experiments to cache, narrowed by business units, countries and application names.
 */
@Getter
public class CacheScope {

    /**
     * Business units used in filtering
     */
    Set<String> businessUnits;

    /**
     * Countries used in filtering
     */
    Set<String> countries;

    /**
     * Application names used in filtering
     */
    Set<String> applicationNames;

    /**
     * Create new instance of the cache filter
     */
    public CacheScope() {
        // empty constructor for including and excluding via addX methods
    }
    
    //@formatter:on

	/**
	 * Adds a business unit to be used in filtering
	 * 
	 * @param businessUnit
	 * @return self
	 */
	public CacheScope addBusinessUnit(String businessUnit) {
		// Sets stay null until the first add, so getters may return null for an unused dimension.
		if (businessUnits == null) {
			businessUnits = new HashSet<>();
		}
		// A HashSet drops duplicates, so adding the same unit twice has no effect; null is
		// accepted too.
		businessUnits.add(businessUnit);
		return this;
	}

	/**
	 * Adds a country to be used in filtering
	 * 
	 * @param country
	 * @return self
	 */
	public CacheScope addCountry(String country) {
		if (countries == null) {
			countries = new HashSet<>();
		}
		countries.add(country);
		return this;
	}

    /**
     * Adds a application name to be used in filtering
     * @param applicationName
     * @return self
     */
	public CacheScope addApplicationName(String applicationName) {
        if (applicationNames == null) {
            applicationNames = new HashSet<>();
        }
        applicationNames.add(applicationName);
        return this;
	}

    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");
        // Null and empty sets are both left out, so an empty scope prints as "{}".
        if (null != businessUnits && businessUnits.size() > 0) {
            // Null entries are skipped when joining; e.g. units A and B give
            // "businessUnits:(A,B),".
            stringBuilder.append("businessUnits").append(":").append("(")
                    .append(Joiner.on(",").skipNulls().join(this.businessUnits)).append(")").append(",");
        }
        if (null != countries && countries.size() > 0) {
            // Each earlier section ends with a comma, so a scope with only countries prints a
            // trailing comma before the brace.
            stringBuilder.append("countries").append(":").append("(")
                    .append(Joiner.on(",").skipNulls().join(this.countries)).append(")").append(",");
        }
        if (null != applicationNames && applicationNames.size() > 0) {
            // Printed under the key "applications", not the field name, and with no trailing comma
            // as the last section.
            stringBuilder.append("applications").append(":").append("(")
                    .append(Joiner.on(",").skipNulls().join(this.applicationNames)).append(")");
        }
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
