/*
 * Builds the FBPSkuItem display model for a product selection card and its more-details view from
 * a Sku, its FBPBillingPrice and two offer flags. buildFBP is the only public entry point. It
 * calls private helpers, and each helper picks one piece of text, one drawable or one span from
 * the sku, its skuVariation and the basic-offer flag. The helpers keep no state and only read
 * resources from the Context, so their order does not matter. Rich text is assembled with
 * SpannableStringBuilder, and inline icons are placed by an ImageSpan laid over a trailing
 * placeholder space.
 */
package com.intuit.turbotax.feature.skuselector.builder

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ImageSpan
import android.text.style.StyleSpan

import androidx.appcompat.content.res.AppCompatResources

import com.intuit.turbotax.feature.skuselector.R
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPBillingPrice
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPMoreDetails
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPSkuItem
import com.intuit.turbotax.feature.skuselector.model.fbp.SkuVariation
import com.intuit.turbotax.feature.skuselector.model.fbp.skuVariation
import com.intuit.turbotax.platform.common.sku.Sku

/**
 * Holds no fields, so every result depends only on the arguments passed in and the resources read
 * through the Context.
 */
object FBPSkuItemBuilder {

    /**
     * One row of the more-details list. A null iconResId means the row has no icon, which is how
     * getBulletPointList marks its leading row.
     */
    data class BulletPoint(val iconResId: Int? = null, val text: String)

    /**
     * The card and FBPMoreDetails share several values, such as price, strike-through price and
     * button texts; each is computed twice from the same inputs, so both views always agree.
     * price.standardPrice may be null, and orEmpty then gives "". DIY_FREE is the exception,
     * because priceForSku always gives it "$0". Both banner string pairs are passed through
     * unchanged: the plain pair goes to the card and the moreDetails pair goes to FBPMoreDetails,
     * whatever isFullServiceOffer is.
     */
    @Suppress("LongMethod")
    fun buildFBP(
        context: Context,
        sku: Sku,
        price: FBPBillingPrice,
        isBasicOfferEnabled: Boolean,
        isFullServiceOffer: Boolean,
        fullServiceOfferBanner: String,
        fullServiceOfferBannerLink: String,
        moreDetailsFullServiceOfferBanner: String,
        moreDetailsFullServiceOfferBannerLink: String
    ): FBPSkuItem {
        return FBPSkuItem(
            headerLogo = getHeaderLogo(context, sku),
            sku = sku,
            skuHeader = getSkuHeader(context, sku),
            skuSubHeader = getSkuSubHeader(context, sku, isBasicOfferEnabled),
            fbpSubHeader = getFBPSubHeader(context, sku),
            price = priceForSku(sku, price.standardPrice).orEmpty(),
            strikeThroughPrice = getStrikeThroughPrice(price, sku, isBasicOfferEnabled),
            statePriceSituation = getStatePriceSituation(context, sku, isBasicOfferEnabled),
            buttonPrimaryText = getButtonPrimaryText(context),
            buttonSecondaryText = getButtonSecondaryText(context, sku, isBasicOfferEnabled),
            fbpMoreDetails = FBPMoreDetails(
                bannerLogo = getMoreDetailsBannerLogo(sku),
                bannerImage = getMoreDetailsBannerImage(sku),
                title = getMoreDetailsTitle(context, sku),
                detailBullets = getMoreDetailsBullets(context, sku) ?: listOf(),
                offerDetails = getMoreDetailsSubHeader(context, sku, isBasicOfferEnabled),
                hasStartingAt = (sku == Sku.FS_FORMS_EDITION),
                strikeThroughPrice = getStrikeThroughPrice(price, sku, isBasicOfferEnabled),
                price = priceForSku(sku, price.standardPrice).orEmpty(),
                statePriceDescription = getMoreDetailsStatePriceSituation(context, sku, isBasicOfferEnabled),
                buttonPrimaryText = getButtonPrimaryText(context),
                buttonSecondaryText = getButtonSecondaryText(context, sku, isBasicOfferEnabled),
                spanTextList = context.resources.getStringArray(R.array.span_text_array).toList(),
                sku = sku,
                skuType = getSkuType(context, sku),
                isFullServiceOffer = isFullServiceOffer,
                fullServiceOfferBanner = moreDetailsFullServiceOfferBanner,
                fullServiceOfferBannerLink = moreDetailsFullServiceOfferBannerLink,
            ),
            isFullServiceOffer = isFullServiceOffer,
            fullServiceOfferBanner = fullServiceOfferBanner,
            fullServiceOfferBannerLink = fullServiceOfferBannerLink
        )
    }

