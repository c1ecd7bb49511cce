package com.intuit.turbotax.feature.skuselector.builder

import android.content.Context
import androidx.core.content.ContextCompat
import com.intuit.turbotax.feature.skuselector.R
import com.intuit.turbotax.feature.skuselector.model.MoreDetails
import com.intuit.turbotax.feature.skuselector.model.SkuDescription
import com.intuit.turbotax.feature.skuselector.model.SkuItem
import com.intuit.turbotax.feature.skuselector.model.SkuVariation
import com.intuit.turbotax.feature.skuselector.model.getSkuVariation
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorRepositoryInterface
import com.intuit.turbotax.platform.common.sku.Sku

/**
 * Maps a Sku and its billing price to the card model and its "more details" sheet. Every lookup
 * below is a `when` on the Sku or its variation, so adding a Sku means adding it to each mapper or
 * it silently drops out.
 */
object SkuItemBuilder {

    /**
     * Returns null, not a partial item, when any required string, color or image has no entry for
     * this Sku. Only the secondary button text may be missing; it stays null for DIY_FREE.
     */
    fun build(
        context: Context,
        sku: Sku,
        price: SkuSelectorRepositoryInterface.BillingPrice,
        isBasicOfferEnabled: Boolean,
        isFullServiceOffer: Boolean,
        fullServiceBanner: String,
        fullServiceBannerLink: String,
        moreDetailsFullServiceOfferBanner: String,
        moreDetailsFullServiceOfferBannerLink: String
    ): SkuItem? {
        // Each `?: return null` aborts the whole build, so a Sku that hits an `else -> null` in
        // any required mapper never reaches the UI.
        val topHeader = topHeaderForSku(sku, isBasicOfferEnabled)?.let { context.getString(it)} ?: return null
        val title = titleForSku(sku)?.let { context.getString(it)} ?: return null
        val primaryButtonText = buttonPrimaryTextForSku(sku, isBasicOfferEnabled)?.let { context.getString(it)} ?: return null
        // No `?: return null` here: DIY_FREE has no secondary text and must still produce an item.
        val secondaryButtonText = buttonSecondaryTextForSku(sku, isBasicOfferEnabled)?.let { context.getString(it)}
        // Resolved from the same button background resources that buttonBackgroundColorForSku
        // uses, so for a given variation the button text color equals the more-details button
        // background.
        val buttonTextColor = buttonTextColorForSku(sku)?.let { ContextCompat.getColor(context, it) } ?: return null
        // DIY_FREE always shows "$0" regardless of what billing returned; every other Sku shows
        // billing's string unchanged.
        val standardPrice = priceForSku(sku, price.standardPrice)
        // Stays null when billing has no strike-through price; when present it gets the same
        // DIY_FREE override, so a free Sku never shows a non-zero crossed-out price.
        val strikeThroughPrice = price.strikeThroughPrice?.let {
            priceForSku(sku, it)
        }
        val priceDescription = priceDescriptionForSku(sku, isBasicOfferEnabled)?.let { context.getString(it)} ?: return null
        val description: SkuDescription =
            skuDescriptionForSku(sku, isBasicOfferEnabled)?.let { context.getString(it)}?.let {
                // The same shared span array is attached to every Sku's description; it does not
                // vary by Sku.
                val spanTextList = context.resources.getStringArray(R.array.span_text_array).toList()
                SkuDescription(
                    it,
                    spanTextList
                )
            } ?: return null
        // Bullets come from a per-Sku string array; the array resource id is checked before the
        // resources are read, so an unmapped Sku returns null instead of hitting an invalid id.
        val moreDetailBullets = context.resources.getStringArray(detailBulletsForSku(sku) ?: return null).toList()
        // Only the DIY and TTL Premium and Deluxe Skus show a text view above the bullets; all
        // others, including every FS Sku, do not.
        val moreDetailHasLeadingText = getHasLeadingTextBeforeBullets(sku)
        // Reuses the card title resource, upper-cased with the default locale.
        val moreDetailTitle = context.resources.getString(titleForSku(sku) ?: return null).uppercase()
        // Same resolution as the card's primary and secondary buttons, so the sheet and the card
        // always agree for one Sku and offer flag.
        val moreDetailButtonPrimary = buttonPrimaryTextForSku(sku, isBasicOfferEnabled)?.let { context.getString(it)} ?: return null
        val moreDetailButtonSecondary = buttonSecondaryTextForSku(sku, isBasicOfferEnabled)?.let { context.getString(it)}
        val moreDetailSpanText = context.resources.getStringArray(R.array.span_text_array).toList()
        val headerImage = bannerHeaderImageForSku(sku) ?: return null
        val mainImage = bannerMainImageForSku(sku) ?: return null
        val priceDisclaimer = priceDisclaimerForSku(sku, isBasicOfferEnabled)?.let { context.getString(it)} ?: return null
        val bannerBackgroundColor = bannerBackgroundColorForSku(sku)?.let { ContextCompat.getColor(context, it) } ?: return null
        val moreDetailsTextColorColor = bannerMoreDetailsTextColorForSku(sku)?.let { ContextCompat.getColor(context, it) } ?: return null
        val buttonMoreDetailsTextColor = buttonMoreDetailsTextColorForSku(sku)?.let { ContextCompat.getColor(context, it) } ?: return null
        val buttonBackgroundColor = buttonBackgroundColorForSku(sku)?.let { ContextCompat.getColor(context, it) } ?: return null
        val subheader = subheaderTextForSku(sku)?.let { context.getString(it)} ?: return null
        // True only for the FULL_SERVICE variation.
        val hasOverlapStyle = hasOverlapStyleForSku(sku)


        // The last three arguments are positional after named ones, so their order must match the
        // MoreDetails constructor exactly.
        val moreDetails = MoreDetails(
            detailBullets = moreDetailBullets,
            hasLeadingTextBeforeBullets = moreDetailHasLeadingText,
            skuTitle = moreDetailTitle,
            buttonPrimaryText = moreDetailButtonPrimary,
            buttonSecondaryText = moreDetailButtonSecondary,
            spanTextList = moreDetailSpanText,
            bannerHeaderImage = headerImage,
            bannerMainImage = mainImage,
            bannerBackgroundColor = bannerBackgroundColor,
            bannerTextColor = moreDetailsTextColorColor,
            buttonTextColor = buttonMoreDetailsTextColor,
            buttonBackgroundColor = buttonBackgroundColor,
            priceDisclaimer = priceDisclaimer,
            isOverlapStyle = hasOverlapStyle,
            subheaderText = subheader,
            price = standardPrice,
            strikeThroughPrice = strikeThroughPrice,
            skuType = sku,
            isFullServiceOffer,
            moreDetailsFullServiceOfferBanner,
            moreDetailsFullServiceOfferBannerLink
        )

        // As with MoreDetails, the trailing full-service flag, banner and link are positional and
        // depend on SkuItem's parameter order.
        return SkuItem(
            skuType = sku,
            topHeader = topHeader,
            title = title,
            buttonPrimaryText = primaryButtonText,
            buttonSecondaryText = secondaryButtonText,
            buttonTextColor = buttonTextColor,
            price = standardPrice,
            strikeThroughPrice = strikeThroughPrice,
            priceDescription = priceDescription,
            skuDescription = description,
            moreDetails = moreDetails,
            isFullServiceOffer,
            fullServiceBanner,
            fullServiceBannerLink
        )
    }

