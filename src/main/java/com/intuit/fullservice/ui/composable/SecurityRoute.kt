/*
 * Navigation destination for the security view: it reports FullServiceView.SecurityView as its
 * view and hosts a SecurityFragment inside a fragment container.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.fragment.SecurityFragment
import com.intuit.fullservice.ui.viewmodel.DummyViewModel

object SecurityRoute : NavRoute<DummyViewModel> {
    override val view: RouteView
        get() = FullServiceView.SecurityView

    @Composable
    override fun Content(backStackEntry: NavBackStackEntry, viewModel: DummyViewModel?) {
        // A new SecurityFragment is constructed on every call, tagged with the route's path.
        FragmentContainerScreen(fragment = SecurityFragment(), tag = path)
    }
}
