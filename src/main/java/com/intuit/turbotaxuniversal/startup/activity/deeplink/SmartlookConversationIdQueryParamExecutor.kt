package com.intuit.turbotaxuniversal.startup.activity.deeplink

import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestination
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestinationRepositoryInterface
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.WidgetLinkParameter

/**
 * A [DeepLinkQueryParamExecutor] implementation for handling a Smartlook conversation query parameter.
 * This allows for users to route to the Smartlook conversation directly from the deep link.
 * The query parameter information is routed as a [DeepLinkDestination] into the repository's flow so that objects can react to DeepLink changes that way.
 *
 * @param deepLinkDestinationRepository The repository for holding [DeepLinkDestination].
 */
class SmartlookConversationIdQueryParamExecutor(
    private val deepLinkDestinationRepository: DeepLinkDestinationRepositoryInterface,
) : DeepLinkQueryParamExecutor {

    /**
     * The query value becomes the conversation identifier unchanged, including when it is empty.
     * Because the repository keeps a single value, running this after the appointment executor
     * overwrites that destination rather than adding to it.
     */
    override fun execute(queryValue: String) {
        deepLinkDestinationRepository.updateDeepLinkDestination(
            DeepLinkDestination.WidgetLink(
                WidgetLinkParameter.SmartlookConversationId(conversationId = queryValue)
            )
        )
    }
}
