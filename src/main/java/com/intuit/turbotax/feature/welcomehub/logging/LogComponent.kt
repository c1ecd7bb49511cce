/*
 * Holds the component label that tags and prefixes onboarding log entries.
 */
package com.intuit.turbotax.feature.welcomehub.logging

object LogComponent {
    const val Onboarding = "Onboarding"
}
