/*
 * Full-screen preview of one document, image or PDF, with optional review of its extracted fields.
 * onCreate reads input props from SmartDocsStore and builds the preview view model and, in review
 * mode, the review view model. onViewCreated wires the toolbar and buttons and calls updateView,
 * which routes by the first source locator's content type to displayImage (Glide into a
 * CanvasOverlayView) or displayPdf (a PDFRenderAdapter over a RecyclerView). In review mode,
 * extraction states reach handleDocumentReviewResponse, which stores overlay data in the preview
 * view model, shows the field list in a bottom sheet and enables highlighting. Field selections,
 * arrow clicks and the highlight toggle all end in setOverlayDataBasedOnContentType or
 * updateActiveState, which choose the image or PDF path, and failures surface through
 * displayErrorMessage, which replaces any earlier banner.
 */
package com.intuit.smartdocs.widgets.preview

import android.Manifest
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.SandboxBinderWrapper
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.service.DeleteDocumentService
import com.intuit.fdp.android.documentservice.service.DownloadDocumentService
import com.intuit.fdp.android.documentservice.service.ESSearchV3Service
import com.intuit.fdp.android.documentservice.utils.SmartDocsEvents
import com.intuit.fdp.android.documentservice.utils.getBearerToken
import com.intuit.smartdocs.R
import com.intuit.smartdocs.databinding.FragmentDocumentViewFullscreenBinding
import com.intuit.smartdocs.delete.DeleteDocumentUseCase
import com.intuit.smartdocs.extensions.getDisplayHeight
import com.intuit.smartdocs.extensions.getTimestampFromDate
import com.intuit.smartdocs.extensions.isEnabledWithAlpha
import com.intuit.smartdocs.helpers.AnalyticsHelper
import com.intuit.smartdocs.helpers.DocumentAction
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.PerformanceHelper
import com.intuit.smartdocs.helpers.ViewUtils
import com.intuit.smartdocs.helpers.ifImageType
import com.intuit.smartdocs.helpers.ifPdfType
import com.intuit.smartdocs.helpers.onPermissionResult
import com.intuit.smartdocs.helpers.otherInfo
import com.intuit.smartdocs.helpers.submitEventCallback
import com.intuit.smartdocs.menu.SmartDocsMenuItem
import com.intuit.smartdocs.rotate.remote.RotateApiImpl
import com.intuit.smartdocs.rotate.repository.RotateImageRepositoryImpl
import com.intuit.smartdocs.rotate.viewmodel.DocumentPreviewViewModel
import com.intuit.smartdocs.rotate.viewmodel.DocumentPreviewViewModelFactory
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.statemgmt.UiState
import com.intuit.smartdocs.viewmodel.PdfRendererViewModel
import com.intuit.smartdocs.viewmodel.PdfRendererViewModelFactory
import com.intuit.smartdocs.views.DocumentDetailsFragment
import com.intuit.smartdocs.widgets.DocumentListWidget
import com.intuit.smartdocs.widgets.preview.adapter.PDFRenderAdapter
import com.intuit.smartdocs.widgets.review.ErrorType
import com.intuit.smartdocs.widgets.review.ReviewWidget.Companion.ReviewMode
import com.intuit.smartdocs.widgets.review.ReviewWidgetDataHandler
import com.intuit.smartdocs.widgets.review.fragment.FieldListFragment
import com.intuit.smartdocs.widgets.review.model.CanvasOverlayData
import com.intuit.smartdocs.widgets.review.model.HighLightData
import com.intuit.smartdocs.widgets.review.model.HighlightState
import com.intuit.smartdocs.widgets.review.model.ProcessedExtractedData
import com.intuit.smartdocs.widgets.review.remote.FetchDocumentService
import com.intuit.smartdocs.widgets.review.remote.RegistryService
import com.intuit.smartdocs.widgets.review.repository.DocumentExtractionRepositoryImpl
import com.intuit.smartdocs.widgets.review.ui.CanvasOverlayView
import com.intuit.smartdocs.widgets.review.usecase.DocumentReviewUseCase
import com.intuit.smartdocs.widgets.review.usecase.DocumentReviewUseCaseImpl
import com.intuit.smartdocs.widgets.review.viewmodel.DocumentReviewViewModel
import com.intuit.uicomponents.IDSButton
import com.intuit.uicomponents.IDSCheckbox
import com.intuit.uicomponents.IDSSnackbar
import com.intuit.uicomponents.IDSToolbar
import com.shockwave.pdfium.PdfiumCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Each rotate click adds this many degrees, and ROTATION_LIMIT wraps the sum, so 270 + 90 becomes
 * 0.
 */
private const val ROTATION_PER_CLICK: Int = 90
/**
 * These two factors divide the display height: the field-list sheet is height / 1.5 tall and peeks
 * at height / 3.5, e.g. 1600 and 685 for a display height of 2400.
 */
private const val MAX_HEIGHT_FACTOR: Double = 1.5
private const val PEEK_HEIGHT_FACTOR: Double = 3.5
private const val ROTATION_LIMIT: Int = 360


/**
 * Fragment that previews a document (image or PDF). In review mode it also shows
 * the extracted fields of the document and highlights them on the preview.
 */
