/*
 * Routes shell action requests coming from the sandbox. Actions in PUB_SUB_ACTIONS belong to a
 * ShellActionPubSubDelegate, and every other name that matches an Action id is accepted here and
 * passed to a ShellActionDelegate. Both delegates are built in init from the same sandbox and
 * listener set. A caller such as TTMActionDelegate first calls canHandleActionRequest and calls
 * doAction only when it returns true.
 */
package com.intuit.turbotax.mobile.tto.shell

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellActionHandler
import com.intuit.turbotax.mobile.tto.shell.model.Action

class ShellActionPublisher(private val sandbox: ISandbox,
                           listeners: Set<ShellActionListener>): TTMobileShellActionHandler {
    companion object {
        /**
         * These actions are handed to the pub/sub delegate in init, so canHandleActionRequest
         * turns them away.
         */
        val PUB_SUB_ACTIONS = listOf(
                    Action.SET_NAV,
                    Action.SET_REFUND,
                    Action.SET_PRODUCT_ID,
                    Action.SET_PRODUCT,
                    Action.SET_SCREEN_INFO,
                    Action.PAGE_FULLY_RENDERED,
                    Action.PAGE_RENDERED,
                    Action.SET_SESSION_SERVER_DATA,
                    Action.TOPIC_CHANGED,
                    Action.SET_USER,
                    Action.SET_NAV_MYTT,
                    Action.SET_NAV_ITEM,
                    Action.EXTERNAL_FUEGO_PROCESS,
                    Action.MY_EXPERTS_ACTIVE_TAB_CHANGED,
                    Action.OPEN_EXTERNAL_LINK,
                    Action.OPEN_EXTERNAL_LINK_PUBSUB,
                    Action.DOWNLOAD_PDF,
                    Action.DOWNLOAD_PDF_PUBSUB,
                    Action.ADD_STATE,
                    Action.FIX_REJECT,
                    Action.BEGIN_AMEND,
                    Action.AMEND,
                    Action.FIRST_EXPERIENCE_READY,
                    Action.SHELL_SIGNOUT,
                    Action.PRINT_WEBVIEW,
                    Action.TTM_JUMP_TO_TOPIC_BY_ID,
                    Action.FS_HUB_READY)
    }

    /**
     * Nullable, but both fields are assigned in init and never cleared, so the safe calls below
     * always reach a delegate.
     */
    private var shellActionPubSubDelegate:ShellActionPubSubDelegate? = null
    private var shellActionDelegate: ShellActionDelegate? = null

    init {
        shellActionPubSubDelegate = ShellActionPubSubDelegate(sandbox, listeners, PUB_SUB_ACTIONS)
        shellActionDelegate = ShellActionDelegate(sandbox.loggingDelegate, listeners)
    }

    fun deregister() {
        // Only the pub/sub delegate is deregistered.
        shellActionPubSubDelegate?.deregister()
    }

    override fun canHandleActionRequest(actionName: String): Boolean {
        // Exact, case-sensitive match against every Action id, so an unknown name returns false
        // without being logged.
        val action: Action = Action.values().find { action -> action.id.equals(actionName) } ?: return false

        // Actions handled through pub/sub are not handled here
        if (shellActionPubSubDelegate?.isActionRegistered(action) == true) {
            return false
        }

        // Only accepted actions are logged, once per check.
        sandbox.getLoggingDelegate().log(LogLevelType.info, "shell_action", mapOf("action_id" to action.id))

        return true
    }

    override fun doAction(
            actionName: String,
            eventData: Map<String, Any>,
            context: Map<String, Any>?,
            callback: ICompletionCallback<Any>?
    ) {
        // No check is repeated here, so this depends on the caller having called
        // canHandleActionRequest first.
        shellActionDelegate?.doAction(actionName, eventData, context, callback)
    }
}
