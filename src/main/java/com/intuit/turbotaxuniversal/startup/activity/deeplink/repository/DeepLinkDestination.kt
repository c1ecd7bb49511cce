package com.intuit.turbotaxuniversal.startup.activity.deeplink.repository

/**
 * The destination that was requested through a DeepLink URL.
 * If an Activity needs to route to a specific destination on open when the user has come from a DeepLink URl with a specific destination, use this to determine that behavior.
 */
sealed class DeepLinkDestination {

    /**
     * An object representing that we should route to the document checklist.
     */
    object DocumentChecklist : DeepLinkDestination()

    /**
     * An object representing a DeepLink type that the user has provided us in their DeepLink URL.
     *
     * @param widgetLinkParameter The type of [WidgetLinkParameter] the user has provided us in their DeepLink URL.
     */
    class WidgetLink(val widgetLinkParameter: WidgetLinkParameter) : DeepLinkDestination()

    /**
     * No DeepLink URL has been identified.
     */
    object None : DeepLinkDestination()
}
