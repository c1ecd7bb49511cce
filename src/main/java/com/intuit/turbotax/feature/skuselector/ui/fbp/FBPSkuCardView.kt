/*
 * A custom card view that inflates its layout into itself when it is constructed and is then
 * filled by one setupCard call. setupCard hands its many arguments to private helpers, and each
 * helper owns one area of the card: header logo, SKU header, sub-headers, button, price block and
 * full service offer banner. The sku's isFullService flag drives most branches. It decides whether
 * the logo or the header takes the info click, where the price sits, and whether the starting-at
 * label and the offer banner show. The info listener is wrapped so it receives the moreDetails
 * passed to setupCard.
 */
package com.intuit.turbotax.feature.skuselector.ui.fbp

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.card.MaterialCardView
import com.intuit.android.cgDesignSystemsAndroid.utils.getThemeColor
import com.intuit.turbotax.feature.skuselector.R
import com.intuit.turbotax.feature.skuselector.databinding.FbpSkuCardViewBinding
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPMoreDetails
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPSkuItem
import com.intuit.turbotax.feature.ui.utils.createClickableMultipleSpanText
import com.intuit.turbotax.feature.ui.utils.createClickableMultipleSpanTextWithColorAttribute
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.isFullService

class FBPSkuCardView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MaterialCardView(context, attrs, defStyle) {

    // Inflated with attachToRoot true, so the layout's views become children of this card and the
    // binding is usable once the constructor has run.
    val binding: FbpSkuCardViewBinding =
        FbpSkuCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupCard(
        headerLogo: Spanned,
        sku: Sku,
        skuHeader: Spanned,
        infoClickListener: (FBPMoreDetails) -> Unit,
        skuSubHeader: String?,
        fbpSubHeader: String?,
        subHeaderClickListener: (String, FBPSkuItem?) -> Unit,
        buttonPrimaryText: String,
        buttonSecondaryText: String?,
        startClickListener: () -> Unit,
        price: String,
        strikeThroughPrice: String?,
        statePriceSituation: String,
        isFullServiceOffer: Boolean,
        fullServiceOfferBanner: String,
        fullServiceOfferBannerLink: String,
        fsOfferClickListener: (String) -> Unit,
        moreDetails: FBPMoreDetails
    ) {
        // Logo and header share the same info lambda, but only one of them gets a click listener,
        // depending on full service.
        updateHeaderLogo(headerLogo, sku.isFullService) { infoClickListener(moreDetails) }
        updateSkuHeader(skuHeader, sku.isFullService) { infoClickListener(moreDetails) }
        updateSkuSubHeader(skuSubHeader, fbpSubHeader, moreDetails, subHeaderClickListener)
        updateButton(buttonPrimaryText, buttonSecondaryText) {
            startClickListener()
        }
        // Passes the sku itself as well as its flag, because updatePrice needs the sku for the
        // free basic check.
        updatePrice(sku, price, strikeThroughPrice, statePriceSituation, sku.isFullService)
        updateFSOffer(sku, isFullServiceOffer, fullServiceOfferBanner, fullServiceOfferBannerLink, fsOfferClickListener)
    }

    private fun updateHeaderLogo(
         headerLogo: Spanned,
         isFullService: Boolean ,
         infoClickListener: () -> Unit
    ) {
        // For full service cards the SKU header is hidden by updateSkuHeader, so the logo takes
        // the info click instead.
        if(isFullService) {
            binding.skuLogo.setText(headerLogo)
                binding.skuLogo.setOnClickListener {
                    infoClickListener()
                }
        } else {
            binding.skuLogo.setText(headerLogo)
        }
    }

    private fun updateFSOffer(
        sku: Sku,
        isFullServiceOffer: Boolean,
        fullServiceOfferBanner: String,
        fullServiceOfferBannerLink: String,
        fsOfferClickListener: (String) -> Unit
    ) {

        // The banner shows only when both conditions hold. For example, a full service sku with
        // isFullServiceOffer false hides it.
        if (sku.isFullService && isFullServiceOffer) {
            binding.fsOfferBanner.visibility = View.VISIBLE
            // The link text is joined to the banner text with one space and is the only clickable
            // span. The click ignores the span arguments and reports the link string.
            binding.fsOfferDetails.createClickableMultipleSpanTextWithColorAttribute<Any>(
                fullString = SpannableStringBuilder()
                    .append(fullServiceOfferBanner)
                    .append(" ")
                    .append(fullServiceOfferBannerLink)
                    .toString(),
                clickableStringList = listOf(fullServiceOfferBannerLink),
                textColor = binding.fsOfferDetails.context.getThemeColor(R.attr.ids_color_pepper_120),
                onClick = { _, _ -> fsOfferClickListener(fullServiceOfferBannerLink) }
            )
        } else {
            binding.fsOfferBanner.visibility = View.GONE
        }
    }


