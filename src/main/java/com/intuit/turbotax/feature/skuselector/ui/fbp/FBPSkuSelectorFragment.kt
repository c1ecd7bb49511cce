/*
 * Shows a two-tab price picker: one tab lists prices built around a recommended Sku, the other
 * lists all prices, and each tab fills its own grid from the view model's Sku collections. The
 * fragment reads the tab and initial properties from its arguments, chooses the starting tab, and
 * then lets the view model drive tab switches through navigation LiveData. Grid clicks go back to
 * the view model, either directly or through its spanLambda tagged with this screen's name.
 * Leaving the screen, by back press or navigation, is reported as an empty fragment result on the
 * activity's fragment manager.
 */
package com.intuit.turbotax.feature.skuselector.ui.fbp

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.intuit.turbotax.feature.skuselector.R
import com.intuit.turbotax.feature.skuselector.databinding.FragmentSkuSelectorFbpBinding
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPMoreDetails
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPSkuItem
import com.intuit.turbotax.feature.skuselector.navigation.SkuSelectorNavigation
import com.intuit.turbotax.feature.skuselector.ui.PriceEstimatorModal
import com.intuit.turbotax.feature.skuselector.ui.SkuSelectorTab
import com.intuit.turbotax.feature.skuselector.ui.fbp.moredetails.FBPMoreDetailsBottomSheetFragment
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.sku.Sku
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FBPSkuSelectorFragment : Hilt_FBPSkuSelectorFragment(R.layout.fragment_sku_selector_fbp) {

    @Inject
    lateinit var factory: FBPSkuSelectorViewModel.FBPSkuSelectorViewModelFactory.Factory
    private val binding by viewBinding(FragmentSkuSelectorFbpBinding::bind)
    private val viewModel: FBPSkuSelectorViewModel by viewModels {
        // Built lazily on first access, and the tab argument must be present because of the
        // non-null assertion.
        factory.create(requireArguments().getParcelable<SkuSelectorTab>(PARAM_TAB)!!)
    }
    /**
     * Maps a TabLayout position to a tab, so this order must match the order of tabs in the
     * layout.
     */
    private val skuTabs = listOf(SkuSelectorTab.FindMyPrice, SkuSelectorTab.AllPrices)
    private var recommendedSku: Sku? = null

    /**
     * Tells the view model first, then opens the details sheet on the parent fragment manager so
     * it is not tied to this fragment's child manager.
     */
    private val infoClickListener = { fbpMoreDetails: FBPMoreDetails ->
        viewModel.onMoreDetailsSelected(fbpMoreDetails)
        val bottomSheet = FBPMoreDetailsBottomSheetFragment(
            sku = fbpMoreDetails.sku,
            moreDetailsData = fbpMoreDetails,
            spanListener = viewModel.spanLambda
        )
        bottomSheet.show(parentFragmentManager, bottomSheet.tag)
    }

    /**
     * Offer links carry no Sku item, so null is passed in that slot.
     */
    private val fsOfferClickListener = { fsOfferRedirectUrl: String ->
        viewModel.spanLambda.invoke(fsOfferRedirectUrl, SKU_SCREEN_NAME, null)
    }

    companion object {
        const val PARAM_TAB = "FBPSkuSelectorTab"
        const val PARAM_FBP_INITIAL_PROPERTIES = "FBPInitialProperties"
        private const val SKU_SCREEN_NAME = "sku_selector"

        /**
         * Stores both parcelables that onViewCreated and the view model factory read back.
         */
        fun newInstance(tab: SkuSelectorTab, initialProperties: FBPInitialProperties): Fragment {
            return FBPSkuSelectorFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PARAM_FBP_INITIAL_PROPERTIES, initialProperties)
                    putParcelable(PARAM_TAB, tab)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces the foundation theme overlay onto the context before the view is inflated, so the
        // layout picks up its attributes.
        context?.theme?.applyStyle(R.style.ComponentTheme_TurboTheme_Foundation, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireArguments()
        requireNotNull(arguments?.containsKey(PARAM_TAB))
        val fbpInitialProperties = requireNotNull(
            arguments?.getParcelable<FBPInitialProperties>(PARAM_FBP_INITIAL_PROPERTIES)
        )

        // Use the recommended Sku from the arguments unless it is Sku.NONE
        recommendedSku = fbpInitialProperties.recommendedSku.takeIf { it != Sku.NONE }

        // The tab is selected here before the listener is attached, so no view model callback
        // fires and the grid is filled directly. Without a recommendation the find-my-price grid
        // cannot be built, so the view model's tab is ignored.
        if (recommendedSku != null) {
            // Show the currently selected tab.
            when (viewModel.skuSelectorTab) {
                is SkuSelectorTab.FindMyPrice -> {
                    updateSkuSelectorTab(SkuSelectorTab.FindMyPrice)
                    updateFindMyPriceTab()
                }
                is SkuSelectorTab.AllPrices -> {
                    updateSkuSelectorTab(SkuSelectorTab.AllPrices)
                    updateAllPricesTab()
                }
            }
        } else {
            // Default to show all prices
            updateSkuSelectorTab(SkuSelectorTab.AllPrices)
            updateAllPricesTab()
        }

        // Tab events
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The flag tells the view model whether a recommendation exists for the
                // find-my-price tab.
                when (skuTabs[tab.position]) {
                    SkuSelectorTab.FindMyPrice -> viewModel.onFindMyPriceSelected(recommendedSku != null)
                    SkuSelectorTab.AllPrices -> viewModel.onAllPricesSelected()
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // The view model decides which grid to show; tab taps reach it only through the listener
        // above. Observed with the view lifecycle so updates stop once the view is destroyed.
        viewModel.getNavigationLiveData().observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                is SkuSelectorNavigation.Recommendation -> updateFindMyPriceTab()
                is SkuSelectorNavigation.LifeEvents -> navigateToLifeEvents()
                is SkuSelectorNavigation.AllPrices -> updateAllPricesTab()
                is SkuSelectorNavigation.PriceEstimator -> PriceEstimatorModal(navigation.analyticsName)
                    .show(childFragmentManager, TAG())
                else -> {}
            }
        }

        // handle back
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            with (binding) {
                // Back from all prices returns to the recommendation tab when one exists; because
                // the listener is now attached, this selection also goes to the view model.
                if (tabs.selectedTabPosition == SkuSelectorTab.AllPrices.index && recommendedSku != null) {
                    updateSkuSelectorTab(SkuSelectorTab.FindMyPrice)
                } else {
                    // Removing the callback first lets later back presses fall through to the
                    // default handling.
                    remove()
                    navigateToLifeEvents()
                }
            }
        }
    }

    private fun updateSkuSelectorTab(skuSelectorTab: SkuSelectorTab) {
        with (binding) {
            // Looks up the tab by the tab's own index rather than through skuTabs.
            tabs.selectTab(tabs.getTabAt(skuSelectorTab.index))
        }
    }

    private fun updateAllPricesTab() {
        with (binding) {
            title.setText(R.string.life_events_title)
            skuGrid.isVisible = true
            recommendedGrid.isVisible = false
            // The grid is filled only once; later visits only toggle visibility, so a Sku
            // collection that changes later is not shown again.
            if (skuGrid.isInitialized.not()) {
                val skuCollection = viewModel.getSkuCollection()
                skuGrid.setItems(
                    itemSet = listOf(skuCollection.diy, skuCollection.live, skuCollection.fullService),
                    infoClickListener = infoClickListener,
                    subHeaderClickListener = { urlOrActionName: String, skuItem: FBPSkuItem? ->
                        viewModel.spanLambda.invoke(
                            urlOrActionName,
                            SKU_SCREEN_NAME,
                            skuItem
                        )
                    },
                    startClickListener = { skuItem: FBPSkuItem -> viewModel.onSkuSelected(skuItem) },
                    fsOfferClickListener = fsOfferClickListener
                )
            }
            // Runs on every switch to this tab, not only on the first fill.
            viewModel.onPageViewed()
        }
    }

    private fun updateFindMyPriceTab() {
        with (binding) {
            title.setText(R.string.sku_selector_title)
            recommendedGrid.isVisible = true
            skuGrid.isVisible = false
            if (recommendedGrid.isInitialized.not()) {
                // Must only run when recommendedSku is set; if it is null, requireNotNull throws.
                val skuCollection = requireNotNull(recommendedSku)
                    .let { recommendedSku -> viewModel.getSkuCollection(recommendedSku) }

                recommendedGrid.setItems(
                    itemSet = listOf(skuCollection.diy, skuCollection.live, skuCollection.fullService),
                    infoClickListener = infoClickListener,
                    subHeaderClickListener = { urlOrActionName: String, skuItem: FBPSkuItem? ->
                        viewModel.spanLambda.invoke(
                            urlOrActionName,
                            SKU_SCREEN_NAME,
                            skuItem
                        )
                    },
                    startClickListener = { skuItem: FBPSkuItem -> viewModel.onSkuSelected(skuItem) },
                    fsOfferClickListener = fsOfferClickListener
                )
            }

            // Reported on each switch to this tab, the same as for all prices.
            viewModel.onPageViewed()
        }
    }

    private fun navigateToLifeEvents() {
        // The empty bundle is only a signal; a listener registered for this key on the activity's
        // fragment manager decides what happens next.
        requireActivity().supportFragmentManager.setFragmentResult("sku_selector_experience_complete", bundleOf())
    }
}
