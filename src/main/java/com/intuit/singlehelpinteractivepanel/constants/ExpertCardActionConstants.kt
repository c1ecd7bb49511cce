/*
 * Two action identifier strings, one for the OICU widget and one that includes its appointment
 * screen.
 */
package com.intuit.singlehelpinteractivepanel.constants

internal object ExpertCardActionConstants {
    const val openOICUWidget = "openOICUWidget"
    const val openOICUWidgetWithAppointmentScreen = "openOICUWidgetWithAppointmentScreen"
}
