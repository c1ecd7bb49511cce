/*
 * Sends each log call to a composite of two server loggers and leaves a crash-reporting breadcrumb
 * for it, while also supplying device, auth and network values to those loggers, which receive
 * this object as their environment provider. Construction builds both server loggers, takes the
 * current session manager, registers with the default EventBus and then configures the OIL logger
 * from remote settings and a bundled JSON asset. Later, a remote configuration change reruns that
 * configure step, and a logout event fetches the session manager again, so auth values read
 * afterwards come from the new instance.
 */
package com.intuit.turbotaxuniversal.logging

import android.os.Build
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager
import com.intuit.turbotaxuniversal.appshell.sessionmanager.model.AuthModel
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.appshell.utils.auth.AuthUtil
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.events.OnLoggedOutEvent
import com.intuit.turbotaxuniversal.logging.console.ConsoleLogger
import com.intuit.turbotaxuniversal.logging.interfaces.LoggerEnvironmentProvider
import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface
import com.intuit.turbotaxuniversal.logging.server.OneIntuitLogger
import com.intuit.turbotaxuniversal.logging.server.TtoLogger
import com.intuit.turbotaxuniversal.logging.util.BufferedLogger
import com.intuit.turbotaxuniversal.logging.util.CompositeLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class TTMobileLogger :
    LoggerInterface,
    LoggerEnvironmentProvider {
    private val consoleLogger: ConsoleLogger = ConsoleLogger()
    /**
     * Passing this object lets the TTO logger read the auth id, service URL and enable check back
     * from the methods below.
     */
    private val ttoLogger: TtoLogger = TtoLogger(ServiceBroker.getInstance(), this)
    private val oneIntuitLogger: OneIntuitLogger = OneIntuitLogger(this)
    private val compositeLogger: CompositeLogger
    /**
     * This is a var so the logout handler can swap in a freshly fetched session manager.
     */
    private var sessionManager: SessionManager

    init {
        sessionManager = TTOSessionManager.getInstance()
        // Registration is what lets the two @Subscribe handlers below receive events.
        EventBus.getDefault().register(this)

        // No logger is listed as always enabled; the OIL logger is wrapped in a BufferedLogger
        // before it joins the list.
        compositeLogger = CompositeLogger(
            enabledLoggers = emptyList(),
            enableConfigurableLoggers = listOf(ttoLogger, BufferedLogger(oneIntuitLogger))
        )

        // This runs last, after the composite exists, and reads the asset synchronously, so an
        // unreadable asset or malformed JSON throws out of the constructor.
        configureOneIntuitLogger()
    }

    companion object {
        val DEFAULT_APP_LOG_LEVEL = Logger.Level.INFO
    }

    override fun log(
        level: Logger.Level,
        tag: String,
        msg: String,
        params: Map<String, String>?,
        exception: Throwable?,
        type: Logger.Type
    ) {
        /*
         * Delegate log calls to 'CompositeLogger'.
         */
        compositeLogger.log(level, tag, msg, params, exception, type)

        // A breadcrumb is left for every call whatever its level; with msg "Start" and null params
        // the text is "Start null".
        AppMonitorAndCrashLogger.leaveBreadcrumb(
            AppMonitorAndCrashLogger.BreadcrumbLevel.VERY_IMPORTANT,
            msg + " " + params?.toString()
        )
    }

    /**
     * This copies the seven OIL connection and queue limits from the logging configuration as they
     * stand at call time.
     */
    private fun getOilCaasValuesFromConfiguration(): OneIntuitLogger.OilCaasValues {
        return OneIntuitLogger.OilCaasValues(
            host = Configuration.logging.oilHost,
            port = Configuration.logging.oilPort,
            basePath = Configuration.logging.oilBasePath,
            dispatchInterval = Configuration.logging.oilDispatchInterval,
            maxRetries = Configuration.logging.oilMaxRetries,
            maxQueueSize = Configuration.logging.oilMaxQueueSize,
            maxByteQuota = Configuration.logging.oilMaxByteQuota
        )
    }

    private fun getOilConfig(): JSONObject {
        val assetManager = TurboTaxUniversalApp.getInstance().assets
        // `use` closes the reader once the whole file has been read.
        val jsonString = assetManager.open("json/logging_config.json")
            .bufferedReader()
            .use { it.readText() } // Read the JSON asset file

        return JSONObject(jsonString)
    }

    override fun getDeviceId(): String = AppDataModel.getInstance().deviceId

    override fun getDevice(): String = "${Build.MANUFACTURER}_${Build.MODEL}"

    override fun getOsVersion(): String = Build.VERSION.RELEASE

    override fun getEmulator(): String = TTUGeneralUtil.isEmulator.toString()

    override fun getNetwork(): String =
        TTUGeneralUtil.networkType(TurboTaxUniversalApp.getInstance())

    /**
     * A null auth model or an empty user id both fall back to "-1", so an auth id of "" is never
     * returned.
     */
    override fun getAuthId(): String = sessionManager.authModel?.userId.orEmpty().takeIf { it.isNotEmpty() } ?: "-1"

    override fun getAuthUtil(): AuthUtil = AuthUtil

    override fun getAuthModel(): AuthModel? = sessionManager.authModel

    /**
     * This returns true only when the UI-logger flag is on, an auth model with a non-empty TTO
     * service URL exists, and the TTO inst cookie is non-empty; any failed check returns false
     * early.
     */
    override fun isTTOLoggerEnabled(): Boolean {
        val flag = Configuration.featureFlag.isUiLoggerEnabled

        if (!flag) return false

        // `authModel` goes through getAuthModel, so it reflects whichever session manager is
        // current.
        with(authModel) {
            if(this != null) {
                if (this.ttoServiceUrl.isNullOrEmpty()) return false
            } else
                return false
        }

        if (UnifiedShellData.getInstance().ttoInstCookie.isNullOrEmpty()) return false

        return true
    }

    override fun isOILLoggerEnabled(): Boolean = Configuration.logging.isOneIntuitLoggerEnabled

    /**
     * A service URL "base" becomes "base/services/uilogger/"; without an auth model or URL the
     * result is an empty string.
     */
    override fun getTtoLoggerUrl(): String =
        authModel?.ttoServiceUrl?.let { "$it/services/uilogger/" } ?: ""

    override fun getEnvironmentProperties(): Map<String, String> {
        // Each getter is called anew, so the map reflects the current session and network state.
        return mapOf(
            "authid" to getAuthId(),
            "deviceId" to getDeviceId(),
            "appVersion" to getAndroidTtuAppVersion(),
            "device" to getDevice(),
            "osVersion" to getOsVersion(),
            "emu" to getEmulator(),
            "network" to getNetwork()
        )
    }

    private fun configureOneIntuitLogger() {
        oneIntuitLogger.configure(
            getOilCaasValuesFromConfiguration(),
            getOilConfig(),
            TurboTaxUniversalApp.getInstance()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Configuration.OnRemoteConfigurationChangedEvent) {
        /* Re-configure loggers based on updated configuration. */
        configureOneIntuitLogger()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnLoggedOutEvent) {
        /* Reset session manager on 'Log-out'. */
        sessionManager = TTOSessionManager.getInstance()
    }

    /**
     * The version is a fixed string here rather than one read from the build.
     */
    override fun getAndroidTtuAppVersion(): String = "7.1.1"
}
