package com.intuit.turbotaxuniversal.onboarding.skuselection.adapter

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuBannerListener
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSpannedTextListener
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuTabListener
import com.intuit.turbotaxuniversal.onboarding.skuselection.analytics.SkuAnalytics
import com.intuit.turbotaxuniversal.onboarding.skuselection.util.SkuUtil
import com.intuit.turbotaxuniversal.utils.getDpToPx

/**
 * Pager with two fixed pages: page 0 holds the TurboTax SKUs, page 1 the TTLive SKUs. Both pages
 * share this adapter, so each helper picks its views and SKU adapter from
 * skuTabListener.isTTLiveTab() at the moment of the call, not from the page that was inflated.
 */
class SkuSelectionTabPagerAdapter(
    private val mContext: Context,
    private var mBillingPrice: Map<String, String>,
    private val mBillingStrikeThroughPrice: Map<String, String>,
    private val skuTabListener: SkuTabListener,
    private val skuBannerListener: SkuBannerListener,
    private val skuSpannedTextListener: SkuSpannedTextListener,
    private val selectedSku: Int? = null
) : PagerAdapter() {
    private val layoutInflater: LayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var ttAdapter: SkuSelectorViewAdapter? = null
    private var ttLiveAdapter: SkuSelectorViewAdapter? = null

    companion object {
        // Number of Skus in the first tab.
        private const val NUMBER_OF_SKUS_IN_FIRST_TAB = 4

        private val MASTER_SKU_LAYOUT_BOTTOM_MARGIN = getDpToPx(25)
    }

    private val isTTLiveTab: Boolean
        get() = skuTabListener.isTTLiveTab()

    /**
     * Resolved through the foreground activity on every access rather than from the inflated page,
     * so it needs an activity that holds the current tab's layout.
     */
    private val rootView: View
        get() = when (isTTLiveTab) {
            true -> activity.findViewById<View>(R.id.ttlive_sku_tab_constraint_layout)

            false -> activity.findViewById<View>(R.id.tt_sku_tab_constraint_layout)
        }

    private val detailedView: View
        get() = rootView.findViewById(R.id.sku_detail_view)

    private val skuCardsScrollView: ScrollView
        get() = rootView.findViewById(R.id.sku_card_list_scrollView)

    private val masterSkuLayout: View?
        get() = rootView.findViewById(R.id.master_sku_view_layout)

    private val showAllProductsFrameView: View
        get() = rootView.findViewById(R.id.show_all_products_frame)

    private val showAllProductsFrameBackgroundDrawableResId: Int
        get() = when (isTTLiveTab) {
            true -> R.drawable.ttl_sku_card_title_background
            false -> R.drawable.diy_sku_card_title_background
        }

    private val adapter: SkuSelectorViewAdapter?
        get() = when (isTTLiveTab) {
            true -> ttLiveAdapter
            false -> ttAdapter
        }

    /**
     * Null until setupTabContent has created the SKU adapter for the current tab. Callers skip
     * their work on null.
     */
    private val detailedViewPosition: Int?
        get() = when (isTTLiveTab) {
            true -> adapter?.detailedViewPosition
            false -> adapter?.detailedViewPosition
        }

    private val activity: Activity
        get() = TurboTaxUniversalApp.getInstance().foregroundActivity!!

    override fun getCount(): Int {
        return 2
    }

    /**
     * Pages are the inflated views themselves, because instantiateItem returns the view it adds.
     */
    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }


    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> mContext.getString(R.string.tab_header_content_description_tt)
            1 -> mContext.getString(R.string.tab_header_content_description_ttlive)
            else -> null
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = when (position) {
            // Any position other than 0 builds the TTLive page. getCount caps positions at 0 and
            // 1.
            0 -> {
                val ttSkuTab = layoutInflater.inflate(R.layout.diy_sku_tab, container, false)
                container.addView(ttSkuTab)
                setupTabContent(ttSkuTab, false)
                ttSkuTab
            }

            else -> {
                val ttLiveSkuTab = layoutInflater.inflate(R.layout.ttl_sku_tab, container, false)
                container.addView(ttLiveSkuTab)
                setupTabContent(ttLiveSkuTab, true)
                ttLiveSkuTab
            }
        }

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Setup UI for [ttlSkuTab].
     *
     * @param ttlSkuTab       Inflated content view.
     * @param ttLiveSkuTab Whether the content view is for TTLive Sku view.
     */
    private fun setupTabContent(ttlSkuTab: View, ttLiveSkuTab: Boolean) {

        // An explicit selectedSku passed to the constructor wins over the SKU id stored in
        // AppDataModel. The resulting UI index is -1 when nothing should be restored.
        val preAppDataSkuId = selectedSku ?: AppDataModel.getInstance().skuInfo.skuId
        val skuUiIndex = SkuUtil.getSkuUIIndexFromProdId(preAppDataSkuId)

        when (ttLiveSkuTab) {
            true -> {
                val ttLiveSKUDetails = SkuUtil.getTTLiveSKUDetails(mContext, mBillingPrice, mBillingStrikeThroughPrice)

                val primaryColor = ContextCompat.getColor(mContext, R.color.ttl_sku_primary_color)
                val adapter = SkuSelectorViewAdapter(mContext, ttLiveSKUDetails, true, primaryColor, skuBannerListener, skuSpannedTextListener)

                ttLiveAdapter = adapter

                // The adapter was just created, so this check always passes.
                if (adapter != null) {
                    initializeTabContent(true, ttLiveSKUDetails, ttlSkuTab, adapter, skuUiIndex, R.drawable.ttl_sku_card_title_background)
                }

                initHeaderDescriptionSpan(ttlSkuTab.findViewById(R.id.tv_ttlive_header_description))
            }

            false -> {
                val tsSKUDetails = SkuUtil.getTTSKUDetails(mContext, mBillingPrice, mBillingStrikeThroughPrice)

                val primaryColor = ContextCompat.getColor(mContext, R.color.diy_sku_primary_color)
                val adapter = SkuSelectorViewAdapter(mContext, tsSKUDetails, false, primaryColor, skuBannerListener, skuSpannedTextListener)

                ttAdapter = adapter

                if (adapter != null) {
                    initializeTabContent(false, tsSKUDetails, ttlSkuTab, adapter, skuUiIndex, R.drawable.diy_sku_card_title_background)
                }
            }
        }
    }

    /**
     * Initialize Sku view in the pager Tab.
     *
     * @param isTTLiveSkuSelector    Indicate whether [skuViewDataList] is from TTLive SKUs list. Else
     *                            it is from TurboTax SKUs list.
     * @param skuViewDataList        List of Skus supported by the current tab/list.
     * @param containerView       Root view of the tab.
     * @param viewAdapter         Card view adapter for this [skuViewDataList].
     * @param selectedTabIndex    Index of the selected Sku.
     * @param backgroundDrawableId Drawable for background of view for "All Products" frame.
     */
    private fun initializeTabContent(
        isTTLiveSkuSelector: Boolean,
        skuViewDataList: List<SkuViewData>,
        containerView: View,
        viewAdapter: SkuSelectorViewAdapter,
        selectedTabIndex: Int,
        backgroundDrawableId: Int
    ) {
        val skuView = containerView.findViewById<View>(R.id.sku_view)
        showHeaderInCollapsedMode(skuView, skuViewDataList, isTTLiveSkuSelector)
        val skuCardSliderConstraintLayout = skuView.findViewById<View>(R.id.sku_card_list_layout) as ViewGroup

        //  Create card views and add them to the card list.
        addCardViews(skuCardSliderConstraintLayout, viewAdapter, isTTLiveSkuSelector)

        // Initialize title bar/frame for All products view/screen.
        val showAllProductsFrame = skuView.findViewById<View>(R.id.show_all_products_frame)
        resetShowAllProductsFrameBackground(showAllProductsFrame, backgroundDrawableId)

        showAllProductsFrame.setOnClickListener {
            beaconOnShowMoreProduct()
            transitionToCardsListView()
        }

        // The margin leaves room for the "show all products" frame that is visible in detail mode.
        // transitionToCardsListView sets it back to 0.
        val masterSkuLayout = if (selectedTabIndex != -1) containerView.findViewById<View>(R.id.master_sku_view_layout) else null
        if (masterSkuLayout != null) {
            val params = masterSkuLayout.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = MASTER_SKU_LAYOUT_BOTTOM_MARGIN
            masterSkuLayout.layoutParams = params
        }

        // In case a Sku is already selected, restore in previous state.
        if (selectedTabIndex != -1) {
            val detailedView = skuView.findViewById<View>(R.id.sku_detail_view)

            // Initialize/update sku detailed view.
            updateDetailedView(detailedView, viewAdapter, selectedTabIndex, isTTLiveSkuSelector)

            skuView.findViewById<View>(R.id.sku_card_list_scrollView).visibility = View.GONE
            showAllProductsFrame.visibility = View.VISIBLE
            skuView.findViewById<View>(R.id.sku_detail_view).visibility = View.VISIBLE

            // Beacon SKU detailed view when coming back to previously selected view state.
            beaconOnSkuDetailedView(selectedTabIndex, true)
        }
    }

    /**
     * Add a SKU promo code (if any) to be displayed in collapsed Sku view.
     *
     * @param skuView        Container view for Sku view.
     * @param skuViewDataList SKUs list.
     */
    private fun showHeaderInCollapsedMode(skuView: View?, skuViewDataList: List<SkuViewData>, isTTLiveTab: Boolean) {
        if (skuView != null) {
            val ttlHeaderLayout = if (isTTLiveTab) {
                skuView.findViewById<View>(R.id.ttlive_header_layout)
            } else {
                skuView.findViewById<View>(R.id.diy_header_layout)
            }

            ttlHeaderLayout.visibility = View.VISIBLE

            // Show SKU banner/description if available.
            for (skuViewData in skuViewDataList) {
                if (skuViewData.skuPromotion != null) {
                    skuBannerListener.initSkuBanner(ttlHeaderLayout, skuViewData.skuPromotion)
                }
            }
        }
    }

    /**
     * Makes the "additional fee" part of the header description clickable.
     *
     * @param skuDescriptionTextView Header description text view.
     */
    private fun initHeaderDescriptionSpan(skuDescriptionTextView: TextView) {
        val skuTabDescriptionSpannableString = SpannableStringBuilder(skuDescriptionTextView.text)

        val additionFeesText = "additional fee"

        // The span is applied only when the literal text appears in the header description. If the
        // text is missing, the description is set back unchanged, but the view still gets the link
        // movement method.
        val start = skuTabDescriptionSpannableString.indexOf(additionFeesText)
        if (start > -1) {
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    skuSpannedTextListener.onSpannedTextClicked(additionFeesText)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the clickable phrase marked only by its color, with no underline.
                    ds.isUnderlineText = false
                }
            }

            skuTabDescriptionSpannableString.setSpan(
                clickableSpan,
                start,
                start + additionFeesText.length,
                0
            )
            skuTabDescriptionSpannableString.setSpan(
                ForegroundColorSpan(mContext.getColor(R.color.turquoise_blue)),
                start, start + additionFeesText.length, 0
            )
        }
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan.
        skuDescriptionTextView.movementMethod = LinkMovementMethod.getInstance()
        skuDescriptionTextView.setText(skuTabDescriptionSpannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Adds card views to container.
     *
     * @param container    View to which card view is added.
     * @param adapter      View adapter for SkuCard
     * @param isTTLiveTab  Indicates if this is ttlive tab/skuSelector, if it is then return true.
     *                     Else, for tt tab/skuSelector view false.
     */
    private fun addCardViews(container: ViewGroup, adapter: SkuSelectorViewAdapter, isTTLiveTab: Boolean) {
        val adapterCount = adapter.count
        for (index in 0 until adapterCount) {
            val cardView = adapter.getView(index, null, container)!!

            // Use tag to keep position inside sku adapter.
            cardView.tag = index
            cardView.setOnClickListener { view: View ->
                transitionToDetailedView(
                    view.tag as Int,
                    isTTLiveTab
                )
            }

            container.addView(cardView)
        }
    }

    /**
     * Update the sku detailed view.
     *
     * @param detailedView   Container view for detailed sku view.
     * @param adapter        Adapter for [SkuViewData] list.
     * @param position       Index of the Sku as per full list.
     * @param isTTLiveTab    Indicates if this is ttlive tab/skuSelector, if it is then return true.
     *                       Else, for tt tab/skuSelector view false.
     */
    private fun updateDetailedView(detailedView: View, adapter: SkuSelectorViewAdapter, position: Int, isTTLiveTab: Boolean) {
        adapter.updateDetailedView(position, detailedView)

        val scrollView = detailedView.findViewById<ScrollView>(R.id.sku_detail_view)
        // Scrolls back to the top so that a newly shown SKU does not
        // keep the scroll offset of the previous one.
        scrollView.smoothScrollTo(0, 0)

        detailedView.findViewById<View>(R.id.sku_confirmation_button).setOnClickListener {
            // The item is read when the button is clicked, using the position captured when the
            // listener was set. Each call to updateDetailedView replaces this listener.
            val skuViewData = adapter.getItem(position) as SkuViewData
            onSkuConfirmed(position, skuViewData.isRecommended)
        }

        detailedView.findViewById<TextView>(R.id.sku_disclosure_link).setOnClickListener { skuDisclosurePressed() }
    }

    private fun resetShowAllProductsFrameBackground(parentView: View, backgroundDrawableId: Int) {
        // Reset frame backgrounds to the given drawable.
        parentView.findViewById<View>(R.id.bottom_frame).setBackgroundResource(backgroundDrawableId)
        parentView.findViewById<View>(R.id.second_bottom_frame).setBackgroundResource(backgroundDrawableId)
        parentView.findViewById<View>(R.id.third_bottom_frame).setBackgroundResource(backgroundDrawableId)
    }

    /**
     * Only runs when a detail view is open on a SKU that is not the recommended one. The
     * recommended SKU's index (0 to 3) and whether it sits before or after the detailed SKU decide
     * which of the three stacked frames gets the highlight. For example, recommended 1 with
     * detailed 3 highlights second_bottom_frame. Indices above 3 highlight nothing.
     */
    private fun updateShowAllProductsFrameForRecommendedSku(parentView: View, recommendedSkuIndex: Int) {
        val detailedIndex = detailedViewPosition

        // Update border frame background to highlight recommended Sku.
        val detailedIndexValue = detailedIndex
        if (detailedIndexValue != null && detailedIndexValue != recommendedSkuIndex) {
            when (recommendedSkuIndex) {
                0 -> parentView.findViewById<View>(R.id.third_bottom_frame).setBackgroundResource(R.drawable.recommended_sku_card_title_background)

                1 -> if (detailedIndexValue > recommendedSkuIndex) {
                    parentView.findViewById<View>(R.id.second_bottom_frame).setBackgroundResource(R.drawable.recommended_sku_card_title_background)
                } else {
                    parentView.findViewById<View>(R.id.third_bottom_frame).setBackgroundResource(R.drawable.recommended_sku_card_title_background)
                }

                2 -> if (detailedIndexValue > recommendedSkuIndex) {
                    parentView.findViewById<View>(R.id.bottom_frame).setBackgroundResource(R.drawable.recommended_sku_card_title_background)
                } else {
                    parentView.findViewById<View>(R.id.second_bottom_frame).setBackgroundResource(R.drawable.recommended_sku_card_title_background)
                }

                3 -> parentView.findViewById<View>(R.id.bottom_frame).setBackgroundResource(R.drawable.recommended_sku_card_title_background)
            }
        }
    }

    private fun transitionToDetailedView(position: Int, isTTLiveTab: Boolean) {
        val adapter = adapter ?: return

        updateDetailedView(detailedView, adapter, position, isTTLiveTab)

        // Send SKU info to parent.
        val skuId = SkuUtil.getProdIdFromSkuIndex(getSkuCard(position))
        skuTabListener.onSkuDetailViewSelected(skuId)

        // Check if a Sku is recommended and highlight it in the frame.
        val recommendedSkuIndex = adapter.recommendedSkuIndex

        if (recommendedSkuIndex != -1) {
            // Reset frame background to the tab's default drawable.
            resetShowAllProductsFrameBackground(showAllProductsFrameView, showAllProductsFrameBackgroundDrawableResId)

            updateShowAllProductsFrameForRecommendedSku(showAllProductsFrameView, recommendedSkuIndex)
        }

        detailedView.visibility = View.VISIBLE
        showAllProductsFrameView.visibility = View.VISIBLE
        skuCardsScrollView.visibility = View.GONE

        val masterSkuLayout = masterSkuLayout
        if (masterSkuLayout != null) {
            val params = masterSkuLayout.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = MASTER_SKU_LAYOUT_BOTTOM_MARGIN
            masterSkuLayout.layoutParams = params
        }

        beaconOnSkuCardSelection(position)
        beaconOnSkuDetailedView(position, isRecommendedSku(position))
    }

    /**
     * Clean up UI resources specific to detailed view.
     */
    private fun transitionToCardsListView() {
        detailedView.visibility = View.GONE

        showAllProductsFrameView.visibility = View.GONE
        skuCardsScrollView.visibility = View.VISIBLE

        val masterSkuLayout = masterSkuLayout
        if (masterSkuLayout != null) {
            val params = masterSkuLayout.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = 0
            masterSkuLayout.layoutParams = params
        }

        beaconOnSkuCardsView()
    }

    private fun getSkuCard(position: Int): Int {
        var skuCard = position

        if (isTTLiveTab) {
            // TTLive cards are indexed from 0 inside their own tab, so the first-tab count is
            // added to get the global SKU index. For example, TTLive card 1 becomes index 5.
            skuCard += NUMBER_OF_SKUS_IN_FIRST_TAB
        }

        return skuCard
    }

    private fun onSkuConfirmed(position: Int, isSkuRecommended: Boolean) {
        var position = position
        if (isTTLiveTab) {
            // Same offset as getSkuCard: with 4 SKUs in the first tab, TTLive position 2 is
            // confirmed as global index 6 before the product id is looked up and beaconed.
            position += NUMBER_OF_SKUS_IN_FIRST_TAB
        }

        val skuId = SkuUtil.getProdIdFromSkuIndex(position)
        val appDataModel = AppDataModel.getInstance()
        SkuAnalytics.beaconStartForFree(position, appDataModel.skuInfo.recommendedSkuId, isSkuRecommended)
        SkuAnalytics.beaconForSKUSelect(position, isSkuRecommended)

        skuTabListener.onSkuStartSelected(skuId)
    }

    /**
     * Send disclosure link information to the tab listener.
     */
    private fun skuDisclosurePressed() {
        skuTabListener.onDisclosuresLinkSelected()

        // Beacon for sku disclosure.
        val appDataModel = AppDataModel.getInstance()
        SkuAnalytics.beaconSkuDisclosuresPressed(appDataModel.skuInfo.recommendedSkuId)
    }

    /**
     * Beacon SKU details view.
     *
     * @param position      Selected SKU Index.
     * @param isRecommended Indicate if Selected Sku is recommended or not.
     */
    private fun beaconOnSkuDetailedView(position: Int, isRecommended: Boolean) {
        val skuCard = getSkuCard(position)
        val appDataModel = AppDataModel.getInstance()
        SkuAnalytics.beaconSkuPageLoad(skuCard, appDataModel.skuInfo.recommendedSkuId, isRecommended)
    }

    /**
     * Beacon for SKU Cards View.
     */
    private fun beaconOnSkuCardsView() {
        val appDataModel = AppDataModel.getInstance()
        SkuAnalytics.beaconSpreadSkuPageLoad(appDataModel.skuInfo.recommendedSkuId)
    }

    /**
     * Beacon for selecting SKU across SKU Cards.
     */
    private fun beaconOnSkuCardSelection(position: Int) {
        val skuCard = getSkuCard(position)
        val appDataModel = AppDataModel.getInstance()
        SkuAnalytics.beaconSkuPreviewClicked(skuCard, appDataModel.skuInfo.recommendedSkuId)
    }

    /**
     * Beacon for showing more product from SKU Detailed view.
     */
    private fun beaconOnShowMoreProduct() {
        // Nothing is beaconed if no detail view position is known yet.
        val index = detailedViewPosition
        val indexValue = index

        if (indexValue != null) {
            val skuCard = getSkuCard(indexValue)
            val appDataModel = AppDataModel.getInstance()
            SkuAnalytics.beaconShowMoreProducts(skuCard, appDataModel.skuInfo.recommendedSkuId, isRecommendedSku(indexValue))
        }
    }

    /**
     * Returns true if selected sku is recommended.
     */
    private fun isRecommendedSku(position: Int): Boolean {
        return if (isTTLiveTab) {
            // Assumes the adapter for the current tab has already been created. Otherwise the !!
            // throws.
            val viewData = ttLiveAdapter!!.getItem(position) as SkuViewData
            viewData.isRecommended
        } else {
            val viewData = ttAdapter!!.getItem(position) as SkuViewData
            viewData.isRecommended
        }
    }
}
