package com.intuit.identity.exptplatform.sdk.client;

import com.intuit.identity.exptplatform.sdk.proto.EntitiesProto;

import java.io.IOException;

/**
 * The Cache Storage interface defines how the IXP SDK will store and retrieve the CachePrimingObject back from the different individual storage options supported.
 * Implementers of this interface should be mindful to implement failure and retry functionality.
 * Additional things to consider for client implementation:
 * _Validation: All validation of data should occur in Priming Data Factory and not in the Storage implementations
 * _Cleanup: Because the Priming Data will be inserted from different access tokens, consider how and when cleanup will happen in your implementation
 */
public interface CacheStorage {

  /**
   * The store function contains the business logic to store the Priming Data to that medium.
   * Failure to insert the Priming Data should be handled gracefully through retries
   *
   * @param primingObject the priming data to store
   * @throws IOException if the data could not be stored
   */
  void store(EntitiesProto.CachePrimingObject primingObject) throws IOException;

  /**
   * The retrieve function contains the business logic to retrieve the Priming Data from that medium.
   * Failure to fetch the data should be handled gracefully through retries.
   *
   * @return the stored priming data
   * @throws IOException if the data could not be retrieved
   */
  EntitiesProto.CachePrimingObject retrieve() throws IOException;

  /**
   * Records whether the last store succeeded; the interface leaves it to implementations how the
   * flag is used.
   */
  void setStoreStatus(boolean storeStatus);
}
