// Stands in for the in-house player library (com.intuit.player.jvm.core.plugins): the kinds of
// plugins a player applies, written from the callers in this tree.
package com.intuit.player.jvm.core.plugins

import com.intuit.player.jvm.core.bridge.MapNode
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.NodeWrapper
import com.intuit.player.jvm.core.bridge.runtime.Runtime
import com.intuit.player.jvm.core.player.Player

/** Anything a player can be given as a plugin. */
interface Plugin

/** Applied to the player once, before any flow starts. */
interface PlayerPlugin : Plugin {
    fun apply(player: Player)
}

/** Applied to the runtime of the player. */
interface RuntimePlugin : Plugin {
    fun apply(runtime: Runtime<*>)
}

/** Receives the player's log messages. */
interface LoggerPlugin : Plugin {
    fun trace(vararg args: Any)
    fun debug(vararg args: Any)
    fun info(vararg args: Any)
    fun warn(vararg args: Any)
    fun error(vararg args: Any)
}

/** A plugin that lives in the runtime as an object ([instance]). */
interface JSPluginWrapper : RuntimePlugin, NodeWrapper {
    val instance: Node

    override val node: Node get() = instance
}

/**
 * A runtime plugin loaded from a script. Without a script engine the script is only loaded into
 * the runtime (see [Runtime.execute]); the plugin's object is an empty object of the runtime that
 * other code can add functions to.
 */
open class JSScriptPluginWrapper(
    val name: String,
    val sourcePath: String? = null,
) : JSPluginWrapper {
    /** The text of the script at [sourcePath] on the class path, empty when there is none. */
    open val script: String by lazy {
        sourcePath?.let { path -> javaClass.classLoader?.getResourceAsStream(path)?.bufferedReader()?.use { it.readText() } } ?: ""
    }

    override lateinit var instance: Node

    override fun apply(runtime: Runtime<*>) {
        runtime.execute(script)
        instance = buildInstance(runtime, name)
    }

    /** The object [constructor] names in the runtime, or a new empty one added under [name]. */
    protected fun buildInstance(runtime: Runtime<*>, constructor: String): Node =
        (runtime.execute(constructor) as? Node) ?: MapNode(LinkedHashMap(), runtime).also { runtime.add(name, it) }
}

class PlayerPluginException(val pluginName: String, message: String? = null, cause: Throwable? = null) :
    Exception("[$pluginName] $message", cause)

/** The first plugin of type [T], or null. */
inline fun <reified T : Plugin> Player.findPlugin(): T? = plugins.filterIsInstance<T>().firstOrNull()

/** Logs that the plugin [pluginName] was expected but is not registered. */
fun Player.warnPluginNotFound(pluginName: String): Nothing? {
    logger.warn("$pluginName not found. Make sure the plugin is registered with the player.")
    return null
}

/** Logs that a plugin of type [T] was expected but is not registered. */
inline fun <reified T : Plugin> Player.warnPluginNotFound(): T? = warnPluginNotFound(T::class.java.simpleName)
