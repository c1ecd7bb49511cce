/*
 * Defines the photo capture destination for one OCR form type. getRoute writes the encoded form
 * type and the batch flag into the path, the navArguments type them as string and boolean, and
 * getOcrFormType reads them back from the saved state for the view model. Content sends the back
 * press to the view model and hosts whatever fragment its view flow currently holds, under that
 * view's tag.
 */
package com.intuit.fullservice.ui.composable

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.intuit.fullservice.appshell.models.OcrFormType
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.NavigationCommand
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.viewmodel.PhotoCaptureViewModel
import com.intuit.fullservice.utils.platform.collectAsStateLifeCycle

/**
 * Document capture (camera, then preview) for one OCR form type; the capture widget hands over
 * the fragment to show through the view model.
 */
object PhotoCaptureRoute : NavRoute<PhotoCaptureViewModel> {
    /**
     * These key names must match the path placeholders, the navArgument names and the
     * SavedStateHandle lookups.
     */
    private const val FORM_TYPE_KEY = "formType"
    private const val BATCH_CAPTURE_KEY = "batchCaptureEnabled"

    override val view: RouteView
        get() = FullServiceView.PhotoCaptureView

    override val path: String
        get() = "PhotoCaptureRoute/{$FORM_TYPE_KEY}/{$BATCH_CAPTURE_KEY}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(FORM_TYPE_KEY) { type = NavType.StringType },
            navArgument(BATCH_CAPTURE_KEY) { type = NavType.BoolType }
        )

    /**
     * Example: getRoute("W-2", true) gives "PhotoCaptureRoute/W-2/true". Only the form type is
     * encoded; the Boolean prints as "true" or "false", which BoolType parses back.
     */
    fun getRoute(formType: String, batchCaptureEnabled: Boolean): NavigationCommand =
        NavigationCommand("PhotoCaptureRoute/${Uri.encode(formType)}/$batchCaptureEnabled", this is RootRoute)

    /**
     * batchCaptureEnabled comes back as a Boolean because its argument is declared with
     * NavType.BoolType.
     */
    fun getOcrFormType(savedStateHandle: SavedStateHandle): OcrFormType =
        OcrFormType(
            formType = savedStateHandle.getOrThrow(FORM_TYPE_KEY),
            batchCaptureEnabled = savedStateHandle.getOrThrow(BATCH_CAPTURE_KEY)
        )

    @Composable
    override fun viewModel(): PhotoCaptureViewModel = hiltViewModel()

    @Composable
    override fun Content(backStackEntry: NavBackStackEntry, model: PhotoCaptureViewModel?) {
        // Without a model neither the back handler nor any content is set up, so back presses fall
        // through to the default handling.
        model?.let { viewModel ->
            // Back cancels the capture; the widget then exits and pops this screen.
            BackHandler(enabled = true) {
                viewModel.cancelImageCapture()
            }
            // Collected with the lifecycle, so each new value recomposes the screen with its
            // fragment and tag.
            val currentView by viewModel.view.collectAsStateLifeCycle()
            // A null view leaves the screen empty.
            currentView?.let {
                FragmentContainerScreen(
                    fragment = it.fragment,
                    tag = it.tag,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}
