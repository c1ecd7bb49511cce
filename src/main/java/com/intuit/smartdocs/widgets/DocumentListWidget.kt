/*
 * Shows a widget's documents and folders from search responses, and runs the folder, document and
 * batch actions a user starts from that list. Configuration comes from
 * SmartDocsStore.state(widgetIdKey).inputProps. Results flow from viewModel.getDocuments() into
 * observerCallBack, which picks the progress, error, empty or list view and then lets
 * handleRtiValidation react to any rtiValidation in the response's additionalInfo. Create, rename,
 * delete and share end by polling for RTI validation: a passed poll calls viewModel.refresh with
 * that validation, and a failed one shows an error snackbar. The binding, folderMetaData,
 * isDegraded and the feature flags are shared by all these paths, and binding is usable only
 * between onCreateView and onDestroyView.
 */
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
import com.intuit.fdp.android.documentservice.service.renamefolderservice.HTTP_CODE_FOLDER_ALREADY_EXISTS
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
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.fdp.android.documentservice.model.BreadcrumbsItem
import com.intuit.fdp.android.documentservice.model.authz.AuthorizationAttributes
import com.intuit.fdp.android.documentservice.model.essearchresponse.ErrorResponse
import com.intuit.fdp.android.documentservice.model.essearchresponse.Hits
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.otherInfo
import com.intuit.smartdocs.helpers.PerformanceHelper
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.intuit.fdp.android.documentservice.model.rti.RtiValidation
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationData
import com.intuit.fdp.android.documentservice.model.sortrequest.SortOption
import com.intuit.fdp.android.documentservice.model.userfilters.UserFilterOptions
import com.intuit.fdp.android.documentservice.utils.SmartDocsEvents
import com.intuit.smartdocs.databinding.LayoutListSortOptionsBinding
import com.intuit.smartdocs.helpers.submitEventCallback
import com.intuit.smartdocs.viewmodel.DocumentViewModelFactory
import com.intuit.smartdocs.views.CustomDividerItemDecorator
import com.intuit.uicomponents.IDSDateRangePicker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import android.widget.AdapterView
import android.widget.Button
import com.intuit.fdp.android.documentservice.model.userfilters.ChipFilterData
import com.intuit.smartdocs.adapters.ChipListAdapter
import com.intuit.smartdocs.enums.FilterType
import com.intuit.smartdocs.enums.SupportedDocumentTypes
import com.intuit.smartdocs.helpers.CalendarDateFormat
import com.intuit.smartdocs.helpers.Utilities
import com.intuit.smartdocs.views.DropdownPair
import java.util.ArrayList
import java.util.Calendar
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.intuit.fdp.android.documentservice.model.essearchresponse.ShareAttributes
import com.intuit.smartdocs.helpers.BatchActions
import com.intuit.smartdocs.helpers.ViewUtils
import com.intuit.smartdocs.menu.MenuAdapter
import com.intuit.smartdocs.menu.SmartDocsMenuItem
import com.intuit.smartdocs.views.DocAlertDialogFragment
import com.intuit.uicomponents.interfaces.IDSModalDialogInterface
import java.io.Serializable
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.intuit.smartdocs.batchactions.fragment.DocumentMergeDialogFragment
import com.intuit.smartdocs.batchactions.model.BatchDeleteItem
import com.intuit.smartdocs.folderdownload.model.FolderDownloadState
import com.intuit.smartdocs.helpers.enqueueDownloadFolder
import com.intuit.smartdocs.navigation.model.PreviewDocumentData
import com.intuit.smartdocs.statemgmt.UiState
import com.intuit.smartdocs.viewmodel.DocAlertCtaActions
import com.intuit.smartdocs.views.DocumentViewFullscreenFragment
import android.text.Editable
import android.text.TextUtils
import android.view.WindowManager
import com.intuit.fdp.android.documentservice.utils.FolderApiStatus
import com.intuit.fdp.android.documentservice.utils.FolderState
import com.intuit.fdp.android.documentservice.utils.FolderStateType
import com.intuit.smartdocs.databinding.FoldercreateAlertdialogInputBinding
import com.intuit.smartdocs.extensions.isEnabledWithAlpha
import com.intuit.smartdocs.helpers.FolderAction
import com.intuit.smartdocs.helpers.onPermissionResult
import com.intuit.uicomponents.IDSTextInputBase
import java.util.Locale
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import com.intuit.fdp.android.documentservice.utils.FolderApiState
import com.intuit.smartdocs.helpers.DocumentAction
import com.intuit.smartdocs.statemgmt.UpdateInputProp
import com.intuit.smartdocs.views.DocumentDetailsFragment
import androidx.lifecycle.LiveData
import com.intuit.smartdocs.enums.TextFieldValidationOutputType
import com.intuit.smartdocs.folderdownload.model.DownloadResponse
import android.graphics.Color
import android.os.Handler
import com.intuit.fdp.android.documentservice.model.folderIdRequest.params.FolderAttributes
import com.intuit.fdp.android.documentservice.utils.IFolderSvcStatusReceiver
import android.os.Looper
import android.widget.Toast
import com.intuit.fdp.android.documentservice.service.CreateFolderService
import com.intuit.fdp.android.documentservice.service.DeleteDocumentService
import com.intuit.fdp.android.documentservice.service.DeleteFolderService
import com.intuit.fdp.android.documentservice.utils.DocumentApiState
import com.intuit.fdp.android.documentservice.utils.DocumentApiStatus
import com.intuit.fdp.android.documentservice.utils.DocumentState
import com.intuit.fdp.android.documentservice.utils.DocumentStateType
import com.intuit.fdp.android.documentservice.utils.IDocSvcStatusReceiver
import com.intuit.smartdocs.extensions.getQueryTextChangeStateFlow
import kotlinx.coroutines.flow.filter
import android.Manifest
import android.view.MotionEvent
import androidx.core.view.isVisible
import com.intuit.fdp.android.documentservice.model.essearchresponse.ApplicationAttributes
import com.intuit.fdp.android.documentservice.service.ESSearchServiceApi
import com.intuit.fdp.android.documentservice.service.UpdateDocumentService
import com.intuit.smartdocs.refresh.SmartDocsRefreshProp

