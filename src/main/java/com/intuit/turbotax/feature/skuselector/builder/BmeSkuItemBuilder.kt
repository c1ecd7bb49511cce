/*
 * Builds a BmeSkuItem display model for one SKU. It turns the SKU, a price bundle and several
 * flags into drawables, styled Android text and resource strings. build is the only public entry
 * point, and each private helper it calls picks its output with a `when` on the Sku. Several
 * helpers are called twice, once for the card fields and once for the nested BmeMoreDetails, so
 * both views show the same prices and button labels while each call creates its own objects.
 * Nothing mutable is kept between calls, so results depend only on the arguments and the Context's
 * resources and locale.
 */
package com.intuit.turbotax.feature.skuselector.builder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan

import androidx.appcompat.content.res.AppCompatResources

import com.intuit.turbotax.feature.skuselector.R
import com.intuit.turbotax.feature.skuselector.model.bme.BmeBillingPrice
import com.intuit.turbotax.feature.skuselector.model.bme.BmeMoreDetails
import com.intuit.turbotax.feature.skuselector.model.bme.BmeSkuItem
import com.intuit.turbotax.feature.ui.imagespan.CenteredImageSpanSubclass
import com.intuit.turbotax.platform.common.sku.Sku

import java.util.Locale

object BmeSkuItemBuilder {
    /**
     * Passed as the third argument to CenteredImageSpanSubclass whenever the info icon is placed
     * after a SKU header.
     */
    private const val ICON_OFFSET = -3

    /**
     * One detail bullet: the drawable id is resolved from a resource name at runtime and is 0 when
     * no drawable of that name exists.
     */
    data class BulletPoint(val iconResId: Int, val text: String)

    /**
     * The standard price goes through priceForSku and then orEmpty, so a null price shows as an
     * empty string. The strike-through price is mapped only when present, so it stays null
     * otherwise. The more-details subheader is built with the estimator description turned off,
     * and hasStartingAt is true only for FS_FORMS_EDITION.
     */
    fun build(
        context: Context,
        recipe: String,
        sku: Sku,
        price: BmeBillingPrice,
        isBasicOfferEnabled: Boolean,
        isRecommended: Boolean,
        isInRecommendedView: Boolean,
        isImpliedSimple: Boolean? = null,
        isFullServiceOffer: Boolean,
        fullServiceOfferBanner: String,
        fullServiceOfferBannerLink: String,
        moreDetailsFullServiceOfferBanner: String,
        moreDetailsFullServiceOfferBannerLink: String,
    ): BmeSkuItem {

        return BmeSkuItem(
            sku = sku,
            banner = getBannerDrawable(context, sku, isFullServiceOffer),
            skuHeader = getSkuHeader(context, sku),
            skuSubHeader = getSkuSubHeader(context, sku, isBasicOfferEnabled, isImpliedSimple),
            price = priceForSku(sku, price.standardPrice).orEmpty(),
            strikeThroughPrice = price.strikeThroughPrice?.let {priceForSku(sku, it)},
            statePrice = getStatePrice(context, sku, price.statePrice),
            isRecommended = isRecommended,
            isInRecommendedView = isInRecommendedView,
            buttonPrimaryText = getButtonPrimaryText(context),
            buttonSecondaryText = getButtonSecondaryText(
                context,
                recipe,
                sku,
                isBasicOfferEnabled,
                isImpliedSimple
            ),
            bmeMoreDetails = BmeMoreDetails(
                bannerImage = getBannerImage(sku),
                title = getTitle(context, sku),
                detailBullets = detailBulletsForBmeSku(context, sku) ?: emptyList(),
                offerDetails = getSkuSubHeader(
                    context,
                    sku,
                    isBasicOfferEnabled,
                    isImpliedSimple,
                    false
                ),
                hasStartingAt = sku == Sku.FS_FORMS_EDITION,
                strikeThroughPrice = price.strikeThroughPrice?.let {priceForSku(sku, it)},
                price = priceForSku(sku, price.standardPrice).orEmpty(),
                statePriceDescription = getStatePrice(context, sku, price.statePrice),
                buttonPrimaryText = getButtonPrimaryText(context),
                buttonSecondaryText = getButtonSecondaryText(
                    context,
                    recipe,
                    sku,
                    isBasicOfferEnabled,
                    isImpliedSimple
                ),
                spanTextList = context.getResources()
                    .getStringArray(R.array.span_text_array).toList(),
                skuType = sku,
                isFullServiceOffer = isFullServiceOffer,
                fullServiceOfferBanner = moreDetailsFullServiceOfferBanner,
                fullServiceOfferBannerLink = moreDetailsFullServiceOfferBannerLink,
            ),
            isFullServiceOffer = isFullServiceOffer,
            fullServiceOfferBanner = fullServiceOfferBanner,
            fullServiceOfferBannerLink = fullServiceOfferBannerLink,
        )
    }

