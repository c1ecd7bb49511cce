/*
 * A close-widget action whose result code is fixed at 100.
 */
package com.intuit.fullservice.navigation

object SignOutAction : CloseWidgetAction {
    override val resultCode: Int
        get() = 100
}
