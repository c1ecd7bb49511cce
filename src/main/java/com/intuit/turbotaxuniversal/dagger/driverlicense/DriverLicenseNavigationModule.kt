/*
 * Supplies navigation objects for the scan prompt and scan summary screens. Each one is built from
 * a logger and a navigation action handler that other modules must bind, and each is exposed only
 * through the generic Navigation interface.
 */
package com.intuit.turbotaxuniversal.dagger.driverlicense

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.dagger.scopes.ActivityScope
import com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptNavigation
import com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptNavigationActions
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryNavigation
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryNavigationActions
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import dagger.Module
import dagger.Provides

@Module
class DriverLicenseNavigationModule {

    /**
     * The type argument is part of the Dagger key, so this binding and the summary binding coexist
     * without a duplicate-binding error.
     */
    @ActivityScope
    @Provides
    fun providesStateIdScanPromptNavigation(
        logger: ILoggingDelegate,
        navigationActionHandler: NavigationActionHandler
    ): Navigation<StateIdScanPromptNavigationActions> {
        return StateIdScanPromptNavigation(logger, navigationActionHandler)
    }

    /**
     * Consumers must request Navigation<StateIdScanSummaryNavigationActions>, because this module
     * binds nothing under the concrete StateIdScanSummaryNavigation type.
     */
    @ActivityScope
    @Provides
    fun provideStateIdScanSummaryNavigation(
        logger: ILoggingDelegate,
        navigationActionHandler: NavigationActionHandler
    ): Navigation<StateIdScanSummaryNavigationActions> {
        return StateIdScanSummaryNavigation(logger, navigationActionHandler)
    }
}
