/*
 * Single-method interface supplying the plugin list, usable as a Kotlin lambda.
 */
package com.intuit.triton.player

import com.intuit.player.jvm.core.plugins.Plugin

internal fun interface IPluginProvider {
    fun providePlugins(): List<Plugin>
}
