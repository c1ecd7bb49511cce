/*
 * Gates Feature.RaceMode on the isRaceModeEnabled configuration flag and on the tax home
 * experiment bucket, overriding two checks of FeatureEnablementRepository. It reads the same
 * experiment as TaxHomeFeatureRepository, so changes to TaxHomeTest values affect both features.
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
class RaceModeFeatureRepository @Inject constructor(featureDependencies: FeatureDependencies) : FeatureEnablementRepository(
    featureDependencies, Feature.RaceMode
) {

    override fun isFeatureFlagEnabled(configurationInterface: ConfigurationInterface): Boolean {
        return configurationInterface.featureFlag.isRaceModeEnabled
    }

    override fun shouldShowInTest(abTestInterface: ABTestInterface): Boolean {
        // Every bucket except V2_ENABLED returns true, so race mode is hidden only for users in
        // the V2 tax home variant.
        return abTestInterface.taxHome(TAG(this)) != TaxHomeTest.V2_ENABLED
    }
}
