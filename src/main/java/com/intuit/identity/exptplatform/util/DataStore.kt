package com.intuit.identity.exptplatform.util

/**
 * Stores one value per string key; getItem returns null when the key is absent.
 */
interface DataStore<T> {

    /**
     * Get item in store matching key
     * @param forKey Key of item to get
     */
    fun getItem(forKey: String): T?

    /**
     * Remove item from store matching key
     * @param forKey Key of item to remove
     */
    fun removeItem(forKey: String)

    /**
     * Put item in store with key
     * @param forKey Key of the item
     * @param item Item to store
     */
    fun putItem(forKey: String, item: T)
}
