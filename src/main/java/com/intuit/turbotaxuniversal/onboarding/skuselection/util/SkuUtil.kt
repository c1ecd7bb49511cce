/*
 * Holds stateless helpers for choosing a TurboTax SKU. It translates between SKU product ids,
 * indexes and names through the SKU enum. It builds the card data for the four desktop-style SKUs
 * and the four TTLive SKUs from billing price maps keyed "<prodId>FED" and "<prodId>STATE". It
 * normalizes price strings, and it sorts ids into families by numeric range. Two pieces of shared
 * state are read: the AppDataModel singleton supplies the recommended SKU id, and
 * TurboTaxUniversalApp's foreground activity supplies the string resources the price helpers use,
 * so those helpers need an activity in the foreground.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.util

import android.content.Context

import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.onboarding.skuselection.adapter.HighlightedFeature
import com.intuit.turbotaxuniversal.onboarding.skuselection.adapter.SkuFooterMessage
import com.intuit.turbotaxuniversal.onboarding.skuselection.adapter.SkuViewData
import com.intuit.turbotaxuniversal.onboarding.skuselection.promo.SkuPromotion

import org.apache.commons.lang3.StringUtils

object SkuUtil {

/**
 * Walks SKU.values() in declaration order and returns the prodId of the first entry whose index
 * matches; ids are searched by index here, while the next three lookups search by prodId.
 */
@JvmStatic fun getProdIdFromSkuIndex(skuIndex: Int): Int {
    for (sku in SKU.values()) {
        if (sku.index == skuIndex) {
            return sku.prodId
        }
    }

    // Unmatched input falls back to the INVALID entry's value rather than throwing, so callers get
    // a value whatever they pass; the other lookups follow the same pattern.
    return SKU.INVALID.prodId
}

/**
 * Matches on prodId; if two enum entries shared a prodId, the one declared first would win.
 */
@JvmStatic fun getAnswerXChangeProdIdForSku(skuProdId: Int): Int {
    for (sku in SKU.values()) {
        if (sku.prodId == skuProdId) {
            return sku.answerXChangeId
        }
    }

    return SKU.INVALID.answerXChangeId
}

@JvmStatic fun getSkuUIIndexFromProdId(skuProdId: Int): Int {
    for (sku in SKU.values()) {
        if (sku.prodId == skuProdId) {
            return sku.indexUI
        }
    }

    return SKU.INVALID.indexUI
}

@JvmStatic fun getSKUNameFromProdId(skuProdId: Int): String {
    for (sku in SKU.values()) {
        if (sku.prodId == skuProdId) {
            return sku.skuName
        }
    }
    return SKU.INVALID.skuName
}

/**
 * Keyed by the SKU index like getProdIdFromSkuIndex, not by prodId.
 */
@JvmStatic fun getSKUNameForAnalytics(skuIndex: Int): String {
    for (sku in SKU.values()) {
        if (sku.index == skuIndex) {
            return sku.analyticsName
        }
    }

    return SKU.INVALID.analyticsName
}

/**
 * Both ranges are inclusive: 5000..5999 covers the TTLive ids used below (5512, 5016, 5008, 5064),
 * and retail ids 7000..7999 also count as TTLive.
 */
@JvmStatic fun isSkuTTLive(skuId: Int): Boolean {
    return (skuId in 5000..5999 || isSkuTTLiveRetail(skuId))
}

/**
 * Null-tolerant overload; a missing SkuInfo is treated as not TTLive.
 */
@JvmStatic fun isSkuTTLive(skuInfo: SkuInfo?): Boolean {
    return if (skuInfo != null) {
        isSkuTTLive(skuInfo.skuId)
    } else {
        false
    }
}

/**
 * Returns the four cards in the fixed order Basic (512), Deluxe (16), Premier (8), Self-Employed
 * (64); every price helper it calls dereferences the foreground activity with !!, so a call with
 * no activity in the foreground throws NullPointerException.
 */
