/*
 * Declares storage for queued items and for network requests, which ItemQueue records before
 * dispatch and rescans for retries.
 */
package com.intuit.utilities.components.reliabletransmission;

import java.util.List;

public interface ItemStore {

  void insert(Item item);

  List<Item> getAllItems();

  List<Item> getAllItems(int itemQueueSize);

  List<NetworkRequest> getRequestsNotInProgress(int minimumRetryTime);

  /**
   * ItemQueue dispatches nothing when the returned count differs from the list size.
   */
  int deleteItems(List<Item> items);

  void insertNetworkRequest(NetworkRequest networkRequest);

  int deleteNetworkRequests(NetworkRequest... networkRequests);

  void updateNetworkRequest(NetworkRequest networkRequest);

  int getOverallItemCount();

  int purgeAll();

  int deleteOldestItem();

  int deleteOldestNetworkRequest();
}
