// Stands in for the in-house player library (com.intuit.player.jvm.core.bridge): a promise of
// the runtime, settled once by resolve or reject.
package com.intuit.player.jvm.core.bridge

import com.intuit.player.jvm.core.bridge.runtime.Runtime
import kotlinx.coroutines.CompletableDeferred

class Promise(val runtime: Runtime<*>) {
    internal val deferred = CompletableDeferred<Any?>()

    fun resolve(value: Any?) {
        deferred.complete(value)
    }

    fun reject(error: Throwable) {
        deferred.completeExceptionally(error)
    }

    fun then(block: (Any?) -> Unit): Promise = also {
        deferred.invokeOnCompletion { cause -> if (cause == null) block(runtime.format.wrap(deferred.getCompleted())) }
    }

    fun catch(block: (Throwable) -> Unit): Promise = also {
        deferred.invokeOnCompletion { cause -> if (cause != null) block(cause) }
    }

    /** The settled value as [T]: maps become [Node]s, lists of maps lists of [Node]s. */
    fun <T> toCompletable(): Completable<T> = Completable(this)
}

/** Awaitable result of a [Promise]. */
class Completable<T>(private val promise: Promise) {
    @Suppress("UNCHECKED_CAST")
    suspend fun await(): T = promise.runtime.format.wrap(promise.deferred.await()) as T

    fun onComplete(block: (Result<T>) -> Unit) {
        promise.deferred.invokeOnCompletion { cause ->
            @Suppress("UNCHECKED_CAST")
            block(
                if (cause == null) Result.success(promise.runtime.format.wrap(promise.deferred.getCompleted()) as T)
                else Result.failure(cause),
            )
        }
    }
}
