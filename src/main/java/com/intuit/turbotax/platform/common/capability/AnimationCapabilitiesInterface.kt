/*
 * Single query, implemented by AnimationCapabilities from global system settings.
 */
package com.intuit.turbotax.platform.common.capability

interface AnimationCapabilitiesInterface {
    fun isAnimationEnabled(): Boolean
}
