/*
 * Builds a two-tab product selection screen: one recommended card and a grid of all options, both
 * filled from the BmeInitialProperties stored in the fragment arguments. Click lambdas shared by
 * the card and the grid forward taps to the view model, passing the tab that is currently
 * selected. The view model's navigation events open either a price estimator or a basic offer
 * sheet. The tab listener toggles which view is visible and updates bmeSkuSelectorTab, which the
 * click and back callbacks read later, so instances must come from newInstance because setup
 * throws without arguments.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.intuit.android.cgDesignSystemsAndroid.utils.getThemeColor
import com.intuit.turbotax.feature.skuselector.R
import com.intuit.turbotax.feature.skuselector.databinding.FragmentSkuSelectorBmeBinding
import com.intuit.turbotax.feature.skuselector.model.bme.BmeMoreDetails
import com.intuit.turbotax.feature.skuselector.model.bme.BmeSkuItem
import com.intuit.turbotax.feature.skuselector.navigation.SkuSelectorNavigation
import com.intuit.turbotax.feature.skuselector.ui.PriceEstimatorModal
import com.intuit.turbotax.feature.skuselector.ui.bme.basicoffer.TtLiveBasicOfferBottomSheetFragment
import com.intuit.turbotax.feature.skuselector.ui.bme.moredetails.BmeMoreDetailsBottomSheetFragment
import com.intuit.turbotax.feature.ui.utils.createClickableMultipleSpanTextWithColorAttribute
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.sku.Sku
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BmeSkuSelectorFragment : Hilt_BmeSkuSelectorFragment(R.layout.fragment_sku_selector_bme) {

    private val binding: FragmentSkuSelectorBmeBinding by viewBinding(FragmentSkuSelectorBmeBinding::bind)

    private val viewModel: BmeSkuSelectorViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the view is inflated, so the layout resolves attributes against
        // this style; force = true overrides values the theme already has, and a null context
        // skips it silently.
        context?.theme?.applyStyle(R.style.ComponentTheme_TurboTheme_Foundation, true);
    }

    /**
     * onTabSelected indexes this list by tab.position, so its order must match the tab order in
     * the layout: position 0 is Recommended and 1 is ViewAllOptions, and any extra tab would throw
     * IndexOutOfBoundsException.
     */
    private val skuTabs: List<BmeSkuSelectorTab> = listOf(BmeSkuSelectorTab.Recommended, BmeSkuSelectorTab.ViewAllOptions)

    /**
     * Shows the details sheet on the parent fragment manager, then reports the view with whichever
     * tab is selected at the moment of the tap.
     */
    private val infoClickListener = { sku: Sku, moreDetails: BmeMoreDetails ->
        val bmeMoreDetailsBottomSheetFragment = BmeMoreDetailsBottomSheetFragment(sku = sku, moreDetailsData = moreDetails, spanListener = viewModel.spanLambda)
        bmeMoreDetailsBottomSheetFragment.show(parentFragmentManager, "More Details")
        viewModel.onMoreDetailsSelected(moreDetails, bmeSkuSelectorTab)
    }

    /**
     * Unlike the guarantee text below, the screen name passed here has no product name appended.
     */
    private val subHeaderClickListener = { text: String, bmeSkuItem: BmeSkuItem ->
        viewModel.spanLambda(text, SKU_SCREEN_NAME, bmeSkuItem)
    }

    /**
     * Records the selection first, then sends the card-start beacon tagged with the current tab.
     */
    private val skuButtonClickListener: (bmeSkuItem: BmeSkuItem) -> Unit = {
        viewModel.onSkuSelected(it.sku)
        viewModel.beaconStartFromCard(bmeSkuItem = it, bmeSkuSelectorTab = bmeSkuSelectorTab)
    }

    /**
     * The offer link belongs to no specific card, so the item is passed as null.
     */
    private val fsOfferClickListener = { clickableText: String ->
        viewModel.spanLambda(clickableText, SKU_SCREEN_NAME, null)
    }

    /**
     * Starts as Recommended to match the first page view reported in onViewCreated, and only
     * showRecommendedView and showViewAllOptionsView change it.
     */
    private var bmeSkuSelectorTab: BmeSkuSelectorTab = BmeSkuSelectorTab.Recommended

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecommendedSku()
        setupSkuGrid()
        addNavigationObserver()
        // The tab listener is added only afterwards, so no tab change has happened yet and the
        // first page view has to be reported here.
        viewModel.onPageViewed(BmeSkuSelectorTab.Recommended)

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // This local shadows the field; the field itself is updated inside the show
                // methods.
                when (val bmeSkuSelectorTab = skuTabs[tab.position]) {
                    BmeSkuSelectorTab.Recommended -> {
                        showRecommendedView()
                    }
                    BmeSkuSelectorTab.ViewAllOptions -> {
                        showViewAllOptionsView()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                //Not implemented
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                //Not implemented
            }
        })

        // Bound to viewLifecycleOwner, so it goes away with the view. It reports the back press
        // with the current tab and then removes itself before calling onBackPressed; otherwise the
        // dispatcher would route the press back into this same callback instead of doing the
        // default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackPressed(bmeSkuSelectorTab)
            this.remove()
            requireActivity().onBackPressed()
        }

        //For the text "guaranteed"
        binding.guaranteeText.createClickableMultipleSpanTextWithColorAttribute(
            fullString = binding.guaranteeText.text.toString(),
            clickableStringList = listOf("guaranteed"),
            textColor = requireContext().getThemeColor(R.attr.ids_color_text_primary),
            onClick = { displayedText, bmeSkuItem: BmeSkuItem? ->
                viewModel.spanLambda(displayedText, SKU_SCREEN_NAME + bmeSkuItem?.sku?.name.orEmpty(), bmeSkuItem)
            },
            spanTextColor = requireContext().getThemeColor(R.attr.ids_color_link),
            isClickableTextUnderlined = false
        )
    }

    private fun setupRecommendedSku() {
        // Both setup methods read the arguments separately: a missing bundle throws
        // IllegalArgumentException and a missing parcelable throws through requireNotNull.
        val safeArgs = arguments ?: throw IllegalArgumentException("Required value was null.")
        val bmeInitialProperties = requireNotNull(safeArgs.getParcelable<BmeInitialProperties>(PARAM_BME_INITIAL_PROPERTIES))

        val bmeSkuItem =
            viewModel.getRecommendedSkuItem(bmeInitialProperties.recommendedSku, isImpliedSimple = bmeInitialProperties.isImpliedSimple)

        // The two-argument shared listeners are wrapped here with this card's own bmeSkuItem bound
        // in, because the card callbacks only supply the text or nothing.
        binding.recommendedSku.setupCard(
            sku = bmeSkuItem.sku,
            isRecommended = true,
            isInRecommendedView = true,
            banner = bmeSkuItem.banner,
            skuHeader = bmeSkuItem.skuHeader,
            infoClickListener = infoClickListener,
            skuSubHeader = bmeSkuItem.skuSubHeader,
            subHeaderClickListener = { text -> subHeaderClickListener.invoke(text, bmeSkuItem) },
            buttonPrimaryText = bmeSkuItem.buttonPrimaryText,
            buttonSecondaryText = bmeSkuItem.buttonSecondaryText,
            price = bmeSkuItem.price,
            strikeThroughPrice = bmeSkuItem.strikeThroughPrice,
            statePrice = bmeSkuItem.statePrice,
            skuButtonClickListener = {
                skuButtonClickListener.invoke(bmeSkuItem)
            },
            isFullServiceOffer = bmeSkuItem.isFullServiceOffer,
            fullServiceOfferBanner = bmeSkuItem.fullServiceOfferBanner,
            fullServiceOfferBannerLink = bmeSkuItem.fullServiceOfferBannerLink,
            fsOfferClickListener = { text -> fsOfferClickListener.invoke(text) },
            moreDetails = bmeSkuItem.bmeMoreDetails
        )
    }

    private fun setupSkuGrid() {
        val safeArgs = arguments ?: throw IllegalArgumentException("Required value was null.")
        val bmeInitialProperties = requireNotNull(safeArgs.getParcelable<BmeInitialProperties>(PARAM_BME_INITIAL_PROPERTIES))

        val bmeAllSkuItems =
            viewModel.getAllSkuItems(bmeInitialProperties.recommendedSku, isImpliedSimple = bmeInitialProperties.isImpliedSimple)

        // The grid gets the shared listeners unwrapped, so it has to supply the tapped item
        // itself.
        binding.skuGrid.setItems(
            itemSet = bmeAllSkuItems,
            infoClickListener = infoClickListener,
            subHeaderClickListener = subHeaderClickListener,
            skuButtonClickListener = skuButtonClickListener,
            fsOfferClickListener = fsOfferClickListener
        )
    }

    private fun addNavigationObserver() {
        // The observer is tied to the view lifecycle and shows dialogs on childFragmentManager;
        // navigation values other than these two are ignored.
        viewModel.navigationLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is SkuSelectorNavigation.PriceEstimator -> {
                    PriceEstimatorModal(analyticsName = it.analyticsName).show(childFragmentManager, TAG())
                }
                SkuSelectorNavigation.BasicOfferModal -> {
                    // The sheet is shown with fixed price strings rather than values from the view
                    // model.
                    TtLiveBasicOfferBottomSheetFragment(
                        price = "\$0",
                        strikeThroughPrice = "\$89"
                    ).show(childFragmentManager, TAG())
                }
                else -> {}
            }
        }
    }

    private fun showRecommendedView() {
        // INVISIBLE keeps the hidden view's layout space, unlike GONE, so switching tabs does not
        // change the layout size.
        binding.allOptionsView.visibility = View.INVISIBLE
        binding.recommendedView.visibility = View.VISIBLE
        bmeSkuSelectorTab = BmeSkuSelectorTab.Recommended
        viewModel.onPageViewed(BmeSkuSelectorTab.Recommended)
    }

    private fun showViewAllOptionsView() {
        binding.allOptionsView.visibility = View.VISIBLE
        binding.recommendedView.visibility = View.INVISIBLE
        bmeSkuSelectorTab = BmeSkuSelectorTab.ViewAllOptions
        viewModel.onPageViewed(BmeSkuSelectorTab.ViewAllOptions)
    }

    companion object {

        /**
         * Putting the properties into arguments is what setupRecommendedSku and setupSkuGrid rely
         * on, since creating the fragment through the constructor alone leaves arguments null.
         */
        fun newInstance(initialProperties: BmeInitialProperties): Fragment {
            return BmeSkuSelectorFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PARAM_BME_INITIAL_PROPERTIES, initialProperties)
                }
            }
        }

        /**
         * The same key is used for writing in newInstance and for reading in both setup methods.
         */
        const val PARAM_BME_INITIAL_PROPERTIES = "bmeInitialProperties"

        /**
         * The guarantee text appends the product name to this, giving "sku_selector" plus the
         * name, or just "sku_selector" when the item is null.
         */
        private const val SKU_SCREEN_NAME = "sku_selector"
    }
}