    private fun getHasLeadingTextBeforeBullets(sku: Sku) = when(sku) {
        Sku.DIY_PREMIUM, Sku.DIY_DELUXE, Sku.TTL_PREMIUM, Sku.TTL_DELUXE -> true
        else -> false
    }


    /**
     * Only the displayed string changes; no price arithmetic is done, and the input format is
     * passed through.
     */
    private fun priceForSku(sku: Sku, price: String): String {
        if (sku == Sku.DIY_FREE) {
            return "$0"
        }

        return price
    }

    /**
     * isBasicOfferEnabled affects only TTL_BASIC in every mapper that takes it; all other Skus
     * ignore the flag.
     */
    private fun topHeaderForSku(sku: Sku, isBasicOfferEnabled: Boolean): Int? = when(sku) {
        Sku.DIY_PREMIER, Sku.DIY_PREMIUM, Sku.DIY_DELUXE, Sku.DIY_FREE, Sku.DIY_SELF_EMPLOYED -> R.string.diy_top_header
        Sku.TTL_PREMIER, Sku.TTL_PREMIUM, Sku.TTL_DELUXE, Sku.TTL_SELF_EMPLOYED -> R.string.live_top_header
        Sku.TTL_BASIC -> if(isBasicOfferEnabled) R.string.live_basic_offer_top_header else R.string.live_top_header
        Sku.FS_BASIC, Sku.FS_PREMIER, Sku.FS_PREMIUM, Sku.FS_DELUXE, Sku.FS_SELF_EMPLOYED -> R.string.fs_top_header
        else -> null
    }

