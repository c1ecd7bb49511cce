/*
 * An enum of customization options with one constant, enableAppointmentCard.
 */
package com.intuit.singlehelpinteractivepanel.model

enum class ShipCustomization {
    enableAppointmentCard,
}
