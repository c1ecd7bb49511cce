/*
 * Routes widget events from the shell by name. Account settings, full service and my docs are
 * forwarded to UnifiedShellData as action events with no data and no callback. Done and cancel go
 * to every injected ShellActionListener as Action.DONE or Action.CANCEL, carrying the string
 * stored under the payload's "eventData" key. Every non-null event name is logged before it is
 * routed, whether or not it matches.
 */
package com.intuit.turbotaxuniversal.appshell.unified.delegate

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellWidgetEventHandler
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import javax.inject.Inject

class ShellWidgetEventDelegate @Inject constructor(
    private val listeners: Set<@JvmSuppressWildcards ShellActionListener>,
    private val unifiedShellData: UnifiedShellData,
    private val loggingDelegate: ILoggingDelegate
) : TTMobileShellWidgetEventHandler {

    override fun handleEvent(eventName: String?, eventData: Map<String, Any>?, context: Map<String, Any?>?) {
        // A null name returns before logging, so nothing is recorded for it.
        eventName ?: return
        loggingDelegate.log(LogLevelType.info, "shell_widget", mapOf("event" to eventName))

        // Names that match no Event are logged but otherwise ignored.
        when (Event.values().firstOrNull { it.id == eventName }) {
            Event.ACCOUNT_SETTINGS -> unifiedShellData.triggerOnActionEvent(UnifiedShellData.EVENT_OPEN_ACCOUNT_SETTINGS, null, null)
            Event.LAUNCH_FULL_SERVICE -> unifiedShellData.triggerOnActionEvent(UnifiedShellData.EVENT_LAUNCH_FULL_SERVICE, null, null)
            Event.LAUNCH_MY_DOCS -> unifiedShellData.triggerOnActionEvent(UnifiedShellData.EVENT_LAUNCH_MY_DOCS, null, null)
            Event.DONE -> onWidgetEventDone(eventData, context)
            Event.CANCEL -> onWidgetEventCancel(eventData, context)
            else -> { // Do nothing
            }
        }
    }

    private fun onWidgetEventDone(payloadMap: Map<String, Any>?, context: Map<String, Any?>?) {
        val eventData = getPayloadString(payloadMap)
        // If "eventData" is missing or is not a String, no listener is told, so the done event is
        // dropped.
        eventData?.let {
            listeners.forEach { listener -> listener.onAction(Action.DONE, it, null, context) }
        }
    }

    private fun onWidgetEventCancel(payloadMap: Map<String, Any>?, context: Map<String, Any?>?) {
        val eventData = getPayloadString(payloadMap)
        eventData?.let {
            listeners.forEach { listener -> listener.onAction(Action.CANCEL, it, null, context) }
        }
    }

    private fun getPayloadString(payloadMap: Map<String, Any>?): String? {
        return payloadMap?.let {
            // The safe cast turns a non-String value into null instead of throwing.
            it["eventData"] as? String
        }
    }

    /**
     * Matching is case-sensitive, so "done" is accepted but "DONE" is not.
     */
    override fun canHandleActionRequest(eventName: String): Boolean {
        return Event.values().any { it.id == eventName }
    }

    /**
     * The done and cancel ids are lowercase and must match the names the shell sends exactly.
     */
    enum class Event(val id: String) {
        ACCOUNT_SETTINGS("ACCOUNT_SETTINGS"),
        LAUNCH_FULL_SERVICE("LAUNCH_FULL_SERVICE"),
        LAUNCH_MY_DOCS("LAUNCH_MY_DOCS"),
        DONE("done"),
        CANCEL("cancel")
    }
}
