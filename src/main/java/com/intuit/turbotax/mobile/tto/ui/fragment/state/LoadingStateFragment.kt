/*
 * Shows a loading screen whose message text comes from fragment arguments: newInstance stores a
 * non-empty message in a Bundle, and onViewCreated copies it into the layout's message view once
 * the view binding is available.
 */
package com.intuit.turbotax.mobile.tto.ui.fragment.state

import android.os.Bundle
import android.view.View
import com.intuit.turbotax.mobile.tto.R
import com.intuit.turbotax.mobile.tto.databinding.FragmentLoadingStateBinding
import com.intuit.turbotax.platform.common.delegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoadingStateFragment: Hilt_LoadingStateFragment(R.layout.fragment_loading_state) {

    companion object {
        private const val PARAM_MESSAGE = "message"

        fun newInstance(message: String? = null) =
            LoadingStateFragment().apply {
                val bundle = Bundle()
                // Null or empty messages leave the key out; for example, newInstance("") yields an
                // empty Bundle, so the layout's own text stays in place.
                message?.let { msg ->
                    if (msg.isNotEmpty()) {
                        bundle.putString(PARAM_MESSAGE, message)
                    }
                }

                arguments = bundle
            }
    }

    private val binding by viewBinding(FragmentLoadingStateBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(arguments?.containsKey(PARAM_MESSAGE) == true) {
            binding.textViewMessage.apply {
                text = arguments?.getString(PARAM_MESSAGE)
            }
        }
    }
}
