package com.intuit.logging;

import java.util.Map;

/**
 * This interface is implemented by classes interested in notified of success and errors
 */
public interface ILNotify {

  /**
   * This method is called on success of the send operation
   */
  public void onSuccess();

  /**
   * This method is called on error of the send operation
   * @param throwable error to be stored in cache or used for other bookkeeping
   */
  public void onError(Throwable throwable);

  /**
   * This method is called just before a network request is made
   * @param headers - headers that are going to be sent
   * @param authHeaderCallback - callback used to attach auth headers to request
   */

  public void onPrepareNetworkRequest(Map<String, String> headers, final ILAuthHeaderCallback authHeaderCallback);
}
