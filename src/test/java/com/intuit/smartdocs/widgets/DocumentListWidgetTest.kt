/*
 * Checks the labels of the overflow menu that the widget opens for batch actions. The widget is
 * added without a container and held at CREATED, so it builds no view. The test then gives it a
 * view model with empty-flow APIs and calls the private handleOverflowMenuClick by reflection.
 * Labels are read by binding each adapter position in the newest dialog into a fresh view holder.
 */
package com.intuit.smartdocs.widgets

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.intuit.fdp.android.documentservice.model.essearchresponse.ShareAttributes
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.model.folderIdRequest.params.FolderAttributes
import com.intuit.fdp.android.documentservice.model.folderIdRequest.response.FolderIdServiceResponse
import com.intuit.fdp.android.documentservice.model.renamefolder.RenameRequest
import com.intuit.fdp.android.documentservice.service.folderidservice.FetchFolderIdApi
import com.intuit.fdp.android.documentservice.service.renamefolderservice.RenameFolderApi
import com.intuit.fdp.android.documentservice.utils.FolderApiState
import com.intuit.intuitappshelllib.AppSandbox
import com.intuit.smartdocs.R
import com.intuit.smartdocs.folderdownload.model.DownloadResponse
import com.intuit.smartdocs.folderdownload.repository.DownloadFolderRepository
import com.intuit.smartdocs.helpers.BatchActions
import com.intuit.smartdocs.helpers.InputPropsBuilder
import com.intuit.smartdocs.remoteconfig.RemoteConfigManager
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.viewmodel.DocumentListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DocumentListWidgetTest {

    /**
     * SmartDocsStore is a shared object, so it is reset after each test to keep state from
     * carrying over.
     */
    @After
    fun tearDown() = SmartDocsStore.resetStore()

    /** The overflow menu of the batch actions past the first two labels each by what it does. */
    @Test
    fun overflowMenuLabelsEachBatchActionByWhatItDoes() {
        RemoteConfigManager.getInstance(null)
        // Input props for the "list" key with empty share attributes.
        val props = InputPropsBuilder("list").setShareAttributes(ShareAttributes()).build()
        val widget = DocumentListWidget.newInstance(props, AppSandbox())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Capped at CREATED, the widget runs onCreate but never reaches onCreateView, so its view
        // setup does not run.
        activity.supportFragmentManager.beginTransaction().add(widget, null)
            .setMaxLifecycle(widget, Lifecycle.State.CREATED).commitNow()
        // Assigned directly after creation. All four APIs give empty flows, and the last argument
        // is null.
        widget.viewModel = DocumentListViewModel(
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

        // handleOverflowMenuClick is private, so it is reached by reflection with the actions in
        // the order delete, then download.
        DocumentListWidget::class.java.getDeclaredMethod("handleOverflowMenuClick", List::class.java)
            .apply { isAccessible = true }
            .invoke(widget, listOf(BatchActions.DELETE, BatchActions.DOWNLOAD))

        // ShadowDialog.getLatestDialog returns the most recently shown dialog, here the overflow
        // menu.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.overflowMenuRecyclerView)
        // The view holder type is unknown here, so the adapter is cast to the generic type to call
        // createViewHolder and bindViewHolder.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Builds each row with view type 0 and binds it to its position, then reads its label
        // TextView; nothing is laid out on screen.
        val labels = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }
                .itemView.findViewById<TextView>(R.id.overflowMenuTextView).text.toString()
        }
        // Expects one row per action, labelled in the order the actions were passed.
        assertEquals(listOf("Delete", "Download"), labels)
    }
}
