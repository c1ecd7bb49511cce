package com.intuit.appshellwidgetinterface.performance;

import java.util.HashMap;
import java.util.Map;

/**
 * CustomerInteraction is a performance event that captures the various stages a customer may be interacting with various
 * parts of a workflow and completing an exercise.
 *
 * For example:
 *
 * Viewing a list of invoices,
 * viewing a single invoice,
 * Updating an invoice
 *
 */
public class CustomerInteraction<T extends BaseMetric>  extends PerformanceEvent<T>{

    /** enum describing the final status of the customer interaction */
    private CIStatus mStatus;
    /** Description of whether the CI completed successfully but with a performance hit */
    private boolean mDegraded;

    /**
     * CustomerInteraction constructor
     * @param mMetric
     * @param mAdditionalInfo
     * @param mStatus
     * @param mDegraded
     */
    public CustomerInteraction(final T mMetric, final Map<String, String> mAdditionalInfo,
                               final CIStatus mStatus, final boolean mDegraded) {
        super(mMetric, mAdditionalInfo);
        this.mStatus = mStatus;
        this.mDegraded = mDegraded;
        // A null map from the caller is replaced with an empty HashMap, so getAdditionalInfo never
        // returns null right after construction.
        if(getAdditionalInfo() == null){
            setAdditionalInfo(new HashMap<String, String>());
        }
    }



    /**
     * Get customer interaction status
     * @return
     */
    public CIStatus getStatus() {
        return mStatus;
    }

    /**
     * Sets customer interaction status
     * @param mStatus the status
     */
    public void setStatus(final CIStatus mStatus) {
        this.mStatus = mStatus;
    }

    /**
     * Gets a value indicating whether this customer interaction was degraded
     * @return
     */
    public boolean getDegraded() {
        return mDegraded;
    }

    /**
     * Set a value indicating whether this customer interaction was degraded
     * @param mDegraded
     */
    public void setDegraded(final boolean mDegraded) {
        this.mDegraded = mDegraded;
    }

    /**
     * End this customer interaction by setting its status and degraded properties.
     * @param status The status of this customer interaction
     * @param degraded A value indicating whether this customer interaction was degraded
     */
    public void end(final CIStatus status, final boolean degraded) {
        // The timer is stopped before status and degraded are set; for a metric that is not a
        // PerformanceMetric, super.end() does nothing and only the two fields change.
        super.end();
        this.setStatus(status);
        this.setDegraded(degraded);
    }
}
