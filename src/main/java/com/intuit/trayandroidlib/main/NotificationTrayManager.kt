/*
 * Singleton that starts and stops the notification tray. init stores the sandbox, wraps its
 * context delegate, sets up the service provider and repositories, and asks the config repository
 * to fetch the tray config into configListener. A received config goes to handleConfig, which
 * starts forwarding badge counts and runs the ice, provision, badge and message setup in one
 * coroutine before reporting to the CompletionCallback. init must run first, and deInit cancels
 * that work and clears the shared repositories.
 */
package com.intuit.trayandroidlib.main

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.trayandroidlib.network.ServiceProviderHelper
import com.intuit.trayandroidlib.network.model.Action
import com.intuit.trayandroidlib.network.model.Config
import com.intuit.trayandroidlib.tray.repo.RepositoryProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharedFlow

object NotificationTrayManager {

    /**
     * Stays null until init, so the launches in handleConfig and observeBadgeCount do nothing
     * before then.
     */
    private var trayCoroutineScope: CoroutineScope? = null
    private var badgeCountFlow: SharedFlow<Int>? = null

    /**
     * Reading iSandbox before init throws UninitializedPropertyAccessException, because this
     * property is lateinit.
     */
    private lateinit var sandbox: ISandbox
    val iSandbox: ISandbox
        get() = sandbox

    private var completionCallback: CompletionCallback? = null

    /**
     * Handed to the config repository in init, this routes a config into handleConfig and an error
     * straight to the caller's callback.
     */
    private val configListener = object : ConfigListener {

        override fun onConfigReceived(config: Config) {
            handleConfig(config = config)
        }

        override fun onError(error: String) {
            completionCallback?.onError(error)
        }
    }

    /**
     * Only the default scope of init carries this handler, so failures in a scope the caller
     * passes in are not reported here.
     */
    private val coroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            completionCallback?.onError("Coroutine exception : ${throwable.stackTraceToString()}")
        }

    /**
     * The default scope uses a SupervisorJob, so one failed child coroutine does not cancel the
     * others.
     */
    fun init(
        context: Context,
        trayName: String,
        sandbox: ISandbox,
        userContext: HashMap<String, String>? = null,
        completionCallback: CompletionCallback,
        actionHandler: (action: Action) -> Unit,
        isActionButtonEnabled: Boolean = false,
        excludedEvents: List<String> = emptyList(),
        excludedTopics: List<String> = emptyList(),
        trayCoroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + coroutineExceptionHandler)
    ) {
        this.sandbox = sandbox
        // Anything that reads the sandbox's delegate after this line gets the TrayContextDelegate
        // wrapper.
        this.sandbox.contextDelegate = TrayContextDelegate(this.sandbox.contextDelegate)
        this.trayCoroutineScope = trayCoroutineScope
        ServiceProviderHelper.initServiceProvider(context, sandbox, userContext)
        // This is set before the config fetch starts, so errors passed to configListener can reach
        // the caller.
        this.completionCallback = completionCallback
        RepositoryProvider.init(this.sandbox)
        RepositoryProvider.initMessagesRepository(
            actionHandler = actionHandler,
            isActionButtonEnabled = isActionButtonEnabled,
            excludedEvents = excludedEvents,
            excludedTopics = excludedTopics
        )
        // Starts the config fetch, whose result reaches configListener; handleConfig then uses the
        // repositories set up above.
        RepositoryProvider.initConfigRepository(trayName, configListener, trayCoroutineScope)
    }

    fun updateActionButtonConfiguration(
        enabled: Boolean,
        excludedEvents: List<String>,
        excludedTopics: List<String>
    ) {
        // This works on the messages repository built in init, so call it only after init.
        RepositoryProvider.getMessagesRepository().updateActionButtonConfiguration(
            enabled = enabled,
            excludedEvents = excludedEvents,
            excludedTopics = excludedTopics
        )
    }

    private fun handleConfig(config: Config) {
        observeBadgeCount()
        // The four calls run in order in one coroutine, so messages get the config only after the
        // ice, provision and badge steps return.
        trayCoroutineScope?.launch {
            RepositoryProvider.getIceRepository().initIceSubscription(config)
            RepositoryProvider.getProvisionRepository().initProvisionCall(config)
            RepositoryProvider.getBadgeRepository().initBadgeCount()
            RepositoryProvider.getMessagesRepository().setConfig(config)

            // If deInit cancelled this job meanwhile, isActive is false and the caller gets an
            // error instead of onSuccess.
            if (this.isActive) {
                completionCallback?.onSuccess(config.active)
            } else {
                completionCallback?.onError("de-init been called earlier, coroutine is not active now")
            }
        }
    }

    private fun observeBadgeCount() {
        badgeCountFlow = RepositoryProvider.getBadgeRepository().getBadgeCountSharedFlow()
        trayCoroutineScope?.launch {
            // Collecting a SharedFlow never completes normally, so this coroutine lives until
            // deInit cancels the scope's children.
            badgeCountFlow?.collect {
                completionCallback?.badgeCount(it)
            }
        }
    }

    fun deInit() {
        // Only the children are cancelled, so the scope's own job stays active and can still
        // launch.
        trayCoroutineScope?.coroutineContext?.cancelChildren()
        ServiceProviderHelper.cleanUp()
        RepositoryProvider.cleanUp()
    }
}
