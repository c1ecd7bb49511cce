/*
 * Implements TrackingService with methods that all ignore their arguments and return immediately.
 * This lets code that requires a tracking service run with tracking switched off: nothing is
 * recorded, buffered or flushed, and stopUpdates has nothing to stop.
 */
package com.intuit.identity.exptplatform.sdk.engine;

import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlagVariation;
import com.intuit.identity.exptplatform.assignment.tracking.TrackingData;
import com.intuit.identity.exptplatform.sdk.client.TrackingService;
import com.intuit.identity.exptplatform.sdk.tracking.Event;

import java.util.List;

/**
 * Stub tracking service that does nothing with events.
 */
public class NullTrackingService implements TrackingService {
    @Override
    public void track(TrackingData trackingData) {
    }

    @Override
    public void trackEvents(List<Event> events) {
    }

    @Override
    public void flush() {
    }

    @Override
    public void stopUpdates() {
    }

    @Override
    public void trackExperiencedExperiment(EntityID entityID, int experimentID, long assignedTimestamp) {
    }

    @Override
    public void trackFeatureFlag(FeatureFlagVariation featureFlagVariation, EntityID entityID) {
    }

    /**
     * Returns a fixed label, since the class holds no state to describe.
     */
    @Override
    public String toString() {
        return "NullTrackingService";
    }
}
