package com.intuit.logging;

import java.util.Map;

/**
 * Provider interface for initialization callback
 */
public interface ILProviderCallback {

  /**
   * This method is called on success of provider initialization
   */
  public void onSuccess();

  /**
   * This method is called on error during provider initialization
   * @param throwable error encoutered
   */
  public void onError(Throwable throwable);

  /**
   * This method is called just before a network request is made
   * @param headers - headers that are going to be sent
   * @param authHeaderCallback - callback used to attach auth headers to request
   */

  public void onPrepareNetworkRequest(Map<String, String> headers, final ILAuthHeaderCallback authHeaderCallback);

}
