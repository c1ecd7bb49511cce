/*
 * Keeps the most recent TopicChangedData delivered for the TOPIC_CHANGED action in a state flow,
 * replacing the previous value on every delivery and reporting completion through an optional
 * callback. The state flow comes from DefaultDataRepository, which decodes incoming actions with
 * the deserializer and calls onData. strategy binds that same flow to the auth repository and the
 * scope.
 */
package com.intuit.turbotax.mobile.tto.shell.repository

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellTopicRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.base.DefaultDataRepository
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.mobile.tto.shell.model.TopicChangedData
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Singleton
class ShellTopicRepository(
    deserializer: ShellActionDeserializer,
    authRepository: AuthRepositoryInterface,
    override val loggingDelegate: ILoggingDelegate,
    scope: CoroutineScope
) : DefaultDataRepository<TopicChangedData, TopicChangedData>(
    deserializer, TopicChangedData::class.java, loggingDelegate, Action.TOPIC_CHANGED
),
    ShellTopicRepositoryInterface {
    /**
     * Injection entry point that creates a scope on Dispatchers.Default with a SupervisorJob, so
     * one failing child coroutine does not cancel the others.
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

    override fun onData(data: TopicChangedData, callback: ICompletionCallback<*>?) {
        // Set before onSuccess so anything triggered by completion reads this topic.
        stateFlow.value = data
        callback?.onSuccess(null)
    }
}
