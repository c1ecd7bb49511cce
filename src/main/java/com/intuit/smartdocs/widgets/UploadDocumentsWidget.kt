/*
 * Runs a document-upload widget as a fragment: the user picks camera, gallery or files from a
 * bottom sheet, the matching permission is requested, and the chosen content becomes bytes handed
 * to one UploadDocumentService per file. All services share a fixed thread pool and report
 * progress to a single docSvcStatusReceiver. That receiver dispatches each update into
 * SmartDocsStore on the UI thread; the store subscription then calls notifyChange, which refreshes
 * the list, decides whether all uploads are terminal and sends started, finished or done events to
 * the sandbox. Settings are read from this widget's inputProps by unchecked casts, so required
 * props must be present. onCreate must run before onStart, and onStart before any upload is
 * queued.
 */
package com.intuit.smartdocs.widgets

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.SandboxBinderWrapper
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.fdp.android.documentservice.model.folderIdRequest.params.FolderAttributes
import com.intuit.fdp.android.documentservice.model.v2uploadrequest.Document
import com.intuit.fdp.android.documentservice.service.FetchFolderIdApiImpl
import com.intuit.fdp.android.documentservice.service.UploadDocumentService
import com.intuit.fdp.android.documentservice.utils.DocumentApiState
import com.intuit.fdp.android.documentservice.utils.DocumentApiStatus
import com.intuit.fdp.android.documentservice.utils.DocumentState
import com.intuit.fdp.android.documentservice.utils.DocumentStateType
import com.intuit.fdp.android.documentservice.utils.IDocSvcStatusReceiver
import com.intuit.fdp.android.documentservice.utils.SmartDocsEvents
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer
import com.intuit.mobilelib.imagecapture.ImageCaptureListener
import com.intuit.mobilelib.imagecapture.ImageData
import com.intuit.mobilelib.imagecapture.ImagePreviewListener
import com.intuit.mobilelib.imagecapture.batch.ImageListBatchCaptureListener
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.ImagePreviewFragment
import com.intuit.mobilelib.imagecapture.fragment.imageCapture.ImageCaptureFragment
import com.intuit.mobilelib.imagecapture.util.Utils
import com.intuit.smartdocs.R
import com.intuit.smartdocs.adapters.UploadProgressListAdapter
import com.intuit.smartdocs.databinding.LayoutUploadProgressListBinding
import com.intuit.smartdocs.helpers.AnalyticsEvent
import com.intuit.smartdocs.helpers.AnalyticsHelper
import com.intuit.smartdocs.helpers.DocumentOptionSelectListener
import com.intuit.smartdocs.helpers.DocumentSelectionOption
import com.intuit.smartdocs.helpers.IUploadWidgetListener
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.PerformanceHelper
import com.intuit.smartdocs.helpers.ViewUtils
import com.intuit.smartdocs.helpers.getFileNameFromUri
import com.intuit.smartdocs.helpers.getRealPathFromURI
import com.intuit.smartdocs.helpers.otherInfo
import com.intuit.smartdocs.refresh.RefreshPropListener
import com.intuit.smartdocs.refresh.SmartDocsRefreshProp
import com.intuit.smartdocs.statemgmt.ResetUpdateStatusStore
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.statemgmt.UpdateUploadStatus
import com.intuit.smartdocs.upload.UploadDocumentsViewModel
import com.intuit.smartdocs.upload.UploadDocumentsViewModelFactory
import com.intuit.smartdocs.views.ActionBottomDialogFragment
import com.intuit.smartdocs.views.CustomDividerItemDecorator
import com.intuit.uicomponents.IDSModalDialog
import com.intuit.uicomponents.interfaces.IDSModalDialogInterface
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newFixedThreadPoolContext

/**
 * Acts as the option listener for its own bottom sheet and as a refresh-prop listener. Upload
 * progress lives in SmartDocsStore under widgetIdKey rather than in this fragment.
 */