@JvmStatic fun getTTSKUDetails(
    mContext: Context,
    billingPrices: Map<String, String>,
    billingStrikeThruPrice: Map<String, String>
): ArrayList<SkuViewData> {

    val freeSkuTitle = mContext.getString(R.string.free_edition)
    val basicDescription = mContext.getString(R.string.basic_description)
    // For 512 the federal price comes from the basic_price string resource, not from
    // billingPrices, so the map only affects Basic's state price.
    val basicSkuPrice = getSkuPrices(512, billingPrices)
    val basicSkuStatePrice = getSkuStatePrices(512, billingPrices)
    val basicFeatures = mContext.resources.getStringArray(R.array.basic_features)
    val basicPromotion = SkuPromotion.getActivePromotion(512)
    val basicFooter = SkuFooterMessage(
        mContext.getString(R.string.free_sku_footer_message_title),
        mContext.getString(R.string.free_sku_footer_message_detail),
        mContext.resources.getStringArray(R.array.free_footer_message_span_text_array)
            .toList()
    )
    // Basic has no icon, no extra features and a null strike-through price, so unlike the other
    // three cards it never calls getSkuStrikeThruPrice.
    val basicSKU = SkuViewData(
        512,
        freeSkuTitle,
        null,
        null,
        basicDescription,
        basicFeatures,
        arrayOf(),
        null,
        basicSkuPrice,
        basicSkuStatePrice,
        emptyList(),
        basicPromotion,
        basicFooter
    )

    val deluxeSkuTitle = mContext.getString(R.string.deluxe)
    val deluxeDescription = mContext.getString(R.string.deluxe_description)
    val deluxeSkuPrice = getSkuPrices(16, billingPrices)
    val deluxeSkuStatePrices = getSkuStatePrices(16, billingPrices)
    val deluxeSkuStrikeThruPrice =
        getSkuStrikeThruPrice(mContext, 16, billingStrikeThruPrice)
    val deluxeFeatures = mContext.resources.getStringArray(R.array.deluxe_features)
    val deluxeExtraFeatures =
        mContext.resources.getStringArray(R.array.deluxe_additional_features)
    val deluxePromotion = SkuPromotion.getActivePromotion(16)
    val deluxeFooter = SkuFooterMessage(
        mContext.getString(R.string.deluxe_sku_footer_message_title),
        mContext.getString(R.string.deluxe_sku_footer_message_detail),
        mContext.resources.getStringArray(R.array.deluxe_footer_message_span_text_array)
            .toList()
    )
    val deluxeSKU = SkuViewData(
        16,
        deluxeSkuTitle,
        null,
        null,
        deluxeDescription,
        deluxeFeatures,
        deluxeExtraFeatures,
        deluxeSkuStrikeThruPrice,
        deluxeSkuPrice,
        deluxeSkuStatePrices,
        emptyList(),
        deluxePromotion,
        deluxeFooter
    )

    val premierSkuTitle = mContext.getString(R.string.premier)
    val premierDescription = mContext.getString(R.string.premier_description)
    val premierSkuPrice = getSkuPrices(8, billingPrices)
    val premierSkuStatePrices = getSkuStatePrices(8, billingPrices)
    val premierSkuStrikeThruPrice =
        getSkuStrikeThruPrice(mContext, 8, billingStrikeThruPrice)
    val premierFeatures = mContext.resources.getStringArray(R.array.premier_features)
    val premierExtraFeatures =
        mContext.resources.getStringArray(R.array.premier_additional_features)
    val premierPromotion = SkuPromotion.getActivePromotion(8)
    val premierFooter = SkuFooterMessage(
        mContext.getString(R.string.premier_sku_footer_message_title),
        mContext.getString(R.string.premier_sku_footer_message_detail),
        mContext.resources.getStringArray(R.array.premier_footer_message_span_text_array)
            .toList()
    )
    val premierSKU = SkuViewData(
        8,
        premierSkuTitle,
        null,
        null,
        premierDescription,
        premierFeatures,
        premierExtraFeatures,
        premierSkuStrikeThruPrice,
        premierSkuPrice,
        premierSkuStatePrices,
        emptyList(),
        premierPromotion,
        premierFooter
    )

    val seSkuTitle = mContext.getString(R.string.self_employed)
    val seDescription = mContext.getString(R.string.self_employed_description)
    val seSkuPrice = getSkuPrices(64, billingPrices)
    val seSkuStatePrices = getSkuStatePrices(64, billingPrices)
    val seSkuStrikeThruPrice =
        getSkuStrikeThruPrice(mContext, 64, billingStrikeThruPrice)
    val seFeatures = mContext.resources.getStringArray(R.array.self_employed_features)
    val seExtraFeatures =
        mContext.resources.getStringArray(R.array.self_employed_additional_features)
    val sePromotion = SkuPromotion.getActivePromotion(64)
    // Self-Employed's footer passes a link through the named argument instead of a list of span
    // texts, unlike the other three footers.
    val seFooter = SkuFooterMessage(
        mContext.getString(R.string.self_employed_sku_footer_message_title),
        mContext.getString(R.string.self_employed_sku_footer_message_detail),
        link = mContext.getString(R.string.self_employed_sku_footer_message_link)
    )
    val seSKU = SkuViewData(
        64,
        seSkuTitle,
        null,
        null,
        seDescription,
        seFeatures,
        seExtraFeatures,
        seSkuStrikeThruPrice,
        seSkuPrice,
        seSkuStatePrices,
        emptyList(),
        sePromotion,
        seFooter
    )

    val dotcomData = arrayListOf(basicSKU, deluxeSKU, premierSKU, seSKU)
    // set the recommended tag on the SKU matching the saved recommended SKU id
    for (skuViewData in dotcomData) {
        // Every card whose prodId equals the stored recommended id is flagged; the flag is only
        // ever set to true here, never cleared, and if no prodId matches, no card is marked.
        if (skuViewData.skuProdId == AppDataModel.getInstance().skuInfo.recommendedSkuId) {
            skuViewData.isRecommended = true
        }
    }
    return dotcomData
}

