/*
 * Defines the document preview destination: its path, two string arguments and content. getRoute
 * percent-encodes the id and type into the path, navigation parses them into the saved state, and
 * getDocumentPreview reads them back into a DocumentPreview for the view model. Content shows the
 * fragment that the view model builds.
 */
package com.intuit.fullservice.ui.composable

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.intuit.fullservice.appshell.models.DocumentPreview
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.NavigationCommand
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.viewmodel.DocumentPreviewViewModel

/**
 * Previews one document (by id and type) in the smart docs preview widget.
 */
object DocumentPreviewRoute : NavRoute<DocumentPreviewViewModel> {
    /**
     * These key names must match the path placeholders, the navArgument names and the
     * SavedStateHandle lookups.
     */
    private const val DOCUMENT_ID_KEY = "documentId"
    private const val DOCUMENT_TYPE_KEY = "documentType"

    override val view: RouteView
        get() = FullServiceView.DocumentPreviewView

    override val path: String
        get() = "DocumentPreviewRoute/{$DOCUMENT_ID_KEY}/{$DOCUMENT_TYPE_KEY}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(DOCUMENT_ID_KEY) { type = NavType.StringType },
            navArgument(DOCUMENT_TYPE_KEY) { type = NavType.StringType }
        )

    /**
     * Example: an id of "a/b" is written as "a%2Fb", so a slash in a value cannot add a path
     * segment. The second argument is true only for a route that also implements RootRoute.
     */
    fun getRoute(documentId: String, documentType: String): NavigationCommand =
        NavigationCommand(
            "DocumentPreviewRoute/${Uri.encode(documentId)}/${Uri.encode(documentType)}",
            this is RootRoute
        )

    /**
     * Reads the values under the same keys that getRoute wrote into the path.
     */
    fun getDocumentPreview(savedStateHandle: SavedStateHandle): DocumentPreview =
        DocumentPreview(
            documentId = savedStateHandle.getOrThrow(DOCUMENT_ID_KEY),
            documentType = savedStateHandle.getOrThrow(DOCUMENT_TYPE_KEY)
        )

    @Composable
    override fun viewModel(): DocumentPreviewViewModel = hiltViewModel()

    @Composable
    override fun Content(backStackEntry: NavBackStackEntry, model: DocumentPreviewViewModel?) {
        // The widget is built once per entry; a failure has already popped this screen.
        val fragment = remember(model) { model?.getPreviewFragment() }
        // With no model or no fragment nothing is drawn.
        fragment?.let {
            FragmentContainerScreen(fragment = it, tag = path, modifier = Modifier.fillMaxSize())
        }
    }
}
