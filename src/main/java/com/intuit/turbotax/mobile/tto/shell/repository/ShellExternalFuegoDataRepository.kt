/*
 * Holds the most recent ExternalFuegoData received through the shell's EXTERNAL_FUEGO_PROCESS
 * action. The base class is given the deserializer, the ExternalFuegoProcess class and that
 * action, and onData receives an ExternalFuegoProcess and publishes its data field on stateFlow.
 * The same stateFlow and scope are handed, with the auth repository, to a ClearOnLogoutStrategy.
 */
package com.intuit.turbotax.mobile.tto.shell.repository

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ExternalFuegoData
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellExternalFuegoDataRepositoryInterface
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

@Singleton
class ShellExternalFuegoDataRepository(
    deserializer: ShellActionDeserializer,
    authRepository: AuthRepositoryInterface,
    scope: CoroutineScope,
    override val loggingDelegate: ILoggingDelegate
) : DefaultDataRepository<ExternalFuegoProcess, ExternalFuegoData>(
    deserializer,
    ExternalFuegoProcess::class.java,
    loggingDelegate,
    Action.EXTERNAL_FUEGO_PROCESS
), ShellExternalFuegoDataRepositoryInterface {

    /**
     * Used by injection; supplies a scope on Dispatchers.Default with a SupervisorJob, so a
     * failure in one child coroutine does not cancel the others.
     */
    @Inject
    constructor(
        deserializer: ShellActionDeserializer,
        authRepository: AuthRepositoryInterface,
        loggingDelegate: ILoggingDelegate
    ) : this(
        deserializer,
        authRepository,
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        loggingDelegate
    )

    /**
     * Shares stateFlow with onData, so the value onData writes is the one this strategy works on.
     */
    override val strategy = ClearOnLogoutStrategy(authRepository, stateFlow, scope, loggingDelegate)

    /**
     * Replaces any earlier value rather than merging, and only then tells the callback, when
     * given, of success with a null result.
     */
    override fun onData(data: ExternalFuegoProcess, callback: ICompletionCallback<*>?) {
        stateFlow.value = data.data
        callback?.onSuccess(null)
    }
}
