package com.intuit.turbotaxuniversal.onboarding

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.logging.base.LoggableViewModel

/**
 * Onboarding View Model
 * To provide common logging behavior for view model within onboarding package
 */
abstract class OnboardingViewModel(logger: ILoggingDelegate) : LoggableViewModel(logger) {
    /**
     * This must stay the same as OnboardingNavigation's logComponent so onboarding logs group
     * under one name.
     */
    override val logComponent: String
        get() = "Onboarding"
}
