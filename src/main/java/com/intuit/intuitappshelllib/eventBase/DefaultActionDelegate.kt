/*
 * Carries out widget action requests. Only "navigate" is acted on: a url is read from the event
 * data and opened with a view intent started from the app context. Every other action name is
 * logged and reported back as a success. A missing url, or an exception while starting the
 * activity, goes back through the callback as an ActionError carrying the widget action error
 * code.
 */
package com.intuit.intuitappshelllib.eventBase

import android.content.Intent
import android.net.Uri
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.AbstractActionDelegate
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.config.ConfigManager

internal class DefaultActionDelegate : AbstractActionDelegate() {
    /**
     * The domain and code have defaults, so each failure site supplies only the message.
     */
    private class ActionError(
        errorDomain: String = "com.intuit.appshell.widget",
        errorCode: Int = AppShellErrorCodes.WidgetErrorCode.ActionError.value,
        message: String
    ) : AppShellError(errorDomain, errorCode, message)

    /**
     * Each value here is compared with the raw action string in doAction.
     */
    enum class Action(val value: String) {
        NAVIGATE("navigate")
    }

    companion object {
        private const val TAG = "DefaultActionDelegate"
    }

    /**
     * Executes the given action; unsupported actions are reported as successful.
     *
     * @param action the action to perform
     * @param eventData a map containing the data for the action
     * @param context the caller's context data
     * @param callback a callback to notify the caller
     */
    override fun doAction(action: String, eventData: Map<String, Any?>, context: Map<String, Any?>, callback: ICompletionCallback<*>) {
        Logger.logDebug(TAG, "Executing action: $action")
        when(action) {
            Action.NAVIGATE.value -> {
                // The cast is nullable, so a missing key or a null value gives null. A non-String
                // value makes the cast throw ClassCastException instead of yielding null.
                val stringUri = eventData["url"] as String?

                if (stringUri == null) {
                    callback.onFailure(ActionError(
                        message = "No url provided with 'navigate' action"
                    ))
                    return
                }

                val uri = Uri.parse(stringUri)
                try {
                    // FLAG_ACTIVITY_NEW_TASK is required because the intent is started from an
                    // application context rather than from an activity.
                    val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // If appContext is null, the safe call skips the launch and the callback below
                    // still reports success.
                    ConfigManager.appContext?.startActivity(intent)
                    callback.onSuccess(null)
                } catch (error: Exception) {
                    callback.onFailure(ActionError(
                        message = "Unable to launch Intent for uri '$uri': $error"
                    ))
                }
            }
            else -> {
                // Unsupported actions are not treated as errors; the caller sees onSuccess with
                // null.
                Logger.logDebug(TAG, "Action: $action, is not supported")
                callback.onSuccess(null)
            }
        }
    }
}
