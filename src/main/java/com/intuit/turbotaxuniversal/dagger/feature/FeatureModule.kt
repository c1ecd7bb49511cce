/*
 * Builds two application-wide singletons for the feature system. FeatureDependencies bundles the
 * shared scope and services. FeatureRepository is constructed from the map that the
 * FeatureBindings @IntoMap methods contribute.
 */
package com.intuit.turbotaxuniversal.dagger.feature

import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.dagger.qualifiers.ApplicationScope
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.feature.FeatureDependencies
import com.intuit.turbotaxuniversal.feature.FeatureKey
import com.intuit.turbotaxuniversal.feature.featureFromKey
import com.intuit.turbotaxuniversal.feature.FeatureRepository
import com.intuit.turbotaxuniversal.feature.enablement.FeatureEnablementInterface

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Module
internal class FeatureModule {
    @Provides
    @Singleton
    fun providesFeatureDependencies(
        @ApplicationScope scope: CoroutineScope,
        configurationInterface: ConfigurationInterface,
        abTestInterface: ABTestInterface,
        entitlementInterface: EntitlementSkuManagerInterface,
        authRepositoryInterface: AuthRepositoryInterface,
    ): FeatureDependencies {
        return FeatureDependencies(
            scope,
            configurationInterface,
            abTestInterface,
            entitlementInterface,
            authRepositoryInterface,
        )
    }

    @Provides
    @Singleton
    fun providesFeatureRepository(
        featureRepositories: Map<@JvmSuppressWildcards FeatureKey, @JvmSuppressWildcards FeatureEnablementInterface>
    ): FeatureRepository {
        return FeatureRepository(
            featureRepositories = featureRepositories.mapKeys { (key, _) -> key.featureFromKey() },
        )
    }
}
