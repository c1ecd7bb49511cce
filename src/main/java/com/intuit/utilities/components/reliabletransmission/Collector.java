package com.intuit.utilities.components.reliabletransmission;

import java.util.List;

/**
 * Picks the items of the store that the next drain sends.
 */
public interface Collector {

    /**
     * @param ignoreItemQueueSize true to take the stored items even when fewer than the
     *                            configured queue size are waiting
     * @return the items to send, oldest first; empty when nothing is to be sent now
     */
    List<Item> collect(ItemStore itemStore, RTConfiguration configuration, boolean ignoreItemQueueSize);
}
