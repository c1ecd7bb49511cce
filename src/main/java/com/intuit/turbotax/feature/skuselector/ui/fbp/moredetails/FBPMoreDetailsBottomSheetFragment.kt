/*
 * Shows a bottom sheet with one SKU's details: price, a highlights list, clickable offer text and,
 * for one SKU, a full-service offer banner. onCreateView binds moreDetailsData to the layout, then
 * setupViews wires the buttons, list, spans and price, and setUpFullServiceOfferViews may swap out
 * the header. onViewCreated expands the sheet and reports a page view through the view model.
 * Every link click, whether in the highlights, the offer text or the banner, goes to spanListener
 * with the screen-name prefix. show does nothing while a sheet of this class is already in the
 * manager.
 */
package com.intuit.turbotax.feature.skuselector.ui.fbp.moredetails

import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.android.cgDesignSystemsAndroid.utils.getThemeColor
import com.intuit.turbotax.feature.skuselector.R
import com.intuit.turbotax.feature.skuselector.databinding.FullserviceOfferBannerLayoutBinding
import com.intuit.turbotax.feature.skuselector.databinding.SkuFbpMoreDetailsBinding
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPMoreDetails
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPSkuItem
import com.intuit.turbotax.feature.ui.utils.createClickableMultipleSpanText
import com.intuit.turbotax.feature.ui.utils.createClickableMultipleSpanTextWithColorAttribute
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.getAnalyticsName
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Data and callbacks arrive only through the constructor and are not saved in arguments, which
 * cannot hold them. A sheet that the framework restores with the no-argument constructor has none,
 * so it closes instead of showing.
 */
