package com.intuit.turbotax.mobile.tto.shell.repository

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageRenderedRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.base.DefaultDataRepository
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Singleton repository for PAGE_RENDERED events. The payload is deserialized as
 * PageRenderedEventData, but the stored type is String, because only the page id is kept.
 */
@Singleton
class ShellPageRenderedRepository(
    deserializer: ShellActionDeserializer,
    authRepository: AuthRepositoryInterface,
    override val loggingDelegate: ILoggingDelegate,
    scope: CoroutineScope,
) : DefaultDataRepository<PageRenderedEventData, String>(
    deserializer = deserializer,
    clazz = PageRenderedEventData::class.java,
    loggingDelegate = loggingDelegate,
    action = Action.PAGE_RENDERED,
), ShellPageRenderedRepositoryInterface {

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
     * Clears the stored page id through the same stateFlow when the user logs out, running in this
     * instance's scope.
     */
    override val strategy =
        ClearOnLogoutStrategy(authRepository, stateFlow, scope, loggingDelegate)

    /**
     * Only data.data.id is kept, so the rest of the event is dropped. Two events with the same id
     * leave the same value in the flow.
     */
    override fun onData(data: PageRenderedEventData, callback: ICompletionCallback<*>?) {
        stateFlow.value = data.data.id
        callback?.onSuccess(null)
    }
}
