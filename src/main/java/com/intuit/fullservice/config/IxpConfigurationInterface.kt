package com.intuit.fullservice.config

/**
 * This is an interface which will give value for ixpcache.
 */
interface IxpConfigurationInterface {
    /**
     * Flags read from the ixp cache. Implementations may cache the first value.
     */
    val isNativeChecklistEnabled: Boolean
    val isDocUploadEnabled: Boolean
}