    private fun titleForSku(sku: Sku): Int? = when(sku) {
        Sku.DIY_PREMIER, Sku.TTL_PREMIER, Sku.FS_PREMIER -> R.string.premier_title
        Sku.DIY_PREMIUM, Sku.TTL_PREMIUM, Sku.FS_PREMIUM -> R.string.premium_title
        Sku.DIY_DELUXE, Sku.TTL_DELUXE, Sku.FS_DELUXE -> R.string.deluxe_title
        Sku.DIY_FREE -> R.string.diy_basic_title
        Sku.TTL_BASIC, Sku.FS_BASIC -> R.string.basic_title
        Sku.DIY_SELF_EMPLOYED, Sku.TTL_SELF_EMPLOYED, Sku.FS_SELF_EMPLOYED -> R.string.se_title
        else -> null
    }

    private fun buttonPrimaryTextForSku(sku: Sku, isBasicOfferEnabled: Boolean): Int? = when (sku) {
        Sku.DIY_DELUXE,Sku.DIY_PREMIER, Sku.DIY_PREMIUM, Sku.DIY_SELF_EMPLOYED -> R.string.diy_cta
        Sku.TTL_DELUXE, Sku.TTL_PREMIER, Sku.TTL_PREMIUM, Sku.TTL_SELF_EMPLOYED -> R.string.live_cta
        Sku.DIY_FREE -> R.string.diy_free_cta
        Sku.TTL_BASIC -> if(isBasicOfferEnabled) R.string.live_basic_offer_cta else R.string.live_cta
        Sku.FS_BASIC, Sku.FS_DELUXE, Sku.FS_PREMIER, Sku.FS_PREMIUM, Sku.FS_SELF_EMPLOYED -> R.string.fs_cta
        else -> null
    }

    private fun buttonSecondaryTextForSku(sku: Sku, isBasicOfferEnabled: Boolean): Int? = when (sku) {
        Sku.DIY_DELUXE, Sku.DIY_PREMIUM, Sku.DIY_PREMIER, Sku.DIY_SELF_EMPLOYED,
        Sku.TTL_DELUXE, Sku.TTL_PREMIUM, Sku.TTL_PREMIER, Sku.TTL_SELF_EMPLOYED -> R.string.sku_cta_subtext
        Sku.TTL_BASIC -> if(isBasicOfferEnabled) R.string.live_basic_offer_cta_subtext else R.string.sku_cta_subtext
        Sku.FS_BASIC, Sku.FS_DELUXE, Sku.FS_PREMIER, Sku.FS_PREMIUM, Sku.FS_SELF_EMPLOYED -> R.string.pay_only_when_we_file
        else -> null
    }

