/*
 * Accumulates extension JSON grouped by extension type, plus parsed widget descriptors keyed by
 * widget id and version, and answers lookups against them. Each load call appends to this
 * instance's maps and mirrors the same additions into a map supplied by the caller. resolvePath
 * reads the "routes" extension type and getWidgetDescriptor reads the parsed widgets, so both
 * return null until matching data has been loaded.
 */
package com.intuit.intuitappshelllib

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.intuit.appshellwidgetinterface.widget.json.IWidgetDescriptor
import com.intuit.appshellwidgetinterface.widget.json.WebWidgetDescriptor
import com.intuit.appshellwidgetinterface.widget.json.WidgetDescriptor

/**
 * Extension Manager is used to store the extension data from the APN.
 * This also is used to retrieve the data based on the type of extensions from the APN.
 */
class ExtensionManager {

    /**
     * Maps an extension type to every JSON object loaded for it; lists only grow, and duplicates
     * are kept.
     */
    @JvmField
    val extensionMap = mutableMapOf<String, MutableList<JsonObject>>()
    /**
     * Maps a widget id to a version-to-descriptor map; loading the same id and version again
     * replaces the earlier descriptor.
     */
    @JvmField
    val widgetMap = mutableMapOf<String, MutableMap<String, IWidgetDescriptor>>()

    companion object {
        private const val TAG = "ExtensionManager"
        private const val WIDGET_EXTENSION_NAME_CONST = "widget"
    }

    /**
     * Each pair is merged twice, once into extensionMap and once into the caller's map, and each
     * map receives its own copy of the list.
     */
    fun loadExtensions(extensions: Map<String, List<JsonObject>>, extensionMapToNotify : MutableMap<String, MutableList<JsonObject>>) {
        extensions.forEach { (k, v) ->
            mergeAPairIntoMap(k, v, extensionMap)
            mergeAPairIntoMap(k, v, extensionMapToNotify)
        }
    }

    @Throws(Exception::class)
    fun loadWidgets(widgets: Map<String, JsonObject>, extensionMapToNotify : MutableMap<String, MutableList<JsonObject>>) {
        val gson = Gson()
        val listOfWidgetsExtensions = mutableListOf<JsonObject>()
        widgets.keys.forEach { id ->
            widgets[id]?.keySet()?.forEach { version ->
                val widgetJsonElement = widgets[id]?.get(version)?.asJsonObject
                val descriptorJsonElement = widgetJsonElement!!.get("descriptor")
                // Only object descriptors are parsed; a primitive descriptor is skipped and never
                // added to the widget extension list.
                if(descriptorJsonElement.isJsonPrimitive.not() && descriptorJsonElement.isJsonObject) {
                    try {
                        val webWidgetDescriptor = gson.fromJson(descriptorJsonElement, WebWidgetDescriptor::class.java)
                        // A descriptor counts as web only when
                        // platformConfiguration.supportedWebApp is present and non-empty;
                        // otherwise the same JSON is parsed a second time as a native
                        // WidgetDescriptor.
                        val isWebDescriptor = webWidgetDescriptor.platformConfiguration?.supportedWebApp?.isNotEmpty() ?: false
                        if(isWebDescriptor) {
                            // The id and version come from the map keys and override any values
                            // read from the descriptor JSON.
                            webWidgetDescriptor.id = id
                            webWidgetDescriptor.version = version
                            storeWidgetDescriptor(webWidgetDescriptor, id, version)
                        } else {
                            val widgetDescriptor = gson.fromJson(descriptorJsonElement, WidgetDescriptor::class.java)
                            widgetDescriptor.id = id
                            widgetDescriptor.version = version
                            storeWidgetDescriptor(widgetDescriptor, id, version)
                        }
                        listOfWidgetsExtensions.add(descriptorJsonElement.asJsonObject)
                    }catch (e:Exception){
                        Logger.logError(TAG," Exception at loadWidgets "+e)
                        // Rethrowing leaves descriptors already stored in widgetMap in place, but
                        // the widget extension list is merged only after the loop, so none of this
                        // call's descriptors reach either extension map.
                        throw e
                    }
                }
            }
        }
        mergeAPairIntoMap(WIDGET_EXTENSION_NAME_CONST, listOfWidgetsExtensions, extensionMap)
        mergeAPairIntoMap(WIDGET_EXTENSION_NAME_CONST, listOfWidgetsExtensions, extensionMapToNotify)
    }

    private fun storeWidgetDescriptor(widgetDesc: IWidgetDescriptor, widgetId: String, widgetVersion: String) {
        if (widgetMap.containsKey(widgetId) && widgetMap[widgetId] != null) {
            widgetMap[widgetId]?.set(widgetVersion, widgetDesc)
        } else {
            widgetMap[widgetId] = mutableMapOf<String, IWidgetDescriptor>().apply { set(widgetVersion, widgetDesc) }
        }
    }

    fun resolvePath(pathToNavigate : String): String? {
        if(pathToNavigate.isEmpty()){
            return null
        }
        // Scans route entries in load order and returns the widget id of the first entry whose
        // "path" equals the argument exactly; for example {"path":"/home","widget":{"id":"w1"}}
        // makes "/home" resolve to "w1". Entries that lack a path or widget are skipped.
        extensionMap["routes"]?.let {
            for (routes in it) {
                if(routes.has("path") && routes.has("widget")){
                    val path = routes["path"].asString
                    val widgetName = routes.getAsJsonObject("widget")
                    if(pathToNavigate == path && widgetName.has("id")) {
                        return widgetName["id"].asString
                    }
                }
            }
        }
        return null
    }

    fun getWidgetDescriptor(widgetFqn: String) :  IWidgetDescriptor? {
        if(widgetFqn.isEmpty()){
            return null
        }
        val widgetDescFqnComponents = widgetFqn.split("@")
        val widgetId = widgetDescFqnComponents[0]
        val possiboleDescriptors = widgetMap[widgetId]
        return if (possiboleDescriptors != null ) {
            if (widgetDescFqnComponents.size == 2) possiboleDescriptors[widgetDescFqnComponents[1]] else possiboleDescriptors.values.last()
        } else {
            null
        }
    }

    private fun mergeAPairIntoMap(key: String, value: List<JsonObject>, map: MutableMap<String, MutableList<JsonObject>>) {
        if (map.containsKey(key) &&  map[key] != null) {
            map[key]?.addAll(value)
        } else {
            // Copying keeps later changes to the caller's list from reaching the stored list.
            map[key] = value.toMutableList()
        }
    }
}
