/*
 * Runs a full-screen dialog where the user reviews a set of documents, changes the merged file's
 * metadata and starts a merge. onCreate reads the content type from the first document and builds
 * a DocumentMergeViewModel, which owns the merged metadata, the merge call and the cache cleanup.
 * onViewCreated then builds the thumbnail strip, whose click callback drives handleItemSelection
 * and fetchAndDisplayPreview to show either an image through Glide or a PDF page through
 * PdfRendererViewModel. The metadata bottom sheet writes edits back into the view model's
 * merged-document data. A successful merge is sent to the activity's fragment manager under
 * KEY_FRAGMENT_DISMISS with the merge id.
 */
package com.intuit.smartdocs.batchactions.fragment

import android.content.DialogInterface
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.utils.getBearerToken
import com.intuit.smartdocs.R
import com.intuit.smartdocs.batchactions.adapter.ThumbnailAdapter
import com.intuit.smartdocs.batchactions.network.DocumentMergeApiImpl
import com.intuit.smartdocs.batchactions.network.model.MergePreviewEntity
import com.intuit.smartdocs.batchactions.network.repository.DocumentMergeRepositoryImpl
import com.intuit.smartdocs.batchactions.viewmodel.DocumentMergeViewModel
import com.intuit.smartdocs.batchactions.viewmodel.DocumentMergeViewModelFactory
import com.intuit.smartdocs.caching.CacheImpl
import com.intuit.smartdocs.caching.model.DocumentCachingPolicy
import com.intuit.smartdocs.enums.SupportedDocumentTypes
import com.intuit.smartdocs.enums.SupportedFileSizes
import com.intuit.smartdocs.extensions.isEnabledWithAlpha
import com.intuit.smartdocs.helpers.AnalyticsHelper
import com.intuit.smartdocs.helpers.DocumentEditScreenCustomization
import com.intuit.smartdocs.helpers.DocumentMergeScreenCustomization
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.Utilities
import com.intuit.smartdocs.helpers.ViewUtils
import com.intuit.smartdocs.helpers.ifImageType
import com.intuit.smartdocs.helpers.ifPdfType
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.statemgmt.UiState
import com.intuit.smartdocs.viewmodel.PdfRendererViewModel
import com.intuit.smartdocs.viewmodel.PdfRendererViewModelFactory
import com.intuit.smartdocs.views.BaseDialogFragment
import com.intuit.smartdocs.views.DropdownPair
import com.intuit.uicomponents.IDSCheckbox
import com.intuit.uicomponents.IDSLoadingIndicatorShort
import com.intuit.uicomponents.IDSModalDialog
import com.intuit.uicomponents.IDSTextArea
import com.intuit.uicomponents.IDSTextField
import com.intuit.uicomponents.IDSTextInputBase
import com.intuit.uicomponents.interfaces.IDSButtonInterface
import com.intuit.uicomponents.interfaces.IDSModalDialogInterface

import kotlinx.coroutines.launch

/**
 * Holds the live list of documents to merge, which delete and reorder results can change, along
 * with the index of the thumbnail shown in the preview. The class is open, and the merge, adapter
 * and view-model getters are open too, so a subclass can supply its own.
 */
open class DocumentMergeDialogFragment(private val widgetId:String,private var sourceList: MutableList<Source>): BaseDialogFragment(widgetId) {

