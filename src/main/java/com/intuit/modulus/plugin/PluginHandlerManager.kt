package com.intuit.modulus.plugin

import com.intuit.modulus.extension.getTypeArgument

/**
 * A manager which maps the plugin type handled by each [PluginHandler] to the handler
 * instance. The manager provides facilities to add and get handlers.
 */
class PluginHandlerManager {

  // Keyed by the handler's plugin type argument.
  private val types: MutableMap<Class<*>, PluginHandler<*>> = mutableMapOf()

  /**
   * Handlers already registered are skipped by identity of the value. A different handler for the
   * same plugin type replaces the earlier one.
   */
  fun addPluginHandlers(pluginHandlers: List<PluginHandler<*>>) {
    for (handler in pluginHandlers) {
      if (!types.containsValue(handler)) {
        types[handler.getTypeArgument()] = handler
      }
    }
  }

  /**
   * Throws IllegalStateException when no handler is bound. The match is on the exact class only,
   * so a subclass of the plugin type does not match.
   */
  fun getPluginHandler(plugin: Class<*>): PluginHandler<*> {
    return (types.entries.find { it.key == plugin }?.value
      ?: error("No PluginHandler bound for handling $plugin"))
  }
}
