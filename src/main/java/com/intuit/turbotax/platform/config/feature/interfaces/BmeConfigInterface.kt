/*
 * Declares a single read-only on/off flag for one feature.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

interface BmeConfigInterface {
    val enabled: Boolean
}
