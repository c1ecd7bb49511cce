package com.intuit.logging.managers;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The EnvironmentManager manages the different environments that OIL supports for its compute hosts.
 */

public class EnvironmentManager {
    public static final String ENVIRONMENT_E2E = "e2e";
    public static final String ENVIRONMENT_PRODUCTION = "prod";
    public static final String ENVIRONMENT_PERFORMANCE = "perf";
    public static final String ENVIRONMENT_QA = "qa";

    private static final ArrayList<String> SUPPORTED_ENVIRONMENTS = new ArrayList<String>(
            Arrays.asList(ENVIRONMENT_PRODUCTION, ENVIRONMENT_E2E, ENVIRONMENT_QA, ENVIRONMENT_PERFORMANCE));

    /**
     * Checks the given environment for validity
     * @param environment which should be in the SUPPORTED_ENVIRONMENTS list
     * @return true iff the environment is supported
     */
    public static boolean isEnvironmentValid(String environment) {
        // Null and empty strings are rejected first, and matching is case-sensitive, so "Prod" is
        // invalid.
        return !TextUtils.isEmpty(environment) && SUPPORTED_ENVIRONMENTS.contains(environment);
    }
}
