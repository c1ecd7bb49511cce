/*
 * Lists fixed endpoint URIs for three environments (production, E2E and perf). Each environment
 * has an event-tracking URI, a tracking-service URI, CDN metadata URIs for the v2 and v3 paths,
 * and a config cache data-service URI. The CDN and data-service entries end in a slash, unlike the
 * production and E2E batch tracking endpoints.
 */
package com.intuit.identity.exptplatform.android.constants;

public class IXPConfigConstants {

    public static final String PROD_EVENTTRACKING_URI = "https://events.example/trinity/v1/ip-experiment-events/batch";
    public static final String PROD_TRACKINGSERVICE_URI = "https://events.example/trinity/v1/ip-experiment-tracking/batch";
    public static final String PROD_CDN_V2_DATASERVICE_URI = "https://cdn.example/ixp/sdk/metadata/";
    public static final String PROD_CDN_V3_DATASERVICE_URI = "https://cdn.example/ixp/sdk/metadata/v3/";
    public static final String PROD_DATASERVICE_URI = "https://config.example/v2/cache/";
    public static final String E2E_EVENTTRACKING_URI = "https://events-e2e.example/trinity/v1/ip-experiment-events/batch";
    public static final String E2E_TRACKINGSERVICE_URI = "https://events-e2e.example/trinity/v1/ip-experiment-tracking/batch";
    /**
     * The perf tracking-service and event-tracking constants hold the same URI, so code that picks
     * either one reaches the same perf endpoint.
     */
    public static final String PERF_TRACKINGSERVICE_URI = "https://eventbus-perf.example/v2/ip-experiment-tracking-perf/";
    public static final String PERF_EVENTTRACKING_URI = "https://eventbus-perf.example/v2/ip-experiment-tracking-perf/";
    public static final String PERF_CDN_V2_DATASERVICE_URI = "https://perf-cdn.example/ixp/sdk/metadata/";
    public static final String PERF_CDN_V3_DATASERVICE_URI = "https://perf-cdn.example/ixp/sdk/metadata/v3/";
    public static final String PERF_DATASERVICE_URI = "https://config-perf.example/v2/cache/";
    /**
     * Both E2E CDN entries reuse the perf CDN host and paths. Among the data endpoints, only the
     * E2E data-service URI differs from perf.
     */
    public static final String E2E_CDN_V2_DATASERVICE_URI = "https://perf-cdn.example/ixp/sdk/metadata/";
    public static final String E2E_CDN_V3_DATASERVICE_URI = "https://perf-cdn.example/ixp/sdk/metadata/v3/";
    public static final String E2E_DATASERVICE_URI = "https://config-e2e.example/v2/cache/";
}
