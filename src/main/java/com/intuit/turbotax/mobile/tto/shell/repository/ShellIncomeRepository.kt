/*
 * Keeps the latest income sent by the shell's SET_INCOME action as an Int on stateFlow. The base
 * class is given the IncomeData class and that action; onData receives an IncomeData, stores its
 * income field and reports success to the callback if one was passed. A ClearOnLogoutStrategy
 * wraps the same stateFlow with the auth repository and scope.
 */
package com.intuit.turbotax.mobile.tto.shell.repository

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellIncomeRepositoryInterface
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
class ShellIncomeRepository(
    deserializer: ShellActionDeserializer,
    authRepository: AuthRepositoryInterface,
    scope: CoroutineScope,
    loggingDelegate: ILoggingDelegate
) : DefaultDataRepository<IncomeData, Int>(
    deserializer,
    IncomeData::class.java,
    loggingDelegate,
    Action.SET_INCOME
), ShellIncomeRepositoryInterface {

    /**
     * Lets injection build the repository with its own scope on the Default dispatcher and a
     * SupervisorJob.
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

    override val strategy = ClearOnLogoutStrategy(authRepository, stateFlow, scope, loggingDelegate)

    override fun onData(data: IncomeData, callback: ICompletionCallback<*>?) {
        // Each call overwrites the previous income; an equal value in a row does not notify
        // StateFlow collectors again.
        stateFlow.value = data.income
        callback?.onSuccess(null)
    }
}
