/*
 * Declares read-only Tto settings plus one nullable, writable down-level override.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

interface TtoConfigInterface {
    val downLevelValue: Int
    var overrideDownLevelValue: Int?
    val startPageDomain: String
    val startPageUrl: String
    val easyExtensionUrl: String
}
