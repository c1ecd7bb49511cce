/*
 * Builds a bottom sheet of one SKU's details from a MoreDetails value and routes user actions back
 * to the caller's two callbacks. onCreateView inflates the data-bound layout and then calls
 * setupViews, which wires the close and start buttons, the highlights list, the clickable price
 * disclaimer and the strike-through price. It then calls setUpFullServiceOfferViews, which may
 * swap the header for a localized offer banner. onViewCreated expands the sheet and logs a page
 * view. The button handlers log engagement under the same screen name, built from a fixed prefix
 * plus the SKU's analytics name.
 */
package com.intuit.turbotax.feature.skuselector.ui.moredetails

import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.android.cgDesignSystemsAndroid.utils.getThemeColor
import com.intuit.turbotax.feature.skuselector.R
import com.intuit.turbotax.feature.skuselector.databinding.FullserviceOfferBannerLayoutBinding
import com.intuit.turbotax.feature.skuselector.databinding.SkuMoreDetailsBinding
import com.intuit.turbotax.feature.skuselector.model.MoreDetails
import com.intuit.turbotax.feature.skuselector.model.SkuItem
import com.intuit.turbotax.feature.ui.utils.createClickableMultipleSpanText
import com.intuit.turbotax.feature.ui.utils.createClickableMultipleSpanTextWithColorAttribute
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.getAnalyticsName
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Bottom sheet showing one SKU's details, price and highlights. Data and callbacks come in through
 * the constructor, so only an instance built by that caller has them; one that the framework
 * restores with the no-argument constructor closes instead of showing.
 */
@AndroidEntryPoint
class MoreDetailsBottomSheetFragment() : Hilt_MoreDetailsBottomSheetFragment() {
    /**
     * Every later method reads this field without a check, which holds because onViewCreated and
     * the setup helpers run only after onCreateView has returned a view.
     */
    private lateinit var moreDetailsData: MoreDetails
    /**
     * Receives the clicked span text and an optional SkuItem; the same function is shared by the
     * price disclaimer, the offer banner and the highlights adapter.
     */
    private lateinit var spanListener : (String, SkuItem?) -> Unit
    private lateinit var startListener: ((sku: Sku) -> Unit)

    /**
     * Calls the no-argument constructor first, then fills all three lateinit fields together.
     */
    constructor(
        moreDetailsData: MoreDetails,
        spanListener : (String, SkuItem?) -> Unit,
        startListener: ((sku: Sku) -> Unit)
    ) : this() {
        this.moreDetailsData = moreDetailsData
        this.spanListener = spanListener
        this.startListener = startListener
    }

    /**
     * Scoped to this fragment and used here only for analytics calls.
     */
    private val viewModel : MoreDetailsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Checking one field covers all three, since only the secondary constructor sets them and
        // it sets them together.
        if (!::moreDetailsData.isInitialized) {
            dismiss()
            return null
        }

        val binding = DataBindingUtil.inflate<SkuMoreDetailsBinding>(layoutInflater, R.layout.sku_more_details, container, false)
        binding.apply {
            // Assigned before the setup helpers run, so the layout's binding expressions and the
            // helpers read the same data.
            moreDetails = moreDetailsData
            setupViews(this)
            setUpFullServiceOfferViews(this)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = dialog
        // If the dialog is absent or not a BottomSheetDialog, behavior is null and the expansion
        // below is skipped.
        val bottomSheetDialog = if (dialog is BottomSheetDialog) dialog else null
        val behavior = bottomSheetDialog?.behavior

        //Forcing bottomsheet to be fully expanded
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // For example, an analytics name of "deluxe" gives the screen name "sku_details_deluxe".
        viewModel.onPageViewed(MORE_DETAILS_SCREEN_NAME+ "${moreDetailsData.skuType.getAnalyticsName()}")
    }

