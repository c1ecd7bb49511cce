/*
 * Base for states driven by a BaseStateManager: four lifecycle hooks receive the manager, the
 * event name and optional data, and do nothing unless overridden. States also forward analytics
 * and performance calls to analyticsDelegate and performanceDelegate, skipping each call when that
 * delegate is null.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine

import androidx.fragment.app.Fragment

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.Trackable
import com.intuit.widget.oneintuitcontactuswidget.foundation.performance.Performance
import com.intuit.widget.oneintuitcontactuswidget.foundation.utils.WidgetLogger

import java.util.HashMap

abstract class BaseState : Trackable, Performance {
    open fun enterStateOnEvent(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {}
    open fun exitStateOnEvent(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {}
    open fun initState(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {}
    open fun deInitState(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {}
    open fun onBackEvent(): Boolean = false

    abstract val stateIdentifier: String

    open var viewController: Fragment? = null

    var hasBackEvent = false

    /**
     * Returns the state itself unless overridden, so its own trackEvent is the default target.
     */
    open fun getAnalyticsTrackable(): Trackable {
        return this
    }

    override fun trackEvent(
        eventName: String,
        eventData: Map<String, *>,
        context: Map<String, *>?
    ) {
        // The casts are unchecked and erased, so they cannot fail here; the message goes to
        // standard output when analyticsDelegate is null.
        @Suppress("UNCHECKED_CAST")
        analyticsDelegate?.trackEvent(
            eventName,
            eventData as Map<String, Any>,
            context as Map<String, Any>?
        )?: println("No analyticsDelegate!")
    }

    override fun createCustomerInteraction(interactionName: String, additionalInfo: Map<String, String>) {
        // Starts a timed interaction with the flag false and ignores the interaction and error
        // handed to the completion.
        performanceDelegate?.createTimedCustomerInteraction(interactionName, additionalInfo, false) {
            _: CustomerInteraction<PerformanceMetric>?, _: AppShellError? ->
        }
    }

    override fun endCustomerInteraction(interactionName: String, status: CIStatus) {
        // Copied to a local val so the lambda can call sendMetrics without a null check, through a
        // smart cast.
        val performanceDelegate = performanceDelegate
        // ci is cast to PerformanceEvent, so any other type throws ClassCastException; a null ci
        // skips both metrics and logging.
        performanceDelegate?.endCustomerInteraction(interactionName, status, false) { ci: CustomerInteraction<*>?, _: AppShellError? ->
            ci?.let { evt ->
                val performanceEvent = evt as PerformanceEvent<*>
                performanceDelegate.sendMetrics(performanceEvent)

                // The interaction name and status overwrite any keys named interaction or status
                // in this logged copy.
                val additionalInfo = evt.getAdditionalInfo().toMutableMap()
                additionalInfo["interaction"] = evt.getMetric().getName()
                additionalInfo["status"] = evt.getStatus().name

                WidgetLogger.logInfo("performance_event", additionalInfo)
            }
        }
    }
}
