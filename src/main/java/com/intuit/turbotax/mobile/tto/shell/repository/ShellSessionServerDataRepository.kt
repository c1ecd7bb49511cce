package com.intuit.turbotax.mobile.tto.shell.repository

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSessionServerDataRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.base.DefaultDataRepository
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.mobile.tto.shell.model.SessionServerData
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Singleton repository for SET_SESSION_SERVER_DATA events. As in the refund repository, scope
 * comes before loggingDelegate, and the secondary constructor must keep that order.
 */
@Singleton
class ShellSessionServerDataRepository(
    deserializer: ShellActionDeserializer,
    authRepository: AuthRepositoryInterface,
    scope: CoroutineScope,
    override val loggingDelegate: ILoggingDelegate,
) : DefaultDataRepository<SessionServerData, SessionServerData>(
    deserializer = deserializer,
    clazz = SessionServerData::class.java,
    loggingDelegate,
    action = Action.SET_SESSION_SERVER_DATA,
), ShellSessionServerDataRepositoryInterface {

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
        loggingDelegate: ILoggingDelegate,
    ) : this(
        deserializer,
        authRepository,
        CoroutineScope(Dispatchers.Default + SupervisorJob()), // Default scope for injection
        loggingDelegate,
    )

    /**
     * The session server data is cleared on logout through the shared stateFlow, using the scope
     * given to this instance.
     */
    override val strategy =
        ClearOnLogoutStrategy(authRepository, stateFlow, scope, loggingDelegate)

    /**
     * The parsed SessionServerData is stored unchanged, and each event replaces the last one. The
     * callback gets success with a null result.
     */
    override fun onData(data: SessionServerData, callback: ICompletionCallback<*>?) {
        stateFlow.value = data
        callback?.onSuccess(null)
    }
}
