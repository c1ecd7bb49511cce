/*
 * Persists a String-keyed map as JSON in one app-private file named name, rereading and rewriting
 * the whole file on every call. A private single-thread executor orders the calls: putItem and
 * removeItem are queued and return at once, while getItem waits, so it sees every write queued
 * earlier on this instance. Subclasses change the file format by overriding getMap and putMap.
 */
package com.intuit.identity.exptplatform.util

import android.content.Context
import com.fasterxml.jackson.core.type.TypeReference
import com.intuit.identity.exptplatform.sdk.engine.JsonMapper
import java.io.FileInputStream
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

open class DataStoreFile<T>(
        val name: String,
        val context: Context,
        val readTypeReference: TypeReference<HashMap<String, T>>) : DataStore<T> {

    private val pool: ExecutorService = Executors.newSingleThreadExecutor()

    constructor(name: String, context: Context) : this(name, context, object : TypeReference<HashMap<String, T>>() {})

    override fun getItem(forKey: String): T? {
        val future = pool.submit(Callable<T?> {
            return@Callable getMap()?.get(forKey)
        })
        return future.get()
    }

    override fun removeItem(forKey: String) {
        pool.execute {
            // Nothing is written when no map could be read.
            getMap()?.let { map ->
                map.remove(forKey)
                putMap(map)
            }
        }
    }

    override fun putItem(forKey: String, item: T) {
        pool.execute {
            // A missing or unreadable file gives null, so the first put starts a new map.
            val map = getMap() ?: HashMap<String, T>()
            map[forKey] = item

            putMap(map)
        }
    }

    protected open fun getMap(): MutableMap<String, T>? {
        return try {
            val inputStream: FileInputStream = context.openFileInput(name)

            val map: HashMap<String, T> = JsonMapper.getJacksonMapperInstance().readValue(inputStream, readTypeReference)

            inputStream.close()
            map
        } catch (e: Exception) {
            // Any failure, including a file not yet created, is reported as null rather than
            // thrown.
            null
        }
    }

    protected open fun putMap(map: MutableMap<String, T>) {
        try {
            // Serialized before the file is opened, as MODE_PRIVATE replaces the whole file each time.
            val bytes = JsonMapper.getJacksonMapperInstance().writeValueAsBytes(map)
            context.openFileOutput(name, Context.MODE_PRIVATE).use { it.write(bytes) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
