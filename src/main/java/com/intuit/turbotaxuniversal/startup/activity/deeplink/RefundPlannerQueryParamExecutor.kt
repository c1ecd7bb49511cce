/*
 * Sets the deep link destination to the refund planner widget link whenever the widgetLink
 * parameter reaches this executor.
 */
package com.intuit.turbotaxuniversal.startup.activity.deeplink

import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestination
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestinationRepositoryInterface
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.WidgetLinkParameter

class RefundPlannerQueryParamExecutor(
    private val deepLinkDestinationRepository: DeepLinkDestinationRepositoryInterface,
) : DeepLinkQueryParamExecutor {

    /**
     * The query value is never read, so any value routed here, such as widgetLink=xyz, selects the
     * refund planner.
     */
    override fun execute(queryValue: String) {
        deepLinkDestinationRepository.updateDeepLinkDestination(
            deepLinkDestination = DeepLinkDestination.WidgetLink(WidgetLinkParameter.RefundPlanner)
        )
    }
}
