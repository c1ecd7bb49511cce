package com.intuit.utilities.components.reliabletransmission;

/**
 * The storage limit is an int byte count, so it can be at most Integer.MAX_VALUE. The callbacks
 * are expected to remove or change queued requests so the queue can keep accepting and sending
 * work.
 */
public interface PurgeStrategy {
    /**
     * Get maximum storage in bytes.
     * @return max storage in bytes.
     */
    int getMaxStorageInBytes();

    /**
     * Set maximum storage in bytes.
     * @param maxStorageInBytes max storage in bytes.
     */
    void setMaxStorageInBytes(int maxStorageInBytes);

    /**
     * Called when the storage limit for network request is exceeded. Should delete one or more network request(s) from
     * queue to continue storing network request(s).
     * @param itemQueue Queue to store network request(s).
     * @see ItemQueue
     */
    void onStorageLimitExceeded(final ItemQueue itemQueue);

    /**
     * Called when the retry count for a network request is exceeded. Should delete or update one of more network request(s)
     * from queue to continue processing other network request(s) from queue.
     * @param itemQueue calling Itemqueue
     * @param networkRequest network request whose retry count was exceeded
     */
    void onRetryCountExceeded(final ItemQueue itemQueue, final NetworkRequest networkRequest);
}
