package com.intuit.utilities.components.reliabletransmission;

public interface ItemQueueCallback {

  /**
   * Called after the request succeeds; deletion from storage may still be pending.
   */
  void onSuccess(ItemQueue itemQueue, NetworkRequest networkRequest);

  /**
   * The request is null when work was rejected by the full thread pool.
   */
  void onError(ItemQueue itemQueue, NetworkRequest networkRequest, Throwable error);

  /**
   * This callback is called for giving an opportunity to user to make changes in the network request before it actually gets dispatched
   * @param itemQueue
   * @param networkRequest
   * @param rtCompletionCallback if the user is done with making changes, onCompletion(true) should be called, if any error onCompletion(false) should be called
   */
  void onPrepareNetworkRequest(ItemQueue itemQueue, NetworkRequest networkRequest, RTCompletionCallback rtCompletionCallback);
}
