/*
 * Lists the help view states: initial, Oicu with an argument, or appointment notes.
 */
package com.intuit.fullservice.ui.models

sealed class HelpView {
    object Initial : HelpView()
    data class Oicu(
        val argument: OicuArgument
    ) : HelpView()

    object AppointmentNotes : HelpView()
}
