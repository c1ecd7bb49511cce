/*
 * Registers plugin configs by id and has ExtensionManager load each plugin's extensions and
 * widgets into one shared listener map, which is returned to the caller. It also serves widget
 * specs by looking up descriptors that those registrations loaded, so getWidgetSpecs finds a
 * widget only after its plugin is registered.
 */
package com.intuit.intuitappshelllib

import com.google.gson.JsonObject
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.intuitappshelllib.plugin.PluginConfig
import com.intuit.intuitappshelllib.widget.IWidgetSpecService
import com.intuit.intuitappshelllib.widget.listeners.IWidgetSpecServiceCallback

open class PluginManager : IWidgetSpecService {
    @JvmField
    val pluginMap = mutableMapOf<String, PluginConfig>()
    val extensionManager = ExtensionManager()

    @Throws(Exception::class)
    fun registerPlugins(pluginsConfig: List<PluginConfig>): Map<String, List<JsonObject>> {
        // One map is shared across all plugins in the call, so listener entries from every plugin
        // accumulate together.
        val masterListenerMap = mutableMapOf<String, MutableList<JsonObject>>()
        for (pluginConfig in pluginsConfig) {
            pluginConfig.id?.let {
                // The plugin is stored before its extensions load, so a loading failure leaves it
                // in pluginMap.
                pluginMap[it] = pluginConfig
                try {
                    extensionManager.loadExtensions(pluginConfig.extensions, masterListenerMap)
                    extensionManager.loadWidgets(pluginConfig.widgets, masterListenerMap)
                } catch (e: Exception) {
                    throw e
                }
            } ?: throw IllegalArgumentException("No 'id' specified for plugin configuration")
        }
        return masterListenerMap
    }

    @Throws(Exception::class)
    protected fun registerPlugin(pluginConfig: PluginConfig): Map<String, List<JsonObject>> {
        return registerPlugins(listOf(pluginConfig))
    }

    override fun getWidgetSpecs(widgetFqn: String, callback: IWidgetSpecServiceCallback) {
        // A null descriptor is reported as a DescriptorNotFound error through the callback rather
        // than thrown.
        val widgetDescriptor = extensionManager.getWidgetDescriptor(widgetFqn)
        if (widgetDescriptor != null) {
            callback.onSuccess(widgetDescriptor)
        } else {
            callback.onFailure(
                AppShellError(
                    "com.intuit.appshell.widget", 
                    AppShellErrorCodes.WidgetErrorCode.DescriptorNotFound.value, 
                    "Unable to find widget: $widgetFqn"))
        }
    }
}
