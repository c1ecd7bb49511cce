/*
 * Shows a full-height sheet where the user sees a prefilled, locked file name, picks a document
 * type from a string-array resource, and then cancels or continues. The file, optional name and
 * optional upload config travel in the fragment arguments and are read back on each access. Setup
 * runs in onViewCreated, after onCreateView has inflated the binding that every setup step reads.
 * Continue checks the selection, normalises the type and sends analytics through the shared view
 * model and the sandbox logging delegate. It then hands all values to UploadingFragment on the
 * parent fragment manager and dismisses itself.
 */
package com.intuit.android.datax.upload.ui.fragments

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.intuit.android.cgDesignSystemsAndroid.components.select.CGDSSelectItem
import com.intuit.android.datax.R
import com.intuit.android.datax.databinding.FragmentDocumentSelectionBinding
import com.intuit.android.datax.databinding.ViewMultipleFilesUploadBinding
import com.intuit.android.datax.databinding.ViewNotSeeingMyDocumentTypeBinding
import com.intuit.android.datax.upload.DataXWidgetManager
import com.intuit.android.datax.upload.data.models.UploadConfig
import com.intuit.android.datax.upload.ui.viewmodels.DocumentSelectionViewModel
import com.intuit.android.datax.upload.utils.InjectorUtils
import com.intuit.android.datax.upload.utils.extensions.toTextView
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import java.io.File

/**
 * A Fragment that allows the user to select the type of their document and upload it.
 */
class DocumentSelectionFragment() : FullScreenBottomSheetDialogFragment() {

    /**
     * The values are kept in the arguments, so the fragment manager can recreate this sheet with
     * its no-argument constructor.
     */
    constructor(file: File, fileName: String?= null, uploadConfig: UploadConfig?=null) : this() {
        arguments = bundleOf("file" to file, "fileName" to fileName, "uploadConfig" to uploadConfig)
    }

    /**
     * Each access rereads the arguments bundle: requireArguments throws if this sheet was built
     * with the no-argument constructor and never given arguments, and the cast fails if "file" is
     * absent.
     */
    private val file get() = requireArguments().getSerializable("file") as File
    private val fileName get() = requireArguments().getString("fileName")
    private val uploadConfig get() = requireArguments().getSerializable("uploadConfig") as UploadConfig?

    companion object {
        const val TAG = "DocumentSelectionFragment"
    }

    /**
     * Scoped to the host activity, so fragments of the same activity that request this view model
     * share one instance; the factory runs only when none exists yet.
     */
    private val viewModel: DocumentSelectionViewModel by activityViewModels() {
        InjectorUtils.provideDocumentSelectionViewModelFactory()
    }
    private lateinit var binding: FragmentDocumentSelectionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates through a themed clone of the inflater so the layout's views take the component
        // theme whatever the host activity's theme is.
        binding = FragmentDocumentSelectionBinding.inflate(
            inflater.cloneInContext(ContextThemeWrapper(
                context, R.style.ComponentTheme_TurboTheme_Foundation)
            ), container, false)

