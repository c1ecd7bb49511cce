package com.intuit.turbotaxuniversal.onboarding.skuselection.promo

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

/**
 * The attributes for this promotional content.
 *
 */
@Parcelize
data class SkuPromotionConfiguration(
    /**
     * The skuProdId value of the associated RTS Sku the promotion applies to.
     */
    var productId: Int = 0,

    /**
     * The color used to highlight for this promotion. Should be a color string, e.g. "#CE2421"
     */
    var highlightColor: String = "#CE2421",

    /**
     * If the deal is currently "active" and should be shown.
     */
    var isActive: Boolean = false,

    /**
     * Display the notification banner under the TurboTax tab.
     */
    var bannerUnderTtTab: Boolean = false,

    /**
     * Display the notification banner under the TurboTax Live tab.
     */
    var bannerUnderTtLiveTab: Boolean = false,

    /**
     *Link text for the banner message
     */
    var bannerLinkText: String = "",

    /**
     *Message for the banner message
     */
    var bannerMessage: String = "",

    /**
     *Title for the banner message
     */
    var bannerTitle: String = "",

    /**
     * A message indicating what the price of the Sku will be in the context of the promotion.
     */
    var cardMessage: String = "",

    /**
     * A descriptive message detailing the offering.
     */
    var detailMessage: String = "",

    /**
     * Title of the promotional Information Screen
     */
    var detailTitle: String = "",

    /**
     * A disclaimer to be displayed under the price.
     */
    var priceDisclaimer: String = "",

    /**
     * Text configurable to be displayed in the small part of the button
     */
    var startButtonSubtitle: String = "",

    /**
     * Text configurable to be displayed in the bold part of the button
     */
    var startButtonTitle: String = ""

) : Parcelable {
    /**
     * This custom Parceler replaces the generated one, so no field survives parceling; every
     * restored copy has isActive false and productId 0.
     */
    private companion object : Parceler<SkuPromotionConfiguration> {
        // Nothing is written to the parcel, so a default configuration is restored.
        override fun create(parcel: Parcel): SkuPromotionConfiguration = SkuPromotionConfiguration()

        /**
         * Writing nothing keeps create and write consistent: create reads nothing back, so adding
         * a write here without matching reads in create would leave bytes unread.
         */
        override fun SkuPromotionConfiguration.write(parcel: Parcel, flags: Int) {
        }
    }
}