/**
 * Builds the TTLive counterparts using ids 5512, 5016, 5008 and 5064; all four cards share the
 * same icon resource and icon name, and each one gets a highlighted-feature list.
 */
@JvmStatic fun getTTLiveSKUDetails(
    mContext: Context,
    billingPrices: Map<String, String>,
    billingStrikeThroughPrice: Map<String, String>
): ArrayList<SkuViewData> {
    val basicTitle = mContext.getString(R.string.basic)
    val iconId = R.drawable.ic_live_skucard
    val icon = "ic_live"
    val basicDescription = mContext.getString(R.string.basic_description)
    val basicSkuPrice = getSkuPrices(5512, billingPrices)
    val basicSkuStatePrice = getSkuStatePrices(5512, billingPrices)
    val basicSkuStrikeThroughPrice = getSkuStrikeThruPrice(
        mContext,
        5512,
        billingStrikeThroughPrice
    )
    val basicFeatures = mContext.resources.getStringArray(R.array.ttlive_basic_features)
    val basicHighlightedFeatures = getHighlightedFeatureList(mContext)
    val basicPromotion = SkuPromotion.getActivePromotion(5512)
    // Only Basic gets a footer; Deluxe, Premier and Self-Employed omit that argument and take
    // whatever default SkuViewData declares.
    val basicFooter =
        SkuFooterMessage(
            link = mContext.getString(R.string.ttlive_basic_basic_sku_footer_message_link)
        )
    val basicSKU = SkuViewData(
        5512,
        basicTitle,
        iconId,
        icon,
        basicDescription,
        basicFeatures,
        arrayOf(),
        basicSkuStrikeThroughPrice,
        basicSkuPrice,
        basicSkuStatePrice,
        basicHighlightedFeatures,
        basicPromotion,
        basicFooter
    )

    val deluxeTitle = mContext.getString(R.string.deluxe)
    val deluxeDescription = mContext.getString(R.string.deluxe_description)
    val deluxeSkuPrice = getSkuPrices(5016, billingPrices)
    val deluxeSkuStatePrices = getSkuStatePrices(5016, billingPrices)
    val deluxeSkuStrikeThruPrice =
        getSkuStrikeThruPrice(mContext, 5016, billingStrikeThroughPrice)
    val deluxeFeatures = mContext.resources.getStringArray(R.array.ttlive_deluxe_features)
    val deluxeExtraFeatures =
        mContext.resources.getStringArray(R.array.ttlive_deluxe_additional_features)
    // getHighlightedFeatureList is called once per card, so each card holds its own list instance
    // even though the contents are identical.
    val deluxeHighlightedFeatures = getHighlightedFeatureList(mContext)
    val deluxePromotion = SkuPromotion.getActivePromotion(5016)

    val deluxeSKU = SkuViewData(
        5016,
        deluxeTitle,
        iconId,
        icon,
        deluxeDescription,
        deluxeFeatures,
        deluxeExtraFeatures,
        deluxeSkuStrikeThruPrice,
        deluxeSkuPrice,
        deluxeSkuStatePrices,
        deluxeHighlightedFeatures,
        deluxePromotion
    )

    val premierSkuTitle = mContext.getString(R.string.premier)
    val premierDescription = mContext.getString(R.string.premier_description)
    val premierSkuPrice = getSkuPrices(5008, billingPrices)
    val premierSkuStatePrices = getSkuStatePrices(5008, billingPrices)
    val premierSkuStrikeThruPrice =
        getSkuStrikeThruPrice(mContext, 5008, billingStrikeThroughPrice)
    val premierFeatures = mContext.resources.getStringArray(R.array.ttlive_premier_features)
    val premierExtraFeatures =
        mContext.resources.getStringArray(R.array.ttlive_premier_additional_features)
    val premierHighlightedFeatures = getHighlightedFeatureList(mContext)
    val premierPromotion = SkuPromotion.getActivePromotion(5008)

    val premierSKU = SkuViewData(
        5008,
        premierSkuTitle,
        iconId,
        icon,
        premierDescription,
        premierFeatures,
        premierExtraFeatures,
        premierSkuStrikeThruPrice,
        premierSkuPrice,
        premierSkuStatePrices,
        premierHighlightedFeatures,
        premierPromotion
    )

    val seSkuTitle = mContext.getString(R.string.self_employed)
    val seDescription = mContext.getString(R.string.self_employed_description)
    val seSkuPrice = getSkuPrices(5064, billingPrices)
    val seSkuStatePrices = getSkuStatePrices(5064, billingPrices)
    val seSkuStrikeThruPrice =
        getSkuStrikeThruPrice(mContext, 5064, billingStrikeThroughPrice)
    val seFeatures = mContext.resources.getStringArray(R.array.ttlive_self_employed_features)
    val seExtraFeatures =
        mContext.resources.getStringArray(R.array.ttlive_self_employed_additional_features)
    val seHighlightedFeatures = getHighlightedFeatureList(mContext)
    val sePromotion = SkuPromotion.getActivePromotion(5064)

    val seSKU = SkuViewData(
        5064,
        seSkuTitle,
        iconId,
        icon,
        seDescription,
        seFeatures,
        seExtraFeatures,
        seSkuStrikeThruPrice,
        seSkuPrice,
        seSkuStatePrices,
        seHighlightedFeatures,
        sePromotion
    )

    // Uses the same recommended-SKU flagging as the desktop list, so this list's flag depends on
    // the stored id being one of the 5xxx ids.
    val ttlData = arrayListOf(basicSKU, deluxeSKU, premierSKU, seSKU)
    // set the recommended tag on the SKU matching the saved recommended SKU id
    for (skuViewData in ttlData) {
        if (skuViewData.skuProdId == AppDataModel.getInstance().skuInfo.recommendedSkuId) {
            skuViewData.isRecommended = true
        }
    }

    return ttlData
}

