package com.intuit.smartdocs.widgets

import android.Manifest
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.SandboxBinderWrapper
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.fdp.android.documentservice.model.essearchresponse.ApplicationAttributes
import com.intuit.fdp.android.documentservice.model.essearchresponse.ShareAttributes
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.model.rti.RtiValidation
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationData
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationSubType
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationType
import com.intuit.fdp.android.documentservice.service.ESSearchServiceApi
import com.intuit.fdp.android.documentservice.service.UpdateDocumentService
import com.intuit.fdp.android.documentservice.utils.ESSearchRequestBuilder
import com.intuit.smartdocs.R
import com.intuit.smartdocs.databinding.DocumentListFragmentBinding
import com.intuit.smartdocs.helpers.DocumentActionListener
import com.intuit.smartdocs.helpers.FolderActionListener
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.otherInfo
import com.intuit.smartdocs.refresh.RefreshPropListener
import com.intuit.smartdocs.refresh.SmartDocsRefreshProp
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.viewmodel.DocumentListViewModel
import com.intuit.uicomponents.IDSBanner
import kotlinx.coroutines.launch

open class DocumentListWidget : SmartDocsBaseWidget(), DocumentActionListener, FolderActionListener, RefreshPropListener {

    private var _binding: DocumentListFragmentBinding? = null
    private lateinit var banner: IDSBanner
    private var isDegraded: Boolean = false
    private lateinit var viewModel: DocumentListViewModel
    private var folderMetaData: Source? = null
    private var isSearchEnabled = false
    private var isSearchViewActive = false
    private var isSortEnabled = false

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // request code of the document download permission
        if (requestCode == 12242) {
            val source = documentListAdapter.getSourceForDocumentDownload()
            // A null source counts as not large, so it falls through to the normal permission
            // callback.
            val isLargeFile = source?.let { viewModel.isLargeFile(it)} ?: false

            // Large files leave before the adapter callback runs, so grantResults are never passed
            // to the adapter on this path.
            if (isLargeFile) {
                source?.let {
                    handleLargeFileDownload(it)
                } ?: LoggerHelper.logError("Could not initiate large file download. Source cannot be null...")
                return
            }
            documentListAdapter.downloadDocumentPermissionCallback(grantResults)
        }
    }

    private fun handleLargeFileDownload(downloadSource: Source) {
        // The notification permission request is sent before the ID check, so it goes out even
        // when the download is then dropped for a missing ID.
        requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

        // Without a document ID nothing is launched; the error is logged and the method returns.
        val id = downloadSource.systemAttributes?.id ?: run {
            LoggerHelper.logError("Could not download Document.Document ID is null...")
            return
        }
        lifecycleScope.launch {
            handleLargeFileDownloadAsync(downloadSource, this@DocumentListWidget, id)
        }
    }

    private fun shouldDisplayFolderBreadCrumbs(
        builder: ESSearchRequestBuilder,
        folderIdToFetch: String?,
        isSearchSuccess: Boolean
    ): Boolean {
        // Breadcrumbs show only inside a folder whose stored metadata is for a different folder
        // than the one being fetched, and never for search results or in degraded mode.
        return folderMetaData != null && builder.folderId != null
                && folderMetaData?.systemAttributes?.id != folderIdToFetch
                && !isSearchSuccess && !isDegraded
    }

    private fun initBanner() {
        banner = IDSBanner(contextThemeWrapper)
        banner.type = IDSBanner.BannerType.warning
        banner.title = getString(R.string.error_title_essearch_fallback)
        banner.message = getString(R.string.error_description_essearch_fallback)
    }

    /**
     * Returns null by default; subclasses may override it to supply a search service.
     */
    open fun getSearchApiImpl(): ESSearchServiceApi? {
        return null
    }

    private fun invalidateViewOnEsFallback() {
        toggleBannerView()

        // The search view shows only when search is enabled and the list is not degraded.
        binding.docListLayoutHeader.documentSearchView.isVisible = !(isDegraded || !isSearchEnabled)
        // Sort shows only when it is enabled, the list is not degraded and the search view is not
        // active.
        binding.docListLayoutHeader.sortView.isVisible = !(!isSortEnabled || isDegraded || isSearchViewActive)
    }

    private fun toggleBannerView() {
        with(binding.documentListLayout) {
            if (isDegraded) {
                // The attach check stops the banner being added twice; index 0 keeps it above the
                // list.
                if (!banner.isAttachedToWindow) {
                    this.addView(banner, 0)
                }
            } else {
                // This runs on every non-degraded refresh, including when the banner was never
                // added.
                removeView(banner)
            }
        }
    }

    // consumes every touch event
    private fun onViewCreatedTouch(v: View, event: MotionEvent): Boolean {
        return true
    }

    override fun widgetAlias(): String {
        return WIDGET_ALIAS
    }

    companion object {

        const val WIDGET_ALIAS = "smartdocs/list"

        fun newInstance(
            initialProps: WidgetLoadInitialProperties?,
            sandbox: ISandbox
        ): DocumentListWidget {
            val args = Bundle()
            // These argument keys are the ones the base widget reads back for its props and
            // sandbox.
            args.putSerializable("inputProps", initialProps)
            args.putBinder(
                "custom_sandbox",
                SandboxBinderWrapper(sandbox)
            )
            val fragment = DocumentListWidget()
            fragment.arguments = args

            return fragment
        }
    }

    fun getEntityCount(): Int {
        // Reading the count before the view model is set gives 0 and logs an error.
        if (::viewModel.isInitialized) {
            return viewModel.entityCount
        } else {
            LoggerHelper.logError("ViewModel is not initialised")
        }
        return 0
    }

    override fun onConfigPropChanged(smartDocsRefreshProp: SmartDocsRefreshProp) {
        // The new prop is stored first so that refreshList reads it.
        this.refreshProp = smartDocsRefreshProp
        refreshList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is destroyed keeps no views referenced past the view
        // lifecycle.
        _binding = null
    }

    private fun updateApplicationAttributes(source: Source) {
        // prepare the relationship list
        val appAttr = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("shareAttributes")
        val shareAttribute = appAttr as? ShareAttributes
        shareAttribute?.let {
            // The share attribute from the input props goes first, then the existing
            // relationships, so existing [A, B] becomes [S, A, B]. A duplicate S is not removed.
            val relationshipList = mutableListOf(it).apply {
                // copy existing relationships into this list
                val existingRelations = source.commonAttributes?.applicationAttributes?.relationshipList
                existingRelations?.let { relations -> addAll(relations) }
            }

            // update application attributes of source object
            val existingAppAttr = source.commonAttributes?.applicationAttributes
            // copy keeps the other application attributes; a new object is made only when none
            // exist.
            val updatedAppAttr = existingAppAttr?.copy(relationshipList = relationshipList) ?: run {
                ApplicationAttributes(
                    relationshipList = relationshipList
                )
            }
            // When commonAttributes is null, this safe-call assignment is skipped and the
            // relationship list is not stored.
            source.commonAttributes?.applicationAttributes = updatedAppAttr
        }
    }

    fun onShareDocumentWithExpert(source: Source) {
        showProgressView()
        // The relationship list must be in place before commonAttributes is read, so the update
        // request carries it.
        updateApplicationAttributes(source)

        val commonAttributes = source.commonAttributes ?: return
        val id = source.systemAttributes?.id!!

        val isPci = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("isPci") as Boolean
        val updateDocumentService = UpdateDocumentService(id, isPci, commonAttributes, widgetIdKey)
        updateDocumentService.updateDocument { document, error, correlationId ->
            activity?.runOnUiThread {
                if(document != null) {
                    source.commonAttributes = commonAttributes
                    val rtiValidation = RtiValidation(
                        type = RtiValidationType.UPDATE,
                        subType = RtiValidationSubType.ShareDocumentWithExpert,
                        data = RtiValidationData(
                            ids = listOf(source.systemAttributes?.id!!),
                            correlationId = correlationId
                        )
                    )
                    // On success the change is confirmed by RTI polling, tied to the view
                    // lifecycle so observation ends with the view.
                    viewModel.pollForRtiValidation(rtiValidation).observe(viewLifecycleOwner,
                        shareDocumentWithExpertObserver(this, rtiValidation))
                }
                // This is checked separately from the document, so a callback carrying both a
                // document and an error runs both branches.
                error?.let {
                    stopProgressView()

                    val snackbar = Snackbar.make(binding.smartdocsDocList, getString(R.string.error_selected_item_not_shared), Snackbar.LENGTH_SHORT)
                        .apply {
                            view.setBackgroundColor(resources.getColor(R.color.sd_errorColor))
                        }
                    snackbar.show()
                    LoggerHelper.logError(
                        "Error in saving document changes [$error]",
                        otherInfo(DocumentListWidget::class.java.name, widgetIdKey)
                    )
                }
            }
        }
    }
}
