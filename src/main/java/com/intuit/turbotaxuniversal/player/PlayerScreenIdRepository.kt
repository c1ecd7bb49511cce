/*
 * Keeps the id of the player view most recently broadcast on the local pub-sub "PlayerAction"
 * channel and exposes it as nullable state backed by a StateFlow. That flow is handed to a
 * ClearOnLogoutStrategy along with the auth repository, scope and logger. The state getter just
 * reads the flow's current value.
 */
package com.intuit.turbotaxuniversal.player

import com.intuit.appshellwidgetinterface.sandbox.ILocalPubSubDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy
import com.intuit.turbotax.platform.common.repository.StateRepositoryStrategy
import com.intuit.turbotax.platform.player.model.PlayerAction
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class PlayerScreenIdRepository(
    private val localPubSubDelegate: ILocalPubSubDelegate,
    val authRepository: AuthRepositoryInterface,
    scope: CoroutineScope,
    loggingDelegate: ILoggingDelegate
) : PlayerScreenIdRepositoryInterface {

    /**
     * Used for injection. It supplies a Default-dispatcher scope with a SupervisorJob, so one
     * failed child coroutine does not cancel the others.
     */
    @Inject
    constructor(
        localPubSubDelegate: ILocalPubSubDelegate,
        authRepository: AuthRepositoryInterface,
        loggingDelegate: ILoggingDelegate
    ) : this(
        localPubSubDelegate,
        authRepository,
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        loggingDelegate
    )

    override val stateFlow = MutableStateFlow<String?>(null)
    override val strategy: StateRepositoryStrategy<String?> = ClearOnLogoutStrategy(
        authStateRepository = authRepository,
        stateFlow = stateFlow,
        scope = scope,
        loggingDelegate = loggingDelegate
    )

    init {
        localPubSubDelegate.subscribe("PlayerAction") {
            // A message that is not a BroadcastViewInfo, or that has no view info, sets the state
            // to null instead of keeping the previous id.
            val viewId = (it as? PlayerAction.BroadcastViewInfo)?.viewInfo?.viewId
            stateFlow.value = viewId
        }
    }

    override val state: String?
        get() = stateFlow.value
}
