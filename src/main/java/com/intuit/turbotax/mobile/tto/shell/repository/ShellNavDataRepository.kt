/*
 * Stores the current navigation object sent by the shell's SET_NAV action. The base class is given
 * the NavDataPayload class and that action; onData unwraps the payload's obj, a PayloadNavObject,
 * onto stateFlow and then signals success to the callback when one is supplied. Readers can apply
 * the isInReview and isInFNF extensions to that object to test its current tab. A
 * ClearOnLogoutStrategy shares stateFlow and the scope with the auth repository.
 */
package com.intuit.turbotax.mobile.tto.shell.repository

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellNavDataRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.base.DefaultDataRepository
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.model.PayloadNavObject
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Singleton
class ShellNavDataRepository(
    deserializer: ShellActionDeserializer,
    authRepository: AuthRepositoryInterface,
    override val loggingDelegate: ILoggingDelegate,
    scope: CoroutineScope
) : DefaultDataRepository<NavDataPayload, PayloadNavObject>(
    deserializer,
    NavDataPayload::class.java,
    loggingDelegate,
    Action.SET_NAV
), ShellNavDataRepositoryInterface {

    /**
     * Used by injection; creates a scope on Dispatchers.Default with a SupervisorJob.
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
        CoroutineScope(Dispatchers.Default + SupervisorJob())
    )

    override val strategy = ClearOnLogoutStrategy(authRepository, stateFlow, scope, loggingDelegate)

    override fun onData(data: NavDataPayload, callback: ICompletionCallback<*>?) {
        // Only payload.obj is kept, so nothing else in NavDataPayload reaches stateFlow.
        stateFlow.value = data.payload.obj
        callback?.onSuccess(null)
    }
}