    private fun priceDescriptionForSku(sku: Sku, isBasicOfferEnabled: Boolean): Int? = when (sku) {
        Sku.DIY_DELUXE, Sku.DIY_PREMIER, Sku.TTL_DELUXE, Sku.TTL_PREMIER, Sku.DIY_PREMIUM, Sku.TTL_PREMIUM, Sku.DIY_SELF_EMPLOYED, Sku.TTL_SELF_EMPLOYED,
        Sku.FS_BASIC, Sku.FS_DELUXE, Sku.FS_PREMIER, Sku.FS_PREMIUM, Sku.FS_SELF_EMPLOYED-> R.string.state_additional
        Sku.DIY_FREE -> R.string.state_included
        // With the basic offer on, TTL_BASIC is treated like DIY_FREE (state included); with it
        // off, like the paid Skus (state additional).
        Sku.TTL_BASIC -> if(isBasicOfferEnabled) R.string.state_included else R.string.state_additional
        else -> null
    }

    private fun skuDescriptionForSku(sku: Sku, isBasicOfferEnabled: Boolean): Int? = when (sku) {
        Sku.DIY_PREMIER, Sku.TTL_PREMIER, Sku.FS_PREMIER -> R.string.sku_premier_description
        Sku.DIY_PREMIUM, Sku.TTL_PREMIUM, Sku.FS_PREMIUM -> R.string.sku_premium_description
        Sku.TTL_BASIC -> if(isBasicOfferEnabled) R.string.live_basic_offer_description else R.string.live_basic_description
        Sku.DIY_DELUXE, Sku.TTL_DELUXE, Sku.FS_DELUXE -> R.string.sku_deluxe_description
        Sku.DIY_FREE -> R.string.sku_basic_description
        Sku.DIY_SELF_EMPLOYED, Sku.TTL_SELF_EMPLOYED, Sku.FS_SELF_EMPLOYED -> R.string.sku_se_description
        Sku.FS_BASIC -> R.string.fs_basic_description
        else ->  null
    }

    /**
     * FS_PREMIUM is listed last but still maps; ordering in this `when` does not matter because
     * each branch is a single Sku.
     */
    private fun detailBulletsForSku(sku: Sku): Int? = when(sku) {
        Sku.DIY_DELUXE -> R.array.diy_deluxe_bullets
        Sku.DIY_PREMIUM -> R.array.diy_premium_bullets
        Sku.TTL_DELUXE -> R.array.live_deluxe_bullets
        Sku.TTL_PREMIUM -> R.array.live_premium_bullets
        Sku.DIY_FREE -> R.array.diy_basic_bullets
        Sku.TTL_BASIC -> R.array.live_basic_bullets
        Sku.DIY_PREMIER  -> R.array.diy_premier_bullets
        Sku.DIY_SELF_EMPLOYED  -> R.array.diy_se_bullets
        Sku.TTL_PREMIER  -> R.array.live_premier_bullets
        Sku.TTL_SELF_EMPLOYED  -> R.array.live_se_bullets
        Sku.FS_BASIC  -> R.array.fs_basic_bullets
        Sku.FS_DELUXE  -> R.array.fs_deluxe_bullets
        Sku.FS_PREMIER  -> R.array.fs_premier_bullets
        Sku.FS_SELF_EMPLOYED  -> R.array.fs_se_bullets
        Sku.FS_PREMIUM  -> R.array.fs_premium_bullets
        else -> null
    }

    /**
     * The banner, color and subheader mappers depend only on getSkuVariation, so every Sku in a
     * variation shares them; a Sku whose variation is none of the three makes build return null.
     */
    private fun bannerHeaderImageForSku(sku: Sku): Int? = when(sku.getSkuVariation()) {
        SkuVariation.DIY -> R.drawable.turbotax_logo
        SkuVariation.LIVE -> R.drawable.turbotax_live_logo
        SkuVariation.FULL_SERVICE -> R.drawable.turbotax_fs_logo
        else -> null
    }

    private fun bannerMainImageForSku(sku: Sku): Int? = when(sku.getSkuVariation()) {
        SkuVariation.DIY -> R.drawable.diy_banner
        SkuVariation.LIVE -> R.drawable.live_banner
        SkuVariation.FULL_SERVICE -> R.drawable.fs_banner
        else -> null
    }

