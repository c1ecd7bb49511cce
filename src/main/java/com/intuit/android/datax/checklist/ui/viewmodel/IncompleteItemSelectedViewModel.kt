/*
 * Backs the options sheet for a checklist item that is not complete, which offers camera, folder
 * and photo library choices, each bound to a private handler. Folder and photo library navigate
 * straight to the document picker route with the matching picker type. Camera first publishes an
 * OcrFormType into showCameraStoragePermissions. That non-null value stays until onImageCapture
 * resets it to null and navigates to photo capture with the form type and batch flag.
 */
package com.intuit.android.datax.checklist.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.android.datax.checklist.data.UploadDocumentType
import com.intuit.android.datax.checklist.models.BottomSheetOption
import com.intuit.android.datax.checklist.models.OcrFormType
import com.intuit.android.datax.checklist.repository.ChecklistRepository
import com.intuit.android.datax.checklist.ui.navigation.DocumentPickerRoute
import com.intuit.android.datax.checklist.ui.navigation.NavState
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager
import com.intuit.android.datax.checklist.ui.navigation.PhotoCaptureRoute
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class IncompleteItemSelectedViewModel @Inject constructor(
    checklistRepository: ChecklistRepository,
    private val navigationManager: NavigationManager,
) : ViewModel() {

    /**
     * A one-time snapshot taken at construction, not a flow, so a selection made later is not seen
     * here.
     */
    val selectedItem = checklistRepository.selectedItem.value
    private val _showCameraStoragePermissions = MutableStateFlow<OcrFormType?>(null)
    val showCameraStoragePermissions: StateFlow<OcrFormType?> = _showCameraStoragePermissions

    /**
     * Handlers are passed as function references, so the options call back into this view model.
     */
    val menuOptions = listOf<BottomSheetOption>(
        BottomSheetOption.Camera(::cameraClicked),
        BottomSheetOption.Folder(::folderClicked),
        BottomSheetOption.PhotoLibrary(::photoLibraryClicked),
    )

    private fun cameraClicked() {
        viewModelScope.launch {
            // With no selected item this falls back to GeneralDoc, so the camera path always
            // produces a form type.
            val selectedDocType = selectedItem?.let {
                UploadDocumentType.mapItemTypeToUploadDocType(it.itemType)
            } ?: UploadDocumentType.GeneralDoc
            _showCameraStoragePermissions.value = OcrFormType(selectedDocType.ocrFormType)
        }
    }

    /**
     * Resets the pending form type to null before navigating, so observers of
     * showCameraStoragePermissions no longer see a pending request after capture starts.
     */
    fun onImageCapture(ocrFormType: OcrFormType) {
        onCameraStoragePermissionsCompleted()
        navigationManager.navigateToRoute(
            PhotoCaptureRoute.getRoute(
                formType = ocrFormType.formType,
                batchCaptureEnabled = ocrFormType.batchCaptureEnabled
            )
        )
    }

    private fun onCameraStoragePermissionsCompleted() {
        _showCameraStoragePermissions.value = null
    }

    private fun folderClicked() {
        navigationManager.navigateToRoute(DocumentPickerRoute.getRoute(DocumentPickerType.FOLDER))
    }

    private fun photoLibraryClicked() {
        navigationManager.navigateToRoute(DocumentPickerRoute.getRoute(DocumentPickerType.PHOTO))
    }

    fun dismiss() {
        // Closes the sheet by popping the back stack instead of navigating to a route.
        navigationManager.navigate(NavState.PopBackStack)
    }
}
