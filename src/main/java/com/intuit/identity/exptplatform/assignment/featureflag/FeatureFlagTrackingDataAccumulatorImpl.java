package com.intuit.identity.exptplatform.assignment.featureflag;

import com.intuit.identity.exptplatform.assignment.AssignmentUtil;
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlagVariation;
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlagVariationImpl;
import com.intuit.identity.exptplatform.assignment.entities.Treatment;
import com.intuit.identity.exptplatform.assignment.util.QualificationInfoBits;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * This class is used
 * to store tracking information for all events
 * captured for assignments and qualifications
 * of the treatments validated
 */
public class FeatureFlagTrackingDataAccumulatorImpl implements FeatureFlagTrackingDataAccumulator {

    /**
     * The map is held in an AtomicReference so that trackingPayload can swap in a fresh map in one
     * step while writers keep using whichever map they read.
     */
    private AtomicReference<ConcurrentHashMap<Treatment, FeatureFlagTrackingData>> trackingObject =
            new AtomicReference<>();


    /**
     * Creates an accumulator with an empty tracking map.
     */
    public FeatureFlagTrackingDataAccumulatorImpl() {
        this.trackingObject.set(new ConcurrentHashMap<>());
    }

    /**
     * This function will increment the counts for a treatment
     * assigned at a given time.
     *
     * @param treatment Treatment
     */
    @Override
    public void incrementCount(Treatment treatment) {

        // Null treatments and negative ids are not tracked. The same guard is repeated in
        // setQualificationInfoBits, so both methods agree on which treatments count.
        if (treatment == null || treatment.getId() < 0) {
            return;
        }

        // Skip treatments whose experiment is no longer cached
        if (AssignmentUtil.getCachedExperiment(treatment.getExperimentId()) == null) {
            return;
        }

        // Get the map
        ConcurrentHashMap<Treatment, FeatureFlagTrackingData> tracking = this.trackingObject.get();

        // Check of the treatment already been inited
        FeatureFlagTrackingData featureFlagTrackingData = tracking.get(treatment);

        // No, then init
        if (featureFlagTrackingData == null) {
            // The insert is atomic. Two threads seeing null end up with the same entry, so
            // neither count is lost.
            featureFlagTrackingData = tracking.computeIfAbsent(treatment, FeatureFlagTrackingData::new);

        }

        // Set timestamp and increment count
        featureFlagTrackingData.setTimeStamp();
        // The update goes to the object in the map that was read at the start. If trackingPayload
        // swapped maps in between, this count lands in the payload already handed out.
        featureFlagTrackingData.incrementCount();

    }


    /**
     * This function returns the payload of the tracking data
     * and starts a new, empty tracking map
     *
     * @return Collection<FeatureFlagTrackingData>
     */
    @Override
    public Collection<FeatureFlagTrackingData> trackingPayload() {

        // The fresh map is built before the swap, so readers are never left without a map.
        ConcurrentHashMap<Treatment, FeatureFlagTrackingData> tempTrack =
                new ConcurrentHashMap<>();

        ConcurrentHashMap<Treatment, FeatureFlagTrackingData> oldTrack =
                this.trackingObject.get();

        // After this set, new increments go to the empty map. Counts are reset per payload, not
        // accumulated across calls.
        this.trackingObject.set(tempTrack);

        // This returns the live values view of the detached map. A writer that still holds that
        // map can change the view after return.
        return oldTrack.values();
    }

    /**
     * This function returns tracking data
     * for a variation of a feature
     *
     * @param featureFlagVariation  FeatureFlagVariation
     * @return FeatureFlagTrackingData
     */
    @Override
    public FeatureFlagTrackingData getTrackingDataForVariation(FeatureFlagVariation featureFlagVariation) {

        FeatureFlagVariationImpl featureFlagVariationImpl;

        if (null == featureFlagVariation) {
            return null;
        }
        // The cast throws ClassCastException for any other FeatureFlagVariation implementation.
        featureFlagVariationImpl = (FeatureFlagVariationImpl) featureFlagVariation;

        return getTrackingDataForTreatment(featureFlagVariationImpl.getTreatment());
    }

    /**
     * This function returns a copy of the tracking data for
     * a treatment
     *
     * @param treatment Treatment
     * @return FeatureFlagTrackingData
     */
    @Override
    public FeatureFlagTrackingData getTrackingDataForTreatment(Treatment treatment) {

        if (null == treatment) {
            return null;
        }

        // Get the map
        ConcurrentHashMap<Treatment, FeatureFlagTrackingData> tracking = this.trackingObject.get();

        FeatureFlagTrackingData origData = tracking.get(treatment);
        if (null == origData) {
            return null;  // no tracking data is available for this treatment
        }
        // The caller gets a snapshot. Later increments do not show in it, and changes to it do not
        // reach the map. The qualification bits object is shared, not copied.
        FeatureFlagTrackingData newTrackingData = new FeatureFlagTrackingData(origData.treatment);
        newTrackingData.count = origData.count;
        newTrackingData.qualificationInfoBits = origData.qualificationInfoBits;
        newTrackingData.timestamp = origData.timestamp;

        return newTrackingData;
    }

    /**
     * This function will set Qualification Info for
     * a given treatment
     *
     * @param treatment             Treatment
     * @param qualificationInfoBits QualificationInfoBits
     */
    @Override
    public void setQualificationInfoBits(Treatment treatment, QualificationInfoBits qualificationInfoBits) {

        if (treatment == null || treatment.getId() < 0) {
            return;
        }

        if (AssignmentUtil.getCachedExperiment(treatment.getExperimentId()) == null) {
            return;
        }

        // This only updates existing entries. Qualification info set before the first
        // incrementCount for a treatment is dropped.
        FeatureFlagTrackingData featureFlagTrackingData = ((Map<Treatment, FeatureFlagTrackingData>) this.trackingObject.get()).get(treatment);
        if (featureFlagTrackingData != null) {
            featureFlagTrackingData.setQualificationInfoBits(qualificationInfoBits);
        }
    }

    @Override
    public String toString() {
        return "FeatureFlagTrackingDataAccumulatorImpl{" +
                "Map in " + "trackingObject=" + trackingObject.get() +
                '}';
    }
}
