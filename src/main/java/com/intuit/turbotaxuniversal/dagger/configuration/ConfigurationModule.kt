/*
 * Builds one app-wide configuration object and hands each of its feature sections out as a
 * separate injectable type. The remote source, the "Configuration" preferences store and the local
 * configuration are all inputs to providesConfiguration. That same qualified store is also read by
 * providesLocalConfiguration for a tax-year override. Only providesConfiguration is @Singleton, so
 * it runs once per component. Every other provider here is unscoped and runs on each injection;
 * the section providers read a property of that single configuration.
 */
package com.intuit.turbotaxuniversal.dagger.configuration

import com.intuit.identity.IntuitAppReference
import android.content.Context
import com.intuit.turbotax.platform.config.Configuration
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotax.platform.config.LocalConfiguration
import com.intuit.turbotax.platform.config.RemoteSource
import com.intuit.turbotax.platform.config.feature.interfaces.ApiConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.ConsentConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.DriversLicenseConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FileConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.IusConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.MyTtConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.NativeDashboardInterface
import com.intuit.turbotax.platform.config.feature.interfaces.NativePlayerConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.PricingConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.SrsConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxHomeConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TritonConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TtoConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotax.platform.preferences.PreferencesStore
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreProvider
import com.intuit.turbotaxuniversal.dagger.qualifiers.ConfigurationPreferencesStore
import com.intuit.uxfabric.logging.DefaultLoggingDelegate
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class ConfigurationModule {

    @Provides
    fun providesRemoteSource(): RemoteSource {
        // Always targets the production server URL with the fixed app id, profile and secret list,
        // and passes null as the last argument; being unscoped, a new RemoteSource is built on
        // each injection.
        return RemoteSource.Caas(CAAS_SERVER_URL_PROD, CAAS_APP_ID, CAAS_PROFILE, CAAS_SECRET, null)
    }

    /**
     * The qualifier keeps this store apart from other PreferencesStoreInterface bindings, so the
     * local configuration and the singleton configuration get the same "Configuration" store.
     */
    @Provides
    @ConfigurationPreferencesStore
    fun providesConfigurationPreferencesStore(preferencesStoreProvider: PreferencesStoreProvider): PreferencesStoreInterface {
        return PreferencesStore.get("Configuration", preferencesStoreProvider)
    }

    /**
     * Unscoped, so the override is read again on each injection; the singleton configuration keeps
     * the instance it got when first created, and this module does not pass it a later override.
     */
    @Provides
    fun providesLocalConfiguration(@ConfigurationPreferencesStore preferencesStore: PreferencesStoreInterface): LocalConfiguration {
        // Offering, asset alias and asset id are fixed at build time. Only the tax year can change
        // at runtime. The asset alias is the one the identity SDK knows for this app's package.
        return LocalConfiguration(
            offeringId = OFFERING_ID,
            assetAlias = IntuitAppReference.TurboTaxUnitedStates.assetAlias,
            assetId = ASSET_ID,
            taxYear = preferencesStore.getInt("tax_year_override") ?: CURRENT_TAX_YEAR
        )
    }

    @Provides
    @Singleton
    fun providesConfiguration(
        @ApplicationContext context: Context,
        remoteSource: RemoteSource,
        @ConfigurationPreferencesStore configPreferencesStore: PreferencesStoreInterface,
        localConfiguration: LocalConfiguration,
        globalExperienceInterface: GlobalExperienceInterface,
    ): ConfigurationInterface {
        // The locale is read from the global experience once, when the singleton is first created;
        // a later locale change is not passed again by this module.
        return Configuration(
            context, "10.8.0", globalExperienceInterface.locale, remoteSource, configPreferencesStore, localConfiguration,
            DefaultLoggingDelegate()
        )
    }

    /**
     * This provider and those below it each return one section of the singleton configuration, so
     * consumers depend only on the section interface they need.
     */
    @Provides
    fun providesAppConfiguration(configuration: ConfigurationInterface): AppConfigInterface {
        return configuration.app
    }

    @Provides
    fun providesConfigurationNativeDashboard(configuration: ConfigurationInterface): NativeDashboardInterface {
        return configuration.dashboard
    }

    @Provides
    fun providesDLConfiguration(configuration: ConfigurationInterface): DriversLicenseConfigInterface {
        return configuration.driversLicense
    }

    @Provides
    fun providesFileConfigInterface(configuration: ConfigurationInterface): FileConfigInterface {
        return configuration.file
    }

    @Provides
    fun providesConfigurationFeatureFlag(configuration: ConfigurationInterface): FeatureFlagConfigInterface {
        return configuration.featureFlag
    }

    @Provides
    fun providesConfigurationIUS(configuration: ConfigurationInterface): IusConfigInterface {
        return configuration.ius
    }

    @Provides
    fun providesMyTtConfiguration(configuration: ConfigurationInterface): MyTtConfigInterface {
        return configuration.myTt
    }

    @Provides
    fun providesConfigurationSrs(configuration: ConfigurationInterface): SrsConfigInterface {
        return configuration.srs
    }

    @Provides
    fun providesApiConfiguration(configuration: ConfigurationInterface): ApiConfigInterface {
        return configuration.api
    }

    @Provides
    fun providesTaxConfiguration(configuration: ConfigurationInterface): TaxConfigInterface {
        return configuration.tax
    }

    @Provides
    fun providesTTOConfiguration(configuration: ConfigurationInterface): TtoConfigInterface {
        return configuration.tto
    }

    @Provides
    fun providesUrlConfigInterface(configuration: ConfigurationInterface): UrlConfigInterface {
        return configuration.url
    }

    @Provides
    fun providesNativePlayerConfiguration(configuration: ConfigurationInterface): NativePlayerConfigInterface {
        return configuration.nativePlayer
    }

    @Provides
    fun providesSupportConfiguration(configuration: ConfigurationInterface): SupportConfigInterface {
        return configuration.support
    }

    @Provides
    fun providesPricingConfiguration(configuration: ConfigurationInterface): PricingConfigInterface {
        return configuration.pricing
    }

    @Provides
    fun providesTritonConfiguration(configuration: ConfigurationInterface): TritonConfigInterface {
        return configuration.triton
    }

    @Provides
    fun providesTaxHomeConfiguration(configuration: ConfigurationInterface): TaxHomeConfigInterface {
        return configuration.taxHome
    }

    @Provides
    fun providesConsentConfiguration(configuration: ConfigurationInterface): ConsentConfigInterface {
        return configuration.consentConfiguration
    }


    /**
     * Private to this module, so nothing outside it can read these values.
     */
    private companion object {

        /**
         * Passed as a whole list to the remote source in providesRemoteSource.
         */
        private val CAAS_SECRET: List<String> = listOf("<CAAS_SECRET>")

        const val OFFERING_ID = "<OFFERING_ID>"
        const val ASSET_ALIAS = "<ASSET_ALIAS>"
        const val ASSET_ID = "<ASSET_ID>"
        const val CAAS_SERVER_URL_PROD = "https://config.cdn.example/"
        const val CAAS_SERVER_URL_E2E = "https://config-e2e.cdn.example/"
        const val CAAS_APP_ID = "<CAAS_APP_ID>"
        const val CAAS_PROFILE = "android"
        /**
         * Fallback tax year, used only when the preferences store holds no tax_year_override.
         */
        const val CURRENT_TAX_YEAR = 2023
    }
}
