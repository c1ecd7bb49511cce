/*
 * Gives the whole app static access to configuration, in three kinds of member. Most sections come
 * from one configuration object that Hilt supplies through the application's entry point. Each
 * section is read once on first use and then cached. Writable fields hold values that other code
 * assigns at run time. The flag and URL getters query the signed remote configuration on every
 * read, using a key and a default. No section can be read before the application instance exists,
 * because the first read of any section triggers the entry point lookup.
 */
package com.intuit.turbotaxuniversal.config

import android.content.Context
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
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.utils.SharedPreferencesUtil
import com.intuit.turbotaxuniversal.config.feature.interfaces.ConvoUiConfigInterface
import com.intuit.turbotaxuniversal.dagger.app.SingletonEntryPoint
import dagger.hilt.android.EntryPointAccessors
import com.intuit.config.signing.Configuration as SigningConfiguration

class Configuration {

    companion object {

        // Resolved through the Hilt singleton entry point of the application
        private val configuration: ConfigurationInterface by lazy {
            // This runs once, on the first read of any section property below. Since lazy is
            // synchronized by default, concurrent first readers share one result. If the
            // application instance is not yet available, that first read fails.
            EntryPointAccessors.fromApplication(TurboTaxUniversalApp.getInstance(), SingletonEntryPoint::class.java).configuration
        }

        /**
         * Each section below is taken from the configuration at first access, and that same object
         * is returned afterwards, so replacing a section inside the configuration later is not
         * seen here.
         */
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

        /**
         * Static content host, point-of-need help settings and help topics that the TTO configuration gives.
         */
        @JvmStatic
        var staticContentDeliveryNetworkURL: String? = null

        /**
         * Stays false until other code turns it on. Together with the fields around it, it
         * describes the newer point-of-need help content.
         */
        @JvmStatic
        var isNewPonContentEnabled: Boolean = false

        /**
         * Whether the chat network test is on, as the older developer options screen sets it (off until set).
         */
        @JvmStatic
        var sosNetworkTestState: Boolean = false

        @JvmStatic
        var newPonHelpUrl: String? = null

        /**
         * One shared mutable set. Adding to it changes what every reader sees, while assigning a
         * new set replaces it for all readers.
         */
        @JvmStatic
        var newPonHelpRefIds: HashSet<String> = HashSet()

        /**
         * Screen ids the TTO configuration names, whose pages the older native player does not render (null until
         * given).
         */
        @JvmStatic
        var configMojoBlackListIds: List<String>? = null

        /**
         * The current tax year that the TTO configuration names (null until given).
         */
        @JvmStatic
        var ttoCurrentTaxYear: Int? = null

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

        /**
         * Recomputed on every read from the cached ius section, so the first call also triggers
         * that section's lookup.
         */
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

        /**
         * Settings of the older chat screens (convoui).
         */
        @JvmStatic
        val convoUi: ConvoUiConfigInterface by lazy {
            // The FAQ section of the configuration is wrapped once, on first read, and the same
            // wrapper is kept for the rest of the process.
            ConvoUiSettings(configuration.faq)
        }

        /**
         * Flags of the older chat and screen-share screens, read from the signed remote configuration with the keys and
         * defaults of that generation.
         */
        @JvmStatic
        val isConvoUIVibrationEnabled: Boolean
            get() = SigningConfiguration.getInstance().getBoolean("convoUiVibration", true)

        /**
         * Whether the older chat flow opens with its pre-launch screen: the developer setting when one is chosen
         * (0 on, 1 off), else the remote flag of that generation.
         */
        @JvmStatic
        fun isShowConvoUiPreLaunch(context: Context, sessionManager: SessionManager): Boolean =
            when (SharedPreferencesUtil.getConvoUiPreLaunchEnabledThroughDevSettings(context)) {
                // The developer setting takes precedence over the remote flag. A stored 1 returns
                // false even when the remote flag is true. Any value other than 0 or 1 falls
                // through to the remote flag, which reads false when its key is absent.
                0 -> true
                1 -> false
                else -> SigningConfiguration.getInstance().getBoolean("convoUIPreLaunchEnabled", false)
            }

        /**
         * Read again on every access, so a newly received remote value applies at the next read.
         * The given URL is returned when the key is absent.
         */
        @JvmStatic
        val smartlookConversationsUrl: String
            get() = SigningConfiguration.getInstance().getString("smartlookConversationsBaseUrl", "https://smartlook.api.example/v1/smartlook-conversations")

        /**
         * Not cached, like every getter from here to the end, so each read reflects the current
         * remote value. This flag reads false when its key is absent.
         */
        @JvmStatic
        val isSmartLookMaskingEnabled: Boolean
            get() = SigningConfiguration.getInstance().getBoolean("forcedPIIScreenMasking", false)

        /**
         * Reads false unless the remote configuration sets the key.
         */
        @JvmStatic
        val isSpeakerPhoneEnabled: Boolean
            get() = SigningConfiguration.getInstance().getBoolean("enableSpeakerPhone", false)

        /**
         * Queried on every read with this key, so the result can differ from call to call as the
         * remote configuration changes.
         */
        @JvmStatic
        val smartlookNetworkTestUrl: String
            get() = SigningConfiguration.getInstance().getString("smartlookNetworkTestUrl", "")

        /**
         * Reads false unless the remote configuration sets the key, and is looked up again on each
         * read.
         */
        @JvmStatic
        val isTtLiveSmartLookUiEnabled: Boolean
            get() = SigningConfiguration.getInstance().getBoolean("ttLiveSmartLookUiEnabled", false)
    }

    /**
     * Declares no members, so only its type carries meaning to whatever code creates or receives
     * it.
     */
    class OnRemoteConfigurationChangedEvent
}
