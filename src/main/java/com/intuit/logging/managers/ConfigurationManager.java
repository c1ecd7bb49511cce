/*
 * Gathers default values for the provider, the endpoint and log levels. It also maps an
 * environment name to a default host and an OIL version to a default path. Neither lookup fails on
 * an unknown value: an unrecognised environment gets the production host, and an unrecognised
 * version gets the v2 path.
 */
package com.intuit.logging.managers;

import com.intuit.logging.LogLevel;
import com.intuit.logging.config.Levels;

public class ConfigurationManager {

    // constants for ILProviderConfig
    public static final String DEFAULT_PROVIDER_TYPE = "remote";
    public static final String DEFAULT_PROVIDER_NODE_ENTRY = "logger";
    public static final String DEFAULT_PROVIDER_COMPRESSION = "gzip";

    // default constants for the Endpoint
    public static final String DEFAULT_TRANSFER_PROTOCOL = "https";
    public static final int DEFAULT_PORT = 443;
    public static final String DEFAULT_BODY_FORMAT = "json";
    public static final String DEFAULT_METHOD = "POST";
    public static final String DEFAULT_CONTENT_ENCODING_KEY = "content-encoding";
    public static final String DEFAULT_CONTENT_ENCODING_VALUE = "gzip";
    private static final String DEFAULT_V1_PATH = "/v1/log";
    private static final String DEFAULT_V2_PATH = "/v2/log";
    private static final String DEFAULT_HOST_QA = "logging-qal.api.service.example";
    private static final String DEFAULT_HOST_E2E = "logging-e2e.api.service.example";
    private static final String DEFAULT_HOST_PERF = "logging-prf.api.service.example";
    private static final String DEFAULT_HOST_PRODUCTION= "logging.api.service.example";

    // constants for the Levels
    public static final Levels DEFAULT_LOG_LEVEL = new Levels(LogLevel.DEBUG);

    // OIL versions
    public static final String OIL_VERSION_1 = "v1";
    public static final String OIL_VERSION_2 = "v2";

    /**
     * compareTo(...) == 0 is an exact, case-sensitive match, so "QA" does not match "qa" and falls
     * through to the production host. A null env throws NullPointerException.
     */
    public static String getDefaultHost(String env) {
        if (env.compareTo(EnvironmentManager.ENVIRONMENT_QA) == 0) {
            return DEFAULT_HOST_QA;
        } else if (env.compareTo(EnvironmentManager.ENVIRONMENT_E2E) == 0) {
            return DEFAULT_HOST_E2E;
        } else if (env.compareTo(EnvironmentManager.ENVIRONMENT_PERFORMANCE) == 0) {
            return DEFAULT_HOST_PERF;
        } else {
            // default any unspecified env to be in prod
            return DEFAULT_HOST_PRODUCTION;
        }
    }
    public static String getDefaultPath(String oilVersion) {
        // Only the exact string "v1" selects "/v1/log"; "v2", "v3" and "" all give "/v2/log". A
        // null version throws NullPointerException.
        if (oilVersion.compareTo(OIL_VERSION_1) == 0) {
            return DEFAULT_V1_PATH;
        }else // default not specified oil version to be in latest version
            return DEFAULT_V2_PATH;
    }
}
