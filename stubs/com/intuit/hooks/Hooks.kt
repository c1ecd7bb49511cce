// Stands in for the in-house player library (com.intuit.hooks): named taps on hooks, written
// from the callers in this tree.
package com.intuit.hooks

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.UUID

/** A hook that callbacks can be tapped onto by name. */
abstract class Hook

/** One registered callback. */
class Tap<F>(val name: String, val id: String, val callback: F)

/** Result of a bail hook tap: bail out with a value, or let the next tap run. */
sealed class BailResult<out T> {
    class Bail<T>(val value: T) : BailResult<T>()
    class Continue : BailResult<Nothing>()
}

/** Taps kept in registration order; a tap can be removed again by the id that [tap] returns. */
abstract class BaseHook<F : Function<*>> : Hook() {
    private val registered = mutableListOf<Tap<F>>()

    val taps: List<Tap<F>> get() = synchronized(registered) { registered.toList() }

    fun tap(name: String, callback: F): String? {
        val id = UUID.randomUUID().toString()
        synchronized(registered) { registered += Tap(name, id, callback) }
        return id
    }

    fun untap(id: String) {
        synchronized(registered) { registered.removeAll { it.id == id } }
    }
}

/** Calls every tap at once and returns when all of them are done. */
open class AsyncParallelHook<F : Function<*>> : BaseHook<F>() {
    protected suspend fun call(invoke: suspend (F, HashMap<String, Any?>) -> Unit) {
        coroutineScope {
            taps.forEach { tap -> launch { invoke(tap.callback, HashMap()) } }
        }
    }
}
