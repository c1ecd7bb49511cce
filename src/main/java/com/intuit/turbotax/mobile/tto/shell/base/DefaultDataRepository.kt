package com.intuit.turbotax.mobile.tto.shell.base

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.platform.common.repository.StateRepositoryInterface
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * DefaultDataRepository is repository of information being sent from TTO to the Shell
 * that can be used across the Shell
 */
abstract class DefaultDataRepository<S : Any, T>(
    deserializer: ShellActionDeserializer,
    clazz: Class<S>,
    override val loggingDelegate: ILoggingDelegate,
    override val action: Action
) : ShellDataRepository<S>(deserializer, loggingDelegate, clazz),
    StateRepositoryInterface<T?> {
    /**
     * Starts as null until a subclass publishes a value, so collectors must treat null as "no data
     * received yet".
     */
    override val stateFlow = MutableStateFlow<T?>(null)
    /**
     * Reads the current flow value directly, so it always matches what stateFlow holds at that
     * moment.
     */
    override val state: T?
        get() = stateFlow.value
}
