package com.dorrotro.android.client.appsdk.adaptive;

import android.util.Pair;

/**
 * Operations of the adaptive requests. Registration operations go to the registration server,
 * the others to the authentication server; the metric names are the timer of the request and
 * the counter of its failures.
 */
public enum AdaptiveOperation {
    INIT_ADAPTIVE(false, Boolean.TRUE, "initAdaptiveTime", "initAdaptiveFailure"),
    INIT_ADAPTIVE_REG(true, Boolean.TRUE, "initAdaptiveRegTime", "initAdaptiveRegFailure"),
    INIT_VERIFY(false, null, null, null),
    VERIFY(false, null, "verifyTime", "verifyFailure"),
    CANCEL_VERIFY(false, null, null, null),
    INIT_SETUP(true, null, null, null),
    SETUP(true, null, "setupTime", "setupFailure"),
    CANCEL_SETUP(true, null, null, null),
    LIST_METHODS(true, Boolean.TRUE, null, null),
    DELETE_METHODS(true, Boolean.TRUE, null, null);

    public final boolean isRegistration;
    /**
     * Correlation id of the request: TRUE a new one (operations that start an exchange), FALSE
     * none, null the id of the previous response (steps of a running exchange).
     */
    public final Boolean useCorrelationId;
    /** Timer and failure counter names, or null when the operation is not measured. */
    public final Pair<String, String> metricNames;

    AdaptiveOperation(boolean isRegistration, Boolean useCorrelationId, String timer, String failureCounter) {
        this.isRegistration = isRegistration;
        this.useCorrelationId = useCorrelationId;
        this.metricNames = timer == null ? null : new Pair<>(timer, failureCounter);
    }
}
