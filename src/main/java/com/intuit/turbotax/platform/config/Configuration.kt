/*
 * Builds the app-wide configuration object by creating one static source, from the local
 * configuration and the locale, and one remote source, over the preferences store, and then giving
 * each feature section whichever of the two it needs. Remote values change only through
 * refreshFromRemoteSource. That method runs a fetch and, on success, swaps in the adapted result,
 * emits the refresh time on onRemoteSourceRefreshed and only then reports FINISHED. Every section
 * that takes remote values holds the same RemoteConfig instance. Each new fetch receives the
 * logging delegate in force when it starts, whether it came from the constructor or from
 * setAppShellSandbox.
 */
package com.intuit.turbotax.platform.config

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.config.signing.Configuration as SigningConfiguration
import com.intuit.turbotax.platform.config.feature.ApiConfiguration
import com.intuit.turbotax.platform.config.feature.AppConfiguration
import com.intuit.turbotax.platform.config.feature.BmeConfiguration
import com.intuit.turbotax.platform.config.feature.CanadaConfiguration
import com.intuit.turbotax.platform.config.feature.ConsentConfiguration
import com.intuit.turbotax.platform.config.feature.DriversLicenseConfiguration
import com.intuit.turbotax.platform.config.feature.FAQConfiguration
import com.intuit.turbotax.platform.config.feature.FeatureFlagConfiguration
import com.intuit.turbotax.platform.config.feature.FileConfiguration
import com.intuit.turbotax.platform.config.feature.FullServiceConfiguration
import com.intuit.turbotax.platform.config.feature.GlobalizationConfiguration
import com.intuit.turbotax.platform.config.feature.IusConfiguration
import com.intuit.turbotax.platform.config.feature.LoggingConfiguration
import com.intuit.turbotax.platform.config.feature.MyTtConfiguration
import com.intuit.turbotax.platform.config.feature.NativeChatConfiguration
import com.intuit.turbotax.platform.config.feature.NativeDashboardConfiguration
import com.intuit.turbotax.platform.config.feature.NativePlayerConfiguration
import com.intuit.turbotax.platform.config.feature.PricingConfiguration
import com.intuit.turbotax.platform.config.feature.SkuSelectorConfiguration
import com.intuit.turbotax.platform.config.feature.SrsConfiguration
import com.intuit.turbotax.platform.config.feature.SupportConfiguration
import com.intuit.turbotax.platform.config.feature.TaxConfiguration
import com.intuit.turbotax.platform.config.feature.TaxHomeConfiguration
import com.intuit.turbotax.platform.config.feature.TritonConfiguration
import com.intuit.turbotax.platform.config.feature.TtoConfiguration
import com.intuit.turbotax.platform.config.feature.UrlConfiguration
import com.intuit.turbotax.platform.config.remote.RemoteConfig
import com.intuit.turbotax.platform.config.remote.RemoteConfigurationDataAdapter
import com.intuit.turbotax.platform.config.remote.RemoteConfigurationFetcher
import com.intuit.turbotax.platform.config.statics.StaticConfiguration
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app's [ConfigurationInterface]: every feature section reads the values built into the app
 * ([StaticConfiguration]) and the remote configuration fetched from [remoteSource] with its
 * overrides ([RemoteConfig], overrides kept in [preferencesStore]). The context is not needed by
 * any section.
 */
