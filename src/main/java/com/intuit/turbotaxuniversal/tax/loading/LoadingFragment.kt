/*
 * Sets up a large spinner and loading message, tells LoadingViewModel that loading began and
 * registers it as a lifecycle observer. A 30-second delayed callback then decides the outcome from
 * stillLoading, which only onStop clears. If the fragment has not stopped, it reports an error and
 * opens the dialog destination; otherwise it reports success.
 */
package com.intuit.turbotaxuniversal.tax.loading

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.intuit.android.cgDesignSystemsAndroid.components.spinner.CGDSSpinner
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.FragmentLoadingBinding
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotaxuniversal.appshell.utils.FontLibrary
import dagger.hilt.android.AndroidEntryPoint

/**
 * A fragment for displaying the initial progress screen.
 */
@AndroidEntryPoint
class LoadingFragment : Hilt_LoadingFragment(R.layout.fragment_loading) {

    private val binding: FragmentLoadingBinding by viewBinding { FragmentLoadingBinding.bind(it) }

    private val loadingViewModel : LoadingViewModel by viewModels()

    /**
     * Nothing sets this back to true, so once the fragment has stopped, a later return to the
     * screen still counts as success.
     */
    private var stillLoading = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingViewModel.onLoadingStarted()
        binding.progressLayoutInitial.progressBar1.size = CGDSSpinner.Size.Large
        binding.progressLayoutInitial.messageText.text = getString(R.string.screen_loading_message)
        binding.progressLayoutInitial.messageText.typeface = FontLibrary.getTypeface(requireContext(), 10008)

        lifecycle.addObserver(loadingViewModel)

        // Each call to onViewCreated posts one more callback, which runs on the main thread after
        // 30 000 ms.
        Handler().postDelayed(runnable, MAX_LOADING_SCREEN_DURATION)
    }


    // Runs once the maximum loading time has passed: shows the error dialog if the screen is still visible.
    private val runnable: () -> Unit = {
        if(stillLoading) {
            loadingViewModel.onLoadingError()
            findNavController().navigate(R.id.action_loadingFragment_to_TTUDialogFragment, bundleOf("dialogId" to 1037))
        } else {
            loadingViewModel.onLoadingSuccess()
        }

    }

    companion object {
        private const val MAX_LOADING_SCREEN_DURATION = 30000L
    }

    override fun onStop() {
        super.onStop()
        // If this runs within the 30 seconds, the pending callback reports success instead of
        // showing the dialog.
        stillLoading = false
    }
}
