/*
 * Defines a bottom-sheet destination for a selected completed item: it shows the view model's
 * menuOptions as an option menu, sends dismissal to the view model, and reports a click analytics
 * event with the detail "expansion".
 */
package com.intuit.android.datax.checklist.ui.navigation

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.intuit.android.datax.checklist.models.CheckListAnalyticEvent
import com.intuit.android.datax.checklist.ui.composable.common.OptionMenuScreen
import com.intuit.android.datax.checklist.ui.viewmodel.CompletedItemSelectedViewModel

internal object CompletedItemSelectedRoute : NavRoute<CompletedItemSelectedViewModel>, BottomSheetViewRoute, AnalyticRoute {
    @Composable
    override fun viewModel(): CompletedItemSelectedViewModel = hiltViewModel()

    @Composable
    override fun Content(
        backStackEntry: NavBackStackEntry,
        fragmentManager: FragmentManager,
        model: CompletedItemSelectedViewModel?,
    ) {
        // Draws nothing when the model is null; inside the block, model is smart-cast to non-null.
        model?.let {
            // The back button is hidden here, so onBackClicked is given an empty handler.
            OptionMenuScreen(
                listOptions = model.menuOptions,
                dismissMenu = { model.dismiss() },
                showBackButton = false,
                onBackClicked = {},
            )
        }
    }

    /**
     * Because this is a getter, the click event is built anew on each read.
     */
    override val analyticEvent: CheckListAnalyticEvent
        get() = CheckListAnalyticEvent.getClickedEvent(uiObjectDetail = "expansion")
}