/**
 * Builds three fixed drawable-and-text pairs in display order; nothing varies by SKU.
 */
private fun getHighlightedFeatureList(context: Context) = listOf(
    HighlightedFeature(
        R.drawable.ic_talk_to_cpa,
        context.getString(R.string.talk_to_cpa_feature)
    ),
    HighlightedFeature(
        R.drawable.ic_answer_questions_about_yourself,
        context.getString(R.string.year_round_advice_feature)
    ),
    HighlightedFeature(
        R.drawable.ic_year_round_advice,
        context.getString(R.string.line_by_line_review_feature)
    )
)

/**
 * Flattens the raw price before the star sign is appended, because after the star is appended the
 * string no longer ends in ".00" and formatPrice could not strip it. Example: "29.00" becomes
 * "29", then "29" plus the star sign, then "$" is prefixed.
 */
private fun getSkuPrices(prodId: Int, billingPrices: Map<String, String>): String {
    val activity = TurboTaxUniversalApp.getInstance().foregroundActivity!!

    // A missing map key gives "", so unless the star_sign text itself contains "$" or "Free", the
    // result is "$" followed by the star sign.
    val sku10 =
        convertToFlatPrice(getSkuPricesFromMap(prodId, billingPrices)) + activity.getString(R.string.star_sign)

    return formatPrice(sku10)
}

