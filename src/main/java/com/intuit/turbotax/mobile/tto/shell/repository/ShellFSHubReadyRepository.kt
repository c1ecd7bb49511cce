/*
 * Records, as a Boolean on stateFlow, that the FS_HUB_READY shell action has arrived. onAction is
 * overridden to skip payload handling: when the action matches, it calls onData with a literal
 * string, and onData ignores that string and sets the flag to true. The payload, the context and
 * any other action are not used here. A ClearOnLogoutStrategy shares the same stateFlow and scope
 * with the auth repository.
 */
package com.intuit.turbotax.mobile.tto.shell.repository

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellFSHubReadyRepositoryInterface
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
class ShellFSHubReadyRepository(
    deserializer: ShellActionDeserializer,
    authRepository: AuthRepositoryInterface,
    override val loggingDelegate: ILoggingDelegate,
    scope: CoroutineScope
) : DefaultDataRepository<String, Boolean>(
    deserializer,
    String::class.java,
    loggingDelegate,
    Action.FS_HUB_READY
), ShellFSHubReadyRepositoryInterface {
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

    override fun onAction(
        action: Action,
        payloadString: String?,
        callback: ICompletionCallback<Any>?,
        context: Map<String, Any?>?
    ) {
        // this.action is the FS_HUB_READY value given to the base class, so any other action is
        // dropped without calling the callback.
        if (action == this.action) {
            // payloadString is never deserialized, so a missing or malformed payload still marks
            // the hub ready.
            onData("true", callback)
        }
    }

    /**
     * The data argument is never read; every call sets true, so repeated ready actions leave the
     * state unchanged.
     */
    override fun onData(data: String, callback: ICompletionCallback<*>?) {
        stateFlow.value = true
        callback?.onSuccess(null)
    }
}
