/*
 * Supplies a single read-only experience identifier string for native chat.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

interface NativeChatConfigInterface {
    val experienceId: String
}
