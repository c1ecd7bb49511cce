/*
 * Tracks the single web widget currently shown and turns shell actions into widget events. Setting
 * currentWidget, whether through openWidget, closeWidget or a widget-closed action, posts Show or
 * None to widgetViewState for the UI. Done and Cancel actions that have both a payload and a
 * String widgetId in the context are acknowledged through the callback. They are then emitted on
 * webWidgetEventFlow from the repository's own scope.
 */
package com.intuit.turbotax.mobile.tto.ui.repository

import androidx.lifecycle.MutableLiveData
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.platform.web.interfaces.WebWidget
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class WebWidgetRepository (private val scope: CoroutineScope,
                           override val loggingDelegate: ILoggingDelegate) : ShellActionListener, WebWidgetRepositoryInterface{

    @Inject
    constructor(loggingDelegate: ILoggingDelegate): this(CoroutineScope(Dispatchers.Default + SupervisorJob()), loggingDelegate)

    /**
     * The setter keeps widgetViewState in step with this field; postValue delivers on the main
     * thread, so observers see the change afterwards.
     */
    override var currentWidget: WebWidget? = null
        set(value) {
            field = value
            if (value != null) {
                widgetViewState.postValue(WidgetViewState.Show(value))
            } else {
                widgetViewState.postValue(WidgetViewState.None)
            }
        }

    override val widgetViewState = MutableLiveData<WidgetViewState>(WidgetViewState.None)

    /**
     * With no replay, Done and Cancel events emitted while nobody collects are dropped.
     */
    override val webWidgetEventFlow = MutableSharedFlow<WebWidgetEvent>()

    override fun openWidget(widget: WebWidget) {
        currentWidget = widget
    }

    override fun closeWidget (widget: WebWidget?) {
        // Closing a different widget is logged and leaves the current one shown; a null argument
        // clears without logging.
        if (currentWidget != widget && widget != null) {
            loggingDelegate.log(
                LogLevelType.error,
                "shell_widget_closed",
                mapOf("errorMessage" to "Trying to close a widget (${widget.id}) that's not currently open (${currentWidget?.id})")
            )
        } else {
            // Reached when the argument matches the current widget, or when it is null.
            currentWidget = null
        }
    }

    override fun onAction(action: Action, payloadString: String?, callback: ICompletionCallback<Any>?, context: Map<String, Any?>?) {
        when (action) {
            Action.DYNAMIC_WIDGET_CLOSED -> {
                // Clears the current widget without checking which widget reported closing.
                currentWidget = null
                callback?.onSuccess(null)
            }
            Action.DONE -> {
                // Both a payload and a String widgetId are required; if either is missing, nothing
                // is emitted and the callback is never called.
                payloadString?.let {
                    getWidgetId(context)?.let { widgetId ->
                        callback?.onSuccess(null)
                        scope.launch {
                            webWidgetEventFlow.emit(WebWidgetEvent.Done(widgetId, payloadString))
                        }
                    }
                }
            }
            Action.CANCEL -> {
                payloadString?.let {
                    getWidgetId(context)?.let { widgetId ->
                        callback?.onSuccess(null)
                        scope.launch {
                            webWidgetEventFlow.emit(WebWidgetEvent.Cancel(widgetId, payloadString))
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Returns context["widgetId"] only when it is a String, so a null context, a missing key or a
     * value such as the Int 5 all give null.
     */
    private fun getWidgetId (context: Map<String, Any?>?): String? {
        context?.let {
            return context["widgetId"] as? String
        } ?: return null
    }

}
