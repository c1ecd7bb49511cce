/*
 * Base class for navigators typed by their action class. performNavigation first logs the action
 * as an ActionTaken event. It then asks the subclass to map the action to a NavigationDestination
 * and passes that destination to the injected handler.
 */
package com.intuit.turbotaxuniversal.navigation

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.logging.interfaces.LoggableComponent
import com.intuit.turbotaxuniversal.onboarding.logger.EventType

abstract class Navigation<T : NavigationActions> (
    private val logger: ILoggingDelegate,
    private val navigationActionHandler: NavigationActionHandler
    ) : LoggableComponent {

    fun performNavigation(navigationAction: T) {
        logNavigationAction(navigationAction)
        navigationActionHandler.takeToNavigationDestination(
            determineNavigation(navigationAction)
        )
    }

    abstract fun determineNavigation(navigationActions: T): NavigationDestination

    private fun logNavigationAction(navigationActions: NavigationActions) {
        // The screen and action may both be null, because NavigationActions defaults them to null.
        EventType.ActionTaken(navigationActions.screen, navigationActions.action)
            .let { log ->
                logger.log(log.level, logComponent, log.logParams)
            }
    }
}
