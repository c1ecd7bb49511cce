// Stands in for the in-house player library (com.intuit.player.jvm.core.bridge): the object model
// that the player hands to plugins and assets, written from the callers in this tree. A Node is a
// read-only view of one object of the running flow (its content, data or state).
package com.intuit.player.jvm.core.bridge

import com.intuit.player.jvm.core.bridge.runtime.Runtime
import com.intuit.player.jvm.core.bridge.serialization.format.RuntimeFormat
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.serializer

/** One object of the running flow. Nested objects come back as [Node]s, lists as lists. */
interface Node : Map<String, Any?> {
    val runtime: Runtime<*>

    val format: RuntimeFormat<*> get() = runtime.format

    fun getString(key: String): String?
    fun getInt(key: String): Int?
    fun getLong(key: String): Long?
    fun getDouble(key: String): Double?
    fun getBoolean(key: String): Boolean?
    fun getObject(key: String): Node?
    fun getList(key: String): List<*>?
    fun <R> getInvokable(key: String): Invokable<R>?
    fun <R> getInvokable(key: String, deserializationStrategy: DeserializationStrategy<R>): Invokable<R>? {
        val function = getInvokable<Any?>(key) ?: return null
        return Invokable { args -> format.decodeFromRuntimeValue(deserializationStrategy, function(*args)) }
    }
    fun <R> getFunction(key: String): Invokable<R>? = getInvokable(key)
    fun <T> getSerializable(key: String, deserializer: DeserializationStrategy<T>): T?
    fun <T> deserialize(deserializer: DeserializationStrategy<T>): T
    val isReleased: Boolean get() = false
}

/** Something that is backed by a [Node]. */
interface NodeWrapper {
    val node: Node
}

/** A function of the running flow; called with any arguments, it returns [R]. */
fun interface Invokable<R> {
    operator fun invoke(vararg args: Any?): R
}

/** The value under [key] as JSON (JsonNull when absent). */
fun Node.getJson(key: String): JsonElement = RuntimeFormat.toJson(get(key)) ?: JsonNull

/** The function under [key], its result decoded with the serializer of [R]. */
inline fun <reified R> Node.getInvokable(key: String): Invokable<R>? =
    getInvokable(key, format.serializersModule.serializer<R>())

/**
 * A [Node] over a plain map of values (strings, numbers, booleans, maps, lists and functions).
 * Reading a nested map wraps it in a MapNode of the same runtime.
 */
open class MapNode(
    val map: Map<String, Any?>,
    override val runtime: Runtime<*>,
) : Node, AbstractMap<String, Any?>() {

    override val entries: Set<Map.Entry<String, Any?>>
        get() = map.entries.map { java.util.AbstractMap.SimpleImmutableEntry(it.key, wrap(it.value)) }.toSet()

    override fun containsKey(key: String): Boolean = map.containsKey(key)

    override fun get(key: String): Any? = wrap(map[key])

    private fun wrap(value: Any?): Any? = runtime.format.wrap(value)

    override fun getString(key: String): String? = when (val value = map[key]) {
        is String -> value
        null -> null
        is Number, is Boolean -> value.toString()
        else -> null
    }

    override fun getInt(key: String): Int? = (map[key] as? Number)?.toInt() ?: (map[key] as? String)?.toIntOrNull()

    override fun getLong(key: String): Long? = (map[key] as? Number)?.toLong() ?: (map[key] as? String)?.toLongOrNull()

    override fun getDouble(key: String): Double? = (map[key] as? Number)?.toDouble() ?: (map[key] as? String)?.toDoubleOrNull()

    override fun getBoolean(key: String): Boolean? = when (val value = map[key]) {
        is Boolean -> value
        is String -> value.toBooleanStrictOrNull()
        else -> null
    }

    override fun getObject(key: String): Node? = get(key) as? Node

    override fun getList(key: String): List<*>? = get(key) as? List<*>

    @Suppress("UNCHECKED_CAST")
    override fun <R> getInvokable(key: String): Invokable<R>? = runtime.format.asInvokable(map[key]) as Invokable<R>?

    override fun <T> getSerializable(key: String, deserializer: DeserializationStrategy<T>): T? =
        map[key]?.let { runtime.format.decodeFromRuntimeValue(deserializer, it) }

    override fun <T> deserialize(deserializer: DeserializationStrategy<T>): T =
        runtime.format.decodeFromRuntimeValue(deserializer, map)

    override fun toString(): String = RuntimeFormat.toJson(map).toString()
}
