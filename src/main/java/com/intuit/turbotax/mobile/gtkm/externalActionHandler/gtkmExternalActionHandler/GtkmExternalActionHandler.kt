/*
 * Routes Player external states to a keyed set of child handlers and merges their request streams
 * into one flow. On construction it starts, in a child job of the given scope, one collector per
 * registered handler that re-emits that handler's PlayerRequest values on this object's
 * sharedFlow. onExternalState resolves a key from the state's ref, or from the widget name for
 * loadWidget states, and delegates to the matching handler. With no key, or no handler willing to
 * take it, it moves the flow on with "Next" and logs only in the second case.
 */
package com.intuit.turbotax.mobile.gtkm.externalActionHandler.gtkmExternalActionHandler

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.flow.state.NavigationFlowExternalState
import com.intuit.player.jvm.core.player.state.ControllerState
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.PlayerRequest
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.TTMobileExternalStateHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class GtkmExternalActionHandler(
    coroutineScope: CoroutineScope,
    initialHandlers: Map<String, TTMobileExternalStateHandler>,
    private val loggingDelegate: ILoggingDelegate
) : TTMobileExternalStateHandler {
    /**
     * The new Job is a child of the caller's Job, so cancelling the caller's scope also stops the
     * forwarding collectors, while cancelling this job leaves the caller's scope running.
     */
    private val gtkmScope: CoroutineScope = coroutineScope + Job(coroutineScope.coroutineContext[Job])

    private val handlers: MutableMap<String, TTMobileExternalStateHandler> =
        initialHandlers.toMutableMap()

    /**
     * With no replay or buffer, an emit here waits for current collectors, and a request arriving
     * while nobody collects this flow is dropped.
     */
    override val sharedFlow: MutableSharedFlow<PlayerRequest> = MutableSharedFlow<PlayerRequest>()

    private val _playerRequestFlow = MutableSharedFlow<PlayerRequest>()
    val playerRequestFlow: SharedFlow<PlayerRequest> = _playerRequestFlow

    init {
        // Forward every request emitted by the registered handlers through this handler's flow
        gtkmScope.launch {
            // Reads the handler map once, when the coroutine starts. Handlers whose sharedFlow is
            // null get no collector. Each other handler gets its own child coroutine, so one
            // endless collect does not block the rest.
            handlers.values.map { handler ->
                handler.sharedFlow?.also { flow ->
                    launch {
                        flow.collect { request ->
                            sharedFlow.emit(request)
                        }
                    }
                }
            }
        }
    }

    /**
     * Answers by key only; the child's own canHandleExternalAction is checked later in
     * onExternalState.
     */
    override fun canHandleExternalAction(identifier: String): Boolean {
        return handlers.keys.contains(identifier)
    }

    fun removeHandler(identifier: String) {
        handlers.remove(identifier)
    }

    override fun onExternalState(
        state: NavigationFlowExternalState,
        options: ControllerState,
        transition: (event: String) -> Unit
    ) {
        val identifier = getIdentifier(state)

        // A missing ref or a missing loadWidget name yields an empty key, which advances the flow
        // without logging.
        if (identifier.isEmpty()) {
            transition("Next")
            return
        }

        // Example: a loadWidget state whose param name is loadPmecData goes to the handler stored
        // under that key, if that handler accepts the key. A key with no entry, or one its handler
        // rejects, logs and transitions with Next.
        handlers[identifier]?.takeIf { it.canHandleExternalAction(identifier) }?.let { handler ->
            handler.onExternalState(state, options, transition)
        } ?: run {
            loggingDelegate.log(
                LogLevelType.info,
                LOG_ACTION_HANDLER_TRANSITION,
                mapOf(LOG_KEY_TRANSITION to "Next")
            )
            transition("Next")
        }
    }

    // For "loadWidget" states the handler is identified by the widget name in the param node
    private fun getIdentifier(state: NavigationFlowExternalState): String {
        // An absent or non-string ref counts as empty.
        val refIdentifier = state["ref"] as? String ?: ""

        if (refIdentifier == "loadWidget") {
            // Falls back to an empty key when param is absent, is not a Node, or has no string
            // name.
            return (state["param"] as? Node)?.let { param ->
                param["name"] as? String
            } ?: ""
        }
        return refIdentifier
    }

    companion object {
        const val LOG_ACTION_HANDLER_TRANSITION = "action_handler_transition"
        const val LOG_KEY_TRANSITION = "transition"
        /**
         * Same key that LoadPmecDataActionHandler writes its result under in local data.
         */
        const val KEY_DATA_WIDGET_RETURN_DATA = "_widgetReturnData"
    }
}
