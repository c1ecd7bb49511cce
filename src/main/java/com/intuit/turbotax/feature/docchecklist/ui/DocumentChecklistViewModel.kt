/*
 * Links the checklist screen to a repository and an analytics interface. Each user event is first
 * reported to analytics and then handed to the repository, while the checklist is fetched on
 * demand through a suspend call returning a Result. Repository actions reach the fragment as
 * LiveData.
 */
package com.intuit.turbotax.feature.docchecklist.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.intuit.turbotax.feature.docchecklist.analytics.DocumentChecklistAnalyticsInterface
import com.intuit.turbotax.feature.docchecklist.repository.DocumentChecklistAction
import com.intuit.turbotax.feature.docchecklist.repository.DocumentChecklistRepositoryInterface
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.network.service.docChecklist.model.DocumentChecklist
import com.intuit.turbotax.platform.network.service.docChecklist.model.DocumentType
import javax.inject.Inject

class DocumentChecklistViewModel @Inject constructor(
    private val documentChecklistRepository: DocumentChecklistRepositoryInterface,
    private val documentChecklistAnalytics: DocumentChecklistAnalyticsInterface
) : ViewModel() {

    /**
     * asLiveData collects the repository flow only while the LiveData has an active observer,
     * stopping shortly after the last one leaves.
     */
    val actionLiveData: LiveData<DocumentChecklistAction> =
        documentChecklistRepository.getActionSharedFlow().asLiveData()

    fun onDocumentChecklistShown() {
        documentChecklistAnalytics.onDocumentChecklistViewed()
    }

    /**
     * No copy is kept here, so every load, retry and refresh asks the repository again.
     */
    suspend fun getDocumentChecklist(): Result<DocumentChecklist> =
        documentChecklistRepository.getDocumentChecklist()

    fun onAddDocumentClicked(documentType: DocumentType) {
        // Analytics receives only the display name and is called before the repository handles the
        // click.
        documentChecklistAnalytics.onAddFormButtonClicked(documentType.displayName)
        documentChecklistRepository.onAddDocumentClicked(documentType)
    }

    fun onPreviousYearDocumentPonClicked() {
        documentChecklistAnalytics.onPreviousYearsDocumentsPonClicked()
        documentChecklistRepository.onPreviousYearDocumentPonClicked()
    }
}
