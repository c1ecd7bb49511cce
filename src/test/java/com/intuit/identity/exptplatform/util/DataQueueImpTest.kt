/*
 * Fills a three-item queue backed by in-memory storage, reads it with peek, then expects a fourth
 * add to push out the oldest item.
 */
package com.intuit.identity.exptplatform.util

import org.junit.Assert.assertEquals
import org.junit.Test

/** The experiment SDK's queues of tracking and monitoring data. */
class DataQueueImpTest {

    @Test
    fun queueHoldsItsConfiguredSizeAndThenDropsTheOldest() {
        val queue = DataQueueImp("test", DataStoreMemory<ArrayList<Int>>(), 3)
        (1..3).forEach { queue.add(it) }
        assertEquals(listOf(1, 2, 3), queue.peek(null))

        queue.add(4)
        assertEquals(listOf(2, 3, 4), queue.get(null))
    }
}
