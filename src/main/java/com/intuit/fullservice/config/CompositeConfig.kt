/*
 * Assembles every config that CompositeConfigInterface exposes from the sandbox, the repository's
 * host-app and local configs, and the IXP flag source. The feature flag, SRS, app, URL and tax
 * configs are built once at construction, so they keep the config objects the repository held at
 * that moment. The full-service and Triton configs are resolved again on each read. Only the app
 * config sees the sandbox, through a SandboxConfiguration wrapper.
 */
package com.intuit.fullservice.config

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.config.feature.AppConfig
import com.intuit.fullservice.config.feature.AppConfigInterface
import com.intuit.fullservice.config.feature.FeatureFlagConfig
import com.intuit.fullservice.config.feature.FeatureFlagConfigInterface
import com.intuit.fullservice.config.feature.FullServiceConfig
import com.intuit.fullservice.config.feature.FullServiceConfigInterface
import com.intuit.fullservice.config.feature.SrsConfig
import com.intuit.fullservice.config.feature.SrsConfigInterface
import com.intuit.fullservice.config.feature.TaxConfig
import com.intuit.fullservice.config.feature.TaxConfigInterface
import com.intuit.fullservice.config.feature.UrlConfig
import com.intuit.fullservice.config.feature.UrlConfigInterface
import com.intuit.fullservice.config.repository.ConfigurationRepository
import com.intuit.turbotax.platform.config.feature.interfaces.TritonConfigInterface

/**
 * Holds all feature configs, built once from the sandbox and the configuration repository.
 */
internal class CompositeConfig(
    val sandbox: ISandbox,
    val repository: ConfigurationRepository,
    ixpFeatureFlag: IxpConfigurationInterface,
) : CompositeConfigInterface {
    /**
     * Declared before app because property initializers run in declaration order. If this moved
     * below app, AppConfig would receive an uninitialized null here.
     */
    private val sandboxConfig: SandboxConfigInterface = SandboxConfiguration(sandbox)

    /**
     * Feature Flag config
     */
    override val featureFlag: FeatureFlagConfigInterface =
        FeatureFlagConfig(repository.hostAppConfigInterface, ixpFeatureFlag)

    /**
     * SRS config
     */
    override val srs: SrsConfigInterface =
        SrsConfig(repository.hostAppConfigInterface, repository.localConfigInterface)

    /**
     * app config
     */
    override val app: AppConfigInterface =
        AppConfig(sandboxConfig, repository.localConfigInterface, repository.hostAppConfigInterface)

    /**
     * URL config
     */
    override val url: UrlConfigInterface =
        UrlConfig(repository.hostAppConfigInterface, repository.localConfigInterface)

    /**
     * Tax config
     */
    override val tax: TaxConfigInterface =
        TaxConfig(repository.hostAppConfigInterface, repository.localConfigInterface)

    /**
     * Custom getter, so every read builds a fresh FullServiceConfig from the repository's current
     * host app config rather than caching one.
     */
    override val fullService: FullServiceConfigInterface
        get() = FullServiceConfig(repository.hostAppConfigInterface)

    /**
     * Also a getter: each read delegates to the host app config's triton, so it reflects whatever
     * that returns at the time.
     */
    override val triton: TritonConfigInterface
        get() = repository.hostAppConfigInterface.triton
}
