/*
 * A navigation action whose destination getter always returns MyTTRoute.
 */
package com.intuit.fullservice.navigation

import com.intuit.fullservice.ui.composable.MyTTRoute
import com.intuit.fullservice.ui.composable.NavRoute

object TaxHomeAction : NavigationAction {
    override val destination: NavRoute<*>
        get() = MyTTRoute
}
