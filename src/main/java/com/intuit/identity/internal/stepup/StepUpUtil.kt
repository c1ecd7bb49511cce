/*
 * Converts a public StepUpConfiguration into the internal form, copying only the policy names and,
 * when present, the target AAL. The license URL and display name are always null.
 */
package com.intuit.identity.internal.stepup

import com.intuit.identity.StepUpConfiguration

internal object StepUpUtil {
    fun stepUpConfigToV1StepUpConfiguration(stepUpConfiguration: StepUpConfiguration): StepUpConfigurationInternal {
        return when {
            // With no policies, an empty configuration is built even if a target AAL is set.
            stepUpConfiguration.policies.isEmpty() -> StepUpConfigurationInternal(emptyList(), null, null)
            stepUpConfiguration.intendedSecurityCategory?.targetAal != null -> StepUpConfigurationInternal(stepUpConfiguration.intendedSecurityCategory.targetAal, stepUpConfiguration.policies.map { it.policyName },null, null)
            else -> StepUpConfigurationInternal(stepUpConfiguration.policies.map { it.policyName }, null, null)
        }
    }
}
