/*
 * Sink that FeatureFlagServiceImpl feeds after evaluation, one positive-id treatment at a time
 * with that flag's qualification bits, and that hands back FeatureFlagTrackingData per treatment,
 * per variation or as one payload.
 */
package com.intuit.identity.exptplatform.assignment.featureflag;

import com.intuit.identity.exptplatform.assignment.entities.FeatureFlagVariation;
import com.intuit.identity.exptplatform.assignment.entities.Treatment;
import com.intuit.identity.exptplatform.assignment.util.QualificationInfoBits;

import java.util.Collection;

public interface FeatureFlagTrackingDataAccumulator {

    void incrementCount(Treatment treatment);

    void setQualificationInfoBits(Treatment treatment, QualificationInfoBits qualificationInfoBits);

    FeatureFlagTrackingData getTrackingDataForVariation(FeatureFlagVariation featureFlagVariation);

    FeatureFlagTrackingData getTrackingDataForTreatment(Treatment treatment);

    Collection<FeatureFlagTrackingData> trackingPayload();

}
