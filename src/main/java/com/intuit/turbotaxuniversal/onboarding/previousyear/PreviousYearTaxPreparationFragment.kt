/*
 * Shows a grid of previous-year tax preparation tiles backed by a fragment-scoped view model, and
 * shows language switch sheets driven by an activity-scoped view model. onCreateView inflates the
 * layout, fills the grid from the view model's tiles, selected index and animation flag, and sends
 * tile clicks back to the view model. The view model's selection LiveData then updates the binding
 * and scrolls the page to the bottom. onViewCreated listens for the "idCardScanModel" fragment
 * result to navigate onward, then asks the language view model to raise its option dialog.
 * onResume reports a page view on every resume.
 */
package com.intuit.turbotaxuniversal.onboarding.previousyear

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.PyTaxPreparationLayoutBinding
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotaxuniversal.g11n.ui.LanguageSwitchConfirmationSheetFragment
import com.intuit.turbotaxuniversal.g11n.ui.LanguageSwitchSheetFragment
import com.intuit.turbotaxuniversal.g11n.viewmodel.LanguageSwitchSource
import com.intuit.turbotaxuniversal.g11n.viewmodel.LanguageSwitchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreviousYearTaxPreparationFragment : Hilt_PreviousYearTaxPreparationFragment() {
    private lateinit var binding: PyTaxPreparationLayoutBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.py_tax_preparation_layout,
            container,
            false
        )
        binding.viewModel = previousYearViewModel

        // Set text style for the tiles
        binding.pyTaxPreparationGrid.setTileTitleStyle(R.style.tile_text_large)

        // Tile Screen
        binding.pyTaxPreparationGrid.populateItems(
            PreviousYearTaxPreparationViewModel.tiles,
            previousYearViewModel.selectedIndex,
            previousYearViewModel.shouldAnimate
        )
        binding.pyTaxPreparationGrid.setOnItemClickListener { pyTaxPrepTile ->
            // Remember the selected tile
            previousYearViewModel.setSelectedTile(pyTaxPrepTile.index)
        }

        val optionSelectedLiveData = previousYearViewModel.isOptionSelectedLiveData

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even if the
        // fragment itself survives.
        optionSelectedLiveData.observe(viewLifecycleOwner) { isOptionSelected ->
            binding.isOptionSelected = isOptionSelected

            if(isOptionSelected){
                // Posting defers the scroll until after the current main-thread message, instead
                // of running it inside the observer while the binding change is still pending.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    binding.pyYearTaxScrollView.smoothScrollTo(0, binding.pyTaxPreparationLayout.bottom)

                }
            }

        }

        languageSwitchViewModel.triggerLanguageSwitchOptionDialog.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // The sheet is hosted in childFragmentManager and tagged with the binding's TAG.
                LanguageSwitchSheetFragment.newInstance(LanguageSwitchSource.SIGN_UP).show(childFragmentManager, binding.TAG())
                event.hasBeenHandled = true
            }
        }

        languageSwitchViewModel.triggerConfirmationDialog.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                LanguageSwitchConfirmationSheetFragment.newInstance(LanguageSwitchSource.SIGN_UP).show(childFragmentManager, binding.TAG())
                event.hasBeenHandled = true
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        previousYearViewModel.pageViewed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentResultListener = { _: String, _: Bundle ->
            val action = PreviousYearTaxPreparationFragmentDirections.actionGlobalMaritalStatusSelectionFragment()
            findNavController().navigate(action)
        }
        // The key and bundle are ignored, so any result posted under this key navigates to marital
        // status selection.
        setFragmentResultListener("idCardScanModel", fragmentResultListener)
        // This runs on every view creation; the view model decides whether an event is actually
        // emitted.
        languageSwitchViewModel.triggerLanguageSwitchOption()
    }

    /**
     * Scoped to this fragment, so tile selection lives as long as this fragment instance.
     */
    private val previousYearViewModel: PreviousYearTaxPreparationViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so language switch events are shared with other fragments of
     * that activity.
     */
    private val languageSwitchViewModel: LanguageSwitchViewModel by activityViewModels()
}
