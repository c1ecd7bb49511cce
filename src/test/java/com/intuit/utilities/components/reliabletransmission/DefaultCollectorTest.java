/*
 * Checks how DefaultCollector.collect takes items from an ItemStore under the maximum item queue
 * size. storeWith builds an in-memory store whose getAllItems(limit) returns up to limit items
 * from the front of its list, and queueSize builds a configuration with that limit. An unforced
 * collect returns nothing while fewer items than the queue size are stored; a forced one takes
 * them. Once a batch is handed out, further calls return nothing until
 * setItemStoreGetAllItemsRunning(false) clears the flag.
 */
package com.intuit.utilities.components.reliabletransmission;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What a drain of the item queue takes from the store. */
@RunWith(RobolectricTestRunner.class) // RTConfiguration logs through android.util.Log
public class DefaultCollectorTest {

    /** A store holding the given items, oldest first. */
    private static ItemStore storeWith(int count) throws Exception {
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add(new Item("item" + i));
        }
        // Only reads matter here; the delete and purge methods just report counts and remove
        // nothing, so the same items stay for later calls.
        return new ItemStore() {
            public void insert(Item item) { }
            public List<Item> getAllItems() { return items; }
            // A copy of the first limit items, for example 10 of 15; a limit above the size gives
            // all of them.
            public List<Item> getAllItems(int limit) { return new ArrayList<>(items.subList(0, Math.min(limit, items.size()))); }
            public List<NetworkRequest> getRequestsNotInProgress(int minimumRetryTime) { return new ArrayList<>(); }
            public int deleteItems(List<Item> toDelete) { return toDelete.size(); }
            public void insertNetworkRequest(NetworkRequest networkRequest) { }
            public int deleteNetworkRequests(NetworkRequest... networkRequests) { return networkRequests.length; }
            public void updateNetworkRequest(NetworkRequest networkRequest) { }
            public int getOverallItemCount() { return items.size(); }
            public int purgeAll() { return items.size(); }
            public int deleteOldestItem() { return 1; }
            public int deleteOldestNetworkRequest() { return 1; }
        };
    }

    private static RTConfiguration queueSize(int size) throws Exception {
        RTConfiguration configuration = new RTConfiguration();
        configuration.setMaxItemQueueSize(size);
        return configuration;
    }

    @Test
    public void itemsWaitUntilTheQueueIsFullUnlessTheDrainIsForced() throws Exception {
        DefaultCollector collector = new DefaultCollector();
        ItemStore store = storeWith(6);
        // 6 items under a queue size of 10 are held back when unforced, and all 6 come out when
        // forced.
        assertEquals(0, collector.collect(store, queueSize(10), false).size());
        assertEquals(6, collector.collect(store, queueSize(10), true).size());
    }

    @Test
    public void aBatchIsAtMostTheQueueSizeAndIsNotHandedOutTwice() throws Exception {
        DefaultCollector collector = new DefaultCollector();
        ItemStore store = storeWith(15);
        // 15 items fill a queue of 10, so even an unforced call returns a batch of 10.
        assertEquals(10, collector.collect(store, queueSize(10), false).size());
        // the batch is still being sent: nothing more until the queue reports it deleted
        assertEquals(0, collector.collect(store, queueSize(10), true).size());
        // Clearing the running flag lets the next call take a batch again; the store still holds
        // 15, so it is 10 again.
        collector.setItemStoreGetAllItemsRunning(false);
        assertEquals(10, collector.collect(store, queueSize(10), true).size());
    }
}
