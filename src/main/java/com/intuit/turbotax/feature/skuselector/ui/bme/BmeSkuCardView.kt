/*
 * Renders one SKU card by inflating its binding into this MaterialCardView; setupCard then pushes
 * every text, image and click callback into the child views. setupCard hands each area to its own
 * private updater, and the updaters that toggle views set both VISIBLE and GONE, so a card can be
 * set up again with new data without keeping old visibility. The label background and price colors
 * captured at construction are the shared state used to undo the full-service and zero-price
 * styling.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.card.MaterialCardView
import com.intuit.android.cgDesignSystemsAndroid.utils.getThemeColor
import com.intuit.turbotax.feature.skuselector.R
import com.intuit.turbotax.feature.skuselector.databinding.BmeSkuCardViewBinding
import com.intuit.turbotax.feature.skuselector.model.bme.BmeMoreDetails
import com.intuit.turbotax.feature.ui.utils.createClickableMultipleSpanTextWithColorAttribute
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.isFullService

class BmeSkuCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MaterialCardView(context, attrs, defStyle) {

    val binding: BmeSkuCardViewBinding

    init {
        binding = BmeSkuCardViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Property initializers run after the init block above, so binding is already inflated here;
     * these keep the layout's own label background and price colors so later calls can restore
     * them.
     */
    private val defaultLabelBackground = binding.recommendedLabelView.background
    private val defaultPriceColors = binding.price.textColors

    /**
     * The parameters are only routed, not stored: each call rebinds the texts and replaces every
     * click listener, so only callbacks from the latest call fire.
     */
    fun setupCard(
        sku: Sku,
        isRecommended: Boolean,
        isInRecommendedView: Boolean,
        banner: Drawable?,
        skuHeader: Spanned,
        infoClickListener: (Sku, BmeMoreDetails) -> Unit,
        skuSubHeader: Spanned?,
        subHeaderClickListener: (String) -> Unit,
        buttonPrimaryText: String,
        buttonSecondaryText: String?,
        price: String,
        strikeThroughPrice: String?,
        statePrice: String?,
        skuButtonClickListener: () -> Unit,
        isFullServiceOffer: Boolean,
        fullServiceOfferBanner: String,
        fullServiceOfferBannerLink: String,
        fsOfferClickListener: (String) -> Unit,
        moreDetails: BmeMoreDetails,
    ) {
        updateRecommendedLabel(isRecommended, isFullServiceOffer)
        updateSkuBanner(isInRecommendedView, banner, isFullServiceOffer)
        updateSkuHeader(skuHeader, sku, moreDetails, infoClickListener)
        updateSkuSubHeader(skuSubHeader, subHeaderClickListener)
        updateButton(sku, buttonPrimaryText, buttonSecondaryText, skuButtonClickListener)
        updatePrice(price, strikeThroughPrice, statePrice, sku)
        updateFSOffer(sku, isFullServiceOffer, fullServiceOfferBanner, fullServiceOfferBannerLink, fsOfferClickListener)
    }

    private fun updateRecommendedLabel(isRecommended: Boolean, isFullServiceOffer: Boolean) {
        with(binding) {
            if (isFullServiceOffer) {
                // The gray background is set here and the original one is put back when the offer
                // is off.
                recommendedLabelView.background = recommendedLabelView.context.getDrawable(R.drawable.gray_background_round_corner)
            } else {
                recommendedLabelView.background = defaultLabelBackground
            }
            // Visibility depends only on isRecommended; the full-service flag changes just the
            // background, so a non-recommended card hides the label whatever background it has.
            recommendedLabelView.visibility = visibility(isRecommended)
        }
    }

    /**
     * The offer banner appears only when the SKU is full service and the offer flag is set; any
     * other case hides it without clearing the old text.
     */
    private fun updateFSOffer(sku: Sku, isFullServiceOffer: Boolean, fullServiceOfferBanner: String, fullServiceOfferBannerLink: String, fsOfferClickListener: (String) -> Unit) {
        with(binding) {
            fsOfferBanner.visibility = if (sku.isFullService && isFullServiceOffer) {
                // Builds the banner, a space and the link as one string, makes only the link
                // substring clickable in the pepper theme color, and on tap passes that same link
                // string to fsOfferClickListener.
                fsOfferDetails.createClickableMultipleSpanTextWithColorAttribute<Any>(
                    fullString = SpannableStringBuilder().append(fullServiceOfferBanner).append(" ").append(fullServiceOfferBannerLink).toString(),
                    clickableStringList = listOf(fullServiceOfferBannerLink),
                    textColor = fsOfferDetails.context.getThemeColor(R.attr.ids_color_pepper_120),
                    onClick = { _, _ -> fsOfferClickListener(fullServiceOfferBannerLink) }
                )
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun updateSkuBanner(isInRecommendedView: Boolean, banner: Drawable?, isFullServiceOffer: Boolean) {
        with(binding) {
            when (isInRecommendedView) {
                true -> {
                    skuBanner.visibility = View.VISIBLE
                    // A null banner clears the image, but the view still stays visible.
                    skuBanner.setImageDrawable(banner)
                }
                false -> {
                    skuBanner.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Tapping the header text itself reports the sku and moreDetails captured for this call.
     */
    private fun updateSkuHeader(skuHeader: Spanned, sku: Sku, moreDetails: BmeMoreDetails, infoClickListener: (Sku, BmeMoreDetails) -> Unit) {
        binding.skuHeader.text = skuHeader
        binding.skuHeader.setOnClickListener {
            infoClickListener(sku, moreDetails)
        }
    }

    private fun updateSkuSubHeader(skuSubHeader: Spanned?, subHeaderClickListener: (String) -> Unit) {
        binding.skuSubHeader.text = skuSubHeader
        binding.skuSubHeader.setOnClickListener {
            // The callback receives the sub-header's plain text, since toString drops the spans.
            subHeaderClickListener(skuSubHeader.toString())
        }
    }

    private fun updateButton(sku: Sku, primaryText: String, secondaryText: String?, skuButtonClickListener: () -> Unit) {
        with(binding) {
            buttonPrimaryText.text = primaryText

            // Only null hides the secondary line; an empty string still leaves a visible, empty
            // view.
            when (secondaryText == null) {
                true -> {
                    buttonSecondaryText.visibility = View.GONE
                }
                false -> {
                    buttonSecondaryText.visibility = View.VISIBLE
                    buttonSecondaryText.text = secondaryText
                }
            }

            // The listener takes no arguments, so the caller's lambda must already know which SKU
            // it belongs to.
            SkuButton.setOnClickListener {
                skuButtonClickListener()
            }
        }
    }

    private fun updatePrice(price: String, strikeThroughPrice: String?, statePrice: String?, sku: Sku) {
        with(binding) {
            this.price.text = price
            // The "$0" match is an exact string comparison, so "$0.00" does not get the highlight
            // color, and the original color is restored for other SKUs.
            if (sku == Sku.TTL_BASIC && price == ZERO_DOLLAR) {
                this.price.setTextColor(this.price.context.getThemeColor(R.attr.ids_color_watermelon_80))
            } else {
                this.price.setTextColor(defaultPriceColors)
            }
            this.strikeThroughPrice.text = strikeThroughPrice
            // OR-ing keeps the strike-through flag set and changes nothing when the card is set up
            // again.
            this.strikeThroughPrice.paintFlags = this.strikeThroughPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Equal strings hide the old price: "$49" against "$49" gives GONE, while "$69"
            // against "$49" gives VISIBLE.
            this.strikeThroughPrice.visibility = visibility(price != strikeThroughPrice)

            // Full-service SKUs show the starting-at label instead of a state price, and
            // statePrice is ignored for them.
            if (sku.isFullService) {
                startingAt.visibility = View.VISIBLE
                skuPriceState.visibility = View.GONE
            } else {
                startingAt.visibility = View.GONE
                skuPriceState.visibility = View.VISIBLE
                skuPriceState.text = statePrice
            }
        }
    }

    // Maps a condition to VISIBLE or GONE
    private fun visibility(condition: Boolean) = if (condition) View.VISIBLE else View.GONE

    companion object {
        /**
         * Used only in the equality check in updatePrice, together with Sku.TTL_BASIC.
         */
        const val ZERO_DOLLAR = "$0"
    }
}
