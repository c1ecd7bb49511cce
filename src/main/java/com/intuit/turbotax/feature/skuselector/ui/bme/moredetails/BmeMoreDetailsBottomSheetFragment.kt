/*
 * Shows a bottom sheet with one SKU's more-details data, which comes from the secondary
 * constructor rather than from fragment arguments. onCreateView binds that data and sets up the
 * highlights list, the offer text, the price display and the optional full-service banner. Each of
 * these sends its clickable spans to the caller's spanListener, tagged with a screen name built
 * from the SKU type. The Start button passes the SKU to the view model for navigation and
 * analytics, then closes the sheet. show adds nothing while a sheet of this type is already among
 * the manager's fragments.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme.moredetails

import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.android.cgDesignSystemsAndroid.utils.getThemeColor
import com.intuit.turbotax.feature.skuselector.R
import com.intuit.turbotax.feature.skuselector.databinding.FullserviceOfferBannerLayoutBinding
import com.intuit.turbotax.feature.skuselector.databinding.SkuBmeMoreDetailsBinding
import com.intuit.turbotax.feature.skuselector.model.bme.BmeMoreDetails
import com.intuit.turbotax.feature.skuselector.model.bme.BmeSkuItem
import com.intuit.turbotax.feature.ui.utils.createClickableMultipleSpanText
import com.intuit.turbotax.feature.ui.utils.createClickableMultipleSpanTextWithColorAttribute
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.getAnalyticsName
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Constructor arguments are not kept across recreation, as arguments cannot hold them. A sheet that
 * the framework restores with the no-argument constructor has none, so it closes instead of showing.
 */
@AndroidEntryPoint
class BmeMoreDetailsBottomSheetFragment() : Hilt_BmeMoreDetailsBottomSheetFragment() {
    /**
     * These three fields are set only by the three-argument constructor, so they are never set on
     * an instance built by the no-argument constructor.
     */
    private lateinit var sku: Sku
    private lateinit var moreDetailsData: BmeMoreDetails
    private lateinit var spanListener: (clickableText: String, screenName: String, ssoLinkItem: BmeSkuItem?) -> Unit

    constructor(
        sku: Sku,
        moreDetailsData: BmeMoreDetails,
        spanListener: (clickableText: String, screenName: String, ssoLinkItem: BmeSkuItem?) -> Unit,
    ) : this() {
        this.sku = sku
        this.moreDetailsData = moreDetailsData
        this.spanListener = spanListener
    }

    private val viewModel: BmeMoreDetailBottomSheetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // All three fields are assigned together, so checking one shows whether the others are
        // set. If it is unset, returning null skips building a view that would read them.
        if (!::moreDetailsData.isInitialized) {
            dismiss()
            return null
        }
        val binding = SkuBmeMoreDetailsBinding.inflate(inflater, container, false)
        binding.bmeMoreDetails = moreDetailsData

