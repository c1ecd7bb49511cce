/*
 * Defines the fixed state identifiers that StartupPerformanceLogger compares, by exact string
 * equality, against incoming state-entered events; each object carries only its identifier string
 * and no other data or behavior.
 */
package com.intuit.turbotaxuniversal.startup.performance

/**
 * State identifiers marking points at which startup performance is measured.
 */
sealed class StartupPerformanceEvent(val identifier: String) {
    object BootStrapStartEvent: StartupPerformanceEvent("WaitingForBootstrapToComplete")
    object BootStrapFailedEvent: StartupPerformanceEvent("BootStrapFailedState")

    object WebToAppEvent: StartupPerformanceEvent("WebToApp")
    object ReturningUserEvent: StartupPerformanceEvent("RETURNING_USER")
    object CarouselEvent: StartupPerformanceEvent("CAROUSEL")
    object SignInEvent: StartupPerformanceEvent("SIGNIN")
    object NoneEvent: StartupPerformanceEvent("None")
}
