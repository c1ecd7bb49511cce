/*
 * Declares what a feature-flag client must provide: setup from an IXPConfig with a cache-state
 * listener and an Android Context, shutdown, readiness checks, and evaluation of flags for an
 * EntityID. Single-flag evaluators come as one method per value type, each taking a default of the
 * same type as its result, while the batch methods return a map from String to
 * FeatureFlagVariation. Three members are marked deprecated.
 */
package com.intuit.identity.exptplatform.featureflag;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlag;
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlagVariation;
import com.intuit.identity.exptplatform.sdk.client.CacheStateChangeListener;
import com.intuit.identity.exptplatform.sdk.client.IXPConfig;
import com.intuit.identity.exptplatform.sdk.exceptions.IXPClientInitializationException;

import java.util.Collection;
import java.util.Map;

public interface FeatureFlagClient {
    /**
     * Declared to throw the checked IXPClientInitializationException, so callers must handle a
     * failed setup.
     */
    public void init(IXPConfig ixpConfig, CacheStateChangeListener cacheStateChangeListener, Context context) throws IXPClientInitializationException;

    public void shutdown();

    public boolean isOnline();

    public boolean isInitialized();

    public boolean isFeatureFlagKeyActive(String assetAlias, String featureName);

    /**
     * Returns an untyped variation built around a FeatureFlag default and, unlike the typed
     * methods, takes no asset alias argument.
     */
    @Deprecated
    public FeatureFlagVariation evaluateFeatureFlag(EntityID entityID, String featureName, FeatureFlag defaultFeatureFlag,
                                                    FeatureFlagParams featureFlagParams);

    @Deprecated
    public boolean isEnabled(EntityID entityID, String assetAlias, String featureName, boolean defaultValue,
                             FeatureFlagParams featureFlagParams);

    /**
     * The typed evaluators share one parameter order: entity, asset alias, flag name, typed
     * default, then params.
     */
    public String evaluateStringVariation(EntityID entityID, String assetAlias, String featureName, String defaultValue,
                                          FeatureFlagParams featureFlagParams);

    public int evaluateIntVariation(EntityID entityID, String assetAlias, String featureName, int defaultValue,
                                    FeatureFlagParams featureFlagParams);

    public double evaluateDoubleVariation(EntityID entityID, String assetAlias, String featureName, double defaultValue,
                                           FeatureFlagParams featureFlagParams);

    public boolean evaluateBooleanVariation(EntityID entityID, String assetAlias, String featureName, boolean defaultValue,
                                             FeatureFlagParams featureFlagParams);

    public JsonNode evaluateJsonVariation(EntityID entityID, String assetAlias, String featureName, JsonNode defaultValue,
                                            FeatureFlagParams featureFlagParams);

    /**
     * Batch form taking FeatureFlag objects; the method below has the same shape but takes
     * FeatureFlagVariation objects.
     */
    @Deprecated
    public Map<String, FeatureFlagVariation> evaluateFeatureFlags(EntityID entityID, String assetAlias,
                                                                  Collection<FeatureFlag> featureFlags,
                                                                  FeatureFlagParams netParams);

    /**
     * Results come back as a map keyed by String, holding FeatureFlagVariation values for every
     * flag kind.
     */
    public Map<String, FeatureFlagVariation> evaluateFeatureFlagsWithType(EntityID entityID, String assetAlias,
                                                                  Collection<FeatureFlagVariation> featureFlagVariations,
                                                                  FeatureFlagParams netParams);
}
