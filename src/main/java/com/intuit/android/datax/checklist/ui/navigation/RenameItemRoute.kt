/*
 * Declares the rename-item destination as a NavRoute, BottomSheetViewRoute and AnalyticRoute. It
 * gets its view model from Hilt and renders RenameItemScreen from that model's renameUI state.
 */
package com.intuit.android.datax.checklist.ui.navigation

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.intuit.android.datax.checklist.models.CheckListAnalyticEvent
import com.intuit.android.datax.checklist.ui.composable.RenameItemScreen
import com.intuit.android.datax.checklist.ui.viewmodel.RenameItemViewModel
import com.intuit.android.datax.checklist.utils.collectAsStateLifeCycle

object RenameItemRoute : NavRoute<RenameItemViewModel>, BottomSheetViewRoute, AnalyticRoute {

    /**
     * A getter, so a new event object is built on every read.
     */
    override val analyticEvent: CheckListAnalyticEvent
        get() =
            CheckListAnalyticEvent.getClickedEvent(uiObjectDetail = "attemptRename")

    @Composable
    override fun viewModel(): RenameItemViewModel = hiltViewModel()

    @Composable
    override fun Content(
        backStackEntry: NavBackStackEntry,
        fragmentManager: FragmentManager,
        model: RenameItemViewModel?
    ) {
        // With a null model nothing is drawn; otherwise the screen redraws from the latest
        // renameUI value.
        model?.let {
            RenameItemScreen(
                renameItemUI = it.renameUI.collectAsStateLifeCycle().value
            )
        }
    }

}
