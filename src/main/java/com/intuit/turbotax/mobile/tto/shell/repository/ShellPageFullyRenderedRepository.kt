package com.intuit.turbotax.mobile.tto.shell.repository

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageFullyRenderedRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.base.DefaultDataRepository
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.mobile.tto.shell.model.PageFullyLoadedEventData
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Singleton repository for PAGE_FULLY_RENDERED events. Both type arguments are
 * PageFullyLoadedEventData, so the event is stored as it is and not reduced to one field. Hilt
 * uses the secondary constructor, which creates its own scope on the Default dispatcher.
 */
@Singleton
class ShellPageFullyRenderedRepository(
    deserializer: ShellActionDeserializer,
    authRepository: AuthRepositoryInterface,
    override val loggingDelegate: ILoggingDelegate,
    scope: CoroutineScope,
) : DefaultDataRepository<PageFullyLoadedEventData, PageFullyLoadedEventData>(
    deserializer = deserializer,
    clazz = PageFullyLoadedEventData::class.java,
    loggingDelegate = loggingDelegate,
    action = Action.PAGE_FULLY_RENDERED,
), ShellPageFullyRenderedRepositoryInterface {
    /***
     * @Inject constructor for Hilt injection.
     *
     * Injects the following dependencies:
     * @param deserializer The [ShellActionDeserializer] used to parse incoming [ShellAction]
     * instances received from the shell layer.
     * @param authRepository The [AuthRepositoryInterface] used to check if the user is authenticated.
     * @param loggingDelegate The [ILoggingDelegate] used for logging interactions and errors
     * in the data flow.
     *
     * Note: The [scope] parameter (a [CoroutineScope] used for launching coroutines) is not injected by Hilt.
     * It is instead created by default within this constructor.
     */
    @Inject
    constructor(
        deserializer: ShellActionDeserializer,
        authRepository: AuthRepositoryInterface,
        loggingDelegate: ILoggingDelegate
    ) : this(
        deserializer,
        authRepository,
        loggingDelegate,
        CoroutineScope(Dispatchers.Default + SupervisorJob()), // Default scope for injection
    )

    /**
     * Clearing on logout works on the same stateFlow that onData sets, and it runs in the scope
     * given to this instance.
     */
    override val strategy =
        ClearOnLogoutStrategy(authRepository, stateFlow, scope, loggingDelegate)

    /**
     * Each event replaces the previous value with no merging. The callback is optional and gets a
     * null success result once the value has been stored.
     */
    override fun onData(data: PageFullyLoadedEventData, callback: ICompletionCallback<*>?) {
        stateFlow.value = data
        callback?.onSuccess(null)
    }
}
