/*
 * Holds the values that replace or add to the expert card fields in entitlement card events, such
 * as scope, screen, sender and UI element.
 */
package com.intuit.singlehelpinteractivepanel.analytics

object AnalyticsEventValuesForEntitlementCard {
    const val eventScopeArea  = "contact_us"
    const val eventScreen  ="/app/homepage"
    const val eventSenderName  ="one-intuit-contact-us/direct-access"
    const val eventSenderVersion  ="6.25.0"
    const val eventEntitlementCardName = "entitlement_generic"
    const val eventUiAccessPoint = "page_body"
    const val eventUIObject ="button"
}
