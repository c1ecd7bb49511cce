/*
 * Checks that a batch share over selected documents ends in success when the list's input props
 * hold no share attributes. Setup makes LiveData deliver at once on the test thread and puts input
 * props for the "list" key into the shared store. Teardown undoes both, so later tests start with
 * the default executor and an empty store.
 */
package com.intuit.smartdocs.viewmodel

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.intuit.fdp.android.documentservice.model.essearchresponse.CommonAttributes
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.model.essearchresponse.SystemAttributes
import com.intuit.fdp.android.documentservice.model.folderIdRequest.params.FolderAttributes
import com.intuit.fdp.android.documentservice.model.folderIdRequest.response.FolderIdServiceResponse
import com.intuit.fdp.android.documentservice.model.renamefolder.RenameRequest
import com.intuit.fdp.android.documentservice.service.folderidservice.FetchFolderIdApi
import com.intuit.fdp.android.documentservice.service.renamefolderservice.RenameFolderApi
import com.intuit.fdp.android.documentservice.utils.FolderApiState
import com.intuit.smartdocs.folderdownload.model.DownloadResponse
import com.intuit.smartdocs.folderdownload.repository.DownloadFolderRepository
import com.intuit.smartdocs.statemgmt.SetInputProps
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.statemgmt.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class DocumentListViewModelTest {

    @Before
    fun setUp() {
        // postValue normally hands off to the main thread, and setValue asserts that it runs
        // there. Running both inline and always answering true lets the test read
        // batchUpdateLiveData.value right after the call. This also holds on the separate thread
        // that JUnit uses for a test with a timeout.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        // Input props for the "list" key with preview navigation off and no share attributes,
        // which is the case under test.
        SmartDocsStore.dispatch(SetInputProps("list", mapOf("enablePreviewNavigation" to false)))
    }

    @After
    fun tearDown() {
        // Passing null restores the default executor, so later tests get normal main-thread
        // behaviour.
        ArchTaskExecutor.getInstance().setDelegate(null)
        SmartDocsStore.resetStore()
    }

    /** Sharing selected documents from a list whose host set no share attributes ends the batch. */
    @Test(timeout = 10_000)
    fun batchShareWithoutShareAttributesCompletes() = runBlocking {
        // Every API given to the view model returns an empty flow, and the last argument is null,
        // so no folder, rename or download result ever arrives.
        val viewModel = DocumentListViewModel(
            "list",
            object : FetchFolderIdApi {
                override suspend fun getFolderIdFromFolderAttributes(folderAttributes: FolderAttributes): Flow<FolderIdServiceResponse> = emptyFlow()
                override suspend fun autoCreateFolderFromFolderAttributes(folderAttributes: FolderAttributes): Flow<FolderApiState> = emptyFlow()
            },
            object : RenameFolderApi {
                override suspend fun renameFolder(renameRequest: RenameRequest): Flow<FolderApiState> = emptyFlow()
            },
            object : DownloadFolderRepository {
                override suspend fun downloadFolderAsArchive(folderName: String, folderId: String): Flow<DownloadResponse> = emptyFlow()
                override suspend fun downloadDocumentsInBatch(downloadEntities: List<Source>): Flow<DownloadResponse> = emptyFlow()
            },
            null
        )
        // Adds one selected document so the batch has something to act on.
        viewModel.selectedItemsForBatchAction.add(
            Source(commonAttributes = CommonAttributes(name = "W-2"), entityType = "DOCUMENT", systemAttributes = SystemAttributes(id = "doc-1"))
        )

        viewModel.updateSelectedItems()

        // Success means the batch ended. The ten-second timeout on the test fails it rather than
        // letting it wait forever.
        assertTrue(viewModel.batchUpdateLiveData.value is UiState.Success)
    }
}
