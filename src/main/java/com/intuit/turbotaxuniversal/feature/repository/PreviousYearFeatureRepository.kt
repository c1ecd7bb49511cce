/*
 * Controls Feature.PreviousYear through the TY23 welcome hub flag and a custom rule tied to the
 * BME experiment. The dependencies are kept as a property, unlike in sibling repositories, because
 * the custom rule reads configuration and A/B tests after construction.
 */
package com.intuit.turbotaxuniversal.feature.repository

import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotaxuniversal.abtest.experiments.BmeTest
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureDependencies
import com.intuit.turbotaxuniversal.feature.enablement.FeatureEnablementRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreviousYearFeatureRepository @Inject constructor(
    private val featureDependencies: FeatureDependencies
) : FeatureEnablementRepository(
    featureDependencies, Feature.PreviousYear
) {

    override fun isFeatureFlagEnabled(configurationInterface: ConfigurationInterface): Boolean {
        return configurationInterface.featureFlag.isWelcomeHubTy23Enabled
    }

    override fun isEnabledByCustomEnablementRules(): Boolean {
        val bmeTest = featureDependencies.abTestInterface.bmeTest(TAG(this))

        // Passes whenever the BME flag is off. With the flag on, only the CONTROL or FBP buckets
        // pass, so any other bucket returns false.
        return !featureDependencies.configurationInterface.featureFlag.isBmeEnabled ||
                (bmeTest == BmeTest.CONTROL || bmeTest == BmeTest.FBP)
    }
}