        // Runs on every view creation, including recreation, so the viewed beacon and log can fire
        // more than once for one file.
        viewModel.beaconDocumentSelectionScreenViewed()
        DataXWidgetManager.sandbox.loggingDelegate?.log(LogLevelType.info,"DataXUpload_DocumentSelectionFragment", mutableMapOf<String, Any>("content_viewed" to "doc_upload"))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPONs()
        setupInput()
        setupSelect()
        setupCancelButton()
        setupContinueButton()
    }

    private fun setupPONs() {
        val multipleFilesUploadPON = binding.ponMultipleFilesUpload
        multipleFilesUploadPON.title = (getString(R.string.pon_title_not_seeing_my_document_type).toTextView(multipleFilesUploadPON.context))
        multipleFilesUploadPON.content = (ViewNotSeeingMyDocumentTypeBinding.inflate(LayoutInflater.from(multipleFilesUploadPON.context)).root)
        // Each title tap flips the panel between collapsed and expanded; the beacon fires only on
        // the expand transition.
        multipleFilesUploadPON.titleClickListener = {
            multipleFilesUploadPON.isCollapsed = !multipleFilesUploadPON.isCollapsed
            if(!multipleFilesUploadPON.isCollapsed){
                viewModel.beaconPonNotSeeMyDocumentType()
            }
        }

        val ponNotSeeingMyDocType = binding.ponNotSeeMyDocumentType
        ponNotSeeingMyDocType.title = (getString(R.string.pon_title_upload_multiple_files).toTextView(ponNotSeeingMyDocType.context))
        ponNotSeeingMyDocType.content = (ViewMultipleFilesUploadBinding.inflate(LayoutInflater.from(ponNotSeeingMyDocType.context)).root)
        ponNotSeeingMyDocType.titleClickListener = {
            ponNotSeeingMyDocType.isCollapsed = !ponNotSeeingMyDocType.isCollapsed
            if(!ponNotSeeingMyDocType.isCollapsed){
                viewModel.beaconPonMultipleFilesUpload()
            }
        }
    }

    private fun setupInput() {
        val input = binding.fileNameInput
        // A null or blank name leaves the input as laid out; the field is disabled either way, so
        // the user cannot edit it.
        if(!fileName.isNullOrBlank()) {
            input.inputText = fileName
        }
        input.isEnabled = false
    }
    private fun setupSelect() {
        with (binding.taxFormSelect) {
            getString(R.string.document_selection_tax_form).toTextView(context)?.let {
                addLabelView(it)
            }
            placeholderText = getString(R.string.document_selection_form_type_placeholder)
            val data = resources.getStringArray(R.array.document_type)
            // Wraps each resource string in a select item whose toString returns that string,
            // which is the text the continue handler reads back as the form type.
            val items = data.map {
                object : CGDSSelectItem{
                    override fun toString(): String {
                        return it
                    }
                }
            }
            spinnerData = items
            onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Clears the error state the continue handler may have set, as soon as an
                    // entry is picked.
                    binding.taxFormSelect.showNormalState()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            })
        }
    }

    private fun setupCancelButton() {
        binding.cancelUploadButton.setOnClickListener {
            dismiss()
        }
    }

    private fun setupContinueButton() {
        binding.uploadMyFormButton.setOnClickListener{

            viewModel.beaconUploadMyFormAction("${binding.taxFormSelect.getSelectedItem()}")

            //log
            DataXWidgetManager.sandbox.loggingDelegate?.log(LogLevelType.info,"DataXUpload_DocumentSelectionFragment", mutableMapOf<String, Any>("content_engaged" to "doc_upload"))
            var formType = "${binding.taxFormSelect.getSelectedItem() as? CGDSSelectItem}"
            // Text equal to the placeholder means no type was chosen: the error is shown, the
            // sheet stays open and no upload starts.
            if(formType == getString(R.string.document_selection_form_type_placeholder)){
                binding.taxFormSelect.showErrorState(getString(R.string.document_selection_error_prompt))
                return@setOnClickListener
            }
            // Only this label is rewritten, e.g. W-2 becomes W2 before being passed as
            // documentType; every other label goes through unchanged.
            if(formType =="W-2") formType = "W2"
            // An empty input falls back to the default file name string, while any non-empty text,
            // even blank, is kept.
            val fileName = binding.fileNameInput.inputText
                .takeIf { it.isNotEmpty() }?: getString(R.string.document_selection_default_file_name)
            val uploadingFragment = UploadingFragment(
                file = file,
                documentType = formType,
                fileName = fileName,
                uploadConfig = uploadConfig
            )
            // Shown on the parent manager rather than this fragment's child manager, so the new
            // sheet is not removed along with this one by the dismiss that follows.
            uploadingFragment.show(parentFragmentManager, "UploadingFragment")
            dismiss()
        }
    }

}
