/*
 * Shows the move-item option menu built from the view model's menuOptions, collecting both view
 * model flows with lifecycle awareness. A loading overlay follows processingState, and dismissing
 * or pressing back is forwarded to the view model.
 */
package com.intuit.android.datax.checklist.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import com.intuit.android.datax.checklist.models.UIState
import com.intuit.android.datax.checklist.ui.composable.common.OptionMenuScreen
import com.intuit.android.datax.checklist.ui.composable.common.SurfaceLoadingScreen
import com.intuit.android.datax.checklist.ui.viewmodel.MoveItemViewModel
import com.intuit.android.datax.checklist.utils.collectAsStateLifeCycle

@Composable
fun MoveItemScreen(viewModel: MoveItemViewModel) {
    val menuOptions by viewModel.menuOptions.collectAsStateLifeCycle()
    val processingState by viewModel.processingState.collectAsStateLifeCycle()

    // Only UIState.Loading turns on the loading surface; every other state leaves the menu shown
    // normally.
    SurfaceLoadingScreen(isLoading = processingState is UIState.Loading, content = {
        OptionMenuScreen(
            listOptions = menuOptions,
            dismissMenu = { viewModel.dismiss() },
            showBackButton = true,
            onBackClicked = { viewModel.onBackPressed() }
        )
    })
}