    private fun bannerBackgroundColorForSku(sku: Sku): Int? = when(sku.getSkuVariation()) {
        SkuVariation.DIY -> R.color.diy_banner_background
        SkuVariation.LIVE -> R.color.live_banner_background
        SkuVariation.FULL_SERVICE -> R.color.fs_banner_background
        else -> null
    }

    private fun bannerMoreDetailsTextColorForSku(sku: Sku): Int? = when(sku.getSkuVariation()) {
        SkuVariation.DIY -> R.color.diy_banner_text_color
        SkuVariation.LIVE -> R.color.live_banner_text_color
        SkuVariation.FULL_SERVICE -> R.color.fs_banner_text_color
        else -> null
    }

    private fun buttonMoreDetailsTextColorForSku(sku: Sku): Int? = when(sku.getSkuVariation()) {
        SkuVariation.DIY -> R.color.diy_banner_button_text_color
        SkuVariation.LIVE -> R.color.live_banner_button_text_color
        SkuVariation.FULL_SERVICE -> R.color.fs_banner_button_text_color
        else -> null
    }

    /**
     * Deliberately the same resources as buttonBackgroundColorForSku below; changing one without
     * the other makes the two differ.
     */
    private fun buttonTextColorForSku(sku: Sku): Int? = when(sku.getSkuVariation()) {
        SkuVariation.DIY -> R.color.diy_banner_button_background_color
        SkuVariation.LIVE -> R.color.live_banner_button_background_color
        SkuVariation.FULL_SERVICE -> R.color.fs_banner_button_background_color
        else -> null
    }

    private fun buttonBackgroundColorForSku(sku: Sku): Int? = when(sku.getSkuVariation()) {
        SkuVariation.DIY -> R.color.diy_banner_button_background_color
        SkuVariation.LIVE -> R.color.live_banner_button_background_color
        SkuVariation.FULL_SERVICE -> R.color.fs_banner_button_background_color
        else -> null
    }

    /**
     * FS_BASIC and TTL_BASIC with the offer off share the extended disclaimer; TTL_BASIC with the
     * offer on shares DIY_FREE's included text.
     */
    private fun priceDisclaimerForSku(sku: Sku, isBasicOfferEnabled: Boolean): Int? = when(sku) {
        Sku.DIY_DELUXE, Sku.DIY_PREMIER, Sku.DIY_PREMIUM,  Sku.DIY_SELF_EMPLOYED,  Sku.TTL_DELUXE,
        Sku.TTL_PREMIER, Sku.TTL_PREMIUM,  Sku.TTL_SELF_EMPLOYED, Sku.FS_DELUXE, Sku.FS_PREMIER,  Sku.FS_PREMIUM,  Sku.FS_SELF_EMPLOYED-> R.string.state_additional_for_paid_products
        Sku.FS_BASIC -> R.string.state_additional_for_paid_products_with_additional_disclaimer
        Sku.TTL_BASIC -> if(isBasicOfferEnabled) R.string.state_included_disclaimer_text else R.string.state_additional_for_paid_products_with_additional_disclaimer
        Sku.DIY_FREE -> R.string.state_included_disclaimer_text
        else -> null
    }

    private fun subheaderTextForSku(sku: Sku): Int? = when(sku.getSkuVariation()) {
        SkuVariation.DIY -> R.string.diy_more_details_subheader
        SkuVariation.LIVE -> R.string.live_more_details_subheader
        SkuVariation.FULL_SERVICE -> R.string.fs_more_details_subheader
        else -> null
    }

    /**
     * Decides the overlap layout by variation, not by Sku, so all FS Skus use it.
     */
    private fun hasOverlapStyleForSku(sku: Sku): Boolean = when(sku.getSkuVariation()) {
        SkuVariation.FULL_SERVICE -> true
        else -> false
    }
}
