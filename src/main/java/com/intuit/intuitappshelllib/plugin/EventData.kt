/*
 * Carries a nullable list of plugin configurations as event data.
 */
package com.intuit.intuitappshelllib.plugin

internal data class EventData(val pluginsConfig: List<PluginConfig>?)
