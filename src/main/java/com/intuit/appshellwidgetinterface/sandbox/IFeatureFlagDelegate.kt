/*
 * Declares the feature-flag contract a delegate offers alongside IFeatureFlagUseDefaultsAPI and
 * IDelegate. Each typed evaluate call takes an assignment ID, a sub-environment, a flag key, a
 * default of the result type and optional FeatureFlagParams, and returns that type.
 */
package com.intuit.appshellwidgetinterface.sandbox

import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentID
import com.intuit.appshellwidgetinterface.featureflagdelegate.FeatureFlagParams
import com.intuit.appshellwidgetinterface.featureflagdelegate.FeatureFlagVariation
import com.intuit.appshellwidgetinterface.featureflagdelegate.IFeatureFlagUseDefaultsAPI
import java.io.IOException

interface IFeatureFlagDelegate: IFeatureFlagUseDefaultsAPI, IDelegate {

    val isInitialized: Boolean

    val isOnline: Boolean

    /**
     * Boolean, String, Int and Double evaluation share this parameter shape, and featureFlagParams
     * may be null.
     */
    fun evaluateBooleanVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: Boolean,
        featureFlagParams: FeatureFlagParams?
    ): Boolean

    fun evaluateStringVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: String,
        featureFlagParams: FeatureFlagParams?
    ): String

    @Throws(IOException::class)
    fun evaluateJsonVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: Map<String, Any>,
        featureFlagParams: FeatureFlagParams?
    ): Map<String, Any>

    @Throws(IOException::class)
    fun evaluateJsonVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: List<Map<String, Any>>,
        featureFlagParams: FeatureFlagParams?
    ): List<Map<String, Any>>

    fun evaluateIntVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: Int,
        featureFlagParams: FeatureFlagParams?
    ): Int

    fun evaluateDoubleVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: Double,
        featureFlagParams: FeatureFlagParams?
    ): Double

    /**
     * Evaluates many flags from one collection of FeatureFlagVariation and returns them as a List.
     */
    @Throws(IOException::class)
    fun evaluateFeatureFlagsWithType(
        assignmentID: AssignmentID,
        subEnvironment: String,
        flagsToBeEvaluated: Collection<FeatureFlagVariation>,
        featureFlagParams: FeatureFlagParams?
    ): List<FeatureFlagVariation>

    /**
     * Unlike the evaluate calls, this takes no assignment ID or params.
     */
    fun isFeatureFlagKeyActive(featureFlagKey: String, subEnvironment: String): Boolean
}
