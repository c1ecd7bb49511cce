/*
 * Gates Feature.TaxHome on the isTaxHomeEnabled flag and on the tax home experiment bucket.
 * RaceModeFeatureRepository reads the same experiment with its own rule, so the two features move
 * together through TaxHomeTest.
 */
package com.intuit.turbotaxuniversal.feature.repository

import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.abtest.experiments.TaxHomeTest
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureDependencies
import com.intuit.turbotaxuniversal.feature.enablement.FeatureEnablementRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TaxHomeFeatureRepository @Inject constructor(featureDependencies: FeatureDependencies) : FeatureEnablementRepository(
    featureDependencies, Feature.TaxHome
) {

    override fun isFeatureFlagEnabled(configurationInterface: ConfigurationInterface): Boolean {
        return configurationInterface.featureFlag.isTaxHomeEnabled
    }

    override fun shouldShowInTest(abTestInterface: ABTestInterface): Boolean {
        // Only the DISABLED bucket hides tax home. For example, a V2_ENABLED user gets true here,
        // while RaceModeFeatureRepository returns false for them.
        return abTestInterface.taxHome(TAG(this)) != TaxHomeTest.DISABLED
    }
}
