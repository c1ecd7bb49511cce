/*
 * Declares the start-up logging callbacks: app start, bootstrap failure, and the landing page
 * viewed, named by one of four LandingPage values.
 */
package com.intuit.turbotaxuniversal.logging

import com.intuit.turbotax.mobile.bootstrap.BootstrapFailure

/**
 * Specific logger to consume app start-up logs
 */
interface StartupMonitorLogger {

    fun notifyAppStartup()

    fun notifyStartupFailure(failure: BootstrapFailure)

    fun notifyLandingPageViewed(landingPage: LandingPage)

    enum class LandingPage {
        FINGER_PRINT, CAROUSEL, LOGIN_PAGE, DEEP_LINK_WELCOME
    }

}
