/*
 * Shows a bottom sheet confirming a successful upload, with a single continue button. onCreateView
 * inflates the layout under a themed context, beacons the screen view through the activity-scoped
 * view model, and logs through the sandbox logger if there is one. onViewCreated then attaches the
 * click listener. Continue beacons, logs, publishes UploadData.SUCCESS on the same topic string
 * the error sheet uses, and dismisses. Unlike the error sheet, it takes no arguments and extends
 * the plain BottomSheetDialogFragment.
 */
package com.intuit.android.datax.upload.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ContextThemeWrapper
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.intuit.android.datax.R
import com.intuit.android.datax.databinding.FragmentUploadSuccessBinding
import com.intuit.android.datax.upload.DataXWidgetManager
import com.intuit.android.datax.upload.data.models.UploadData
import com.intuit.android.datax.upload.ui.viewmodels.UploadSuccessViewModel
import com.intuit.android.datax.upload.utils.InjectorUtils
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

class UploadSuccessFragment: BottomSheetDialogFragment()
{

    private lateinit var binding: FragmentUploadSuccessBinding

    /**
     * The view model is scoped to the host activity, so it is shared with other fragments there
     * that request the same type.
     */
    private val viewModel: UploadSuccessViewModel by activityViewModels {
        InjectorUtils.provideUploadSuccessViewModelFactory()
    }

    /*Fragment tag and the local pubSub topic for the sharesheet flow.*/
    companion object {
        const val TAG = "UploadSuccessFragment"
        const val TOPIC_SHARE_SHEET = "SHARESHEET"
    }

    //Function to handle what happens on creating the view
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The theme wrapper gives the inflated views the foundation theme's attributes, whatever
        // theme the host uses.
        binding = FragmentUploadSuccessBinding.inflate(inflater.cloneInContext(ContextThemeWrapper(context, R.style.ComponentTheme_TurboTheme_Foundation)), container, false)
        viewModel.beaconUploadSuccessScreenViewed()
        // With a null logger, the safe call skips this log entry.
        with(DataXWidgetManager.sandbox.loggingDelegate) {
            this?.log(
                LogLevelType.info,
                "DataXUpload_UploadSuccessFragment",
                mutableMapOf<String, Any>("content_viewed" to "doc_review")
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addButtonListeners()
    }

    //Function to run functions in the view model based on the button pressed
    private fun addButtonListeners() {
        // The listener is set only after onCreateView has assigned binding; touching the lateinit
        // field earlier would throw.
        binding.uploadSuccessContinue.setOnClickListener {
            viewModel.beaconUploadSuccessContinue()
            with(DataXWidgetManager.sandbox.loggingDelegate) {
                this?.log(
                    LogLevelType.info,
                    "DataXUpload_UploadSuccessFragment",
                    mutableMapOf<String, Any>("content_engaged" to "doc_review")
                )
            }
            // Without a dialog window and decor view, the tap only beacons and logs, and the sheet
            // stays open.
            dialog?.window?.decorView?.let {
                // A null pub-sub delegate skips publishing, but dismiss still runs.
                DataXWidgetManager.sandbox.localPubSubDelegate?.publish(
                    TOPIC_SHARE_SHEET,
                    UploadData.SUCCESS, false)
                dismiss()
            }
        }
    }
}
