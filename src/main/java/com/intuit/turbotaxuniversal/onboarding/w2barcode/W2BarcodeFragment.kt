/*
 * Inflates the W2 barcode layout through data binding and binds it to a fragment-scoped view
 * model. It copies the IS_NEW argument into that view model and reports a page view each time the
 * fragment resumes.
 */
package com.intuit.turbotaxuniversal.onboarding.w2barcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.W2BarcodeFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class W2BarcodeFragment : Hilt_W2BarcodeFragment() {

    private val w2BarcodeViewModel: W2BarcodeViewModel by viewModels()

    companion object {
        // Argument key under which the caller supplies a Boolean.
        const val IS_NEW = "IS_NEW"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<W2BarcodeFragmentBinding>(
            inflater,
            R.layout.w2_barcode_fragment, container, false
        ).apply {
            viewModel = w2BarcodeViewModel
        }

        // Both missing arguments and a missing key give false.
        w2BarcodeViewModel.isNewUser = arguments?.getBoolean(IS_NEW) ?: false

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, so one fragment instance can report
        // several page views.
        w2BarcodeViewModel.pageViewed()
    }
}