/**
 * Order differs from getSkuPrices: the price is flattened and "$"-prefixed first, then wrapped
 * with the state prefix and the star sign. Example: "39.00" becomes "39", then "$39", then the
 * sku_state_price_prefix text + "$39" + the star sign.
 */
private fun getSkuStatePrices(prodId: Int, billingPrices: Map<String, String>): String {
    val skuZ = formatPrice(convertToFlatPrice(getSkuStatePricesFromMap(prodId, billingPrices)))

    val activity = TurboTaxUniversalApp.getInstance().foregroundActivity!!
    return (activity.resources.getString(R.string.sku_state_price_prefix)
            + skuZ + activity.getString(R.string.star_sign))
}

private fun getSkuStrikeThruPrice(
    context: Context,
    prodId: Int,
    billingStrikeThruPrice: Map<String, String>
): String {

    // Looks up the price through the federal-price table, but against the strike-through map, so
    // the same "<prodId>FED" keys are expected there.
    val originalPrice = convertToFlatPrice(getSkuPricesFromMap(prodId, billingStrikeThruPrice))

    // An empty result is returned as-is, with no "$" or star sign added, so an absent
    // strike-through price stays an empty string.
    return if (originalPrice.isNotEmpty()) {
        formatPrice(originalPrice + context.getString(R.string.star_sign))
    } else {
        originalPrice
    }
}

/**
 * Adds "$" only when the text has neither "$" nor "Free" (the match is case-sensitive), so
 * already-formatted prices are not double-prefixed. Example: "49.0" becomes "$49"; "$49.00"
 * becomes "$49".
 */
@JvmStatic fun formatPrice(price: String): String {
    return if (price.contains("$") || price.contains("Free")) {
        convertToFlatPrice(price)
    } else {
        "$" + convertToFlatPrice(price)
    }
}

/**
 * @param prodId          - SKU product id
 * @param billingPrices   - map of price strings by price key
 * @return String state price for sku
 */
@JvmStatic fun getSkuStatePricesFromMap(
    prodId: Int,
    billingPrices: Map<String, String>
): String {
    // Reads a string resource only for the Basic absolute-zero case, yet the activity is
    // dereferenced for every prodId, so a call with no foreground activity throws even when the
    // map alone would do.
    val activity = TurboTaxUniversalApp.getInstance().foregroundActivity!!
    val skuState = when (prodId) {
        // When the absolute-zero feature flag is on, Basic's state price comes from a resource and
        // any "512STATE" map entry is ignored.
        512 -> if (Configuration.featureFlag.isAbsoluteZeroActive) {
            activity.getString(R.string.fed_free_state_zero_price)
        } else {
            billingPrices["512STATE"]
        }
        16 -> billingPrices["16STATE"]
        8 -> billingPrices["8STATE"]
        64 -> billingPrices["64STATE"]
        5512 -> billingPrices["5512STATE"]
        5016 -> billingPrices["5016STATE"]
        5008 -> billingPrices["5008STATE"]
        5064 -> billingPrices["5064STATE"]
        else -> billingPrices["16STATE"]
    }
    // A missing key returns "" instead of null, which convertToFlatPrice passes through unchanged.
    return skuState ?: ""
}

