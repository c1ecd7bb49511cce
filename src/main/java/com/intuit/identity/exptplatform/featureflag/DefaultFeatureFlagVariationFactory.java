/*
 * Wraps FeatureFlagVariationFactory so callers can pass typed defaults; each non-string value is
 * turned into text with String.valueOf before delegation.
 */
package com.intuit.identity.exptplatform.featureflag;

import com.fasterxml.jackson.databind.JsonNode;
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlagVariation;
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlagVariationFactory;

public class DefaultFeatureFlagVariationFactory {
    public static FeatureFlagVariation createStringVariation(String featureFlagKey, String value) {
        // The string is passed through untouched, so a null value stays null.
        return FeatureFlagVariationFactory.getStringVariation(featureFlagKey, value);
    }

    public static FeatureFlagVariation createIntVariation(String featureFlagKey, int value) {
        return FeatureFlagVariationFactory.getIntVariation(featureFlagKey, String.valueOf(value));
    }

    public static FeatureFlagVariation createDoubleVariation(String featureFlagKey, double value) {
        // Double text follows Java formatting: 2 becomes "2.0" and 1e10 becomes "1.0E10".
        return FeatureFlagVariationFactory.getDoubleVariation(featureFlagKey, String.valueOf(value));
    }

    public static FeatureFlagVariation createBooleanVariation(String featureFlagKey, boolean value) {
        return FeatureFlagVariationFactory.getBooleanVariation(featureFlagKey, String.valueOf(value));
    }

    public static FeatureFlagVariation createJSONVariation(String featureFlagKey, JsonNode value) {
        // String.valueOf uses the node's toString, and a null node becomes the literal text null
        // rather than a null reference.
        return FeatureFlagVariationFactory.getJSONVariation(featureFlagKey, String.valueOf(value));
    }
}
