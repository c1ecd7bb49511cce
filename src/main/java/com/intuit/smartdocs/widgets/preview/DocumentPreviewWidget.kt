/*
 * Shows a set of documents in a swipeable pager, or, in review mode with a field-list selection, a
 * field list for the first document only. Creation reads the initial properties, the preview data
 * and the preview mode from the arguments bundle that instantiate builds, and fails at once if the
 * first two are missing. Once the view exists, a navigation view model decides whether metadata
 * must be fetched first. Either way the resulting list goes to initiateViews, which picks the
 * pager or the field list. Delete requests come in through the activity's fragment results, shrink
 * the pager and are collected, and the collected ids are sent back under "key_doc_delete" when the
 * view is destroyed.
 */
package com.intuit.smartdocs.widgets.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.SandboxBinderWrapper
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.fdp.android.documentservice.service.ESSearchServiceApi
import com.intuit.fdp.android.documentservice.service.ESSearchV3Service
import com.intuit.fdp.android.documentservice.utils.SmartDocsEvents
import com.intuit.smartdocs.R
import com.intuit.smartdocs.databinding.LayoutDocPreviewViewPagerBinding
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.Utilities
import com.intuit.smartdocs.helpers.submitEventCallback
import com.intuit.smartdocs.navigation.adapter.DocumentPreviewPagerAdapter
import com.intuit.smartdocs.navigation.model.PreviewDocumentData
import com.intuit.smartdocs.navigation.viewmodel.DocumentNavigationViewModel
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.statemgmt.UiState
import com.intuit.smartdocs.widgets.SmartDocsBaseWidget
import com.intuit.smartdocs.widgets.review.ReviewWidget
import com.intuit.smartdocs.widgets.review.ReviewWidgetDataHandler
import com.intuit.smartdocs.widgets.review.fragment.FieldListFragment
import com.intuit.smartdocs.widgets.review.remote.FetchDocumentService
import com.intuit.smartdocs.widgets.review.remote.RegistryService
import com.intuit.smartdocs.widgets.review.repository.DocumentExtractionRepositoryImpl
import com.intuit.smartdocs.widgets.review.usecase.DocumentReviewUseCase
import com.intuit.smartdocs.widgets.review.usecase.DocumentReviewUseCaseImpl
import com.intuit.smartdocs.widgets.review.viewmodel.DocumentReviewViewModel

/**
 * The four constructor values are kept only in fields and are never written to the arguments
 * bundle. A null reviewMode makes initiateViews show nothing outside PREVIEW mode.
 */
