/*
 * Turns a file the user picked into an upload request and moves to the upload screen. The picker
 * kind is read once from the navigation saved state when the ViewModel is created. onFileSelected
 * wraps the chosen Uri with its display name, registers it with the upload manager and then
 * navigates to the upload route.
 */
package com.intuit.android.datax.checklist.ui.viewmodel

import android.content.Context
import android.net.Uri

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.intuit.android.datax.checklist.ui.navigation.DocumentPickerRoute
import com.intuit.android.datax.checklist.ui.navigation.DocumentUploadRoute
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager
import com.intuit.android.datax.checklist.ui.navigation.models.NavigationCommand
import com.intuit.android.datax.checklist.utils.getFileName
import com.intuit.android.datax.checklist.widget.docservice.DocServiceManager
import com.intuit.android.datax.checklist.widget.docservice.DocumentUploadData

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * ViewModel for document picker. Hands the selected file to the upload manager and
 * navigates to the document upload view.
 */
@HiltViewModel
class DocumentPickerViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
    private val fileUploadManager: DocServiceManager,
    private val navigationManager: NavigationManager
) : ViewModel() {

    val type = DocumentPickerRoute.getPickerType(savedStateHandle)

    fun onFileSelected(uri: Uri) {
        // Starting with unknown document type
        val documentUploadData = DocumentUploadData(
            fileUri = uri,
            documentType = "unknown",
            fileName = getFileName(uri, context)
        )

        // Registered before navigating, so the upload manager already holds the file when the
        // upload route is pushed.
        fileUploadManager.fileToBeUpload(documentUploadData)
        navigationManager.navigateToRoute(NavigationCommand(DocumentUploadRoute.path))
    }
}
