/*
 * Holds the object detail values for entitlement card events; contactUsFlow marks the click event.
 */
package com.intuit.singlehelpinteractivepanel.analytics

object EntitlementCardObjectDetail {
    const val entitlementGeneric = "entitlement_generic"
    const val contactUsFlow = "contact_us_flow"
}