/**
 * @param prodId          - SKU product id
 * @param billingPrices   - map of price strings by price key
 * @return String SKU price
 */
@JvmStatic fun getSkuPricesFromMap(prodId: Int, billingPrices: Map<String, String>): String {
    val activity = TurboTaxUniversalApp.getInstance().foregroundActivity!!
    val skuPrice = when (prodId) {
        // Basic's federal price is always the basic_price resource; billingPrices is never
        // consulted for 512.
        512 -> activity.getString(R.string.basic_price)
        16 -> billingPrices["16FED"]
        8 -> billingPrices["8FED"]
        64 -> billingPrices["64FED"]
        5512 -> billingPrices["5512FED"]
        5016 -> billingPrices["5016FED"]
        5008 -> billingPrices["5008FED"]
        5064 -> billingPrices["5064FED"]
        // The 6000-range ids have federal entries here but no state entries in
        // getSkuStatePricesFromMap.
        6512 -> billingPrices["6512FED"]
        6016 -> billingPrices["6016FED"]
        6008 -> billingPrices["6008FED"]
        6064 -> billingPrices["6064FED"]
        else -> billingPrices["16FED"]
    }
    // Unknown ids fall back to "16FED"; if that key is also absent, the result is "".
    return skuPrice ?: ""
}

/**
 * This function converts a price string ending in .00 or .0 to a flat price format
 */
@JvmStatic fun convertToFlatPrice(inPrice: String): String {
    // Strips only a trailing ".00" or ".0"; other decimals are kept. Examples: "19.00" becomes
    // "19", "19.0" becomes "19", "19.50" and "19.5" are unchanged, and "" or "19" pass through as
    // they are.
    var price = inPrice
    if (StringUtils.isNotEmpty(price)) {
        if (price.endsWith(".00")) {
            price = price.substring(0, price.length - 3)
        } else if (price.endsWith(".0")) {
            price = price.substring(0, price.length - 2)
        }
    }
    return price
}

/**
 * Extracts the number that follows the first "$", ends it at the first space, then at the first
 * "*", and compares only the whole part of the result. Example: "$39.99* per state" becomes
 * "39.99* per state", then "39.99*", then "39.99", which truncates to 39 and so equals a target of
 * 39.
 */
@JvmStatic fun skuPriceIsEqualTo(formattedPrice: String, target: Int): Boolean {
    var price = formattedPrice

    // Text before the first "$", such as a state-price prefix, is discarded; a string without "$"
    // is parsed from its start.
    if (price.contains("$")) {
        price = price.substring(price.indexOf("$") + 1)
    }

    if (price.contains(" ")) {
        val i = price.indexOf(" ")
        price = price.substring(0, i)
    }

    if (price.contains("*")) {
        val i = price.indexOf("*")
        price = price.substring(0, i)
    }

    // Text that does not parse, such as "Free" or an empty string, yields false instead of
    // throwing.
    try {
        val amount = price.toFloat()
        // toInt truncates toward zero, so "39.99" and "39.01" both match 39.
        return amount.toInt() == target
    } catch (e: NumberFormatException) {
        return false
    }

}

/**
 * Matches exactly three ids: 64 and 5064 from the lists above, plus 7064 from the retail range.
 */
@JvmStatic fun isSeSku(skuId: Int): Boolean = skuId == 64 || skuId == 5064 || skuId == 7064


/**
 * Inclusive range, so 1000 counts as DIY; the desktop ids 512, 16, 8 and 64 all fall inside it.
 */
@JvmStatic fun isSkuDIY(skuId: Int): Boolean {
    return skuId in 0..1000
}


/**
 * The 6000-range ids here are the same ones that have federal price keys in getSkuPricesFromMap.
 */
@JvmStatic fun isSkuFullService(skuId: Int): Boolean {
    return skuId in 6000..6999
}


/**
 * isSkuTTLive also accepts any id in this range, so every retail id is treated as TTLive as well.
 */
@JvmStatic fun isSkuTTLiveRetail(skuId: Int): Boolean {
    return skuId in 7000..7999
}
}
