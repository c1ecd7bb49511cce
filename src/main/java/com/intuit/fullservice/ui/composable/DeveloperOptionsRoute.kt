/*
 * Routes the developer options view to a screen that hosts an Android fragment instead of
 * composables, and ignores any supplied view model.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.fragment.DeveloperOptionsFragment
import com.intuit.fullservice.ui.viewmodel.DeveloperOptionsViewModel

internal object DeveloperOptionsRoute : NavRoute<DeveloperOptionsViewModel> {
    override val view: RouteView
        get() = FullServiceView.DeveloperOptionsView

    @Composable
    override fun Content(backStackEntry: NavBackStackEntry, model: DeveloperOptionsViewModel?) {
        // A new DeveloperOptionsFragment instance is built each time Content runs. The route's
        // path is passed as the tag for the hosted fragment.
        FragmentContainerScreen(fragment = DeveloperOptionsFragment(), tag = path)
    }
}
