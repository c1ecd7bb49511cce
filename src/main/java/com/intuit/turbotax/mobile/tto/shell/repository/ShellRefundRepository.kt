package com.intuit.turbotax.mobile.tto.shell.repository

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellRefundRepositoryInterface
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
 * Singleton repository for SET_REFUND events. Here scope comes before loggingDelegate in the
 * primary constructor, unlike some sibling repositories, so the secondary constructor passes them
 * in that order. The base arguments after clazz are positional.
 */
@Singleton
class ShellRefundRepository(
    deserializer: ShellActionDeserializer,
    authRepository: AuthRepositoryInterface,
    scope : CoroutineScope,
    override val loggingDelegate: ILoggingDelegate,
) : DefaultDataRepository<RefundEventData, List<RefundData>>(
    deserializer,
    clazz = RefundEventData::class.java,
    loggingDelegate,
    Action.SET_REFUND
), ShellRefundRepositoryInterface {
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
        CoroutineScope(Dispatchers.Default + SupervisorJob()), // Default scope for injection
        loggingDelegate,
    )

    /**
     * Clears the stored refund list on logout through the same stateFlow, running in this
     * instance's scope.
     */
    override val strategy =
        ClearOnLogoutStrategy(authRepository, stateFlow, scope, loggingDelegate)

    /**
     * The refund list from the payload replaces the whole previous list, and nothing is appended.
     * The callback gets success with a null result.
     */
    override fun onData(data: RefundEventData, callback: ICompletionCallback<*>?) {
        stateFlow.value = data.payload.refundData
        callback?.onSuccess(null)
    }
}
