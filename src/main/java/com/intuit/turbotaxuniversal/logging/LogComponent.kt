/*
 * Defines string constants used as component names in log output; StartupMonitorLoggerImpl, for
 * example, returns AppStartUpPerformance as its logComponent and logs its launch event under that
 * name.
 */
package com.intuit.turbotaxuniversal.logging

object LogComponent {
    const val Shell                     = "Shell"
    const val RedesignedNav             = "RedesignedNav"
    const val ABTest                    = "ABTest"
    const val Pricing                   = "Pricing"
    const val RaceMode                  = "RaceMode"
    const val Postfile                  = "Postfile"
    const val AppRating                 = "AppRating"
    const val Onboarding                = "Onboarding"
    const val Sharey                    = "Sharey"
    const val DigitalAssistant          = "DigitalAssistant"
    const val Configuration             = "Configuration"
    const val AppStartUpPerformance     = "AppStartUpPerformance"
}
