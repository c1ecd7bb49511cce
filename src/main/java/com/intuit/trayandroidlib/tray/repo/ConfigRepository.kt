/*
 * Fetches a tray's settings and display settings over the network and publishes them to callers.
 * The constructor launches one coroutine, which first asks the service provider for the tray
 * config and passes the result or an error message to the listener. After that call returns, it
 * fetches the display config and emits it, or its error type, on shared flows. When the display
 * config turns localization on, the coroutine also loads a locale-specific string map into a state
 * flow.
 */
package com.intuit.trayandroidlib.tray.repo

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.trayandroidlib.main.ConfigListener
import com.intuit.trayandroidlib.network.Result
import com.intuit.trayandroidlib.network.ServiceProvider
import com.intuit.trayandroidlib.network.ServiceProviderHelper
import com.intuit.trayandroidlib.network.model.AndroidDisplayConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class ConfigRepository(
    private val trayName: String,
    private var configListener: ConfigListener?,
    private val serviceProvider: ServiceProvider = ServiceProviderHelper.getServiceProvider(),
    private val sandbox: ISandbox,
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) {

    /**
     * These shared flows keep no replay, so a value emitted before anyone collects is lost; null
     * is emitted when the response has no Android section.
     */
    val androidDisplayConfig =  MutableSharedFlow<AndroidDisplayConfig?>()
    val configErrorFlow =  MutableSharedFlow<Result.ErrorType>()
    /**
     * Holds the latest locale map, which starts empty and is reset to empty when a fetch fails.
     */
    val dynamicLocaleMap = MutableStateFlow<Map<String, String>>(HashMap())

    init {
        // The display fetch begins only after the tray config call returns, whatever its outcome.
        scope.launch {
            initTrayConfig(trayName)
            initDisplayConfig()
        }
    }

    private suspend fun initTrayConfig(trayName: String) {
        when (val configResult = serviceProvider.getConfig(trayName)) {
            is Result.Success -> {
                configListener?.onConfigReceived(configResult.data)
            }

            is Result.Error -> {
                configListener?.onError("something went wrong with tray config")
            }
        }
    }

    /**
     * Later tray config results then reach no listener, while the flows keep emitting.
     */
    fun clearConfigListener() {
        this.configListener = null
    }

    suspend fun initDisplayConfig() {
        val baseBusinessURL = "https://tray-config.example/"
        // For a trayName of "inbox", this gives "trayplugin-inbox.json".
        val fileName = "trayplugin-$trayName.json"
        val url = baseBusinessURL + fileName

        when (val displayConfigResult = serviceProvider.getDisplayConfig(url)) {
            is Result.Success -> {
                androidDisplayConfig.emit(displayConfigResult.data.androidDisplayConfig)
                // The localization fetch runs only when the flag is exactly true; a null flag or
                // null flags skip it.
                displayConfigResult.data.androidDisplayConfig?.featureFlags?.let { featureFlags ->
                    if (featureFlags.localizationEnabled == true)
                        getDynamicLocalization()
                }
            }

            is Result.Error -> {
                configErrorFlow.emit(displayConfigResult.errorType)
            }
        }
    }

    suspend fun getDynamicLocalization() {
        val locale = sandbox.getContextDelegate()?.getHostAppInfo()?.locale
        val baseBusinessURL = "https://tray-config.example/"
        // A host locale of en_US becomes "trayplugin-en-US.json".
        val fileName = "trayplugin-${locale?.toString()
            ?.replace("_","-")}.json"
        val url = baseBusinessURL + fileName

        when (val dynamicLocalizationResult = serviceProvider.getDynamicLocale(url)) {
            is Result.Success -> {
                dynamicLocaleMap.emit(dynamicLocalizationResult.data)
            }

            is Result.Error -> {
               // A failure replaces any earlier map with an empty one.
               dynamicLocaleMap.emit(emptyMap())
            }
        }
    }

    /**
     * Only the display step reruns, so the listener gets no second tray config callback.
     */
    suspend fun retryInitDisplayConfig() {
        initDisplayConfig()
    }
}
