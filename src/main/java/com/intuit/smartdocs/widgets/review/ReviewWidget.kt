/*
 * A fragment that hosts the document preview in review mode. newInstance packs the document id,
 * source, initial properties and sandbox into arguments, and onCreate reads the id and source
 * back. Once the view exists, a DocumentPreviewWidget for that single document is swapped into
 * reviewWidgetContainer, and the constructor's mode, use case, handler and dismiss callback are
 * forwarded to it. As a ReviewWidgetDataHandler, the fragment posts extracted data and selected
 * field keys as fragment results on the activity's fragment manager, using the public KEY_* names.
 */
package com.intuit.smartdocs.widgets.review

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.SandboxBinderWrapper
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.smartdocs.R
import com.intuit.smartdocs.databinding.LayoutFragmentReviewBinding
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.navigation.model.PreviewDocumentData
import com.intuit.smartdocs.widgets.SmartDocsBaseWidget
import com.intuit.smartdocs.widgets.preview.DocumentPreviewWidget
import com.intuit.smartdocs.widgets.preview.PREVIEW_MODE
import com.intuit.smartdocs.widgets.review.model.ProcessedExtractedData
import com.intuit.smartdocs.widgets.review.usecase.DocumentReviewUseCase

/**
 * Constructor values are not stored in arguments; newInstance adds the arguments after building
 * the fragment.
 */
internal class ReviewWidget(
    val mode: ReviewMode,
    val documentReviewUsecase: DocumentReviewUseCase? = null,
    val reviewWidgetDataHandler: ReviewWidgetDataHandler? = null,
    val dismiss: () -> Unit
) : SmartDocsBaseWidget(), ReviewWidgetDataHandler {


    /**
     * Backing binding, set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: LayoutFragmentReviewBinding? = null

    /**
     * Throws if read while _binding is null, so it may only be used between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private var documentId: String? = null
    private var source: Source? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            documentId = getString(KEY_DOCUMENT_ID)
            // A stored value that is not a Source becomes null here instead of failing.
            source = getParcelable<Parcelable>(KEY_SOURCE) as? Source
        }

        // At least one identifier is required; this also throws when arguments are absent, because
        // both fields then stay null.
        if (documentId == null && source == null) {
            throw IllegalStateException("DocumentId & Source, both cannot be null")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutFragmentReviewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the view exists, so the container the preview is placed into is already
        // inflated.
        addPreviewFragment()
    }

    private fun addPreviewFragment() {
        // If sandbox is null, no preview is added and only a warning is logged.
        sandbox?.run {
            // Reads the same "inputProps" key that newInstance writes; a missing or non-matching
            // value skips the preview.
            val initialProps: WidgetLoadInitialProperties? =
                arguments?.getSerializable("inputProps") as? WidgetLoadInitialProperties

            initialProps?.let { inputProps ->
                val fragment = DocumentPreviewWidget.instantiate(
                    sandbox = this@run,
                    initialProperties = inputProps,
                    previewDataList = listOf(
                        PreviewDocumentData(
                            isCurrentPage = true,
                            docId = documentId,
                            source = this@ReviewWidget.source
                        )
                    ),
                    previewMode = PREVIEW_MODE.REVIEW,
                    reviewMode = mode,
                    reviewWidgetDataHandler = reviewWidgetDataHandler,
                    reviewUseCase = documentReviewUsecase,
                    dismissCallback = dismiss
                )

                // replace drops whatever already sits in the container; when there is no fragment
                // manager, the transaction is null and nothing is committed.
                val transaction = fragmentManager?.beginTransaction()
                    ?.replace(
                        R.id.reviewWidgetContainer,
                        fragment
                    )

                if (transaction == null) {
                    LoggerHelper.logWarn("Inputprops cannot be null...")
                } else {
                    transaction.commit()
                }
            } ?: run {
                LoggerHelper.logWarn("Inputprops cannot be null...")
            }
        } ?: run {
            LoggerHelper.logWarn("sandbox cannot be null...")
        }
    }

    /**
     * Delivered under KEY_EXTRACTED_DATA with the payload at KEY_BUNDLE_DATA; requireActivity
     * throws if the fragment is not attached.
     */
    override fun setExtractedData(data: ProcessedExtractedData) {
        val result = Bundle().apply {
            putParcelable(KEY_BUNDLE_DATA, data)
        }
        requireActivity().supportFragmentManager.setFragmentResult(KEY_EXTRACTED_DATA, result)
    }

    /**
     * Delivered under KEY_FIELD_SELECTED with the key at KEY_BUNDLE_FIELD_KEY, on the activity's
     * fragment manager like the extracted data.
     */
    override fun fieldSelected(key: String) {
        val result = Bundle().apply {
            putString(KEY_BUNDLE_FIELD_KEY, key)
        }
        requireActivity().supportFragmentManager.setFragmentResult(KEY_FIELD_SELECTED, result)
    }

    override fun widgetAlias(): String {
        return "smartdocs/review"
    }

    companion object {
        private const val KEY_DOCUMENT_ID = "docId"
        private const val KEY_SOURCE = "source"

        /**
         * Result request keys that listeners register for on the activity's fragment manager.
         */
        const val KEY_EXTRACTED_DATA = "extractedData"
        const val KEY_FIELD_SELECTED = "fieldSelected"

        /**
         * Bundle keys inside those results for the payload and the field key.
         */
        const val KEY_BUNDLE_DATA = "data"
        const val KEY_BUNDLE_FIELD_KEY = "field_key"

        /**
         * Forwarded to the preview as reviewMode; newInstance defaults to BOTH.
         */
        enum class ReviewMode {
            DOC_PREVIEW,
            FIELD_LIST,
            BOTH
        }

        /**
         *
         * @param documentId Document Id for which details needs to be fetched
         * @param source Document's Source details, can be null if documentId is provided
         * @param initialProps The initial properties required by the widget
         * @param mode this decides the review state of this widget, both preview and field list is shown by default
         * @param sandbox Sandbox instance for the widget, must not be null
         * @param dismiss Callback method for closing the Widget
         */
        fun newInstance(
            documentId: String,
            source: Source?,
            initialProps: WidgetLoadInitialProperties?,
            reviewWidgetDataHandler: ReviewWidgetDataHandler? = null,
            documentReviewUsecase: DocumentReviewUseCase? = null,
            mode: ReviewMode = ReviewMode.BOTH,
            sandbox: ISandbox? = null,
            dismiss: () -> Unit
        ): ReviewWidget {
            // The argument keys here must match those read in onCreate and addPreviewFragment.
            val bundle = Bundle().apply {
                putString(KEY_DOCUMENT_ID, documentId)
                putParcelable(KEY_SOURCE, source)
                putSerializable("inputProps", initialProps)
                putSerializable("bundle_preview_mode", PREVIEW_MODE.REVIEW)
                // putBinder returns Unit, which is non-null, so the throw runs only when sandbox
                // is null, before any fragment is created.
                sandbox?.let {
                    putBinder("custom_sandbox", SandboxBinderWrapper(it))
                } ?: throw IllegalStateException("Sandbox instance cannot be null...")
            }

            val fragment = ReviewWidget(
                mode,
                documentReviewUsecase,
                reviewWidgetDataHandler,
                dismiss
            )
            // Arguments are attached before the fragment is returned, so onCreate can read them.
            fragment.arguments = bundle
            return fragment
        }
    }
}
