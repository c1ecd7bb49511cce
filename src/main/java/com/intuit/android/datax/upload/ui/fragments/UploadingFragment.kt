package com.intuit.android.datax.upload.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.intuit.android.datax.R
import com.intuit.android.datax.databinding.FragmentUploadingBinding
import com.intuit.android.datax.upload.DataXWidgetManager
import com.intuit.android.datax.upload.data.models.UploadConfig
import com.intuit.android.datax.upload.ui.viewmodels.UploadViewModel
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import java.io.File
import kotlinx.coroutines.launch

/**
 * Shown during an upload. Consumes file and metadata details and passes them to
 * the viewmodel for uploading.  Observes the results from the viewmodel, and then
 * loads success or failure fragments according to the upload results.
 */
class UploadingFragment() : FullScreenBottomSheetDialogFragment() {

    /**
     * The values are kept in the arguments, so the fragment manager can recreate this sheet with
     * its no-argument constructor.
     */
    constructor(
        file: File,
        documentType: String,
        fileName: String,
        uploadConfig: UploadConfig? = null
    ) : this() {
        arguments = bundleOf("file" to file, "documentType" to documentType, "fileName" to fileName, "uploadConfig" to uploadConfig)
    }

    private val file get() = requireArguments().getSerializable("file") as File
    private val documentType get() = requireArguments().getString("documentType")!!
    val fileName get() = requireArguments().getString("fileName")!!
    private val uploadConfig get() = requireArguments().getSerializable("uploadConfig") as UploadConfig?
    private lateinit var binding: FragmentUploadingBinding
    /**
     * The factory builds the viewmodel, which is scoped to this fragment and survives
     * configuration changes.
     */
    private val uploadViewModel: UploadViewModel by viewModels {
        UploadViewModel.UploadViewModelFactory
    }

    companion object {
        const val TAG = "UploadingFragment"
        private const val ANIMATION_FILE_NAME = "uploading.json"
        private const val BYTE_ARRAY_SIZE = 1024
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is cloned with the component theme so the layout's themed attributes
        // resolve even when the host activity uses another theme.
        binding = FragmentUploadingBinding.inflate(
            inflater.cloneInContext(
                ContextThemeWrapper(context,
                    R.style.ComponentTheme_TurboTheme_Foundation)
            ),
            container, false)

        // The log call is skipped when no logging delegate is set.
        DataXWidgetManager.sandbox.loggingDelegate?.log(
            LogLevelType.info,
            "DataXUpload_UploadingFragment",
            mutableMapOf<String, Any>("content_viewed" to "uploading")
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.uploadingAnimation.setAnimation(ANIMATION_FILE_NAME)
        // start upload when just displayed
        val context: Context? = this.context

        // The upload starts only when the sheet is first shown: a sheet recreated with its saved
        // state keeps the viewmodel's upload. Only the application context is passed, so the
        // viewmodel holds no reference to this fragment's context.
        if (savedInstanceState == null) {
            uploadViewModel.startUpload(file, documentType, fileName, uploadConfig, context?.applicationContext)
        }

        // Listen for upload result and handle success or failure.
        // We are using lifecycleScope because we need to use the helper
        // repeatOnLifecycle so that you don't collect from your
        // LiveData-like stream and pass that data to the View
        // if the Lifecycle is not in a STARTED state.
        @Suppress("OPT_IN_USAGE")
        lifecycleScope.launch {
             // Collection stops below STARTED and restarts from the beginning when the view
             // returns to STARTED, so a status emitted again on restart is handled again.
             repeatOnLifecycle(Lifecycle.State.STARTED) {
                 uploadViewModel.uploadStatus.collect {
                     // Any status other than "SUCCESS" or "FAILURE" is ignored, so this sheet
                     // stays up until one of the two arrives.
                     if (it == "SUCCESS") {
                         DataXWidgetManager.sandbox.loggingDelegate?.log(
                             LogLevelType.info,
                             "DataXUpload_UploadingFragment",
                             mutableMapOf<String, Any>("info_message" to "Upload and application to tax return status = $it")
                         )
                         // The next sheet is shown on the parent manager before this one is
                         // dismissed, so the parent keeps a dialog on screen throughout the
                         // hand-off.
                         UploadSuccessFragment().show(parentFragmentManager, "UploadSuccessFragment")
                         dismiss()
                     } else if (it == "FAILURE") {
                         DataXWidgetManager.sandbox.loggingDelegate?.log(
                             LogLevelType.error,
                             "DataXUpload_UploadingFragment",
                             mutableMapOf<String, Any>("error_message" to "Upload and application to tax return status = $it")
                         )
                         UploadErrorFragment(fileName).show(parentFragmentManager, "ErrorFragment")
                         dismiss()
                     }
                 }
             }
        }
    }
}
