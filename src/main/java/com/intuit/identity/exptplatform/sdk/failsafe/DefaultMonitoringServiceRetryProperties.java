/*
 * Monitoring reuses the tracking-service retry settings as they are, so changing those defaults
 * changes these too.
 */
package com.intuit.identity.exptplatform.sdk.failsafe;

import com.intuit.identity.exptplatform.sdk.client.RetryProperties;

public class DefaultMonitoringServiceRetryProperties {

    public static RetryProperties buildProperties() {
        return DefaultTrackingServiceRetryProperties.buildProperties();
    }
}
