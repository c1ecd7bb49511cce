/*
 * Creates widgets from descriptors and fetches descriptors by fully qualified name. createWidget
 * goes through createWidgetFromSpec, which reads the supported platforms and the widget type and
 * hands the descriptor to the web or the native factory. That factory's result comes back through
 * an inner callback, which wraps a non-null widget in a WidgetProxy and turns a null one into an
 * error. Every failure reaches the caller through onFailure. fetchWidgetConfig asks the plugin
 * manager of the shared AppShell instance for the descriptor and passes its result on unchanged.
 */
package com.intuit.intuitappshelllib.widget

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.IWidgetCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.widget.IWidget
import com.intuit.appshellwidgetinterface.widget.json.IWidgetDescriptor
import com.intuit.appshellwidgetinterface.widget.json.SupportedPlatform
import com.intuit.appshellwidgetinterface.widget.json.WebWidgetDescriptor
import com.intuit.appshellwidgetinterface.widget.json.WidgetDescriptor
import com.intuit.appshellwidgetinterface.widget.json.WidgetType
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.hydration.WebSessionManager
import com.intuit.intuitappshelllib.widget.factories.NativeWidgetFactory
import com.intuit.intuitappshelllib.widget.factories.WebWidgetFactory
import com.intuit.intuitappshelllib.widget.listeners.IWidgetSpecServiceCallback

/**
 * Widget factory used to create widgets for specified Descriptors.
 */
class WidgetFactory {

    private val TAG = "WidgetFactory"

    fun createWidget(widgetConfig: IWidgetDescriptor, pWebSessionManager: WebSessionManager, sandbox: ISandbox, widgetCallback: IWidgetCallback) {
        // The caller's callback is wrapped, so a successful creation is never handed over as the
        // raw widget.
        createWidgetFromSpec(widgetConfig, pWebSessionManager, sandbox, object : IWidgetCallback {
            override fun onSuccess(widget: IWidget?) {
                if (null != widget) {
                    widgetCallback.onSuccess(WidgetProxy(widget))
                } else {
                    // A success that carries a null widget is reported as a failure with the
                    // generic Error code.
                    widgetCallback.onFailure(AppShellError("com.intuit.appshell.widget",
                            AppShellErrorCodes.WidgetErrorCode.Error.value,
                            "Unable to create widget from widget descriptor"))
                }
            }

            override fun onFailure(errorObject: AppShellError) {
                widgetCallback.onFailure(errorObject)
            }
        })
    }

    /* Hook to request the widget spec from the plugin manager */
    fun fetchWidgetConfig(widgetFqn: String, completionCallback: IWidgetSpecServiceCallback) {
        // Depends on AppShell.getInstance() and its plugin manager being available when this is
        // called.
        AppShell.getInstance().pluginManager
                .getWidgetSpecs(widgetFqn, object : IWidgetSpecServiceCallback {
                    override fun onSuccess(descriptor: IWidgetDescriptor) {
                        completionCallback.onSuccess(descriptor)
                    }

                    override fun onFailure(errorObject: AppShellError) {
                        completionCallback.onFailure(errorObject)
                    }
                })
    }

    /**
     * Create the correct type of widget from widget descriptor, using widget factories.
     */
    private fun createWidgetFromSpec(widgetDescriptor: IWidgetDescriptor, pWebSessionManager: WebSessionManager, sandbox: ISandbox, widgetCallback: IWidgetCallback) {
        // These are the defaults: an empty platform list and NATIVE. A descriptor that is neither
        // WidgetDescriptor nor WebWidgetDescriptor keeps the empty list, so it always ends in the
        // "Unsupported platform" error.
        var supportedPlatforms: List<SupportedPlatform> = ArrayList()
        var widgetType: WidgetType? = WidgetType.NATIVE
        if (widgetDescriptor is WidgetDescriptor) {
            supportedPlatforms = widgetDescriptor.supportedPlatforms
            widgetType = widgetDescriptor.widgetType
        } else if (widgetDescriptor is WebWidgetDescriptor) {
            supportedPlatforms = widgetDescriptor.supportedPlatforms
            widgetType = widgetDescriptor.widgetType
        }
        // ANDROID must be listed. For example, a list that lacks ANDROID produces an
        // UnsupportedConfiguration error before the widget type is looked at.
        if (supportedPlatforms.contains(SupportedPlatform.ANDROID)) {
            when (widgetType) {
                WidgetType.WEB -> WebWidgetFactory.createWidgetFromSpec(widgetDescriptor, pWebSessionManager, sandbox, widgetCallback)
                // The native factory takes the concrete WidgetDescriptor, so the descriptor is
                // cast before it is passed on.
                WidgetType.NATIVE -> NativeWidgetFactory.createWidgetFromSpec(widgetDescriptor as WidgetDescriptor, sandbox, widgetCallback)
                else -> handleUnsupportedAppShellError("Unsupported widgetType: $widgetType", widgetCallback)
            }
        } else {
            handleUnsupportedAppShellError("Unsupported platform: $supportedPlatforms", widgetCallback)
        }
    }

    private fun handleUnsupportedAppShellError(message: String, widgetCallback: IWidgetCallback) {
        val e = AppShellError("com.intuit.appshell.widget",
                AppShellErrorCodes.WidgetErrorCode.UnsupportedConfiguration.value,
                message)
        // The callback is told about the failure before the error is logged.
        widgetCallback.onFailure(e)
        Logger.logError(TAG, e.toString())
    }
}
