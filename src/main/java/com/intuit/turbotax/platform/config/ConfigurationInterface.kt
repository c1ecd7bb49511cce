/*
 * Gathers the app's settings behind one object that callers hold. It has one read-only property
 * per feature area, each typed by that area's own interface, and a pair of members for refreshing
 * from a remote source. Callers read values through these groups. They start a refresh with
 * refreshFromRemoteSource and watch its progress through the callback, and they can also collect
 * onRemoteSourceRefreshed. setAppShellSandbox takes a logging delegate, and the interface sets no
 * required order between it and the other calls.
 */
package com.intuit.turbotax.platform.config

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.config.feature.interfaces.ApiConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.BmeConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.CanadaConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.ConsentConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.DriversLicenseConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FAQConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FileConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FullServiceConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.GlobalizationConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.IusConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.LoggingConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.MyTtConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.NativeChatConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.NativeDashboardInterface
import com.intuit.turbotax.platform.config.feature.interfaces.NativePlayerConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.PricingConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.SkuSelectorConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.SrsConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxHomeConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TritonConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TtoConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface
import kotlinx.coroutines.flow.SharedFlow
import java.util.Date

/**
 * Each group property is a val, so callers cannot swap a group out. Any change to values has to
 * come from inside the group objects themselves.
 */
interface ConfigurationInterface {
    val api: ApiConfigInterface
    val app: AppConfigInterface
    val bme: BmeConfigInterface
    val canada: CanadaConfigInterface
    val consentConfiguration: ConsentConfigInterface
    val dashboard: NativeDashboardInterface
    val driversLicense: DriversLicenseConfigInterface
    val faq: FAQConfigInterface
    val featureFlag: FeatureFlagConfigInterface
    val file: FileConfigInterface
    val fullServiceConfig: FullServiceConfigInterface
    val globalization: GlobalizationConfigInterface
    val ius: IusConfigInterface
    val logging: LoggingConfigInterface
    val myTt: MyTtConfigInterface
    val nativeChat: NativeChatConfigInterface
    val nativePlayer: NativePlayerConfigInterface
    val pricing: PricingConfigInterface
    val skuSelector: SkuSelectorConfigInterface
    val srs: SrsConfigInterface
    val support: SupportConfigInterface
    val tax: TaxConfigInterface
    val taxHome: TaxHomeConfigInterface
    val triton: TritonConfigInterface
    val tto: TtoConfigInterface
    val url: UrlConfigInterface
    /**
     * A SharedFlow is hot and shared among collectors. A collector that subscribes after an
     * emission sees it only if the implementation keeps it in the replay cache, and collection
     * never completes on its own.
     */
    val onRemoteSourceRefreshed: SharedFlow<Date>

    /**
     * Receives the logging delegate from the app shell sandbox. The signature holds no return
     * value, so callers get no confirmation that the delegate was accepted.
     */
    fun setAppShellSandbox(loggingDelegate: ILoggingDelegate)

    /**
     * Returns Unit, so the outcome reaches the caller only through onProgress as UpdateStatus
     * values, for example UPDATING followed by FINISHED or FAILED. Callers must not expect a
     * result from the call itself. Whether the callback runs on the calling thread is left to the
     * implementation.
     */
    fun refreshFromRemoteSource(onProgress: (UpdateStatus) -> Unit)
}
