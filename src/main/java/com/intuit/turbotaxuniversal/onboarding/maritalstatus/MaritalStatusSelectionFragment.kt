/*
 * Shows the marital status tile grid and wires it to MaritalStatusSelectionViewModel. When the
 * view is created, the fragment fills the grid from the view model's tiles, current selection and
 * animation flag, and sends tile clicks back as indexes. It then observes the view model's
 * selection LiveData to update the binding and scroll to the bottom. The title is built from the
 * view model's title format.
 */
package com.intuit.turbotaxuniversal.onboarding.maritalstatus

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.MaritalStatusSelectionFragmentBinding
import com.intuit.turbotax.mobile.ui.tileview.TileSelectionView
import com.intuit.turbotaxuniversal.onboarding.maritalstatus.MaritalStatusSelectionViewModel.MaritalStatusTitleFormat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MaritalStatusSelectionFragment: Hilt_MaritalStatusSelectionFragment() {

    /**
     * Scoped to this fragment, so the selection and tiles survive view recreation and are restored
     * into the grid on the next onCreateView.
     */
    private val maritalStatusViewModel: MaritalStatusSelectionViewModel by viewModels()

    private lateinit var binding: MaritalStatusSelectionFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val maritalStatusSelectionBinding  = DataBindingUtil.inflate<MaritalStatusSelectionFragmentBinding>(
            inflater,
            R.layout.marital_status_selection_fragment,
            container,
            false
        )
        // Inflate the layout for this fragment
        maritalStatusSelectionBinding.viewModel = maritalStatusViewModel
        // The style must be set before populateItems so the tiles are created with it.
        maritalStatusSelectionBinding.maritalStatusTileSelectionGrid.setTileTitleStyle(R.style.tile_text_large)
        maritalStatusSelectionBinding.maritalStatusTitle.text =
            getScreenTitle(maritalStatusViewModel.screenTitle)

        // Passing the stored selectedIndex restores an earlier choice after the view is recreated.
        maritalStatusSelectionBinding.maritalStatusTileSelectionGrid.populateItems(
            maritalStatusViewModel.getTiles(),
            maritalStatusViewModel.selectedIndex,
            maritalStatusViewModel.shouldAnimate
        )
        maritalStatusSelectionBinding.maritalStatusTileSelectionGrid.setOnItemClickListener {  item: TileSelectionView.Tile ->
                maritalStatusViewModel.setSelectedTile(item.index)
        }

        //Observing here since it requires a view action scroll as well
        val optionSelectedLiveData = maritalStatusViewModel.isOptionSelectedLiveData
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and is
        // not added twice on recreation.
        optionSelectedLiveData.observe(viewLifecycleOwner) { isOptionSelected ->
            maritalStatusSelectionBinding.isOptionSelected = isOptionSelected
            if (isOptionSelected) {
                // Posting defers the scroll until after the current layout pass, so the bottom of
                // the layout reflects the newly shown content.
                Handler(Looper.getMainLooper()).post {
                    maritalStatusSelectionBinding.maritalStatusScrollView.smoothScrollTo(
                        0,
                        maritalStatusSelectionBinding.maritalStatusLayout.bottom
                    )
                }
            }
        }

        binding = maritalStatusSelectionBinding
        //Send Analytics
        maritalStatusViewModel.pageViewed()
        return binding.root
    }

    private fun getScreenTitle(titleFormat: MaritalStatusTitleFormat) : String {
        // The when has no else branch, so a new title format will not compile until it gets a
        // branch here.
        return when(titleFormat) {
            is MaritalStatusTitleFormat.TaxYear -> {
                getString(R.string.marital_status_title_part2, titleFormat.currentTaxYear)
            }
            is MaritalStatusTitleFormat.FirstNameAndTaxYear -> {
                // The name part comes first and the tax-year part is appended to it.
                var title = getString(R.string.marital_status_title_part1, titleFormat.firstName)
                title += getString(R.string.marital_status_title_part2, titleFormat.currentTaxYear)
                title
            }
        }
    }
}
