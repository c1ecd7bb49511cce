package com.intuit.turbotaxuniversal.config

import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotax.platform.config.feature.interfaces.ApiConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.ConsentConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.DriversLicenseConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FileConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.IusConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.LoggingConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.MyTtConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.NativeDashboardInterface
import com.intuit.turbotax.platform.config.feature.interfaces.NativePlayerConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.PricingConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.SrsConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TtoConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.dagger.app.SingletonEntryPoint
import dagger.hilt.android.EntryPointAccessors

class Configuration {

    companion object {

        // Resolved through the Hilt singleton entry point of the application
        private val configuration: ConfigurationInterface by lazy {
            // Resolved on first read of any section, so TurboTaxUniversalApp.instance must already
            // be set by then; reading earlier fails instead of falling back to a default.
            EntryPointAccessors.fromApplication(TurboTaxUniversalApp.getInstance(), SingletonEntryPoint::class.java).configuration
        }

        @JvmStatic
        val app: AppConfigInterface by lazy {
            configuration.app
        }

        @JvmStatic
        val url: UrlConfigInterface by lazy {
            configuration.url
        }

        @JvmStatic
        val api: ApiConfigInterface by lazy {
            configuration.api
        }

        @JvmStatic
        val driversLicense: DriversLicenseConfigInterface by lazy {
            configuration.driversLicense
        }

        @JvmStatic
        val featureFlag: FeatureFlagConfigInterface by lazy {
            configuration.featureFlag
        }

        @JvmStatic
        val logging: LoggingConfigInterface by lazy {
            configuration.logging
        }

        @JvmStatic
        val support: SupportConfigInterface by lazy {
            configuration.support
        }

        @JvmStatic
        var carePonHelpUrl = "http://care_pon_url"

        @JvmStatic
        val tax: TaxConfigInterface by lazy {
            configuration.tax
        }

        @JvmStatic
        val myTt: MyTtConfigInterface by lazy {
            configuration.myTt
        }

        @JvmStatic
        val tto: TtoConfigInterface by lazy {
            configuration.tto
        }

        @JvmStatic
        val file: FileConfigInterface by lazy {
            configuration.file
        }

        @JvmStatic
        val srs: SrsConfigInterface by lazy {
            configuration.srs
        }

        @JvmStatic
        val ius: IusConfigInterface by lazy {
            configuration.ius
        }

        @JvmStatic
        val iusWebserverUrl: String
            get() = ius.webServerUrl

        @JvmStatic
        val dashboard: NativeDashboardInterface by lazy {
            configuration.dashboard
        }

        @JvmStatic
        val nativePlayer: NativePlayerConfigInterface by lazy {
            configuration.nativePlayer
        }

        @JvmStatic
        val pricing: PricingConfigInterface by lazy {
            configuration.pricing
        }

        @JvmStatic
        val consentConfig: ConsentConfigInterface by lazy {
            configuration.consentConfiguration
        }

        @JvmStatic
        val myttSsoEndpointUrl: String
            get() = myTt.pageUrl + "/sso"
    }
}
