/*
 * Keeps a bounded first-in first-out queue as one ArrayList stored under the key name in a
 * DataStore. Every operation runs on a private single-thread executor, so calls run one at a time
 * in submission order. add returns at once, while get, peek and count block until their task ends,
 * so they see every add queued before them. Each task reads the list, changes it and writes it
 * back whole.
 */
package com.intuit.identity.exptplatform.util

import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * queueSize is the most items kept; the no-argument constructor uses an in-memory store under a
 * random UUID key.
 */
class DataQueueImp<T>(val name: String, private val dataStore: DataStore<ArrayList<T>>, private val queueSize: Int = DEFAULT_QUEUE_SIZE)
    : DataQueue<T> {

    private val LOG: Logger = LoggerFactory.getLogger(DataQueueImp::class.java)
    private val pool: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Creates a memory queue
     */
    constructor(): this(UUID.randomUUID().toString(), DataStoreMemory<ArrayList<T>>())

    /**
     * Create a datastore queue
     */
    constructor(monitoringServiceQueue: String, dataStore: DataStore<ArrayList<T>>): this(monitoringServiceQueue, dataStore, DEFAULT_QUEUE_SIZE)

    override fun add(item: T) {
        pool.execute {
            val items: ArrayList<T>? = dataStore.getItem(name)
            items?.add(item)

            // With queueSize 2000, the 2001st add makes the size 2001, so the oldest item at index
            // 0 is dropped and 2000 remain.
            items?.let { itemList ->
                if (itemList.size > queueSize) {
                    LOG.warn("Queue size has reached $queueSize. Throwing away oldest.")
                    itemList.removeAt(0)
                }
                dataStore.putItem(name, itemList)
            } ?: dataStore.putItem(name, arrayListOf(item))
        }
    }

    override fun get(count: Int?): List<T> {
        val future = pool.submit(Callable<List<T>> {
            var list: List<T> = ArrayList()

            // With 5 items and count 2, the first 2 are returned and the last 3 are stored as a
            // new list; a null count, or one of 5 or more, returns all and removes the key.
            dataStore.getItem(name)?.let { items ->
                if (count != null && count < items.size) {
                    list = ArrayList(items.subList(0, count))
                    dataStore.putItem(name, ArrayList(items.subList(count, items.size)))
                } else {
                    list = items
                    dataStore.removeItem(name)
                }
            }

            return@Callable list
        })
        return future.get()
    }

    override fun peek(count: Int?): List<T> {
        val future = pool.submit(Callable<List<T>> {
            var list: List<T> = ArrayList()

            dataStore.getItem(name)?.let { items ->
                if (count != null && count < items.size) {
                    list = items.subList(0, count)
                } else {
                    list = items
                }
            }

            return@Callable list
        })
        return future.get()
    }

    override val count: Int
        get() {
            val future = pool.submit(Callable {
                val items: ArrayList<T>? = dataStore.getItem(name)
                return@Callable if (items == null) {
                    0
                } else {
                    items.size
                }
            })
            return future.get()
        }

    companion object {
        const val DEFAULT_QUEUE_SIZE = 2000
    }

}
