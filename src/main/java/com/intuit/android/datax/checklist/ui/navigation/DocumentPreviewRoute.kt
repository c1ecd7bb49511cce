package com.intuit.android.datax.checklist.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.intuit.android.datax.checklist.models.DocumentPreview
import com.intuit.android.datax.checklist.ui.composable.FragmentContainerScreen
import com.intuit.android.datax.checklist.ui.navigation.models.NavigationCommand
import com.intuit.android.datax.checklist.ui.viewmodel.DocumentPreviewViewModel

/**
 * Full screen preview of one uploaded document, hosted in the smart docs preview fragment; the
 * document id travels in the path.
 */
internal object DocumentPreviewRoute : NavRoute<DocumentPreviewViewModel> {
    private const val DOCUMENT_ID = "documentId"
    private const val FRAGMENT_TAG = "documentPreview"

    override val path: String
        get() = "${this::class.java.simpleName}/{$DOCUMENT_ID}"

    fun getRoute(documentId: String): NavigationCommand =
        NavigationCommand(path.replace("{$DOCUMENT_ID}", documentId))

    /**
     * Throws when the id is missing from the navigation arguments.
     */
    fun getDocumentPreview(savedStateHandle: SavedStateHandle): DocumentPreview =
        DocumentPreview(savedStateHandle.getOrThrow(DOCUMENT_ID))

    @Composable
    override fun viewModel() = hiltViewModel<DocumentPreviewViewModel>()

    @Composable
    override fun Content(
        backStackEntry: NavBackStackEntry,
        fragmentManager: FragmentManager,
        model: DocumentPreviewViewModel?
    ) {
        // The fragment is made once per view model; when it cannot be made the view model has
        // already left the route.
        val fragment = remember(model) { model?.getPreviewFragment() } ?: return
        FragmentContainerScreen(fragment = fragment, tag = FRAGMENT_TAG)
    }
}
