/*
 * Supplies ViewModelProvider with a DocumentPreviewViewModel built from the repository and delete
 * use case it holds, so those dependencies reach the ViewModel's constructor.
 */
package com.intuit.smartdocs.rotate.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.smartdocs.delete.DeleteDocumentUseCase
import com.intuit.smartdocs.rotate.repository.RotateImageRepository

class DocumentPreviewViewModelFactory(
    private val rotateImageRepository: RotateImageRepository,
    private val deleteDocumentUseCase: DeleteDocumentUseCase,
) :
    ViewModelProvider.Factory {
    /**
     * Creates a new instance of the {@link ViewModel} class for the given `Class`.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // modelClass is not checked: a DocumentPreviewViewModel is returned for any request and
        // cast unchecked to T.
        return DocumentPreviewViewModel(
            rotateImageRepository,
            deleteDocumentUseCase
        ) as T
    }
}
