package com.intuit.appshellwidgetinterface.sandbox

import com.intuit.appshellwidgetinterface.callbacks.IWidgetCallback

/**
 * Both getWidget overloads report through IWidgetCallback rather than returning a value.
 */
abstract class AbstractWidgetDelegate : BaseDelegate<AbstractWidgetDelegate>(), IWidgetDelegate {

    /**
     * A Method to get the Widget for an FQN with consistency level(based on your app's stage) and sandboxOverride
     *
     * @param fqn is the fully-qualified name of the widget
     * @param sandboxOverride is the overridable sandbox on top of default
     * @param callback callback to populated with error or success response
     */
    abstract override fun getWidget(fqn: String, sandboxOverride: ISandbox, callback: IWidgetCallback)

    /**
     * A Method to get the Widget for an id and version.
     *
     * @param id id of the widget fetched from the widget registry
     * @param version version of the widget fetched from the widget registry
     * @param sandboxOverride is the overridable sandbox on top of default
     * @param callback callback to populated with error or success response
     */
    abstract override fun getWidget(
        id: String,
        version: String,
        sandboxOverride: ISandbox,
        callback: IWidgetCallback
    )
}
