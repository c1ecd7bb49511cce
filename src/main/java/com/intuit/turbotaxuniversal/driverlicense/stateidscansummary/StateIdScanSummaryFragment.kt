/*
 * Shows a data-bound summary of a scanned ID card, backed by a view model scoped to the activity.
 * The navigation arguments supply the scan and a taxpayer flag; the scan is loaded into the view
 * model when the view is built and checked again on each resume, and back presses go to the view
 * model with the flag.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscansummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.StateIdScanSummaryLayoutBinding
import com.intuit.turbotaxuniversal.dagger.DaggerFragment

/*
            Summary fragment for Drivers license data
*/

class StateIdScanSummaryFragment : DaggerFragment() {

    /**
     * Activity scope means this instance outlives the fragment and is shared with other fragments
     * of the same activity.
     */
    private val stateIdScanSummaryViewModel: StateIdScanSummaryViewModel by activityViewModels { viewModelFactory }
    val args: StateIdScanSummaryFragmentArgs by navArgs()
    /**
     * Enabled from creation, so once registered it takes back presses in place of the activity's
     * default handling.
     */
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            stateIdScanSummaryViewModel.onBackPressed(args.isTaxPayer)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        stateIdScanSummaryViewModel.updateUserData(args.idCardScanModel)
        val binding: StateIdScanSummaryLayoutBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.state_id_scan_summary_layout,
                container,
                false
            )
        binding.stateIdScanSummaryViewModel = stateIdScanSummaryViewModel
        binding.isTaxPayer = args.isTaxPayer
        // Lets the layout's observable bindings follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        stateIdScanSummaryViewModel.checkDLData(args.idCardScanModel)
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // does not pile up across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
