package com.intuit.identity.internal.securedata

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Loads, stores, and provides access to the data behind a [SecureStorage] in a thread-safe manner.
 */
class SecureData<TReadOnly, TMutable : TReadOnly>(
    internal val secureStorage: SecureStorage<TMutable>,
    private val defaultFactory: () -> TMutable,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    private var cache: TMutable? = null
    private val mutex = Mutex()
    /**
     * Replay of one lets late collectors receive the latest value at once.
     */
    private val flowMutable = MutableSharedFlow<TReadOnly>(replay = 1)
    val flow: Flow<TReadOnly> = flowMutable.asSharedFlow()

    init {
        // Seed the flow with the stored (or default) value.
        CoroutineScope(ioDispatcher).launch {
            flowMutable.emit(read())
        }
    }

    /**
     * Observe a property of the data that's behind the [SecureStorage].
     * The flow emits whenever the queried value changes.
     */
    fun <R> flowOf(query: (TReadOnly) -> R): Flow<R> = flow.map { query(it) }.distinctUntilChanged()

    suspend fun read(): TReadOnly {
        return mutex.withLock {
            getOrUpdateCache()
        }
    }

    suspend fun write(block: (TMutable) -> Unit) {
        mutex.withLock {
            val data = getOrUpdateCache()
            // The block mutates the cached instance in place, so if it throws partway, the cache
            // keeps whatever it had already changed and nothing is emitted or stored.
            block(data)
            // Collectors are notified before storage is written, so they see the new value even if
            // the storage write throws.
            flowMutable.emit(data)
            withContext(ioDispatcher) {
                secureStorage.write(data)
            }
        }
    }

    /**
     * Callers must hold the mutex, since the cache check and assignment are not atomic.
     */
    private suspend fun getOrUpdateCache(): TMutable {
        // When storage holds nothing, the default is cached but only persisted on the first write.
        val result = cache ?: (withContext(ioDispatcher) {
            secureStorage.read()
        } ?: defaultFactory.invoke()).also {
            cache = it
        }
        return result
    }
}
