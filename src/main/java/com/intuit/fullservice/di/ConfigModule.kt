/*
 * Builds the configuration chain in three steps: a static constant set chosen by server
 * environment, a repository that combines it with the remote ConfigurationInterface and the
 * feature flags, and a CompositeConfig over that repository. Each provider depends on the one
 * before it, so a change to LocalConfigInterface reaches both the repository and the composite.
 */
package com.intuit.fullservice.di

import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.config.CompositeConfig
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.config.E2EEnvironmentConfigConstant
import com.intuit.fullservice.config.IxpConfiguration
import com.intuit.fullservice.config.LocalConfigInterface
import com.intuit.fullservice.config.ProdEnvironmentConfigConstant
import com.intuit.fullservice.config.repository.ConfigurationRepository
import com.intuit.fullservice.config.repository.ConfigurationRepositoryImpl
import com.intuit.fullservice.models.FeatureFlags
import com.intuit.turbotax.platform.config.ConfigurationInterface

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher

@Module
class ConfigModule {
    @Provides
    fun providesFullServiceConfigurationStatic(sandbox: ISandbox): LocalConfigInterface {
        // Only an environment equal to Environment.PROD gets the production constants; every other
        // value falls to the E2E set.
        return if (sandbox.contextDelegate.serverInfo.environment == Environment.PROD) {
            ProdEnvironmentConfigConstant
        } else {
            E2EEnvironmentConfigConstant
        }
    }

    @Provides
    fun providesConfigurationRepository(
        sandbox: ISandbox,
        caasConfig: ConfigurationInterface,
        staticConfig: LocalConfigInterface,
        @IODispatcher dispatcher: CoroutineDispatcher,
    ): ConfigurationRepository {
        // FeatureFlags here, and IxpConfiguration below, are passed by name rather than injected.
        val featureFlagConfiguration = FeatureFlags
        return ConfigurationRepositoryImpl(
            sandbox,
            caasConfig,
            staticConfig,
            featureFlagConfiguration,
            dispatcher,
        )
    }

    @Provides
    fun providesFullServiceConfiguration(
        sandbox: ISandbox,
        repository: ConfigurationRepository,
    ): CompositeConfigInterface {
        return CompositeConfig(
            sandbox,
            repository,
            IxpConfiguration,
        )
    }
}
