/*
 * Keeps the latest screen info in a state flow, unwrapping each ScreenInfo received for
 * SET_SCREEN_INFO into the ScreenInfoObj it carries. The two type arguments of
 * DefaultDataRepository differ here: ScreenInfo is the decoded type handed to onData, and
 * ScreenInfoObj is the type the state flow holds.
 */
package com.intuit.turbotax.mobile.tto.shell.repository

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSetScreenInfoRepositoryInterface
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
internal class ShellSetScreenInfoRepository(
    deserializer: ShellActionDeserializer,
    authRepository: AuthRepositoryInterface,
    override val loggingDelegate: ILoggingDelegate,
    scope: CoroutineScope
) : DefaultDataRepository<ScreenInfo, ScreenInfoObj>(
    deserializer, ScreenInfo::class.java, loggingDelegate, Action.SET_SCREEN_INFO
),
    ShellSetScreenInfoRepositoryInterface {
    /**
     * Injection entry point; the primary constructor lets a caller supply its own scope, while
     * this one builds a Default-dispatcher scope backed by a SupervisorJob.
     */
    @Inject constructor(
        deserializer: ShellActionDeserializer,
        authRepository: AuthRepositoryInterface,
        loggingDelegate: ILoggingDelegate
    ) :
        this(
            deserializer,
            authRepository,
            loggingDelegate,
            CoroutineScope(Dispatchers.Default + SupervisorJob())
        )

    override val strategy = ClearOnLogoutStrategy(authRepository, stateFlow, scope, loggingDelegate)

    override fun onData(data: ScreenInfo, callback: ICompletionCallback<*>?) {
        // Only payload.obj is kept and the wrapper is discarded; it is set before onSuccess so
        // listeners see it.
        stateFlow.value = data.payload.obj
        callback?.onSuccess(null)
    }
}
