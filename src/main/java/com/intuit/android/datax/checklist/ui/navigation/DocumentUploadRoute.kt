/*
 * Routes to the document-upload screen: viewModel() supplies a Hilt-provided
 * DocumentUploadViewModel, and Content renders DocumentUpload with it while sending the system
 * back press to the checklist.
 */
package com.intuit.android.datax.checklist.ui.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.intuit.android.datax.checklist.ui.composable.DocumentUpload
import com.intuit.android.datax.checklist.ui.viewmodel.DocumentUploadViewModel

object DocumentUploadRoute : NavRoute<DocumentUploadViewModel> {

    @Composable
    override fun viewModel() = hiltViewModel<DocumentUploadViewModel>()

    @Composable
    override fun Content(
        backStackEntry: NavBackStackEntry,
        fragmentManager: FragmentManager,
        model: DocumentUploadViewModel?
    ) {
        // With a null model both blocks are skipped, so nothing is drawn and back presses are not
        // intercepted here.
        model?.let { vm ->
            BackHandler(true) {
                vm.navigateBackToChecklist()
            }
        }
        model?.let { DocumentUpload(viewModel = it) }
    }
}
