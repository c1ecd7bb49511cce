/*
 * Fixes default timeouts, one shared default retry setting for the targeting service, and a base
 * URI per environment for each remote service. The URIs come in sets of four (PROD, E2E, PERF,
 * QAL) that share a suffix, so choosing an environment means taking the matching prefix from every
 * set. Nothing here computes anything. The retry setting is the only value produced by a method
 * call; all the rest are literals.
 */
package com.intuit.identity.exptplatform.sdk.constants;

import com.intuit.identity.exptplatform.sdk.client.RetryProperties;
import com.intuit.identity.exptplatform.sdk.failsafe.DefaultTargetingServiceRetryProperties;

public class IXPConfigConstants {

    /**
     * Connection and read timeouts come in pairs per service. Every default is 5000 except the
     * tracking-service read timeout, which is 10000, twice the rest.
     */
    public static final int DEFAULT_TARGETING_SERVICE_CX_TIMEOUT = 5000;
    public static final int DEFAULT_TARGETING_SERVICE_READ_TIMEOUT = 5000;

    public static final int DEFAULT_TRACKINGSERVICE_CX_TIMEOUT = 5000;
    public static final int DEFAULT_TRACKINGSERVICE_READ_TIMEOUT = 10000;

    public static final int DEFAULT_DATASERVICE_CX_TIMEOUT = 5000;
    public static final int DEFAULT_DATASERVICE_READ_TIMEOUT = 5000;

    public static final int DEFAULT_PAS_CX_TIMEOUT = 5000;
    public static final int DEFAULT_PAS_READ_TIMEOUT = 5000;

    public static final int DEFAULT_TAGSERVICE_CX_TIMEOUT = 5000;
    public static final int DEFAULT_TAGSERVICE_READ_TIMEOUT = 5000;


    /**
     * Built by one call to buildProperties when this class is initialized, so every reader of this
     * constant gets the same instance. If that call throws, the class fails to initialize and none
     * of these constants can be read.
     */
    public static final RetryProperties DEFAULT_TARGETING_SVC_RETRY_PROPERTIES
            = DefaultTargetingServiceRetryProperties.buildProperties();



    /**
     * Config-service bases end in a slash after the experiment segment, so anything appended lands
     * as a further path segment.
     */
    public static final String PROD_CONFIGSERVICE_URI =
            "https://experimentconfig.api.example/v2/experiment/";

    public static final String E2E_CONFIGSERVICE_URI =
            "https://experimentconfig-e2e.api.example/v2/experiment/";

    public static final String PERF_CONFIGSERVICE_URI =
            "https://experimentconfig-prf.api.example/v2/experiment/";

    public static final String QAL_CONFIGSERVICE_URI =
            "https://experimentconfig-qal.api.example/v2/experiment/";



    /**
     * Data-service bases use the same hosts as the config-service ones, under a cache path that
     * also ends in a slash.
     */
    public static final String PROD_DATASERVICE_URI =
            "https://experimentconfig.api.example/api/v4/cache/mobile/";

    public static final String E2E_DATASERVICE_URI =
            "https://experimentconfig-e2e.api.example/api/v4/cache/mobile/";

    public static final String PERF_DATASERVICE_URI =
            "https://experimentconfig-prf.api.example/api/v4/cache/mobile/";

    public static final String QAL_DATASERVICE_URI =
            "https://experimentconfig-qal.api.example/api/v4/cache/mobile/";


    /**
     * Only PROD uses the prod event-bus host. PERF and QAL point at the e2e host, and PERF posts
     * to a path with a perf suffix.
     */
    public static final String PROD_EVENTTRACKING_URI =
            "https://ixp.eventbus.example/v2/ip-experiment-events/batch";

    public static final String E2E_EVENTTRACKING_URI =
            "https://ixp.eventbus-e2e.example/v2/ip-experiment-events/batch";

    public static final String PERF_EVENTTRACKING_URI =
            "https://ixp.eventbus-e2e.example/v2/ip-experiment-tracking-perf/batch";

    public static final String QAL_EVENTTRACKING_URI =
            "https://ixp.eventbus-e2e.example/v2/ip-experiment-events/batch";



    /**
     * Same host split as the event URIs: QAL equals the E2E value exactly, and PERF differs only
     * by its perf path.
     */
    public static final String PROD_TRACKINGSERVICE_URI =
            "https://ixp.eventbus.example/v2/ip-experiment-tracking/batch";

    public static final String E2E_TRACKINGSERVICE_URI =
            "https://ixp.eventbus-e2e.example/v2/ip-experiment-tracking/batch";

    public static final String PERF_TRACKINGSERVICE_URI =
            "https://ixp.eventbus-e2e.example/v2/ip-experiment-tracking-perf/batch";

    public static final String QAL_TRACKINGSERVICE_URI =
            "https://ixp.eventbus-e2e.example/v2/ip-experiment-tracking/batch";

    public static final String PROD_MONITORING_URI =
            "https://monitoring-sdk.experimentation.example/monitor";

    public static final String E2E_MONITORING_URI =
            "https://monitoring-sdk-e2e.experimentation.example/monitor";

    public static final String PERF_MONITORING_URI =
            "https://monitoring-sdk-prf.experimentation.example/monitor";

    public static final String QAL_MONITORING_URI =
            "https://monitoring-sdk-qal.experimentation.example/monitor";

