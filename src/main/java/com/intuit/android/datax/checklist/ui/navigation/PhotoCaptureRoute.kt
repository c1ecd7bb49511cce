package com.intuit.android.datax.checklist.ui.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.intuit.android.datax.checklist.models.OcrFormType
import com.intuit.android.datax.checklist.ui.composable.FragmentContainerScreen
import com.intuit.android.datax.checklist.ui.navigation.models.NavigationCommand
import com.intuit.android.datax.checklist.ui.viewmodel.PhotoCaptureViewModel
import com.intuit.android.datax.checklist.utils.collectAsStateLifeCycle

/**
 * Camera capture of a document: the form type and the batch flag travel in the path, e.g.
 * "PhotoCaptureRoute/W2/true". The capture widget's current fragment (camera or preview) is shown.
 */
internal object PhotoCaptureRoute : NavRoute<PhotoCaptureViewModel> {
    private const val FORM_TYPE = "formType"
    private const val BATCH_CAPTURE_ENABLED = "batchCaptureEnabled"

    override val path: String
        get() = "${this::class.java.simpleName}/{$FORM_TYPE}/{$BATCH_CAPTURE_ENABLED}"

    fun getRoute(formType: String, batchCaptureEnabled: Boolean): NavigationCommand =
        NavigationCommand(
            path.replace("{$FORM_TYPE}", formType)
                .replace("{$BATCH_CAPTURE_ENABLED}", batchCaptureEnabled.toString())
        )

    /**
     * Throws when the form type is missing; a missing or unreadable batch flag counts as false.
     */
    fun getOcrFormType(savedStateHandle: SavedStateHandle): OcrFormType =
        OcrFormType(
            formType = savedStateHandle.getOrThrow(FORM_TYPE),
            batchCaptureEnabled = savedStateHandle.get<String>(BATCH_CAPTURE_ENABLED).toBoolean()
        )

    @Composable
    override fun viewModel() = hiltViewModel<PhotoCaptureViewModel>()

    @Composable
    override fun Content(
        backStackEntry: NavBackStackEntry,
        fragmentManager: FragmentManager,
        model: PhotoCaptureViewModel?
    ) {
        model ?: return
        BackHandler(true) { model.cancelImageCapture() }
        val view = model.view.collectAsStateLifeCycle().value ?: return
        FragmentContainerScreen(fragment = view.fragment, tag = view.tag)
    }
}
