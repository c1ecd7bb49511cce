/*
 * Keys looked up in the customization map to switch on the appointment and entitlement cards.
 */
package com.intuit.singlehelpinteractivepanel.model

enum class CustomizationParamKey {
    enableAppointmentCard,
    enableEntitlementCard
}