open class DocumentPreviewCoreFragment internal constructor(
    internal val widgetIdKey: String,
    internal var source: Source? = null,
    private val documentId: String? = null,
    internal val reviewMode: ReviewMode? = null,
    private val reviewWidgetDataHandler: ReviewWidgetDataHandler? = null,
    private val reviewWidgetUseCase: DocumentReviewUseCase? = null,
    private val dismissCallback: () -> Unit,
) : Fragment() {
    /**
     * Created in displayFieldList and read by handleFieldUpdateSuccess, so that method must only
     * run after the field list has been shown; reading the lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private val defaultDocumentActions =
            listOf(
                    SmartDocsMenuItem(documentAction = DocumentAction.DELETE),
                    SmartDocsMenuItem(documentAction = DocumentAction.DOWNLOAD)
            )
    /**
     * Read from the widget's input props when the fragment is constructed; when the prop is absent
     * the default delete and download actions apply. onCreate only checks whether DELETE and
     * DOWNLOAD are present.
     */
    private var documentActions =
            (SmartDocsStore.state(widgetIdKey)?.inputProps?.get("documentItemListActions")
                            as List<SmartDocsMenuItem>?)
                    ?: defaultDocumentActions
    private var _binding: FragmentDocumentViewFullscreenBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var isInReviewMode: Boolean = false
    private var pdfRenderAdapter: PDFRenderAdapter? = null
    private lateinit var documentPreviewViewModel: DocumentPreviewViewModel
    /**
     * Degrees of rotation accumulated since the last successful save, sent to the server as a
     * Long; lastSavedRotation holds the view rotation at that save and decides whether Save is
     * enabled.
     */
    internal var actualRotationToBeSaved = 0f
    internal var lastSavedRotation = 0f
    private var isRotationEnabled = false
    private var isPci = false
    private var isDeleteEnabled = false
    private var isDownloadEnabled = false
    /**
     * The currently attached error banner, or null; displayErrorMessage replaces it, and the
     * banner's own actions clear it.
     */
    internal var bannerComposeView: ComposeView? = null
    private lateinit var documentReviewViewModel: DocumentReviewViewModel
    /**
     * View holder of the PDF page that updateActiveState last scrolled to; its zoom is reset when
     * the keyboard closes.
     */
    private var currentViewHolder: PDFRenderAdapter.PDFRenderViewHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isPci is read once here and passed to the services built in getDocumentPreviewViewModel
        // and constructDocumentReviewViewModel, so it must be set before those calls.
        isPci = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("isPci") as Boolean
        // Review mode comes only from the preview-mode argument; a missing or non-REVIEW value
        // leaves the fragment in plain preview.
        val bundleReviewMode = arguments?.getSerializable(KEY_BUNDLE_PREVIEW_MODE) as? PREVIEW_MODE
        isInReviewMode = bundleReviewMode == PREVIEW_MODE.REVIEW
        val documentFormat =
                source?.systemAttributes?.sourceLocators?.get(0)?.contentType.orEmpty()
        // Rotation is offered only when the enableRotation prop is on and the document is an
        // image, so PDFs never rotate.
        isRotationEnabled =
                (SmartDocsStore.state(widgetIdKey)?.inputProps?.get("enableRotation") as Boolean)
        val isExternalRotationEnabled = ifImageType(documentFormat) && isRotationEnabled
        isRotationEnabled = isExternalRotationEnabled
        // Built before any view exists; onViewCreated takes its normal path only when this view
        // model is initialized.
        documentPreviewViewModel = getDocumentPreviewViewModel()
        isDeleteEnabled = documentActions.any { it.documentAction == DocumentAction.DELETE }
        isDownloadEnabled = documentActions.any { it.documentAction == DocumentAction.DOWNLOAD }
        if (isInReviewMode) {
            // Closing the soft keyboard restores the full-height preview and resets the PDF page
            // zoom; the field-selection callback shrinks the preview when a field is chosen.
            ViewUtils.setKeyboardVisibilityListener(requireActivity()) { isKeyboardOpen ->
                if (!isKeyboardOpen) {
                    handlePreviewHeight(false)
                }
            }
            constructDocumentReviewViewModel()
            // Field keys chosen in the hosting app arrive as the fieldSelected result; a missing
            // key is logged and reported as a failed-highlight event and nothing is highlighted.
            requireActivity().supportFragmentManager.setFragmentResultListener(
                    "fieldSelected",
                    this
            ) { _, bundle ->
                val selectedFieldKey = bundle.getString("field_key")
                if (selectedFieldKey != null) {
                    LoggerHelper.logDebug(
                            "smartdocs/review Key obtained from offering. Key:= $selectedFieldKey"
                    )
                    handleFieldSelection(selectedFieldKey)
                } else {
                    LoggerHelper.logError("smartdocs/review : Couldn't highlight field as key is null..")
                    submitEventCallback(
                            widgetIdKey,
                            "smartdocs/review",
                            SmartDocsEvents.EVENT_REVIEW_HIGHLIGHT_FAILED
                    )
                }
            }
        }
    }

    /**
     * With the keyboard open the preview keeps about a third of the display: height H minus (H /
     * 1.5) truncated, e.g. 2400 - 1600 = 800. Otherwise the PDF page zoom is reset and the preview
     * fills its parent again.
     */
    private fun handlePreviewHeight(isKeyboardOpen: Boolean) {
        val layoutParams = binding.previewDocContainer.layoutParams
        if (isKeyboardOpen) {
            val documentPreviewHeight =
                    requireActivity().getDisplayHeight() -
                            (requireActivity().getDisplayHeight() / 1.5).toInt()
            layoutParams.height = documentPreviewHeight
        } else {
            this.resetScaleAfterKeyboardDismiss()
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.previewDocContainer.layoutParams = layoutParams
    }

    /**
     * Builds the review view model only when the source has an id; otherwise
     * documentReviewViewModel stays uninitialized, and the isInitialized checks elsewhere skip
     * review work.
     */
    private fun constructDocumentReviewViewModel() {
        // The handler given to the view model routes field selections back here, shrinking the
        // preview before highlighting; it ignores extracted data because
        // handleDocumentReviewResponse receives that through the flow.
        val dataHandler =
                object : ReviewWidgetDataHandler {
                    override fun fieldSelected(key: String) {
                        this@DocumentPreviewCoreFragment.handlePreviewHeight(true)
                        this@DocumentPreviewCoreFragment.handleFieldSelection(key)
                    }

                    override fun setExtractedData(data: ProcessedExtractedData) {
                        //do nothing
                    }
                }
        val docId = source?.systemAttributes?.id
        if (docId != null) {
            /**
             * Instantiate Document Review View Model
             */
            val fetchDocumentService =
                    FetchDocumentService(
                            widgetId = widgetIdKey,
                            docId = docId,
                            isPCI = isPci,
                    )
            val registryService = RegistryService(widgetId = widgetIdKey, isPci = isPci)
            val documentExtractionRepositoryImpl =
                    DocumentExtractionRepositoryImpl(fetchDocumentService, registryService)
            // An injected use case takes precedence; the repository built above is used only by
            // the default implementation.
            val reviewWidgetUseCaseImpl =
                    reviewWidgetUseCase
                            ?: DocumentReviewUseCaseImpl(documentExtractionRepositoryImpl)
            // Scoped to the activity, so other fragments of that activity share this instance and
            // it outlives this fragment; if one already exists, the factory and its arguments are
            // not used.
            documentReviewViewModel =
                    ViewModelProvider(
                                    requireActivity(),
                                    DocumentReviewViewModel.DocumentReviewViewModelFactory(
                                            reviewWidgetUseCaseImpl,
                                            documentType = source?.commonAttributes?.documentType.orEmpty(),
                                            dataHandler
                                    )
                            )
                            .get(DocumentReviewViewModel::class.java)
            LoggerHelper.logDebug("smartdocs/review : documentReviewViewModel $documentReviewViewModel")
        }
    }

    /**
     * Highlights one field by first resetting every overlay to the dormant state and then making
     * the field's box active. The view model gives a 0-based position and updateActiveState takes
     * a 1-based one, hence the + 1: a key found at index 2 becomes position 3, which
     * updateActiveState turns back into index 2. A position of -1 means the key is unknown, and
     * nothing changes.
     */
    private fun handleFieldSelection(key: String) {
        LoggerHelper.logDebug("smartdocs/review Field selected $key")
        val activeStatePosition = documentPreviewViewModel.getActiveStatePosition(key)
        if (activeStatePosition == -1) {
            LoggerHelper.logError("Error finding active state position..")
            return
        }
        val documentFormat =
                source?.systemAttributes?.sourceLocators?.get(0)?.contentType.orEmpty()
        val isImageType = ifImageType(documentFormat)
        val overlayOptionLost =
                documentPreviewViewModel.getCanvasOverlayDataList().map {
                    it.copy(
                            highLight =
                                    HighLightData(
                                            highlightState = HighlightState.DORMANT_STATE,
                                    )
                    )
                }
        setOverlayDataBasedOnContentType(isImageType, overlayOptionLost)
        updateActiveState(
                position = activeStatePosition + 1,
                documentFormat = documentFormat,
                isTextFieldHighLight = true
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDocumentViewFullscreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // True when documentPreviewViewModel has not been initialized; in that case only the error
        // layout is shown and no listeners are wired.
        val isDocumentPreviewViewModelInitialized =
                this::documentPreviewViewModel.isInitialized.not()
        if (isDocumentPreviewViewModelInitialized) {
            updateView(true)
        } else {
            val progressBar: FrameLayout =
                    requireView().findViewById(R.id.sd_docview_loader_progress)
            progressBar.visibility = View.VISIBLE
            // A newer Source sent under update_source replaces the current source and the title
            // text; it does not reload the preview.
            activity?.supportFragmentManager?.setFragmentResultListener(
                    "update_source",
                    viewLifecycleOwner
            ) { _, bundle ->
                val updatedSource: Source? =
                        bundle.getParcelable<android.os.Parcelable>("bundle_source") as? Source
                updatedSource?.let {
                    source = it
                    val titleTextView: AppCompatTextView? =
                            requireView().findViewById(R.id.titleTextView)
                    titleTextView?.text = source?.sourceName
                }
            }
            val toolBar: IDSToolbar = requireView().findViewById(R.id.previewToolbar)
            toolBar.setNavigationOnClickListener { dismissCallback() }
            // Returning true marks every menu click as consumed, whether or not handleMenu
            // recognised the item.
            toolBar.setOnMenuItemClickListener { item ->
                handleMenu(item)
                true
            }

            val rotableImageView: ImageView = requireView().findViewById(R.id.rotateImageButton)
            rotableImageView.setOnClickListener { handleRotation() }

            val cancelButton: IDSButton = requireView().findViewById(R.id.closeTextView)
            cancelButton.setOnClickListener { toggleRotateActions(false) }

            // A null source means there is nothing to display, so the error layout is shown.
            updateView(source == null)
        }
        handleReviewWidget()
    }

    /**
     * In review mode the toolbar gives way to a header with the name, type and upload date, and
     * the highlight button toggles all overlays; outside review mode the highlight group is
     * hidden. The method then starts collecting extraction and update states, provided the review
     * view model exists.
     */
    private fun handleReviewWidget() {
        if (isInReviewMode) {
            binding.previewToolbar.visibility = View.GONE
            binding.textViewDocName.text = source?.sourceName
            binding.textViewDocType.text = source?.commonAttributes?.documentType
            var formattedDate = ""
            // Without a userCreateDate, the uploaded-on text is formatted with an empty date.
            source?.systemAttributes?.userCreateDate?.let {
                formattedDate =
                        DateUtils.formatDateTime(
                                requireContext(),
                                it.getTimestampFromDate(),
                                0
                        )
            }
            binding.textViewUploadedDate.text = getString(R.string.uploaded_on, formattedDate)
            // Selected shows every overlay in the steady state and deselected passes null overlay
            // data. The content type is read again on each click, and source must be non-null
            // here.
            binding.imageViewHighlight.setOnClickListener {
                val formatType =
                        source!!.systemAttributes?.sourceLocators?.get(0)?.contentType.orEmpty()
                binding.imageViewHighlight.isSelected = binding.imageViewHighlight.isSelected.not()
                if (binding.imageViewHighlight.isSelected) {
                    binding.imageViewHighlight.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.ic_btn_highlight,
                                    null
                            )
                    )
                    AnalyticsHelper.trackAnalyticsEvent(
                            AnalyticsHelper.REVIEW_WIDGET_HIGHLIGHT_ALL_CTA_CLICKED,
                            widgetId = "smartdocs/review"
                    )
                } else {
                    binding.imageViewHighlight.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.ic_btn_unhighlight,
                                    null
                            )
                    )
                    AnalyticsHelper.trackAnalyticsEvent(
                            AnalyticsHelper.REVIEW_WIDGET_HIGHLIGHT_ALL_CTA_UNCLICKED,
                            widgetId = "smartdocs/review"
                    )
                }
                val isImageType = ifImageType(formatType)
                var overlaydata: List<CanvasOverlayData>? = null
                if (binding.imageViewHighlight.isSelected) {
                    overlaydata =
                            documentPreviewViewModel.getCanvasOverlayDataList().map {
                                it.copy(
                                        highLight =
                                                HighLightData(
                                                        highlightState =
                                                                HighlightState.STEADY_STATE,
                                                )
                                )
                            }
                }
                setOverlayDataBasedOnContentType(isImageType, overlaydata)
            }
        } else {
            binding.previewHighlightGroup.visibility = View.GONE
            binding.previewToolbar.visibility = View.VISIBLE
        }
        // Both conditions are needed, because the view model is lateinit and is never built when
        // the source has no id.
        if (isInReviewMode && this::documentReviewViewModel.isInitialized) {
            viewLifecycleOwner.lifecycleScope.launch {
                // The offering can push its own extracted data under extractedData; non-null data
                // is handed to the view model through setConsumerExtractedData.
                requireActivity()
                        .supportFragmentManager
                        .setFragmentResultListener(
                                "extractedData",
                                this@DocumentPreviewCoreFragment
                        ) { _, bundle ->
                            val fetchedData =
                                    bundle.getParcelable<ProcessedExtractedData>("data")
                            if (fetchedData != null) {
                                LoggerHelper.logDebug("smartdocs/review: Data received from offering..")
                                documentReviewViewModel.setConsumerExtractedData(fetchedData)
                            }
                        }
                LoggerHelper.logDebug("smartdocs/review: fetching data..")
                documentReviewViewModel.getDocumentExtractionData()
                // collect suspends this coroutine until the flow completes, which is why the
                // update flow below is collected in its own launch.
                documentReviewViewModel.docExtractionDataFlow.collect {
                    LoggerHelper.logDebug(
                            "smartdocs/review Document Review response received in UI layer.UI state:= $it"
                    )
                    handleDocumentReviewResponse(it)
                }
            }
            // Update states are ignored in DOC_PREVIEW mode; otherwise a Success collapses the
            // sheet and shows the success snackbar.
            if (reviewMode != ReviewMode.DOC_PREVIEW) {
                viewLifecycleOwner.lifecycleScope.launch {
                    documentReviewViewModel.docUpdationSuccessFlow.collectLatest {
                        if (it is UiState.Success<*>) {
                            handleFieldUpdateSuccess()
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests extraction again and handles each state the same way handleReviewWidget does. It
     * suspends while the flow is collected, so callers launch it in a coroutine, and
     * documentReviewViewModel must already be initialized.
     */
    internal suspend fun initiateDocExtraction() {
        documentReviewViewModel.getDocumentExtractionData()
        documentReviewViewModel.docExtractionDataFlow.collect {
            LoggerHelper.logDebug(
                    "smartdocs/review Document Review response received in UI layer.UI state:= $it"
            )
            handleDocumentReviewResponse(it)
        }
    }

    internal fun toggleProgress(isVisible: Boolean) {
        val progressView: FrameLayout = requireView().findViewById(R.id.sd_docview_loader_progress)
        // This parses as (visibility != VISIBLE) == isVisible, so the view changes only when its
        // state differs from the request: hidden with true becomes VISIBLE, VISIBLE with false
        // becomes GONE, and repeated calls do nothing.
        val progressVisibilityCheck = progressView.visibility != View.VISIBLE == isVisible
        if (progressVisibilityCheck) {
            progressView.visibility = View.GONE.takeIf { isVisible.not() } ?: View.VISIBLE
        }
    }

    /**
     * Loading shows the loader. Success hides it, stores the data as overlays and, for BOTH or
     * FIELD_LIST, shows the field list. A Success without data, or any Error, shows the review
     * error banner and reports a loading-failure analytics event.
     */
    internal fun handleDocumentReviewResponse(uiState: UiState<ProcessedExtractedData>) {
        when (uiState) {
            is UiState.Loading -> {
                LoggerHelper.logDebug("Document Review in Loading state... ")
                toggleProgress(true)
            }
            is UiState.Success -> {
                LoggerHelper.logDebug("Document Review in Success state... ")
                toggleProgress(false)
                AnalyticsHelper.trackAnalyticsEvent(
                        AnalyticsHelper.REVIEW_WIDGET_LOADED,
                        widgetId = "smartdocs/review"
                )
                uiState.response?.let { data ->
                    reviewWidgetDataHandler?.setExtractedData(data)
                    documentPreviewViewModel.setOverlayDataList(data)
                    // The highlight button appears only when the data produced at least one
                    // overlay.
                    if (documentPreviewViewModel.getCanvasOverlayDataList().isNotEmpty()) {
                        requireView().findViewById<ImageView>(R.id.imageViewHighlight).visibility =
                                View.VISIBLE
                    }
                    if (reviewMode == ReviewMode.BOTH || reviewMode == ReviewMode.FIELD_LIST) {
                        displayFieldList(data)
                        // Restores the full-height preview behind the bottom sheet.
                        handlePreviewHeight(false)
                    }
                }
                        ?: kotlin.run {
                            LoggerHelper.logError("Document Review response is null ")
                            displayErrorMessage(ErrorType.ERROR_DOCUMENT_REVIEW)
                            AnalyticsHelper.trackAnalyticsEvent(
                                    AnalyticsHelper.REVIEW_WIDGET_LOADING_FAILED,
                                    mapOf("Error" to "Document Review response is null "),
                                    "smartdocs/review"
                            )
                        }
            }
            is UiState.Error<*> -> {
                LoggerHelper.logError(
                        "Document Review in Error state. Error message: ${uiState.errorMessage}"
                )
                toggleProgress(false)
                displayErrorMessage(ErrorType.ERROR_DOCUMENT_REVIEW)
                AnalyticsHelper.trackAnalyticsEvent(
                        AnalyticsHelper.REVIEW_WIDGET_LOADING_FAILED,
                        mapOf("Error" to (uiState.errorMessage ?: "Document Review in Error state")),
                        "smartdocs/review"
                )
            }
        }
    }

    /**
     * Hands the data to the field list and opens it in a bottom sheet. Any extractedData listener
     * on the parent fragment manager is cleared first, so the result is kept for the next listener
     * that registers under that key.
     */
    private fun displayFieldList(safeProcessedData: ProcessedExtractedData) {
        parentFragmentManager.clearFragmentResultListener("extractedData")
        parentFragmentManager.setFragmentResult(
                "extractedData",
                bundleOf("data" to safeProcessedData)
        )
        val disabledContainer = binding.extractedFieldsContainer
        disabledContainer.visibility = View.VISIBLE
        val bottomSheet = binding.extractedFieldsBottomSheet
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        val bottomSheetHeight = requireActivity().getDisplayHeight() / MAX_HEIGHT_FACTOR
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = bottomSheetHeight.toInt()
        bottomSheet.layoutParams = layoutParams
        // The second argument animates the change to the new peek height.
        bottomSheetBehavior.setPeekHeight(
            (requireActivity().getDisplayHeight() / PEEK_HEIGHT_FACTOR).toInt(),
            true
        )
        // Any drag snaps the sheet back to collapsed, so the user cannot move it by dragging; code
        // such as handleFieldUpdateSuccess sets its state directly.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // Here documentId is preferred, then the source id. Both being null, or a missing document
        // type, is logged and throws IllegalStateException.
        val docId = documentId ?: source?.systemAttributes?.id ?: run {
            LoggerHelper.logError("Document Id is null")
            throw IllegalStateException("Document Id is null")
        }
        val documentType =
            source?.commonAttributes?.documentType
                ?: run {
                    LoggerHelper.logError("Document Type is null")
                    throw IllegalStateException("Document Type is null")
                }
        val fragment: Fragment = FieldListFragment
            .newInstance(widgetId = widgetIdKey, documentId = docId, documentType = documentType, extractedData = safeProcessedData)
        // The field list goes through the activity's fragment manager into
        // fieldListFragmentContainer, replacing any earlier field list there.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.fieldListFragmentContainer, fragment).commit()
    }

    /**
     * The collapse is posted to the container's message queue, and the success snackbar has a
     * duration of 5000 and is anchored to the same container.
     */
    internal fun handleFieldUpdateSuccess() {
        binding.fieldListFragmentContainer.post {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        IDSSnackbar().make(
            binding.fieldListFragmentContainer,
            R.string.message_review_field_update_success,
            5000
        ).also { it.setAnchorView(binding.fieldListFragmentContainer) }
            .show()
    }

    /**
     * Menu ids not matched here are ignored.
     */
    private fun handleMenu(menuItem: MenuItem?) {
        when (menuItem?.itemId) {
            R.id.menu_document_details -> {
                launchDocumentDetails()
            }
            R.id.smartdocs_overflow_menu_download -> {
                handleDownload()
            }
            R.id.menu_rotate_image -> {
                handleRotation()
            }
            R.id.smartdocs_details_overflow_menu_delete -> {
                handleDelete()
            }
        }
    }

    private fun launchDocumentDetails() {
        // source must be non-null here.
        val detailsFragment = DocumentDetailsFragment.newInstance(widgetIdKey, source!!)
        activity?.supportFragmentManager?.let { detailsFragment.show(it, null) }
    }

    /**
     * Shows either the document or the error layout. With a source and no error, it sets the
     * title, shows overlay controls in review mode, routes by content type to displayImage,
     * displayPdf or the generic icon, and wires the action buttons. Otherwise it hides the loader
     * and shows the error layout, whose image retries with updateView(). In both cases, the
     * visibility of the rotate, delete, download and info buttons is set at the end.
     */
    private fun updateView(isErrorState: Boolean = false) {
        val bundleTypeError = source == null
        // A null source counts as an error even when isErrorState is false, so the retry shows the
        // document only once a source has been set, e.g. through update_source.
        if (!isErrorState && !bundleTypeError) {
            binding.titleTextView.text = source!!.sourceName
            val titleTextView: AppCompatTextView? = requireView().findViewById(R.id.titleTextView)
            titleTextView?.text = source!!.sourceName
            val documentFormat =
                source!!.systemAttributes?.sourceLocators?.get(0)?.contentType.orEmpty()
            if (isInReviewMode) setOverlayControls(documentFormat)
            val showGenericImage =
                when {
                    ifImageType(documentFormat) -> {
                        displayImage()
                        false
                    }
                    ifPdfType(documentFormat) -> {
                        displayPdf()
                        false
                    }
                    else -> {
                        requireView().findViewById<FrameLayout>(R.id.sd_docview_loader_progress).visibility =
                            View.GONE
                        true
                    }
                }
            if (showGenericImage) {
                unsupportedDocTypeError()
            }
            requireView().findViewById<ImageView>(R.id.downloadDocButton)
                .setOnClickListener { handleDownload() }

            // Action buttons are wired only outside review mode; in review mode the visibility
            // rules below keep them hidden.
            if (!isInReviewMode) {
                requireView().findViewById<ConstraintLayout>(R.id.actionsContainer).visibility = View.VISIBLE
                initRotateView()
                requireView().findViewById<ImageView>(R.id.infoButton)
                    .setOnClickListener { launchDocumentDetails() }
                requireView().findViewById<ImageView>(R.id.deleteButton)
                    .setOnClickListener { handleDelete() }
            }

            // The page indicator is shown only when the caller passed one in the arguments.
            arguments?.getString(KEY_BUNDLE_PAGE_INDICATOR)?.let { pageIndicatorText ->
                this@DocumentPreviewCoreFragment.requireView().findViewById<AppCompatTextView>(R.id.pageIndicatorTextView)
                        .apply {
                            visibility = View.VISIBLE
                            text = pageIndicatorText
                        }
            }
        } else {
            requireView().findViewById<FrameLayout>(R.id.sd_docview_loader_progress).visibility =
                View.GONE
            binding.previewLoadErrorLayout.root.visibility = View.VISIBLE
            binding.previewLoadErrorLayout.imageErrorLoadPreview.setOnClickListener { updateView() }
        }
        // Rotate also needs isRotationEnabled, which is false for non-image documents; info is the
        // only one of these controls shown in review mode.
        binding.rotateInitiateButton.visibility = if (!isErrorState && !isInReviewMode && isRotationEnabled) View.VISIBLE else View.GONE
        binding.deleteButton.visibility = if (!isErrorState && !isInReviewMode) View.VISIBLE else View.GONE
        binding.downloadDocButton.visibility = if (!isErrorState && !isInReviewMode) View.VISIBLE else View.GONE
        binding.infoButton.visibility = if (!isErrorState) View.VISIBLE else View.GONE
    }

    /**
     * Wires the review overlay controls for one document format. The checkbox shows all overlays
     * in the steady state when checked and passes null when cleared. The arrows pass the positions
     * returned by the view model's increment and decrement straight to updateActiveState.
     */
    private fun setOverlayControls(documentFormat: String) {
        val controlsLayout = binding.overlayControls.overlayControlsLayout
        controlsLayout.apply {
            visibility = View.VISIBLE
            findViewById<IDSCheckbox>(R.id.overlayCheckbox).setOnCheckedChangeListener { _, isChecked ->
                val isImageType = ifImageType(documentFormat)
                val overlaydata = documentPreviewViewModel.getCanvasOverlayDataList().takeIf { isChecked }?.map {
                    it.copy(
                        highLight = HighLightData(
                            highlightState = HighlightState.STEADY_STATE,
                        )
                    )
                }
                setOverlayDataBasedOnContentType(isImageType, overlaydata)
            }
            findViewById<ImageView>(R.id.overlayRightButton).setOnClickListener {
                updateActiveState(
                    position = documentPreviewViewModel.incrementActiveStatePosition(),
                    documentFormat = documentFormat
                )
            }
            findViewById<ImageView>(R.id.overlayLeftButton).setOnClickListener {
                updateActiveState(
                    position = documentPreviewViewModel.decrementActiveStatePosition(),
                    documentFormat = documentFormat
                )
            }
        }
    }

    /**
     * Image documents draw overlays on the CanvasOverlayView, while PDFs hand them to the page
     * adapter; that adapter exists only after the first PDF render, so earlier calls are only
     * logged.
     */
    private fun setOverlayDataBasedOnContentType(
            isImageContentType: Boolean,
            overlayData: List<CanvasOverlayData>?
    ) {
        if (isImageContentType) {
            requireView()
                    .findViewById<CanvasOverlayView>(R.id.sd_doc_view)
                    .updateOverlayData(overlayData)
        } else {
            pdfRenderAdapter?.setOverlayData(overlayData)
                    ?: LoggerHelper.logError("PDF Render Adapter is not initialized")
        }
    }

    /**
     * position is 1-based, and -1 means no move. For images, the CanvasOverlayView gets the
     * 0-based index and the full overlay list. For PDFs, the overlay at index position - 1 gives a
     * 1-based page; the list scrolls to page - 1, and a posted runnable then finds that page's
     * view holder and marks the field active. Example: position 4 on page 2 scrolls to adapter
     * position 1 and activates index 3.
     */
    private fun updateActiveState(
            position: Int,
            documentFormat: String,
            isTextFieldHighLight: Boolean = false
    ) {
        if (position == -1) return
        val isImageType = ifImageType(documentFormat)
        if (isImageType) {
            val canvasOverlayView = requireView().findViewById<CanvasOverlayView>(R.id.sd_doc_view)
            if (!canvasOverlayView.setActiveState(
                            position = position - 1, // since field position starts from 0
                            data = documentPreviewViewModel.getCanvasOverlayDataList()
                    )
            ) {
                LoggerHelper.logError("Error while setting active state for position $position")
            }
        } else {
            pdfRenderAdapter?.let {
                // since field position starts from 0
                val updatedActiveStatePosition = position - 1
                if (updatedActiveStatePosition < 0) return
                // get user friendly page number from position
                val pageNumber =
                        documentPreviewViewModel
                                .getCanvasOverlayDataList()[updatedActiveStatePosition]
                                .page
                // An overlay whose page is -1 is neither scrolled to nor activated.
                if (pageNumber != -1) {
                    val recyclerView: RecyclerView =
                            requireView().findViewById(R.id.pdfPageRecyclerView)
                    recyclerView.scrollToPosition(pageNumber - 1)
                    recyclerView.post {
                        currentViewHolder =
                                recyclerView.findViewHolderForAdapterPosition(pageNumber - 1)
                                        as? PDFRenderAdapter.PDFRenderViewHolder
                        currentViewHolder?.setActiveState(position - 1, isTextFieldHighLight)
                    }
                }
            }
                    ?: LoggerHelper.logError("PDF Render Adapter is not initialized")
        }
    }

    private fun resetScaleAfterKeyboardDismiss() {
        currentViewHolder?.resetScaleToDefault()
    }

    /**
     * Deletes the current source and closes the preview once the flow emits Success; without a
     * source nothing happens. The collection runs in the fragment's lifecycle scope, so it is
     * cancelled when the fragment is destroyed.
     */
    private fun handleDelete() {
        lifecycleScope.launch {
            source?.let {
                val deleteDocumentFlow = documentPreviewViewModel.deleteDocument(it, widgetIdKey)
                val subDeleteDocumentFlow = deleteDocumentFlow
                subDeleteDocumentFlow.collect { deleteState ->
                    LoggerHelper.logDebug("[deleteDocument] $deleteState")
                    if (deleteState is UiState.Success) {
                        dismissCallback()
                    }
                }
            }
        }
    }

    /**
     * Shows the generic document icon in place of the document and logs the format as unsupported.
     */
    internal fun unsupportedDocTypeError() {
        val view = binding.sdDocView
        view.setImageResource(R.drawable.ic_document_generic)
        LoggerHelper.logError(
            "Unsupported document format (neither PDF nor image)",
            additionalInfo = otherInfo(DocumentListWidget::class.java.name, widgetIdKey)
        )
    }

    /**
     * Switches from the image view to the page list and observes the PDF bytes from
     * PdfRendererViewModel. Each byte array is loaded into the PDFView, whose onRender callback
     * builds the RecyclerView adapter from the page count and page size. The loader is hidden
     * unless field extraction is still running.
     */
    @Suppress("kotlin:S6619")
    internal fun displayPdf() {
        requireView().findViewById<CanvasOverlayView>(R.id.sd_doc_view).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.pdfPageRecyclerView).visibility = View.VISIBLE
        val pdfRendererViewModel = pdfRendererViewModel()
        pdfRendererViewModel.pdfByteArrayLiveData.observe(
                viewLifecycleOwner,
                Observer { it: ByteArray ->
                    requireView()
                            .findViewById<PDFView>(R.id.pdfView)
                            .fromBytes(it)
                            .enableAnnotationRendering(true)
                            .onLoad { _ ->
                                requireView().findViewById<PDFView>(R.id.pdfView).jumpTo(0)
                            }
                            .onError { LoggerHelper.logError("Error in loading PDF") }
                            .onRender { numOfPages, pageWidth, pageHeight ->
                                handlePDFRendering(it, numOfPages, pageHeight, pageWidth)
                            }
                            .load()
                    // In case if there's ongoing field extraction then progress bar should
                    // remain loading.
                    if (getIsFieldExtractionInProgress().not()) {
                        toggleProgress(false)
                    }
                }
        )

        // Each emission hides the loader and shows the load error banner; the generic icon
        // replaces the pages only when isError is true.
        pdfRendererViewModel.error.observe(
            viewLifecycleOwner,
            Observer { error: Pair<Boolean, String> ->
                val (isError, errorMessage) = error
                LoggerHelper.logDebug("[RP] isError :- $isError")
                if (isError) {
                    requireView().findViewById<CanvasOverlayView>(R.id.sd_doc_view).visibility =
                        View.VISIBLE
                    requireView().findViewById<CanvasOverlayView>(R.id.sd_doc_view)
                        .setImageResource(R.drawable.ic_document_generic)
                    LoggerHelper.logError(
                        "Error in PDF fullscreen display [$errorMessage]",
                        additionalInfo = otherInfo(DocumentListWidget::class.java.name, widgetIdKey)
                    )
                }
                // Hide the loader
                requireView().findViewById<FrameLayout>(R.id.sd_docview_loader_progress).visibility =
                    View.GONE
                displayErrorMessage(ErrorType.ERROR_DOCUMENT_LOAD)
            }
        )
    }

    /**
     * Writes the bytes to a temp file and opens it read-only through a ParcelFileDescriptor for
     * PdfiumCore; the finally block deletes the file whether or not setup succeeds. An IOException
     * swaps the page list for the generic icon, and a single-page document gets a grey list
     * background.
     */
    private fun handlePDFRendering(it: ByteArray, numOfPages: Int, pageHeight: Float, pageWidth: Float) {
        val pdfiumCore = PdfiumCore(requireContext())
        val temp: File = File.createTempFile("temp_file", null)
        try {
            FileOutputStream(temp).use { fos -> fos.write(it) }
            val document =
                pdfiumCore.newDocument(
                    ParcelFileDescriptor.open(
                        temp,
                        ParcelFileDescriptor.MODE_READ_ONLY
                    )
                )
            val recyclerView: RecyclerView =
                requireView().findViewById(R.id.pdfPageRecyclerView)
            if (numOfPages == 1) {
                recyclerView.setBackgroundResource(R.color.sd_grey)
            }
            // The adapter takes the page count and page size from the PDFView render callback,
            // plus the display height; it is kept in pdfRenderAdapter so overlay and active-state
            // updates can reach it.
            pdfRenderAdapter = PDFRenderAdapter(
                pdfiumCore,
                document,
                numOfPages,
                pageWidth.toInt(),
                pageHeight.toInt(),
                ViewUtils.getDisplayHeight(requireActivity()),
                null
            )
            recyclerView.adapter = pdfRenderAdapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        } catch (e: IOException) {
            requireView().findViewById<CanvasOverlayView>(R.id.sd_doc_view).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.pdfPageRecyclerView).visibility =
                View.GONE
            requireView().findViewById<CanvasOverlayView>(R.id.sd_doc_view)
                .setImageResource(R.drawable.ic_document_generic)
            LoggerHelper.logError(
                "Error in PDF fullscreen display [${e.message}]",
                additionalInfo = otherInfo(DocumentListWidget::class.java.name, widgetIdKey)
            )
        } finally {
            temp.delete()
        }
    }

    /**
     * False outside review mode or before the review view model exists; the isInitialized check
     * keeps the lateinit field from being read too early.
     */
    internal fun getIsFieldExtractionInProgress(): Boolean {
        return isInReviewMode &&
                this::documentReviewViewModel.isInitialized &&
                documentReviewViewModel.isFieldExtractionInProgress()
    }

    /**
     * Scoped to this fragment, and source must be non-null; being open, subclasses can supply
     * another view model.
     */
    open fun pdfRendererViewModel(): PdfRendererViewModel {
        val factory = PdfRendererViewModelFactory(widgetIdKey, source!!)
        return ViewModelProvider(this, factory).get(PdfRendererViewModel::class.java)
    }

    /**
     * Loads the image through Glide into the CanvasOverlayView with a bearer Authorization header,
     * after starting the PreviewDocument performance trace. The source's modifyDate is used as the
     * cache signature, so a changed modifyDate loads the image again instead of using the cached
     * copy. Without a modifyDate, nothing is loaded and the error state and load banner are shown.
     */
    internal fun displayImage() {
        lifecycleScope.launch(Dispatchers.Main) {
            val modelUrl = getImageUrl()
            val authHeaders =
                    buildList { add(LazyHeaders.Builder().addHeader("Authorization", getBearerToken()).build()) }
            val glideUrl = GlideUrl(modelUrl, authHeaders[0])
            PerformanceHelper.actionStartList("PreviewDocument")
            requireView().findViewById<CanvasOverlayView>(R.id.sd_doc_view).visibility = View.VISIBLE
            val cvView = source?.systemAttributes?.modifyDate?.let {
                // The request times out after 30000 ms and shows the generic icon on error. Its
                // listener hides the loader and, on failure, shows the load error banner.
                Glide.with(this@DocumentPreviewCoreFragment)
                        .load(glideUrl)
                        .signature(ObjectKey(it))
                        .timeout(30000)
                        .error(R.drawable.ic_document_generic)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                            ): Boolean {
                                toggleProgress(false)
                                displayErrorMessage(ErrorType.ERROR_DOCUMENT_LOAD)
                                return false
                            }

                            override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                            ): Boolean {
                                if (getIsFieldExtractionInProgress().not()) {
                                    toggleProgress(false)
                                }
                                return false
                            }
                        })
                        .into(requireView().findViewById<CanvasOverlayView>(R.id.sd_doc_view))
            }
            // cvView is null only when modifyDate is null, because the let block then does not
            // run.
            cvView ?: let {
                LoggerHelper.logError("Not able to render image as modifyDate is null")
                updateView(isErrorState = true)
                displayErrorMessage(ErrorType.ERROR_DOCUMENT_LOAD)
            }
        }
    }

    /**
     * Builds the download URL for a document id, reading isPci again from the widget's input props
     * rather than using the field set in onCreate.
     */
    private fun getUri(docId: String): String {
        val isPci = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("isPci") as Boolean
        val downloadDocumentService: DownloadDocumentService =
                DownloadDocumentService(docId, isPCI = isPci, widgetId = widgetIdKey)
        return downloadDocumentService.getUrl(false)
    }

    /**
     * Here the source id is preferred over documentId, and both being null throws. The
     * fragment-scoped view model gets a rotation repository and a delete use case built with the
     * same widget id and PCI flag.
     */
    open fun getDocumentPreviewViewModel(): DocumentPreviewViewModel {
        val documentIDString = source?.systemAttributes?.id ?: documentId ?:
        throw IllegalStateException("Document Id cannot be null...")
        val rotationRepo =
                RotateImageRepositoryImpl(
                        RotateApiImpl(
                            documentId = documentIDString,
                            isPci = isPci,
                            widgetId = widgetIdKey
                        ),
                        ESSearchV3Service(widgetIdKey)
                )
        val deleteDocumentUseCase =
                DeleteDocumentUseCase(
                        DeleteDocumentService(isPCI = isPci, widgetId = widgetIdKey)
                )
        return ViewModelProvider(
                        this,
                        DocumentPreviewViewModelFactory(rotationRepo, deleteDocumentUseCase)
                )
                .get(DocumentPreviewViewModel::class.java)
    }

    /**
     * Turns the image view by 90 degrees and adds the same to the pending rotation, both wrapped
     * at 360, e.g. 270 becomes 0. Save is enabled only while the view's rotation differs from
     * lastSavedRotation, so four clicks after a save disable it again.
     */
    private fun handleRotation() {
        val binding = binding
        LoggerHelper.logDebug("[rotate] Current rotation angle :- ${binding.sdDocView.rotation}")
        actualRotationToBeSaved = (actualRotationToBeSaved + ROTATION_PER_CLICK) % ROTATION_LIMIT
        binding.sdDocView.rotation = (binding.sdDocView.rotation + ROTATION_PER_CLICK) % ROTATION_LIMIT
        binding.saveTextView.isEnabledWithAlpha(
                (lastSavedRotation == binding.sdDocView.rotation).not()
        )
        LoggerHelper.logDebug("[rotate] New rotation angle :- ${binding.sdDocView.rotation}")
    }

    /**
     * Sends the pending rotation as whole degrees. Any emission of the returned LiveData records
     * the current view rotation as saved, disables Save and hides the rotate actions.
     */
    private fun handleRotatePersistence() {
        val binding = binding
        documentPreviewViewModel.setRotationAngle(actualRotationToBeSaved.toLong())
        documentPreviewViewModel
                .saveRotation()
                .observe(viewLifecycleOwner) {
                    lastSavedRotation = binding.sdDocView.rotation
                    binding.saveTextView.isEnabledWithAlpha(false)
                    toggleRotateActions(false)
                }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the view is gone and binding must not be read.
        _binding = null
    }

    /**
     * With rotation enabled, the rotate button opens the rotate actions and Save starts out
     * disabled; otherwise both controls are hidden.
     */
    private fun initRotateView() {
        if (isRotationEnabled) {
            requireView().findViewById<ImageView>(R.id.rotateInitiateButton).apply {
                visibility = View.VISIBLE
                setOnClickListener { toggleRotateActions(true) }
            }
            requireView().findViewById<IDSButton>(R.id.saveTextView).apply {
                setOnClickListener { handleRotatePersistence() }
                isEnabledWithAlpha(false)
            }
        } else {
            requireView().findViewById<ImageView>(R.id.rotateInitiateButton).visibility = View.GONE
            requireView().findViewById<IDSButton>(R.id.saveTextView).visibility = View.GONE
        }
    }

    /**
     * Asks for storage write permission; the answer arrives in onRequestPermissionsResult with the
     * same request code.
     */
    private fun handleDownload() {
        requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                12242
        )
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        // Only the request code used by handleDownload is handled, and source and its system id
        // must be non-null here.
        if (requestCode == 12242) {
            onPermissionResult(
                    grantResults = grantResults,
                    widgetId = widgetIdKey,
                    source = source!!,
                    widgetName = "DocumentDetailsWidget",
                    context = requireContext(),
                    url = getUri(source!!.systemAttributes!!.id!!)
            )
        }
    }

    /**
     * Null when the source has no system id; being open, subclasses can supply another URL.
     */
    open fun getImageUrl(): String? {
        val documentId = source?.systemAttributes?.id
        return documentId?.let { getUri(it) }
    }

    /**
     * Shows or hides the rotate button and the save/cancel container together.
     */
    private fun toggleRotateActions(shouldShowRotateActions: Boolean) {
        requireView().findViewById<ImageView>(R.id.rotateImageButton).visibility =
                if (shouldShowRotateActions) View.VISIBLE else View.GONE
        requireView().findViewById<FrameLayout>(R.id.rotateActionsContainer).visibility =
                if (shouldShowRotateActions.not()) View.GONE else View.VISIBLE
    }

    /**
     * Replaces any shown banner with a new ComposeView placed under the document info container.
     * The old banner is removed in a posted runnable, and bannerComposeView is cleared there only
     * if it still points at that old view, since by then it already holds the new banner. The
     * composition is disposed when the view lifecycle is destroyed. Clicking a load-error banner
     * retries updateView() and removes the banner, while a review-error banner only displays.
     */
    internal fun displayErrorMessage(errorType: ErrorType) {
        val errorMessage = when (errorType) {
            ErrorType.ERROR_DOCUMENT_LOAD -> getString(R.string.error_load_document)
            ErrorType.ERROR_DOCUMENT_REVIEW -> getString(R.string.error_extraction)
        }
        val rootLayout: ConstraintLayout? = binding.root.findViewById(R.id.previewDocContainer)
        bannerComposeView?.let {
            rootLayout?.post {
                rootLayout.removeView(it)
                if (bannerComposeView === it) bannerComposeView = null
            }
        }
        bannerComposeView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                SmartDocsMdcThemeAndroid {
                    ErrorBanner(
                        bannerText = errorMessage,
                        onBannerClick = {
                            if (errorType == ErrorType.ERROR_DOCUMENT_LOAD) {
                                updateView()
                                rootLayout?.removeView(this@apply)
                            }
                        },
                        showNext = (errorType == ErrorType.ERROR_DOCUMENT_LOAD)
                    )
                }
            }
        }
        val constraintSet = ConstraintSet()
        // The banner needs an id before the ConstraintSet can reference it. The set is cloned from
        // the root so the existing constraints are kept, then the banner's top is placed 16 below
        // the info container, with matching start and end.
        bannerComposeView!!.id = View.generateViewId() // Generate a dynamic ID for the banner
        constraintSet.clone(rootLayout)
        constraintSet.connect(
            bannerComposeView!!.id,
            ConstraintSet.TOP,
            binding.previewDocInfoContainer!!.id,
            ConstraintSet.BOTTOM,
            16
        )
        constraintSet.connect(
            bannerComposeView!!.id,
            ConstraintSet.START,
            binding.previewDocInfoContainer!!.id,
            ConstraintSet.START
        )
        constraintSet.connect(
            bannerComposeView!!.id,
            ConstraintSet.END,
            binding.previewDocInfoContainer.id,
            ConstraintSet.END
        )
        constraintSet.applyTo(rootLayout)
        rootLayout?.addView(bannerComposeView)
    }

    companion object {
        const val KEY_BUNDLE_PAGE_INDICATOR = "bundle_page_indicator"
        const val KEY_BUNDLE_PREVIEW_MODE = "bundle_preview_mode"

        /**
         * Creates a new instance of DocumentPreviewCoreFragment in the specified preview mode
         * @param documentId: Either source or documentId
         * @param source: Either source or documentId
         */
        internal fun newInstance(
            widgetIdKey: String,
            dismiss: () -> Unit,
            initialProps: WidgetLoadInitialProperties?,
            source: Source?,
            documentId: String?,
            sandbox: ISandbox? = null,
            pageIndicatorText: String? = null,
            previewMode: PREVIEW_MODE = PREVIEW_MODE.PREVIEW,
            reviewMode: ReviewMode? = null,
            reviewWidgetDataHandler: ReviewWidgetDataHandler? = null,
            reviewWidgetUseCase: DocumentReviewUseCase? = null
        ): DocumentPreviewCoreFragment {
            // Packs the input props, page indicator and preview mode into the arguments; a null
            // sandbox throws IllegalStateException before the source/documentId check runs.
            val bundle = Bundle().apply {
                putSerializable("inputProps", initialProps)
                putString(KEY_BUNDLE_PAGE_INDICATOR, pageIndicatorText)
                putSerializable(KEY_BUNDLE_PREVIEW_MODE, previewMode)
                if (sandbox != null) {
                    putBinder("custom_sandbox", SandboxBinderWrapper(sandbox))
                } else throw IllegalStateException("Sandbox instance cannot be null...")
            }
            // At least one of source and documentId is required, since the fragment resolves the
            // document id from either.
            if (source == null && documentId == null) {
                throw Exception("Both the parameters cannot by null")
            }
            return DocumentPreviewCoreFragment(
                widgetIdKey = widgetIdKey,
                source = source,
                documentId = documentId,
                reviewMode = reviewMode,
                reviewWidgetDataHandler = reviewWidgetDataHandler,
                reviewWidgetUseCase = reviewWidgetUseCase,
                dismissCallback = dismiss
            ).apply { arguments = bundle }
        }
    }
}
