/*
 * Maps the loading view to a destination that shows the loading screen.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.composable.common.LoadingScreen
import com.intuit.fullservice.ui.viewmodel.DummyViewModel

object LoadingRoute : NavRoute<DummyViewModel> {

    override val view: RouteView
        get() = FullServiceView.Loading

    /**
     * Content ignores both the back stack entry and the model, so the screen is the same whatever
     * is passed in.
     */
    @Composable
    override fun Content(backStackEntry: NavBackStackEntry, model: DummyViewModel?) {
        LoadingScreen()
    }
}
