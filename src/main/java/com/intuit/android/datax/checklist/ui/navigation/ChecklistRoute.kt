/*
 * Defines the main checklist destination: it supplies its view model through hiltViewModel, draws
 * ChecklistScreen with that model, and reports a view analytics event.
 */
package com.intuit.android.datax.checklist.ui.navigation

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.intuit.android.datax.checklist.models.CheckListAnalyticEvent
import com.intuit.android.datax.checklist.ui.composable.ChecklistScreen
import com.intuit.android.datax.checklist.ui.viewmodel.ChecklistViewModel

internal object ChecklistRoute : NavRoute<ChecklistViewModel>, AnalyticRoute {
    @Composable
    override fun viewModel(): ChecklistViewModel = hiltViewModel()

    @Composable
    override fun Content(
        backStackEntry: NavBackStackEntry,
        fragmentManager: FragmentManager,
        model: ChecklistViewModel?,
    ) {
        // Draws nothing when the model is null.
        model?.let { ChecklistScreen(it) }
    }

    /**
     * Because this is a getter, getViewEvent() is called anew on every read rather than stored
     * once.
     */
    override val analyticEvent: CheckListAnalyticEvent
        get() = CheckListAnalyticEvent.getViewEvent()
}
