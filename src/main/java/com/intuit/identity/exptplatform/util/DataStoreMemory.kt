/*
 * Holds items in a ConcurrentHashMap for the life of the instance; calls act at once, with no
 * executor, and nothing is saved elsewhere.
 */
package com.intuit.identity.exptplatform.util

import java.util.concurrent.ConcurrentHashMap

class DataStoreMemory<T> : DataStore<T> {

    //Concurrent map since several threads may use this store
    private val items = ConcurrentHashMap<String, T>()

    override fun getItem(forKey: String): T? {
        return items[forKey]
    }

    override fun removeItem(forKey: String) {
        items.remove(forKey)
    }

    override fun putItem(forKey: String, item: T) {
        items.put(forKey, item)
    }
}
