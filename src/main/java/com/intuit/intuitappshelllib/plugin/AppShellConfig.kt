/*
 * Holds the navigation root, app name and plugin configurations, all nullable.
 */
package com.intuit.intuitappshelllib.plugin

internal class AppShellConfig {
    var navigationRoot: String? = null

    var appName: String? = null

    var pluginsConfig: ArrayList<PluginConfig>? = null
}
