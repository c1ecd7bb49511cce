package com.intuit.identity.exptplatform.android.client;

import com.intuit.identity.exptplatform.sdk.proto.EntitiesProto;

import java.io.IOException;

/**
 * Abstracted interface to store and retrieve cache priming object from persistence source.
 */
public interface CacheStorage {
    /**
     * Retrieve the cache from persistence as CachePrimingObject
     *
     * @return the cache priming object
     * @throws IOException exception
     */
    EntitiesProto.CachePrimingObject retrieve() throws IOException;

    /**
     * Set the store status
     *
     * @param status store status
     */
    void setStoreStatus(boolean status);

    /**
     * Stores the cache as {@link EntitiesProto.CachePrimingObject} in persistence
     *
     * @param cachePrimingObject Object persisted in store
     * @throws IOException           exception
     */
    void store(EntitiesProto.CachePrimingObject cachePrimingObject) throws IOException;
}
