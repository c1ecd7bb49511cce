/*
 * Prepares the app shell at startup. It parses the bundled widget configuration into an
 * AppShellConfig and loads it into AppShell, then enables in-session engagement and initializes
 * ICE. Finally it opens a timed customer interaction named for a first launch or a returning user.
 * Background manager registration is launched on a main-thread scope owned by the task, so run
 * does not wait for it. run returns true on every path that does not throw.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.Enum.Feature
import com.intuit.intuitappshelllib.plugin.AppShellConfig
import com.intuit.intuitappshelllib.util.AppShellFileUtil
import com.intuit.turbotax.mobile.bootstrap.BootstrapTask
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.uxfabric.pubsub.ice.ICEManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TaskMobileShell(
    private val context: Context,
    private val sandbox: ISandbox,
    private val application: Application,
    private val authManager: AuthManager,
    private val performanceDelegate: IPerformanceDelegate
) : BootstrapTask {

    override val identifier = IDENTIFIER

    /**
     * The scope pairs the Main dispatcher with a plain Job, and nothing in this task cancels it,
     * so launched work outlives run.
     */
    val scope = CoroutineScope(Dispatchers.Main + Job())

    override suspend fun run(): Boolean {
        loadShellConfiguration(context)
        setupIce(context)
        // A returning user starts the App_Start_Existing interaction; anyone else starts
        // App_Start_1st_Launch, both with null for the extra arguments.
        if(authManager.isReturningUser())
            performanceDelegate.createTimedCustomerInteraction(APP_START_UP_EXISTING_USER,null,null)
        else{
            performanceDelegate.createTimedCustomerInteraction(APP_FIRST_LAUNCH,null,null)
        }
        return true
    }

    override fun criticalTaskFlag() = BootstrapTask.CriticalTaskFlag.CRITICAL

    private fun loadShellConfiguration(context: Context) {
        // The widget configuration comes from the WidgetsConfig.json asset and is decoded with
        // Gson directly into AppShellConfig.
        val configString = AppShellFileUtil.readFileFromAssets("", "WidgetsConfig.json", context)
        val gson = Gson()
        val appShellConfig = gson.fromJson(configString, AppShellConfig::class.java)
        AppShell.getInstance().loadShellConfiguration(appShellConfig)
    }

    /**
     * Enables in-session customer engagement and initializes ICE from the bundled config,
     * logging an error when the config asset cannot be read.
     */
    private fun setupIce(context: Context) {
        AppShell.getFeatureFlag().enable(Feature.INSESSION_CUSTOMER_ENGAGEMENT)
        AppShellFileUtil.readFileFromAssets("", ICE_CONFIG_FILENAME, context)?.let { iceConfig ->
            val appSandbox = AppShell.getInstance().getAppSandbox()
            ICEManager.init(appSandbox, iceConfig)
            // Registration is dispatched onto the main-thread scope rather than called inline, so
            // neither setupIce nor run waits for it to finish.
            scope.launch {
                AppShell.getInstance().registerBackgroundManager(application)
            }

        } ?: run {
            // When the asset read returns null, ICE stays uninitialized and no background manager
            // is registered, but run still continues and returns true.
            sandbox.loggingDelegate.log(
                LogLevelType.error,
                LOG_EVENT_RESOURCE_LOAD,
                mapOf(LOG_KEY_RESOURCE_ID to ICE_CONFIG_FILENAME, "eventId" to identifier)
            )
        }
    }

    companion object {
        const val IDENTIFIER = "MobileShell"
        const val APP_FIRST_LAUNCH ="App_Start_1st_Launch"
        const val APP_START_UP_EXISTING_USER="App_Start_Existing"
        private const val ICE_CONFIG_FILENAME = "IceConfig.json"
        const val LOG_EVENT_RESOURCE_LOAD = "resource_load"
        const val LOG_KEY_RESOURCE_ID = "resource_load"
    }
}
