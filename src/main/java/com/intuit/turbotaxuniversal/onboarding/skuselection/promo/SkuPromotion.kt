package com.intuit.turbotaxuniversal.onboarding.skuselection.promo

import android.graphics.Color

import com.intuit.turbotaxuniversal.config.Configuration

import kotlin.jvm.JvmStatic

/**
 * Make available promotional content for a SkuProduct.
 */
class SkuPromotion {
    val config: SkuPromotionConfiguration

    /**
     * The configuration is taken as given; values such as highlightColor are only checked when a
     * getter uses them.
     */
    constructor(config: SkuPromotionConfiguration) {
        this.config = config
    }

    /**
     * Returns the provided skuPrice formatted as bold html.
     */
    fun formatSkuPrice(skuPrice: String) = "<b>${skuPrice}</b>"

    /**
     * Html formatted message that displays on the card for the promotional product.
     */
    fun getHtmlForSkuCard() = "<b>${config.cardMessage}</b>"

    /**
     * Returns the color to be used to format the promotional price and message.
     *
     * This should be the full color, i.e. "#RRGGBB" or "#AARRGGBB".
     */
    fun getHighlightColor() = Color.parseColor(config.highlightColor)

    /**
     * Plain text Title of the Information screen.
     */
    fun getDetailsTitle() = config.detailTitle

    /**
     * Plain text message describing the detail of the deal.
     */
    fun getDetailsMessage() = config.detailMessage

    /**
     * A disclaimer to be displayed under the price.
     */
    fun getPriceDisclaimer() = config.priceDisclaimer

    /**
     * Html formatted content intended to override the start button html content for an SKU that
     * is configured as promotional.
     */
    fun getStartButtonHtml() = "<strong>${config.startButtonTitle}</strong><br/><small>${config.startButtonSubtitle}</small>"

    /**
     * Return eligibility status for the TT tab banner.
     */
    fun showNotificationBannerUnderTtTab() = config.bannerUnderTtTab

    /**
     * Return eligibility status for the TT Live tab banner.
     */
    fun showNotificationBannerUnderTtLiveTab() = config.bannerUnderTtLiveTab

    /**
     * Banner Title
     */
    fun getBannerTitle() = config.bannerTitle

    /**
     * Banner Message
     */

    fun getBannerMessage() = config.bannerMessage

    /**
     * Banner Text
     */

    fun getBannerLinkText() = config.bannerLinkText


    companion object {
        /**
         * Returns an active promotion that refers to a given Sku value if applicable.
         *
         * @param skuProdId
         */
        @JvmStatic
        fun getActivePromotion(skuProdId: Int): SkuPromotion? {
            // Stays null unless the configuration matches, letting callers treat null as "no
            // promotion for this sku".
            var activePromotion: SkuPromotion? = null

            // The configuration is read on every call, so a change to Configuration.app takes
            // effect on the next lookup.
            val config: SkuPromotionConfiguration? = Configuration.app.skuPromotionConfiguration?.let {
                SkuPromotionConfiguration(productId = it.productId, isActive = it.isActive,
                    startButtonSubtitle = it.startButtonSubtitle ?: "", startButtonTitle = it.startButtonTitle ?: "")
            }
            // All three conditions must hold: a missing configuration, an inactive deal or a
            // different product id each yield null.
            if (config != null && config.isActive && config.productId == skuProdId)
                activePromotion = SkuPromotion(config)

            return activePromotion
        }
    }
}
