/*
 * Keeps one process-wide MonitoringService in an AtomicReference that starts as a
 * NullMonitoringService, so getMonitoringService has an instance to return before any setup.
 * updateMonitoringService installs a caller's instance; resetMonitoringServiceToDefault builds a
 * DefaultMonitoringService from client info, URI, timeouts, connection limit, retry settings and
 * Android Context. Each set replaces the previous instance, so the last call wins.
 */
package com.intuit.identity.exptplatform.sdk.monitoring;

import android.content.Context;

import com.intuit.identity.exptplatform.sdk.client.MonitoringService;
import com.intuit.identity.exptplatform.sdk.client.RetryProperties;
import com.intuit.identity.exptplatform.sdk.tracking.ClientInfo;

import java.net.URI;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the shared MonitoringService instance
 */
public class MonitoringServiceHolder {

    private static final AtomicReference<MonitoringService> s_monitoringServiceInstance = new AtomicReference<>(new NullMonitoringService());

    public static MonitoringService getMonitoringService() {
        return s_monitoringServiceInstance.get();
    }

    public static void updateMonitoringService(MonitoringService monitoringService) {
        s_monitoringServiceInstance.set(monitoringService);
    }

    public static void resetMonitoringServiceToDefault(ClientInfo info, URI monitoringURI, int connectionTimeOut, int readTimout, int maxConnections,
            RetryProperties moniotringSvcRetryProperties, Context context) {
        s_monitoringServiceInstance.set(new DefaultMonitoringService(info, monitoringURI, connectionTimeOut, readTimout, maxConnections, moniotringSvcRetryProperties, context));
    }
}
