/*
 * Shows an error screen whose message can be supplied through the fragment arguments. newInstance
 * stores a non-empty message under "message". onViewCreated binds the ErrorStateViewModel to the
 * layout and, only when that key is present, overwrites the message text view with it.
 */
package com.intuit.turbotax.mobile.tto.ui.fragment.state

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.intuit.turbotax.mobile.tto.R
import com.intuit.turbotax.mobile.tto.databinding.FragmentErrorStateBinding
import com.intuit.turbotax.mobile.tto.ui.viewmodel.ErrorStateViewModel
import com.intuit.turbotax.platform.common.delegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ErrorStateFragment : Hilt_ErrorStateFragment(R.layout.fragment_error_state) {

    private val binding: FragmentErrorStateBinding by viewBinding(FragmentErrorStateBinding::bind)

    private val viewModel: ErrorStateViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Without the key, the text view keeps whatever the layout set.
        if (arguments != null && requireArguments().containsKey(PARAM_MESSAGE)) {
            binding.textViewMessage.text = arguments?.getString(PARAM_MESSAGE)
        }
    }

    companion object {

        private const val PARAM_MESSAGE = "message"

        /**
         * Use this factory method to create a new instance of
         * this fragment showing the given message, if it is not empty.
         */
        fun newInstance(message: String? = null): ErrorStateFragment {
            return ErrorStateFragment().apply {
                val args = Bundle()
                // A null or empty message is left out of the bundle. For example, newInstance("")
                // puts nothing under the key, so the check in onViewCreated fails.
                message?.takeIf { it.isNotEmpty() }?.let { args.putString(PARAM_MESSAGE, it) }
                // Arguments are always attached, even when empty, so the fragment never sees null
                // arguments when it is built this way.
                arguments = args
            }
        }
    }
}
