/*
 * Turns session events from the shell bridge into a stream of sign-out or SRS-preview signals.
 * onAction deserializes the payload of a session event action, or takes the first argument of a
 * bridged one, and passes it to handleSessionEvent. handleSessionEvent maps the error component or
 * the sign-out url to a SessionEventType. triggerSessionEvent emits that type on the shared flow
 * from a coroutine in the given scope, so collectors of handleSessionEvent receive it
 * asynchronously. A missing or unparsable payload, an empty bridged argument list or a null
 * callback is logged, not thrown.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.platform.config.feature.interfaces.MyTtConfigInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.model.SessionEvent
import com.intuit.turbotaxuniversal.appshell.sessionmanager.model.SessionEventBridgedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * SessionEventRepository handles Session events: SIGN_OUT and SRS_PREVIEW
 * Listens to events via onAction from the shell bridge
 */

class SessionEventRepository(private val deserializer: ShellActionDeserializer,
                             private val myTttConfig: MyTtConfigInterface,
                             private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
                             override val loggingDelegate: ILoggingDelegate
                             ) : ShellActionListener {
    /**
     * Has no replay and no extra buffer, so emit suspends until every current subscriber takes the
     * value, and an event emitted while no one collects is lost.
     */
    private val _handleSessionEvent: MutableSharedFlow<SessionEventType> = MutableSharedFlow<SessionEventType>()

    val handleSessionEvent: SharedFlow<SessionEventType> = _handleSessionEvent

    enum class SessionEventType { SIGN_OUT, SRS_PREVIEW }

    /**
     * Actions other than the two session ids fall through the when and are ignored.
     */
    override fun onAction(action: Action, payloadString: String?, callback: ICompletionCallback<Any>?, context: Map<String, Any?>?) {
        when (action.id) {
            Action.SESSION_EVENT.id -> {
                if (payloadString != null) {
                    val sessionEvent: SessionEvent? = deserializer.fromJson(payloadString, SessionEvent::class.java)
                    if (sessionEvent != null) {
                        handleSessionEvent(sessionEvent)
                        // With a null callback the event has still been handled, but no result can
                        // be reported, so an info entry is logged.
                        callback?.onSuccess(null) ?: logPayloadRequired(action, payloadString)
                    } else logPayloadRequired(action, payloadString)
                } else logPayloadRequired(action, payloadString)
            }
            Action.SESSION_EVENT_BRIDGED_ACTION.id -> {
                if (payloadString != null) {
                    val sessionEventBridgedEvent: SessionEventBridgedEvent? = deserializer.fromJson(payloadString, SessionEventBridgedEvent::class.java)
                    // Only args[0] is used; any further arguments are ignored.
                    if (sessionEventBridgedEvent != null && sessionEventBridgedEvent.args.isNotEmpty()) {
                        handleSessionEvent(sessionEventBridgedEvent.args[0])
                        callback?.onSuccess(null) ?: logPayloadRequired(action, payloadString)
                    } else logPayloadRequired(action, payloadString)
                } else logPayloadRequired(action, payloadString)
            }
        }

    }

    private fun handleSessionEvent(sessionEvent: SessionEvent) {
        val sessionData = sessionEvent.sessionEvt.data
        val sessionErrorComponent = sessionData.component
        val sessionCheckUrl = sessionData.url
        // Branches are checked in order and at most one fires; e.g. component "CPP" signs out even
        // if the url also matches, and an event matching no branch emits nothing.
        when {
            sessionErrorComponent.isNotEmpty() && sessionErrorComponent == "CPP" -> {
                triggerSessionEvent(SessionEventType.SIGN_OUT)
            }
            sessionErrorComponent.isNotEmpty() && sessionErrorComponent == "TaxSessionServiceError" -> {
                triggerSessionEvent(SessionEventType.SRS_PREVIEW)
            }
            // Matches when the configured page url followed by /sign-out appears anywhere in the
            // url.
            sessionCheckUrl.isNotEmpty() && sessionCheckUrl.contains(myTttConfig.pageUrl + "/sign-out") -> {
                triggerSessionEvent(SessionEventType.SRS_PREVIEW)
            }
        }
    }

    private fun triggerSessionEvent(eventType: SessionEventType) {
        // Launching keeps onAction from suspending while emit waits for subscribers; in the
        // default scope the SupervisorJob keeps one failed emit from cancelling later ones.
        scope.launch {
            _handleSessionEvent.emit(eventType)
        }
    }

    private fun logPayloadRequired(action: Action, payloadString: String?) {
        loggingDelegate.log(LogLevelType.info, LOG_EVENT_SHELL_PAYLOAD, mapOf("actionId" to action.id, "payload" to payloadString))
    }

    companion object {
        private const val LOG_EVENT_SHELL_PAYLOAD = "shell_event_payload"
    }
}