    /**
     * AppCompatResources.getDrawable may return null, so the banner field is nullable. Any SKU not
     * listed gets the DIY banner, the same one FREE_BME and DIY_FREE use.
     */
    private fun getBannerDrawable(
        context: Context,
        sku: Sku,
        isFullServiceOffer: Boolean
    ): Drawable? {
        return when (sku) {
            Sku.FREE_BME, Sku.DIY_FREE -> AppCompatResources.getDrawable(
                context,
                R.drawable.banner_diy_bme
            )

            Sku.TTL_ASSISTED, Sku.TTL_ASSISTED_PLUS, Sku.TTL_BASIC -> AppCompatResources.getDrawable(
                context,
                R.drawable.banner_assisted_bme
            )

            Sku.FS_FORMS_EDITION -> if (isFullServiceOffer) {
                 // The Spanish offer banner is chosen only when the default locale's language code
                 // is exactly "es"; every other language, including regional variants reported
                 // under other codes, gets the standard offer banner.
                 if (Locale.getDefault().language == "es")AppCompatResources.getDrawable(
                     context,
                     R.drawable.banner_fs_offer_spanish
                 )
                else AppCompatResources.getDrawable(
                 context,
                 R.drawable.banner_fs_offer
                )
             } else {
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.banner_fs_bme
                )
            }
            Sku.PREMIUM_BME -> AppCompatResources.getDrawable(
                context,
                R.drawable.banner_diy_premium_bme
            )
            Sku.TTL_ADVISOR -> AppCompatResources.getDrawable(
                context,
                R.drawable.banner_advisor_bme
            )

            else -> AppCompatResources.getDrawable(context, R.drawable.banner_diy_bme)
        }
    }

    /**
     * Uses the same SKU-to-string mapping as getTitle, except that unlisted SKUs fall back to the
     * DIY free header here instead of empty text, and an info icon is added after the header text.
     */
    private fun getSkuHeader(context: Context, sku: Sku): Spanned {
        val spannableStringBuilder = SpannableStringBuilder()
        when (sku) {
            Sku.FREE_BME -> spannableStringBuilder.append(context.getString(R.string.diy_header_bme))
            Sku.DIY_FREE -> spannableStringBuilder.append(context.getString(R.string.diy_free_header_bme))
            Sku.TTL_ASSISTED, Sku.TTL_ASSISTED_PLUS, Sku.TTL_BASIC -> spannableStringBuilder.append(context.getString(R.string.ttl_header_bme))
            Sku.FS_FORMS_EDITION -> spannableStringBuilder.append(context.getString(R.string.fs_header_bme))
            Sku.PREMIUM_BME -> spannableStringBuilder.append(context.getString(R.string.diy_premium_header_bme))
            Sku.TTL_ADVISOR -> spannableStringBuilder.append(context.getString(R.string.ttl_advisor_header_bme))
            else -> spannableStringBuilder.append(context.getString(R.string.diy_free_header_bme))

        }
        // Two spaces are appended and the image span covers only the last one, so the first space
        // separates the text from the icon. For a header of length 10, the builder grows to 12 and
        // the icon spans [11, 12).
        spannableStringBuilder.append("  ")
        spannableStringBuilder.setSpan(
            CenteredImageSpanSubclass(context, R.drawable.icon_info, ICON_OFFSET),
            spannableStringBuilder.length - 1,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Copies the builder into an immutable Spanned, so later edits to the builder cannot
        // change the returned text.
        return SpannedString.valueOf(spannableStringBuilder)
    }

    /**
     * Sets only appearance spans, a style span and a blue foreground colour, over the whole
     * string; no click handling is attached here. With INCLUSIVE_EXCLUSIVE, text inserted at the
     * start would take the style, but text appended at the end would not.
     */
    private fun getClickableStyleText(context: Context, text: String): SpannableString {
        val clickableStyle = SpannableString(text)
        clickableStyle.setSpan(
            StyleSpan(TextAppearanceSpan(context, R.attr.ids_font_weight_4).spanTypeId),
            0,
            clickableStyle.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        clickableStyle.setSpan(
            ForegroundColorSpan(context.getColor(R.color.base_blue)),
            0,
            clickableStyle.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return clickableStyle
    }

    /**
     * The result is plain part-1 text, then one space, then the styled phrase. Only the styled
     * phrase is blue.
     */
    private fun get1040FormSpannable(context: Context): Spanned {
        val descriptionSpannableStringBuilder = SpannableStringBuilder()
        val span1040 = context.getString(R.string.diy_description_part_spannable_bme)
        val styledSpan1040 = getClickableStyleText(context, span1040)
        descriptionSpannableStringBuilder
            .append(context.getString(R.string.diy_description_part_1_bme))
            .append(" ")
            .append(styledSpan1040)
        return SpannedString.valueOf(descriptionSpannableStringBuilder)
    }

    /**
     * The plain state text and the styled estimator phrase are joined by a newline, so the styled
     * phrase sits on its own line.
     */
    private fun getPriceEstimatorSpannable(context: Context): Spanned {
        val descriptionSpannableStringBuilder = SpannableStringBuilder()
        val spanText = context.getString(R.string.fs_price_estimator_bme)
        val styledSpanText = getClickableStyleText(context, spanText)
        descriptionSpannableStringBuilder
            .append(context.getString(R.string.more_details_fs_state_bme_part_1))
            .append("\n")
            .append(styledSpanText)
        return SpannedString.valueOf(descriptionSpannableStringBuilder)
    }

    /**
     * Returns null for SKUs without a subheader, so callers must handle a missing value. DIY_FREE
     * and TTL_BASIC always get the 1040 text. TTL_ASSISTED and TTL_ASSISTED_PLUS get text only
     * when isBasicOfferEnabled is true. FS_FORMS_EDITION always gets text, and its form depends on
     * the last flag.
     */
    private fun getSkuSubHeader(
        context: Context,
        sku: Sku,
        isBasicOfferEnabled: Boolean,
        isImpliedSimple: Boolean?,
        isPriceEstimateDescriptionEnabled: Boolean = true,
    ): Spanned? {
        return when (sku) {
            Sku.DIY_FREE -> get1040FormSpannable(context)

            Sku.TTL_ASSISTED -> {
                if (isBasicOfferEnabled) {
                    // A null isImpliedSimple is treated as false. For example, TTL_ASSISTED with
                    // the basic offer enabled and isImpliedSimple null gets the basic-offer
                    // description, not the 1040 text.
                    if (isImpliedSimple == true) get1040FormSpannable(context)
                    else getClickableStyleText(
                        context,
                        context.getString(R.string.ttl_basic_offer_description_bme)
                    )
                } else null
            }

            Sku.TTL_ASSISTED_PLUS -> {
                if (isBasicOfferEnabled) {
                    getClickableStyleText(
                        context,
                        context.getString(R.string.ttl_basic_offer_description_bme)
                    )
                } else null
            }

            Sku.TTL_BASIC -> get1040FormSpannable(context)
            Sku.FS_FORMS_EDITION -> {
                // The default of true serves the card. build passes false for more details, where
                // the state text is already shown separately through statePriceDescription, so
                // only the styled estimator phrase appears there.
                if (isPriceEstimateDescriptionEnabled) {
                    getPriceEstimatorSpannable(context)
                } else {
                    getClickableStyleText(context, context.getString(R.string.fs_price_estimator_bme))
                }
            }
            else -> null
        }
    }

    /**
     * For FS_FORMS_EDITION the statePrice argument is ignored, and the two state text parts are
     * joined by a blank line. toString drops any spans, so the result is always plain text.
     */
    private fun getStatePrice(context: Context, sku: Sku, statePrice: String?): String {
        return when (sku) {
            Sku.FS_FORMS_EDITION -> SpannableStringBuilder().append(context.getString(R.string.more_details_fs_state_bme_part_1)).append("\n\n")
                .append(context.getString(R.string.more_details_fs_state_bme_part_2)).toString()

            else->  toStatePrice(statePrice,context)
        }
    }

    @SuppressLint("DefaultLocale")
    private fun toStatePrice(
        price: String?,
        context: Context
    ): String {
        // This is an exact string match. "$0" gives the included message, while "$0.00" or "0"
        // falls through to the additional-price format.
        return if (price == "$0") {
            context.getString(R.string.state_included_bme)
        } else {
            // The resource string is used as a format template. A null price is filled with the
            // fallback, so a missing state price reads as "$59" rather than failing.
            String.format(
                context.getString(R.string.state_additional_bme),
                // fallback price when no state price is provided
                price ?: "$59"
            )
        }
    }

    /**
     * Every SKU gets the same primary label.
     */
    private fun getButtonPrimaryText(context: Context): String {
        return context.getString(R.string.start_for_free_bme)
    }

    /**
     * The branches are tested in order and the first match wins. Free SKUs get no secondary label,
     * and FS always gets its own label. The basic-offer label needs all of these: recipe exactly
     * "B", an assisted SKU, the offer enabled, and isImpliedSimple true (null counts as false).
     */
    private fun getButtonSecondaryText(
        context: Context,
        recipe: String,
        sku: Sku,
        isBasicOfferEnabled: Boolean,
        isImpliedSimple: Boolean?
    ): String? {
        return if (sku == Sku.FREE_BME || sku == Sku.DIY_FREE) {
            null
        } else if (sku == Sku.FS_FORMS_EDITION) {
            context.getString(R.string.pay_only_when_we_file)
        } else if (recipe == "B" && (sku == Sku.TTL_ASSISTED || sku == Sku.TTL_ASSISTED_PLUS) && isBasicOfferEnabled && isImpliedSimple==true) {
            context.getString(R.string.must_file_by_basic_offer_bme)
        } else {
            context.getString(R.string.pay_only_when_you_file_bme)
        }
    }

    /**
     * Unlisted SKUs get empty text, unlike getSkuHeader. The builder itself is returned as Spanned
     * without being copied, so the result stays mutable through a cast.
     */
    private fun getTitle(context: Context, sku: Sku): Spanned {
        val titleBuilder = SpannableStringBuilder()
        when (sku) {
            Sku.FREE_BME -> titleBuilder.append(context.getString(R.string.diy_header_bme))
            Sku.DIY_FREE -> titleBuilder.append(context.getString(R.string.diy_free_header_bme))
            Sku.TTL_ASSISTED, Sku.TTL_ASSISTED_PLUS, Sku.TTL_BASIC -> titleBuilder.append(context.getString(R.string.ttl_header_bme))
            Sku.FS_FORMS_EDITION -> titleBuilder.append(context.getString(R.string.fs_header_bme))
            Sku.PREMIUM_BME -> titleBuilder.append(context.getString(R.string.diy_premium_header_bme))
            Sku.TTL_ADVISOR -> titleBuilder.append(context.getString(R.string.ttl_advisor_header_bme))
            else -> {}

        }
        return titleBuilder
    }

    /**
     * The two string arrays are read in parallel by index, with entry i of the icons array naming
     * the drawable for text entry i. If either resource id is null, the list is empty. The icon
     * array needs at least as many entries as the text array, and any extra icon names are
     * ignored.
     */
    private fun getBulletPointList(
        context: Context,
        bulletTextArray: Int?,
        bulletIconNames: Int?
    ): List<BulletPoint> {
        val bulletPointsString = bulletTextArray?.let { context.resources.getStringArray(it) }
        val bulletPointIconResources = bulletIconNames?.let {
            context.resources.getStringArray(it)
        }
        val bulletPointList = ArrayList<BulletPoint>()
        if (bulletPointsString != null && bulletPointIconResources != null) {
            for (i in bulletPointsString.indices) {
                bulletPointList.add(
                    BulletPoint(
                        context.resources.getIdentifier(
                            bulletPointIconResources[i],
                            "drawable",
                            context.packageName
                        ),
                        bulletPointsString[i],
                    )
                )
            }
        }
        return bulletPointList
    }

    /**
     * Unlisted SKUs yield null here; build replaces that null with an empty list.
     */
    private fun detailBulletsForBmeSku(
        context: Context,
        sku: Sku
    ): List<BulletPoint>? = when (sku) {
        Sku.FREE_BME -> getBulletPointList(
            context,
            R.array.diy_bullets_bme,
            R.array.diy_bullets_icons_bme
        )

        Sku.DIY_FREE -> getBulletPointList(
            context,
            R.array.diy_free_bullets_bme,
            R.array.diy_free_bullets_icons_bme
        )

        Sku.TTL_ASSISTED, Sku.TTL_ASSISTED_PLUS, Sku.TTL_BASIC -> getBulletPointList(
            context,
            R.array.ttl_bullets_bme,
            R.array.ttl_bullets_icons_bme
        )

        Sku.FS_FORMS_EDITION -> getBulletPointList(
            context,
            R.array.fs_bullets_bme,
            R.array.fs_bullets_icons_bme
        )

        Sku.PREMIUM_BME -> getBulletPointList(
            context,
            R.array.diy_premium_bullets_bme,
            R.array.diy_premium_bullets_bme_icons
        )

        Sku.TTL_ADVISOR -> getBulletPointList(
            context,
            R.array.ttl_advisor_bullets_bme,
            R.array.ttl_advisor_bullets_icons_bme
        )

        else -> null
    }

    /**
     * Returns a resource id, not a Drawable, so the caller loads the image. Unlisted SKUs share
     * the free banner.
     */
    private fun getBannerImage(sku: Sku): Int {
        return when (sku) {
            Sku.FREE_BME, Sku.DIY_FREE -> R.drawable.banner_moredetails_free_bme
            Sku.TTL_ASSISTED, Sku.TTL_ASSISTED_PLUS, Sku.TTL_BASIC -> R.drawable.banner_moredetails_ttl_assisted
            Sku.FS_FORMS_EDITION -> R.drawable.banner_moredetails_fs
            Sku.PREMIUM_BME -> R.drawable.banner_moredetails_diy_premium
            Sku.TTL_ADVISOR -> R.drawable.banner_moredetails_ttl_advisor
            else -> R.drawable.banner_moredetails_free_bme
        }
    }
    /**
     * DIY_FREE always shows "$0", whatever price is passed, even null. In build this also turns a
     * non-null strike-through price into "$0", so both prices read "$0". Other SKUs pass the price
     * through unchanged.
     */
    private fun priceForSku(sku: Sku, price: String?): String? {
        return if (sku == Sku.DIY_FREE) "$0" else price
    }
}