    /**
     * Picks the header logo drawable by skuVariation. Any variation other than DIY, LIVE or
     * FULL_SERVICE gets no logo, and with no info icon either the result is an empty Spanned.
     */
    private fun getHeaderLogo(context: Context, sku: Sku): Spanned {
        val headerLogoSpan = SpannableStringBuilder()
        val logo = when (sku.skuVariation) {
            SkuVariation.DIY -> AppCompatResources.getDrawable(context, R.drawable.turbotax_logo)
            SkuVariation.LIVE -> AppCompatResources.getDrawable(context, R.drawable.turbotax_live_assisted_logo)
            SkuVariation.FULL_SERVICE -> AppCompatResources.getDrawable(
                context,
                R.drawable.turbotax_live_fullservice_logo
            )
            else -> null
        }

        // ImageSpan draws a Drawable using its bounds, and a freshly loaded drawable has zero
        // bounds. Setting them to the intrinsic size makes the logo render at its natural
        // dimensions.
        logo?.let { drawable ->
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
            // The space is only a placeholder: the span covers this last character, so the image
            // replaces it on screen.
            headerLogoSpan.append(" ")
            headerLogoSpan.setSpan(imageSpan, headerLogoSpan.length - 1, headerLogoSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // FULL_SERVICE adds an info icon after the logo. Of the two spaces, the first is a visible
        // gap and the second is covered by the icon. For example, with the logo at index 0 the
        // length goes from 1 to 3, and the icon spans [2, 3).
        if (sku.skuVariation == SkuVariation.FULL_SERVICE) {
            headerLogoSpan.append("  ")
            val infoIconSpan = ImageSpan(context, R.drawable.icon_info, ImageSpan.ALIGN_BOTTOM)
            headerLogoSpan.setSpan(
                infoIconSpan,
                headerLogoSpan.length - 1,
                headerLogoSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Returns the builder itself, unlike getSkuHeader, which returns an immutable copy.
        return headerLogoSpan
    }

    /**
     * Maps the sku to a title string. DIY and TTL tiers of the same level share a title.
     * FS_FORMS_EDITION and any sku outside the listed ones start with no title text.
     */
    @Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
    private fun getSkuHeader(
        context: Context,
        sku: Sku
    ): Spanned {
        val skuHeaderSpan = SpannableStringBuilder()

        when (sku) {
            Sku.DIY_FREE -> {
                skuHeaderSpan.append(context.getString(R.string.diy_basic_title))
            }
            Sku.DIY_DELUXE, Sku.TTL_DELUXE -> {
                skuHeaderSpan.append(context.getString(R.string.deluxe_title))
            }
            Sku.DIY_PREMIUM, Sku.TTL_PREMIUM -> {
                skuHeaderSpan.append(context.getString(R.string.premium_title))
            }
            Sku.TTL_BASIC -> {
                skuHeaderSpan.append(context.getString(R.string.basic_title))
            }
            else -> {
                //no-op
            }
        }

        // Every sku except FS_FORMS_EDITION gets a trailing info icon, including skus with no
        // title. For example, a title of 6 characters grows to length 8, and the icon spans [7, 8)
        // while index 6 stays a gap. This icon aligns to the baseline, whereas the header logo
        // icons align to the bottom.
        if (sku != Sku.FS_FORMS_EDITION) {
            skuHeaderSpan.append("  ")
            val infoIconSpan =
                ImageSpan(context, R.drawable.icon_info, ImageSpan.ALIGN_BASELINE)
            skuHeaderSpan.setSpan(
                infoIconSpan,
                skuHeaderSpan.length - 1,
                skuHeaderSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // SpannedString.valueOf copies the text together with its spans into an immutable Spanned.
        return SpannedString.valueOf(skuHeaderSpan)
    }

    /**
     * Builds the card's one-line description. DIY_FREE always joins part_2 text, a space and the
     * spannable-part text. TTL_BASIC uses that same join only when the basic offer is on, and
     * otherwise shows just the spannable-part text. Other tiers use a single string, and skus that
     * are not listed get null.
     */
    private fun getSkuSubHeader(context: Context, sku: Sku, isBasicEnabled: Boolean): String? {
        return when (sku) {
            Sku.DIY_FREE -> {
                val skuSubHeaderSpan = SpannableStringBuilder()
                val basicCalloutSpannableText = StyleSpan(Typeface.BOLD)
                skuSubHeaderSpan.run {
                    val boldSpannableTextStart = length
                    skuSubHeaderSpan.append(context.getString(R.string.sku_basic_description_part_2_fbp))
                    setSpan(basicCalloutSpannableText,
                        boldSpannableTextStart,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // append returns the builder, so the calls chain. toString then turns the result
                // into the plain String that this method returns.
                skuSubHeaderSpan.append(" ")
                    .append(context.getString(R.string.sku_basic_description_part_spannable_fbp))
                    .toString()
            }
            Sku.DIY_DELUXE, Sku.TTL_DELUXE ->
                context.getString(R.string.sku_deluxe_description_fbp)
            Sku.DIY_PREMIUM, Sku.TTL_PREMIUM ->
                context.getString(R.string.sku_premium_description_fbp)
            // This case follows isBasicEnabled, the same flag that getStatePriceSituation and
            // getButtonSecondaryText use for TTL_BASIC, so the card's texts change together.
            Sku.TTL_BASIC -> {
                val skuSubHeaderSpan = SpannableStringBuilder()
                if (isBasicEnabled) {
                    val basicCalloutSpannableText = StyleSpan(Typeface.BOLD)
                    skuSubHeaderSpan.run {
                        val boldSpannableTextStart = length
                        skuSubHeaderSpan.append(context.getString(R.string.sku_basic_description_part_2_fbp))
                        setSpan(basicCalloutSpannableText,
                            boldSpannableTextStart,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    skuSubHeaderSpan.append(" ")
                        .append(context.getString(R.string.sku_basic_description_part_spannable_fbp))
                        .toString()
                } else {
                    skuSubHeaderSpan.append(context.getString(R.string.sku_basic_description_part_spannable_fbp)).toString()
                }
            }
            Sku.FS_FORMS_EDITION -> {
                context.getString(R.string.sku_fs_description_fbp)
            }
            else -> null
        }
    }

    /**
     * Only FS_FORMS_EDITION gets this extra subheader; every other sku gets null.
     */
    private fun getFBPSubHeader(context: Context, sku: Sku): String? {
        return when (sku) {
            Sku.FS_FORMS_EDITION -> {
                val fbpSubHeaderSpan = SpannableStringBuilder()
                fbpSubHeaderSpan.run {
                    append(context.getString(R.string.fs_price_estimator_fbp_part_1))
                    // The newline puts part 2 on its own line beneath part 1.
                    append("\n")
                }
                val basicCalloutSpannableText = StyleSpan(Typeface.BOLD)
                fbpSubHeaderSpan.run {
                    val boldSpannableTextStart = length
                    fbpSubHeaderSpan.append(context.getString(R.string.fs_price_estimator_fbp_part_2))
                    setSpan(basicCalloutSpannableText,
                        boldSpannableTextStart,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                fbpSubHeaderSpan.toString()
            }
            else -> null
        }
    }

    /**
     * DIY_FREE always shows the fixed "$0", even when the price is null. Every other sku returns
     * the given price unchanged, null included.
     */
    private fun priceForSku(sku: Sku, price: String?): String? {
        return when (sku) {
            Sku.DIY_FREE -> "$0"
            else -> price
        }
    }

    /**
     * TTL_BASIC gets no strike-through while the basic offer is off. In every other case a present
     * strike-through price goes through priceForSku, so for DIY_FREE it becomes the same "$0" as
     * its main price. A null strike-through price stays null.
     */
    private fun getStrikeThroughPrice(price: FBPBillingPrice, sku: Sku, isBasicEnabled: Boolean): String? {
        return if (sku != Sku.TTL_BASIC || isBasicEnabled) {
            price.strikeThroughPrice?.let { priceForSku(sku, it) }
        } else {
            null
        }
    }

    /**
     * State filing is shown as included for DIY_FREE, and for TTL_BASIC only while the basic offer
     * is on. Every other sku, FS_FORMS_EDITION included, gets the additional-cost text.
     */
    private fun getStatePriceSituation(context: Context, sku: Sku, isBasicEnabled: Boolean): String {
        return when (sku) {
            Sku.DIY_FREE -> {
                context.getString(R.string.state_included_fbp)
            }
            Sku.TTL_BASIC -> {
                if (isBasicEnabled) {
                    context.getString(R.string.state_included_fbp)
                } else {
                    context.getString(R.string.state_additional_fbp)
                }
            }
            else -> context.getString(R.string.state_additional_fbp)
        }
    }

    private fun getButtonPrimaryText(context: Context): String {
        return context.getString(R.string.start_for_free_bme)
    }

    /**
     * The order of these branches matters. For TTL_BASIC with the offer on, the first branch takes
     * precedence. For TTL_BASIC with the offer off, it falls through to the third branch.
     * FS_FORMS_EDITION gets its own text, and DIY_FREE alone gets null.
     */
    private fun getButtonSecondaryText(context: Context, sku: Sku, isBasicEnabled: Boolean): String? {
        return when {
            sku == Sku.TTL_BASIC && isBasicEnabled -> context.getString(R.string.must_file_by_basic_offer_fbp)
            sku == Sku.FS_FORMS_EDITION -> context.getString(R.string.pay_when_we_file_fbp)
            sku != Sku.DIY_FREE -> context.getString(R.string.pay_when_you_file_fbp)
            else -> null
        }
    }

    /**
     * Returns a resource id rather than a loaded drawable, so the consumer loads it. It maps the
     * same three variations as getHeaderLogo.
     */
    private fun getMoreDetailsBannerLogo(sku: Sku): Int? {
        return when (sku.skuVariation) {
            SkuVariation.DIY -> R.drawable.turbotax_logo
            SkuVariation.LIVE -> R.drawable.turbotax_live_assisted_logo
            SkuVariation.FULL_SERVICE -> R.drawable.turbotax_live_fullservice_logo
            else -> null
        }
    }

    /**
     * Chooses the banner image by variation. FULL_SERVICE gets its own banner resource, and
     * unlisted variations get null.
     */
    private fun getMoreDetailsBannerImage(sku: Sku): Int? {
        return when (sku.skuVariation) {
            SkuVariation.DIY -> R.drawable.diy_banner
            SkuVariation.LIVE -> R.drawable.live_banner
            SkuVariation.FULL_SERVICE -> R.drawable.fs_guarantee_banner
            else -> null
        }
    }

    /**
     * Title by variation only, so every DIY tier shares one title and every LIVE tier shares
     * another. An unlisted variation yields an empty Spanned.
     */
    @Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
    private fun getMoreDetailsTitle(context: Context, sku: Sku): Spanned {
        val moreDetailsTitleSpan = SpannableStringBuilder()

        when (sku.skuVariation) {
            SkuVariation.DIY -> moreDetailsTitleSpan.append(context.getString(R.string.diy_more_details_title_fbp))
            SkuVariation.LIVE -> moreDetailsTitleSpan.append(context.getString(R.string.live_more_details_title_fbp))
            SkuVariation.FULL_SERVICE -> moreDetailsTitleSpan.append(context.getString(R.string.fs_more_details_title_fbp))
            else -> {
                // No - op
            }
        }
        return moreDetailsTitleSpan
    }

    /**
     * DIY and TTL tiers use separate bullet arrays. Deluxe and Premium tiers add a leading row
     * naming the tier below them. Basic tiers and FS_FORMS_EDITION have no leading row.
     */
    private fun getMoreDetailsBullets(context: Context, sku: Sku) = when (sku) {
        Sku.DIY_FREE -> getBulletPointList(context, bulletsTextArray = R.array.diy_basic_bullets)
        Sku.DIY_DELUXE -> getBulletPointList(
            context,
            bulletsTextArray = R.array.diy_deluxe_bullets,
            leadingTextRes = R.string.including_diy_free
        )
        Sku.TTL_DELUXE -> getBulletPointList(
            context,
            bulletsTextArray = R.array.live_deluxe_bullets,
            leadingTextRes = R.string.including_ttl_basic
        )
        Sku.DIY_PREMIUM -> getBulletPointList(
            context,
            bulletsTextArray = R.array.diy_premium_bullets,
            leadingTextRes = R.string.including_diy_deluxe
        )
        Sku.TTL_PREMIUM -> getBulletPointList(
            context,
            bulletsTextArray = R.array.live_premium_bullets,
            leadingTextRes = R.string.including_ttl_deluxe
        )
        Sku.TTL_BASIC -> getBulletPointList(context, bulletsTextArray = R.array.live_basic_bullets)
        Sku.FS_FORMS_EDITION -> getBulletPointList(context, bulletsTextArray = R.array.fs_bullets_fbp)
        else -> null
    }

    /**
     * Builds the rows in display order: the optional leading text first, with no icon, then one
     * checkmark row per array entry. For example, DIY_DELUXE with a three-entry array gives four
     * rows.
     */
    private fun getBulletPointList(
        context: Context,
        bulletsTextArray: Int?,
        leadingTextRes: Int? = null
    ): List<BulletPoint> {
        // A null array id leaves bulletsText null, so only the leading row, if any, is added.
        val bulletsText = bulletsTextArray?.let { context.resources.getStringArray(it) }
        val bulletsListArray = ArrayList<BulletPoint>()
        leadingTextRes?.let {
            bulletsListArray.add(BulletPoint(text = context.getString(it)))
        }
        bulletsText?.forEach {
            // The checkmark drawable is looked up by name for every row. Resources.getIdentifier
            // returns 0 when no such drawable exists in the app's package.
            bulletsListArray.add(
                BulletPoint(
                    iconResId = context.resources.getIdentifier(
                        "checkmark",
                        "drawable",
                        context.packageName,
                    ),
                    text = it,
                )
            )
        }
        return bulletsListArray
    }

    /**
     * Builds the details subheader. DIY_FREE always shows the bold more-details description, a
     * newline and then the part_2 text. TTL_BASIC does the same only while the offer is on, and
     * otherwise shows just the description. All other skus get null.
     */
    private fun getMoreDetailsSubHeader(context: Context, sku: Sku, isBasicOfferEnabled: Boolean): String? {
        return when (sku) {
            Sku.DIY_FREE -> {
                val skuSubHeaderSpan = SpannableStringBuilder()
                val basicCalloutSpannableText = StyleSpan(Typeface.BOLD)
                skuSubHeaderSpan.run {
                    val boldSpannableTextStart = length
                    skuSubHeaderSpan.append(context.getString(R.string.sku_more_details_basic_description_fbp))
                    setSpan(basicCalloutSpannableText,
                        boldSpannableTextStart,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // This is the reverse of the card's order, where the part_2 text comes first. Here
                // the description leads, and part_2 goes on the next line.
                skuSubHeaderSpan.append("\n")
                    .append(context.getString(R.string.sku_basic_description_part_2_fbp))
                    .toString()
            }
            Sku.TTL_BASIC -> {
                val skuSubHeaderSpan = SpannableStringBuilder()

                if (isBasicOfferEnabled) {
                    val basicCalloutSpannableText = StyleSpan(Typeface.BOLD)
                    skuSubHeaderSpan.run {
                        val boldSpannableTextStart = length
                        skuSubHeaderSpan.append(context.getString(R.string.sku_more_details_basic_description_fbp))
                        setSpan(basicCalloutSpannableText,
                            boldSpannableTextStart,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    skuSubHeaderSpan.append("\n")
                        .append(context.getString(R.string.sku_basic_description_part_2_fbp))
                        .toString()
                } else {
                    skuSubHeaderSpan.append(context.getString(R.string.sku_more_details_basic_description_fbp)).toString()
                }
            }
            else -> null
        }
    }

    /**
     * Follows the same included-or-additional rule as getStatePriceSituation but with the details
     * strings. FS_FORMS_EDITION is the one sku that gets its own two-part text.
     */
    private fun getMoreDetailsStatePriceSituation(context: Context, sku: Sku, isBasicOfferEnabled: Boolean)
        : String {
        return when (sku) {
            Sku.DIY_FREE -> context.getString(R.string.more_details_state_included_fbp)
            Sku.TTL_BASIC -> {
                if (isBasicOfferEnabled) {
                    context.getString(R.string.more_details_state_included_fbp)
                } else {
                    context.getString(R.string.more_details_state_additional_fbp)
                }
            }
            Sku.FS_FORMS_EDITION -> {
                // The two newlines leave a blank line between the two parts of the FS state text.
                SpannableStringBuilder().run {
                    append(context.getString(R.string.more_details_fs_state_fbp_part_1))
                    append("\n")
                    append("\n")
                    append(context.getString(R.string.more_details_fs_state_fbp_part_2))
                }.toString()
            }
            else -> context.getString(R.string.more_details_state_additional_fbp)
        }
    }

    /**
     * Picks the details banner footer text by sku. FS_FORMS_EDITION and any unlisted sku get an
     * empty Spanned.
     */
    @Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
    private fun getSkuType(
        context: Context,
        sku: Sku
    ): Spanned {
        val skuTypeSpan = SpannableStringBuilder()

        when (sku) {
            Sku.DIY_FREE -> {
                skuTypeSpan.append(context.getString(R.string.diy_free_more_details_banner_footer_fbp))
            }
            Sku.DIY_DELUXE, Sku.TTL_DELUXE -> {
                skuTypeSpan.append(context.getString(R.string.deluxe_more_details_banner_footer_fbp))
            }
            Sku.DIY_PREMIUM, Sku.TTL_PREMIUM -> {
                skuTypeSpan.append(context.getString(R.string.premium_more_details_banner_footer_fbp))
            }
            Sku.TTL_BASIC -> {
                skuTypeSpan.append(context.getString(R.string.ttl_basic_more_details_banner_footer_fbp))
            }
            else -> { // no-op
            }
        }
        // Like getHeaderLogo, this returns the builder itself rather than an immutable copy.
        return skuTypeSpan
    }
}
