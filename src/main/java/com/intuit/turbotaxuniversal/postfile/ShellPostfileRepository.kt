/*
 * Turns Shell actions into Postfile events that other code can collect from the postfile flow.
 * onAction maps both the plain and bridged Postfile and Sharey action ids to an Event. It passes
 * that Event, with the caller's completion callback, to triggerActionEvent. triggerActionEvent
 * emits on the repository's own coroutine scope, so onAction returns without waiting for
 * collectors.
 */
package com.intuit.turbotaxuniversal.postfile

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener
import com.intuit.turbotax.mobile.tto.shell.model.Action
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * A repository that acts as an action listener for the Shell to register Postfile events internally.
 */
class ShellPostfileRepository(
    override val loggingDelegate: ILoggingDelegate,
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
) : ShellActionListener {

    enum class Event {
        SHAREY,
        TURBO_POST_FILE
    }

    data class Postfile(
        val event: Event,
        val callback: ICompletionCallback<Any>?
    )

    /**
     * Created with no replay and no buffer. emit therefore waits until every current collector has
     * taken the value, and an event emitted while nobody is collecting is lost.
     */
    private val _postfile = MutableSharedFlow<Postfile>()
    val postfile = _postfile as SharedFlow<Postfile>

    override fun onAction(
        action: Action,
        payloadString: String?,
        callback: ICompletionCallback<Any>?,
        context: Map<String, Any?>?
    ) {
        /**
         * Any other action id falls through, emits nothing and leaves the callback untouched.
         */
        when (action.id) {
            Action.TURBO_POSTFILE.id,
            Action.TURBO_POSTFILE_BRIDGED_ACTION.id -> {
                triggerActionEvent(Event.TURBO_POST_FILE, callback)
            }
            Action.SHAREY.id,
            Action.SHAREY_BRIDGED_ACTION.id -> {
                triggerActionEvent(Event.SHAREY, callback)
            }
        }
    }

    private fun triggerActionEvent(event: Event, callback: ICompletionCallback<Any>?) {
        // Launching keeps the suspending emit off the caller's thread. With the default
        // SupervisorJob, one failed launch does not cancel the scope for later events.
        coroutineScope.launch {
            _postfile.emit(Postfile(event, callback))
        }
    }
}
