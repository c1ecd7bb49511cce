package com.intuit.logging;

import java.util.Map;

/**
 * This Interface makes a callback to indicate when authorization headers are added
 */
public interface ILAuthHeaderCallback {

  /**
   * This method is called with the authorization headers to attach
   * @param authHeaders headers to add to the request, may be null
   */
  public void onAuthHeaderReceived(Map<String, String> authHeaders);
}
