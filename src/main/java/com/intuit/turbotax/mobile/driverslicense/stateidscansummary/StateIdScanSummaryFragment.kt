/*
 * Shows the summary of a scanned state ID. It loads the nav-argument scan model into an
 * activity-scoped view model and binds that view model to the layout. On each resume it re-checks
 * the data and tracks a page view. Back presses and navigation events from the view model lead to
 * the delete dialog or the edit screen.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.intuit.turbotax.mobile.driverslicense.R
import com.intuit.turbotax.mobile.driverslicense.databinding.StateIdScanSummaryLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StateIdScanSummaryFragment : Hilt_StateIdScanSummaryFragment() {

    /**
     * This view model is scoped to the host activity, so its state is shared with other fragments
     * there and outlives this fragment's view.
     */
    private val stateIdScanSummaryViewModel : StateIdScanSummaryViewModel by activityViewModels()
    /**
     * This is assigned in onCreateView. Reading it before then throws.
     */
    private lateinit var binding : StateIdScanSummaryLayoutBinding
    val args: StateIdScanSummaryFragmentArgs by navArgs()

    /**
     * The callback is enabled from the start, so the view model decides what back does instead of
     * the default pop.
     */
    val callback: OnBackPressedCallback = object : OnBackPressedCallback(
        true /* enabled by default */
    ) {
        override fun handleOnBackPressed() {
            stateIdScanSummaryViewModel.onBackPressed(args.isTaxPayer)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every view creation, including a return from the back stack, so it reloads
        // the data from the nav argument each time.
        stateIdScanSummaryViewModel.updateUserData(args.idCardScanModel)

        binding = DataBindingUtil.inflate<StateIdScanSummaryLayoutBinding>(layoutInflater, R.layout.state_id_scan_summary_layout, container, false).apply {
            this.stateIdScanSummaryViewModel = this@StateIdScanSummaryFragment.stateIdScanSummaryViewModel
            this.isTaxPayer = args.isTaxPayer
            // Using the view's lifecycle stops the binding's LiveData updates once the view is
            // destroyed.
            this.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val idCardScanModel = args.idCardScanModel
        // This runs on every resume, not just the first, so the check and the page-view tracking
        // repeat each time the fragment returns to the foreground.
        stateIdScanSummaryViewModel.checkDLData(idCardScanModel, args.isTaxPayer);
        stateIdScanSummaryViewModel.trackPageViewed(args.isTaxPayer);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // The callback is tied to the view lifecycle, so it is removed with the view and added
        // again when the view is recreated.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback);
        setUpNavigationObservers()
    }

    private fun setUpNavigationObservers() {
        // Observing with viewLifecycleOwner avoids stacking duplicate observers when the view is
        // recreated.
        stateIdScanSummaryViewModel.navigationLiveData.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                // Only unhandled events are acted on. Any other result falls to the empty else
                // branch.
                when (val action = event.getContentIfNotHandled()) {
                    is StateIdScanSummaryViewModel.StateIdScanSummaryNavigationActions.DeleteInfoDialog -> {
                        val direction = StateIdScanSummaryFragmentDirections.stateIdScanSummaryFragmentToDeleteUserDataDialogFragment(action.isTaxPayer, action.type)
                        findNavController().navigate(direction)
                    }
                    is StateIdScanSummaryViewModel.StateIdScanSummaryNavigationActions.EditInfo -> {
                        val direction = StateIdScanSummaryFragmentDirections.actionSummaryFragmentToSummaryEditFragment(action.personType, action.idCardScanModel)
                        findNavController().navigate(direction)
                    }
                    else -> {}
                }
            }
        }
    }
}
