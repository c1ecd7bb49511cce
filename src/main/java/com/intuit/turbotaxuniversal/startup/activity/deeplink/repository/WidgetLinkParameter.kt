package com.intuit.turbotaxuniversal.startup.activity.deeplink.repository

/**
 * An class containing the type of DeepLinks that have consumed into the app.
 */
sealed class WidgetLinkParameter(val paramValue: String) {
    /**
     * No type has been determined from the provided DeepLink
     */
    object None : WidgetLinkParameter("")

    /**
     * A type indicating that the user has provided us a DeepLink URL for the refund planner.
     */
    object RefundPlanner : WidgetLinkParameter("refundPlanner")

    /**
     * A type indicating that the user has provided us a DeepLink URL to redirect the user to a specific Smartlook appointment.
     *
     * @param appointmentId The identifier for the Smartlook appointment
     */
    data class SmartlookAppointmentId(val appointmentId: String) : WidgetLinkParameter("appointmentId")

    /**
     * A type indicating that the user has provided us a DeepLink URL to redirect the user to a specific Smartlook conversation.
     *
     * @param conversationId The identifier for the Smartlook conversation
     */
    data class SmartlookConversationId(val conversationId: String) : WidgetLinkParameter("conversationId")
}
