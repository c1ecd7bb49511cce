package com.intuit.turbotaxuniversal.startup.activity.deeplink.repository

import kotlinx.coroutines.flow.StateFlow

/**
 * The repository interface for holding [DeepLinkDestination].
 */
interface DeepLinkDestinationRepositoryInterface {

    /**
     * A StateFlow wrapper for [DeepLinkDestination]
     */
    val deepLinkDestinationFlow: StateFlow<DeepLinkDestination>

    /**
     * Update the [DeepLinkDestination] value.
     *
     * @param deepLinkDestination The new [DeepLinkDestination] value
     */
    fun updateDeepLinkDestination(deepLinkDestination: DeepLinkDestination)
}

/**
 * An extension function for [DeepLinkDestination] to determine whether or not there is a Smartlook DeepLink.
 */
fun DeepLinkDestination.isSmartlookDestination(): Boolean {
    // Only the two Smartlook parameters count; RefundPlanner, WidgetLinkParameter.None,
    // DocumentChecklist and DeepLinkDestination.None all return false. A new Smartlook parameter
    // type must be added to this branch or it will be treated as non-Smartlook.
    return when(this) {
        is DeepLinkDestination.WidgetLink -> when(this.widgetLinkParameter) {
            is WidgetLinkParameter.SmartlookAppointmentId, is WidgetLinkParameter.SmartlookConversationId -> true
            else -> false
        }
        else -> false
    }
}
