/*
 * Defines the document-picker route, whose path carries the picker type as a navigation argument.
 * Callers navigate with getRoute, getPickerType reads the type back from a SavedStateHandle, and
 * Content shows a photo or file picker that passes each selection to onFileSelected.
 */
package com.intuit.android.datax.checklist.ui.navigation

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.intuit.android.datax.checklist.models.CheckListAnalyticEvent
import com.intuit.android.datax.checklist.ui.composable.common.FilePicker
import com.intuit.android.datax.checklist.ui.composable.common.PhotoPicker
import com.intuit.android.datax.checklist.ui.navigation.models.NavigationCommand
import com.intuit.android.datax.checklist.ui.viewmodel.DocumentPickerType
import com.intuit.android.datax.checklist.ui.viewmodel.DocumentPickerViewModel

internal object DocumentPickerRoute : NavRoute<DocumentPickerViewModel>, BottomSheetViewRoute,
    AnalyticRoute {
    private const val DOCUMENT_TYPE = "documentType"
    /**
     * For this object the path is "DocumentPickerRoute/{documentType}"; getRoute fills the braced
     * slot.
     */
    override val path: String
        get() = "${this::class.java.simpleName}/{$DOCUMENT_TYPE}"

    override val analyticEvent: CheckListAnalyticEvent
        get() = CheckListAnalyticEvent.getClickedEvent(uiObjectDetail = "upload")

    /**
     * valueOf needs an exact constant name, as getRoute writes with type.name; any other string
     * makes valueOf throw IllegalArgumentException.
     */
    fun getPickerType(savedStateHandle: SavedStateHandle): DocumentPickerType {
        return DocumentPickerType.valueOf(
            savedStateHandle.getOrThrow(DOCUMENT_TYPE)
        )
    }

    /**
     * For PHOTO this gives "DocumentPickerRoute/PHOTO".
     */
    fun getRoute(type: DocumentPickerType): NavigationCommand {
        return NavigationCommand(path.replace("{$DOCUMENT_TYPE}", type.name))
    }

    @Composable
    override fun Content(
        backStackEntry: NavBackStackEntry,
        fragmentManager: FragmentManager,
        model: DocumentPickerViewModel?
    ) {
        // A null model or type returns with nothing drawn; types other than PHOTO and FOLDER also
        // draw nothing.
        when (model?.type ?: return) {
            DocumentPickerType.PHOTO -> PhotoPicker {
                model.onFileSelected(it)
            }

            DocumentPickerType.FOLDER -> FilePicker {
                model.onFileSelected(it)
            }
            else -> {
            }
        }
    }

    @Composable
    override fun viewModel() = hiltViewModel<DocumentPickerViewModel>()
}
