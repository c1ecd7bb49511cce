/*
 * Implements TrackingService with every method empty, so callers can hold a tracking service that
 * records and sends nothing. Its toString returns a fixed name so that any log printing the
 * service shows the no-op one.
 */
package com.intuit.identity.exptplatform.android.engine;

import com.intuit.identity.exptplatform.android.client.TrackingService;
import com.intuit.identity.exptplatform.android.tracking.Event;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.tracking.TrackingData;

import java.util.List;

public class NullTrackingService implements TrackingService {

	@Override
	public void track(TrackingData trackingData) {
		//Nothing to do
	}
	
	@Override
	public String toString() {
		return "NullTrackingService";
	}

	@Override
	public void stopUpdates() {
		//Nothing to do
	}

	@Override
	public void flush() {
		// Nothing to do
	}

	@Override
	public void trackEvents(List<Event> events) {
		// Nothing to do
	}

	@Override
	public void trackExperiencedExperiment(EntityID entityID, int treatmentId, long timestamp) {
		// Nothing to do
	}
}
