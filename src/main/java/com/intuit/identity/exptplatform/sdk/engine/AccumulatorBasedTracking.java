/*
 * Declares a getter and setter pair through which an implementing class exposes the feature-flag
 * tracking data accumulator it holds.
 */
package com.intuit.identity.exptplatform.sdk.engine;

import com.intuit.identity.exptplatform.assignment.featureflag.FeatureFlagTrackingDataAccumulator;

public interface AccumulatorBasedTracking {

    FeatureFlagTrackingDataAccumulator getAccumulator();

    void setAccumulator(FeatureFlagTrackingDataAccumulator accumulator);
}
