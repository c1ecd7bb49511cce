/*
 * Shows a full-screen bottom sheet that reports a failed upload for one named file and offers a
 * try-again button. When the view is created, it inflates the layout under a themed context, sends
 * a screen-view beacon through the activity-scoped view model, and logs a view event if the
 * sandbox has a logger. Once the view exists, it shows the file name from the arguments and wires
 * the button. Tapping the button beacons, logs, publishes UploadData.FAILURE on the share-sheet
 * topic and dismisses the sheet.
 */
package com.intuit.android.datax.upload.ui.fragments

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.intuit.android.datax.R
import com.intuit.android.datax.databinding.FragmentUploadErrorBinding
import com.intuit.android.datax.upload.DataXWidgetManager
import com.intuit.android.datax.upload.data.models.UploadData
import com.intuit.android.datax.upload.ui.viewmodels.UploadErrorViewModel
import com.intuit.android.datax.upload.utils.InjectorUtils
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

class UploadErrorFragment() :
        FullScreenBottomSheetDialogFragment() {

    /**
     * The file name is kept in the arguments, so the fragment manager can recreate this sheet with
     * its no-argument constructor.
     */
    constructor(fileName: String) : this() {
        arguments = bundleOf("fileName" to fileName)
    }

    /**
     * This is read from the arguments on every access, and the !! throws if the sheet was built
     * with the no-argument constructor and no file name was set.
     */
    private val fileName get() = requireArguments().getString("fileName")!!

    private lateinit var binding: FragmentUploadErrorBinding

    /**
     * The view model is scoped to the host activity, so fragments of that activity asking for the
     * same type share one instance, built by the factory from InjectorUtils.
     */
    private val viewModel: UploadErrorViewModel by activityViewModels {
        InjectorUtils.provideUploadErrorViewModelFactory() }

    companion object {
        const val TAG = "ErrorFragment"
        const val TOPIC_SHARE_SHEET = "SHARESHEET"
    }

    //Function to handle what happens on creating the view
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Cloning the inflater with the theme wrapper makes the layout's views take their
        // attributes from the foundation theme, whatever theme the host uses.
        binding = FragmentUploadErrorBinding.inflate(inflater.cloneInContext(ContextThemeWrapper(
                context, R.style.ComponentTheme_TurboTheme_Foundation )), container, false)
        viewModel.beaconUploadErrorScreenViewed()
        with(DataXWidgetManager.sandbox.loggingDelegate) {
            // If loggingDelegate is null, the safe call skips logging and the screen still opens.
            this?.log(
                LogLevelType.info,
                "DataXUpload_UploadErrorFragment",
                mutableMapOf<String, Any>("content_viewed" to "try_again")
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorFileName.text = fileName
        // Listeners are attached here, after onCreateView has assigned the lateinit binding;
        // reading it earlier would throw.
        addButtonListeners()
    }

    //Function to run functions in the view model based on the button pressed
    private fun addButtonListeners() {
        binding.tryAgainButton.setOnClickListener {
            viewModel.beaconTryAgainButton()
            with(DataXWidgetManager.sandbox.loggingDelegate) {
                this?.log(
                    LogLevelType.info,
                    "DataXUpload_UploadErrorFragment",
                    mutableMapOf<String, Any>("content_engaged" to "try_again")
                )
            }

            // Publishing and dismissing run only when the dialog has a window with a decor view;
            // otherwise the tap only beacons and logs.
            dialog?.window?.decorView?.let {
                // If localPubSubDelegate is null, nothing is published, but the sheet is still
                // dismissed.
                DataXWidgetManager.sandbox.localPubSubDelegate?.publish(
                    TOPIC_SHARE_SHEET,
                    UploadData.FAILURE, false)
                dismiss()
            }
        }
    }
}