        setupViews(binding)
        setUpFullServiceOfferViews(binding)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // The page name is MORE_DETAILS_SCREEN_NAME followed by the SKU type's analytics name.
        // Click handlers and the Start engagement use the same page name.
        viewModel.onPageViewed(MORE_DETAILS_SCREEN_NAME + moreDetailsData.skuType.getAnalyticsName())
    }

    private fun setUpFullServiceOfferViews(binding: SkuBmeMoreDetailsBinding) {
        // The banner appears only when the offer flag is set and the SKU type is FS_FORMS_EDITION.
        // Either one alone leaves the header unchanged.
        if (moreDetailsData.isFullServiceOffer && moreDetailsData.skuType == Sku.FS_FORMS_EDITION) {
            val header = binding.header.root as ViewGroup
            // The header is passed only to build layout params and is not attached yet. The view
            // is added later, after the header is cleared.
            val bannerBinding = layoutInflater.inflate(
                R.layout.fullservice_offer_banner_layout,
                header,
                false
            )
            FullserviceOfferBannerLayoutBinding.bind(bannerBinding).apply {
                // Only a default language of "es" selects the Spanish image and vector. Any other
                // language uses the English ones.
                if (Locale.getDefault().language == "es") {
                    englishBannerImage.visibility = View.GONE
                    spanishBannerImage.visibility = View.VISIBLE
                    OfferVector.setImageResource(R.drawable.fullservice_offer_vector_spanish)
                } else {
                    englishBannerImage.visibility = View.VISIBLE
                    spanishBannerImage.visibility = View.GONE
                    OfferVector.setImageResource(R.drawable.fullservice_offer_vector)
                }
                // The text is the banner message and the link on a new line, and only the link is
                // clickable. The click reports the link text itself and ignores the string passed
                // to the handler.
                subHeader.createClickableMultipleSpanTextWithColorAttribute(
                    fullString = "${moreDetailsData.fullServiceOfferBanner}\n" +
                            moreDetailsData.fullServiceOfferBannerLink,
                    clickableStringList = listOf(moreDetailsData.fullServiceOfferBannerLink),
                    textColor = requireContext().getThemeColor(R.attr.ids_color_pepper_100),
                    onClick = { _: String, ssoLinkItem: BmeSkuItem? ->
                        spanListener.invoke(
                            moreDetailsData.fullServiceOfferBannerLink,
                            MORE_DETAILS_SCREEN_NAME + moreDetailsData.skuType.getAnalyticsName(),
                            ssoLinkItem
                        )
                    },
                    isClickableTextUnderlined = true
                )
                skuTitle.visibility = View.GONE
            }
            // Clearing the header first makes the banner replace the existing header content
            // instead of sitting beside it.
            header.removeAllViews()
            header.addView(bannerBinding)
        }
    }

    private fun setupViews(binding: SkuBmeMoreDetailsBinding) {
        val highlightsAdapter =
            BmeMoreDetailsHighlightsAdapter(moreDetails = moreDetailsData) { clickableText, ssoLinkItem ->
                spanListener.invoke(
                    clickableText,
                    MORE_DETAILS_SCREEN_NAME + moreDetailsData.skuType.getAnalyticsName(),
                    ssoLinkItem
                )
            }

        binding.close.setOnClickListener {
            dismiss()
        }

        // The SKU is handed on for navigation and the tap is logged before the sheet closes.
        binding.startButton.setOnClickListener {
            viewModel.onSkuSelected(sku)
            viewModel.onContentEngaged(
                screenName = MORE_DETAILS_SCREEN_NAME + moreDetailsData.skuType.getAnalyticsName(),
                uiObjectDetail = "start"
            )
            dismiss()
        }

        binding.highlightsRecyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        binding.highlightsRecyclerView.adapter = highlightsAdapter

        // Offer text is built only when offerDetails is present. The strings in spanTextList
        // become clickable spans inside it.
        if (moreDetailsData.offerDetails != null) {
            binding.offerContent.createClickableMultipleSpanText(
                fullString = moreDetailsData.offerDetails?.toString().orEmpty(),
                clickableStringList = moreDetailsData.spanTextList,
                textColor = R.color.light_black,
                spanTextColor = R.color.price_estimator_pill_selected_colour,
                onClick = { clickableText, ssoLinkItem: BmeSkuItem? ->
                    spanListener.invoke(
                        clickableText,
                        MORE_DETAILS_SCREEN_NAME + moreDetailsData.skuType.getAnalyticsName(), ssoLinkItem
                    )
                },
                isClickableTextUnderlined = false,
            )
        }

        // The struck-through price is hidden when it is missing or equal to the price. For
        // example, "$50" against "$50" hides it and lets the price fill the row, centred. "$50"
        // against "$70" shows "$70" struck through.
        if (moreDetailsData.strikeThroughPrice.isNullOrEmpty() || moreDetailsData.price == moreDetailsData.strikeThroughPrice) {
            binding.strikeThrough.visibility = View.GONE
            binding.price.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            binding.price.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            binding.strikeThrough.text = moreDetailsData.strikeThroughPrice
            binding.strikeThrough.paintFlags =
                binding.strikeThrough.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // This case applies only when the SKU is TTL_BASIC and the bound price is exactly the
        // string "$0". It colours the free price.
        if (sku == Sku.TTL_BASIC && binding.bmeMoreDetails?.price == "$0") {
            binding.price.setTextColor(
                requireContext().getThemeColor(R.attr.ids_color_watermelon_80)
            )
        }
    }

    // Doing this to avoid showing bottom sheet dialog on top of each other.
    override fun show(manager: FragmentManager, tag: String?) {
        // The check looks only at fragments of the given manager, so a sheet held by another
        // FragmentManager does not block this one.
        val moreDetailsBottomSheetShown =
            manager.fragments.any { it is BmeMoreDetailsBottomSheetFragment }
        if (moreDetailsBottomSheetShown) {
            return
        }
        return super.show(manager, tag)
    }

    companion object {
        /**
         * This prefix is joined with the SKU type's analytics name to form every screen name this
         * sheet reports.
         */
        private const val MORE_DETAILS_SCREEN_NAME = "sku_details_"
    }
}