    private fun updateSkuHeader(
        skuHeader: Spanned,
        isFullService: Boolean,
        infoClickListener: () -> Unit
    ) {
        // Non full service cards show the header text and let it open more details, while full
        // service cards hide the header.
        if(!isFullService) {
            binding.skuHeader.apply {
                setText(skuHeader)
                setOnClickListener {
                    infoClickListener()
                }
            }
            binding.skuHeader.visibility = View.VISIBLE
        } else {
            binding.skuHeader.visibility = View.GONE
        }
    }

    private fun updateSkuSubHeader(
        skuSubHeader: String?,
        fbpSubHeader: String?,
        moreDetails: FBPMoreDetails,
        subHeaderClickListener: (String, FBPSkuItem?) -> Unit
    ) {
        // Each sub-header is filled only when its text is non-null; a null leaves that view
        // untouched. Both sub-headers use the same span list from moreDetails and the same click
        // listener.
        skuSubHeader?.let {
            binding.skuSubHeader.createClickableMultipleSpanText(fullString = skuSubHeader,
                clickableStringList = moreDetails.spanTextList,
                textColor = R.color.fbp_primary_text_color,
                onClick = subHeaderClickListener,
                spanTextColor = R.color.fbp_primary_link_text_color)
        }
        fbpSubHeader?.let {
            binding.fbpSubHeader.createClickableMultipleSpanText(fullString = fbpSubHeader,
                clickableStringList = moreDetails.spanTextList,
                textColor = R.color.fbp_primary_text_color,
                onClick = subHeaderClickListener,
                spanTextColor = R.color.fbp_primary_link_text_color)
        }
    }

    private fun updateButton(
        primaryText: String,
        secondaryText: String?,
        startClickListener: () -> Unit,
    ) {
        binding.apply {
            buttonPrimaryText.setText(primaryText)
            // A null secondary text hides the second label; otherwise the label is shown with that
            // text.
            secondaryText?.let {
                buttonSecondaryText.visibility = View.VISIBLE
                buttonSecondaryText.text = secondaryText
            } ?: run {
                buttonSecondaryText.visibility = View.GONE
            }
            // The click is attached to SkuButton rather than to the label views.
            SkuButton.setOnClickListener {
                startClickListener()
            }
        }
    }

    private fun updatePrice(
        sku: Sku,
        price: String,
        strikeThroughPrice: String?,
        statePriceSituation: String,
        isFullService: Boolean
    ) {

        val constraintSet = ConstraintSet()

        // Full service cards place the price below the detail view, others below the logo
        constraintSet.apply {
            // Cloning copies the layout's current constraints, so only the price view's top link
            // changes when applyTo runs.
            clone(binding.skuDetailViewConstraintLayout)
            if(isFullService) {
                connect(binding.priceDetailView.id, ConstraintSet.TOP, binding.skuDetailView.id, ConstraintSet.BOTTOM)
            } else {
                connect(binding.priceDetailView.id, ConstraintSet.TOP, binding.skuLogo.id, ConstraintSet.BOTTOM)
            }
        }.applyTo(binding.skuDetailViewConstraintLayout)


        binding.apply {
            binding.price.text = price
            // Only TTL_BASIC with the exact string "$0" gets the watermelon theme colour, so
            // "$0.00" would not match.
            if (sku == Sku.TTL_BASIC && price == "$0") {
                binding.price.setTextColor(binding.price.context.getThemeColor(R.attr.ids_color_watermelon_80))
            }

            // A null strikeThroughPrice sets empty text on this view.
            binding.strikeThroughPrice.text = strikeThroughPrice
            binding.strikeThroughPrice.apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // The struck-out price is hidden when it equals the current price, for example
                // "$89" and "$89". A null strikeThroughPrice never equals the non-null price, so
                // the view stays visible.
                visibility = if (price == strikeThroughPrice) View.GONE else View.VISIBLE
            }
            skuPriceState.text = statePriceSituation
            // The starting-at label appears only on full service cards, matching their price
            // placement below the detail view.
            if (isFullService) startingAt.visibility = View.VISIBLE else startingAt.visibility = View.GONE
        }
    }
}
