package com.intuit.utilities.components.reliabletransmission;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the oldest stored items, at most the configured queue size of them, once that many are
 * waiting (or whenever any are waiting, for a forced drain). While a collected batch has not yet
 * been deleted from the store (ItemQueue clears the flag after deleting it), nothing more is
 * collected, so two drains never send the same items.
 */
public class DefaultCollector implements Collector {

    private boolean itemStoreGetAllItemsRunning = false;

    @Override
    public synchronized List<Item> collect(ItemStore itemStore, RTConfiguration configuration, boolean ignoreItemQueueSize) {
        if (itemStoreGetAllItemsRunning) {
            return new ArrayList<>();
        }
        int waiting = itemStore.getOverallItemCount();
        if (waiting <= 0 || (!ignoreItemQueueSize && waiting < configuration.getMaxItemQueueSize())) {
            return new ArrayList<>();
        }
        itemStoreGetAllItemsRunning = true;
        List<Item> items = itemStore.getAllItems(configuration.getMaxItemQueueSize());
        if (items.isEmpty()) {
            itemStoreGetAllItemsRunning = false;
        }
        return items;
    }

    public synchronized void setItemStoreGetAllItemsRunning(boolean running) {
        this.itemStoreGetAllItemsRunning = running;
    }
}
