package com.intuit.fullservice.ui.composable

import androidx.compose.runtime.Composable
import com.intuit.fullservice.FullServiceViewModel

/**
 * The main screen once bootstrap is done: the navigation graph of every full service route inside
 * the scaffold (top bar, bottom tabs, bottom sheets).
 */
@OptIn(
    com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class,
    androidx.compose.material.ExperimentalMaterialApi::class
)
@Composable
fun RootNavGraphScreen(viewModel: FullServiceViewModel) {
    MainContentScreen(viewModel = viewModel)
}
