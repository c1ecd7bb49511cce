/*
 * Holds a single mutable enabled flag, false unless set otherwise.
 */
package com.intuit.turbotax.platform.config.remote.model

data class BmeConfig(
    var enabled: Boolean = false
)
