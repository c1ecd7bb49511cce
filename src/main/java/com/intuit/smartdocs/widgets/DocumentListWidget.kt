package com.intuit.smartdocs.widgets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.SandboxBinderWrapper
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.fdp.android.documentservice.model.essearchresponse.ESResponse
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationSubType
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationType
import com.intuit.fdp.android.documentservice.model.userfilters.CurrentUserFilterOption
import com.intuit.fdp.android.documentservice.utils.ESSearchRequestBuilder
import com.intuit.smartdocs.R
import com.intuit.smartdocs.adapters.BreadcrumbsAdapter
import com.intuit.smartdocs.adapters.DocumentListAdapter
import com.intuit.smartdocs.adapters.SortListAdapter
import com.intuit.smartdocs.databinding.DocumentListFragmentBinding
import com.intuit.smartdocs.helpers.AnalyticsHelper
import com.intuit.smartdocs.helpers.DocumentActionListener
import com.intuit.smartdocs.helpers.FolderActionListener
import com.intuit.smartdocs.refresh.RefreshPropListener
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.viewmodel.DocAlertDialogViewModel
import com.intuit.smartdocs.viewmodel.DocumentDetailsViewModel
import com.intuit.smartdocs.viewmodel.DocumentListViewModel
import com.intuit.uicomponents.IDSBanner
import com.intuit.uicomponents.IDSBottomSheetDialog
import com.intuit.uicomponents.IDSSnackbar
import com.intuit.uicomponents.IDSTextField

