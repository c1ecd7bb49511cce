// Stands in for the in-house player library (com.intuit.player.jvm.core.bridge.runtime). The
// real library runs the core player in a JavaScript engine; this replacement has no script
// engine: its runtime is a scope of named values that plugins add to and read from, and the flow
// itself is run by the Kotlin player in com.intuit.player.jvm.core.player.
package com.intuit.player.jvm.core.bridge.runtime

import com.intuit.player.jvm.core.bridge.MapNode
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.Promise
import com.intuit.player.jvm.core.bridge.serialization.format.RuntimeFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** The scope that plugins add values to; it is itself a [Node] of those values. */
interface Runtime<Value> : Node {
    override val format: RuntimeFormat<Value>

    /** Scope for work started on behalf of the runtime; cancelled on [release]. */
    val scope: CoroutineScope

    /** Adds (or replaces) a named value in the runtime scope. */
    fun add(name: String, value: Any?)

    /**
     * Evaluates a script. Without a script engine, a script is kept as loaded and nothing of it
     * runs; the result is the value of a bare name in scope, if the script is one, otherwise null.
     */
    fun execute(script: String): Any?

    /** A promise settled by [block] through its resolve and reject callbacks. */
    fun Promise(block: ((Any?) -> Unit, (Throwable) -> Unit) -> Unit): Promise

    fun release()
}

/** The runtime of one player. */
class PlayerRuntime(module: SerializersModule = EmptySerializersModule()) : Runtime<Any?> {
    private val scopeValues = LinkedHashMap<String, Any?>()
    private val node by lazy { MapNode(scopeValues, this) }
    private var released = false

    /** Scripts that were loaded, in order. */
    val scripts = mutableListOf<String>()

    override val format: RuntimeFormat<Any?> = RuntimeFormat<Any?>(module).also { it.runtime = this }

    override val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun add(name: String, value: Any?) {
        scopeValues[name] = value
    }

    override fun execute(script: String): Any? {
        scripts += script
        return script.trim().takeIf { scopeValues.containsKey(it) }?.let { node[it] }
    }

    override fun Promise(block: ((Any?) -> Unit, (Throwable) -> Unit) -> Unit): Promise =
        Promise(this).also { promise -> block(promise::resolve, promise::reject) }

    override fun release() {
        released = true
        scope.cancel()
    }

    override val isReleased: Boolean get() = released

    override val entries get() = node.entries
    override val keys get() = node.keys
    override val values get() = node.values
    override val size get() = scopeValues.size
    override fun isEmpty() = scopeValues.isEmpty()
    override fun containsKey(key: String) = scopeValues.containsKey(key)
    override fun containsValue(value: Any?) = node.containsValue(value)
    override fun get(key: String) = node[key]
    override fun getString(key: String) = node.getString(key)
    override fun getInt(key: String) = node.getInt(key)
    override fun getLong(key: String) = node.getLong(key)
    override fun getDouble(key: String) = node.getDouble(key)
    override fun getBoolean(key: String) = node.getBoolean(key)
    override fun getObject(key: String) = node.getObject(key)
    override fun getList(key: String) = node.getList(key)
    override fun <R> getInvokable(key: String) = node.getInvokable<R>(key)
    override fun <T> getSerializable(key: String, deserializer: kotlinx.serialization.DeserializationStrategy<T>) =
        node.getSerializable(key, deserializer)
    override fun <T> deserialize(deserializer: kotlinx.serialization.DeserializationStrategy<T>) = node.deserialize(deserializer)
    override val runtime: Runtime<*> get() = this
}