    /**
     * Read once at construction from the widget's input props; the "isPci" prop must be present,
     * because casting a missing value to Boolean throws. The flag goes to the thumbnail adapter,
     * the preview URL and the merge API.
     */
    private val isPCI: Boolean = SmartDocsStore.state(widgetId)?.inputProps?.get("isPci") as Boolean
    /**
     * Content type of the first document's first source locator, used for every document in the
     * list. It picks the image or PDF preview path and the label wording, and decides whether page
     * size and orientation show by default.
     */
    private lateinit var listContentType: String
    /**
     * Type key last picked in the document-type spinner; handleApply pairs it with the spinner's
     * visible label.
     */
    private lateinit var currentSelectedDocType: String
    /**
     * Page-size key last picked in the page-size spinner, kept the same way as the document type.
     */
    private lateinit var currentSelectedDocPageSize: String
    private lateinit var thumbnailAdapter: ThumbnailAdapter
    /**
     * Number of merge retries the user has asked for in a row; showMergeErrorDialog uses it to
     * choose the dialog text and buttons.
     */
    private var retryCount: Int = 0
    /**
     * Zero-based index into sourceList of the document in the large preview; delete, retry and
     * full preview act on it.
     */
    private var currentSelectedIndex:Int = 0
    private lateinit var documentMergeViewModel: DocumentMergeViewModel
    /**
     * Passed to the thumbnail adapter, which calls it with the tapped position and the list size.
     */
    private val onItemClickListener:(Int,Int) -> Unit= { position,totalSize->
        handleItemSelection(position, totalSize)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen style must be set before the dialog is created, which is why it is
        // applied here in onCreate.
        setStyle(STYLE_NORMAL, R.style.SmartDocsTheme_FullScreenDialog)
        // The list must hold at least one item, and that item's systemAttributes must be non-null,
        // or these two lines throw.
        val firstItem = sourceList[0]
        listContentType = firstItem.systemAttributes!!.sourceLocators?.get(0)?.contentType.orEmpty()
        // Created in onCreate so it already exists when onViewCreated calls displayMetaData and
        // wires the cancel buttons.
        documentMergeViewModel = getDocumentMergeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createView(R.layout.layout_merge_details, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When a result under "save_click" arrives, the list is replaced with the one in the
        // bundle and the thumbnail strip is rebuilt around it. The listener is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "save_click", viewLifecycleOwner) { _, bundle ->
            sourceList = bundle.getParcelableArrayList<Source>("arg_source_list") as ArrayList<Source>
            initThumbnailRecyclerView()
        }
        val toolbar = requireView().findViewById<Toolbar>(R.id.docMergeToolbar)
        // Leaving through the toolbar counts as a cancelled merge: the event is logged, the view
        // model's cached contents are removed, and then the dialog closes.
        toolbar.setNavigationOnClickListener {
            AnalyticsHelper.trackAnalyticsEvent(
                AnalyticsHelper.LIST_WIDGET_MERGE_CANCELLED,
                widgetId = "smartdocs/list"
            )
            documentMergeViewModel.deleteContentsFromCache()
            dismiss() }
        // The title is formatted with the count of selected documents and is set again in
        // handleDelete after each removal.
        toolbar.title = getString(R.string.label_merge_title,sourceList.size)
        initThumbnailRecyclerView()
        displayMetaData()
        // The text-only cancel button clears the cache like the toolbar, but it logs no analytics
        // event.
        requireView().findViewById<View>(R.id.mergeDetailsActionsContainer)
        .findViewById<AppCompatTextView>(R.id.mergeCancelText)
        .setOnClickListener {
            documentMergeViewModel.deleteContentsFromCache()
            dialog?.dismiss()
        }
        requireView().findViewById<View>(R.id.mergeDetailsActionsContainer)
        .findViewById<AppCompatTextView>(R.id.mergeSaveText)
        .setOnClickListener {
            handleMerge()
        }
        // Tapping the error area retries the preview for the document that is currently selected.
        requireView().findViewById<ConstraintLayout>(R.id.docPreviewErrorContainer).setOnClickListener {
            fetchAndDisplayPreview(currentSelectedIndex)
        }
        val reorderTextView = requireView().findViewById<AppCompatTextView>(R.id.reorderTextView)
        reorderTextView?.setOnClickListener {
            // The reorder sheet gets the current list; the reordered list appears to return
            // through the "save_click" result listener set up above.
            val bottomSheet = DocumentReorderFragment.instantiate(widgetId,sourceList)
            bottomSheet.show(childFragmentManager,null)
        }
        // Deleting is offered only while more than two documents are selected. handleDelete hides
        // the icon again once two remain, so a merge always keeps at least two inputs.
        if(sourceList.size > 2){
            val deleteImage = requireView().findViewById<ImageView>(R.id.deleteFromSelectionImageView)
            deleteImage?.let {
                it.setOnClickListener { view ->
                    handleDelete(view)
                }
            }
        }else{
            val deleteImage = requireView().findViewById<ImageView>(R.id.deleteFromSelectionImageView)
            deleteImage?.let {
                it.visibility = View.GONE
            }
        }
        requireView().findViewById<ImageView>(R.id.docPreviewImage).setOnClickListener {
            // The full preview opens on the current list, starting at the selected index.
            val mergePreviewFragment = MergePreviewFragment.instantiate(widgetId,MergePreviewEntity(sourceList,currentSelectedIndex))
            mergePreviewFragment.show(requireActivity().supportFragmentManager,null)
        }

    }

    /**
     * Removes the selected document from both the list and the adapter, then moves the selection
     * to a valid neighbour. For example, with four items and index 3 selected, the adapter's data
     * then has three items, so the next selection is index 2. With index 1 selected, the selection
     * stays at 1, which now holds the following document.
     */
    private fun handleDelete(view: View) {
        sourceList.removeAt(currentSelectedIndex)
        thumbnailAdapter.deleteItem(currentSelectedIndex)
        val currentSelectedMod = if(currentSelectedIndex==thumbnailAdapter.getEditableData().size) {
            currentSelectedIndex - 1
        }else{
            currentSelectedIndex
        }
        // The click is posted so the RecyclerView has laid out the changed data before the view
        // holder is looked up. Clicking it runs the adapter's callback, which updates the label,
        // the name and the preview.
        view.post {
            val viewHolder = requireView().findViewById<RecyclerView>(R.id.previewRecyclerView).findViewHolderForAdapterPosition(currentSelectedMod)
            viewHolder?.itemView?.performClick()
        }
        // With two documents left, the delete icon is hidden so no further removal is possible.
        if(sourceList.size <= 2){
            val deleteImage = requireView().findViewById<ImageView>(R.id.deleteFromSelectionImageView)
            deleteImage?.let {
                deleteImage.visibility = View.GONE
            }
        }
        val toolbar = requireView().findViewById<Toolbar>(R.id.docMergeToolbar)
        toolbar?.let {
            toolbar.title = getString(R.string.label_merge_title,sourceList.size)
        }
    }

