package com.intuit.turbotaxuniversal.startup.activity.deeplink

import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestination
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestinationRepositoryInterface
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.WidgetLinkParameter

/**
 * A [DeepLinkQueryParamExecutor] implementation for handling a Smartlook appointment query parameter.
 * This allows for users to route to the Smartlook appointment directly from the deep link.
 * The query parameter information is routed as a [DeepLinkDestination] into the repository's flow so that objects can react to DeepLink changes that way.
 *
 * @param deepLinkDestinationRepository The repository for holding [DeepLinkDestination].
 */
class SmartlookAppointmentIdQueryParamExecutor(
    private val deepLinkDestinationRepository: DeepLinkDestinationRepositoryInterface,
) : DeepLinkQueryParamExecutor {

    /**
     * The query value is passed through as the appointment identifier without any check, so an
     * empty string still produces a Smartlook destination. Each call replaces whatever destination
     * the repository held before, so the last executed parameter wins.
     */
    override fun execute(queryValue: String) {
        deepLinkDestinationRepository.updateDeepLinkDestination(
            DeepLinkDestination.WidgetLink(
                WidgetLinkParameter.SmartlookAppointmentId(
                    appointmentId = queryValue
                )
            )
        )
    }
}
