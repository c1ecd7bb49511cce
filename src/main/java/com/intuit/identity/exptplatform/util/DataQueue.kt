package com.intuit.identity.exptplatform.util

/**
 * Defines behavior for holding data items in a queue
 */
interface DataQueue<T> {

    /**
     * Add an item to the back of the queue
     * @param item Item to add
     */
    fun add(item: T)

    /**
     * Return list of count size or all elements in queue. This operation will also pop the objects off the queue
     * @param count Number of elements to return
     */
    fun get(count: Int?): List<T>

    /**
     * Returns list of count size or all elements in queue but doesn't pop them off the queue
     * @param count Number of elements to return
     */
    fun peek(count: Int?): List<T>

    /**
     * Get number of items currently in queue
     */
    val count: Int

}
