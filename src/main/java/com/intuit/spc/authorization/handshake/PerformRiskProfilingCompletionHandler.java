package com.intuit.spc.authorization.handshake;

import java.util.Map;

/**
 * An instance which can be called upon completion of 'risk-profile-start'.
 */
public interface PerformRiskProfilingCompletionHandler {

    /**
     * Invoked when risk profiling ('risk-profile-start') has completed.
     *
     * @param requestParams   a map of request parameters to attach to the next authorization request
     */
    void riskProfilingCompleted(Map<String, String> requestParams);
}