    /**
     * PAS bases are bare hosts with no path or trailing slash, so any path joined to them must
     * bring its own leading slash.
     */
    public static final String PROD_PAS_URI =
            "https://experimentassignment.api.example";

    public static final String E2E_PAS_URI =
            "https://experimentassignment-e2e.api.example";

    public static final String PERF_PAS_URI =
            "https://experimentassignment-prf.api.example";

    public static final String QAL_PAS_URI =
            "https://experimentassignment-qal.api.example";



    /**
     * Feature-flag service bases are bare hosts like the PAS ones, with each environment on its
     * own host.
     */
    public static final String PROD_FFSERVICE_URI =
            "https://ixp-ff.api.example";

    public static final String E2E_FFSERVICE_URI =
            "https://ixp-ff-e2e.api.example";

    public static final String PERF_FFSERVICE_URI =
            "https://ixp-ff-prf.api.example";

    public static final String QAL_FFSERVICE_URI =
            "https://ixp-ff-qal.api.example";



    /**
     * Flag-tracking URIs follow the event-bus split used above: QAL repeats E2E, and PERF uses a
     * perf path on the e2e host.
     */
    public static final String PROD_FF_TRACKINGSERVICE_URI =
            "https://ixp.eventbus.example/v2/ixp-ff-tracking-v2/batch";

    public static final String E2E_FF_TRACKINGSERVICE_URI =
            "https://ixp.eventbus-e2e.example/v2/ixp-ff-tracking-v2/batch";

    public static final String PERF_FF_TRACKINGSERVICE_URI =
            "https://ixp.eventbus-e2e.example/v2/ixp-ff-tracking-perf-v2/batch";

    public static final String QAL_FF_TRACKINGSERVICE_URI =
            "https://ixp.eventbus-e2e.example/v2/ixp-ff-tracking-v2/batch";



    /**
     * Tagged-id bases reuse the PAS hosts, adding an api/v3 path and a trailing slash.
     */
    public static final String PROD_TAGGEDID_URI =
            "https://experimentassignment.api.example/api/v3/";

    public static final String E2E_TAGGEDID_URI =
            "https://experimentassignment-e2e.api.example/api/v3/";

    public static final String PERF_TAGGEDID_URI =
            "https://experimentassignment-prf.api.example/api/v3/";

    public static final String QAL_TAGGEDID_URI =
            "https://experimentassignment-qal.api.example/api/v3/";



    /**
     * QAL has no host of its own here and reuses the E2E URI.
     */
    public static final String PROD_C360_URI = "https://profile-aws.api.example/v4/graphql";

    public static final String E2E_C360_URI = "https://profile-aws-e2e.api.example/v4/graphql";

    public static final String PERF_C360_URI = "https://profile-aws-prf.api.example/v4/graphql";

    public static final String QAL_C360_URI = "https://profile-aws-e2e.api.example/v4/graphql";



    /**
     * As with C360, the QAL sign-in URI is identical to the E2E one.
     */
    public static final String PROD_IAM_TOKEN_URI =
            "https://identityinternal.api.example//signin/graphql";

    public static final String E2E_IAM_TOKEN_URI =
            "https://identityinternal-e2e.api.example//signin/graphql";

    public static final String PERF_IAM_TOKEN_URI =
            "https://identityinternal-prf.api.example//signin/graphql";

    public static final String QAL_IAM_TOKEN_URI =
            "https://identityinternal-e2e.api.example//signin/graphql";



    /**
     * The QAL evaluate URI is the E2E one, while PERF has its own host.
     */
    public static final String PROD_XSS_URI =
            "https://experimentsegmentsvc.api.example/api/v1/xss/evaluate";

    public static final String E2E_XSS_URI =
            "https://experimentsegmentsvc-e2e.api.example/api/v1/xss/evaluate";

    public static final String PERF_XSS_URI =
            "https://experimentsegmentsvc-prf.api.example/api/v1/xss/evaluate";

    public static final String QAL_XSS_URI =
            "https://experimentsegmentsvc-e2e.api.example/api/v1/xss/evaluate";



    // CDN metadata URIs; empty where no CDN is available
    public static final String PROD_CDN_DATASERVICE_URI =
            "https://metadata-cdn.example/ixp/sdk/metadata/prd/v5/";

    /**
     * PROD and E2E differ only in the environment segment of the path, and both end in a slash.
     */
    public static final String E2E_CDN_DATASERVICE_URI =
            "https://metadata-cdn.example/ixp/sdk/metadata/e2e/v5/";

    public static final String PERF_CDN_DATASERVICE_URI = "";

    public static final String QAL_CDN_DATASERVICE_URI = "";



    /**
     * These are full endpoints rather than bases: each is a PAS host plus a fixed api/v6 user
     * path, so nothing needs to be appended.
     */
    public static final String PROD_MOBILE_ILEL_URI =
            "https://experimentassignment.api.example/api/v6/user/getIncludedExcludedTreatments";

    public static final String E2E_MOBILE_ILEL_URI =
            "https://experimentassignment-e2e.api.example/api/v6/user/getIncludedExcludedTreatments";

    public static final String PERF_MOBILE_ILEL_URI =
            "https://experimentassignment-prf.api.example/api/v6/user/getIncludedExcludedTreatments";

    public static final String QAL_MOBILE_ILEL_URI =
            "https://experimentassignment-qal.api.example/api/v6/user/getIncludedExcludedTreatments";
}
