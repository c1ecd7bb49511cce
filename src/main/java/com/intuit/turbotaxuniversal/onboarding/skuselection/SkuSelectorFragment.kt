/*
 * Shows a two-tab product picker whose view model is built from the recommended value passed as a
 * navigation argument. onCreateView binds the layout, gives the pager adapter the prices, the
 * strike-through prices and the current selection, puts custom views on both tabs, adds a
 * selection listener and then picks the starting tab. The fragment passes itself to the adapter
 * three times, as tab, banner and spanned-text listener, so taps on the pages come back here and
 * are forwarded to the view model. Tab styling switches a top bar against a grey overlay and
 * resizes the tab from dp resources, and promotion banners are filled in here and open a dialog
 * when their link is tapped.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.google.android.material.tabs.TabLayout
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.SkuSelectorFragmentBinding
import com.intuit.turbotaxuniversal.dagger.DaggerAppCompatActivity
import com.intuit.turbotaxuniversal.onboarding.skuselection.adapter.SkuSelectionTabPagerAdapter
import com.intuit.turbotaxuniversal.onboarding.skuselection.analytics.SkuAnalytics
import com.intuit.turbotaxuniversal.onboarding.skuselection.promo.SkuPromotion
import com.intuit.turbotaxuniversal.onboarding.skuselection.util.SkuUtil

import javax.inject.Inject

class SkuSelectorFragment : Fragment(),
    SkuTabListener,
    SkuBannerListener,
    SkuSpannedTextListener {

    /**
     * Filled in onAttach; it must be set before skuSelectionViewModel is first read, because that
     * delegate's factory lambda calls it.
     */
    @Inject
    lateinit var viewModelFactory: SkuSelectorViewModel.SkuSelectorViewModelFactory.Factory

    private lateinit var binding: SkuSelectorFragmentBinding
    val args: SkuSelectorFragmentArgs by navArgs()
    /**
     * Integer resources read as dp values and converted by getPixelForDp; lazy, so resources are
     * read only once the fragment is attached.
     */
    private val tabSelectedHeight by lazy { resources.getInteger(R.integer.sku_tab_selected_height) }
    private val tabUnselectedHeight by lazy { resources.getInteger(R.integer.sku_tab_unselected_height) }
    /**
     * Always null, so listeners never receive saved state from this fragment.
     */
    override fun hasSavedState(): SavedSkuState? = null

    override fun isTTLiveTab(): Boolean {
        return skuSelectionViewModel.isTTLiveTab
    }

    /**
     * Created on first access in onCreateView, with args.recommendedSKU passed to the injected
     * factory.
     */
    private val skuSelectionViewModel by viewModels<SkuSelectorViewModel> {
        viewModelFactory.create(args.recommendedSKU)
    }

    /**
     * Injection runs before super.onAttach so the factory exists before any later callback; the
     * cast throws if the host activity is not a DaggerAppCompatActivity.
     */
    override fun onAttach(context: Context) {
        (activity as DaggerAppCompatActivity).activityComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.sku_selector_fragment, container,
            false)
        binding.viewModel = skuSelectionViewModel

        val billingPrices = skuSelectionViewModel.billingPrices
        val adapter = SkuSelectionTabPagerAdapter(
            requireContext(),
            billingPrices.prices,
            billingPrices.strikeThruPrices,
            this, this, this,
            skuSelectionViewModel.selectedSkuId
        )

        binding.viewPager.adapter = adapter
        // setupWithViewPager creates the tabs from the adapter's pages, so setupTabs must follow
        // it or getTabAt returns null.
        binding.slidingTabs.setupWithViewPager(binding.viewPager)
        setupTabs(binding.slidingTabs, inflater)
        // The listener is added before configureSelectedTab, so the select() call there reaches
        // onTabSelected and styles the tab and updates isTTLiveTab.
        setupTabListener(binding.slidingTabs)
        configureSelectedTab()

        skuSelectionViewModel.pageViewed()

        return binding.root
    }

    private fun configureSelectedTab() {
        val selectedCartSku = skuSelectionViewModel.selectedSkuId
        // A selection already in the cart wins over the recommendation; for example, with no
        // selection and a recommended id of 5, startedSku is 5.
        val startedSku = selectedCartSku ?: skuSelectionViewModel.recommendedSkuId

        // Zero is treated as no product, so it always takes the else branch.
        if (startedSku != 0 && SkuUtil.isSkuTTLive(startedSku)) {
            // Index 1 holds the sku_tab_ttlive view that setupTabs attaches; if it is missing, no
            // tab changes and isTTLiveTab stays unchanged.
            binding.slidingTabs.getTabAt(1)?.let { tabAt ->
                skuSelectionViewModel.isTTLiveTab = true
                tabAt.select()
                binding.slidingTabs.getTabAt(0)?.customView?.let { updateOnTabUnselectedUi(it, false) }
            }
        } else {
            // Tab 0 stays selected by default here, so only tab 1 is restyled, as an unselected
            // live tab.
            binding.slidingTabs.getTabAt(1)?.customView?.let { updateOnTabUnselectedUi(it, true) }
        }
    }

    private fun setupTabs(tabs: TabLayout, inflater: LayoutInflater) {
        // A single layout holds both tab views; each one is looked up and given to the tab at the
        // matching index.
        val tabInflater = inflater.inflate(R.layout.sku_selector_tab, null)
        val diyTabLayout = tabInflater.findViewById<LinearLayout>(R.id.sku_tab_tt)
        tabs.getTabAt(0)?.customView = diyTabLayout

        val pmTabLayout = tabInflater.findViewById<LinearLayout>(R.id.sku_tab_ttlive)
        tabs.getTabAt(1)?.customView = pmTabLayout
    }

    private fun setupTabListener(tabs: TabLayout) {
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.let { tabUi ->
                    skuSelectionViewModel.isTTLiveTab = tabUi.findViewById<FrameLayout?>(R.id.tt_grey) == null
                    updateOnTabSelectedUi(tabUi, skuSelectionViewModel.isTTLiveTab)
                    // The beacon reports the recommended id together with the tab kind, not the
                    // product that was picked.
                    SkuAnalytics.beaconSkuTab(skuSelectionViewModel.recommendedSkuId, skuSelectionViewModel.isTTLiveTab)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let { updateOnTabUnselectedUi(it, it.findViewById<FrameLayout?>(R.id.tt_grey) == null) }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun updateOnTabSelectedUi(tabUi: View, isTTL: Boolean) {
        // Full width, with the height converted from the dp resource; the unselected variant below
        // mirrors this with the other height and the opposite visibility.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            getPixelForDp(tabSelectedHeight))
        if (isTTL) {
            tabUi.findViewById<FrameLayout>(R.id.ttl_tab_top_bar).visibility = View.VISIBLE
            tabUi.findViewById<FrameLayout>(R.id.ttlive_grey).visibility = View.GONE
            tabUi.findViewById<LinearLayout>(R.id.sku_tab_ttlive).layoutParams = params
        } else {
            tabUi.findViewById<FrameLayout>(R.id.diy_tab_top_bar).visibility = View.VISIBLE
            tabUi.findViewById<FrameLayout>(R.id.tt_grey).visibility = View.GONE
            tabUi.findViewById<LinearLayout>(R.id.sku_tab_tt).layoutParams = params
        }
    }

    private fun updateOnTabUnselectedUi(tabUi: View, isTTL: Boolean) {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            getPixelForDp(tabUnselectedHeight))
        if (isTTL) {
            tabUi.findViewById<FrameLayout>(R.id.ttlive_grey).visibility = View.VISIBLE
            tabUi.findViewById<FrameLayout>(R.id.ttl_tab_top_bar).visibility = View.GONE
            tabUi.findViewById<LinearLayout>(R.id.sku_tab_ttlive).layoutParams = params
        } else {
            tabUi.findViewById<FrameLayout>(R.id.tt_grey).visibility = View.VISIBLE
            tabUi.findViewById<FrameLayout>(R.id.diy_tab_top_bar).visibility = View.GONE
            tabUi.findViewById<LinearLayout>(R.id.sku_tab_tt).layoutParams = params
        }
    }

    /**
     * Scales by the screen density and truncates the result; for example, 48 dp at density 2.0
     * gives 96 px, and 1.5 dp at density 1.0 gives 1 px.
     */
    private fun getPixelForDp(height: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            height.toFloat(),
            requireContext().resources.displayMetrics).toInt()
    }

    override fun onSkuStartSelected(selectedSku: Int) {
        skuSelectionViewModel.onSkuStartSelected(selectedSku)
    }

    override fun onSkuDetailViewSelected(selectedSku: Int) {
        skuSelectionViewModel.onSkuDetailsViewed(selectedSku)
    }

    override fun onDisclosuresLinkSelected() {
        skuSelectionViewModel.onDisclosureLinkSelected()
    }

    /**
     * An exact string match; any other clicked text, including different capitalisation, opens the
     * disclosures.
     */
    override fun onSpannedTextClicked(clickedText: String) {
        when (clickedText) {
                "additional fee" -> skuSelectionViewModel.onAdditionalFeesClicked()
            else -> onDisclosuresLinkSelected()
        }
    }

    override fun initSkuBanner(parentView: View, skuPromotion: SkuPromotion) {
        initNotificationBanners(parentView, skuPromotion)
    }

    /**
     * Each tab's banner is checked on its own, so a promotion can show one banner, both or none.
     */
    private fun initNotificationBanners(parentView: View, skuPromotion: SkuPromotion) {
        if (skuPromotion.showNotificationBannerUnderTtTab()) {
            val notificationBanner = parentView.findViewById<View>(R.id.sku_notification_banner_tt)
            initNotificationBanner(skuPromotion, notificationBanner)
        }
        if (skuPromotion.showNotificationBannerUnderTtLiveTab()) {
            val liveNotificationBanner = parentView.findViewById<View>(R.id.sku_notification_banner_ttlive)
            initNotificationBanner(skuPromotion, liveNotificationBanner)
        }
    }

    private fun initNotificationBanner(skuPromotion: SkuPromotion, bannerView: View?) {
        bannerView?.let {
            // Only a banner that is still GONE gets filled in, so a second call for a banner that
            // is already visible does nothing.
            if (it.visibility == View.GONE) {
                it.setBackgroundColor(skuPromotion.getHighlightColor())
                it.visibility = View.VISIBLE
                initNotificationBannerTitle(skuPromotion.getBannerTitle(), it)
                initNotificationBannerMessage(skuPromotion.getBannerMessage(), it)
                initNotificationBannerLink(skuPromotion, it)
            }
        }
    }

    /**
     * The same text is used for display and for accessibility.
     */
    private fun initNotificationBannerMessage(bannerMessage: String?, bannerView: View) {
        val messageView = bannerView.findViewById<TextView>(R.id.sku_notification_banner_message)
        messageView.setText(bannerMessage)
        messageView.setContentDescription(bannerMessage)
    }

    private fun initNotificationBannerTitle(bannerTitle: String?, bannerView: View) {
        val titleView = bannerView.findViewById<TextView>(R.id.sku_notification_banner_title)
        titleView.setText(bannerTitle)
        titleView.setContentDescription(bannerTitle)
    }

    private fun initNotificationBannerLink(skuPromotion: SkuPromotion, bannerView: View) {
        val linkView = bannerView.findViewById<TextView>(R.id.sku_notification_banner_link)
        // A banner without a link view gets no link and no click handler.
        linkView?.let {
            // The link text is put straight into HTML markup to underline it, so any markup inside
            // the text is interpreted as well.
            val linkText = Html.fromHtml("<u>" + skuPromotion.getBannerLinkText() + "</u>")
            linkView.text = linkText
            linkView.contentDescription = linkText
            linkView.setOnClickListener { onSkuBannerLinkSelected(skuPromotion) }
        }
    }

    /**
     * A new dialog is built on each tap from the promotion's detail title and message; OK only
     * dismisses it.
     */
    private fun onSkuBannerLinkSelected(skuPromotion: SkuPromotion) {
        val builder = AlertDialog.Builder(requireContext())
        val alertDialog = builder
            .setTitle(skuPromotion.getDetailsTitle())
            .setMessage(skuPromotion.getDetailsMessage())
            .setPositiveButton(R.string.ok
            ) { dialog, _ -> dialog.dismiss() }
            .create()
        alertDialog.show()
    }
}
