package com.intuit.turbotax.mobile.tto.shell.repository

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellNavItemDataRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.base.DefaultDataRepository
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.model.NavItemData
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Singleton repository that holds the latest nav item data sent by the shell with the SET_NAV_ITEM
 * action. The primary constructor takes an explicit scope so callers can supply their own, while
 * Hilt uses the secondary constructor and gets a new scope.
 */
@Singleton
class ShellNavItemDataRepository(
    deserializer: ShellActionDeserializer,
    authRepository: AuthRepositoryInterface,
    override val loggingDelegate: ILoggingDelegate,
    scope: CoroutineScope,
) : DefaultDataRepository<NavItemData, NavItemData>(
    deserializer = deserializer,
    clazz = NavItemData::class.java,
    loggingDelegate = loggingDelegate,
    action = Action.SET_NAV_ITEM,
), ShellNavItemDataRepositoryInterface {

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
     * The logout strategy is built from the same stateFlow this class writes to, so the value it
     * clears is the one set in onData.
     */
    override val strategy =
        ClearOnLogoutStrategy(authRepository, stateFlow, scope, loggingDelegate)

    /**
     * The whole incoming object is stored as it arrives. A later event replaces the earlier value,
     * and the callback is answered with success and a null result.
     */
    override fun onData(data: NavItemData, callback: ICompletionCallback<*>?) {
        stateFlow.value = data
        callback?.onSuccess(null)
    }
}
