/*
 * Defines the move-item destination: as a BottomSheetViewRoute it is registered as a bottom sheet
 * under the path "MoveItemRoute", gets its view model from Hilt, shows MoveItemScreen and reports
 * a clicked analytic event.
 */
package com.intuit.android.datax.checklist.ui.navigation

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.intuit.android.datax.checklist.models.CheckListAnalyticEvent
import com.intuit.android.datax.checklist.ui.composable.MoveItemScreen
import com.intuit.android.datax.checklist.ui.viewmodel.MoveItemViewModel

object MoveItemRoute : BottomSheetViewRoute, NavRoute<MoveItemViewModel>,
    AnalyticRoute {

    @Composable
    override fun viewModel(): MoveItemViewModel = hiltViewModel()

    @Composable
    override fun Content(
        backStackEntry: NavBackStackEntry,
        fragmentManager: FragmentManager,
        model: MoveItemViewModel?
    ) {
        // When no model is passed, nothing is drawn inside the sheet.
        model?.let {
            MoveItemScreen(model)
        }
    }

    override val analyticEvent: CheckListAnalyticEvent
        get() = CheckListAnalyticEvent.getClickedEvent(
            uiObjectDetail = "attemptMove"
        )
}
