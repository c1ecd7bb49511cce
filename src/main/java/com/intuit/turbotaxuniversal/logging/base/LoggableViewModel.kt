/*
 * Gives view models one shared way to send screen-view, event and error logs through an injected
 * logging delegate. Subclasses supply screenId and logComponent, and every method except the
 * message overload tags its entry with logComponent.
 */
package com.intuit.turbotaxuniversal.logging.base

import androidx.lifecycle.ViewModel
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.logging.interfaces.LoggableComponent
import com.intuit.turbotaxuniversal.onboarding.logger.Event
import com.intuit.turbotaxuniversal.onboarding.logger.EventType
import com.intuit.turbotaxuniversal.onboarding.logger.Screen

abstract class LoggableViewModel(private val loggingDelegate: ILoggingDelegate): ViewModel(), LoggableComponent {
    abstract val screenId: Screen

    /**
     * Builds a ScreenViewed event from the subclass's screenId and logs it at that event's own
     * level and params.
     */
    fun screenViewed() {
        val screenViewed = EventType.ScreenViewed(screenId = screenId)

        loggingDelegate.log(screenViewed.level, logComponent, screenViewed.logParams)
    }

    fun log(action: Event) {
        loggingDelegate.log(action.level, logComponent, action.logParams)
    }

    /**
     * Adds errorMessage to the error's own params; on a key clash the error's logParams win,
     * because the right-hand map of + takes precedence.
     */
    fun log(exception: EventType.Error) {
        val exceptionParams = mapOf("errorMessage" to exception.message)
        loggingDelegate.log(exception.level, logComponent, exceptionParams + exception.logParams)
    }

    fun log(event: Event, message: String) {
        // Uses the caller's message in place of logComponent, so this overload is not tagged
        // with the component name.
        loggingDelegate.log(event.level, message, event.logParams)
    }
}
