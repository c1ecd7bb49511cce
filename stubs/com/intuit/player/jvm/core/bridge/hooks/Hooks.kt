// Stands in for the in-house player library (com.intuit.player.jvm.core.bridge.hooks): the hooks
// that the player calls as a flow runs, written from the callers in this tree.
package com.intuit.player.jvm.core.bridge.hooks

import com.intuit.hooks.BailResult
import com.intuit.hooks.BaseHook

/** A hook whose taps receive one value. */
open class SyncHook1<T1> : BaseHook<(HashMap<String, Any>, T1?) -> Unit>() {
    private val interceptors = mutableListOf<(HashMap<String, Any>, T1?) -> Unit>()

    fun tap(name: String, callback: (T1?) -> Unit): String? = tap(name) { _: HashMap<String, Any>, value: T1? -> callback(value) }

    fun tap(callback: (T1?) -> Unit): String? = tap(callback.javaClass.name, callback)

    fun interceptCall(interceptor: (HashMap<String, Any>, T1?) -> Unit) {
        interceptors += interceptor
    }

    fun call(value: T1?) {
        val context = HashMap<String, Any>()
        interceptors.forEach { it(context, value) }
        taps.forEach { it.callback(context, value) }
    }
}

/** A hook whose taps receive two values. */
open class SyncHook2<T1, T2> : BaseHook<(HashMap<String, Any>, T1?, T2?) -> Unit>() {
    fun tap(name: String, callback: (T1?, T2?) -> Unit): String? =
        tap(name) { _: HashMap<String, Any>, a: T1?, b: T2? -> callback(a, b) }

    fun tap(callback: (T1?, T2?) -> Unit): String? = tap(callback.javaClass.name, callback)

    fun call(a: T1?, b: T2?) {
        val context = HashMap<String, Any>()
        taps.forEach { it.callback(context, a, b) }
    }
}

/** A hook where each tap may change the value that the next tap receives. */
open class SyncWaterfallHook1<T1> : BaseHook<(HashMap<String, Any>, T1) -> T1>() {
    fun tap(name: String, callback: (T1) -> T1): String? = tap(name) { _: HashMap<String, Any>, value: T1 -> callback(value) }

    fun call(value: T1): T1 {
        val context = HashMap<String, Any>()
        return taps.fold(value) { acc, tap -> tap.callback(context, acc) }
    }
}

/** A hook whose taps may bail out with a value; the first bail ends the call. */
open class SyncBailHook1<T1, R> : BaseHook<(HashMap<String, Any>, T1?) -> BailResult<R>>() {
    private val interceptors = mutableListOf<(HashMap<String, Any>, T1?) -> Unit>()

    fun tap(name: String, callback: (T1?) -> BailResult<R>): String? =
        tap(name) { _: HashMap<String, Any>, value: T1? -> callback(value) }

    fun interceptCall(interceptor: (HashMap<String, Any>, T1?) -> Unit) {
        interceptors += interceptor
    }

    /** The value of the first tap that bails, or [default] when none does. */
    fun call(value: T1?, default: R): R {
        val context = HashMap<String, Any>()
        interceptors.forEach { it(context, value) }
        taps.forEach { tap ->
            val result = tap.callback(context, value)
            if (result is BailResult.Bail) return result.value
        }
        return default
    }
}