    private fun setUpFullServiceOfferViews(binding: SkuMoreDetailsBinding){
        if (moreDetailsData.isFullServiceOffer) {
            // The banner is shown only when the offer flag is set and the SKU is one of these
            // three; otherwise the header keeps its inflated content.
            if (listOf(Sku.FS_PREMIUM, Sku.FS_BASIC, Sku.FS_DELUXE).contains(moreDetailsData.skuType)) {
                val root = binding.header.root as ViewGroup
                // It is inflated without attaching, so its layout params come from root, and it is
                // added by hand further down.
                val inflatedView = layoutInflater.inflate(R.layout.fullservice_offer_banner_layout, root, false)
                val inflatedViewBinding = FullserviceOfferBannerLayoutBinding.bind(inflatedView)

                // Only the language code is compared, so any Spanish locale, such as es-US, gets
                // the Spanish images, and every other language gets the English ones.
                if (Locale.getDefault().language == "es") {
                    inflatedViewBinding.apply {
                        englishBannerImage.visibility = View.GONE
                        spanishBannerImage.visibility = View.VISIBLE
                        OfferVector.setImageResource(R.drawable.fullservice_offer_vector_spanish)
                    }
                } else {
                    inflatedViewBinding.apply {
                        englishBannerImage.visibility = View.VISIBLE
                        spanishBannerImage.visibility = View.GONE
                        OfferVector.setImageResource(R.drawable.fullservice_offer_vector)
                    }
                }

                // Only the link line is clickable, and the callback receives the link string
                // rather than the span text passed to onClick.
                inflatedViewBinding.subHeader.createClickableMultipleSpanTextWithColorAttribute(
                    fullString = "${moreDetailsData.fullServiceOfferBanner}\n${moreDetailsData.fullServiceOfferBannerLink}",
                    clickableStringList = listOf(moreDetailsData.fullServiceOfferBannerLink),
                    onClick = { _, item: SkuItem? ->
                        spanListener(moreDetailsData.fullServiceOfferBannerLink, item)
                    },
                    textColor = requireContext().getThemeColor(R.attr.ids_color_pepper_100),
                )

                inflatedViewBinding.skuTitle.apply {
                    text = moreDetailsData.skuTitle
                    visibility = View.VISIBLE
                }

                root.apply {
                    // Clearing the header first makes the banner replace the original header
                    // content instead of stacking under it.
                    removeAllViews()
                    addView(inflatedView)
                }
            }
        }
    }

    private fun setupViews(binding: SkuMoreDetailsBinding) {
        val adapter = MoreDetailsHighlightsAdapter(moreDetailsData,spanListener)

        binding.apply {

            close.setOnClickListener {
                viewModel.contentEngaged(MORE_DETAILS_SCREEN_NAME+ "${moreDetailsData.skuType.getAnalyticsName()}", CLOSE_OBJECT_DETAIL)
                // The engagement event is logged before dismiss, while the fragment is still
                // attached.
                dismiss()
            }

            startButton.setOnClickListener {
                viewModel.contentEngaged(MORE_DETAILS_SCREEN_NAME+ "${moreDetailsData.skuType.getAnalyticsName()}", "start")
                // The sheet stays open; any navigation or dismissal is up to the caller's
                // startListener.
                startListener.invoke(moreDetailsData.skuType)
            }

            highlightsRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            highlightsRecyclerView.adapter = adapter

            // Substrings of the disclaimer that match spanTextList become clickable and are
            // reported through spanListener.
            priceDescription.createClickableMultipleSpanText(
                fullString = moreDetailsData.priceDisclaimer,
                clickableStringList = moreDetailsData.spanTextList,
                textColor = R.color.price_estimator_explanation_colour,
                onClick = spanListener
            )

            // A missing, empty or equal old price hides the strike-through. For example, price
            // "$89" with strike-through "$89" shows only the price, stretched to full width and
            // centred.
            if (moreDetailsData.strikeThroughPrice.isNullOrEmpty() || moreDetailsData.price == moreDetailsData.strikeThroughPrice) {
                strikeThrough.visibility = View.GONE
                price.apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                    )
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            } else {
                strikeThrough.apply {
                    text = moreDetailsData.strikeThroughPrice
                    // The flag is OR-ed in so the view's existing paint flags are kept.
                    paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
        }
    }

    // Only one details sheet is shown at a time
    override fun show(manager: FragmentManager, tag: String?) {
        // Any instance already held by this manager causes the call to be ignored without notice.
        if (!manager.fragments.any { it is MoreDetailsBottomSheetFragment }) {
            super.show(manager, tag)
        }
    }

    companion object {
        private const val MORE_DETAILS_SCREEN_NAME = "sku_details_"
        private const val CLOSE_OBJECT_DETAIL = "close"
    }
}
