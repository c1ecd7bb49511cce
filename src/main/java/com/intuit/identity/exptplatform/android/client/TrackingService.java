/*
 * Declares tracking operations: batches of events, one experienced-experiment record with a time,
 * a raw TrackingData record, plus flushing and stopping updates.
 */
package com.intuit.identity.exptplatform.android.client;

import com.intuit.identity.exptplatform.android.tracking.Event;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.tracking.TrackingData;

import java.util.List;

/**
 * Base interface to track from client or Segment.
 */
public interface TrackingService {
    void trackEvents(List<Event> events);

    void trackExperiencedExperiment(EntityID entityID, int expID, long expTrackTime);

    void stopUpdates();

    void flush();

    void track(TrackingData trackingData);
}
