/*
 * Hands out per-topic flow managers and external-action handlers by delegating to injected
 * providers, and publishes player state and masking status as flows. Each emission runs in a
 * coroutine launched on the class's own scope, so callers return before the value is published and
 * never suspend. The injected constructor builds that scope on the default dispatcher with a
 * supervisor job, so one failed emission does not cancel the others. The primary constructor
 * accepts any scope instead.
 */
package com.intuit.turbotax.platform.player.repository

import com.intuit.player.jvm.core.managed.AsyncIterator
import com.intuit.player.jvm.core.player.state.CompletedState
import com.intuit.player.plugins.externalAction.ExternalActionHandler
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.player.model.PlayerState
import com.intuit.turbotax.platform.player.provider.ExternalActionHandlerProviderInterface
import com.intuit.turbotax.platform.player.provider.FlowManagerProviderInterface

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class PlayerRepository(
    private val scope: CoroutineScope,
    private val flowManagerProvider: FlowManagerProviderInterface,
    private val externalActionHandlerProvider: ExternalActionHandlerProviderInterface
) : PlayerRepositoryInterface, PlayerTopicStatusEmitterInterface, PiiMaskingStatusEmitterInterface {

    // Let's use default dispatcher to stay off the main thread
    @Inject
    constructor(
        playerHandlerProvider: FlowManagerProviderInterface,
        externalActionHandlerProvider: ExternalActionHandlerProviderInterface
    ) : this(
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        playerHandlerProvider,
        externalActionHandlerProvider
    )

    /**
     * Has no replay and no buffer, so a state emitted while nothing collects is dropped, and a
     * late collector sees only later states.
     */
    override val playerTopicStatus: MutableSharedFlow<PlayerState> =
        MutableSharedFlow()

    /**
     * Starts disabled. As a StateFlow it keeps only the latest value and skips a value equal to
     * the current one, so two enableMasking calls in a row notify collectors once.
     */
    override val privateDataMaskingEnabledStateFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    /**
     * No caching here: each call goes straight to the provider.
     */
    override fun getFlowManagerForTopic(topic: PlayerTopic): AsyncIterator<String, CompletedState> {
        return this.flowManagerProvider.getFlowManagerForTopic(topic)
    }

    override fun getExternalActionHandlerForTopic(topic: PlayerTopic): ExternalActionHandler {
        return this.externalActionHandlerProvider.getExternalActionHandlerForTopic(topic)
    }

    override fun emitPlayerState(playerState: PlayerState) {
        // Emit suspends until every current collector has taken the value, so it runs in the scope
        // rather than in the caller. Launches on the multi-threaded default dispatcher can finish
        // out of call order.
        scope.launch {
            playerTopicStatus.emit(playerState)
        }

    }

    override fun enableMasking() {
        scope.launch {
            privateDataMaskingEnabledStateFlow.emit(true)
        }
    }

    override fun disableMasking() {
        scope.launch {
            privateDataMaskingEnabledStateFlow.emit(false)
        }
    }
}
