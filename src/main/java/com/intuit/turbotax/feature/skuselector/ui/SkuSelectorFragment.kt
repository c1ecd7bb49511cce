/*
 * Shows a two-tab pricing screen, Find My Price and All Prices, that fills one of two grids from
 * the view model's SKU collection and reports completion through a fragment result. newInstance
 * packs the starting tab and an optional recommended SKU into arguments, and onViewCreated reads
 * them to pick the first tab and grid. It then wires tab clicks, view-model navigation events and
 * back presses. Tab clicks go to the view model, which answers through navigationLiveData; the
 * fragment then swaps the visible grid or opens a bottom sheet. Each grid gets its items only
 * once, guarded by its isInitialized flag.
 */
package com.intuit.turbotax.feature.skuselector.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.intuit.turbotax.feature.skuselector.R
import com.intuit.turbotax.feature.skuselector.databinding.FragmentSkuSelectorBinding
import com.intuit.turbotax.feature.skuselector.model.SkuItem
import com.intuit.turbotax.feature.skuselector.navigation.SkuSelectorNavigation
import com.intuit.turbotax.feature.skuselector.ui.moredetails.MoreDetailsBottomSheetFragment
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotax.platform.common.sku.Sku
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SkuSelectorFragment(): Hilt_SkuSelectorFragment(R.layout.fragment_sku_selector) {

    companion object {
        /**
         * Result key; listeners on the activity's supportFragmentManager receive an empty bundle
         * under it when the experience ends.
         */
        const val NAVIGATE_TO_LIFE_EVENTS: String = "sku_selector_experience_complete"
        const val PARAM_TAB = "tab"
        const val PARAM_RECOMMENDED_SKU = "sku"

        /**
         * A null recommendedSku is stored as well and reads back as null, which leads
         * onViewCreated to open All Prices.
         */
        fun newInstance(tab: SkuSelectorTab, recommendedSku: Sku? = null): Fragment {
            return SkuSelectorFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PARAM_TAB, tab)
                    putSerializable(PARAM_RECOMMENDED_SKU, recommendedSku)
                }
            }
        }
    }

    @Inject
    lateinit var factory: SkuSelectorViewModel.SkuSelectorViewModelFactory.Factory

    private val binding: FragmentSkuSelectorBinding by viewBinding(FragmentSkuSelectorBinding::bind)

    private var recommendedSku: Sku? = null

    /**
     * Created lazily on first access, so the arguments must already hold PARAM_TAB by then or the
     * !! throws.
     */
    private val viewModel: SkuSelectorViewModel by viewModels {
        factory.create(requireArguments().getParcelable<SkuSelectorTab>(PARAM_TAB)!!)
    }

    /**
     * The list position is used as the tab position in onTabSelected, so this order must match the
     * tab order in the layout.
     */
    private val skuTabs = listOf<SkuSelectorTab>(SkuSelectorTab.FindMyPrice, SkuSelectorTab.AllPrices)

    /**
     * Forwards offer link clicks to the view model's span handler with a null second argument.
     */
    private val fsOfferClickListener = { fsOfferLink: String ->
        viewModel.spanLambda.invoke(fsOfferLink, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails fast when the fragment was created without arguments
        requireArguments()
        requireNotNull(arguments?.containsKey(PARAM_TAB))
        // Sku.NONE counts as no recommendation, so passing it opens All Prices exactly as passing
        // null would.
        recommendedSku = (requireArguments().getSerializable(PARAM_RECOMMENDED_SKU) as Sku?)?.takeIf { it != Sku.NONE }
        // With a recommendation, the view model's tab decides the first screen; without one, All
        // Prices is shown whatever tab was requested.
        recommendedSku?.let {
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

        } ?: run {
            updateSkuSelectorTab(SkuSelectorTab.AllPrices)
            updateAllPricesTab()
        }
        binding.priceTabView.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The grid is not switched here; the view model is told, and the fragment reacts
                // to what it later emits on navigationLiveData.
                val selectedTab = skuTabs[tab.position]
                when(selectedTab) {
                    SkuSelectorTab.FindMyPrice -> {
                        viewModel.onFindMyPriceSelected(recommendedSku != null)
                    }
                    SkuSelectorTab.AllPrices -> {
                        viewModel.onAllPricesSelected()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        viewModel.navigationLiveData.observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                is SkuSelectorNavigation.Recommendation -> {
                    // Builds the Find My Price grid on first display, which needs recommendedSku
                    // to be non-null or requireNotNull throws.
                    updateFindMyPriceTab()
                }

                is SkuSelectorNavigation.MoreDetailsDialog -> {
                    val moreDetailsBottomSheetDialog = MoreDetailsBottomSheetFragment(
                        navigation.moreDetailsData,
                        spanListener = viewModel.spanLambda,
                        startListener = viewModel.startListener,
                    )
                    // Shown on the parent fragment manager under the tag "More Details".
                    moreDetailsBottomSheetDialog.show(
                        parentFragmentManager,
                        "More Details",
                    )
                }

                is SkuSelectorNavigation.LifeEvents -> {
                    navigateToLifeEvents()
                }

                is SkuSelectorNavigation.AllPrices -> {
                    updateAllPricesTab()
                }
                else -> {}
            }
        }

        // Back from the All Prices tab returns to Find My Price when a recommendation exists;
        // otherwise the callback removes itself and the experience completes.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            with(binding.priceTabView.tabs) {
                if (selectedTabPosition == SkuSelectorTab.AllPrices.index && recommendedSku != null) {
                    updateSkuSelectorTab(SkuSelectorTab.FindMyPrice)
                } else {
                    // Removed before navigating, so a later back press reaches the next callback
                    // or the activity's default handling.
                    this@addCallback.remove()
                    navigateToLifeEvents()
                }
            }
        }
    }

    private fun updateSkuSelectorTab(skuSelectorTab: SkuSelectorTab) {
        with (binding.priceTabView.tabs) {
            // Once the listener is registered, selecting a different tab fires onTabSelected and
            // notifies the view model. The initial calls in onViewCreated run before registration,
            // so the first selection is not reported.
            selectTab(getTabAt(skuSelectorTab.index))
        }
    }

    private fun updateAllPricesTab() {
        with(binding) {
            title.setText(R.string.life_events_title)
            skuGrid.isVisible = true
            recommendedGrid.isVisible = false
            // Items are set only on first display; later switches just toggle visibility and keep
            // the grid's contents.
            if (!skuGrid.isInitialized) {
                val skuCollection = viewModel.getSkuCollection()
                skuGrid.setItems(
                    listOf(skuCollection.diy, skuCollection.live, skuCollection.fullService),
                    spanListener = viewModel.spanLambda,
                    fsOfferClickListener = fsOfferClickListener,
                    startListener = { skuItem: SkuItem ->
                        viewModel.beaconStartFromCard(skuItem)
                        viewModel.startListener.invoke(skuItem.skuType)
                    },
                )
            }
        }
        // Reported on every display of the tab, including repeated switches back to it.
        viewModel.onPageViewed()
    }

    private fun updateFindMyPriceTab() {
        with(binding) {
            title.setText(R.string.sku_selector_title)
            recommendedGrid.isVisible = true
            skuGrid.isVisible = false
            if (!recommendedGrid.isInitialized) {
                // Requests the collection for the recommended SKU; a missing recommendation throws
                // IllegalArgumentException here.
                val skuCollection = viewModel.getSkuCollection(requireNotNull(recommendedSku))
                recommendedGrid.setItems(
                    listOf(skuCollection.diy, skuCollection.live, skuCollection.fullService),
                    spanListener = viewModel.spanLambda,
                    fsOfferClickListener = fsOfferClickListener,
                    startListener = { skuItem: SkuItem ->
                        viewModel.beaconStartFromCard(skuItem)
                        viewModel.startListener.invoke(skuItem.skuType)
                    },
                )
            }
        }
        viewModel.onPageViewed()
    }

    private fun navigateToLifeEvents() {
        // Uses the activity-level fragment manager, so only listeners registered there receive the
        // result, not those on parentFragmentManager.
        requireActivity().supportFragmentManager.setFragmentResult(
            NAVIGATE_TO_LIFE_EVENTS,
            bundleOf()
        )
    }
}