// Fragment widget that lists documents and folders.
open class DocumentListWidget : SmartDocsBaseWidget(),
    DocumentActionListener,
    FolderActionListener,
    RefreshPropListener {

    companion object {
        /**
         * The batch-delete error handler offers the retry dialog only while
         * viewModel.getRetryCount() is below this value. With 1, that means only while it returns
         * 0; after that, the ids that were deleted go straight to RTI polling.
         */
        const val MAX_BATCH_DELETE_RETRIES = 1
        /**
         * Key of the deleted-id list in a delete-result bundle. onViewCreated reads the same
         * "doc_ids" literal, so the two must stay equal.
         */
        const val BUNDLE_DOC_IDS = "doc_ids"
        /**
         * Fragment-result request key for document deletion. onViewCreated registers its listener
         * on the literal "key_doc_delete", which must match this value.
         */
        const val REQUEST_KEY_DOC_DELETE = "key_doc_delete"

        /**
         * Builds the widget with its arguments. The initial properties go in as a serializable
         * under "inputProps". The sandbox is wrapped in a SandboxBinderWrapper so it can be stored
         * with putBinder under "custom_sandbox". These key strings are the contract with whatever
         * reads the arguments.
         */
        fun newInstance(
            initialProps: WidgetLoadInitialProperties?,
            sandbox: ISandbox
        ) = DocumentListWidget().apply {
            val args = Bundle()
            args.putSerializable("inputProps", initialProps)
            args.putBinder("custom_sandbox", SandboxBinderWrapper(sandbox))
            arguments = args
        }

        /**
         * Request code that onRequestPermissionsResult matches before handling a document
         * download; results with any other code are ignored there.
         */
        const val REQUEST_PERMISSION_WRITE_STORAGE = 12242
        const val ENTITY_TYPE_DOCUMENT: String = "document"

        /**
         * Batch delete stays enabled only while the selection has at most this many items.
         * Selecting a sixth item makes handleItemSelection dim and disable the delete button.
         */
        const val MAX_SELECTABLE_ITEMS = 5
        /**
         * Widget name sent with folder-cancel events and passed to onPermissionResult; other
         * events pass the same text as a literal.
         */
        private const val FLAG_DOCUMENT_LIST_COMPONENT = "DocumentListWidget"
        /**
         * Alias returned by widgetAlias(); onCreate passes the same literal to setWidgetInfo.
         */
        const val WIDGET_ALIAS = "smartdocs/list"
    }

    /**
     * Assigned in both onViewCreated and onActivityCreated through documentListViewModel().
     * ViewModelProvider keys the instance by this fragment and the class, so both calls yield the
     * same view model.
     */
    lateinit var viewModel: DocumentListViewModel
    /**
     * Activity-scoped, so every fragment of this activity that asks for it gets the same instance.
     * The batch delete and retry flows read the clicked dialog button from its _actionLiveData.
     */
    internal val docListDialogViewModel: DocAlertDialogViewModel by activityViewModels()
    /**
     * Also activity-scoped; onViewCreated collects its triggerRtiSharedFlow for as long as the
     * view lives.
     */
    private val docDetailsViewModel: DocumentDetailsViewModel by activityViewModels()
    /**
     * Created by docListAdapter() in onViewCreated; widgetHeight checks isInitialized before
     * reading its item count.
     */
    lateinit var documentListAdapter: DocumentListAdapter

    /**
     * The search service the list view model uses; null lets the view model create its own
     * ESSearchV3Service for this widget.
     */
    internal var searchApiImpl: ESSearchServiceApi? = null
    /**
     * Holds the inflated layout from onCreateView until onDestroyView sets it back to null.
     */
    private var _binding: DocumentListFragmentBinding? = null
    /**
     * Non-null view of _binding. Reading it before onCreateView or after onDestroyView throws, so
     * every callback that touches the UI must arrive while the view exists.
     */
    internal val binding
        get() = _binding!!
    /**
     * Set in onCreate from "enableCreateFolder" or the authZ rule. observerCallBack uses it for
     * header visibility and, together with a folder id, for showing the create button.
     */
    private var isCreateFolderEnabled = false
    /**
     * Copied from each response's additionalInfo; a response without additionalInfo leaves the
     * previous value. While true, the fallback banner shows, search and sort are hidden,
     * breadcrumbs are suppressed and document-load timings are reported as degraded.
     */
    private var isDegraded: Boolean = false
    /**
     * True while the search field has focus. The query flow ignores text changes otherwise, and
     * sort stays hidden while it is true.
     */
    private var isSearchViewActive: Boolean = false
    /**
     * Read once in onCreate from "enableSearch"; search visibility in onViewCreated and
     * invalidateViewOnEsFallback depends on it.
     */
    private var isSearchEnabled: Boolean = false
    /**
     * Read from the view model in onActivityCreated; invalidateViewOnEsFallback uses it for sort
     * visibility.
     */
    private var isSortEnabled: Boolean = false
    /**
     * Created in initBottomSheet only when the view model has sort options. That is why the sort
     * click handler checks getOptionsList() before touching it.
     */
    private lateinit var sortOptionListAdapter: SortListAdapter
    private lateinit var breadcrumbsAdapter: BreadcrumbsAdapter
    /**
     * Rebuilt on every sort tap, so each sheet starts from a fresh layout and adapter.
     */
    private lateinit var modalSortBottomSheet: BottomSheetDialog
    /**
     * Created in handleOverflowMenuClick and dismissed from its own menu callback, which can only
     * run after that sheet exists.
     */
    private lateinit var overflowMenuBottomSheet: IDSBottomSheetDialog
    /**
     * Scratch copy of the filter choices in an open filter sheet. The spinners write here, and
     * nothing reaches the view model until Apply passes it to editUserFilterOptions. Each opening
     * of the sheet replaces it.
     */
    lateinit var tempFilterOption: CurrentUserFilterOption
    /**
     * Warning banner built in initBanner; toggleBannerView inserts it at the top of the layout
     * while results are degraded.
     */
    private lateinit var banner: IDSBanner
    /**
     * Time of the last load or refresh, in milliseconds; updateProgressText measures elapsed time
     * from it to choose a progress message.
     */
    private var refreshListStartTime: Long = 0
    /**
     * Source of the first metadata hit of the latest successful response, or null. It feeds the
     * breadcrumbs and gives back navigation the parent folder id.
     */
    private var folderMetaData: Source? = null
    /**
     * Last folder-name field shown by showFolderActionDialog; handleRenameResponse re-opens the
     * dialog on error only when it is set.
     */
    private var nameTextField: IDSTextField? = null
    /**
     * Bound to the main looper, so the delayed runnable updates views on the UI thread.
     * navigateToFolder posts the runnable; a settled response or onDestroyView removes it.
     */
    private val progressHandler = Handler(Looper.getMainLooper())
    private val delayedProgressRunnable = Runnable { showProgressView() }

    /**
     * Last folder create or rename dialog; a rename success starts the RTI poll only once this has
     * been initialised.
     */
    lateinit var modalDialog: AlertDialog

    // Shows the list once a search response has settled; otherwise shows the progress state.
    private val observerCallBack: (ESResponse?) -> Unit = { response ->
        with(binding) {
            docListLayoutHeader.root.visibility =
                if (isSearchEnabled || isCreateFolderEnabled) View.VISIBLE else View.GONE
            response?.additionalInfo?.let { isDegraded = it.isDegraded }
            val isRtiInitiated = response?.additionalInfo?.rtiValidation != null
            // A response without an isLoading value counts as not loading.
            val isLoading = response?.isLoading ?: false
            // Only a settled response reaches displayList and handleRtiValidation; a null,
            // retrying or loading one goes to the else branch.
            if (response != null && !response.retrying && !isLoading) {
                // The cast is not nullable, so a settled response arriving while the store lacks
                // an ESSearchRequestBuilder under this key throws.
                val esSearchRequestBuilder =
                    SmartDocsStore.state(widgetIdKey)?.inputProps
                        ?.get("esSearchRequestBuilder") as ESSearchRequestBuilder
                // && binds tighter than ||, so the button shows for a folder id with creation
                // enabled, or for the authZ root case, but never for a user search response. For
                // example, builder folderId "F", creation enabled and a search response gives
                // false. This callback only shows the button; the search focus listener hides it.
                if ((esSearchRequestBuilder.folderId != null && isCreateFolderEnabled || enableFolderCreationOnAuthZ())
                    && !response.isUserSearchResponse
                ) {
                    docListLayoutHeader.createFolderButton.visibility = View.VISIBLE
                }
                // Ends pull-to-refresh, cancels any delayed spinner navigateToFolder left pending,
                // hides the overlay and undoes showProgressView's 0.7 dimming before the list is
                // drawn.
                smartdocsListRefreshlayout.isRefreshing = false
                progressHandler.removeCallbacks(delayedProgressRunnable)
                sdDoclistProgressView.visibility = View.GONE
                smartdocsListRefreshlayout.alpha = 1.0f
                displayList(response)
                // Runs after displayList so the RTI snackbar sits over the refreshed list.
                handleRtiValidation(isRtiInitiated, response)
            } else {
                val rtiSubType = response?.additionalInfo?.rtiValidation?.subType
                // While a load is pending or retrying, every content view is hidden so stale rows,
                // errors or empty states do not show.
                smartdocsDocListErrorLayout.visibility = View.GONE
                smartdocsDocList.visibility = View.GONE
                smartdocsDocListNodocs.visibility = View.GONE
                emptySearchLayout.root.visibility = View.GONE
                // While a delete is being validated, the content stays hidden without the progress
                // text. Only banner, search and sort are updated, and return@with skips the shared
                // update below.
                if (isRtiInitiated && response?.additionalInfo?.rtiValidation?.type == RtiValidationType.DELETE) {
                    invalidateViewOnEsFallback()
                    return@with
                }
                // The progress view and its staged text appear only when no RTI subtype is
                // pending; with a subtype the content is just hidden.
                if (rtiSubType == null) {
                    smartdocsDocList.visibility = View.GONE
                    smartdocsListProgress.visibility = View.VISIBLE
                    updateProgressText()
                }
            }
            // Runs for every update except the pending-delete case, which has already done it.
            invalidateViewOnEsFallback()
        }
    }

    /**
     * Registers a back handler tied to this fragment's lifecycle, so it stops receiving presses
     * once the fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back is tried in order: go to the parent folder, leave selection mode, then
                    // hand the press on. Parent navigation needs folder mode, a shown folder other
                    // than the "folderId" input, and a known parent id. For example, with input
                    // folder "A" while showing folder "B" whose parent is "A", back opens "A"; at
                    // "A" the ids match, so the next rule applies.
                    val esSearchRequestBuilder =
                        SmartDocsStore.state(widgetIdKey)?.inputProps
                            ?.get("esSearchRequestBuilder") as ESSearchRequestBuilder
                    val currentFolderId: String? =
                        SmartDocsStore.state(widgetIdKey)?.inputProps?.get("folderId") as? String

                    val parentFolderId: String? = folderMetaData?.organizationAttributes?.parentFolderId

                    if (esSearchRequestBuilder.folderId != null
                        && currentFolderId != folderMetaData?.systemAttributes?.id
                        && parentFolderId != null
                    ) {
                        navigateToFolder(folderId = parentFolderId)
                    } else if (viewModel.isInBatchMode()) {
                            switchToNormalMode()
                    } else {
                        // The callback removes and disables itself before re-dispatching, so
                        // onBackPressed reaches the next handler or the activity instead of coming
                        // back here.
                        this.remove()
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The alias and info string are handed to setWidgetInfo before the base onCreate runs.
        setWidgetInfo(
            "smartdocs/list",
            "9.2.2"
        )
        super.onCreate(savedInstanceState)
        AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_WIDGET_LOADED, widgetId = widgetIdKey)
        // setDefaultNightMode is process-wide, so this forces light mode for the whole app, not
        // just this widget.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Non-null cast: "enableSearch" must be present in the store as a Boolean, or onCreate
        // throws.
        isSearchEnabled =
            (SmartDocsStore.state(widgetIdKey)?.inputProps?.get("enableSearch") as Boolean)
        // The == true test lets a missing or non-boolean "enableCreateFolder" count as false;
        // authZ configuration can still enable creation.
        isCreateFolderEnabled =
            SmartDocsStore.state(widgetIdKey)?.inputProps?.get("enableCreateFolder") == true || enableFolderCreationOnAuthZ()
    }

    /**
     * True when an "authZConfig" input exists and no "folderId" input is given, so folders may be
     * created at the authZ root. Any "folderId" turns it off.
     */
    private fun enableFolderCreationOnAuthZ() : Boolean{
        return  (SmartDocsStore.state(widgetIdKey)?.inputProps?.get("authZConfig") != null
                        && SmartDocsStore.state(widgetIdKey)?.inputProps?.get("folderId") == null)

    }

    /**
     * Leaves selection mode: the adapter drops its selection UI, the header returns and the batch
     * sheet hides. The view model both clears its batch flag and runs its own reset.
     */
    internal fun switchToNormalMode() {
        documentListAdapter.switchToNormalMode()
        binding.docListLayoutHeader.root.visibility = View.VISIBLE
        binding.batchActionBottomSheet.root.visibility=View.GONE
        viewModel.setBatchMode(false)
        viewModel.switchToNormalMode()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DocumentListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun handleRtiValidation(isRtiInitiated: Boolean, esResponse: ESResponse) {
        // Reacts only when the response carried an RTI validation. Each subtype listed maps to one
        // success handler; unlisted subtypes such as RenameFolder, and a null subtype, show
        // nothing.
        if (isRtiInitiated) {
            when (val rtiSubType = esResponse.additionalInfo.rtiValidation?.subType) {
                is RtiValidationSubType.DeleteFolder -> {
                    onFolderDeletion(rtiSubType.folderName)
                }

                is RtiValidationSubType.CreateFolder -> {
                    onFolderCreation(rtiSubType.folderName)
                }

                is RtiValidationSubType.DeleteDocument -> viewModel.getItemForDeletion()?.let {
                    // The deleted document is the item deleteDocument stored with
                    // setItemForDeletion; without one, no delete confirmation appears.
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
        // Restores the list before confirming a single shared document with the one-item plural
        // message.
        stopProgressView()

        val message =
            resources.getQuantityText(R.plurals.label_shared_items_message, 1)

        Snackbar.make(
            binding.smartdocsDocList, message,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    private fun onBatchShared(itemCount: Int) {
        // Leaves selection mode and clears the overlay before the confirmation, which stays for
        // 5000 ms.
        switchToNormalMode()
        stopProgressView()
        binding.sdDoclistProgressView.visibility = View.GONE

        val banner = IDSSnackbar()
        banner.make(
            binding.smartdocsDocList,
            "Your selected items were shared with your expert.",
            5000
        ).show()
    }





    private fun onFolderShared(){
        // Confirms a single folder share; the overlay hidden here was raised while the folder
        // update was loading.
        binding.sdDoclistProgressView.visibility = View.GONE
        IDSSnackbar().make(binding.smartdocsDocList,
            this.getString(R.string.message_your_folder_was_shared),
            5000
        ).show()
    }

    private fun onBatchDeletion(itemCount:Int){
        // The count is formatted as text into the success string, so 3 becomes "3" in the message.
        switchToNormalMode()
        stopProgressView()
        val message =
            getString(R.string.label_message_batch_delete_successful, itemCount.toString())
        val snackbar = IDSSnackbar().make(binding.smartdocsDocList, message, 5000)
        snackbar.show()
    }

    private fun onFolderDeletion(folderName: String) {
        // Shown after a DeleteFolder validation. The folder name comes from the RTI subtype, and
        // the delete-folder timing ends as a success here rather than when the service reported
        // done.
        binding.sdDoclistProgressView.visibility = View.GONE
        IDSSnackbar().make(binding.smartdocsDocList,
            resources.getString(R.string.snackbar_delete_folder, folderName),
            5000).show()
        PerformanceHelper.sendEndInteractionDeleteFolder(CIStatus.SUCCESS)
    }

    private fun onFolderCreation(folderName: String) {
        // Same pattern for creation: the name comes from the CreateFolder subtype, and the
        // create-folder timing closes here.
        binding.sdDoclistProgressView.visibility = View.GONE
        IDSSnackbar().make(binding.smartdocsDocList,
            resources.getString(R.string.snackbar_create_folder, folderName),
            5000).show()
        PerformanceHelper.sendEndInteractionCreateFolder(CIStatus.SUCCESS, false)
    }

    private fun displayList(esResponse: ESResponse) {

        // A non-null error with an empty message is treated as success and falls through to the
        // hits view. A non-null error with a null msg shows the error view.
        if (esResponse.error != null && esResponse.error?.msg?.isEmpty() != true) {
            PerformanceHelper.sendEndInteractionDocumentLoad(CIStatus.FAILURE, isDegraded)
            showErrorView(esResponse.error!!)
            return
        }
        // Reached on success, including an error whose message is empty; the degraded flag is
        // reported with the timing.
        PerformanceHelper.sendEndInteractionDocumentLoad(CIStatus.SUCCESS, isDegraded)
        // An empty metadata hit list yields null. Breadcrumbs read
        // folderMetaData, so it must be set before showHitsView runs.
        folderMetaData = esResponse.metaData?.hits?.hits?.firstOrNull()?._source

        showHitsView(esResponse.hits, esResponse.serverRefreshed, esResponse.isUserSearchResponse)
    }

    private fun updateProgressText() {

        // The time since the last load picks one of three message arrays: above 8,000 ms the
        // third, above 4,000 ms the second, otherwise the first. Exactly 8,000 ms still gives the
        // second. The text changes only when an unsettled response arrives.
        val timeElapsed = System.currentTimeMillis() - refreshListStartTime

        when {
            timeElapsed > 8_000 -> {
                resources.getStringArray(R.array.document_list_fetch_progress_message_3)
            }
            timeElapsed > 4_000 -> {
                resources.getStringArray(R.array.document_list_fetch_progress_message_2)
            }
            else -> {
                resources.getStringArray(R.array.document_list_fetch_progress_message_1)
            }
        }.let {
            // Each array must hold at least two entries: index 0 is the title and index 1 the
            // subtext.
            binding.smartdocsProgressText.text = it[0]
            binding.smartdocsProgressSubtext.text = it[1]
        }
    }

    /**
     * Method to show the hitsObj received from ES.
     * It also checks and display fodler breadcrumb requirements.
     */
    private fun showHitsView(
        hitsObj: Hits?,
        scrollToTop: Boolean,
        isSearchResponse: Boolean = false
    ) {
        // Non-null cast, so the store must hold the request builder. "folderId" is the base folder
        // the widget was opened with, while the builder's folderId is the folder being shown.
        val esSearchRequestBuilder =
            SmartDocsStore.state(widgetIdKey)?.inputProps?.get("esSearchRequestBuilder") as
                    ESSearchRequestBuilder
        val folderId = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("folderId") as? String
        if (shouldDisplayFolderBreadCrumbs(esSearchRequestBuilder, folderId, isSearchResponse)) {
            binding.breadcrumbs.visibility = View.VISIBLE
            // Crumbs start at the base folder and follow the path ids after it. Each id is
            // labelled with the folderPath segment at the same index.
            val pathIds: List<String>? = folderMetaData?.organizationAttributes?.folderPathIds
            val pathName = folderMetaData?.organizationAttributes?.folderPath
            val split = pathName?.split("/")
            if (pathIds != null) {
                // When the base folder is not in the path, no "folderId" input is set and an authZ
                // config exists, the "root" entry serves as the base.
                var actualIndex = pathIds.indexOf(folderId)
                val hasAuthZConfig =
                    SmartDocsStore.state(widgetIdKey)?.inputProps?.get("authZConfig") is AuthorizationAttributes
                if (actualIndex == -1 && folderId == null && hasAuthZConfig) {
                    actualIndex = pathIds.indexOf("root")
                }
                val breadcrumbsList = mutableListOf<BreadcrumbsItem?>()
                // The base crumb is labelled with the view model's base folder name or, failing
                // that, the default string.
                breadcrumbsList.add(
                    BreadcrumbsItem(
                        pathIds[actualIndex],
                        viewModel.getBaseFolderName()
                            ?: this.getString(R.string.breadcrumbs_base_folder_name)
                    )
                )
                // Example: pathIds ["root","A","B"], folderPath split into segments s0, s1, s2,
                // and base "A". The base crumb is A, the loop adds (B, s2), and the current folder
                // is appended last. A missing segment yields a null entry, which filterNotNull
                // later drops.
                for (i in actualIndex + 1 until pathIds.size) {
                    breadcrumbsList.add(
                        split?.get(i)
                            ?.let { BreadcrumbsItem(pathIds.get(i), it) }
                    )
                }
                // The current folder is appended as the final, marked crumb. Both casts are
                // non-null, so its id and name must be present in the metadata.
                breadcrumbsList.add(
                    BreadcrumbsItem(
                        folderMetaData?.systemAttributes?.id as String,
                        folderMetaData?.commonAttributes?.name as String,
                        true
                    )
                )
                // After the adapter applies the list, the strip scrolls toward its last position
                // so the current folder is in view.
                breadcrumbsAdapter.submitList(breadcrumbsList.filterNotNull()) {
                    binding.breadcrumbs.smoothScrollToPosition(breadcrumbsList.size - 1)
                }
            }
        } else {
            binding.breadcrumbs.visibility = View.GONE
        }

        // A null or empty hit list shows the no-documents view for a folder load, or the
        // empty-search view for a user search. Analytics record a count of 0.
        if (hitsObj?.hits.isNullOrEmpty()) {
            binding.smartdocsDocListNodocs.visibility =
                if (!isSearchResponse) View.VISIBLE else View.GONE
            binding.emptySearchLayout.root.visibility = if (isSearchResponse) View.VISIBLE else View.GONE
            binding.smartdocsDocList.visibility = View.GONE

            AnalyticsHelper.trackAnalyticsEvent(
                AnalyticsHelper.LIST_WIDGET_DOCUMENTS_LOADED, mapOf(
                    "Count" to 0
                ), widgetIdKey
            )

        } else {

            // The mapped list may hold null sources and goes to the adapter as is, while the
            // preview list keeps only the non-null ones.
            val list = hitsObj?.hits!!.map { it._source }

            if(viewModel.isPreviewNavigationEnabled)
                viewModel.sourceList = list.filterNotNull()
            // Visibility is switched in the commit callback, so the list appears only after the
            // adapter has applied the new items.
            documentListAdapter.submitList(list) {
                binding.smartdocsDocList.visibility = View.VISIBLE
                binding.smartdocsDocListNodocs.visibility = View.GONE
                binding.emptySearchLayout.root.visibility = View.GONE

            }

            AnalyticsHelper.trackAnalyticsEvent(
                AnalyticsHelper.LIST_WIDGET_DOCUMENTS_LOADED, mapOf(
                    "Count" to list.size
                ), widgetIdKey
            )
        }
        // Both branches end with the error view and the progress view hidden.
        binding.smartdocsDocListErrorLayout.visibility = View.GONE
        binding.smartdocsListProgress.visibility = View.GONE
    }

    private fun showErrorView(errorResponse: ErrorResponse) {
        binding.smartdocsDocListErrorLayout.visibility = View.VISIBLE
        // Code 501 selects the indexing-error icon and texts; every other code gets the generic
        // fetch error.
        if (errorResponse.code == 501) {
            binding.smartdocsDocListErrorText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_process_incomplete,
                0,
                0
            )
            binding.smartdocsDocListErrorText.text =
                getString(R.string.doclist_indexing_error)
            binding.smartdocsDocListErrorSubtext.text =
                getString(R.string.doclist_indexing_error_action)
        } else {
            binding.smartdocsDocListErrorText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.sd_ic_error,
                0,
                0
            )
            binding.smartdocsDocListErrorText.text =
                getString(R.string.doclist_fetch_error)
            binding.smartdocsDocListErrorSubtext.text =
                getString(R.string.doclist_fetch_error_action)
        }


        // After this, the error layout is the only content view left visible.
        binding.smartdocsDocList.visibility = View.GONE
        binding.smartdocsListProgress.visibility = View.GONE
        binding.smartdocsDocListNodocs.visibility = View.GONE
        binding.emptySearchLayout.root.visibility = View.GONE
        LoggerHelper.logError(
            "Error in listing document ${errorResponse.msg}",
            otherInfo(DocumentListWidget::class.java.name, widgetIdKey)
        )
        // Failure analytics are sent only when the error carries a message; the log line is
        // written either way.
        errorResponse.msg?.let {
            AnalyticsHelper.trackAnalyticsEvent(
                AnalyticsHelper.LIST_WIDGET_LOAD_FAILED, hashMapOf(
                    "Error" to it
                ), widgetIdKey
            )
        }
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Order matters. The view model is fetched, batch observers are attached, the load timing
        // starts and the document LiveData is observed with observerCallBack; only then is the
        // first load requested and its start time recorded.
        super.onActivityCreated(savedInstanceState)
        viewModel = documentListViewModel()
        initObservers()
        PerformanceHelper.sendStartInteractionDocumentLoad()
        viewModel.getDocuments().observe(viewLifecycleOwner, observerCallBack)
        this.viewModel.loadDocuments()
        refreshListStartTime = System.currentTimeMillis()
        // Read after the first load request; invalidateViewOnEsFallback uses it for sort
        // visibility.
        isSortEnabled = viewModel.isSortEnabled()
    }

    private fun initBottomSheet() {
        // A new sheet is built on each call with the widget's themed context.
        modalSortBottomSheet = BottomSheetDialog(getContextThemeWrapper())
        val view = LayoutListSortOptionsBinding.inflate(layoutInflater)
        modalSortBottomSheet.setContentView(view.root)
        val optionsList = viewModel.getOptionsList()
        // Without sort options no adapter is created, and the caller then skips showing the sheet.
        optionsList?.let {
            val bottomSheetRecyclerView = view.sortRecyclerView
            sortOptionListAdapter = SortListAdapter(it) { option ->
                handleSortItemSelection(option)
            }
            bottomSheetRecyclerView.adapter = sortOptionListAdapter
            bottomSheetRecyclerView.layoutManager = LinearLayoutManager(bottomSheetRecyclerView.context)
        }
    }

    private fun handleSortItemSelection(option: SortOption) {
        // Reports the chosen attribute and direction before the sort changes.
        submitEventCallback(
            widgetIdKey,
            "DocumentListWidget",
            SmartDocsEvents.EVENT_SORT_CHANGE,
            additionalEvents = mapOf(
                "Attribute" to option.attribute.attributeName,
                "Direction" to option.direction.displayName
            )
        )
        // The view model takes the new sort before refreshList runs, so the reload uses it.
        // refreshList keeps any typed search query.
        viewModel.modifySortOption(option)
        modalSortBottomSheet.dismiss()
        refreshList()
    }

    internal open fun documentListViewModel(): DocumentListViewModel {
        // The factory receives the widget id and searchApiImpl; overriding this method changes
        // which view model the widget uses.
        val key = widgetIdKey
        return ViewModelProvider(
            this,
            DocumentViewModelFactory(widgetId = key, serviceApi = this.searchApiImpl)
        ).get(DocumentListViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.viewModel = documentListViewModel()
        // Progress shows from the start until observerCallBack receives the first settled
        // response.
        this.binding.smartdocsListProgress.visibility = View.VISIBLE
        initBanner()
        this.documentListAdapter = docListAdapter()
        val listView = this.binding.smartdocsDocList
        // The document list scrolls vertically; the breadcrumb strip below uses a horizontal
        // LinearLayoutManager.
        val layoutManager = LinearLayoutManager(activity)
        listView.layoutManager = layoutManager
        listView.adapter = this.documentListAdapter

        this.breadcrumbsAdapter = breadcrumbsAdapter()
        binding.breadcrumbs.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.breadcrumbs.adapter = this.breadcrumbsAdapter

        // The create button opens the folder dialog with its create defaults.
        this.binding.docListLayoutHeader.createFolderButton.setOnClickListener {
            showFolderActionDialog()
        }

        // The arrow drawable is added as a divider between crumbs only when both the activity and
        // the drawable exist.
        activity?.let {
            val dividerBreadcrumb = ContextCompat.getDrawable(it, R.drawable.breadcrumbs_arrow)
            dividerBreadcrumb?.let { drawable -> binding.breadcrumbs.addItemDecoration(CustomDividerItemDecorator(drawable, 0)) }
        }
        // Pull-to-refresh and the retry button both go through refreshList, which keeps any typed
        // search query.
        this.binding.smartdocsListRefreshlayout.setOnRefreshListener {
            this.binding.smartdocsListRefreshlayout.isRefreshing = true
            refreshList()
        }

        this.binding.smartdocsDocListRetry.setOnClickListener {
            refreshList()
        }

        // The overlay swallows touches while it shows; see onProgressViewTouch.
        binding.sdDoclistProgressView.setOnTouchListener(::onProgressViewTouch)

        // Sets the initial search visibility; invalidateViewOnEsFallback later also hides search
        // while results are degraded.
        binding.docListLayoutHeader.documentSearchView.visibility = if (isSearchEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The sheet is rebuilt before each showing, and the current sort option is marked as
        // selected.
        binding.docListLayoutHeader.sortView.setOnClickListener {
            initBottomSheet()
            if (viewModel.getOptionsList() != null) sortOptionListAdapter.let {
                it.setSelectedPosition(viewModel.getSelectedSortOptionPosition())
                modalSortBottomSheet.show()
            }
        }

        handleBatchActions()

        // The filter button is set up only when the store holds UserFilterOptions under
        // "userFilters".
        val store = SmartDocsStore.state(widgetIdKey)
        val userFilterOptions = store?.inputProps?.get("userFilters") as? UserFilterOptions
        userFilterOptions?.let { initUserFilters(it) }
        initSearchView()

        // Deleted document ids come back from the delete dialog and are polled for RTI validation
        val dialogListener = FragmentResultListener { _, bundle ->
            bundle.getStringArrayList("doc_ids")?.let {
                pollForRtiValidation(
                    RtiValidation(
                        RtiValidationType.DELETE,
                        data = RtiValidationData(idList = it)
                    )
                )
            } ?: LoggerHelper.logError("No deleteIDs found in the bundle..")
        }
        // The listener is registered on the activity's fragment manager and bound to
        // viewLifecycleOwner, so it is removed when the view is destroyed.
        with(requireActivity().supportFragmentManager) {
            activity?.supportFragmentManager?.setFragmentResultListener("key_doc_delete", viewLifecycleOwner, dialogListener)
        }

        // collectLatest cancels the handling of an older value when a new one arrives. Each value
        // is passed to a new SourceModifiedRtiValidation built for this widget.
        viewLifecycleOwner.lifecycleScope.launch{
            docDetailsViewModel.triggerRtiSharedFlow.collectLatest {
                SourceModifiedRtiValidation(this@DocumentListWidget)(it)
            }
        }
    }
    private fun initUserFilters(userFilterOptions: UserFilterOptions){
        // The filter button shows when document type, tax year or either default date is
        // configured.
        binding.docListLayoutHeader.filterView.visibility = if (userFilterOptions.documentType != null ||
            userFilterOptions.taxYear != null ||
            userFilterOptions.fromDefaultDate != null ||
            userFilterOptions.toDefaultDate != null
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.docListLayoutHeader.filterView.setOnClickListener {
            // Every tap builds a fresh sheet and a blank tempFilterOption, so choices from a
            // cancelled sheet do not carry over.
            val filterBottomSheetDialog = IDSBottomSheetDialog(getContextThemeWrapper())
            filterBottomSheetDialog.setContentView(R.layout.bottomsheet_layout_user_filters)

            tempFilterOption = CurrentUserFilterOption()

            // Each section is set up only when its option is configured; otherwise its label and
            // control are hidden. The date range needs both default dates.
            if(userFilterOptions.documentType != null) {
                this.initDocTypeView(userFilterOptions,filterBottomSheetDialog)
            } else {
                filterBottomSheetDialog.findViewById<TextView>(R.id.labelDocumentType)?.visibility = View.GONE
                filterBottomSheetDialog.findViewById<Spinner>(R.id.spinnerDocumentType)?.visibility = View.GONE
            }
            if(userFilterOptions.taxYear != null) {
                this.initTaxYearView(userFilterOptions,filterBottomSheetDialog)
            } else {
                filterBottomSheetDialog.findViewById<TextView>(R.id.labelTaxYear)?.visibility = View.GONE
                filterBottomSheetDialog.findViewById<Spinner>(R.id.spinnerTaxYear)?.visibility = View.GONE
            }

            if(userFilterOptions.toDefaultDate != null && userFilterOptions.fromDefaultDate != null) {
                this.initUploadedDates(filterBottomSheetDialog)
            } else {
                filterBottomSheetDialog.findViewById<AppCompatTextView>(R.id.labelDateUploaded)?.visibility = View.GONE
                filterBottomSheetDialog.findViewById<IDSDateRangePicker>(R.id.datePickerSearchFilter)?.visibility = View.GONE
            }

            // Apply hands tempFilterOption to the view model. Unlike the other initUserFilters
            // overload, it builds no chips.
            filterBottomSheetDialog.findViewById<TextView>(R.id.applyButton)?.setOnClickListener { view ->
                onApplyFilters(this, filterBottomSheetDialog, view)
            }

            filterBottomSheetDialog.findViewById<TextView>(R.id.cancelButton)?.setOnClickListener { view ->
                onCancelFilters(filterBottomSheetDialog, view)
            }
            // Outside taps do not close the sheet, so only Apply or Cancel can end it.
            filterBottomSheetDialog.setCanceledOnTouchOutside(false)
            filterBottomSheetDialog.show()
        }
    }






    /** Applies the filters picked in the sheet to the list and closes the sheet. */
    private fun onApplyFilters(widget: DocumentListWidget, dialog: IDSBottomSheetDialog, view: View) {
        widget.viewModel.editUserFilterOptions(widget.tempFilterOption)
        dialog.dismiss()
    }

    /** Closes the sheet; the choices made in it are dropped. */
    private fun onCancelFilters(dialog: IDSBottomSheetDialog, view: View) {
        dialog.dismiss()
    }

    /** While the progress overlay shows, it takes every touch so the list under it stays inert. */
    private fun onProgressViewTouch(view: View, event: MotionEvent): Boolean = view.visibility == View.VISIBLE

    private fun initUserFilters(bottomSheetDialog: IDSBottomSheetDialog) {

        // Seeds tempFilterOption with a copy of the current filter, so edits in the sheet leave
        // the view model's option untouched until Apply. With no current filter it starts blank.
        tempFilterOption = viewModel.getCurrentUserFilterOption()?.let { CurrentUserFilterOption(it.selectedDocType, it.selectedTaxYear, it.selectedFromUploadedDate, it.selectedToUploadedDate)  }?: CurrentUserFilterOption()
        // A missing or mistyped "userFilters" input falls back to a default UserFilterOptions.
        val userFilterOptions = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("userFilters") as? UserFilterOptions ?: UserFilterOptions()

        initDocTypeView(userFilterOptions, bottomSheetDialog)
        initTaxYearView(userFilterOptions, bottomSheetDialog)
        initUploadedDates(bottomSheetDialog)

        val btnCancel = bottomSheetDialog.findViewById<Button>(R.id.btnCancel)
        btnCancel?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        val btnApply = bottomSheetDialog.findViewById<Button>(R.id.btnApply)
        btnApply?.setOnClickListener {
            // Applies the filters, then rebuilds the chip row from the view model's chip data.
            viewModel.editUserFilterOptions(tempFilterOption)

            val chipFilterData = viewModel.getChipFilterData()
            if(chipFilterData.isNotEmpty()) {

                // Each chip's text is wrapped in place in its type's label string. For example, a
                // tax-year value v becomes the label_chip_tax_year text with v.
                for (chip in chipFilterData) {
                    when (chip.filterType) {
                        FilterType.TAX_YEAR -> {
                            chip.filterString = getString(R.string.label_chip_tax_year, chip.filterString)
                        }
                        FilterType.DOCUMENT_TYPE -> {
                            chip.filterString = getString(R.string.label_chip_document_type, chip.filterString)
                        }
                        FilterType.UPLOAD_DATE -> {
                            chip.filterString = getString(R.string.label_chip_date_uploaded, chip.filterString)
                        }
                        else -> {
                            LoggerHelper.logError("Invalid filter type..")
                        }
                    }
                }

                // The adapter gets the same list that the chip click action holds, so
                // handleChipViewClick can edit that list and hand it back.
                binding.chipListContainer.chipList.adapter =
                    ChipListAdapter(
                        chipFilterData,
                        ChipFilterClickAction(this, chipFilterData)
                    )
                binding.chipListContainer.chipList.layoutManager = LinearLayoutManager(requireContext())
                binding.chipListContainer.root.visibility = View.VISIBLE
            }
            else{
                // With no active filter the chip row is hidden.
                binding.chipListContainer.root.visibility = View.GONE
            }
            bottomSheetDialog.dismiss()
        }

    }

    fun handleChipViewClick(selectedChipFilterData: ChipFilterData, chipFilterDataList: ArrayList<ChipFilterData>) {
        // Removes the filter from the view model first, then drops every chip of that type from
        // the shared list. For example, chips for tax year, document type and tax year lose both
        // tax-year entries when one of them is tapped.
        viewModel.handleFilterRemoval(selectedChipFilterData)
        // Drops every chip of the removed filter's type
        val iterator = chipFilterDataList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().filterType == selectedChipFilterData.filterType) {
                iterator.remove()
            }
        }

        // The cast expects the chip list to hold the ChipListAdapter that was set when the filters
        // were applied.
        val adapter = binding.chipListContainer.chipList.adapter as ChipListAdapter
        adapter.setData(chipFilterDataList)
        // Reloads without an RTI validation, using the filters as they now stand.
        viewModel.refresh()
    }

    private fun initUploadedDates(bottomSheetDialog: IDSBottomSheetDialog) {
        // The date range picker may be absent from the sheet; every step below then does nothing.
        val datePickerSearchFilter = bottomSheetDialog.findViewById<IDSDateRangePicker>(R.id.datePickerSearchFilter)

        val startDateTextField: IDSTextField? = datePickerSearchFilter?.startDateTextField
        val endDateTextField: IDSTextField? = datePickerSearchFilter?.endDateTextField

        val widgetState = SmartDocsStore.state(widgetIdKey)
        // Non-null cast: "dateFormat" must be in the store as a CalendarDateFormat whenever the
        // date section is built.
        val dateFormat = widgetState?.inputProps?.get("dateFormat") as CalendarDateFormat

        // Both fields share the input format derived from the widget's date format, and both
        // watchers receive that same format.
        val idsInputFormatType = Utilities.getIDSDateFormatFromCalendarDateFormat(dateFormat)

        startDateTextField?.inputFormatType = idsInputFormatType
        endDateTextField?.inputFormatType = idsInputFormatType

        // Fills the fields from the current filter when one exists.
        viewModel.getCurrentUserFilterOption()?.let {
            setFromUploadDate(it, startDateTextField)
            setUploadToDate(it, endDateTextField)
        }

        startDateTextField?.addIDSTextWatcher(UploadedFromDateWatcher(dateFormat, this))
        endDateTextField?.addIDSTextWatcher(UploadedToDateWatcher(dateFormat, this))
    }

    private fun setUploadToDate(filterOption: CurrentUserFilterOption, endDateTextFiled: IDSTextField?) {
        if (filterOption.selectedToUploadedDate != null) {
            // Splits the stored date into year, month and day in the default time zone.
            // Calendar.MONTH is zero-based and is passed to setDateText as is.
            val cal = Calendar.getInstance()
            cal.time = filterOption.selectedToUploadedDate!!
            val day = cal.get(Calendar.DAY_OF_MONTH)
            val month = cal.get(Calendar.MONTH)
            val year = cal.get(Calendar.YEAR)
            endDateTextFiled?.setDateText(year, month, day)
        }
    }

    private fun setFromUploadDate(filterOption: CurrentUserFilterOption, startDateTextField: IDSTextField?) {
        if (filterOption.selectedFromUploadedDate != null) {
            // Same split as setUploadToDate, applied to the start field.
            val cal = Calendar.getInstance()
            cal.time = filterOption.selectedFromUploadedDate!!
            val day = cal.get(Calendar.DAY_OF_MONTH)
            val month = cal.get(Calendar.MONTH)
            val year = cal.get(Calendar.YEAR)
            startDateTextField?.setDateText(year, month, day)
        }
    }

    private fun initDocTypeView(userFilterOptions: UserFilterOptions, bottomSheetDialog: IDSBottomSheetDialog) {
        val sp = bottomSheetDialog.findViewById<Spinner>(R.id.spinnerDocumentType)
        // The !! requires documentType to be configured. "All" is inserted at index 0, so spinner
        // positions are one more than the value index: values [X, Y] become [All, X, Y], and
        // choosing Y stores (2, Y's key).
        val docTypes: MutableList<DropdownPair> = userFilterOptions.documentType?.values?.map { getDocTypeDropdownPair(it) }?.toMutableList()!!
        docTypes.add(0, DropdownPair("doc_type_all", getString(R.string.label_all)))

        // The stored selection is a spinner position, so it can be restored directly; -1 means
        // nothing was chosen.
        val selectedDocType = viewModel.getCurrentUserFilterOption()?.selectedDocType?.first ?: -1

        val arrayAdapter = DocTypeArrayAdapter(docTypes, selectedDocType, this, requireContext(), R.layout.spinner_list_item)
        arrayAdapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item)
        sp?.adapter = arrayAdapter
        // The old listener is cleared before the new one is attached.
        sp?.onItemSelectedListener = null
        sp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // A Spinner also reports its initial selection after layout, so tempFilterOption
                // receives the shown position even if the user changes nothing.
                tempFilterOption.selectedDocType = Pair(position, docTypes[position].key)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        // Restores the earlier choice only when one exists and the spinner was found.
        if(selectedDocType != -1 && sp != null) {
            sp.setSelection(selectedDocType)
        }
    }

    private fun initTaxYearView(userFilterOptions: UserFilterOptions, bottomSheetDialog: IDSBottomSheetDialog) {

        val sp = bottomSheetDialog.findViewById<Spinner>(R.id.spinnerTaxYear)

        // Same scheme as document types. The !! requires tax years to be configured, and "All" at
        // position 0 shifts each year by one, so values [a, b] become [All, a, b].
        val taxYearList: MutableList<String> = userFilterOptions.taxYear?.values?.map { it.toString() }?.toMutableList()!!
        taxYearList.add(0, getString(R.string.label_all))

        // Restored by position, like the document type.
        val selectedTaxYear = viewModel.getCurrentUserFilterOption()?.selectedTaxYear?.first ?: -1

        val arrayAdapter = TaxYearAdapter(taxYearList, selectedTaxYear, this, requireContext(), R.layout.spinner_list_item)
        arrayAdapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item)
        sp?.adapter = arrayAdapter
        sp?.onItemSelectedListener = null
        sp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // Stores the position together with the shown text, which is the "All" label for
                // position 0.
                tempFilterOption.selectedTaxYear = Pair(position, taxYearList[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        if(selectedTaxYear != -1 && sp != null) {
            sp.setSelection(selectedTaxYear)
        }
    }

    // Uses the localized "doctype_<type>" string when present, else the enum name
    private fun getDocTypeDropdownPair(documentType: SupportedDocumentTypes): DropdownPair {
        // getIdentifier returns 0 when no string resource has that name. For type "abc", it looks
        // up "doctype_abc".
        val labelResId = resources.getIdentifier("doctype_${documentType.type}", "string", requireActivity().packageName)
        val label = if(labelResId > 0) {
            resources.getString(labelResId)
        }
        else {
            documentType.name
        }
        // The key is the type value; the label is either the resource text or the enum name.
        return DropdownPair(documentType.type, label)
    }




    private fun handleOverflowMenuClick(batchActions: List<BatchActions>?) {
        // A null action list means the share button was tapped, which goes straight to share
        // consent.
        if (batchActions == null) {
            handleBatchShare()
            return
        }
        // A new sheet is built for every tap, and its title shows the current selection count.
        overflowMenuBottomSheet = IDSBottomSheetDialog(requireContext())
        overflowMenuBottomSheet.setContentView(R.layout.batch_menu_overflow)
        overflowMenuBottomSheet.findViewById<TextView>(R.id.overflowBottomSheetTitleTextView)?.text = getString(
            R.string.label_delete_items_selected,
            viewModel.getBatchItemsSize()
        )

        val inputs = SmartDocsStore.state(widgetIdKey)?.inputProps
        val share = inputs?.get("shareAttributes")

        // Every listed action gets an item with its own label and icon; merge has no menu string
        // (-1) and keeps its own button, so it gets no item. Without ShareAttributes the sheet is
        // never shown.
        if (share is ShareAttributes) {
            val menuList = mutableListOf<SmartDocsMenuItem>()
            batchActions.forEach {
                // Each action's menu string is looked up with only the batch flag set; an id of -1
                // skips the action.
                val menuString = Utilities.getDefaultMenuString(null, null, false, it, true)
                if (menuString == -1) return@forEach
                val menuItem = SmartDocsMenuItem(
                    getString(menuString),
                    ViewUtils.getMenuDrawableId(null, null, it, false, true),
                    batchAction = it
                )
                menuList.add(menuItem)
            }

            // A tapped item forwards only its batch action.
            val menuAdapter = MenuAdapter(menuList, { _, _, batchAction, _, _ ->
                batchAction?.let { it -> onBatchOverflowMenuActionSelected(it) }
            })
            val recyclerView = overflowMenuBottomSheet.findViewById<RecyclerView>(R.id.overflowMenuRecyclerView)
            recyclerView?.let {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.adapter = menuAdapter
            } ?: run {
                LoggerHelper.logError("RecyclerView instance cannot be null")
            }
            overflowMenuBottomSheet.show()
        } else {
            LoggerHelper.logError("Menu list cannot be null!")
        }
    }

    // Handle batch actions from overFlow menu click listeners
    private fun onBatchOverflowMenuActionSelected(batchAction: BatchActions) {
        // The sheet closes before the action runs.
        overflowMenuBottomSheet.dismiss()
        when (batchAction) {
            BatchActions.SHARE_WITH_EXPERT -> handleBatchShare()
            // A delete from the overflow runs without the confirmation dialog that the delete
            // button shows.
            BatchActions.DELETE -> lifecycleScope.launch {
                viewModel.deleteSelectedDocuments()
            }

            BatchActions.DOWNLOAD -> {
                // Intentionally left blank..
            }

            else -> {
                LoggerHelper.logError("Invalid batch action selected")
            }
        }
    }

    private fun handleBatchShare() {
        // The selection size picks the plural form of both the consent title and the consent text.
        val plurals = viewModel.getBatchItemsSize()
        ViewUtils.displayModalDialog(
            requireContext(),
            resources.getQuantityString(R.plurals.label_share_consent_description, plurals),
            getString(R.string.label_share_with_expert),
            {
                // After the user confirms, the share runs in the fragment's lifecycle scope;
                // dismissing does nothing.
                lifecycleScope.launch {
                    this@DocumentListWidget.prepareBatchShare()
                }
            },
            IDSModalDialogInterface.CTAButtonOrientation.VERTICAL,
            titleText = resources.getQuantityString(R.plurals.label_share_consent_title, plurals)
        ) {
        }
    }

    private fun handleBatchActions() {
        val inputs = SmartDocsStore.state(widgetIdKey)?.inputProps
        // Unchecked cast: "batchActions" must hold BatchActions values. A missing or differently
        // typed value turns every batch action off.
        val batchActions = inputs?.get("batchActions") as? List<BatchActions>
        val isMergeEnabled = batchActions?.contains(BatchActions.MERGE) == true
        batchActions?.let {
            // More than three actions move the extras into an overflow button. Share then turns
            // INVISIBLE rather than GONE, so the layout keeps its space. For example, four actions
            // show the overflow button and two show share.
            if (it.size > 3) {
                binding.batchActionBottomSheet.batchOverflow.visibility = View.VISIBLE
                binding.batchActionBottomSheet.batchShare.visibility = View.INVISIBLE
            } else {
                binding.batchActionBottomSheet.batchShare.visibility = View.VISIBLE
                binding.batchActionBottomSheet.batchOverflow.visibility = View.GONE
            }
        }
        val shareAttributes = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("shareAttributes")
        // Without ShareAttributes the share button is hidden whatever the count.
        if (shareAttributes !is ShareAttributes) {
            binding.batchActionBottomSheet.batchShare.visibility = View.GONE
        }
        val isDeleteEnabled = batchActions?.contains(BatchActions.DELETE) ?: false
        binding.batchActionBottomSheet.batchActionDeleteView.visibility =
            if (isDeleteEnabled) View.VISIBLE else {
                View.GONE
            }
        // if DELETE Action is enabled configure listeners
        if (isDeleteEnabled) {
            // The overflow gets the actions from index 2 on; for example [DELETE, DOWNLOAD,
            // SHARE_WITH_EXPERT, MERGE] gives [SHARE_WITH_EXPERT, MERGE]. The overflow and share
            // listeners are attached only here, when DELETE is configured.
            binding.batchActionBottomSheet.batchOverflow.setOnClickListener {
                handleOverflowMenuClick(batchActions?.subList(2, batchActions.size))
            }
            binding.batchActionBottomSheet.batchShare.setOnClickListener {
                handleOverflowMenuClick(null)
            }
            binding.batchActionBottomSheet.batchActionDeleteView.setOnClickListener {
                // The dialog texts carry the selection size taken at tap time.
                val docAlertDialogFragment = DocAlertDialogFragment.newInstance(
                    widgetIdKey,
                    getString(R.string.label_title_batch_delete, viewModel.getBatchItemsSize()),
                    getString(R.string.label_message_batch_delete, viewModel.getBatchItemsSize()),
                    getString(R.string.yes_alert_dialog_btn),
                    getString(R.string.cancel_alert_dialog_btn)
                )
                // Shown through the parent fragment manager.
                docAlertDialogFragment.show(parentFragmentManager, "docAlertDialogFragment")
                // Earlier observers are removed before a new one is added on each delete tap, and
                // a value stored before this tap is skipped.
                docListDialogViewModel._actionLiveData.removeObservers(viewLifecycleOwner)
                var skipStoredAction = docListDialogViewModel._actionLiveData.value != null
                docListDialogViewModel._actionLiveData.observe(viewLifecycleOwner) { confirmed ->
                    if (skipStoredAction) {
                        skipStoredAction = false
                        return@observe
                    }
                    if (confirmed == DocAlertCtaActions.PRIMARY_CTA_CLICKED) {
                        lifecycleScope.launch {
                            viewModel.deleteSelectedDocuments()
                        }
                    }
                    // Either button dismisses the dialog, but only the primary one starts the
                    // delete. Its progress and result come back through batchDeleteLiveData.
                    docAlertDialogFragment.dismiss()
                }
            }
        }
        // Download is shown and wired only when it is configured.
        val isDownloadEnabled = batchActions?.contains(BatchActions.DOWNLOAD) ?: false
        binding.batchActionBottomSheet.batchActionDownloadView.visibility =
            if (isDownloadEnabled) View.VISIBLE else View.GONE
        if (isDownloadEnabled) {
            binding.batchActionBottomSheet.batchActionDownloadView.setOnClickListener {
                LoggerHelper.logDebug("Batch download initiated...")
                handleBatchDownload()
            }
        }
        // Merge has its own button; handleItemSelection keeps its enabled state in step with the
        // selection.
        if (isMergeEnabled) {
            binding.batchActionBottomSheet.batchActionMergeView.visibility = View.VISIBLE
            val mergeBtn = this.view?.findViewById<ImageView>(R.id.batchActionMergeView)
            if (mergeBtn != null) {
                mergeBtn.setOnClickListener {
                    handleMerge()
                }
            }
            // The merge dialog reports through the "fragment_dismiss" result on the activity's
            // fragment manager, and the bundle goes to handleMergeSuccess. The listener is bound
            // to the view lifecycle.
            requireActivity().supportFragmentManager.setFragmentResultListener(
                "fragment_dismiss",
                this.viewLifecycleOwner
            ) { _, bundle ->
                handleMergeSuccess(bundle)
            }
        }
    }





    private fun initObservers() {
        // Batch delete: Loading raises the overlay. Success polls for the deleted ids with a
        // BatchDelete subtype carrying the total count, which leads to the batch success message.
        viewModel.batchDeleteLiveData.observe(viewLifecycleOwner) { batchDeleteResponse ->
            when (batchDeleteResponse) {
                is UiState.Loading -> {
                    showProgressView()
                }
                is UiState.Success -> {
                    // The response is cast to BatchDeleteItem for its total, so Success must carry
                    // one.
                    batchDeleteResponse.response?.deletedEntityIdList?.also {
                        pollForRtiValidation(
                            RtiValidation(type = RtiValidationType.DELETE,
                                          subType = RtiValidationSubType.BatchDelete((batchDeleteResponse.response as BatchDeleteItem).totalNumOfItems),
                                          data = RtiValidationData(it))
                        )
                    }
                }
                is UiState.Error<*> -> {
                    // On error, a retry is offered while the retry count is below
                    // MAX_BATCH_DELETE_RETRIES. After that, the ids that were deleted are polled
                    // with no subtype, so the list refreshes without a success message.
                    if (MAX_BATCH_DELETE_RETRIES > viewModel.getRetryCount()) {
                        (batchDeleteResponse.response as? BatchDeleteItem)?.also { failedItem ->
                            handleBatchRetry(failedItem.failedEntities)
                        }
                    } else {
                        (batchDeleteResponse.response as? BatchDeleteItem)?.deletedEntityIdList?.also {
                            pollForRtiValidation(
                                RtiValidation(type = RtiValidationType.DELETE, data = RtiValidationData(it))
                            )
                        }
                    }
                }
            }
        }

        // Batch share: Loading raises the overlay, Success polls the updated ids with a
        // ShareBatchWithExpert subtype, and Error shows a short snackbar.
        viewModel.batchUpdateLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                UiState.Loading -> showProgressView()
                is UiState.Success -> {
                    pollForRtiValidation(
                        RtiValidation(type = RtiValidationType.UPDATE,
                                      subType = response.response?.let { RtiValidationSubType.ShareBatchWithExpert(it.totalNumOfItems) },
                                      data = response.response?.updatedEntityIdList?.let { RtiValidationData(it) })
                    )
                }
                is UiState.Error<*> -> {
                    Snackbar.make(binding.smartdocsDocList, getString(R.string.error_selected_items_not_shared), Snackbar.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    private fun handleBatchDownload() {
        // The observer captures this. The URL arrives with an IN_PROGRESS state and is used once
        // POLL_SUCCESS arrives; for example, IN_PROGRESS(url) followed by POLL_SUCCESS queues that
        // url.
        var downloadUrl: String? = null
        // Each call observes a new LiveData from downloadInBatch, so Retry starts a fresh request
        // with its own captured URL.
        viewModel.downloadInBatch().observe(viewLifecycleOwner) { downloadResponse ->
            when (downloadResponse) {
                is UiState.Loading -> showProgressView()
                is UiState.Error<*> -> {
                    val batchSize = viewModel.getBatchItemsSize()
                    // The error snackbar offers Retry; any other way of dismissing it leaves
                    // selection mode.
                    IDSSnackbar().make(
                        binding.smartdocsDocList,
                        resources.getQuantityString(
                            R.plurals.error_batch_download,
                            batchSize,
                            batchSize
                        ),
                        5000
                    ).setAction(getString(R.string.retry)) {
                        handleBatchDownload()
                    }.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            // Leave selection mode unless the user chose to retry
                            if (event != DISMISS_EVENT_ACTION) {
                                switchToNormalMode()
                            }
                        }
                    }).show()

                    stopProgressView()
                }
                is UiState.Success -> {
                    downloadResponse.response?.let { downloadResponse ->
                        if (downloadResponse.downloadState == FolderDownloadState.IN_PROGRESS) {
                            downloadResponse.downloadUrl?.also {
                                downloadUrl = it
                            }
                        } else if (downloadResponse.downloadState == FolderDownloadState.POLL_SUCCESS) {
                            LoggerHelper.logDebug("[Download Batch] About to start download service..")
                            if (downloadUrl != null) {
                                val batchSize = viewModel.getBatchItemsSize()
                                // Queued under the "Downloads" name with the selected documents.
                                // The final true marks a batch, while folder downloads pass false.
                                enqueueDownloadFolder(
                                    requireContext(),
                                    "Downloads",
                                    downloadUrl!!,
                                    widgetIdKey,
                                    viewModel.getSelectedDocuments(),
                                    true
                                )

                                IDSSnackbar().make(
                                    binding.smartdocsDocList,
                                    resources.getQuantityString(
                                        R.plurals.success_batch_download,
                                        batchSize
                                    ),
                                    5000
                                ).show()
                            } else {
                                LoggerHelper.logError("[Download Batch] downloadUrl = null.Could not download documents in batch")
                            }
                            // After POLL_SUCCESS the overlay clears and selection mode ends,
                            // whether or not the download was queued.
                            stopProgressView()
                            switchToNormalMode()
                        } else {
                            LoggerHelper.logWarn("[Download Batch] Unknown state sent...")
                        }
                    }
                }
            }
        }
    }

    /**
     * This function only handles batch delete case for now
     */
    private fun handleBatchRetry(failedEntities: List<Source>) {
        // The retry title counts only the entities that failed.
        val title = getString(
            R.string.label_title_batch_delete_retry,
            failedEntities.size
        )

        val retryAlertDialogFragment = DocAlertDialogFragment.newInstance(
            widgetIdKey,
            title,
            getString(R.string.label_message_batch_delete_retry),
            getString(R.string.label_batch_delete_retry),
            getString(R.string.cancel_alert_dialog_btn)
        )

        retryAlertDialogFragment.show(parentFragmentManager, "docAlertDialogFragment")
        // The observer removes itself on either button. Without that, a later dialog action would
        // also trigger this retry with stale failedEntities. The delete tap's observer is removed
        // first, so the retry tap does not start the delete a second time.
        docListDialogViewModel._actionLiveData.removeObservers(viewLifecycleOwner)
        var skipStoredAction = docListDialogViewModel._actionLiveData.value != null
        docListDialogViewModel._actionLiveData.observe(viewLifecycleOwner, Observer { action ->
            if (skipStoredAction) {
                skipStoredAction = false
                return@Observer
            }
            when (action) {
                DocAlertCtaActions.PRIMARY_CTA_CLICKED -> {
                    // Retries only the failed entities; the result comes back through
                    // batchDeleteLiveData.
                    viewModel.retryDeleteWithFailedSelectedItems(failedEntities)
                    docListDialogViewModel._actionLiveData
                        .removeObservers(viewLifecycleOwner)
                }
                DocAlertCtaActions.SECONDARY_CTA_CLICKED -> {
                    retryAlertDialogFragment.dismiss()
                    docListDialogViewModel._actionLiveData
                        .removeObservers(viewLifecycleOwner)
                }
                else -> {}
            }
        })
    }

    internal fun handleBatchDelete() {
        // Starts the delete of the current selection without a dialog.
        lifecycleScope.launch {
            viewModel.deleteSelectedDocuments()
        }
    }

    private fun handleMerge() {
        // Shown on the activity's fragment manager so its "fragment_dismiss" result reaches the
        // listener set in handleBatchActions.
        getDocumentMergeDialogFragment().show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Builds the merge dialog from the current selection; being open, it lets another widget
     * supply a different dialog.
     */
    internal open fun getDocumentMergeDialogFragment() = DocumentMergeDialogFragment.instantiate(
        widgetIdKey,
        viewModel.getSelectedDocuments()
    )

    private fun handleMergeSuccess(bundle: Bundle) {
        // With a "merge_id", the new document is polled as a CREATE with no subtype, and a long
        // snackbar offers to open it. The fullscreen viewer is built before the snackbar but shown
        // only on Open.
        bundle.getString("merge_id")?.also {
            pollForRtiValidation(RtiValidation(type = RtiValidationType.CREATE,
                                               data = RtiValidationData(listOf<String>(it))))
            // Without a sandbox the viewer cannot be built, so only an error is logged.
            sandbox?.also { sandbox ->
                val previewDocumentData: PreviewDocumentData = PreviewDocumentData(true, docId = it)
                val documentViewFullscreenFragment =
                    DocumentViewFullscreenFragment(widgetIdKey, listOf(previewDocumentData), sandbox)
                IDSSnackbar().make(
                    requireView().findViewById<RecyclerView>(
                        R.id.smartdocs_doc_list
                    ), getString(R.string.message_merge_success), Snackbar.LENGTH_LONG
                ).setAction(getString(R.string.label_action_open)) {
                    documentViewFullscreenFragment.show(requireActivity().supportFragmentManager, null)
                }.show()
            } ?: LoggerHelper.logError("Sandbox instance is null..", otherInfo(DocumentListWidget::class.java.name, widgetIdKey))
        }
    }




    private fun showFolderActionDialog(
        folderText: String = "",
        errorString:String = "",
        folderAction: FolderAction = FolderAction.CREATE,
        folderId:String? = null
    ) {
        // This local binding shadows the fragment's binding, so inside this method binding means
        // the dialog layout.
        val binding: FoldercreateAlertdialogInputBinding =
            FoldercreateAlertdialogInputBinding.inflate(
                layoutInflater
            )
        val inputFolderName = binding.inputFolderName
        // Stored so handleRenameResponse can tell that a dialog has been shown.
        nameTextField = inputFolderName
        // The empty default means no error text. An error passed in re-opens the dialog showing
        // why the last attempt failed.
        inputFolderName.errorText = errorString.orEmpty()
        inputFolderName.setInputText(folderText)
        inputFolderName.requestFocus();
        val dialogBuilder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        dialogBuilder.setTitle(getTitle(folderAction))

        // The name is read when the button is clicked, not when the dialog is built.
        dialogBuilder.setPositiveButton(
            getPrimaryCTAName(folderAction)
        ) { _, _ ->
            handlePrimaryCtaClick(folderAction, binding.inputFolderName, folderText, folderId)
        }

        dialogBuilder.setNegativeButton(
            getString(R.string.cancel_alert_dialog_btn)
        ) { _, _ ->
            handleSecondaryCtaClick(folderAction)
        }

        dialogBuilder.setView(binding.root)
        // Not cancelable, so the dialog closes only through its buttons.
        dialogBuilder.setCancelable(false)
        modalDialog = dialogBuilder.create()
        modalDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // getButton returns null until the dialog is shown, so the button state below must follow
        // show(). A pre-filled rename starts enabled; an empty create starts disabled at half
        // opacity.
        modalDialog.show()

        //Add Input empty check as the dialog shows by default when we prompt the user
        if (TextUtils.isEmpty(binding.inputFolderName.inputText.toString())) {
            modalDialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
            modalDialog.getButton(AlertDialog.BUTTON_POSITIVE).alpha = .5f
        } else {
            modalDialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = true
            modalDialog.getButton(AlertDialog.BUTTON_POSITIVE).alpha = 1.0f
        }
        // Keep the primary button in step with the entered folder name
        binding.inputFolderName.addIDSTextWatcher(object : IDSTextInputBase.IDSTextWatcher {
            override fun onTextChanged(text: String) {
                val hasText = !TextUtils.isEmpty(binding.inputFolderName.inputText.toString())
                modalDialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = hasText
                modalDialog.getButton(AlertDialog.BUTTON_POSITIVE).alpha = if (hasText) 1.0f else .5f
            }
        })
    }

    private fun handleSecondaryCtaClick(folderAction: FolderAction) {
        // Undoes any dimming, then reports the cancel to analytics and to the event callback as a
        // CANCELLED folder state for create or rename.
        binding.smartdocsListRefreshlayout.alpha = 1f
        AnalyticsHelper.trackAnalyticsEvent(
            if (FolderAction.CREATE == folderAction)
                AnalyticsHelper.LIST_WIDGET_FOLDER_CREATION_CANCELLED
            else
                AnalyticsHelper.LIST_WIDGET_FOLDER_RENAME_CANCELLED,
            null,
            widgetIdKey
        )
        //Dispatch event here
        submitEventCallback(
            widgetIdKey,
            FLAG_DOCUMENT_LIST_COMPONENT,
            if (FolderAction.CREATE == folderAction)
                SmartDocsEvents.EVENT_FOLDER_CREATE
            else
                SmartDocsEvents.EVENT_FOLDER_RENAME,
            null,
            listOf(
                FolderState(
                    if (FolderAction.CREATE == folderAction)
                        FolderStateType.CREATE_ACTION
                    else
                        FolderStateType.RENAME_ACTION,
                    if (FolderAction.CREATE == folderAction)
                        FolderApiStatus.CREATE_CANCELLED
                    else
                        FolderApiStatus.RENAME_CANCELLED
                )
            )
        )
    }

    private fun handlePrimaryCtaClick(
        folderAction: FolderAction,
        folderNameTextField: IDSTextField,
        folderText: String,
        folderId: String?
    ) {

        if (FolderAction.CREATE == folderAction) {
            // Create passes only the typed name. Rename also needs the old name and the folder id,
            // which the !! requires.
            createFolder(folderNameTextField.inputText.toString())
        } else {
            handleRename(folderText, folderNameTextField.inputText.toString(), folderId!!)
        }
    }

    private fun getPrimaryCTAName(folderAction: FolderAction): String {
        return if (FolderAction.CREATE == folderAction) {
            getString(R.string.create_alert_dialog_btn)
        } else {
            // Rename's button text is the menu label, upper-cased with the default locale.
            getString(R.string.menu_rename).uppercase(Locale.getDefault())
        }
    }

    private fun getTitle(folderAction: FolderAction): String {
        return if (FolderAction.CREATE == folderAction) {
            getString(R.string.create_folder_alert_dialog_title)
        } else {
            getString(R.string.label_rename)
        }
    }

    open fun docListAdapter(): DocumentListAdapter {
        // isBatchActionRequired is true only for a non-empty "batchActions" list. A long press
        // enters batch mode, and each tick goes to handleItemSelection.
        return DocumentListAdapter(
            widgetId = widgetIdKey,
            documentActionListener = this,
            folderActionListener = this,
            documentListFragment = this,
            isBatchActionRequired = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("batchActions")
                ?.let { (it as? List<*>)?.isNotEmpty() } ?: false,
            onLongClick = { _, _ ->
                handleLongClick()
            },
            onItemSelection = { source, isItemSelected ->
                handleItemSelection(source, isItemSelected)
            },
            breadcrumbsAdapterCallback = ::onDocumentDownloadClick
        )
    }

    internal fun onDocumentDownloadClick(
        grantResults: IntArray,
        widgetId: String,
        source: Source,
        context: Context,
        url: String
    ) {
        // The large-file check uses the adapter's pending download source, not the source
        // argument; with none pending, the file counts as small.
        val documentDownloadingItem = documentListAdapter.sourceForDocumentDownload
        val isLargeFile = if (documentDownloadingItem != null) {
            viewModel.isLargeFile(documentDownloadingItem)
        } else {
            false
        }

        // Large files go to handleLargeFileDownload; others go to onPermissionResult with the
        // given permission results.
        if (isLargeFile) {
            LoggerHelper.logDebug("Start Download...")
            if (documentDownloadingItem != null) {
                handleLargeFileDownload(documentDownloadingItem)
            } else {
                LoggerHelper.logError("Could not initiate download.Source cannot be null...")
            }
        } else {
            onPermissionResult(
                grantResults,
                widgetId,
                source,
                FLAG_DOCUMENT_LIST_COMPONENT,
                context,
                url
            )
        }
    }

    open fun handleLongClick() {
        // Swaps the header for the batch sheet and marks batch mode in the view model;
        // switchToNormalMode reverses all three.
        LoggerHelper.logDebug("Selection mode enabled..")
        binding.docListLayoutHeader.root.visibility = View.GONE
        binding.batchActionBottomSheet.root.visibility = View.VISIBLE
        viewModel.setBatchMode(true)
    }

    open fun handleItemSelection(source: Source, itemSelected: Boolean = false) {
        // Item selected
        if (!itemSelected) {
            viewModel.removeItemsFromBatchDeletion(source)
        } else {
            viewModel.setItemsForBatchDeletion(source)
        }
        val selectedItems = viewModel.getBatchItemsSize()
        with(binding.batchActionBottomSheet) {
            // deny batch delete if number of items are more than 5
            batchActionDeleteView.isEnabledWithAlpha(selectedItems <= MAX_SELECTABLE_ITEMS)
            // The count label is updated in a post, so it reads the selection size after the
            // current UI work finishes.
            itemsSelectedText.post {
                itemsSelectedText.text =
                    getString(R.string.label_delete_items_selected, viewModel.getBatchItemsSize())
            }
        }
        val batchActionList =
            SmartDocsStore.state(widgetIdKey)?.inputProps?.get("batchActions") as? List<*>
        // Disable/Enable merge option
        if (batchActionList?.contains(BatchActions.MERGE) == true)
            // The !! needs the fragment view; merge is enabled as the view model decides for the
            // current selection.
            view!!.findViewById<ImageView>(R.id.batchActionMergeView)
                ?.isEnabledWithAlpha(viewModel.shouldEnableMerge())
    }

    open fun breadcrumbsAdapter(): BreadcrumbsAdapter {
        // Open, so another widget can provide its own crumb adapter.
        return BreadcrumbsAdapter(this)
    }

    /***
     * Height in pixels to set in parent
     */
    fun widgetHeight():Int {
        // Sums the header, chips, breadcrumbs, the banner if built, and one fixed row height per
        // item. For example, 100 + 0 + 40 + 0 + 72 × 10 gives 860 pixels. Before the adapter
        // exists, or if reading the views throws, the result is 0.
        try {
            with(binding) {
                if (::documentListAdapter.isInitialized) {
                    val offset = breadcrumbs.height
                    val listHeight = docListLayoutHeader.root.height +
                            chipListContainer.root.height +
                            offset +
                            (if (::banner.isInitialized) banner.height else 0) +
                            (resources.getDimension(R.dimen.doc_list_item_height)
                                .toInt() * documentListAdapter.itemCount)
                    return listHeight
                }
            }
        }catch (exception:Exception){
            LoggerHelper.logError("Error on calling widgetHeight . Reason := ${exception.message}")
        }
        return 0
    }




    fun refreshList(customQuery: String? = null) {
        // A custom query replaces the builder's query JSON and is dispatched back to the store so
        // later reads see it. Without one, a typed search is repeated; otherwise the current query
        // is refreshed. The start time reset restarts the progress messages.
        PerformanceHelper.sendStartInteractionDocumentLoad()
        if (customQuery != null) {
            val builder = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("esSearchRequestBuilder")
                    as ESSearchRequestBuilder
            builder.setQueryJsonDirectly(customQuery)
            SmartDocsStore.dispatch(UpdateInputProp(widgetIdKey, "esSearchRequestBuilder", builder))
            viewModel.refresh()
        } else {
            val query = binding.docListLayoutHeader.documentSearchView.query
            if (!query.isNullOrBlank()) {
                startSearch(binding.docListLayoutHeader.documentSearchView.query.toString())
            } else {
                viewModel.refresh()
            }
        }
        refreshListStartTime = System.currentTimeMillis()
    }

    fun refreshListAfterUpload(docIdList: List<String>) {
        // Polls the uploaded ids as a CREATE without a subtype, so a validated upload refreshes
        // the list with no success message.
        pollForRtiValidation(
            RtiValidation(
                type = RtiValidationType.CREATE,
                data = RtiValidationData(idList = docIdList)
            )
        )
    }

    override fun onDocumentAction(action: DocumentAction, source: Source) {
        // Nothing happens without a sandbox. Preview and edit also need the activity's fragment
        // manager, and any other action is logged.
        if (sandbox != null) {
            when {
                activity?.supportFragmentManager != null && action == DocumentAction.PREVIEW -> {
                    handlePreview(source, sandbox!!)
                }
                activity?.supportFragmentManager != null && action == DocumentAction.EDIT -> {
                    DocumentDetailsFragment.newInstance(widgetIdKey, source)
                        .show(requireActivity().supportFragmentManager, null)
                }
                else -> {
                    LoggerHelper.logError("Invalid document action state..")
                }
            }

        }
    }

    private fun handlePreview(
        source:
        com.intuit.fdp.android.documentservice.model.essearchresponse.Source,
        safeSandbox: ISandbox
    ) {
        // The overlay shows as soon as preview starts and stays until the preview data settles.
        binding.sdDoclistProgressView.visibility = View.VISIBLE
        val _id = source.systemAttributes?.id
        if (_id != null) {
            lifecycleScope.launch {
                // With preview navigation on, no source is passed; otherwise the tapped source is.
                val sourceData = when (viewModel.isPreviewNavigationEnabled) {
                    true -> null
                    false -> source
                }
                // Collected in the fragment's lifecycle scope, and each UI state is handled in
                // turn.
                viewModel.getPreviewDocumentData(_id, sourceData).collect {
                    handlePreviewDocumentDataUiState(it, safeSandbox)
                }
            }
        } else {
            LoggerHelper.logError("Cannot launch preview as id is null")
        }
    }

    internal fun handlePreviewDocumentDataUiState(
        uiState: UiState<List<PreviewDocumentData>>,
        safeSandbox: ISandbox
    ) {
        // Reads the binding once, so this throws right away if the view is gone.
        val binding = binding
        when (uiState) {
            is UiState.Loading -> binding.sdDoclistProgressView.visibility =
                View.VISIBLE

            is UiState.Success -> {
                binding.sdDoclistProgressView.visibility = View.GONE
                uiState.response?.let { previewDocumentData ->
                    val documentViewFullscreenFragment =
                        DocumentViewFullscreenFragment(
                            widgetIdKey,
                            previewDocumentData,
                            safeSandbox
                        )
                    // No frame, so the viewer fills the screen; the fixed tag identifies it in the
                    // activity's fragment manager.
                    documentViewFullscreenFragment.setStyle(
                        DialogFragment.STYLE_NO_FRAME,
                        0
                    )
                    documentViewFullscreenFragment.show(
                        requireActivity().supportFragmentManager,
                        "DocumentViewFullscreenFragment"
                    )
                }
                binding.sdDoclistProgressView.visibility = View.GONE
            }

            else -> binding.sdDoclistProgressView.visibility = View.GONE
        }
    }

    override fun onFolderAction(
        action: FolderAction,
        source: Source
    ) {
        when (action) {
            // Opening a folder needs its id, and the !! throws if it is missing.
            FolderAction.CLICK -> navigateToFolder(source.systemAttributes?.id!!)
            FolderAction.DELETE -> {
                val builder: AlertDialog.Builder = AlertDialog.Builder(
                    requireContext(),
                    R.style.AlertDialogTheme
                )
                builder.setTitle(getString(R.string.delete_folder_alert_dialog_title))
                builder.setMessage(getString(R.string.delete_folder_alert_dialog_message))
                builder.setPositiveButton(
                    getString(R.string.yes_alert_dialog_btn)
                ) { dialog: DialogInterface?, which: Int ->
                    deleteFolder(source)
                    // Dims the list while the delete runs; deleteFolder's error path or the next
                    // settled list response restores it.
                    binding.smartdocsListRefreshlayout.alpha = 0.7f

                }
                builder.setNegativeButton(
                    getString(R.string.cancel_alert_dialog_btn)
                ) { dialog: DialogInterface?, which: Int ->
                    AnalyticsHelper.trackAnalyticsEvent(
                        AnalyticsHelper.LIST_WIDGET_FOLDER_DELETION_CANCELLED,
                        null,
                        widgetIdKey
                    )
                    // Cancel reports the folder id and name with DELETE_CANCELLED.
                    submitEventCallback(
                        widgetIdKey, "DocumentListWidget",
                        SmartDocsEvents.EVENT_FOLDER_DELETE,
                        null,
                        listOf(
                            FolderState(
                                FolderStateType.DELETE_ACTION,
                                FolderApiStatus.DELETE_CANCELLED,
                                null,
                                source.systemAttributes?.id,
                                source.sourceName
                            )
                        )
                    )
                }
                // Not cancelable, so only the buttons close it.
                builder.setCancelable(false)
                val dialog: AlertDialog = builder.create()
                dialog.show()
            }
            // Rename opens the dialog filled with the current name, and only for a folder that has
            // an id.
            FolderAction.RENAME -> source.systemAttributes?.id?.let { folderId ->
                showFolderActionDialog(
                    source.sourceName,
                    folderAction = FolderAction.RENAME,
                    folderId = folderId
                )
            }
            FolderAction.DOWNLOAD -> {
                handleDownloadFolder(source)
            }
            FolderAction.SHARE_WITH_EXPERT -> {
                // A one-item consent dialog; confirming shares the folder.
                ViewUtils.displayModalDialog(
                    context = requireContext(),
                    titleText = resources.getQuantityString(R.plurals.label_share_consent_title, 1),
                    contentText = resources.getQuantityString(
                        R.plurals.label_share_consent_description,
                        1
                    ),
                    primaryCTAText = getString(R.string.label_share_with_expert),
                    buttonOrientation = IDSModalDialogInterface.CTAButtonOrientation.VERTICAL,
                    primaryAction = {
                        handleShareFolderWithExpert(source)
                    },
                    dismissiveAction = { }
                )
            }
            else -> {
                LoggerHelper.logError("Invalid folder action..")
            }
        }

    }

    private fun handleShareFolderWithExpert(source: Source) {
        // The share attribute is added to the source's relationships first, so the update below
        // sends them. The !! casts need the id, the name and the application attributes.
        updateApplicationAttributes(source)
        source.commonAttributes?.let {
            viewModel.updateFolder(
                source.systemAttributes?.id!!,
                it.name!!,
                it.applicationAttributes!!
            )
                .observe(viewLifecycleOwner, Observer {
                    // Error restores the list and shows a snackbar; Loading raises the overlay.
                    when (it) {
                        is UiState.Error<*> -> {
                            binding.sdDoclistProgressView.visibility =
                                View.GONE
                            binding.smartdocsListRefreshlayout.alpha = 1.0f
                            Snackbar.make(
                                binding.smartdocsDocList,
                                (getString(R.string.error_selected_item_not_shared)),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                        is UiState.Success -> {
                            // Success polls for the folder update using the server's modified
                            // time. This calls the view model directly, so the widget's own
                            // pollForRtiValidation handling is not used here.
                            val rtiValidation = RtiValidation(
                                type = RtiValidationType.UPDATE,
                                subType = RtiValidationSubType.ShareFolderWithExpert,
                                data = RtiValidationData(
                                    idList = listOf(source.systemAttributes?.id!!),
                                    modifyDate = it.response?.modifiedTime
                                )
                            )
                            viewModel.pollForRtiValidation(rtiValidation)
                                .observe(viewLifecycleOwner, Observer { rtiState ->
                                    // Once the shared folder is validated, restore the list view
                                    if (rtiState !is UiState.Loading) {
                                        // When the poll reports, the list is restored and
                                        // refreshList(null) reloads it, keeping any typed search.
                                        binding.sdDoclistProgressView.visibility = View.GONE
                                        binding.smartdocsListRefreshlayout.alpha = 1.0f
                                        refreshList(null)
                                    }
                                })
                        }
                        is UiState.Loading -> {
                            showProgressView()
                        }
                        else -> {
                            LoggerHelper.logError("Invalid UiState..")
                        }
                    }
                })
        }
    }

    private fun handleDownloadFolder(source: Source) {
        // The source goes to the view model first, since downloadFolder() takes no arguments.
        viewModel.setSource(source)
        // Tells the event callback that the download started, before any request is made.
        val folderState = FolderApiState(
            FolderStateType.DOWNLOAD_ACTION,
            0,
            FolderApiStatus.DOWNLOAD_STARTED,
            null,
            source.systemAttributes?.id,
            source.sourceName
        )
        submitEventCallback(
            widgetIdKey, "DocumentListWidget",
            SmartDocsEvents.EVENT_FOLDER_DOWNLOAD, null, listOf(folderState)
        )
        startDownload(source)
    }






    private fun startDownload(source: Source) {
        // Each call observes a new LiveData with the fragment as owner, so Retry starts a fresh
        // observation.
        val downloadFolderResponseLiveData: LiveData<UiState<DownloadResponse>> = viewModel.downloadFolder()
        // Filled in while the download is in progress, used once polling succeeds
        var fileName: String? = null
        var downloadUrl: String? = null
        PerformanceHelper.sendStartInteractionDownloadFolder()
        downloadFolderResponseLiveData.observe(this, Observer { uiState ->
            when (uiState) {
                is UiState.Loading -> {
                    AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_DOWNLOAD_PROGRESS, null, widgetIdKey)
                    showProgressView()
                }
                is UiState.Success -> {
                    val response = uiState.response
                    if (response != null) {
                        when (response.downloadState) {
                            FolderDownloadState.IN_PROGRESS -> {
                                response?.downloadFileName?.let {
                                    fileName = it
                                }
                                response?.downloadUrl?.let {
                                    downloadUrl = it
                                }
                            }
                            FolderDownloadState.POLL_SUCCESS -> {
                                LoggerHelper.logDebug("[Download Folder] About to start download service..")
                                // A POLL_SUCCESS without both a name and a URL only reports a
                                // download error to the event callback, with the response's
                                // message and code.
                                if (fileName == null || downloadUrl == null) {
                                    submitEventCallback(
                                        widgetId = widgetIdKey,
                                        widgetName = "DocumentListWidget",
                                        event = SmartDocsEvents.EVENT_FOLDER_DOWNLOAD,
                                        folderStateList = listOf(FolderApiState(
                                            FolderStateType.DOWNLOAD_ACTION,
                                            0,
                                            FolderApiStatus.DOWNLOAD_ERROR,
                                            response?.errMsg,
                                            source.systemAttributes?.id,
                                            source.sourceName,
                                            response?.code))
                                    )
                                } else {
                                    // Queued under the captured file name, with false marking a
                                    // single folder. The event callback is then told the download
                                    // is in progress.
                                    enqueueDownloadFolder(requireContext(), fileName!!, downloadUrl!!,
                                        widgetIdKey, listOf(source), false)
                                    AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_DOWNLOAD_SUCCESSFUL, null, widgetIdKey)
                                    stopProgressView()
                                    IDSSnackbar().make(binding.smartdocsDocList,
                                        resources.getString(R.string.notification_progress_description, fileName!!),
                                        5000)
                                        .show()
                                    submitEventCallback(
                                        widgetId = widgetIdKey,
                                        widgetName = "DocumentListWidget",
                                        event = SmartDocsEvents.EVENT_FOLDER_DOWNLOAD,
                                        folderStateList = listOf(FolderApiState(
                                            FolderStateType.DOWNLOAD_ACTION,
                                            0,
                                            FolderApiStatus.DOWNLOAD_IN_PROGRESS,
                                            null,
                                            source.systemAttributes?.id,
                                            source.sourceName))
                                    )
                                }
                            }
                            else -> {
                                LoggerHelper.logWarn("[Download Folder] Unknown state sent...")
                            }
                        }
                    }
                }
                is UiState.Error<*> -> {
                    // An error ends the download timing as failed and offers Retry, which calls
                    // startDownload again. It also reports the error to analytics and the event
                    // callback.
                    PerformanceHelper.sendEndInteractionDownloadFolder(CIStatus.FAILURE)
                    IDSSnackbar().make(binding.smartdocsDocList,
                        getString(R.string.message_download_failed, source.sourceName), 5000)
                        .setAction(getString(R.string.retry)) {
                            startDownload(source)
                        }
                        .show()
                    stopProgressView()
                    AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_DOWNLOAD_FAILED,
                        mapOf("Error" to uiState.errorMessage.orEmpty()), widgetIdKey)
                    submitEventCallback(
                        widgetId = widgetIdKey,
                        widgetName = "DocumentListWidget",
                        event = SmartDocsEvents.EVENT_FOLDER_DOWNLOAD,
                        folderStateList = listOf(FolderApiState(
                            FolderStateType.DOWNLOAD_ACTION,
                            0,
                            FolderApiStatus.DOWNLOAD_ERROR,
                            uiState.errorMessage,
                            source.systemAttributes?.id,
                            source.sourceName))
                    )
                }
            }
        })
    }

    private fun handleRename(currentFolderName: String, newFolderName: String, folderId: String) {
        // The view model checks the new name against the current one, and each failure re-opens
        // the dialog with a message. Already-exists and empty errors restore the current name,
        // while a special-character error keeps the typed one so it can be corrected.
        val validityState = viewModel.isValidFolderName(currentFolderName, newFolderName)
        if ( validityState== TextFieldValidationOutputType.SUCCESS) {
            PerformanceHelper.sendStartInteractionRenameFolder()
            // handleRenameResponse handles each state the request emits.
            viewModel.renameFolder(folderId, newFolderName).observe(viewLifecycleOwner, Observer { uiState ->
                handleRenameResponse(uiState, currentFolderName, newFolderName, folderId)
            })
        } else {
            if (validityState== TextFieldValidationOutputType.ERROR_ALREADY_EXISTS) {
                val error = getString(R.string.folder_name_exists_error)
                AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_RENAME_FAILED,
                    mapOf("Error" to error), widgetIdKey)
                showFolderActionDialog(currentFolderName, error, FolderAction.RENAME, folderId)
            } else if (validityState== TextFieldValidationOutputType.ERROR_INVALID_SPECIAL_CHARACTER) {
                val error = getString(R.string.error_doc_name_special_char)
                AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_RENAME_FAILED,
                    mapOf("Error" to error), widgetIdKey)
                showFolderActionDialog(newFolderName, getString(R.string.error_doc_name_special_char), FolderAction.RENAME, folderId)
            } else if (validityState== TextFieldValidationOutputType.ERROR_TEXT_EMPTY) {
                val error = getString(R.string.error_folder_name_empty)
                AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_RENAME_FAILED,
                    mapOf("Error" to getString(R.string.error_folder_name_empty)), widgetIdKey)
                showFolderActionDialog(currentFolderName, error, FolderAction.RENAME, folderId)
            }
        }
    }

    private fun handleRenameResponse(uiState: UiState<FolderApiState>, currentFolderName: String, newFolderName: String, folderId: String) {
        // On error the list is restored and a generic message is the default. The dialog re-opens
        // only when a name field has been shown and the error has a code.
        if(uiState is UiState.Error<*>) {
            binding?.sdDoclistProgressView?.visibility = View.GONE
            binding?.smartdocsListRefreshlayout?.setAlpha(1f)
            var error = getString(R.string.folder_create_error)
            if (nameTextField != null) {
                uiState.errorCode?.let { errorCode ->
                    when (errorCode) {
                        // An existing-name code re-opens the dialog with the current name; any
                        // other code keeps the typed name.
                        HTTP_CODE_FOLDER_ALREADY_EXISTS -> {
                            error = getString(R.string.folder_name_exists_error)
                            showFolderActionDialog(currentFolderName, error, FolderAction.RENAME, folderId)
                        }
                        else -> {
                            error = getString(R.string.folder_create_error)
                            showFolderActionDialog(newFolderName, error, FolderAction.RENAME, folderId)
                        }
                    }
                }
            }
            // Analytics and a RENAME_ERROR event carry the final message, whether or not the
            // dialog re-opened.
            AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_RENAME_FAILED,
                mapOf("Error" to error), widgetIdKey)
            submitEventCallback(
                widgetId = widgetIdKey,
                widgetName = "DocumentListWidget",
                event = SmartDocsEvents.EVENT_FOLDER_RENAME,
                folderStateList = listOf(FolderState(
                    FolderStateType.RENAME_ACTION,
                    FolderApiStatus.RENAME_ERROR,
                    error,
                    folderId,
                    currentFolderName))
            )
            PerformanceHelper.sendEndInteractionRenameFolder(CIStatus.FAILURE)
        } else if (uiState is UiState.Success) {
            // On success the RTI poll starts only once a folder dialog exists in this fragment. A
            // validated poll refreshes with the RenameFolder validation, which handleRtiValidation
            // ignores; a failed one shows an error snackbar.
            if (::modalDialog.isInitialized) {
                // Submit RTI poll
                val renameResponse = uiState.response
                val rtiValidation = RtiValidation(RtiValidationType.UPDATE, RtiValidationSubType.RenameFolder(folderId),
                    RtiValidationData(listOf(folderId), renameResponse?.modifiedTime))
                viewModel.pollForRtiValidation(rtiValidation).observe(viewLifecycleOwner, Observer { rtiValidated ->
                    if (rtiValidated) {
                        viewModel.refresh(rtiValidation)
                    } else {
                        PerformanceHelper.sendEndInteractionRenameFolder(CIStatus.FAILURE)
                        IDSSnackbar().make(binding.smartdocsDocList, getString(R.string.error_rti_fail), 5000).show()
                    }
                })

            }
            // Analytics and the RENAME_DONE event go out right away, before the poll ends.
            AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_RENAME_SUCCESSFUL, null, widgetIdKey)
            submitEventCallback(
                widgetId = widgetIdKey,
                widgetName = "DocumentListWidget",
                event = SmartDocsEvents.EVENT_FOLDER_RENAME,
                folderStateList = listOf(FolderState(
                    FolderStateType.RENAME_ACTION,
                    FolderApiStatus.RENAME_DONE,
                    null,
                    folderId,
                    currentFolderName))
            )
            PerformanceHelper.sendEndInteractionRenameFolder(CIStatus.SUCCESS)

        } else if (uiState is UiState.Loading){
            // Loading raises the overlay until the next state arrives.
            showProgressView()
        } else {
            LoggerHelper.logError("Invalid uiState obtained..")
        }
    }




    fun navigateToFolder(folderId: String) {
        val store = SmartDocsStore.state(widgetIdKey)
        // Non-null cast. The builder in the store is changed in place, so the next load reads the
        // new folder id.
        val esSearchRequestBuilder = store?.inputProps?.get("esSearchRequestBuilder") as ESSearchRequestBuilder
        esSearchRequestBuilder.folderId = folderId
        // The spinner appears only after 500 ms, so a quick load that finishes sooner avoids a
        // flash of it. The Handler is bound to the main looper.
        progressHandler.removeCallbacks(delayedProgressRunnable)
        progressHandler.postDelayed(delayedProgressRunnable, 500)
        // Opening a folder drops any search query before loading.
        viewModel.queryString = null
        viewModel.loadDocuments()
    }

    private fun createFolder(folderName: String) {
        // createFolderService throws when there is neither a folder id nor an authZ config, so
        // that check happens before any timing starts.
        val createFolderService = createFolderService(folderName)
        val store = SmartDocsStore.state(widgetIdKey)
        // Optional attributes for the new folder; null is passed through when they are absent.
        val folderAttributes =
            store?.inputProps?.get("subfolderAttributes") as? FolderAttributes
        PerformanceHelper.actionStartList("CreateFolder")
        PerformanceHelper.sendStartInteractionCreateFolder()
        createFolderService.createFolder(object : IFolderSvcStatusReceiver {
            override fun apiProgress(folderApiState: FolderApiState) {
                val errString: String
                when (folderApiState.folderApiStatus) {
                    // CREATE_STARTED changes views directly on the calling thread, while the other
                    // statuses switch to the UI thread.
                    FolderApiStatus.CREATE_STARTED -> {
                        showProgressView()
                        submitEventCallback(
                            widgetIdKey,
                            "DocumentListWidget",
                            SmartDocsEvents.EVENT_FOLDER_CREATE,
                            folderStateList = listOf(
                                FolderState(
                                    FolderStateType.CREATE_ACTION,
                                    FolderApiStatus.CREATE_STARTED,
                                    folderName = folderName
                                )
                            )
                        )
                    }
                    FolderApiStatus.CREATE_DONE -> {
                        requireActivity().runOnUiThread {
                            // Refresh the document list once the new folder is visible
                            if (viewModel.getDocuments().value != null) {
                                // Poll until the RTI event for the new folder completes or fails
                                val folderId = folderApiState.folderId
                                // Without an id nothing is polled, but the success timing,
                                // analytics and event below are still sent.
                                if (folderId != null) {
                                    pollForRtiValidation(RtiValidation(RtiValidationType.CREATE, RtiValidationSubType.CreateFolder(folderName), RtiValidationData(listOf(folderId))))
                                }
                            }
                            PerformanceHelper.actionEndList("CreateFolder", CIStatus.SUCCESS, false)
                            AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_CREATION_SUCCESSFUL, widgetId = widgetIdKey)
                            submitEventCallback(
                                widgetIdKey,
                                "DocumentListWidget",
                                SmartDocsEvents.EVENT_FOLDER_CREATE,
                                folderStateList = listOf(
                                    FolderState(
                                        FolderStateType.CREATE_ACTION,
                                        FolderApiStatus.CREATE_DONE,
                                        folderId = folderApiState.folderId,
                                        folderName = folderName
                                    )
                                )
                            )
                        }
                    }
                    else -> {
                        // Any other status counts as failure. CREATE_FOLDER_EXISTS gets the
                        // name-exists message, and every other status the generic one.
                        errString =
                            if (folderApiState.folderApiStatus == FolderApiStatus.CREATE_FOLDER_EXISTS)
                                getString(R.string.folder_name_exists_error)
                            else getString(
                                R.string.folder_create_error
                            )
                        requireActivity().runOnUiThread {
                            binding.sdDoclistProgressView.visibility = View.GONE
                            // The dialog re-opens with the typed name and the error.
                            showFolderActionDialog(folderName, errorString = errString)
                            PerformanceHelper.actionEndList("CreateFolder", CIStatus.FAILURE, false)
                            val folderErrorMessage: Map<String, String> = mapOf(
                                Pair("Error", errString)
                            )
                            AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_CREATION_FAILED, folderErrorMessage, widgetIdKey)
                            submitEventCallback(
                                widgetIdKey,
                                "DocumentListWidget",
                                SmartDocsEvents.EVENT_FOLDER_CREATE,
                                folderStateList = listOf(
                                    FolderState(
                                        FolderStateType.CREATE_ACTION,
                                        FolderApiStatus.CREATE_ERROR,
                                        errString,
                                        folderName = folderName
                                    )
                                )
                            )
                            PerformanceHelper.sendEndInteractionCreateFolder(CIStatus.FAILURE, false)
                        }
                    }
                }
            }
        }, folderAttributes)
    }

    private fun showProgressView() {
        // Shows the overlay and dims the list to 0.7; stopProgressView and settled responses undo
        // both.
        binding.sdDoclistProgressView.visibility = View.VISIBLE
        binding.smartdocsListRefreshlayout.alpha = 0.7f
    }

    private fun stopProgressView() {
        // Undoes showProgressView: the overlay hides and the list returns to full opacity.
        binding.sdDoclistProgressView.visibility = View.GONE
        binding.smartdocsListRefreshlayout.alpha = 1f
    }

    fun deleteFolder(source: Source) {
        // Starts the timings and calls the service; its callback reports started, done or error
        // for this folder.
        val deleteFolderService = deleteFolderService(source)
        PerformanceHelper.actionStartList("DeleteFolder")
        PerformanceHelper.sendStartInteractionDeleteFolder()
        deleteFolderService.deleteFolder(object : IFolderSvcStatusReceiver {
            override fun apiProgress(folderApiState: FolderApiState) {
                when (folderApiState.folderApiStatus) {
                    FolderApiStatus.DELETE_STARTED -> {
                        // Changes the view directly on the calling thread, like createFolder's
                        // started case.
                        binding.sdDoclistProgressView.visibility = View.VISIBLE
                        submitEventCallback(
                            widgetIdKey,
                            "DocumentListWidget",
                            SmartDocsEvents.EVENT_FOLDER_DELETE,
                            folderStateList = listOf(
                                FolderState(
                                    FolderStateType.DELETE_ACTION,
                                    FolderApiStatus.DELETE_STARTED,
                                    folderId = source.systemAttributes?.id,
                                    folderName = source.sourceName
                                )
                            )
                        )
                    }
                    FolderApiStatus.DELETE_DONE -> {
                        requireActivity().runOnUiThread {
                            val folderId = folderApiState.folderId
                            if (folderId != null) {
                                // DeleteFolder carries the source name, so a validated poll shows
                                // the deletion message with that name.
                                pollForRtiValidation(RtiValidation(RtiValidationType.DELETE, RtiValidationSubType.DeleteFolder(source.sourceName), RtiValidationData(listOf(folderId))))
                            }
                            PerformanceHelper.actionEndList("DeleteFolder", CIStatus.SUCCESS, false)
                            AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_DELETION_SUCCESSFUL, widgetId = widgetIdKey)
                            submitEventCallback(
                                widgetIdKey,
                                "DocumentListWidget",
                                SmartDocsEvents.EVENT_FOLDER_DELETE,
                                folderStateList = listOf(
                                    FolderState(
                                        FolderStateType.DELETE_ACTION,
                                        FolderApiStatus.DELETE_DONE,
                                        folderId = source.systemAttributes?.id,
                                        folderName = source.sourceName
                                    )
                                )
                            )
                        }
                    }
                    FolderApiStatus.DELETE_ERROR -> {
                        requireActivity().runOnUiThread {
                            binding.sdDoclistProgressView.visibility = View.GONE
                            binding.smartdocsListRefreshlayout.alpha = 1f
                            val idsSnackbar = IDSSnackbar()
                            // The snackbar's Retry calls deleteFolder again with the same source.
                            val snackbar =
                                idsSnackbar.make(
                                    binding.smartdocsDocList,
                                    resources.getString(
                                        R.string.snackbar_delete_folder_error,
                                        source.sourceName
                                    ),
                                    5000
                                )
                                    .setAction(R.string.retry) {
                                        deleteFolder(source)
                                    }
                                    .setActionTextColor(Color.WHITE)
                            snackbar.show()
                            // The action text is found by the snackbar_action id and shown in
                            // normal case.
                            val snackbarActionTextButton: TextView =
                                snackbar.view.findViewById(R.id.snackbar_action)
                            snackbarActionTextButton.isAllCaps = false
                            LoggerHelper.logError(
                                "Error in deleting folder ${folderApiState.error} with id ${folderApiState.folderId}",
                                otherInfo(DocumentListWidget::class.java.name, widgetIdKey)
                            )
                            PerformanceHelper.actionEndList("DeleteFolder", CIStatus.FAILURE, false)
                            PerformanceHelper.sendEndInteractionDeleteFolder(CIStatus.FAILURE)
                            // A missing error becomes an empty string in analytics.
                            val folderErrorMessage: Map<String, String> = mapOf(
                                Pair("Error", folderApiState.error ?: "")
                            )
                            AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_DELETION_FAILED, folderErrorMessage, widgetIdKey)
                            submitEventCallback(
                                widgetIdKey,
                                "DocumentListWidget",
                                SmartDocsEvents.EVENT_FOLDER_DELETE,
                                folderStateList = listOf(
                                    FolderState(
                                        FolderStateType.DELETE_ACTION,
                                        FolderApiStatus.DELETE_ERROR,
                                        error = folderApiState.error,
                                        folderId = source.systemAttributes?.id,
                                        folderName = source.sourceName
                                    )
                                )
                            )
                        }
                    }
                    else -> {
                        LoggerHelper.logError(
                            "Invalid FolderApiStatus.."
                        )
                    }
                }
            }
        })
    }

    fun pollForRtiValidation(rtiValidation: RtiValidation) {
        // The view model's poll result drives this observer. Any observers that used the fragment
        // itself as owner are removed before a new one is added with the view lifecycle.
        val data: LiveData<Boolean> = viewModel.pollForRtiValidation(rtiValidation)
        data.removeObservers(this)
        data.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isValidated: Boolean) {
                with(binding) {
                    // A failed validation shows the RTI error and makes the list visible again; a
                    // passed one calls viewModel.refresh with the same validation.
                    if (!isValidated) {
                        IDSSnackbar().make(smartdocsDocList, getString(R.string.error_rti_fail), 5000).show()
                        smartdocsDocList.visibility = View.VISIBLE
                    } else {
                        viewModel.refresh(rtiValidation)
                    }
                }
            }
        })
    }






    open fun createFolderService(folderName: String): CreateFolderService {
        // Creation needs a folder id in the builder or an authZ config; with neither it throws
        // IllegalStateException. Under authZ alone, the parent id passed on is null.
        val authZConfig =
            SmartDocsStore.state(widgetIdKey)?.inputProps?.get("authZConfig") as? AuthorizationAttributes
        val builder =
            SmartDocsStore.state(widgetIdKey)?.inputProps?.get("esSearchRequestBuilder") as ESSearchRequestBuilder
        val folderId = builder.folderId

        if (folderId == null && authZConfig == null) {
            throw IllegalStateException("Could not create folder as authZ attributes & folderId is null..")
        }
        // Non-null cast: "isPci" must be stored as a Boolean.
        val isPci =
            SmartDocsStore.state(widgetIdKey)?.inputProps?.get("isPci") as Boolean
        return CreateFolderService(
            parentFolderId = folderId,
            folderName = folderName,
            widgetId = widgetIdKey,
            isPCI = isPci
        )
    }

    private fun initSearchView() {
        // Shared by the collector below, which skips a query equal to the last one searched. For
        // example, typing "ta", then "tax", then deleting back to "ta" starts three searches,
        // while a repeated "tax" right after "tax" starts none.
        var lastSearchQuery = ""
        lifecycleScope.launch {

            // The flow runs while the fragment's lifecycle allows it, and only changes made while
            // the field has focus pass the filter.
            binding.docListLayoutHeader.documentSearchView.getQueryTextChangeStateFlow(lifecycle)
                .filter { query -> isSearchViewActive && query != lastSearchQuery }
                .collect { query ->
                    lastSearchQuery = query
                    startSearch(query)
                }
        }

        // On a focus change, create folder shows again only after focus leaves and
        // "enableCreateFolder" is true. Sort shows only after focus leaves, when results are not
        // degraded and sort is enabled.
        binding.docListLayoutHeader.documentSearchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
            binding.docListLayoutHeader.createFolderButton.visibility =
                if (!hasFocus && (SmartDocsStore.state(widgetIdKey)?.inputProps?.get("enableCreateFolder") as? Boolean == true)) View.VISIBLE else View.GONE
            isSearchViewActive = hasFocus
           binding.docListLayoutHeader.sortView.visibility =
                if (!hasFocus && !isDegraded && viewModel.isSortEnabled()) View.VISIBLE else View.GONE
            // Leaving the field resets the search. The event callback gets a filter-change event
            // with an empty keyword, the text is cleared without submitting, and the full list
            // reloads.
            if (!hasFocus) {
                // Submit document list filter change event
                submitEventCallback(
                    widgetId = widgetIdKey,
                    widgetName = "DocumentListWidget",
                    event = SmartDocsEvents.EVENT_FILTER_CHANGE,
                    searchKeyword = ""
                )
                binding.docListLayoutHeader.documentSearchView.setQuery("", false)
                viewModel?.queryString = null
                viewModel.loadDocuments()
            }
        }
        binding.docListLayoutHeader.documentSearchView.apply {
            // Starts collapsed but not iconified, so the field stays expanded in the header.
            onActionViewCollapsed()
            setIconifiedByDefault(false)
        }
    }

    internal fun startSearch(searchQuery: String) {
        // The overlay stays until observerCallBack receives the settled search response; the load
        // uses the query stored in the view model.
        binding.sdDoclistProgressView.visibility = View.VISIBLE
        viewModel?.queryString = searchQuery

        //Search.
        viewModel.loadDocuments()
    }

    private fun onDocumentDelete(doc: Source) {
        // The UI part runs on the UI thread, while the delete event below is sent from the calling
        // thread.
        requireActivity().runOnUiThread(Runnable {
            val snackbar = Snackbar.make(
                binding.smartdocsDocList,
                R.string.document_delete_success,
                5000
            )
            snackbar.show()
            PerformanceHelper.actionEndList(
                "DeleteDocument",
                CIStatus.SUCCESS,
                false
            )
            PerformanceHelper.sendEndInteractionDocumentDelete(
                CIStatus.SUCCESS,
                false
            )
            AnalyticsHelper.trackAnalyticsEvent(
                AnalyticsHelper.LIST_WIDGET_DOC_DELETED,
                widgetId = widgetIdKey
            )
        })
        // Submit document delete event
        val documentState = DocumentState(
            DocumentStateType.DELETE_ACTION,
            doc.sourceName,
            DocumentApiStatus.DELETE_DONE,
            null,
            null,
            doc.systemAttributes?.id
        )
        submitEventCallback(
            widgetId = widgetIdKey,
            widgetName = "DocumentListWidget",
            event = SmartDocsEvents.EVENT_DOCUMENT_DELETE,
            documentStateList = listOf(documentState)
        )
    }

    internal open fun deleteFolderService(source: Source): DeleteFolderService {
        // Non-null cast on "isPci". A missing id becomes the text "null", because toString is
        // called on the nullable value.
        val isPci =
            SmartDocsStore.state(widgetIdKey)?.inputProps?.get("isPci") as Boolean
        return DeleteFolderService(
            folderId = source.systemAttributes?.id.toString(),
            isPCI = isPci,
            widgetId = widgetIdKey
        )
    }

    open fun deleteDocumentService(source: Source): DeleteDocumentService {
        // Same "isPci" rule; the document id is given later, to deleteDocument.
        val isPci =
            SmartDocsStore.state(widgetIdKey)?.inputProps?.get("isPci") as Boolean
        return DeleteDocumentService(
            isPCI = isPci,
            widgetId = widgetIdKey
        )
    }

    fun deleteDocument(source: Source) {
        val service = deleteDocumentService(source)
        // The timings start before the id is checked; without an id no request is sent and only an
        // error is logged.
        PerformanceHelper.actionStartList("DeleteDocument")
        PerformanceHelper.sendStartInteractionDocumentDelete()
        source.systemAttributes?.id?.let { id ->
            service.deleteDocument(object : IDocSvcStatusReceiver {
                override fun apiProgress(documentApiState: DocumentApiState) {
                    when (documentApiState.documentApiStatus) {
                        DocumentApiStatus.DELETE_ERROR -> {
                            // An error switches to the UI thread, hides the overlay, shows a
                            // toast, and reports the failure to logs, timings, analytics and the
                            // event callback.
                            requireActivity().runOnUiThread {
                                binding.sdDoclistProgressView.visibility = View.GONE
                                Toast.makeText(
                                    context,
                                    R.string.delete_failure,
                                    Toast.LENGTH_SHORT
                                ).show()
                                LoggerHelper.logError(
                                    "Error in deleting document ${documentApiState.error}",
                                    otherInfo(DocumentListWidget::class.java.name, widgetIdKey)
                                )
                                PerformanceHelper.actionEndList(
                                    "DeleteDocument",
                                    CIStatus.FAILURE,
                                    false
                                )
                                PerformanceHelper.sendEndInteractionDocumentDelete(
                                    CIStatus.FAILURE,
                                    false
                                )
                                AnalyticsHelper.trackAnalyticsEvent(
                                    AnalyticsHelper.LIST_WIDGET_DOC_DELETION_FAILED,
                                    mapOf("Error" to (documentApiState.error ?: "")),
                                    widgetIdKey
                                )
                                // Submit document delete event
                                val documentState = DocumentState(
                                    DocumentStateType.DELETE_ACTION,
                                    source.sourceName,
                                    DocumentApiStatus.DELETE_ERROR,
                                    null,
                                    documentApiState.error,
                                    source.systemAttributes?.id
                                )
                                submitEventCallback(
                                    widgetId = widgetIdKey,
                                    widgetName = "DocumentListWidget",
                                    event = SmartDocsEvents.EVENT_DOCUMENT_DELETE,
                                    documentStateList = listOf(documentState)
                                )
                            }
                        }
                        DocumentApiStatus.DELETE_DONE -> {
                            // DELETE_DONE posts to the main looper. The poll starts, and the
                            // source is stored with setItemForDeletion in the same runnable;
                            // handleRtiValidation reads it back with getItemForDeletion when a
                            // DeleteDocument response arrives.
                            val handler = Handler(Looper.getMainLooper())
                            handler.post(Runnable {
                                source.systemAttributes?.id?.let {
                                    pollForRtiValidation(
                                        RtiValidation(
                                            RtiValidationType.DELETE,
                                            RtiValidationSubType.DeleteDocument(it),
                                            RtiValidationData(listOf(it))
                                        )
                                    )
                                    viewModel?.setItemForDeletion(source)
                                }
                            })

                        }
                        DocumentApiStatus.DELETE_STARTED -> {
                            // DELETE_STARTED touches the overlay directly on the calling thread
                            // and tells the event callback the delete started.
                            binding.sdDoclistProgressView.visibility = View.VISIBLE
                            // Submit document delete event
                            val documentState = DocumentState(
                                DocumentStateType.DELETE_ACTION,
                                source.sourceName,
                                DocumentApiStatus.DELETE_STARTED,
                                null,
                                null,
                                source.systemAttributes?.id
                            )
                            submitEventCallback(
                                widgetId = widgetIdKey,
                                widgetName = "DocumentListWidget",
                                event = SmartDocsEvents.EVENT_DOCUMENT_DELETE,
                                documentStateList = listOf(documentState)
                            )
                        }
                        else -> {}
                    }
                }
            }, id)
        } ?: run {
            LoggerHelper.logError("Document ID not found while deleting the document...")
        }
    }




    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // request code of the document download permission
        if (requestCode == REQUEST_PERMISSION_WRITE_STORAGE) {
            // Only the storage request code is handled. A pending large file goes to
            // handleLargeFileDownload and skips the adapter's permission callback.
            val source = documentListAdapter.sourceForDocumentDownload
            val isLargeFile = source?.let { viewModel.isLargeFile(it)} ?: false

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
        // Notification permission is requested first, whatever the id; without an id, only an
        // error is logged afterwards.
        requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

        val id = downloadSource.systemAttributes?.id ?: run {
            LoggerHelper.logError("Could not download Document.Document ID is null...")
            return
        }
        lifecycleScope.launch {
            // The download runs in the fragment's lifecycle scope.
            downloadLargeFile(downloadSource, id)
        }
    }

    private fun shouldDisplayFolderBreadCrumbs(
        builder: ESSearchRequestBuilder,
        folderIdToFetch: String?,
        isSearchSuccess: Boolean
    ): Boolean {
        // Breadcrumbs show only for a folder load that is not a search and not degraded, when
        // metadata is present and the shown folder differs from the base "folderId". For example,
        // base "A" while showing "B" gives true, and showing "A" itself gives false.
        return folderMetaData != null && builder.folderId != null
                && folderMetaData?.systemAttributes?.id != folderIdToFetch
                && !isSearchSuccess && !isDegraded
    }

    private fun initBanner() {
        // Built once with the themed context; toggleBannerView decides when it is in the layout.
        banner = IDSBanner(getContextThemeWrapper())
        banner.setType(IDSBanner.BannerType.warning)
        banner.setTitle(getString(R.string.error_title_essearch_fallback))
        banner.setMessage(getString(R.string.error_description_essearch_fallback))
    }

    open fun getSearchApiImpl(): ESSearchServiceApi? {
        return null
    }

    private fun invalidateViewOnEsFallback() {
        toggleBannerView()

        // Search shows only when enabled and not degraded. Sort shows only when enabled, not
        // degraded and search is not focused, so enabled sort with a focused search stays hidden.
        binding.docListLayoutHeader.documentSearchView.isVisible = !(isDegraded || !isSearchEnabled)
        binding.docListLayoutHeader.sortView.isVisible = !(!isSortEnabled || isDegraded || isSearchViewActive)
    }

    private fun toggleBannerView() {
        with(binding.documentListLayout) {
            if (isDegraded) {
                // Inserted at index 0 so it sits above the list, and only if it is not already
                // attached; removeView does nothing when the banner is absent.
                if (!banner.isAttachedToWindow) {
                    this.addView(banner, 0)
                }
            } else {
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


    fun getEntityCount(): Int {
        // Returns the view model's count. Before onActivityCreated has created the view model, it
        // logs an error and returns 0.
        if (::viewModel.isInitialized) {
            return viewModel.entityCount
        } else {
            LoggerHelper.logError("ViewModel is not initialised")
        }
        return 0
    }

    override fun onConfigPropChanged(smartDocsRefreshProp: SmartDocsRefreshProp) {
        // Stores the new refresh prop, then reloads, keeping any typed search.
        setRefreshProp(smartDocsRefreshProp)
        refreshList()
    }

    override fun onDestroyView() {
        // The pending spinner runnable reads binding, so it is removed before binding is cleared.
        progressHandler.removeCallbacks(delayedProgressRunnable)
        super.onDestroyView()
        _binding = null
    }

    /**
     * Adds the widget's share attribute to the source in place. The new list starts with it,
     * followed by the source's existing relationships, so existing [r1] gives [share, r1].
     * Existing application attributes are copied with the new list, or fresh ones are made.
     * Without ShareAttributes nothing changes.
     */
    private fun updateApplicationAttributes(source: Source) {
        // prepare the relationship list
        val appAttr = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("shareAttributes")
        val shareAttribute = appAttr as? ShareAttributes
        shareAttribute?.let {
            val relationshipList = mutableListOf(it).apply {
                // copy existing relationships into this list
                val existingRelations = source.commonAttributes?.applicationAttributes?.relationshipList
                existingRelations?.let { relations -> addAll(relations) }
            }

            // update application attributes of source object
            val existingAppAttr = source.commonAttributes?.applicationAttributes
            val updatedAppAttr = existingAppAttr?.copy(relationshipList = relationshipList) ?: run {
                ApplicationAttributes(
                    relationshipList = relationshipList
                )
            }
            source.commonAttributes?.applicationAttributes = updatedAppAttr
        }
    }

    fun onShareDocumentWithExpert(source: Source) {
        // Dims first, then adds the share attribute to the source. A source without common
        // attributes returns here, and the !! requires an id.
        showProgressView()
        updateApplicationAttributes(source)

        val commonAttributes = source.commonAttributes ?: return
        val id = source.systemAttributes?.id!!

        val isPci = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("isPci") as Boolean
        // Non-null "isPci" cast; the update sends the modified common attributes.
        val updateDocumentService = UpdateDocumentService(id, isPci, commonAttributes, widgetIdKey)
        updateDocumentService.updateDocument { document, error, correlationId ->
            activity?.runOnUiThread {
                if(document != null) {
                    source.commonAttributes = commonAttributes
                    val rtiValidation = RtiValidation(
                        type = RtiValidationType.UPDATE,
                        subType = RtiValidationSubType.ShareDocumentWithExpert,
                        data = RtiValidationData(
                            idList = listOf(source.systemAttributes?.id!!),
                            correlationId = correlationId
                        )
                    )
                    viewModel.pollForRtiValidation(rtiValidation).observe(viewLifecycleOwner,
                        ShareFolderExpertObserver(this@DocumentListWidget, rtiValidation))
                }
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
