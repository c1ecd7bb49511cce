package com.intuit.utilities.components.reliabletransmission;

/**
 * Keeps the stored items and requests under the configured byte quota by deleting the oldest
 * items first, then the oldest pending requests; a request that used up its retries is deleted.
 */
public class DefaultPurgeStrategy implements PurgeStrategy {

    private int maxStorageInBytes;

    public DefaultPurgeStrategy(RTConfiguration configuration) {
        this.maxStorageInBytes = configuration.getMaxBytesQuota();
    }

    @Override
    public int getMaxStorageInBytes() {
        return maxStorageInBytes;
    }

    @Override
    public void setMaxStorageInBytes(int maxStorageInBytes) {
        this.maxStorageInBytes = maxStorageInBytes;
    }

    @Override
    public void onStorageLimitExceeded(ItemQueue itemQueue) {
        ItemStore store = itemQueue.getItemStore();
        int deletedItems = 0;
        while (itemQueue.getTotalStoreSize() > maxStorageInBytes && store.deleteOldestItem() > 0) {
            deletedItems++;
        }
        int deletedRequests = 0;
        while (itemQueue.getTotalStoreSize() > maxStorageInBytes && store.deleteOldestNetworkRequest() > 0) {
            deletedRequests++;
        }
        if (deletedItems + deletedRequests > 0) {
            itemQueue.getMetricsMonitor().incrementMessagesDeletedDueToStorage(deletedItems);
            itemQueue.getMetricsMonitor().incrementBatchDeletedDueToStorage(deletedRequests);
        }
    }

    @Override
    public void onRetryCountExceeded(ItemQueue itemQueue, NetworkRequest networkRequest) {
        itemQueue.getItemStore().deleteNetworkRequests(networkRequest);
    }
}