open class DocumentPreviewWidget internal constructor(
    private val reviewMode: ReviewWidget.Companion.ReviewMode? = null,
    private val reviewWidgetDataHandler: ReviewWidgetDataHandler? = null,
    private val reviewUseCase: DocumentReviewUseCase? = null,
    private val dismissCallback: (() -> Unit)? = null,
) : SmartDocsBaseWidget() {

    private var _binding: LayoutDocPreviewViewPagerBinding? = null
    /**
     * Only valid after onCreateView has set _binding; reading it before then throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var docPreviewNavViewModel: DocumentNavigationViewModel
    /**
     * Set only on the FIELD_LIST review path, by buildDocumentReviewViewModel.
     */
    private var documentReviewViewModel: DocumentReviewViewModel? = null
    /**
     * The list as passed in the arguments. It seeds the navigation view model and decides the
     * starting pager page.
     */
    private lateinit var docPreviewDataList: List<PreviewDocumentData>
    private lateinit var docNavPagerAdapter: DocumentPreviewPagerAdapter
    private lateinit var initialProps: WidgetLoadInitialProperties
    private var previewMode: PREVIEW_MODE = PREVIEW_MODE.PREVIEW
    /**
     * Stays null until the first delete result arrives. Being non-null is what makes onDestroyView
     * publish a result.
     */
    private var deletedDocumentIds: MutableList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setWidgetInfo(widgetAlias(), "9.2.2")
        // This sets the process-wide default night mode, so every AppCompat screen is forced to
        // the light theme, not just this widget.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        val argInitialProps =
            arguments?.getSerializable("inputProps") as? WidgetLoadInitialProperties
        val argDocPreviewDataList =
            arguments?.getParcelableArrayList<PreviewDocumentData>(KEY_PREVIEW_DATA_LIST)

        val previewMode = arguments?.getSerializable("bundle_preview_mode") as? PREVIEW_MODE
        // A missing or differently typed mode argument falls back to PREVIEW.
        this.previewMode = previewMode ?: PREVIEW_MODE.PREVIEW

        // Both values are required for the later steps, so creation stops here rather than running
        // on with unset lateinit fields.
        if (argInitialProps == null || argDocPreviewDataList == null) {
            LoggerHelper.logError("argInitialProps or argDocPreviewDataList cannot be null")
            throw IllegalStateException("argInitialProps or argDocPreviewDataList cannot be null")
        }

        initialProps = argInitialProps
        docPreviewDataList = argDocPreviewDataList
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutDocPreviewViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after onCreate, because the factory reads docPreviewDataList. The listener is
        // registered after the first load has been started.
        docPreviewNavViewModel = getViewModel()
        loadPreview()
        registerFragmentCB()
    }

    private fun loadPreview() {
        // Clears any error layout left visible by handleError before loading again.
        if (binding.previewLoadErrorLayout.root.isVisible) {
            binding.previewLoadErrorLayout.root.isVisible = false
        }
        if (docPreviewNavViewModel.shouldFetchMetadata()) {
            fetchMetadata()
        } else {
            // The fragment-scoped view model outlives the view, so its list is used here instead
            // of the argument list.
            initiateViews(docPreviewNavViewModel.previewDataList)
        }
    }

    private fun registerFragmentCB() {
        // Listens on the activity's fragment manager, so senders must set their result there under
        // REQUEST_KEY_DELETE_SOURCE. Tying it to viewLifecycleOwner removes the listener when the
        // view is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            REQUEST_KEY_DELETE_SOURCE,
            viewLifecycleOwner
        ) { _, bundle ->
            val id = bundle.getString(BUNDLE_DELETE_ID)
            // A bundle without an id is ignored. Repeated ids are appended again.
            id?.also {
                handleDelete(it)
                if (this.deletedDocumentIds != null) {
                    this.deletedDocumentIds?.add(it)
                } else {
                    this.deletedDocumentIds = mutableListOf(it)
                }
            }
        }
    }

    private fun fetchMetadata() {
        // Observed with the view's lifecycle, so updates stop once the view is gone.
        docPreviewNavViewModel.fetchDocumentsMetaData().observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> {
                    binding.previewProgress.sdDoclistProgressView.isVisible = true
                }
                is UiState.Error<*> -> {
                    handleError()
                }
                is UiState.Success -> {
                    binding.previewProgress.sdDoclistProgressView.isVisible = false
                    // A Success with a null response hides the spinner but shows no content.
                    it.response?.also {
                        initiateViews(it)
                    }
                }
                else -> {}
            }
        }
    }

    private fun handleError() {
        binding.previewProgress.sdDoclistProgressView.isVisible = false
        binding.previewLoadErrorLayout.root.isVisible = true
    }

    override fun onDestroyView() {
        // The ids are copied into an ArrayList so bundleOf can store them. The result is set on
        // the activity's manager before the view is torn down.
        deletedDocumentIds?.also {
            val result = bundleOf(
                "doc_ids" to ArrayList(it),
            )
            requireActivity().supportFragmentManager.setFragmentResult(
                "key_doc_delete",
                result
            )
        }
        super.onDestroyView()
    }

    /**
     * Without an argument it falls back to the original list from the arguments.
     */
    private fun initiateViews(modifiedPreviewDataList: List<PreviewDocumentData> = docPreviewDataList) {
        // if the host app wants to display just the document preview to the customer
        if (previewMode == PREVIEW_MODE.PREVIEW) {
            addDocumentPreview(modifiedPreviewDataList)
        } else { //if the host app wants to display the review util followed by a preview
            when (reviewMode) {
                ReviewWidget.Companion.ReviewMode.BOTH, ReviewWidget.Companion.ReviewMode.DOC_PREVIEW -> {
                    addDocumentPreview(modifiedPreviewDataList)
                }
                ReviewWidget.Companion.ReviewMode.FIELD_LIST -> {
                    // Only the first document is reviewed, so this path needs a non-empty list;
                    // index 0 on an empty list throws.
                    val documentId = modifiedPreviewDataList[0].docId
                    val documentType = modifiedPreviewDataList[0].source?.commonAttributes?.documentType
                    // If either value is null, the failure is logged and reported as a
                    // rendering-failed event. The method then returns, leaving both the pager and
                    // the field list container untouched.
                    if (Utilities.anyNull(documentId, documentType)) {
                        LoggerHelper.logError("documentId or documentType cannot be null")
                        submitEventCallback(
                            widgetIdKey,
                            "smartdocs/review",
                            SmartDocsEvents.EVENT_REVIEW_RENDERING_FAILED
                        )
                        return
                    }
                    // The non-null assertions rely on anyNull having returned false just above.
                    buildDocumentReviewViewModel(documentType!!, documentId!!)
                    mountFieldListFragment(documentId, documentType)
                }
                else -> { } //no view will be shown if the host app does not have a valid selection of ReviewMode
            }
        }
    }

    private fun addDocumentPreview(modifiedPreviewDataList: List<PreviewDocumentData>) {
        // Used only when no callback was injected. It pops the back stack if it holds more than
        // one entry, otherwise dismisses a parent DialogFragment, and otherwise finishes the
        // activity. With exactly one back stack entry, the dialog check is reached.
        val dismissCallback = this.dismissCallback ?: {
            val fragmentManager = requireActivity().supportFragmentManager
            when {
                fragmentManager.backStackEntryCount > 1 -> {
                    fragmentManager.popBackStack()
                }
                parentFragment is DialogFragment -> {
                    (parentFragment as DialogFragment).dismiss()
                }
                else -> {
                    requireActivity().finish()
                }
            }
        }

        docNavPagerAdapter = DocumentPreviewPagerAdapter(
            widgetIdKey = this.widgetIdKey,
            fragment = this,
            dismissCallback = dismissCallback,
            initialProps = initialProps,
            sandbox = sandbox,
            previewDataList = modifiedPreviewDataList,
            previewMode = previewMode,
            reviewMode = reviewMode,
            reviewWidgetDataHandler = reviewWidgetDataHandler,
            reviewWidgetUseCase = reviewUseCase
        )
        binding.docViewPager.adapter = docNavPagerAdapter

        // get the current pager position
        val index = docPreviewDataList.indexOfFirst {
            it.isCurrentPage
        }

        // If no entry is marked as the current page, the pager position is left unchanged.
        if (index != -1) {
            binding.docViewPager.setCurrentItem(index)
        }
    }

    private fun getViewModel(): DocumentNavigationViewModel {
        val widgetIdKey = this.widgetIdKey
        val docPreviewDataList = this.docPreviewDataList
        val searchApi = getSearchApi()
        val factory = DocumentNavigationViewModel.DocumentNavigationViewModelFactory(
            widgetIdKey,
            docPreviewDataList,
            searchApi
        )
        // Scoped to this fragment: the factory's arguments only matter when the model is first
        // created, and later calls return the existing instance.
        return ViewModelProvider(this, factory).get(DocumentNavigationViewModel::class.java)
    }

    private fun getSearchApi(): ESSearchServiceApi {
        // A new service is built on each call; getViewModel is its only caller.
        return ESSearchV3Service(this.widgetIdKey)
    }

    private fun handleDelete(id: String) {
        var index: Int
        if (this::docPreviewNavViewModel.isInitialized) {
            // The index is taken before invalidateSource runs, so it is the removed item's
            // position in the list before the delete, or -1 if the id is not present.
            index = docPreviewNavViewModel.previewDataList.indexOfFirst { source ->
                source.source?.systemAttributes?.id == id
            }
            val list = docPreviewNavViewModel.invalidateSource(id)

            // setData needs the pager adapter, which exists only after addDocumentPreview has run.
            if (list.isNotEmpty()) {
                docNavPagerAdapter.setData(list, index)
            } else {
                // Only the injected callback is used here, not the fallback built in
                // addDocumentPreview. If none was injected, an emptied list leaves the screen as
                // it is.
                dismissCallback?.invoke()
            }
        }
    }

    private fun mountFieldListFragment(documentId: String, documentType: String) {
        // Swaps the pager for the field list container. Using replace means a repeated mount swaps
        // out the previous fragment instead of stacking another one.
        binding.docViewPager.isVisible = false
        binding.reviewFieldListContainer.isVisible = true
        val fragment = FieldListFragment.newInstance(widgetIdKey, documentId, documentType)
        childFragmentManager.beginTransaction()
            .replace(R.id.reviewFieldListContainer, fragment)
            .commit()
    }

    private fun buildDocumentReviewViewModel(documentType: String, documentId: String) {
        // An injected use case takes priority; otherwise one is assembled from services that carry
        // the store's isPci flag.
        if (reviewUseCase != null) {
            LoggerHelper.logDebug("Building DocumentReviewViewModel from ReviewUseCase")
            // Scoped to the activity, so if a DocumentReviewViewModel already exists there, it is
            // returned and this factory's documentType has no effect.
            documentReviewViewModel = ViewModelProvider(
                requireActivity(),
                factory = DocumentReviewViewModel.DocumentReviewViewModelFactory(
                    reviewUseCase,
                    documentType
                )
            )[DocumentReviewViewModel::class.java]
        } else {
            val currentState = SmartDocsStore.state(widgetIdKey)
            // A missing store state, a missing key or a non-Boolean value all count as false.
            val isPci = currentState?.inputProps?.get("isPci") as? Boolean ?: false

            val fetchDocumentService =
                FetchDocumentService(widgetId = widgetIdKey, documentId, isPci)
            val registryService = RegistryService(widgetId = widgetIdKey, isPci)
            val reviewRepository =
                DocumentExtractionRepositoryImpl(fetchDocumentService, registryService)
            val documentReviewUseCase = DocumentReviewUseCaseImpl(reviewRepository)
            documentReviewViewModel = ViewModelProvider(
                requireActivity(),
                factory = DocumentReviewViewModel.DocumentReviewViewModelFactory(
                    documentReviewUseCase,
                    documentType
                )
            )[DocumentReviewViewModel::class.java]
        }
    }

    companion object {
        private const val KEY_PREVIEW_DATA_LIST = "preview_data_list"
        /**
         * Public so that senders of delete requests can use the same bundle key and request key
         * that registerFragmentCB listens for.
         */
        const val BUNDLE_DELETE_ID = "bundle_source_id"
        const val REQUEST_KEY_DELETE_SOURCE = "request_key_delete"

        /**
         * Builds the widget and packs everything that onCreate reads into its arguments. Only the
         * values stored in the bundle are restored by onCreate.
         */
        internal fun instantiate(
            sandbox: ISandbox,
            initialProperties: WidgetLoadInitialProperties,
            previewDataList: List<PreviewDocumentData>,
            previewMode: PREVIEW_MODE = PREVIEW_MODE.PREVIEW,
            reviewMode: ReviewWidget.Companion.ReviewMode? = null,
            reviewWidgetDataHandler: ReviewWidgetDataHandler? = null,
            reviewUseCase: DocumentReviewUseCase? = null,
            dismissCallback: (() -> Unit)? = null
        ): DocumentPreviewWidget {
            val widget = DocumentPreviewWidget(
                reviewMode = reviewMode,
                reviewWidgetDataHandler = reviewWidgetDataHandler,
                reviewUseCase = reviewUseCase,
                dismissCallback = dismissCallback
            )
            widget.arguments = Bundle().apply {
                putSerializable("inputProps", initialProperties)
                putSerializable("bundle_preview_mode", previewMode)
                // putParcelableArrayList needs an ArrayList, so the list is copied into one.
                putParcelableArrayList(KEY_PREVIEW_DATA_LIST, ArrayList(previewDataList))
                // The sandbox is wrapped as a binder so that it can be stored in the bundle.
                putBinder("custom_sandbox", SandboxBinderWrapper(sandbox))
            }
            return widget
        }
    }

    override fun widgetAlias(): String {
        // Also registered through setWidgetInfo in onCreate. It is a different string from the
        // "smartdocs/review" path used for review failure events.
        return "smartdocs/preview"
    }
}
