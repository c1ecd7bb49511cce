/*
 * Renders the delete-item dialog route: Hilt supplies its view model, and Content draws
 * DialogScreen only while the model's displayDialog flow holds a value. Dialog window settings
 * come from DialogViewRoute, and the route carries a clicked analytic event tagged attemptDelete.
 */
package com.intuit.android.datax.checklist.ui.navigation

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.intuit.android.datax.checklist.models.CheckListAnalyticEvent
import com.intuit.android.datax.checklist.ui.composable.common.DialogScreen
import com.intuit.android.datax.checklist.ui.viewmodel.DeleteItemDialogViewModel
import com.intuit.android.datax.checklist.utils.collectAsStateLifeCycle

internal object DeleteItemDialogRoute : NavRoute<DeleteItemDialogViewModel>, DialogViewRoute,
    AnalyticRoute {
    /**
     * This is a getter, so each read builds a new event instead of returning a stored one.
     */
    override val analyticEvent: CheckListAnalyticEvent
        get() = CheckListAnalyticEvent.getClickedEvent(
            uiObjectDetail = "attemptDelete"
        )

    @Composable
    override fun Content(
        backStackEntry: NavBackStackEntry,
        fragmentManager: FragmentManager,
        model: DeleteItemDialogViewModel?
    ) {
        // Returns early and draws nothing when the model, its flow or the current value is null.
        val ui = model?.displayDialog?.collectAsStateLifeCycle()?.value ?: return
        DialogScreen(ui)
    }

    @Composable
    override fun viewModel() = hiltViewModel<DeleteItemDialogViewModel>()
}
