/*
 * Checks that onAddDocumentClicked on DocumentChecklistViewModel reaches both collaborators: the
 * analytics object and the repository. Both are anonymous objects that record only the calls under
 * test into lists the assertions compare.
 */
package com.intuit.turbotax.feature.docchecklist

import com.intuit.turbotax.feature.docchecklist.analytics.DocumentChecklistAnalyticsInterface
import com.intuit.turbotax.feature.docchecklist.repository.DocumentChecklistAction
import com.intuit.turbotax.feature.docchecklist.repository.DocumentChecklistRepositoryInterface
import com.intuit.turbotax.feature.docchecklist.ui.DocumentChecklistViewModel
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.network.service.docChecklist.model.DocumentChecklist
import com.intuit.turbotax.platform.network.service.docChecklist.model.DocumentType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Tapping "add" on a checklist form logs the form name and hands the form to the repository. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DocumentChecklistViewModelTest {

    private val added = mutableListOf<DocumentType>()
    private val loggedForms = mutableListOf<String>()

    /**
     * getDocumentChecklist throws UnsupportedOperationException if it is ever called.
     */
    private val repository = object : DocumentChecklistRepositoryInterface {
        override suspend fun getDocumentChecklist(): Result<DocumentChecklist> = throw UnsupportedOperationException()
        override fun onPreviousYearDocumentPonClicked() {}
        // Every form passed to the repository is appended to added.
        override fun onAddDocumentClicked(documentType: DocumentType) { added += documentType }
        // A new MutableSharedFlow that never emits, so no action reaches the view model.
        override fun getActionSharedFlow(): SharedFlow<DocumentChecklistAction> = MutableSharedFlow()
    }

    /**
     * Of the analytics calls, only add-form clicks are recorded, and all the others do nothing.
     */
    private val analytics = object : DocumentChecklistAnalyticsInterface {
        override fun onDocumentChecklistViewed() {}
        override fun onAddFormButtonClicked(formName: String) { loggedForms += formName }
        override fun onPreviousYearsDocumentsPonClicked() {}
        override fun onChecklistExpanded(formName: String) {}
        override fun onChecklistCollapsed(formName: String) {}
        override fun onTransitionScreenViewed() {}
        override fun onTransitionContinueClicked() {}
    }

    @Test
    fun addDocumentClick_logsDisplayNameAndForwardsForm() {
        DocumentChecklistViewModel(repository, analytics)
            .onAddDocumentClicked(DocumentType.Supported.DocumentW2)

        // Analytics receives the form's display name "W-2", not the name of the DocumentType
        // object.
        assertEquals(listOf("W-2"), loggedForms)
        assertEquals(listOf<DocumentType>(DocumentType.Supported.DocumentW2), added)
    }
}
