package com.intuit.identity.exptplatform.sdk.engine;

import com.intuit.identity.exptplatform.assignment.entities.CachePrimingObject;
import com.intuit.identity.exptplatform.sdk.client.ExperimentDataChangeListener;
import com.intuit.identity.exptplatform.sdk.exceptions.IXPClientInitializationException;
import com.intuit.identity.exptplatform.sdk.filters.CacheScope;
import com.intuit.identity.exptplatform.sdk.security.BearerAuthCredentials;

/**
 * The interface for an ExperiementDataService.  Implementations will house
 * the logic to do the data service fetching operations for the SDK.
 */
public interface ExperimentDataService {

    /**
     * Returns the active experimentation from the Experimentation service.
     * This will store active experiments into the local cache. If retrieving
     * data from the Experimentation service failed it will attempt to use
     * the local cache before if enabled.
     *
     * @param cacheScope   the cacheScope to cache experiments for
     * @param authCreds    the authentication credentials needed to fill authentication info in
     *                     the data service request
     * @return an initialized CachePrimingObject.
     * @throws IXPClientInitializationException when the data service request or parsing fails
     */
    CachePrimingObject getActiveExperiments(CacheScope cacheScope,
                                      BearerAuthCredentials authCreds)
            throws IXPClientInitializationException;

    /**
     * Registers for Experiment updates from the Experiment service.
     * This will configure auth credentials and register the
     * listener to update our mutable Object.
     *
     * @param cacheScope the caching scope.
     * @param eMetaDataChangeListener the listener to register
     * @param authCreds the auth credentials to use
     */
    void registerForUpdates(CacheScope cacheScope,
                            ExperimentDataChangeListener eMetaDataChangeListener,
                            BearerAuthCredentials authCreds);

    /**
     * De-registers the updates from the experiment data provider
     * if the given provider is not null.
     */
    void deRegisterFromUpdates();
}
