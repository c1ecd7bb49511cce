package com.intuit.identity.exptplatform.android.client;

import com.intuit.identity.exptplatform.android.exceptions.IXPClientInitializationException;
import com.intuit.identity.exptplatform.assignment.TagDataService;
import com.intuit.identity.exptplatform.assignment.entities.CachePrimingObject;

/**
 * Base interface to get Experiment Metadata from cache or the Segment
 */
public interface ExperimentDataService extends TagDataService {
    /**
     * Returns all currently active experiments in the system.
     */
    CachePrimingObject getActiveExperiments() throws IXPClientInitializationException;

    /**
     * Register for changes related to the cache.
     *
     * @param expDataChangeListener listener notified when the experiment data changes
     */
    void registerForUpdates(ExperimentDataChangeListener expDataChangeListener);

    /**
     * De-register for changes related to the cache.
     */
    void deRegisterFromUpdates();
}
