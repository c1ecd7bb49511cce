/*
 * Hosts the native checklist screen by handing a fragment manager, obtained from the current
 * context, to the view model's checklist manager, which renders the checklist composable; the view
 * model itself comes from Hilt.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.viewmodel.CheckListNativeViewModel

object CheckListNativeRoute : NavRoute<CheckListNativeViewModel>, RootRoute {
    override val view: RouteView = FullServiceView.ChecklistView.CheckListNativeView

    @Composable
    override fun viewModel(): CheckListNativeViewModel = hiltViewModel()

    @Composable
    override fun Content(backStackEntry: NavBackStackEntry, viewModel: CheckListNativeViewModel?) {
        // A null view model renders nothing, since there is then no checklist manager to draw.
        if (viewModel != null) {
            val fragmentManager = getFragmentManager(LocalContext.current)
            viewModel.checklistManager.ChecklistComposable(fragmentManager)
        }
    }
}
