/*
 * Declares the contract for trackers that record experiment exposures, feature-flag variations,
 * tracking data and events, with flush and stopUpdates to control delivery.
 */
package com.intuit.identity.exptplatform.sdk.client;

import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlagVariation;
import com.intuit.identity.exptplatform.assignment.tracking.TrackingData;
import com.intuit.identity.exptplatform.sdk.tracking.Event;

import java.util.List;

public interface TrackingService {

    /**
     * 800 * 1024 = 819,200 bytes.
     */
    static final int DEFAULT_MAX_CONTENT_LENGTH = 800 * 1024;//800KB max
    /**
     * Defaults to the runtime class's fully qualified name, so each implementation is named after
     * its concrete class unless it overrides this method.
     */
    default String getName() {
        return this.getClass().getName();
    }
    void flush();

    void stopUpdates();

    void trackExperiencedExperiment(EntityID entityID, int experiment, long lastTimeUpdated);

    void trackFeatureFlag(FeatureFlagVariation featureFlagVariation, EntityID entityID);

    void track(TrackingData trackingData);

    void trackEvents(List<Event> events);

    /*
     * Determines whether this tracker needs additional information from the qualification data provided by consumer for feature flags.
     */
    default boolean isQualificationInfoForFFNeeded(){
        // Trackers that need consumer qualification data for feature flags override this to return
        // true.
        return false;
    };
}