class Configuration(
    context: Context,
    private val appVersion: String,
    locale: Locale,
    private val remoteSource: RemoteSource,
    preferencesStore: PreferencesStoreInterface,
    localConfiguration: LocalConfiguration,
    private var loggingDelegate: ILoggingDelegate
) : ConfigurationInterface {

    /**
     * Built once here, so the locale used for static values is the one passed at construction for
     * the whole life of this object.
     */
    private val static = StaticConfiguration(localConfiguration, locale)

    /**
     * The single remote source: every section that takes remote values receives this same instance
     * rather than a copy of its values.
     */
    private val remote = RemoteConfig(preferencesStore)

    override val api = ApiConfiguration(remote, static)
    /**
     * Some sections take the remote object in two parameter positions, and the same instance fills
     * both, so such a section reads one source through either parameter.
     */
    override val app = AppConfiguration(remote, static, remote)
    override val bme = BmeConfiguration(remote)
    override val canada = CanadaConfiguration(remote)
    override val consentConfiguration = ConsentConfiguration(remote)
    override val dashboard = NativeDashboardConfiguration(remote, remote)
    override val driversLicense = DriversLicenseConfiguration(remote, static, remote)
    override val faq = FAQConfiguration(remote, static, remote)
    override val featureFlag = FeatureFlagConfiguration(remote, static, remote)
    override val file = FileConfiguration(remote, static)
    override val fullServiceConfig = FullServiceConfiguration(remote)
    override val globalization = GlobalizationConfiguration(remote)
    override val ius = IusConfiguration(remote, static)
    override val logging = LoggingConfiguration(remote, static, remote)
    override val myTt = MyTtConfiguration(remote, static)
    override val nativeChat = NativeChatConfiguration(static)
    override val nativePlayer = NativePlayerConfiguration(remote, remote)
    override val pricing = PricingConfiguration(remote, remote)
    override val skuSelector = SkuSelectorConfiguration(remote)
    override val tax = TaxConfiguration(static)
    /**
     * Must stay below tax: Kotlin runs property initializers top to bottom, so tax is already
     * built when srs receives it, while moving srs above tax would hand it null.
     */
    override val srs = SrsConfiguration(remote, static, tax)
    override val support = SupportConfiguration(remote, static, remote)
    override val taxHome = TaxHomeConfiguration(remote, remote)
    override val triton = TritonConfiguration(remote, static)
    override val tto = TtoConfiguration(remote, static, remote)
    override val url = UrlConfiguration(remote, static, remote)

    /**
     * replay = 1 lets a collector that subscribes after a refresh still receive the latest refresh
     * time, and the extra slot lets tryEmit succeed without suspending while a collector is one
     * value behind. The tryEmit result is not checked, so a date that finds the buffer full is
     * dropped without notice.
     */
    private val remoteSourceRefreshed = MutableSharedFlow<Date>(replay = 1, extraBufferCapacity = 1)

    /**
     * A read-only view, so emissions can only come from this class.
     */
    override val onRemoteSourceRefreshed: SharedFlow<Date> = remoteSourceRefreshed.asSharedFlow()

    /**
     * Only fetches started after this call use the new delegate, because each fetch gets the
     * delegate when its fetcher is constructed.
     */
    override fun setAppShellSandbox(loggingDelegate: ILoggingDelegate) {
        this.loggingDelegate = loggingDelegate
    }

    /**
     * Fetches the remote configuration for this app version. onProgress gets UPDATING at once, then
     * FINISHED (the new values are in force and onRemoteSourceRefreshed emits) or FAILED (the
     * values in force are kept), on the main thread.
     */
    override fun refreshFromRemoteSource(onProgress: (UpdateStatus) -> Unit) {
        // Reported before the fetch is even started, so callers always see UPDATING ahead of any
        // result.
        onProgress(UpdateStatus.UPDATING)
        // A new fetcher is built on every call, so two overlapping calls run two independent
        // fetches, each reporting to its own onProgress.
        RemoteConfigurationFetcher(remoteSource, loggingDelegate).fetchConfiguration(
            appVersion,
            object : RemoteConfigurationFetcher.CompletionHandler {
                override fun onCaasConfigurationFetchStatusChange(status: RemoteConfigurationFetcher.Status) {
                    when (status) {
                        RemoteConfigurationFetcher.Status.SUCCESSFUL -> {
                            // The values come from SigningConfiguration.getInstance() through the
                            // adapter, not from the callback argument. Replacing the whole object
                            // with one write to the volatile field means readers on other threads
                            // see either the old configuration or the new one, never a mix of
                            // their fields.
                            remote.remoteConfiguration = RemoteConfigurationDataAdapter(
                                SigningConfiguration.getInstance()
                            ).getRemoteConfiguration()
                            // Emitted after the swap, so a collector reacting to the new date
                            // already reads the new values; FINISHED follows for the same reason.
                            remoteSourceRefreshed.tryEmit(Date())
                            onProgress(UpdateStatus.FINISHED)
                        }
                        // The remote field is left as it was, so the values from the last
                        // successful fetch, or the initial RemoteConfiguration before any, stay in
                        // force.
                        RemoteConfigurationFetcher.Status.CONFIG_SERVICE_UNAVAILABLE -> onProgress(UpdateStatus.FAILED)
                        // These statuses call nothing, so the caller stays at UPDATING until
                        // SUCCESSFUL or CONFIG_SERVICE_UNAVAILABLE arrives, and stays there if
                        // neither ever does.
                        RemoteConfigurationFetcher.Status.NOT_INITIALIZED,
                        RemoteConfigurationFetcher.Status.NOT_FETCHED_YET -> Unit
                    }
                }
            }
        )
    }
}
