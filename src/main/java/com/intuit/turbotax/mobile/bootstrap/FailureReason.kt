package com.intuit.turbotax.mobile.bootstrap

/**
 * When we fail we can try to provide a more specific failure descriptor.
 * One of the most important ones is whether there was no internet connection.
 */
enum class FailureReason {

    /**
     * Generic failure
     */
    UNKNOWN,

    /**
     * Likely the most common failure for an app as if there is no internet the bootstrap will fail.
     */
    NO_INTERNET_CONNECTION,

    /**
     * Service call failure
     */
    SERVICE_FAILURE
}
