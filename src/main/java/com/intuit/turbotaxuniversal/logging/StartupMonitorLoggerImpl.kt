/*
 * Turns start-up callbacks into log calls on an injected ILoggingDelegate, taking the level and
 * parameters from the sealed event objects below. One flag ties the calls together: once a landing
 * page has been logged, later launch and landing calls are dropped, while failures are logged
 * every time. Because the constructor is private, instances are obtained through the companion,
 * which receives the delegate.
 */
package com.intuit.turbotaxuniversal.logging

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.bootstrap.BootstrapFailure
import com.intuit.turbotaxuniversal.logging.interfaces.LoggableComponent
import com.intuit.turbotaxuniversal.onboarding.logger.Event
import com.intuit.turbotaxuniversal.utils.SingletonHolderOne

/**
 * Implementation for [StartupMonitorLogger] to consume loggers
 */
class StartupMonitorLoggerImpl private constructor(private val loggingDelegate: ILoggingDelegate): StartupMonitorLogger,LoggableComponent {

    override val logComponent: String
        get() = LogComponent.AppStartUpPerformance

    /**
     * Set only by notifyLandingPageViewed and never reset, so it holds for the lifetime of this
     * instance.
     */
    private var hasLoggedSuccess = false

    override fun notifyAppStartup() {
        if (!hasLoggedSuccess) {
            // Logs on every call until a landing page has been viewed, with the component name as
            // the message.
            val event = AppStartUpMonitorEvents.AppStartUpMonitorLaunch
            loggingDelegate.log(
                event.level,
                logComponent,
                event.logParams
            )
        }
    }

    /**
     * Log this only once
     */
    override fun notifyLandingPageViewed(landingPage: StartupMonitorLogger.LandingPage) {
        if (!hasLoggedSuccess) {
            // The landing page's enum name, e.g. LOGIN_PAGE, is the logged message.
            val event = AppStartUpMonitorEvents.AppStartUpMonitorSuccess
            loggingDelegate.log(
                event.level,
                landingPage.name,
                event.logParams
            )
            hasLoggedSuccess = true
        }
    }

    override fun notifyStartupFailure(failure: BootstrapFailure) {
        val event = AppStartUpMonitorEvents.BootstrapFailedDialogShown
        // Logged at warn level whatever the flag says, with a message such as
        // FailureReason=<reason name>, TaskThatFailed=<task identifier>.
        loggingDelegate.log(
            event.level,
            "FailureReason=${failure.failureReason.name}, TaskThatFailed=${failure.taskIdentifier}",
            event.logParams
        )
    }

    companion object: SingletonHolderOne<StartupMonitorLogger, ILoggingDelegate>(::StartupMonitorLoggerImpl)

    sealed class AppStartUpMonitorEvents : Event() {
        object AppStartUpMonitorLaunch: AppStartUpMonitorEvents() {
            override val level: LogLevelType
                get() = LogLevelType.info
        }

        object AppStartUpMonitorSuccess: AppStartUpMonitorEvents() {
            override val level: LogLevelType
                get() = LogLevelType.info
        }

        object BootstrapFailedDialogShown: AppStartUpMonitorEvents() {
            override val level: LogLevelType
                get() = LogLevelType.warn
        }
    }
}
