package com.intuit.turbotaxuniversal.config.feature.interfaces

/**
 * Interface specifying contract to get/set TTO related configuration values.
 */
interface TtoConfigInterface {
    val downLevelValue: Int
    /**
     * Null leaves the down level to its default.
     */
    var overrideDownLevelValue: Int?

    val startPageUrl: String

    /**
     * The start page domain and easy extension url have no override property, so they cannot be
     * set through this interface.
     */
    val startPageDomain: String

    val easyExtensionUrl: String
}