@AndroidEntryPoint
class FBPMoreDetailsBottomSheetFragment() :
    Hilt_FBPMoreDetailsBottomSheetFragment() {
    /**
     * Used for selection on Start and for the free-price colour check, while analytics names come
     * from moreDetailsData.sku.
     */
    private lateinit var sku: Sku
    private lateinit var moreDetailsData: FBPMoreDetails
    /**
     * Called with the clicked text, the screen-name prefix and the item the span reports, if any.
     */
    private lateinit var spanListener: (String, String, FBPSkuItem?) -> Unit

    constructor(sku: Sku, moreDetailsData: FBPMoreDetails, spanListener: (String, String, FBPSkuItem?) -> Unit) : this() {
        this.sku = sku
        this.moreDetailsData = moreDetailsData
        this.spanListener = spanListener
    }

    private val viewModel: FBPMoreDetailsViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning null means there is no view, so the fragment skips onViewCreated and never
        // reads the uninitialized data there.
        if (!::moreDetailsData.isInitialized) {
            dismiss()
            return null
        }
        val contentBinding = SkuFbpMoreDetailsBinding.inflate(inflater, container, false)
        // Must be set before setupViews, which reads binding.fbpMoreDetails when checking the
        // price.
        contentBinding.fbpMoreDetails = moreDetailsData
        setupViews(contentBinding)
        // Runs after setupViews, so the banner replaces a header that is already populated.
        setUpFullServiceOfferViews(contentBinding)

        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // The page name is the prefix plus the SKU's analytics name, whereas the engagement events
        // below append the enum name.
        viewModel.onPageViewed("$MORE_DETAILS_SCREEN_NAME${moreDetailsData.sku.getAnalyticsName()}")
    }

    private fun setUpFullServiceOfferViews(binding: SkuFbpMoreDetailsBinding) {
        // The banner is used only when the offer flag is set and the SKU is FS_FORMS_EDITION, and
        // the default header stays otherwise.
        if (moreDetailsData.isFullServiceOffer && moreDetailsData.sku == Sku.FS_FORMS_EDITION) {
            val layoutContainer = binding.header.root as ViewGroup
            val headerView =
                layoutInflater.inflate(R.layout.fullservice_offer_banner_layout, layoutContainer, false)
            val offerHeaderBinding = FullserviceOfferBannerLayoutBinding.bind(headerView)

            // Only the language code is compared, so every Spanish region takes the Spanish images
            // and any other language takes the English ones.
            if (Locale.getDefault().language == "es") {
                offerHeaderBinding.apply {
                    englishBannerImage.visibility = View.GONE
                    spanishBannerImage.visibility = View.VISIBLE
                    OfferVector.setImageResource(R.drawable.fullservice_offer_vector_spanish)
                }
            } else {
                offerHeaderBinding.apply {
                    englishBannerImage.visibility = View.VISIBLE
                    spanishBannerImage.visibility = View.GONE
                    OfferVector.setImageResource(R.drawable.fullservice_offer_vector)
                }
            }

            // The text is the banner copy, a newline, then the link text, and only the link text
            // is clickable; the click forwards the link text, not the span's own string.
            offerHeaderBinding.subHeader.createClickableMultipleSpanTextWithColorAttribute(
                fullString = SpannableStringBuilder().append(moreDetailsData.fullServiceOfferBanner)
                    .append("\n")
                    .append(moreDetailsData.fullServiceOfferBannerLink).toString(),
                clickableStringList = listOf(moreDetailsData.fullServiceOfferBannerLink),
                textColor = requireContext().getThemeColor(R.attr.ids_color_pepper_100),
                onClick = { _, item: FBPSkuItem? -> spanListener(moreDetailsData.fullServiceOfferBannerLink, MORE_DETAILS_SCREEN_NAME, item) },
                isClickableTextUnderlined = true
            )

            offerHeaderBinding.skuTitle.visibility = View.GONE

            // Removing the existing children makes the banner replace the header rather than stack
            // under it.
            layoutContainer.removeAllViews()
            layoutContainer.addView(headerView)
        }
    }

    private fun setupViews(binding: SkuFbpMoreDetailsBinding) {
        var highlightsAdapter = FBPMoreDetailsHighlightsAdapter(moreDetailsData) { s: String, fbpSkuItem: FBPSkuItem? ->
            spanListener(s, MORE_DETAILS_SCREEN_NAME, fbpSkuItem)
        }

        // Logs the close engagement before dismissing, so the event is recorded while the fragment
        // is still attached.
        binding.close.setOnClickListener {
            viewModel.contentEngaged("$MORE_DETAILS_SCREEN_NAME${moreDetailsData.sku.name}", CLOSE_OBJECT_DETAIL)
            dismiss()
        }
        binding.startButton.setOnClickListener {
            // Selection goes to the view model before the "start" engagement and the dismiss.
            viewModel.onSkuSelected(sku)
            viewModel.contentEngaged("$MORE_DETAILS_SCREEN_NAME${moreDetailsData.sku.name}", "start")
            dismiss()
        }

        binding.highlightsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.highlightsRecyclerView.adapter = highlightsAdapter

        // offer content
        moreDetailsData.offerDetails?.let { content ->
            binding.offerContent.createClickableMultipleSpanText(
                fullString = content,
                clickableStringList = moreDetailsData.spanTextList,
                textColor = R.color.fbp_primary_text_color,
                onClick = { s: String, item: FBPSkuItem? ->
                    spanListener(s, MORE_DETAILS_SCREEN_NAME, item)
                },
                spanTextColor = R.color.fbp_primary_link_text_color,
                isClickableTextUnderlined = false
            )
        }

        // The struck price shows only when it is non-empty and differs from the price; for example
        // price "$0" with strike-through "$0" hides it.
        if (!moreDetailsData.strikeThroughPrice.isNullOrEmpty() && moreDetailsData.price != moreDetailsData.strikeThroughPrice) {
            binding.strikeThrough.apply {
                text = moreDetailsData.strikeThroughPrice
                paintFlags =
                    paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        } else {
            // With no struck price, the price fills the row and is centred.
            binding.strikeThrough.visibility = View.GONE
            binding.price.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            binding.price.gravity = Gravity.CENTER_HORIZONTAL
        }

        // The comparison is on the exact string, so "$0" turns red but "$0.00" would not.
        if (sku == Sku.TTL_BASIC && binding.fbpMoreDetails?.price == "$0")
            binding.price.setTextColor(requireContext().getThemeColor(R.attr.ids_color_watermelon_80))
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Checks for any fragment of this class regardless of tag, so a second call while one is
        // added is ignored.
        val isVisible = manager.fragments.any { it is FBPMoreDetailsBottomSheetFragment }
        if (!isVisible)
            super.show(manager, tag)
    }

    companion object {
        /**
         * Action label for the close engagement; "start" is passed inline for the Start button.
         */
        private const val CLOSE_OBJECT_DETAIL = "close"
        /**
         * Prefix for analytics names, and the screen name passed to spanListener.
         */
        private const val MORE_DETAILS_SCREEN_NAME = "sku_details_"
    }
}
