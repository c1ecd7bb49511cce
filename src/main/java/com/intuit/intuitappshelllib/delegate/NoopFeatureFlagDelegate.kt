package com.intuit.intuitappshelllib.delegate

import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentID
import com.intuit.appshellwidgetinterface.featureflagdelegate.FeatureFlagParams
import com.intuit.appshellwidgetinterface.featureflagdelegate.FeatureFlagVariation
import com.intuit.appshellwidgetinterface.sandbox.AbstractFeatureFlagDelegate

/**
 * A NoOp implementation of the FeatureFlagInterface.
 *
 * This implementation ignores the given defaults and returns empty or fixed values.
 */
internal class NoopFeatureFlagDelegate : AbstractFeatureFlagDelegate() {

    // The initialized and online status is false by default for Noop implementation.
    override val isInitialized: Boolean = false
    /**
     * Both flags are false, so callers that check readiness before evaluating will skip this
     * delegate.
     */
    override val isOnline: Boolean = false

    /**
     * Evaluate a JSON object variation for a feature flag.
     *
     * @param assignmentID Id(s) to uniquely identify an entity / set of entities
     * @param subEnvironment sub-environment where the feature flag should be evaluated
     * @param featureFlagKey The key of the feature flag to evaluate.
     * @param defaultValue The default value, ignored here.
     * @param featureFlagParams contains flagName and value
     * @return An empty map.
     */
    override fun evaluateJsonVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: Map<String, Any>,
        featureFlagParams: FeatureFlagParams?
    ): Map<String, Any> {
        // Returns a new empty mutable map each call; defaultValue is not used, so callers cannot
        // rely on getting their default back.
        return mutableMapOf()
    }

    /**
     * Evaluate a JSON array variation for a feature flag.
     *
     * @param assignmentID Id(s) to uniquely identify an entity / set of entities
     * @param subEnvironment sub-environment where the feature flag should be evaluated
     * @param featureFlagKey The key of the feature flag to evaluate.
     * @param defaultValue The default value, ignored here.
     * @param featureFlagParams contains flagName and value
     * @return An empty list.
     */
    override fun evaluateJsonVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: List<Map<String, Any>>,
        featureFlagParams: FeatureFlagParams?
    ): List<Map<String, Any>> {
        // Empty list regardless of the default passed in.
        return emptyList()
    }

    /**
     * Evaluate a collection of feature flags.
     *
     * @param assignmentID Id(s) to uniquely identify an entity / set of entities
     * @param subEnvironment sub-environment where the feature flag should be evaluated
     * @param flagsToBeEvaluated The feature flags to evaluate.
     * @param featureFlagParams contains flagName and value
     * @return An empty list.
     */
    override fun evaluateFeatureFlagsWithType(
        assignmentID: AssignmentID,
        subEnvironment: String,
        flagsToBeEvaluated: Collection<FeatureFlagVariation>,
        featureFlagParams: FeatureFlagParams?
    ): List<FeatureFlagVariation> {
        // Returns no variations even when flagsToBeEvaluated is non-empty, so results cannot be
        // matched one-to-one with the input.
        return emptyList()
    }

    /**
     * Evaluate a JSON object variation for a feature flag with the given key and default value.
     *
     * @param featureFlagKey The key of the feature flag to evaluate.
     * @param defaultValue The default value, ignored here.
     * @return An empty map.
     */
    override fun jsonVariation(
        featureFlagKey: String,
        defaultValue: Map<String, Any>
    ): Map<String, Any> {
        // Each call returns its own mutable map, so a caller that changes it does not affect later
        // calls.
        return mutableMapOf()
    }

    /**
     * Evaluate a JSON array variation for a feature flag with the given key and default value.
     *
     * @param featureFlagKey The key of the feature flag to evaluate.
     * @param defaultValue The default value, ignored here.
     * @return An empty list.
     */
    override fun jsonVariation(
        featureFlagKey: String,
        defaultValue: List<Map<String, Any>>
    ): List<Map<String, Any>> {
        return emptyList()
    }

    /**
     * Evaluate a boolean variation for a feature flag with the given key and default value.
     *
     * @param featureFlagKey     The key of the feature flag to evaluate.
     * @param defaultValue       The default value, ignored here.
     * @return Always `false`.
     */
    override fun boolVariation(
        featureFlagKey: String,
        defaultValue: Boolean
    ): Boolean {
        // Returns false even when defaultValue is true.
        return false
    }

    /**
     * Evaluate a double variation for a feature flag with the given key and default value.
     *
     * @param featureFlagKey     The key of the feature flag to evaluate.
     * @param defaultValue       The default value, ignored here.
     * @return Always 0.0.
     */
    override fun doubleVariation(
        featureFlagKey: String,
        defaultValue: Double
    ): Double {
        // Returns 0.0 whatever the default, e.g. a default of 1.5 still gives 0.0.
        return 0.0
    }

    /**
     * Evaluate a boolean variation for a feature flag with the given key and default value.
     *
     * @param featureFlagKey   The key of the feature flag to evaluate.
     * @param defaultValue     The default value, ignored here.
     * @return Always `false`.
     */
    override fun evaluateBooleanVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: Boolean,
        featureFlagParams: FeatureFlagParams?
    ): Boolean {
        // Same result as boolVariation; assignmentID, subEnvironment and params are not read.
        return false
    }

    /**
     * Evaluate a double variation for a feature flag with the given key and default value.
     *
     * @param featureFlagKey     The key of the feature flag to evaluate.
     * @param defaultValue       The default value, ignored here.
     * @return Always 0.0.
     */
    override fun evaluateDoubleVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: Double,
        featureFlagParams: FeatureFlagParams?
    ): Double {
        // 0.0 for every key and environment.
        return 0.0
    }

    /**
     * Evaluate an integer variation for a feature flag with the given key and default value.
     *
     * @param featureFlagKey     The key of the feature flag to evaluate.
     * @param defaultValue       The default value, ignored here.
     * @return Always -1.
     */
    override fun evaluateIntVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: Int,
        featureFlagParams: FeatureFlagParams?
    ): Int {
        // Returns -1, not 0 and not the default, so a default of 10 still yields -1.
        return -1
    }

    /**
     * Evaluate a string variation for a feature flag with the given key and default value.
     *
     * @param featureFlagKey     The key of the feature flag to evaluate.
     * @param defaultValue       The default value, ignored here.
     * @return Always an empty string.
     */
    override fun evaluateStringVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: String,
        featureFlagParams: FeatureFlagParams?
    ): String {
        // Returns an empty string, not defaultValue.
        return ""
    }

    /**
     * Evaluate an integer variation for a feature flag with the given key and default value.
     *
     * @param featureFlagKey     The key of the feature flag to evaluate.
     * @param defaultValue       The default value, ignored here.
     * @return Always -1.
     */
    override fun intVariation(featureFlagKey: String, defaultValue: Int): Int {
        // Matches evaluateIntVariation, which also returns -1.
        return -1
    }

    /**
     * Checks if the featureflagKey is active or not for the subenvironment
     *
     * @param featureFlagKey   The key of the feature flag to evaluate.
     * @param subEnvironment  The subEnvironment where we want to lookup the featureFlagKey
     *
     * @return Always `false`.
     */
    override fun isFeatureFlagKeyActive(
        featureFlagKey: String,
        subEnvironment: String
    ): Boolean {
        // Every key reads as inactive in every sub-environment.
        return false
    }

    /**
     * Evaluate a string variation for a feature flag with the given key and default value.
     *
     * @param featureFlagKey     The key of the feature flag to evaluate.
     * @param defaultValue       The default value, ignored here.
     * @return Always an empty string.
     */
    override fun stringVariation(featureFlagKey: String, defaultValue: String): String {
        // Matches evaluateStringVariation, which also returns an empty string.
        return ""
    }
}
