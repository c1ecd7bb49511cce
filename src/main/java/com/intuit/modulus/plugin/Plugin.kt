package com.intuit.modulus.plugin

/**
 * Base interface for all plugins. Each plugin type is bound to the
 * [PluginHandler] that handles it.
 */
interface Plugin