    /**
     * Observes the LiveData that mergeDocuments returns, using the fragment as lifecycle owner. A
     * progress overlay covers the screen while the merge loads. On success, the retry counter is
     * reset and the merge id is published under KEY_FRAGMENT_DISMISS before the dialog dismisses
     * itself. On error, the message is logged and the retry dialog opens.
     */
    internal open fun handleMerge() {
        documentMergeViewModel.mergeDocuments().observe(this) {
            when(it){
                is UiState.Loading ->{
                    requireView().findViewById<FrameLayout>(R.id.mergeProgressView).visibility = View.VISIBLE
                }
                is UiState.Success ->{
                    AnalyticsHelper.trackAnalyticsEvent(
                        AnalyticsHelper.LIST_WIDGET_MERGE_COMPLETED,
                        widgetId = "smartdocs/list"
                    )
                    retryCount = 0
                    requireView().findViewById<FrameLayout>(R.id.mergeProgressView).visibility = View.GONE
                    // The response string is the merge id that the listening screen reads under
                    // KEY_MERGE_ID.
                    val resultBundle = Bundle().apply {
                        putString(KEY_MERGE_ID,it.response)
                    }
                    requireActivity().supportFragmentManager.setFragmentResult(
                        KEY_FRAGMENT_DISMISS,
                        resultBundle
                    )
                    dismiss()
                }
                is UiState.Error<*> ->{
                    requireView().findViewById<FrameLayout>(R.id.mergeProgressView).visibility = View.GONE
                    it.errorMessage?.let {
                        error ->
                            LoggerHelper.logError(error)
                            AnalyticsHelper.trackAnalyticsEvent(
                                AnalyticsHelper.LIST_WIDGET_MERGE_FAILED,
                                mapOf("Error" to error),
                                "smartdocs/list"
                            )}
                    // The error dialog opens even when the error carries no message; only the
                    // logging and the analytics event depend on it.
                    showMergeErrorDialog()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists only after the dialog is created, so its size and slide
        // animation are set here rather than in onCreate.
        dialog?.window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(R.style.SmartDocsTheme_Slide)
    }

    /**
     * Creates a new adapter each time, so after a reorder result the strip shows the new list from
     * its start. The layout manager scrolls horizontally.
     */
    private fun initThumbnailRecyclerView() {
        val thumbnailRecyclerView  = requireView().findViewById<RecyclerView>(R.id.previewRecyclerView)
        thumbnailAdapter = getThumbnailAdapter()
        thumbnailRecyclerView.adapter = thumbnailAdapter
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        thumbnailRecyclerView.layoutManager = layoutManager

    }

     /**
      * Built from the current sourceList and the shared click callback; the final argument is
      * always false here.
      */
     open fun getThumbnailAdapter(): ThumbnailAdapter {
         return ThumbnailAdapter(widgetId,viewLifecycleOwner,this,isPCI,sourceList, onItemClickListener, false)
     }

     /**
      * Called from the thumbnail click callback. The position label is one-based, so position 0 of
      * 5 reads as 1 of 5, in PDF or image wording chosen by listContentType. The method then shows
      * the document name, records the index and loads the preview.
      */
     fun handleItemSelection(position: Int, totalSize: Int) {
         val currentPosition = if(listContentType == "application/pdf"){
             getString(R.string.label_merge_pdf_selection,position.plus(1),totalSize)
         }else{
             getString(R.string.label_merge_image_selection,position.plus(1),totalSize)
         }
        // The label update is posted to the view's queue so it runs after the current layout pass.
        requireView().findViewById<AppCompatTextView>(R.id.imagePositionText).post {
            requireView().findViewById<AppCompatTextView>(R.id.imagePositionText).text = currentPosition
        }


         val documentId = sourceList[position].systemAttributes?.id ?: ""
         val name = sourceList[position].commonAttributes?.name ?: ""
         requireView().findViewById<AppCompatTextView>(R.id.documentNameText).text = name
         // Missing id, content type or name only produces a warning; the preview is still
         // requested.
         if(documentId.isEmpty() || listContentType.isEmpty() || name.isEmpty()){
             LoggerHelper.logWarn("DocumentId or content-type or name cannot be empty")
         }
         currentSelectedIndex = position
         fetchAndDisplayPreview(position)
    }

    /**
     * Swaps the spinner for the tappable error area; a tap there calls fetchAndDisplayPreview
     * again.
     */
    private fun displayPreviewError(){

        requireView().findViewById<IDSLoadingIndicatorShort>(R.id.mergePreviewProgress).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.docPreviewErrorContainer).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.docPreviewErrorLabel).apply {
            text = getString(R.string.merge_preview_failure_message)
        }
    }

    /**
     * Shows the spinner and opens the given document in the shared PdfRendererViewModel, then
     * subscribes to its page bitmap and its error state. Earlier observers are removed first, so
     * repeated selections do not pile up extra callbacks on the same LiveData.
     */
    private fun displayPDF(source:Source){

        requireView().findViewById<IDSLoadingIndicatorShort>(R.id.mergePreviewProgress).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.docPreviewErrorContainer).visibility = View.GONE
        // getPDFRenderViewModel returns the same instance on every call for this fragment.
        // openPdfRenderer is what switches it to the newly selected document.
        val rendererViewModel: PdfRendererViewModel =
            getPDFRenderViewModel(source)
                .apply { openPdfRenderer(source) }
        rendererViewModel.pageBitmap.removeObservers(viewLifecycleOwner)
        rendererViewModel.error.removeObservers(viewLifecycleOwner)
        rendererViewModel.pageBitmap.observe(
            viewLifecycleOwner,
        ) {
            // Only a bitmap for the current document hides the spinner and is shown.
            if (source.systemAttributes?.id == it.id) {
                requireView().findViewById<IDSLoadingIndicatorShort>(R.id.mergePreviewProgress).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.docPreviewImage).setImageBitmap(it.bitmap)
            }
        }
        // The error keeps its last value, so the one already there belongs to an earlier load.
        val earlierError = rendererViewModel.error.value
        rendererViewModel.error.observe(viewLifecycleOwner) {
            // The reference comparison ignores a value stored before this call, even when it is
            // equal in content. Only an error with a true first element shows the error area.
            if (it.first && it !== earlierError) {
                displayPreviewError()
            }
        }
    }
    /**
     * ViewModelProvider keys on the class, so the factory and its source are used only when the
     * first instance is created. Later calls get the stored instance back.
     */
    open fun getPDFRenderViewModel(source:Source): PdfRendererViewModel {
        val factory = PdfRendererViewModelFactory(widgetId,source,false)
        return ViewModelProvider(viewModelStore, factory)[PdfRendererViewModel::class.java]
    }

    /**
     * Loads the document's preview image through Glide, with the bearer token in an Authorization
     * header, into the large preview. The work runs in lifecycleScope, so it is tied to the
     * fragment's lifecycle.
     */
    private fun displayImage(documentId:String) {
        lifecycleScope.launch {
            requireView().findViewById<IDSLoadingIndicatorShort>(R.id.mergePreviewProgress).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.docPreviewErrorContainer).visibility = View.GONE
            val url = getDocumentPreviewUrl(documentId,isPCI)
            val bearerToken = getBearerToken()
            val headers = LazyHeaders.Builder()
                .addHeader("Authorization", bearerToken)
                .build()
            // GlideUrl carries the headers with the URL, so every fetch of this preview sends the
            // token.
            val glideUrl = GlideUrl(url, headers)
            Glide.with(requireContext())
                .load(glideUrl)
                .centerCrop()
                .timeout(3000)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        displayPreviewError()
                        // Returning false lets Glide go on and update the target itself as usual.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Safe calls are used here because this callback can run later, after the
                        // load finishes.
                        requireView().findViewById<IDSLoadingIndicatorShort>(R.id.mergePreviewProgress)?.visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.docPreviewErrorContainer)?.visibility = View.GONE
                        return false
                    }

                })
                .into(requireView().findViewById<ImageView>(R.id.docPreviewImage))
        }
    }

    /**
     * Chooses the image or PDF preview from the list-wide content type. A type that is neither
     * only logs a warning, and the preview stays as it was.
     */
    private fun fetchAndDisplayPreview(position: Int) {
        if(ifImageType(listContentType)) {
            val documentId = sourceList[position].systemAttributes?.id ?: ""
            displayImage(documentId)
        }else if(ifPdfType(listContentType)){
            displayPDF(sourceList[position])
        }else{
            LoggerHelper.logWarn("Content types other than image or PDF are not allowed")
        }
    }

    /**
     * Fills the summary from the view model's merged-document data and wires the two edit icons.
     * It runs at start and again when the metadata sheet closes. pageSizeChecked carries the
     * sheet's checkbox state, so a PDF shows page size and orientation only after the box was
     * checked.
     */
    private fun displayMetaData(pageSizeChecked: Boolean = false) {
       // Guards against a call before onCreate has created the view model; in that case nothing is
       // shown.
       if(this::documentMergeViewModel.isInitialized){
           val data = documentMergeViewModel.getMergedDocumentData()
           requireView().findViewById<AppCompatTextView>(R.id.mergeNameText).text = data.documentName
           // The second element of the type pair is the display label; the first is the type key.
           requireView().findViewById<AppCompatTextView>(R.id.mergeTypeText).text = data.documentTypeInfo.second

           // A null, empty or whitespace-only description hides both the label and the text.
           val shouldDisplayDescription = !data.documentDescription.isNullOrBlank()
           requireView()
               .findViewById<AppCompatTextView>(R.id.mergeDescriptionLabel)
               .apply {
                   visibility = if (shouldDisplayDescription) View.VISIBLE else View.GONE
               }
           if(shouldDisplayDescription){
               requireView().findViewById<AppCompatTextView>(R.id.mergeDescriptionText).apply {
                   text = data.documentDescription
                   visibility = View.VISIBLE
               }
           } else {
               requireView().findViewById<AppCompatTextView>(R.id.mergeDescriptionText).visibility = View.GONE
           }

           // For images the size row always shows, and for a PDF it shows only when
           // pageSizeChecked is true. For example, a PDF list opened fresh hides the row, but
           // after the box is checked and the sheet is closed it shows it.
           val pdfNonEditable = listContentType != "application/pdf"
           requireView().findViewById<AppCompatTextView>(R.id.mergePageSizeOrientationLabel).visibility = if(pdfNonEditable || pageSizeChecked) View.VISIBLE else View.GONE
           if(pdfNonEditable || pageSizeChecked){
               requireView().findViewById<AppCompatTextView>(R.id.mergePageSizeOrientationLabelText).apply {
                   visibility = if(pdfNonEditable || pageSizeChecked) View.VISIBLE else View.GONE
                   text = getString(R.string.merge_page_size_orientation,data.pageSizeInfo.second,data.orientation)
               }
           } else {
               requireView().findViewById<AppCompatTextView>(R.id.mergePageSizeOrientationLabelText).visibility = View.GONE
           }
           // Both icons open the same sheet; the description icon also moves focus to the
           // description.
           requireView().findViewById<ImageView>(R.id.editMetaDataImageView).setOnClickListener {
               handleMetadataBottomSheet()
           }
           requireView().findViewById<ImageView>(R.id.metaDataDescriptionImageView).setOnClickListener {
               handleMetadataBottomSheet(true)
           }
       }
    }

    /**
     * Opens a bottom sheet, as tall as the screen, holding name, description, type, page size and
     * orientation, prefilled from the merged-document data. Edits are written back only through
     * the apply button. Any dismissal, including cancel, refreshes the summary through
     * displayMetaData.
     */
    private fun handleMetadataBottomSheet(withDescriptionFocus:Boolean = false){
        val bottomSheet = BottomSheetDialog(requireContext())
        val sheetView = View.inflate(requireContext(), R.layout.layout_doc_metadata, null)
        bottomSheet.setContentView(sheetView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,resources.displayMetrics.heightPixels))
        // Touches outside do not close the sheet, so the user leaves only through cancel or apply.
        bottomSheet.setCanceledOnTouchOutside(false)
        bottomSheet.show()
        val docNameTextField = bottomSheet.findViewById<IDSTextField>(R.id.mergedDocNameText)?.apply {
            this.setInputText(documentMergeViewModel.getMergedDocumentData().documentName)
        }
        // The checks run in order, and the first that fails sets its error and disables apply. For
        // example, a 256-character name fails the length check, and the special-character check is
        // not reached. A name that passes all three clears the error and enables apply.
        docNameTextField!!.addIDSTextWatcher(object : IDSTextInputBase.IDSTextWatcher {
            override fun onTextChanged(s: String) {
                when {
                    s.isNullOrBlank() -> {
                        docNameTextField.errorText = getString(R.string.docname_empty)
                        bottomSheet.findViewById<AppCompatTextView>(R.id.mergeApplyButton)!!.isEnabledWithAlpha(false)
                    }
                    s.length > 255 -> {
                        docNameTextField.errorText = getString(R.string.docname_too_long)
                        bottomSheet.findViewById<AppCompatTextView>(R.id.mergeApplyButton)!!.isEnabledWithAlpha(false)
                    }
                    Utilities.hasSpecialCharacters(s) -> {
                        docNameTextField.errorText = getString(R.string.error_doc_name_special_char)
                        bottomSheet.findViewById<AppCompatTextView>(R.id.mergeApplyButton)!!.isEnabledWithAlpha(false)
                    }
                    else -> {
                        docNameTextField.errorText = ""
                        bottomSheet.findViewById<AppCompatTextView>(R.id.mergeApplyButton)!!.isEnabledWithAlpha(true)
                    }
                }
            }
        })

        // Both customization objects must be present in the input props; the casts throw if either
        // is missing.
        val docMergeCustomizations =  SmartDocsStore.state(widgetId)?.inputProps?.get("docMergeScreenCustomization") as DocumentMergeScreenCustomization
        val documentTypes = (SmartDocsStore.state(widgetId)?.inputProps?.get("documentEditScreenCustomization") as DocumentEditScreenCustomization).docType

        val documentData =  documentMergeViewModel.getMergedDocumentData()
        val descriptionArea = bottomSheet.findViewById<IDSTextArea>(R.id.mergeDocDescription)?.apply {
            setInputText(documentData.documentDescription)
        }
        if(withDescriptionFocus){
            descriptionArea!!.requestFocus()
            ViewUtils.displayKeyboard(requireContext())
        }

        val docType = documentTypes.values.map{ getDocTypeDropdownPair(it)}
        // indexOfFirst gives -1 when the current type key matches no offered type.
        val initialDocTypeIndex = documentTypes.values.indexOfFirst { it.type ==  documentData.documentTypeInfo.first }
        val docTypeLayout = bottomSheet.findViewById<View>(R.id.docMergeTypeLabel)!!
        docTypeLayout.findViewById<TextView>(R.id.docTypeLabel).setTypeface(null,Typeface.BOLD)
        // The selected type starts at the current key, so applying without touching the spinner
        // keeps that key.
        currentSelectedDocType = documentData.documentTypeInfo.first
        initSpinner(docTypeLayout,FieldType.FIELD_DOCUMENT_TYPE, docType, initialDocTypeIndex)

        val docPageSize = docMergeCustomizations.pageSizes.map { getDocPageSizeDropdownPair(it) }
        val docPageSizeLayout = bottomSheet.findViewById<View>(R.id.docMergePageSize)!!
        docPageSizeLayout.findViewById<TextView>(R.id.docTypeLabel).text = getString(R.string.label_page_size)
        docPageSizeLayout.findViewById<TextView>(R.id.docTypeLabel).setTypeface(null,Typeface.BOLD)
        // Page-size options come from the merge customization, not from the resource array the
        // view model was given.
        val initialPageSizeIndex = docMergeCustomizations.pageSizes.indexOfFirst { it.type ==  documentData.pageSizeInfo.first }
        currentSelectedDocPageSize = documentData.pageSizeInfo.first
        initSpinner(docPageSizeLayout,FieldType.FILED_PAGE_SIZE, docPageSize, initialPageSizeIndex)

        // Orientation options are the raw strings from the resource array. Their selection is read
        // from the spinner at apply time and is not kept in a field.
        val docOrientations = resources.getStringArray(R.array.array_merge_orientation).toList()
        val docOrientationList = docOrientations.map { getOrientationDropdownPair(it) }
        val docOrientationLayout = bottomSheet.findViewById<View>(R.id.docMergeOrientation)!!
        val initialOrientationSizeIndex = docOrientations.indexOfFirst { it ==  documentData.orientation }
        docOrientationLayout.findViewById<TextView>(R.id.docTypeLabel).text = getString(R.string.label_page_orientation)
        docOrientationLayout.findViewById<TextView>(R.id.docTypeLabel).setTypeface(null,Typeface.BOLD)
        initSpinner(docOrientationLayout,FieldType.FIELD_ORIENTATION, docOrientationList, initialOrientationSizeIndex)

        val checkBox = bottomSheet.findViewById<IDSCheckbox>(R.id.customPageSizeCheckBox)
        checkBox?.apply {
            // The listener shows or hides the page-size and orientation rows, and handleApply
            // reads only visible rows.
            setOnCheckedChangeListener{ _, isChecked ->
                docPageSizeLayout.visibility = if(isChecked) View.VISIBLE else View.GONE
                docOrientationLayout.visibility = if(isChecked) View.VISIBLE else View.GONE
                // Checking the box means a custom page size; the original size setting is
                // updated on apply.
            }
        }
        // For non-PDF lists the box is checked after the listener is attached, so the rows are
        // shown straight away.
        if(listContentType != "application/pdf"){
            checkBox?.isChecked = true
        }
        bottomSheet.findViewById<AppCompatTextView>(R.id.mergeCancelButton)!!.setOnClickListener {
            bottomSheet.dismiss()
        }
        bottomSheet.findViewById<AppCompatTextView>(R.id.mergeApplyButton)!!.setOnClickListener {
            // An unchecked box, or a missing checkbox view, means the original page size is kept.
            documentData.retainOriginalSize = checkBox?.isChecked != true
            handleApply(docNameTextField, bottomSheet, docTypeLayout, docPageSizeLayout, docOrientationLayout)
            bottomSheet.dismiss()
        }

        // Passes the checkbox state so displayMetaData can decide whether a PDF shows its size
        // row.
        bottomSheet.setOnDismissListener {
            displayMetaData(checkBox?.isChecked ?: false)
        }
    }

    /**
     * Copies the sheet's values into the view model's merged-document data. The name, page size
     * and orientation change only when they differ from the stored value, and each change is
     * logged to analytics. The description and type are always overwritten with what the sheet
     * holds.
     */
    private fun handleApply(
        docNameTextField: IDSTextField?,
        bottomSheetDialog: BottomSheetDialog,
        docTypeParentView: View,
        pageSizeSpinnerView: View,
        orientationSpinnerView: View
    ) {
        val documentData = documentMergeViewModel.getMergedDocumentData()
        docNameTextField?.also {
            if(documentData.documentName != it.inputText.toString()){
                AnalyticsHelper.trackAnalyticsEvent(
                    AnalyticsHelper.LIST_WIDGET_MERGE_RENAMED,
                    mapOf(
                        "Name" to it.inputText.toString()
                    ),
                    "smartdocs/list"
                )
                documentData.documentName = docNameTextField.inputText.toString()
            }
        }

        bottomSheetDialog.findViewById<IDSTextArea>(R.id.mergeDocDescription)?.also {
            documentData.documentDescription = it.inputText.toString()
        }

        docTypeParentView.findViewById<Spinner>(R.id.sd_docedit_doctype)?.also{
            // The key comes from the spinner callback, and the label is the selected item's string
            // form.
            documentData.documentTypeInfo = Pair(currentSelectedDocType, it.selectedItem.toString())
        }

        // Hidden page-size and orientation rows are skipped, so the stored values stay as they
        // were.
        if(pageSizeSpinnerView.visibility == View.VISIBLE){
            pageSizeSpinnerView.findViewById<Spinner>(R.id.sd_docedit_doctype)?.also {
                // Compares the whole key-and-label pair, so the same key with a different label
                // still counts as a change.
                if(documentData.pageSizeInfo != Pair(currentSelectedDocPageSize, it.selectedItem.toString()))
                {
                    AnalyticsHelper.trackAnalyticsEvent(
                        AnalyticsHelper.LIST_WIDGET_MERGE_PAGE_SIZE_CHANGED,
                        mapOf(
                            "PageSize" to it.selectedItem.toString()
                        ),
                        "smartdocs/list"
                    )
                    documentData.pageSizeInfo = Pair(currentSelectedDocPageSize, it.selectedItem.toString())
                }
            }
        }

        if(orientationSpinnerView.visibility == View.VISIBLE){
            orientationSpinnerView.findViewById<Spinner>(R.id.sd_docedit_doctype)?.also {
                if(documentData.orientation != it.selectedItem.toString())
                {
                    AnalyticsHelper.trackAnalyticsEvent(
                        AnalyticsHelper.LIST_WIDGET_MERGE_ORIENTATION_CHANGED,
                        mapOf(
                            "Orientation" to it.selectedItem.toString()
                        ),
                        "smartdocs/list"
                    )
                    // Stores the selected item's string form; the view model's merge uses this
                    // value.
                    documentData.orientation = it.selectedItem.toString()
                }
            }
        }
    }

    /**
     * Looks up a string resource named "doctype_" plus the type key. getIdentifier returns 0 when
     * no such resource exists, and then the enum constant's name is the label. The key is always
     * the raw type.
     */
    private fun getDocTypeDropdownPair(documentType: SupportedDocumentTypes): DropdownPair {
        val type = documentType.type
        val key = resources.getIdentifier("doctype_$type", "string", requireActivity().packageName)
        val label: String = when {
            key > 0 -> {
                resources.getString(key)
            }
            else -> {
                documentType.name
            }
        }
        return DropdownPair(type, label)
    }

    /**
     * The resource name uses the lowercased type, so a type "A4" looks up "page_size_a4". The
     * pair's key keeps the original case.
     */
    private fun getDocPageSizeDropdownPair(supportedPageSize: SupportedFileSizes): DropdownPair {
        val type = supportedPageSize.type.toLowerCase()
        val key = resources.getIdentifier("page_size_$type", "string", requireActivity().packageName)
        val label: String = when {
            key > 0 -> {
                resources.getString(key)
            }
            else -> {
                supportedPageSize.name
            }
        }
        return DropdownPair(supportedPageSize.type, label)
    }

    /**
     * Looks up "orientation_" plus the lowercased string and falls back to the string itself. The
     * key stays unchanged, so it matches the values stored in the merged data.
     */
    private fun getOrientationDropdownPair(orientation: String): DropdownPair {
        val type = orientation.toLowerCase()
        val key = resources.getIdentifier("orientation_$type", "string", requireActivity().packageName)
        val label: String = when {
            key > 0 -> {
                resources.getString(key)
            }
            else -> {
                orientation
            }
        }
        return DropdownPair(orientation,label)
    }

    /**
     * Binds the options to the spinner with id sd_docedit_doctype inside the given row. All three
     * rows reuse this id, so each lookup is scoped to its parent view.
     */
    private fun initSpinner(
        parentView: View,
        spinnerType: FieldType,
        values: List<DropdownPair>,
        initialSelectedPosition: Int
    ) {
        val docTypeSpinner =  parentView.findViewById<Spinner>(R.id.sd_docedit_doctype)
        val docTypeAdapter = ArrayAdapter(requireContext(), R.layout.spinner_list_item, values)
        docTypeAdapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item)
        docTypeSpinner.adapter = docTypeAdapter

        // The initial selection is set before the listener is attached.
        docTypeSpinner.setSelection(initialSelectedPosition)
        docTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedDocType = values[position]
                // Only the type and page-size keys are recorded; orientation falls into the empty
                // branch.
                when (spinnerType) {
                    FieldType.FIELD_DOCUMENT_TYPE -> {
                        currentSelectedDocType = selectedDocType.key
                    }
                    FieldType.FILED_PAGE_SIZE -> {
                        currentSelectedDocPageSize = selectedDocType.key
                    }

                    else -> {}
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Picks the dialog text from retryCount. The first failure shows the first message, and after
     * one retry the retry message appears. From the second retry on, the final message shows with
     * only a close button, which resets the count to 0. Try again raises the count and reruns the
     * merge, and cancel leaves the count unchanged.
     */
    private fun showMergeErrorDialog() {
        val headerText: String
        val description: String
        when (retryCount) {
            0 -> {
                headerText = getString(R.string.merge_error_modal_title)
                description = getString(R.string.merge_error_modal_message)
            }
            1 -> {
                headerText = getString(R.string.merge_error_modal_retry_title)
                description = getString(R.string.merge_error_modal_retry_message)
            }
            else -> {
                headerText = getString(R.string.merge_error_modal_final_title)
                description = getString(R.string.merge_error_modal_final_message)
            }

        }
        val idsModalDialogBuilder = IDSModalDialog.Builder(requireContext())
            .setContentText(description)
            .setHeaderText(headerText)
            .setShowDivider(false)
            .setButtonOrientation(IDSModalDialogInterface.CTAButtonOrientation.VERTICAL)
        // Above one retry no further retry is offered.
        if (retryCount > 1) {
            idsModalDialogBuilder
                .setPrimaryButton(
                    R.string.close,
                    listener = object : IDSModalDialogInterface.OnClickListener {
                        override fun onClick(
                            dialog: DialogInterface?,
                            ctaButtonType: IDSModalDialogInterface.CTAButtonType?
                        ) {
                            retryCount = 0
                            dialog?.dismiss()
                        }
                    })
        } else {
            idsModalDialogBuilder
                .setPrimaryButton(
                    R.string.try_again,
                    listener = object : IDSModalDialogInterface.OnClickListener {
                        override fun onClick(
                            dialog: DialogInterface?,
                            ctaButtonType: IDSModalDialogInterface.CTAButtonType?
                        ) {
                            // Counted before the new merge starts, so a failure of this attempt
                            // chooses the next message.
                            retryCount++
                            dialog?.dismiss()
                            handleMerge()
                        }
                    })
                .setSecondaryButton(
                    R.string.cancel,
                    listener = object : IDSModalDialogInterface.OnClickListener {
                        override fun onClick(
                            dialog: DialogInterface?,
                            ctaButtonType: IDSModalDialogInterface.CTAButtonType?
                        ) {
                            dialog?.dismiss()
                        }
                    })
        }
        val mergeErrorDialog = idsModalDialogBuilder.create()
        // Null-safe because the close-only dialog has no secondary button.
        val secondaryButton = mergeErrorDialog.getButton(
            IDSModalDialogInterface.CTAButtonType.SECONDARY
        )
        secondaryButton?.type = IDSButtonInterface.ButtonType.secondaryButtonGhost
        mergeErrorDialog.show()
    }

    /**
     * Scoped to this fragment with a factory given the widget id, the list, both resource arrays
     * and a repository. It is called once in onCreate.
     */
    open fun getDocumentMergeViewModel(): DocumentMergeViewModel {
        val orientationList =  resources.getStringArray(R.array.array_merge_orientation).asList()
        val pageSizeList =  resources.getStringArray(R.array.array_merge_page_size).asList()
        val factory = DocumentMergeViewModelFactory(widgetId,sourceList, orientationList, pageSizeList, getDocumentRepository())
        return ViewModelProvider(this, factory)[DocumentMergeViewModel::class.java]
    }

   /**
    * Pairs the merge API with the shared cache. The cache uses the "cacheDocument" policy from the
    * input props, which must be present for the cast to succeed.
    */
   private fun getDocumentRepository(): DocumentMergeRepositoryImpl {
        val api = DocumentMergeApiImpl(isPCI,widgetId)
        val cachingPolicy = SmartDocsStore.state(widgetId)?.inputProps?.get("cacheDocument") as DocumentCachingPolicy
        val cache = CacheImpl.getInstance(requireContext(), cachingPolicy)
        return DocumentMergeRepositoryImpl(api,cache)
    }

    companion object{
        /**
         * Bundle key for the merge id in the result posted on success.
         */
        const val KEY_MERGE_ID         = "merge_id"
        /**
         * Result key that the activity's fragment manager delivers after a successful merge.
         */
        const val KEY_FRAGMENT_DISMISS = "fragment_dismiss"
        /**
         * Copies the list into a new ArrayList, so later deletions and reorder results do not
         * change the caller's list.
         */
        fun instantiate(widgetId:String,sourceList: List<Source>): DocumentMergeDialogFragment = DocumentMergeDialogFragment(widgetId, ArrayList(sourceList))
    }


    /**
     * Tells initSpinner which field a spinner edits; FIELD_ORIENTATION selects the branch that
     * records nothing.
     */
    enum class FieldType {
        FIELD_DOCUMENT_TYPE,
        FIELD_ORIENTATION,
        FILED_PAGE_SIZE
    }
}
