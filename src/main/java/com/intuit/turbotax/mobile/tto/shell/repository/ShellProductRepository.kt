package com.intuit.turbotax.mobile.tto.shell.repository

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.base.DefaultDataRepository
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.mobile.tto.shell.model.ProductData
import com.intuit.turbotax.mobile.tto.shell.model.ProductDataObject
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Singleton repository for SET_PRODUCT events. It parses ProductData but stores the inner
 * ProductDataObject. Some base constructor arguments are positional, so their order must match the
 * parameter order of DefaultDataRepository.
 */
@Singleton
class ShellProductRepository(
    deserializer: ShellActionDeserializer,
    authRepository: AuthRepositoryInterface,
    override val loggingDelegate: ILoggingDelegate,
    scope: CoroutineScope,
) : DefaultDataRepository<ProductData, ProductDataObject>(
    deserializer,
    clazz = ProductData::class.java,
    loggingDelegate,
    action = Action.SET_PRODUCT
), ShellProductRepositoryInterface {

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
     * Logout clears the stored ProductDataObject through the same stateFlow, running in this
     * instance's scope.
     */
    override val strategy =
        ClearOnLogoutStrategy(authRepository, stateFlow, scope, loggingDelegate)

    /**
     * Only payload.obj is kept, and the outer ProductData wrapper is dropped before the value is
     * published.
     */
    override fun onData(data: ProductData, callback: ICompletionCallback<*>?) {
        stateFlow.value = data.payload.obj
        callback?.onSuccess(null)
    }
}
