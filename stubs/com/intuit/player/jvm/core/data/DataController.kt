// Stands in for the in-house player library (com.intuit.player.jvm.core.data): the data model
// of the running flow, read and written by binding ("a.b.0.c").
package com.intuit.player.jvm.core.data

import com.intuit.player.jvm.core.bridge.hooks.SyncHook1
import com.intuit.player.jvm.core.bridge.runtime.Runtime

/** Data of one flow. Changes made through [set] are reported to the [onUpdate] hook. */
class DataController(initial: Map<String, Any?>?, private val runtime: Runtime<*>) {
    private val model: MutableMap<String, Any?> = deepCopy(initial ?: emptyMap<String, Any?>()) as MutableMap<String, Any?>

    /** Called with the bindings that changed. */
    val onUpdate = SyncHook1<List<String>>()

    /** The whole data model. */
    fun get(): Map<String, Any?> = runtime.format.wrap(model) as Map<String, Any?>

    /** The value at [binding], null when any part of the path is missing. */
    fun get(binding: String): Any? = runtime.format.wrap(read(model, split(binding)))

    /** Sets the value at one binding, making the objects on the way. */
    fun set(binding: String, value: Any?) = set(mapOf(binding to value))

    /**
     * Sets each entry: keys are bindings; a map value is merged into the object already there,
     * so setting {"local": {"a": 1}} keeps the other keys of "local".
     */
    fun set(transaction: Map<String, Any?>) {
        val changed = mutableListOf<String>()
        synchronized(model) {
            transaction.forEach { (binding, value) -> merge(split(binding), deepCopy(value), changed, binding) }
        }
        if (changed.isNotEmpty()) onUpdate.call(changed)
    }

    /** The data model as plain values (a copy). */
    fun snapshot(): Map<String, Any?> = synchronized(model) { deepCopy(model) as Map<String, Any?> }

    private fun merge(path: List<String>, value: Any?, changed: MutableList<String>, binding: String) {
        val existing = read(model, path)
        if (value is Map<*, *> && existing is MutableMap<*, *>) {
            value.forEach { (k, v) -> merge(path + k.toString(), v, changed, "$binding.$k") }
            return
        }
        if (existing != value) {
            write(model, path, value)
            changed += binding
        }
    }

    companion object {
        fun split(binding: String): List<String> =
            binding.removePrefix("{{").removeSuffix("}}").split('.', '[', ']').filter { it.isNotBlank() }.map { it.trim() }

        @Suppress("UNCHECKED_CAST")
        fun read(root: Any?, path: List<String>): Any? = path.fold(root) { node, key ->
            when (node) {
                is Map<*, *> -> node[key]
                is List<*> -> key.toIntOrNull()?.let { node.getOrNull(it) }
                else -> return null
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun write(root: MutableMap<String, Any?>, path: List<String>, value: Any?) {
            var node: Any? = root
            path.forEachIndexed { i, key ->
                val last = i == path.lastIndex
                val nextIsIndex = !last && path[i + 1].toIntOrNull() != null
                when (node) {
                    is MutableMap<*, *> -> {
                        val map = node as MutableMap<String, Any?>
                        if (last) map[key] = value
                        else node = map[key].takeIf { it is MutableMap<*, *> || it is MutableList<*> }
                            ?: (if (nextIsIndex) ArrayList<Any?>() else LinkedHashMap<String, Any?>()).also { map[key] = it }
                    }
                    is MutableList<*> -> {
                        val list = node as MutableList<Any?>
                        val index = key.toIntOrNull() ?: throw IllegalArgumentException("$key is no index")
                        while (list.size <= index) list.add(null)
                        if (last) list[index] = value
                        else node = list[index].takeIf { it is MutableMap<*, *> || it is MutableList<*> }
                            ?: (if (nextIsIndex) ArrayList<Any?>() else LinkedHashMap<String, Any?>()).also { list[index] = it }
                    }
                    else -> throw IllegalArgumentException("cannot write ${path.joinToString(".")}")
                }
            }
        }

        fun deepCopy(value: Any?): Any? = when (value) {
            is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key.toString() to deepCopy(it.value) }
            is List<*> -> value.mapTo(ArrayList()) { deepCopy(it) }
            is Array<*> -> value.mapTo(ArrayList()) { deepCopy(it) }
            else -> value
        }
    }
}

/** The value at [binding]. */
fun DataController.get(binding: String, default: Any? = null): Any? = get(binding) ?: default
