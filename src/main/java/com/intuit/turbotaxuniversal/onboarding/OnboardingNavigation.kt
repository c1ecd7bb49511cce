/*
 * Base for onboarding navigation: it hands its logging delegate and action handler straight to
 * Navigation and sets the log component to "Onboarding" for every subclass.
 */
package com.intuit.turbotaxuniversal.onboarding

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationActions

abstract class OnboardingNavigation<T: NavigationActions>(
    val loggingDelegate: ILoggingDelegate,
    navigationActionHandler: NavigationActionHandler
    ) : Navigation<T>(loggingDelegate, navigationActionHandler) {

    override val logComponent: String = "Onboarding"
}
