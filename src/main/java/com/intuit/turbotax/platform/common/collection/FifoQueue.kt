package com.intuit.turbotax.platform.common.collection

/**
 * A first-in first-out queue that holds at most [capacity] items: enqueuing into a full queue drops
 * the oldest item.
 */
class FifoQueue<T>(private val capacity: Int) {

    private val items = ArrayDeque<T>(capacity)

    fun enqueue(item: T) {
        if (items.size >= capacity) {
            items.removeFirstOrNull()
        }
        if (capacity > 0) {
            items.addLast(item)
        }
    }
}
