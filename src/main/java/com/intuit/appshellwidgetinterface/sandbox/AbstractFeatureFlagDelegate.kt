package com.intuit.appshellwidgetinterface.sandbox

import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentID
import com.intuit.appshellwidgetinterface.featureflagdelegate.FeatureFlagParams
import com.intuit.appshellwidgetinterface.featureflagdelegate.FeatureFlagVariation
import java.io.IOException

/**
 * Feature Flag delegate is used to evaluate the FF values.
 *
 */
abstract class AbstractFeatureFlagDelegate : BaseDelegate<AbstractFeatureFlagDelegate>(),
    IFeatureFlagDelegate {

    /**
     * A function for non-blocking evaluation of a boolean-valued feature flag that is being
     * referenced in code under active development with a feature flag key that does not already
     * exist in the application.
     *
     * @param featureFlagKey is the feature flag name defined in codeneo that needs to be evaluated.
     * @param subEnvironment is the Key/Namespace of a Cloud BetControl. This is tied to the domain lifecycle stage.
     * Returns the boolean value based on the evaluation of featureFlagKey, containing boolean values True or False.
     */
    abstract override fun evaluateBooleanVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: Boolean,
        featureFlagParams: FeatureFlagParams?
    ): Boolean

    /**
     * Evaluates a Double-valued flag with the same parameters as the other typed variations;
     * defaultValue is the fallback value.
     */
    abstract override fun evaluateDoubleVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: Double,
        featureFlagParams: FeatureFlagParams?
    ): Double

    /**
     * A function for non-blocking evaluation of a JSON-valued feature flag that is being
     * referenced in code under active development with a feature flag key that does not already
     * exist in the application.
     *
     * @param featureFlagKey is the feature flag name defined in codeneo that needs to be evaluated.
     * @param subEnvironment is the Key/Namespace of a Cloud BetControl. This is tied to the domain lifecycle stage.
     * Returns the JSON value based on the evaluation of featureFlagKey, containing an array or dictionary.
     */
    @Throws(IOException::class)
    abstract override fun evaluateJsonVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: Map<String, Any>,
        featureFlagParams: FeatureFlagParams?
    ): Map<String, Any>

    /**
     * Overload of the JSON variation for flags whose value is an array of objects rather than a
     * single object; Kotlin picks it by the defaultValue type.
     */
    @Throws(IOException::class)
    abstract override fun evaluateJsonVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: List<Map<String, Any>>,
        featureFlagParams: FeatureFlagParams?
    ): List<Map<String, Any>>

    /**
     * A function for non-blocking evaluation of a String-valued feature flag that is being
     * referenced in code under active development with a feature flag key that does not already exist
     * in the application.
     *
     * @param featureFlagKey is the feature flag name defined in codeneo that needs to be evaluated.
     * @param subEnvironment is the Key/Namespace of a Cloud BetControl. This is tied to the domain lifecycle stage.
     * Returns the String value based on the evaluation of featureFlagKey, containing string values.
     */
    abstract override fun evaluateStringVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: String,
        featureFlagParams: FeatureFlagParams?
    ): String

    /**
     * A function for non-blocking evaluation of an Int-valued feature flag that is being
     * referenced in code under active development with a feature flag key that does not already exist
     * in the application.
     *
     * @param featureFlagKey is the feature flag name defined in codeneo that needs to be evaluated.
     * @param subEnvironment is the Key/Namespace of a Cloud BetControl. This is tied to the domain lifecycle stage.
     * Returns the Int value based on the evaluation of featureFlagKey, containing integer values.
     */
    abstract override fun evaluateIntVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: Int,
        featureFlagParams: FeatureFlagParams?
    ): Int

    /**
     * A function for non-blocking evaluation of :
     * 1. Boolean feature flag
     * 2. Json feature flag
     * 3. String feature flag
     * 4. Numeric feature flag
     *
     * @param featureFlagParams is additional context to feature flag to be evaluated.
     * Returns the List<FeatureFlagVariation> value based on the evaluation of flags.
     */
    @Throws(IOException::class)
    abstract override fun evaluateFeatureFlagsWithType(
        assignmentID: AssignmentID,
        subEnvironment: String,
        flagsToBeEvaluated: Collection<FeatureFlagVariation>,
        featureFlagParams: FeatureFlagParams?
    ): List<FeatureFlagVariation>

    /**
     * A function for identifying if the featureFlagKey is active or not in the CI with given namespace
     *
     * @param featureFlagKey is the Key name of a feature flag defined in Codeneo
     * @param subEnvironment is the Key/Namespace of a Cloud BetControl. This is tied to the domain lifecycle stage.
     * For example: production, stage, prod, prodcfg, stgcfg etc.
     */
    abstract override fun isFeatureFlagKeyActive(
        featureFlagKey: String,
        subEnvironment: String
    ): Boolean

    /**
     * A function for identifying the status of Feature Flag Client
     * Returns false if backend are offline. Returns true if backend is online
     */
    abstract override val isOnline: Boolean


    /**
     * A function for checking the readiness of Feature Flag Client
     * Returns false if client is not ready to serve flag. By default, the client is ready to serve once it reaches online state
     */
    abstract override val isInitialized: Boolean

}
