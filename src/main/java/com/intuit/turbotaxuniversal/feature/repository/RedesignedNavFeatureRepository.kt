/*
 * Gates Feature.RedesignedNav on the overflow configuration flag and on the redesigned nav
 * overflow experiment. Both checks override hooks of FeatureEnablementRepository, which holds the
 * dependencies, and this class keeps no state.
 */
package com.intuit.turbotaxuniversal.feature.repository

import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureDependencies
import com.intuit.turbotaxuniversal.feature.enablement.FeatureEnablementRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RedesignedNavFeatureRepository @Inject constructor(featureDependencies: FeatureDependencies) : FeatureEnablementRepository(
    featureDependencies, Feature.RedesignedNav
) {

    override fun isFeatureFlagEnabled(configurationInterface: ConfigurationInterface): Boolean {
        return configurationInterface.featureFlag.isRedesignedNavOverflowEnabled
    }

    override fun shouldShowInTest(abTestInterface: ABTestInterface): Boolean {
        // A null answer from the experiment becomes false, so the feature stays hidden unless the
        // test returns true.
        return abTestInterface.redesignedNavOverflowTest(TAG(this)) ?: false
    }
}
