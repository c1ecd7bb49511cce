/*
 * A Hilt fragment that inflates the upload-again layout under a fixed foundation theme and
 * forwards its continue button to SharesheetUploadAgainViewModel. onCreateView sets the binding,
 * and the listener attached in onViewCreated reads it, so that call order is required.
 */
package com.intuit.turbotaxuniversal.startup.dialogs

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.intuit.fullservice.R
import com.intuit.turbotax.mobile.databinding.FragmentUploadAgainBinding
import com.intuit.turbotaxuniversal.startup.activity.sharesheet.SharesheetUploadAgainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareSheetUploadAgainDialogFragment : Hilt_ShareSheetUploadAgainDialogFragment() {

    private lateinit var binding: FragmentUploadAgainBinding
    /**
     * viewModels() scopes the view model to this fragment. It survives configuration changes and
     * is cleared when the fragment is finally destroyed.
     */
    private val viewModel: SharesheetUploadAgainViewModel by viewModels()

    companion object {
        const val TAG = "ShareSheetUploadAgainDialogFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Cloning the inflater with a ContextThemeWrapper applies the theme to this layout alone,
        // leaving the host activity's theme unchanged.
        binding = FragmentUploadAgainBinding.inflate(
            inflater.cloneInContext(ContextThemeWrapper(context, R.style.ComponentTheme_TurboTheme_Foundation)), container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addButtonListeners()
    }

    private fun addButtonListeners() {
        binding.uploadAgainContinue.setOnClickListener {
            viewModel.onContinueClicked()
            // The view model is always notified. dismiss() runs only when a dialog exists with a
            // window decor view, so when the fragment is hosted without a dialog, getDialog() is
            // null and nothing is dismissed.
            if(getDialog()?.window?.decorView != null) {
                dismiss()
            }
        }
    }
}
