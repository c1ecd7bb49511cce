package com.intuit.mobile.png.sdk.cbo;

/**
 * Target environment of the push client.
 */

public enum PushEnvironment {

    /**
     * Chooses the default base URL unless PushInstallation carries an override URL.
     */
    PRODUCTION, QA, E2E
}