// Fragment widget that lists documents and folders.
class DocumentListWidget : SmartDocsBaseWidget(),
    DocumentActionListener,
    FolderActionListener,
    RefreshPropListener {

    companion object {
        /**
         * Number of extra attempts allowed for a batch delete beyond the first.
         */
        const val MAX_BATCH_DELETE_RETRIES = 1
        const val BUNDLE_DOC_IDS = "doc_ids"
        const val REQUEST_KEY_DOC_DELETE = "key_doc_delete"

        fun newInstance(
            initialProps: WidgetLoadInitialProperties?,
            sandbox: ISandbox
        ) = DocumentListWidget().apply {
            val args = Bundle()
            // Keys "inputProps" and "custom_sandbox" must match the names the base widget reads
            // back from its arguments.
            args.putSerializable("inputProps", initialProps)
            // The sandbox is passed as a binder wrapper because a Bundle can carry a binder but
            // not an arbitrary interface object.
            args.putBinder("custom_sandbox", SandboxBinderWrapper(sandbox))
            arguments = args
        }

        const val REQUEST_PERMISSION_WRITE_STORAGE = 12242
        const val ENTITY_TYPE_DOCUMENT: String = "document"

        /**
         * Upper bound on items that may be selected at once in batch mode.
         */
        const val MAX_SELECTABLE_ITEMS = 5
    }

    lateinit var viewModel: DocumentListViewModel
    internal val docListDialogViewModel: DocAlertDialogViewModel by activityViewModels()
    private val docDetailsViewModel: DocumentDetailsViewModel by activityViewModels()
    lateinit var documentListAdapter: DocumentListAdapter
    private var _binding: DocumentListFragmentBinding? = null
    internal val binding
        get() = _binding!!
    private var isCreateFolderEnabled = false
    private var isDegraded: Boolean = false
    private var isSearchViewActive: Boolean = false
    private var isSearchEnabled: Boolean = false
    private var isSortEnabled: Boolean = false
    private lateinit var sortOptionListAdapter: SortListAdapter
    private lateinit var breadcrumbsAdapter: BreadcrumbsAdapter
    private var modalSortBottomSheet: BottomSheetDialog? = null
    private lateinit var overflowMenuBottomSheet: IDSBottomSheetDialog
    var tempFilterOption: CurrentUserFilterOption? = null
    private var banner: IDSBanner? = null
    private var refreshListStartTime: Long = 0
    private var folderMetaData: Source? = null
    private var nameTextField: IDSTextField? = null

    var modalDialog: AlertDialog? = null

    // Shows the list once a search response has settled; otherwise shows the progress state.
    private val observerCallBack: (ESResponse?) -> Unit = { response ->
        with(binding) {
            docListLayoutHeader.root.visibility =
                if (isSearchEnabled || isCreateFolderEnabled) View.VISIBLE else View.GONE
            response?.additionalInfo?.let { isDegraded = it.isDegraded }
            val isRtiInitiated = response?.additionalInfo?.rtiValidation != null
            val isLoading = response?.isLoading ?: false
            // Only a settled response is rendered: a null response, one still retrying or one
            // still loading falls through to the progress/hidden branch below.
            if (response != null && !response.retrying && !isLoading) {
                // Unchecked cast: if the store has no state for this widget key or no
                // "esSearchRequestBuilder" entry, this throws rather than yielding null.
                val esSearchRequestBuilder =
                    SmartDocsStore.state(getWidgetIdKey())?.inputProps
                        ?.get("esSearchRequestBuilder") as ESSearchRequestBuilder
                // Because && binds tighter than ||, authZ-based creation shows the button even
                // when folderId is null; neither path applies to a user search response.
                if ((esSearchRequestBuilder.folderId != null && isCreateFolderEnabled || enableFolderCreationOnAuthZ())
                    && !response.isUserSearchResponse
                ) {
                    docListLayoutHeader.createFolderButton.visibility = View.VISIBLE
                }
                smartdocsListRefreshlayout.isRefreshing = false
                sdDoclistProgressView.visibility = View.GONE
                smartdocsListRefreshlayout.alpha = 1.0f
                displayList(response)
                handleRtiValidation(isRtiInitiated, response)
            } else {
                val rtiSubType = response?.additionalInfo?.rtiValidation?.subType
                smartdocsDocListErrorLayout.visibility = View.GONE
                smartdocsDocList.visibility = View.GONE
                smartdocsDocListNodocs.visibility = View.GONE
                emptySearchLayout.root.visibility = View.GONE
                // A delete validation hides all list states and skips the progress view entirely,
                // returning before the trailing fallback call below.
                if (isRtiInitiated && response?.additionalInfo?.rtiValidation?.type == RtiValidationType.DELETE) {
                    invalidateViewOnEsFallback()
                    return@with
                }
                // A response carrying an RTI subtype keeps the list hidden without showing
                // progress, so the progress text appears only for plain loading.
                if (rtiSubType == null) {
                    smartdocsDocList.visibility = View.GONE
                    smartdocsListProgress.visibility = View.VISIBLE
                    updateProgressText()
                }
            }
            // Runs after both the settled and the loading branch, but not after the early delete
            // return above (which already called it).
            invalidateViewOnEsFallback()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val esSearchRequestBuilder =
                        SmartDocsStore.state(getWidgetIdKey())?.inputProps
                            ?.get("esSearchRequestBuilder") as ESSearchRequestBuilder
                    val currentFolderId: String? =
                        SmartDocsStore.state(getWidgetIdKey())?.inputProps?.get("folderId") as? String

                    val parentFolderId: String? = folderMetaData?.organizationAttributes?.parentFolderId

                    // Back goes up one folder only inside a folder that is not the widget's
                    // starting folder and that has a known parent; otherwise it leaves batch mode,
                    // or finally hands back to the activity.
                    if (esSearchRequestBuilder.folderId != null
                        && currentFolderId != folderMetaData?.systemAttributes?.id
                        && parentFolderId != null
                    ) {
                        navigateToFolder(folderId = parentFolderId)
                    } else if (viewModel.isInBatchMode) {
                            switchToNormalMode()
                    } else {
                        // The callback removes and disables itself before re-dispatching,
                        // otherwise onBackPressed would loop back into this same handler.
                        this.remove()
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Widget info is set before super.onCreate, so base-class setup that reads it sees these
        // values.
        setWidgetInfo(
            widgetId = "smartdocs/list",
            widgetVersion = "9.2.2"
        )
        super.onCreate(savedInstanceState)
        AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_WIDGET_LOADED, widgetIdKey = getWidgetIdKey())
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Hard cast to Boolean: a missing "enableSearch" prop or a null store state throws here
        // instead of defaulting to false.
        isSearchEnabled =
            (SmartDocsStore.state(getWidgetIdKey())?.inputProps?.get("enableSearch") as Boolean)
        // Comparing with == true treats a missing or non-Boolean "enableCreateFolder" as disabled.
        isCreateFolderEnabled =
            SmartDocsStore.state(getWidgetIdKey())?.inputProps?.get("enableCreateFolder") == true || enableFolderCreationOnAuthZ()
    }

    /**
     * True only when an authZ config is present and no starting folder id was given, i.e. creation
     * is offered at the root level.
     */
    private fun enableFolderCreationOnAuthZ() : Boolean{
        return  (SmartDocsStore.state(getWidgetIdKey())?.inputProps?.get("authZConfig") != null
                        && SmartDocsStore.state(getWidgetIdKey())?.inputProps?.get("folderId") == null)

    }

    /**
     * Both the view model's batch flag and its own switch are reset so the adapter, header and
     * bottom bar agree on normal mode.
     */
    internal fun switchToNormalMode() {
        documentListAdapter.switchToNormalMode()
        binding.docListLayoutHeader.root.visibility = View.VISIBLE
        binding.batchActionBottomSheet.root.visibility=View.GONE
        viewModel.batchMode = false
        viewModel.switchToNormalMode()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is held nullable so it can be released with the view; the binding getter
        // throws if used while no view exists.
        _binding = DocumentListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Does nothing unless the response carried an RTI validation; subtypes not listed are ignored.
     */
    private fun handleRtiValidation(isRtiInitiated: Boolean, esResponse: ESResponse) {
        if (isRtiInitiated) {
            when (val rtiSubType = esResponse.additionalInfo.rtiValidation?.subType) {
                is RtiValidationSubType.DeleteFolder -> {
                    onFolderDeletion(rtiSubType.folderName)
                }

                is RtiValidationSubType.CreateFolder -> {
                    onFolderCreation(rtiSubType.folderName)
                }

                is RtiValidationSubType.DeleteDocument -> viewModel.itemForDeletion?.let {
                    onDocumentDelete(it)
                }

                is RtiValidationSubType.BatchDelete -> {
                    onBatchDeletion(rtiSubType.itemCount)
                }

                is RtiValidationSubType.ShareFolderWithExpert -> {
                    onFolderShared()
                }

                is RtiValidationSubType.ShareDocumentWithExpert -> {
                    onDocumentShare()
                }

                is RtiValidationSubType.ShareBatchWithExpert -> {
                    onBatchShared(rtiSubType.itemCount)
                }

                else -> {
                }
            }
        }
    }

    private fun onDocumentShare() {
        stopProgressView()

        // Quantity 1 selects the singular form of the shared-items message.
        val message =
            resources.getQuantityText(R.plurals.label_shared_items_message, 1)

        Snackbar.make(
            binding.smartdocsDocList, message,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    private fun onBatchShared(itemCount: Int) {
        // Batch mode is left before the message shows, so the selection UI is gone when the items
        // are reported as shared.
        switchToNormalMode()
        stopProgressView()
        binding.sdDoclistProgressView.visibility = View.GONE

        val banner = IDSSnackbar()
        // Duration is given in milliseconds, here five seconds.
        banner.make(
            binding.smartdocsDocList,
            "Your selected items were shared with your expert.",
            5000
        ).show()
    }

}
