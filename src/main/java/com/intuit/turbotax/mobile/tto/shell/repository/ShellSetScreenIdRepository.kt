/*
 * Holds the latest SetScreenId received for the SET_SCREEN_ID action in a state flow and
 * acknowledges each delivery through its optional callback. DefaultDataRepository is given the
 * deserializer, the target class and the action, and hands decoded values to onData. strategy ties
 * the same state flow to the auth repository and coroutine scope.
 */
package com.intuit.turbotax.mobile.tto.shell.repository

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSetScreenIdRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.base.DefaultDataRepository
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.mobile.tto.shell.model.SetScreenId
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Singleton
internal class ShellSetScreenIdRepository(
    deserializer: ShellActionDeserializer,
    authRepository: AuthRepositoryInterface,
    scope: CoroutineScope,
    loggingDelegate: ILoggingDelegate
) : DefaultDataRepository<SetScreenId, SetScreenId>(
    deserializer, SetScreenId::class.java, loggingDelegate, Action.SET_SCREEN_ID
),
    ShellSetScreenIdRepositoryInterface {
    /**
     * Used by injection; it creates its own scope on Dispatchers.Default with a SupervisorJob, so
     * one failing child coroutine does not cancel the scope or its other children.
     */
    @Inject constructor(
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

    override fun onData(data: SetScreenId, callback: ICompletionCallback<*>?) {
        // The value is stored before the callback fires, so code reacting to onSuccess reads the
        // new state.
        stateFlow.value = data
        callback?.onSuccess(null)
    }
}
