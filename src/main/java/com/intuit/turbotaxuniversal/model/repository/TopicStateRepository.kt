/*
 * Tracks the current and previous Topic as two state flows, filled from the shell topic
 * repository's state and reset to null when clear-and-start-over completes. Both flows are also
 * handed, with the auth repository, to a ClearOnLogoutStrategy. The injected constructor builds
 * its own Default-dispatcher scope with a SupervisorJob. The primary constructor accepts any
 * scope, and both collectors started in init run there. setTopic writes the current topic
 * directly, so a later shell emission with a non-null activeTopic overwrites it.
 */
package com.intuit.turbotaxuniversal.model.repository

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellTopicRepositoryInterface
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverRepositoryInterface
import com.intuit.turbotaxuniversal.model.Topic
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateSetterRepositoryInterface

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class TopicStateRepository(
    shellTopicRepository: ShellTopicRepositoryInterface,
    clearAndStartOverRepository: ClearAndStartOverRepositoryInterface,
    authRepository: AuthRepositoryInterface,
    scope: CoroutineScope,
    loggingDelegate: ILoggingDelegate
) : TopicStateRepositoryInterface, TopicStateSetterRepositoryInterface{

    /**
     * SupervisorJob keeps a failure in one launched collector from cancelling the other collectors
     * or the strategy's work in the same scope.
     */
    @Inject constructor(
        shellTopicRepository: ShellTopicRepositoryInterface,
        clearAndStartOverRepository: ClearAndStartOverRepositoryInterface,
        authRepository: AuthRepositoryInterface,
        loggingDelegate: ILoggingDelegate
    ) : this(
        shellTopicRepository = shellTopicRepository,
        clearAndStartOverRepository = clearAndStartOverRepository,
        authRepository = authRepository,
        scope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
        loggingDelegate = loggingDelegate
    )

    override val topicFlow = MutableStateFlow<Topic?>(null)
    override val previousTopicFlow = MutableStateFlow<Topic?>(null)
    /**
     * Declared after both flows because property initializers run in order, so the list must see
     * them already created.
     */
    override val strategy: ClearOnLogoutStrategy<Topic?> = ClearOnLogoutStrategy(
        authStateRepository = authRepository,
        stateFlowList = listOf(topicFlow, previousTopicFlow),
        loggingDelegate = loggingDelegate,
        scope = scope
    )
    override val topic: Topic?
        get() = topicFlow.value
    override val previousTopic: Topic?
        get() = previousTopicFlow.value

    /**
     * Only the current topic can be set here; previousTopicFlow changes only through the shell
     * collector or a reset.
     */
    override fun setTopic(topic: Topic) {
        topicFlow.value = topic
    }

    /**
     * A null state, or a null activeTopic or prevTopic, leaves that flow unchanged rather than
     * clearing it. For example, activeTopic "abc" with no matching identifier becomes
     * Topic.Unknown("abc").
     */
    init {
        // Known identifiers map to their Topic.Id, anything else becomes Topic.Unknown
        shellTopicRepository.stateFlow
            .onEach { data ->
                data?.activeTopic?.let { activeTopic ->
                    topicFlow.value =
                        Topic.Id.values().find { it.identifier == activeTopic } ?: Topic.Unknown(activeTopic)
                }
                data?.prevTopic?.let { prevTopic ->
                    previousTopicFlow.value =
                        Topic.Id.values().find { it.identifier == prevTopic } ?: Topic.Unknown(prevTopic)
                }
            }
            .launchIn(scope)

        // Every other event value is ignored, so only COMPLETED resets the topics.
        clearAndStartOverRepository.eventFlow
            .onEach { event ->
                if (event == ClearAndStartOverRepositoryInterface.Event.COMPLETED) {
                    topicFlow.value = null
                    previousTopicFlow.value = null
                }
            }
            .launchIn(scope)
    }
}
