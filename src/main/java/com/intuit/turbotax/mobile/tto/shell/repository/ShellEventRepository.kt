/*
 * Tracks whether the mobile shell has reported it is ready, by turning a named shell event into a
 * Boolean state flow. A caller can first ask canHandleActionRequest whether a name is known, then
 * pass it to handleEvent, which logs it and, for the ready event, sets the flag on the
 * repository's own coroutine scope. isMobileShellReady reads the flag's current value, while the
 * flow lets observers react when it changes from false to true.
 */
package com.intuit.turbotax.mobile.tto.shell.repository

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellEventRepositoryInterface
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ShellEventRepository(
    private val scope: CoroutineScope,
    private val loggingDelegate: ILoggingDelegate
) : ShellEventRepositoryInterface {

    /**
     * Used by injection; gives a scope on Dispatchers.Default with a SupervisorJob, so one failed
     * launch does not cancel later ones.
     */
    @Inject
    constructor(
        loggingDelegate: ILoggingDelegate
    ) : this(
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        loggingDelegate
    )

    enum class Event(
        val id: String,
    ) {
        MOBILE_SHELL_READY("[TTU] MOBILE_SHELL_READY"),
    }

    private val isMobileShellReadyFlow = MutableStateFlow(false)

    override fun isMobileShellReadyFlow(): MutableStateFlow<Boolean> {
        return isMobileShellReadyFlow
    }

    override fun isMobileShellReady(): Boolean {
        return isMobileShellReadyFlow().value
    }

    /**
     * Matches only on each entry's id string, so the name must equal it exactly, prefix and case
     * included.
     */
    override fun canHandleActionRequest(eventName: String): Boolean {
        return Event.values().any { it.id == eventName }
    }

    override fun handleEvent(
        eventName: String?,
        eventData: Map<String, Any>?,
        context: Map<String, Any>?
    ) {
        // A null name returns before logging, so nothing is recorded for it.
        if (eventName == null) return

        loggingDelegate.log(LogLevelType.info, "shell_action_handled", mapOf("eventName" to eventName))
        when (Event.values().firstOrNull { it.id == eventName }) {
            Event.MOBILE_SHELL_READY -> {
                // The flag is set asynchronously, so isMobileShellReady can still return false
                // just after handleEvent returns.
                scope.launch {
                    isMobileShellReadyFlow().value = true
                }
            }
            else -> { }
        }
    }
}
