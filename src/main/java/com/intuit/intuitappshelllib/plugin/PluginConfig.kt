/*
 * Holds one plugin's id, its extensions and widgets as Gson JSON objects, and its extended
 * properties.
 */
package com.intuit.intuitappshelllib.plugin

import com.google.gson.JsonObject

class PluginConfig {
    var id: String? = null

    val extensions: MutableMap<String, MutableList<JsonObject>> = mutableMapOf()

    val widgets: MutableMap<String, JsonObject> = mutableMapOf()

    var extendedProperties: ExtendedProperties? = null
        /**
         * The setter is private and this class never calls it, so other code can only read the
         * value.
         */
        private set
}