class UploadDocumentsWidget : SmartDocsBaseWidget(), DocumentOptionSelectListener,
    RefreshPropListener {

    /**
     * Shared by every UploadDocumentService this widget creates. uploadDocument reads it, so
     * queuing an upload before the first onStart throws UninitializedPropertyAccessException.
     */
    private lateinit var executorService: ExecutorCoroutineDispatcher

    /**
     * One receiver for all uploads, built in onCreate; every service created in uploadDocument
     * reports through it.
     */
    internal lateinit var docSvcStatusReceiver: IDocSvcStatusReceiver

    /**
     * The host must assign this before a capture or preview fragment is shown, because both
     * display paths call into it unguarded.
     */
    lateinit var widgetListener: IUploadWidgetListener

    private lateinit var imageCaptureListener: ImageCaptureListener
    private lateinit var imagePreviewListener: ImagePreviewListener
    /**
     * Registered in onCreate and launched only by loadPhotoLibrary on API 33 and above.
     */
    private lateinit var pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Holds the chosen source between onOptionSelect and the permission result.
     * launchSelectedOption clears it, so a later grant with nothing pending launches nothing.
     */
    private var selectedOption: DocumentSelectionOption? = null

    internal var optionsBottomDialogFragment: ActionBottomDialogFragment? = null
    /**
     * While false and folderAttributes are present, presentOptions fetches a folder id before
     * showing the sheet; onDetach sets it back to false.
     */
    internal var isFolderIdFetched: Boolean = false
    private var uploadProgressListAdapter: UploadProgressListAdapter? = null
    /**
     * Once non-null it is kept and reused by every later uploadDocument call, which then stops
     * reading the "folderId" prop.
     */
    internal var folderId: String? = null

    private lateinit var uploadViewModel: UploadDocumentsViewModel
    /**
     * Keeps the finished event from being resent on every store notification once all uploads are
     * terminal. An UPLOAD_STARTED update clears it so the next batch can finish again.
     */
    private var finalUploadEventSent = false
    /**
     * The 20 is only a starting value; onCreate replaces it with the required "maxFileCount" prop,
     * which also caps the media picker.
     */
    private var maxCount = 20
    private var _binding: LayoutUploadProgressListBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    internal val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.onBackPressedDispatcher?.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Drops the store subscription made in onStart before the back-press event and the
                // store reset are sent.
                SmartDocsStore.unSubscribe()
                onBackPress()
                // Disable this callback before requireActivity().onBackPressed() is called
                isEnabled = false
                // Without the isEnabled change above, this re-dispatch would reach this same
                // callback again; with it disabled, the next callback or the default back handling
                // runs.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWidgetInfo("smartdocs/upload", "9.2.2")
        // "isPci" must be a Boolean prop; a missing value fails the non-null cast and onCreate
        // throws.
        val fetchFolderIdService = FetchFolderIdApiImpl(
            widgetId = widgetIdKey,
            isPCI = (SmartDocsStore.state(widgetIdKey)?.inputProps?.get(
                "isPci"
            ) as Boolean)
        )

        // Scoped to this fragment, so the factory is used only when no instance is stored yet. The
        // folder-id service is passed in for getFolderId, and the state flow is collected in
        // initProgressObserver.
        uploadViewModel = ViewModelProvider(
            this,
            UploadDocumentsViewModelFactory(
                widgetIdKey,
                requireActivity().application,
                fetchFolderIdService
            )
        ).get(UploadDocumentsViewModel::class.java)
        setWidgetInfo("smartdocs/upload", "9.2.2")
        // Passing this as listener is what routes the sheet's choice into onOptionSelect.
        optionsBottomDialogFragment = ActionBottomDialogFragment(this, widgetIdKey)

        // Callbacks may come from upload threads. Only the store dispatch and the flag reset hop
        // to the UI thread; analytics and the failure event run on the calling thread.
        docSvcStatusReceiver = object : IDocSvcStatusReceiver {
            override fun apiProgress(documentApiState: DocumentApiState) {
                LoggerHelper.logDebug("apiProgress received for ${documentApiState.name} is ${documentApiState.documentApiStatus} and progress is ${documentApiState.progressPercent}")
                activity?.runOnUiThread {
                    SmartDocsStore.dispatch(
                        UpdateUploadStatus(
                            widgetIdKey,
                            documentApiState
                        )
                    )
                    // A new upload starting means the batch is no longer finished, so the finished
                    // event may be sent again later.
                    if (documentApiState.documentStateType == DocumentStateType.UPLOAD_ACTION && documentApiState.documentApiStatus == DocumentApiStatus.UPLOAD_STARTED) {
                        finalUploadEventSent = false
                    }
                }
                getTrackingEventForStatus(documentApiState.documentApiStatus)?.let {
                    AnalyticsHelper.trackAnalyticsEvent(it, widgetId = "smartdocs/upload")
                }
                // Each failed document gets its own failure event, separate from the batch-level
                // finished event.
                if (documentApiState.documentApiStatus == DocumentApiStatus.UPLOAD_ERROR) {
                    sandbox?.widgetEventDelegate?.handleEvent(
                        SmartDocsEvents.EVENT_UPLOADS_FAILED.name,
                        mapOf<String, Any>("StateList" to documentApiState),
                        mapOf<String, Any>("Widget" to "UploadDocumentsWidget")
                    )
                }
            }
        }

        AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.UPLOAD_WIDGET_LOADED, widgetId = "smartdocs/upload")

        // Must be an Int prop; it is read here, before the picker is registered, because the
        // picker contract takes it as its item limit.
        maxCount = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("maxFileCount") as Int
        // The callback receives an empty list when the user backs out, and every selection then
        // goes through the same count, type and confirmation checks as intent results.
        pickMultipleMedia = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(maxCount)) { uris ->
            if (uris.isNotEmpty()) {
                LoggerHelper.logDebug("Uploading media using uris from PickVisualMediaRequest")
                uploadFilesFromUriList(uris)
            } else {
                LoggerHelper.logDebug("No media selected")
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated layout holds the progress list, the done button and its layout, and the
        // progress overlay.
        _binding = LayoutUploadProgressListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts collecting the view model state before the list is set up; the collector receives
        // this fragment.
        initProgressObserver()

        uploadProgressListAdapter = UploadProgressListAdapter(widgetIdKey)

        binding.uploadList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = uploadProgressListAdapter
            // With no animator, frequent progress updates redraw rows without change animations.
            itemAnimator = null
            // The divider is added only when the drawable resolves; otherwise the list has no
            // separators.
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.list_item_divider
            )?.let {
                addItemDecoration(CustomDividerItemDecorator(it))
            }
        }
        binding.doneButton.setOnClickListener {
            handleUploadDoneClick()
        }

        LoggerHelper.logDebug("onViewCreated")
    }

    private fun initProgressObserver() {
        lifecycleScope.launch {
            // Collection runs in the fragment's lifecycleScope, so it lasts until the fragment
            // itself is destroyed.
            uploadViewModel.state.collect(UploadDocumentsWidgetProgressCollector(this@UploadDocumentsWidget))
        }
    }

    private fun handleUploadDoneClick() {
        LoggerHelper.logDebug("done button clicked")
        // userTriggered bypasses the already-sent guard, so if every upload is terminal
        // EVENT_UPLOADS_DONE is sent even after the finished event went out. The store is reset
        // afterwards, which clears the list.
        submitEventCallback(false, true)
        resetState()
    }

    override fun onStart() {
        super.onStart()
        // The pool size caps how many UploadDocumentService uploads run at once. For example,
        // maxConcurrentUploads = 3 gives three threads. The pool is created on the first onStart
        // and reused on later ones, and the cast throws if the prop is absent.
        if (!::executorService.isInitialized) {
            executorService = newFixedThreadPoolContext(
                SmartDocsStore.state(widgetIdKey)?.inputProps?.get("maxConcurrentUploads") as Int,
                "$widgetIdKey-UPLOAD-THREADS"
            )
        }
        // Listener objects are rebuilt on each start and the capture config is reapplied from
        // props, so capture screens always get the current listeners.
        setupImageCaptureListeners()
        // From here on, every store change refreshes the list and re-evaluates completion through
        // notifyChange.
        SmartDocsStore.subscribe {
            LoggerHelper.logDebug(" UploadWidget notified..")
            notifyChange()
        }
        // Each start retries any document still marked UPLOAD_ERROR through its own service
        // instance.
        retryFailedUploads()
    }

    /**
     * Dispatches on the UI thread, matching the other store dispatches in this class.
     */
    fun resetState() {
        activity?.runOnUiThread {
            SmartDocsStore.dispatch(ResetUpdateStatusStore(widgetIdKey))
        }
    }

    /**
     * Builds a snapshot of every DocumentApiState and returns whether all are terminal. Example:
     * UPLOADED, ERROR and UPLOADING give false, so nothing is sent unless startEvent is set. Once
     * the third becomes UPLOADED, the result is true: FINISHED is sent once and the flag is set,
     * and later notifications send nothing until the user taps done or a new upload starts. With
     * startEvent set, STARTED is sent even when nothing has completed, unless the flag is already
     * true.
     */
    fun submitEventCallback(startEvent: Boolean = false, userTriggered: Boolean = false): Boolean {
        val useStateList = arrayListOf<DocumentState>()
        val uploadsCompleted = fillUploadStateList(useStateList)
        if (startEvent || uploadsCompleted) {
            if (!finalUploadEventSent || userTriggered) {
                LoggerHelper.logDebug("Sending completed uploads information... ")
                // Set from the result rather than to true, so a STARTED event sent mid-batch
                // leaves the guard open for the finished event.
                finalUploadEventSent = uploadsCompleted
                // The delegate call runs on the Default dispatcher, off the main thread, with the
                // list already built.
                GlobalScope.launch(Dispatchers.Default) {
                    sandbox?.widgetEventDelegate?.handleEvent(
                        getEventName(startEvent, userTriggered),
                        mapOf<String, Any>("StateList" to useStateList),
                        mapOf<String, Any>("Widget" to "UploadDocumentsWidget")
                    )
                    LoggerHelper.logInfo("Completed uploads info sent...", otherInfo(UploadDocumentsWidget::class.java.name, widgetIdKey))
                }
            }
        }
        return uploadsCompleted
    }

    /**
     * startEvent takes precedence over userTriggered, and neither flag gives FINISHED.
     */
    fun getEventName(startEvent: Boolean, userTriggered: Boolean): String {
        return if (startEvent) {
            SmartDocsEvents.EVENT_UPLOADS_STARTED.name
        } else if (userTriggered) {
            SmartDocsEvents.EVENT_UPLOADS_DONE.name
        } else {
            SmartDocsEvents.EVENT_UPLOADS_FINISHED.name
        }
    }

    /**
     * Copies each DocumentApiState into the caller's list and returns true only when the status
     * list is non-empty and every DocumentApiState is uploaded, failed or cancelled. One
     * non-terminal entry makes the result false for good, and later entries are still copied.
     * Entries of other DocumentState types count toward the size but are neither checked nor
     * copied. An empty or absent status list returns false.
     */
    private fun fillUploadStateList(uploadCompletedOnly: ArrayList<DocumentState>): Boolean {
        var uploadSize = SmartDocsStore.state(widgetIdKey)?.documentStatus?.size ?: 0
        var uploadsCompleted = uploadSize > 0
        SmartDocsStore.state(widgetIdKey)?.documentStatus?.forEach {
            if (it is DocumentApiState) {
                if (uploadsCompleted) {
                    uploadsCompleted =
                        it.documentApiStatus == DocumentApiStatus.UPLOAD_UPLOADED
                                || it.documentApiStatus == DocumentApiStatus.UPLOAD_ERROR
                                || it.documentApiStatus == DocumentApiStatus.UPLOAD_CANCELLED
                } else {
                    uploadsCompleted = false
                }
                uploadCompletedOnly.add(it)
            }
        }
        return uploadsCompleted
    }

    /**
     * Every status entry must be a DocumentApiState, because the cast below throws on any other
     * type.
     */
    private fun retryFailedUploads() {
        LoggerHelper.logDebug("retryFailedUploads")
        SmartDocsStore.state(widgetIdKey)?.documentStatus?.forEach {
            val documentApiState = it as DocumentApiState
            if (documentApiState.documentApiStatus == DocumentApiStatus.UPLOAD_ERROR) {
                documentApiState.uploadDocumentServiceInstance?.retryUpload()
            }
        }
    }

    /**
     * Builds the camera-capture and preview listeners, then applies the capture config.
     * displayImageCaptureFragment and displayImagePreviewFragment read these fields, so this must
     * run first, as onStart does.
     */
    private fun setupImageCaptureListeners() {
        imageCaptureListener = object : ImageCaptureListener {
            override fun onImageCaptureInitializationFailure(exception: java.lang.Exception?) {
                LoggerHelper.logDebug("onImageCaptureInitializationFailure")
                // On failure or cancel the capture fragment is removed through the host, and
                // nothing is uploaded.
                callClearFragmentOnListener(IMAGE_CAPTURE_FRAGMENT_TAG)
            }

            override fun onImageCaptureCancel() {
                LoggerHelper.logDebug("onImageCaptureCancel")
                callClearFragmentOnListener(IMAGE_CAPTURE_FRAGMENT_TAG)
            }

            override fun onImageCaptureDone(imageData: ImageData) {
                LoggerHelper.logDebug("onImageCaptureDone")
                // A finished capture moves straight to preview; nothing is uploaded until preview
                // confirms.
                displayImagePreviewFragment(imageData)
            }
        }


        // Being a batch listener, this object also receives the multi-image result below as well
        // as the single-preview callbacks.
        imagePreviewListener = object : ImageListBatchCaptureListener {

            override fun onImageCaptureCancel() {
                LoggerHelper.logDebug("onImageCaptureCancel")
                callClearFragmentOnListener(IMAGE_PREVIEW_FRAGMENT_TAG)
            }

            override fun onImagePreviewDone(imageData: ImageData) {
                LoggerHelper.logDebug("onImagePreviewDone")
                callClearFragmentOnListener(IMAGE_PREVIEW_FRAGMENT_TAG)
                // The file name uses a minute-resolution timestamp plus ".jpg". Queuing runs on
                // the UI thread, and the STARTED event follows the queuing.
                activity?.runOnUiThread {
                    val fileName =
                        CAPTURED_IMAGE_PART_NAME + "${simpleDateFormat.format(Date())}.jpg"
                    val uploadBytes = imageData.imageData
                    uploadDocument(fileName, uploadBytes)
                    submitEventCallback(true, false)
                }
                AnalyticsHelper.trackAnalyticsEvent(
                    AnalyticsHelper.UPLOAD_WIDGET_DOCUMENT_SELECTED,
                    hashMapOf(
                        Pair("Source", "Camera"),
                        Pair("Count", "1")
                    ),
                    "smartdocs/upload"
                )
            }

            override fun onImagePicRetake() {
                LoggerHelper.logDebug("onImagePicRetake")
                // Retake goes back to capture; that path clears the cached images first.
                displayImageCaptureFragment()
            }

            override fun onImageListForBatchCapturedImages(imageIDList: List<String>?) {
                LoggerHelper.logDebug("onImageListForBatchCapturedImages has ${imageIDList?.size} images captured")
                callClearFragmentOnListener(IMAGE_PREVIEW_FRAGMENT_TAG)
                val imageCaptureFileManager = ImageCaptureInitializer.getImageCaptureFileManager();
                // Each reviewed image ID is queued in its own UI-thread block; an ID whose bytes
                // come back null is skipped. The STARTED event block is queued after all of them,
                // so it runs after the uploads are queued.
                imageCaptureFileManager.getReviewedImageIDs().forEach {
                    activity?.runOnUiThread {
                        imageCaptureFileManager.getImageByteWithID(it)?.let { imageByte ->
                            val fileName = CAPTURED_IMAGE_PART_NAME + "${simpleDateFormat.format(Date())}.jpg"
                            uploadDocument(fileName, imageByte)
                        }
                    }
                }
                activity?.runOnUiThread {
                    submitEventCallback(true, false)
                }
                AnalyticsHelper.trackAnalyticsEvent(
                    AnalyticsHelper.UPLOAD_WIDGET_DOCUMENT_SELECTED,
                    hashMapOf(
                        Pair("Source", "Camera"),
                        Pair("Count", imageCaptureFileManager.getReviewedImageIDs().size.toString())
                    ),
                    "smartdocs/upload"
                )
            }
        }
        // "imageCaptureConfig" is a required prop; the non-null cast throws if it is absent.
        val imageCaptureConfig = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("imageCaptureConfig") as ImageCaptureConfig
        ImageCaptureInitializer.setConfig(requireContext(), imageCaptureConfig)
    }

    private fun handleDoneButtonDisplay(allUploadsCompleted: Boolean) {
        // "hideUploadDoneButton" must be present. When it is true, this method never changes the
        // done layout's visibility.
        if(!(SmartDocsStore.state(widgetIdKey)?.inputProps?.get("hideUploadDoneButton") as Boolean)) {
            binding.doneLayout.isVisible = allUploadsCompleted
        }
    }

    /**
     * Entry point for the host to show the source sheet. The first time, when folderAttributes are
     * set, it fetches a folder id through the view model and hands each emission, with the
     * fragment manager, to UploadDocumentsWidgetOptionsCollector. Otherwise it shows the sheet
     * directly. The safe nullable cast lets the prop be absent.
     */
    fun presentOptions(supportFragment: FragmentManager) {
        AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.UPLOAD_WIDGET_PRESENTED, widgetId = "smartdocs/upload")
        // Check for inputProps("folderAttributes") and fetch
        val folderAttributes = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("folderAttributes") as FolderAttributes?

        lifecycleScope.launch {
            if (!isFolderIdFetched && folderAttributes != null) {
                uploadViewModel.getFolderId(folderAttributes).collect(UploadDocumentsWidgetOptionsCollector(this@UploadDocumentsWidget, supportFragment))
            } else {
                optionsBottomDialogFragment?.show(supportFragment, "UploadDocumentsWidget")
            }
        }
    }

    /**
     * While shown, the overlay is drawn at 0.7 alpha; hiding it restores full opacity.
     */
    internal fun toggleProgressViewVisibility(isVisible: Boolean) {
        binding.sdDoclistProgressView.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.sdDoclistProgressView.alpha = if (isVisible) 0.7f else 1f
    }

    /**
     * Camera always asks for CAMERA. Gallery and files ask for READ_EXTERNAL_STORAGE below API 33
     * and READ_MEDIA_IMAGES from 33 on, both under the read request code. The grant then reaches
     * launchSelectedOption through onRequestPermissionsResult. NONE means the sheet was dismissed
     * and only records a cancel event.
     */
    override fun onOptionSelect(option: DocumentSelectionOption) {
        LoggerHelper.logDebug("Option selected is $option")
        if (option != DocumentSelectionOption.NONE) {
            selectedOption = option
            if (option == DocumentSelectionOption.CAMERA) {
                requestPermissionFor(Manifest.permission.CAMERA, REQUEST_PERMISSION_CAMERA)
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                requestPermissionFor(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    REQUEST_PERMISSION_READ_STORAGE
                )
            } else {
                ActivityResultContracts.RequestMultiplePermissions()
                requestPermissionFor(
                    Manifest.permission.READ_MEDIA_IMAGES, REQUEST_PERMISSION_READ_STORAGE
                )
            }
            AnalyticsHelper.trackAnalyticsEvent(
                AnalyticsHelper.UPLOAD_WIDGET_OPTION_SELECTED,
                hashMapOf(Pair("Source", optionSelected(option))),
                "smartdocs/upload"
            )
        } else {
            AnalyticsHelper.trackAnalyticsEvent(
                AnalyticsHelper.UPLOAD_WIDGET_OPTION_CANCELLED,
                widgetId = "smartdocs/upload"
            )
        }
    }

    /**
     * Maps a source to its analytics label; any other value is logged and gives an empty label.
     */
    private fun optionSelected(option: DocumentSelectionOption?): String {
        return when (option) {
            DocumentSelectionOption.CAMERA -> {
                "Camera"
            }
            DocumentSelectionOption.GALLERY -> {
                "Photo Album"
            }
            DocumentSelectionOption.FILES -> {
                "Cloud"
            }
            else -> {
                LoggerHelper.logError(
                    "Unknown option selected $option",
                    otherInfo(UploadDocumentsWidget::class.java.name, widgetIdKey)
                )
                ""
            }
        }
    }

    /**
     * Dispatches on the pending source; with none pending it does nothing.
     */
    private fun launchSelectedOption() {
        LoggerHelper.logDebug("launching selected option")
        if (DocumentSelectionOption.GALLERY == selectedOption) {
            loadPhotoLibrary()
        } else if (DocumentSelectionOption.FILES == selectedOption) {
            loadCloudLibrary()
        } else if (DocumentSelectionOption.CAMERA == selectedOption) {
            displayImageCaptureFragment()
        }
        // Clearing it keeps a later permission result from relaunching the same source.
        selectedOption = null
    }

    private fun displayImageCaptureFragment() {
        LoggerHelper.logInfo("Image capture triggered", otherInfo(UploadDocumentsWidget::class.java.name, widgetIdKey))
        // Clearing cached images starts the session empty, so getReviewedImageIDs later covers
        // only this session's photos.
        ImageCaptureInitializer.getImageCaptureFileManager().deleteAllCachedImages()
        var imageCaptureFragment = activity?.supportFragmentManager?.findFragmentByTag(IMAGE_CAPTURE_FRAGMENT_TAG)
        // The existing capture fragment is reused only while no preview is visible; otherwise a new one is created
        if(imageCaptureFragment == null || activity?.supportFragmentManager?.findFragmentByTag(IMAGE_PREVIEW_FRAGMENT_TAG) != null &&
            activity?.supportFragmentManager?.findFragmentByTag(IMAGE_PREVIEW_FRAGMENT_TAG)?.isVisible == true) {
            imageCaptureFragment = ImageCaptureFragment()
        }
        (imageCaptureFragment as ImageCaptureFragment).setImageCaptureListener(imageCaptureListener, false)
        widgetListener.addImageCaptureFragment(
            imageCaptureFragment = imageCaptureFragment,
            tagToUse = IMAGE_CAPTURE_FRAGMENT_TAG
        )
        AnalyticsHelper.trackAnalyticsEvent(
            AnalyticsHelper.UPLOAD_WIDGET_CHANNEL_PRESENTED,
            hashMapOf(Pair("Source", "Camera")),
            "smartdocs/upload"
        )
    }

    /**
     * Shows the preview for a captured image. Arguments are set only on a newly created fragment;
     * a reused ImagePreviewFragment keeps its old arguments and only gets the current listener. A
     * found fragment of another type is shown without a listener.
     */
    private fun displayImagePreviewFragment(imageData: ImageData) {
        LoggerHelper.logDebug("launching image preview fragment")

        val args = Bundle()
        args.putSerializable("imageData", imageData)
        args.putBoolean("debug", false)

        var previewFragment =
            activity?.supportFragmentManager?.findFragmentByTag(IMAGE_PREVIEW_FRAGMENT_TAG)
        if (previewFragment == null) {
            LoggerHelper.logDebug("creating a new preview fragment")
            previewFragment = ImagePreviewFragment().apply {
                arguments = args
                setImagePreviewListener(imagePreviewListener)
            }
        } else if (previewFragment is ImagePreviewFragment) {
            LoggerHelper.logDebug("preview fragment existed re-using")
            previewFragment.setImagePreviewListener(imagePreviewListener)
        }
        widgetListener.addImageCaptureFragment(
            imageCaptureFragment = previewFragment as Fragment,
            tagToUse = IMAGE_PREVIEW_FRAGMENT_TAG
        )
    }

    //region open photo and cloud services
    private fun loadPhotoLibrary() {
        LoggerHelper.logInfo("Launching photo library", otherInfo(UploadDocumentsWidget::class.java.name, widgetIdKey))
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            var intentPhoto = Intent()
            intentPhoto.type = "image/*"
            intentPhoto.action = Intent.ACTION_PICK
            intentPhoto.putExtra(
                Intent.EXTRA_ALLOW_MULTIPLE,
                SmartDocsStore.state(widgetIdKey)?.inputProps?.get("multipleFiles") as Boolean
            )
            activity?.startActivityForResult(intentPhoto, ACTION_SELECT_PHOTOS)
        } else {
            pickMultipleMedia.launch(PickVisualMediaRequest())
        }
        AnalyticsHelper.trackAnalyticsEvent(
            AnalyticsHelper.UPLOAD_WIDGET_CHANNEL_PRESENTED,
            hashMapOf(Pair("Source", "Photo Album")),
            "smartdocs/upload"
        )
    }

    /**
     * Opens the system document picker limited to openable content. "acceptedFileTypes" narrows
     * the MIME types only when it is a non-empty list; a missing or wrong-typed prop leaves every
     * type allowed. The result comes back under ACTION_GET_FROM_CLOUD.
     */
    private fun loadCloudLibrary() {
        LoggerHelper.logInfo("Launching cloud library", otherInfo(UploadDocumentsWidget::class.java.name, widgetIdKey))
        val intentFiles = Intent()
        intentFiles.type = "*/*"
        intentFiles.action = Intent.ACTION_OPEN_DOCUMENT
        intentFiles.addCategory(Intent.CATEGORY_OPENABLE)

        (SmartDocsStore.state(widgetIdKey)?.inputProps?.get("acceptedFileTypes") as? ArrayList<String>)?.let {
            if(it.isNotEmpty()) {
                intentFiles.putExtra(Intent.EXTRA_MIME_TYPES, it.toTypedArray())
            }
        }

        intentFiles.putExtra(
            Intent.EXTRA_ALLOW_MULTIPLE,
            SmartDocsStore.state(widgetIdKey)?.inputProps?.get("multipleFiles") as Boolean
        )
        activity?.startActivityForResult(intentFiles, ACTION_GET_FROM_CLOUD)
        AnalyticsHelper.trackAnalyticsEvent(
            AnalyticsHelper.UPLOAD_WIDGET_CHANNEL_PRESENTED,
            hashMapOf(Pair("Source", "Cloud")),
            "smartdocs/upload"
        )
    }
    //endregion

    //region Image capture & preview callbacks

    private fun callClearFragmentOnListener(tagToUse: String) {
        LoggerHelper.logDebug("clearing the fragment by tag $tagToUse")
        val fragmentByTag = activity?.supportFragmentManager?.findFragmentByTag(tagToUse)
        fragmentByTag?.let { widgetListener.clearImageCaptureFragment(it) }
    }
    //endregion

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LoggerHelper.logDebug("onActivityResult called with requestCode=$requestCode resultCode=$resultCode and data=$data")
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == ACTION_SELECT_PHOTOS || requestCode == ACTION_GET_FROM_CLOUD) {
                uploadFilesFromIntent(data)
                AnalyticsHelper.trackAnalyticsEvent(
                    AnalyticsHelper.UPLOAD_WIDGET_DOCUMENT_SELECTED,
                    hashMapOf(
                        Pair("Source", getKeySourceFromRequestCode(requestCode)),
                        Pair(
                            "Count",
                            (data.clipData?.itemCount ?: 1).toString()
                        )
                    ),
                    "smartdocs/upload"
                )
                LoggerHelper.logInfo("Photos selected", otherInfo(UploadDocumentsWidget::class.java.name, widgetIdKey))
            }
        } else {
            AnalyticsHelper.trackAnalyticsEvent(
                AnalyticsHelper.UPLOAD_WIDGET_CHANNEL_CANCELLED,
                hashMapOf(Pair("Source", getKeySourceFromRequestCode(requestCode))),
                "smartdocs/upload"
            )
            LoggerHelper.logDebug("onActivityResult failed with resultCode $resultCode and data is $data")
        }
    }

    /**
     * Maps request codes back to analytics labels; an unknown code is logged and gives an empty
     * label.
     */
    private fun getKeySourceFromRequestCode(requestCode: Int): String {
        return when (requestCode) {
            ACTION_TAKE_A_PHOTO -> {
                "Camera"
            }
            ACTION_SELECT_PHOTOS -> {
                "Photo Album"
            }
            ACTION_GET_FROM_CLOUD -> {
                "Cloud"
            }
            else -> {
                LoggerHelper.logWarn("Invalid source detected..")
                ""
            }
        }
    }

    /**
     * Only the first grant result is checked, since each request asks for one permission. A
     * granted camera permission below API 33 is followed by a write-storage request before
     * launching; from 33 on it launches at once. A denial shows a dialog explaining the missing
     * permission, and an unknown code is ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        LoggerHelper.logDebug("onRequestPermissionsResult called with requestCode=$requestCode permissions=$permissions and grantResults=$grantResults")
        when (requestCode) {
            REQUEST_PERMISSION_CAMERA -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        requestPermissionFor(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            REQUEST_PERMISSION_WRITE_STORAGE
                        )
                    } else {
                        launchSelectedOption()
                    }
                } else { // permission denied
                    showErrorDialog(
                        requireContext().getString(R.string.permission_title),
                        requireContext().getString(R.string.camera_permission_justification)
                    )
                    LoggerHelper.logError("Camera permission denied", otherInfo(UploadDocumentsWidget::class.java.name, widgetIdKey))
                }
            }
            REQUEST_PERMISSION_WRITE_STORAGE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchSelectedOption()
                } else { // permission denied
                    showErrorDialog(
                        requireContext().getString(R.string.permission_title),
                        requireContext().getString(R.string.storage_write_permission_justification)
                    )
                    LoggerHelper.logError("External storage write permission denied", otherInfo(UploadDocumentsWidget::class.java.name, widgetIdKey))
                }
            }
            REQUEST_PERMISSION_READ_STORAGE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchSelectedOption()
                } else { // permission denied
                    showErrorDialog(
                        requireContext().getString(R.string.permission_title),
                        requireContext().getString(R.string.storage_read_permission_justification)
                    )
                    LoggerHelper.logError("External storage read permission denied", otherInfo(UploadDocumentsWidget::class.java.name, widgetIdKey))
                }
            }
            else -> {
            }
        }
    }

    /**
     * Builds a modal with a single dismiss button handled by
     * UploadDocumentsWidgetErrorDialogListener and no window title.
     */
    private fun showErrorDialog(title: String, message: String) {
        LoggerHelper.logDebug("Error dialog shown with message $message")
        IDSModalDialog.Builder(requireContext())
            .setContentText(message)
            .setHeaderText(title)
            .setShowDivider(false)
            .setDismissiveButton(R.string.ok, UploadDocumentsWidgetErrorDialogListener())
            .create()
            .apply {
                supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
            }.show()
    }

    /**
     * Multi-select results carry URIs in clipData, and single picks carry one in data. Items
     * without a URI are skipped, and a result with neither gives an empty list.
     */
    private fun uploadFilesFromIntent(data: Intent) {
        LoggerHelper.logDebug("Uploading files using data from intent")
        val clipData = ArrayList<Uri>()
        if (data.clipData != null) {
            data.clipData?.itemCount?.let {
                for (i in 0 until it) {
                    if (data.clipData?.getItemAt(i)?.uri != null) {
                        clipData.add(data.clipData?.getItemAt(i)?.uri!!)
                    }
                }
            }
        } else if (data.data != null) {
            clipData.add(data.data!!)
        }
        uploadFilesFromUriList(clipData)
    }

    /**
     * Checks run in order: count, then restricted type, then optional confirmation. Example with
     * maxCount 20: 21 URIs show the count dialog, and nothing is uploaded. A null list does
     * nothing.
     */
    fun uploadFilesFromUriList(uris: List<Uri>?) {
        LoggerHelper.logDebug("Uris given to start uploading $uris")
        if (uris != null) {
            // Find if the upload count exceeds the maxCount
            if (uris.size > maxCount) {
                showFileCountExceededDialog(maxCount)
                return
            }
            // Find if its a restricted file type
            uris.forEach {
                // getFileNameFromUri must return a name for every URI, or the non-null assertion
                // throws.
                val fileName = getFileNameFromUri(requireContext(), it)!!
                val extension = getFileExtension(fileName)
                val restrictedTypesList = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("restrictedFileTypes") as? ArrayList<String>
                restrictedTypesList?.let {
                    // The extension keeps its dot and matching is case-sensitive, so "report.exe"
                    // becomes ".exe" and matches only a list entry written exactly ".exe".
                    if(it.contains(extension)) {
                        showRestrictedFileTypeErrorDialog(restrictedTypesList)
                        // Returns from uploadFilesFromUriList itself, so one restricted file
                        // rejects the whole selection.
                        return
                    }
                }
            }
            // Check if in config bool is set to true, then show confirmation Dialog
            val uploadConfirmation =
                SmartDocsStore.state(widgetIdKey)?.inputProps?.get("uploadConfirmation") as? Boolean

            // A missing or non-Boolean "uploadConfirmation" counts as false, and uploads start at
            // once.
            if (uploadConfirmation ?: false) {
                var fileNamesToUpload = ""
                uris.forEach {
                    val fileName = getFileNameFromUri(requireContext(), it)!!
                    fileNamesToUpload = fileNamesToUpload + "\n " + fileName
                }
                // Display confirmation details.
                ViewUtils.displayModalDialog(
                    context = requireContext(),
                    contentText = resources.getQuantityString(R.plurals.upload_confirmation_description, uris.size, fileNamesToUpload),
                    primaryCTAText = getString(R.string.upload),
                    primaryAction = {
                        uploadFiles(uris)
                    },
                    titleText = resources.getQuantityString(R.plurals.upload_confirmation_title, uris.size),
                    dismissiveAction = UploadCancelAction
                )
            } else {
                uploadFiles(uris)
            }
        }
    }

    /**
     * For each URI it sends the STARTED event, then deep-copies the template document so each
     * upload carries its own name. When allowed, large files go to the view model by URI;
     * otherwise every file is read fully into memory and uploaded as bytes. getRealPathFromURI
     * must return a path, or the assertion throws.
     */
    private fun uploadFiles(it: List<Uri>) {
        it.forEach {
            val fileNameFromUri = getFileNameFromUri(requireContext(), it)!!

            val realPath = getRealPathFromURI(it, requireContext())!!
            submitEventCallback(true, false)

            // Copy a fresh referenced document.
            val useDocument =
                (SmartDocsStore.state(widgetIdKey)?.inputProps?.get("document") as Document).deepCopy()
            useDocument.commonAttributes.name = fileNameFromUri
            // "allowLargeFiles" is read for every URI and must be a Boolean prop; it only matters
            // when the file counts as large.
            val allowLargeFiles = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("allowLargeFiles") as Boolean
            if(uploadViewModel.isLargefile(realPath)) {
                if(allowLargeFiles) {
                    requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    uploadViewModel.uploadLargeFile(uri = it, document = useDocument)
                } else {
                    LoggerHelper.logError("Large file upload is not enabled", otherInfo(UploadDocumentsWidget::class.java.name, widgetIdKey))
                    // With large uploads disabled, the file still uploads, through the normal
                    // in-memory path.
                    handleNormalUpload(it, fileNameFromUri)
                }
            } else {
                handleNormalUpload(it, fileNameFromUri)
            }

        }
    }

    /**
     * Reads the whole file into a byte array before queuing it, so memory use grows with file
     * size.
     */
    private fun handleNormalUpload(uri: Uri, fileNameFromUri: String) {
        val uploadBytes = Utils.readBytes(requireContext(), uri)
        uploadDocument(fileNameFromUri, uploadBytes)
    }

    /**
     * Lists all restricted types, joined with commas, rather than only the one that matched.
     */
    private fun showRestrictedFileTypeErrorDialog(restrictedFileTypes: ArrayList<String>) {
        ViewUtils.displayModalDialog(
            context = requireContext(),
            contentText = getString(R.string.cannot_upload_documents_of_type, restrictedFileTypes.joinToString { it }),
            primaryCTAText = getString(R.string.okay),
            primaryAction = {
                LoggerHelper.logInfo("Restricted file type is selected for upload...",
                    otherInfo(UploadDocumentsWidget::class.java.name, widgetIdKey)
                )
            },
            titleText = getString(R.string.restricted_files_uploaded)
        )
    }

    /**
     * The limit is shown in the title; the OK action only logs.
     */
    private fun showFileCountExceededDialog(maxCount: Int) {
        ViewUtils.displayModalDialog(
            context = requireContext(),
            contentText = getString(R.string.adjust_number_of_files),
            primaryCTAText = getString(R.string.okay),
            primaryAction = {
                LoggerHelper.logInfo("Maximum file count for upload exceeded...",
                    otherInfo(UploadDocumentsWidget::class.java.name, widgetIdKey)
                )
            },
            titleText = getString(R.string.max_file_count_exceeded_title, maxCount)
        )
    }

    /**
     * Creates one service per file, configured from props, and queues it on the shared pool with
     * the shared receiver. The folder id comes from the cached field first, then from the
     * "folderId" prop. "isPci" and "syncExtraction" must be Boolean props, and "document" must be
     * a Document, which is deep-copied so the name change stays with this upload.
     */
    private fun uploadDocument(fileName: String, imageData: ByteArray) {
        val useDocument =
            (SmartDocsStore.state(widgetIdKey)?.inputProps?.get("document") as Document).deepCopy()
        useDocument.commonAttributes.name = fileName
        PerformanceHelper.sendStartInteractionDocumentUpload()
        folderId = folderId ?: SmartDocsStore.state(widgetIdKey)?.inputProps?.get("folderId") as String?
        UploadDocumentService(
            documentModel = useDocument,
            folderId = folderId,
            fileBytes = imageData,
            isPCI = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("isPci") as Boolean,
            isSyncExtraction = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("syncExtraction") as Boolean,
            executorService = executorService,
            widgetId = widgetIdKey
        ).uploadDocument(docSvcStatusReceiver)
        LoggerHelper.logDebug("Upload queued for file $fileName")
    }

    /**
     * Asks for one permission under the given code through the activity.
     */
    private fun requestPermissionFor(permission: String, permissionRequestCode: Int) {
        LoggerHelper.logDebug("requestPermissionFor $permission with requestCode $permissionRequestCode")
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                permission
            )
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(permission), permissionRequestCode
            )
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(permission), permissionRequestCode
            )
        }
    }

    /**
     * Minute-resolution pattern with month abbreviations from the default locale. In this class it
     * is used only inside runOnUiThread blocks.
     */
    var simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MMM-dd_HH-mm")

    // Called whenever the store notifies this widget of a change
    fun notifyChange() {
        // The list gets a fresh ArrayList holding only DocumentApiState entries. The completion
        // result from submitEventCallback, which may also send the finished event, then decides
        // whether the done layout shows.
        LoggerHelper.logDebug("notified to update the progress list")
        SmartDocsStore.state(widgetIdKey)?.documentStatus?.let { newList ->
            uploadProgressListAdapter?.submitList(ArrayList<Any>(newList.filterIsInstance<DocumentApiState>()))
        }
        val allUploadsCompleted = submitEventCallback(false, false)
        handleDoneButtonDisplay(allUploadsCompleted)
    }

    fun onBackPress() {
        // Runs from the back callback after the store subscription has been dropped.
        sendEventOnBackPress()
    }

    /**
     * The coroutine snapshots the DocumentApiState entries and sends them as the back-press event
     * off the main thread. The store reset runs after that call returns; if the activity is gone
     * by then, no reset is dispatched.
     */
    private fun sendEventOnBackPress() {
        LoggerHelper.logDebug("Sending upload file info...")
        GlobalScope.launch(Dispatchers.Default) {
            var exportStateList = arrayListOf<DocumentState>()

            SmartDocsStore.state(widgetIdKey)?.documentStatus?.forEach {
                if (it is DocumentApiState) {
                    exportStateList.add(it)
                }

            }
            sandbox?.widgetEventDelegate?.handleEvent(
                SmartDocsEvents.EVENT_UPLOADS_BACKPRESS.name,
                mapOf<String, Any>("StateList" to exportStateList),
                mapOf<String, Any>("Widget" to "UploadDocumentsWidget")
            )
            activity?.runOnUiThread {
                SmartDocsStore.dispatch(ResetUpdateStatusStore(widgetIdKey))
            }
            LoggerHelper.logDebug("Upload file info sent...")
        }
    }

    override fun onDetach() {
        LoggerHelper.logDebug(" UploadWidget detached...")
        // Resetting the flag means the next attach fetches a folder id again before showing the
        // sheet; folderId itself is kept.
        isFolderIdFetched = false
        super.onDetach()
    }

    override fun onConfigPropChanged(smartDocsRefreshProp: SmartDocsRefreshProp) {
        // Passes refreshed props on to the base widget.
        setRefreshProp(smartDocsRefreshProp)
    }

    /**
     * Only started, failed and uploaded statuses map to analytics events; every other status is
     * not tracked.
     */
    private fun getTrackingEventForStatus(status: DocumentApiStatus): AnalyticsEvent? {
        return when (status) {
            DocumentApiStatus.UPLOAD_STARTED -> AnalyticsHelper.UPLOAD_WIDGET_UPLOAD_STARTED
            DocumentApiStatus.UPLOAD_ERROR -> AnalyticsHelper.UPLOAD_WIDGET_UPLOAD_FAILED
            DocumentApiStatus.UPLOAD_UPLOADED -> AnalyticsHelper.UPLOAD_WIDGET_UPLOAD_COMPLETED
            else -> null
        }
    }

    private fun getFileExtension(fileName: String): String {
        // A name without a dot has no extension
        val dotIndex = fileName.lastIndexOf(".")
        if (dotIndex < 0) {
            return ""
        }
        // The slice starts at the last dot, so "archive.tar.gz" gives ".gz" and ".env" gives
        // ".env".
        return fileName.substring(dotIndex)
    }

    /**
     * Request and permission codes are distinct so the result handlers can tell sources and
     * permissions apart.
     */
    companion object {
        const val TAG: String = "UploadDocumentsWidget"

        const val CAPTURED_IMAGE_PART_NAME = "CapturedImage-"
        const val IMAGE_CAPTURE_FRAGMENT_TAG = "image_capture_fragment"
        const val IMAGE_PREVIEW_FRAGMENT_TAG = "image_preview_fragment"
        const val ACTION_TAKE_A_PHOTO = 12121
        const val ACTION_SELECT_PHOTOS = 12122
        const val ACTION_GET_FROM_CLOUD = 12123
        const val REQUEST_PERMISSION_CAMERA = 12221
        const val REQUEST_PERMISSION_WRITE_STORAGE = 12222
        const val REQUEST_PERMISSION_READ_STORAGE = 12223
        /**
         * Packs the initial props and the sandbox, wrapped as a binder, into the fragment
         * arguments under "inputProps" and "custom_sandbox".
         */
        fun newInstance(
            initialProps: WidgetLoadInitialProperties?,
            sandbox: ISandbox
        ): UploadDocumentsWidget {
            val args = Bundle().apply {
                putSerializable("inputProps", initialProps)
                putBinder("custom_sandbox", SandboxBinderWrapper(sandbox))
            }
            val fragment = UploadDocumentsWidget()
            fragment.arguments = args
            return fragment
        }

        /**
         * Works without a fragment instance, looking up the widget's state by id. Every status
         * entry must be a DocumentApiState for the cast; each entry whose id matches is cancelled
         * through its own service and tracked once.
         */
        fun cancelUpload(widgetId: String, uploadId: Int) {
            SmartDocsStore.state(widgetId)?.documentStatus?.forEach {
                val documentApiState = it as DocumentApiState
                if (documentApiState.id == uploadId) {
                    documentApiState.uploadDocumentServiceInstance?.cancel()
                    AnalyticsHelper.trackAnalyticsEvent(
                        AnalyticsHelper.UPLOAD_WIDGET_UPLOAD_CANCELLED,
                        widgetId = "smartdocs/upload"
                    )
                }
            }
        }
    }

    /**
     * Same alias string as the widget id used for analytics in this class.
     */
    override fun widgetAlias(): String {
        return "smartdocs/upload"
    }

}
