/*
 * Builds a purchase SKU and a readable product title from a Cart's item array, and rounds doubles
 * to a fixed scale. Both builders walk the same items, skip any flagged specialHandling, and take
 * prodId from the last counted item. No state is shared, so the functions can be called in any
 * order.
 */
package com.intuit.turbotaxuniversal.inappbilling.util

import android.text.TextUtils
import com.intuit.turbotaxuniversal.inappbilling.model.Cart
import com.intuit.turbotaxuniversal.inappbilling.model.ShoppingCartItem
import com.intuit.turbotaxuniversal.logging.Logger
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

object GoogleBillingUtil {

    @JvmStatic
    fun constructDynamicSkuToPurchase(shoppingCart: Cart): String {
        // prodId_benefit1_..._benefitn
        var purchaseSku: String
        val shoppingCartItems = shoppingCart.shoppingCartModel.shoppingCartItems
        var prodId: String? = ""
        var benefits = ""
        if (shoppingCartItems != null) {
            for (shoppingCartItem in shoppingCartItems) {
                // Skipped items add neither a prodId nor a benefit to the SKU.
                if (shoppingCartItem.specialHandling) {
                    continue
                }
                // One counted item without a prodId aborts the whole SKU with an empty string.
                prodId = shoppingCartItem.prodId ?: return ""
                // A null benefitType throws here; lowercasing with Locale.US keeps the SKU
                // independent of the device language.
                val benefitTypeName = shoppingCartItem.benefitType!!.lowercase(Locale.US)
                benefits += "_$benefitTypeName"
            }
            // Example: prodId "16" with FED and STATE items gives "dys_16_fed_state"; if every
            // item is skipped, the result is just "dys_".
            purchaseSku = "dys_$prodId$benefits"
            Logger.d(Logger.Type.CONSOLE, "BillingUtil", "setFinalPurchaseItemSku :$purchaseSku")
            return purchaseSku
        }
        // A null item array gives an empty SKU rather than the bare prefix.
        return ""
    }

    @JvmStatic
    fun constructTitleForDynamicSku(shoppingCart: Cart): String {
        var appTitle = ""
        val shoppingCartItems = shoppingCart.shoppingCartModel.shoppingCartItems
        if (shoppingCartItems != null) {
            var prodId = ""
            var fed = ""
            var state = ""
            var plus = ""
            var max = ""
            var stx = ""
            // Counts STATE items so that several states read as, for example, "2 States".
            var stateCount = 0

            for (shoppingCartItem in shoppingCartItems) {
                val benefitType: String?
                if (shoppingCartItem.specialHandling) {
                    continue
                }
                // Unlike the SKU builder, a missing prodId throws here instead of returning an
                // empty result.
                prodId = shoppingCartItem.prodId ?: throw NullPointerException()
                benefitType = shoppingCartItem.benefitType
                // Benefit types not matched below add nothing to the title.
                if ("FED".equals(benefitType, ignoreCase = true)) {
                    fed = "Federal"
                } else if ("TTMAX".equals(benefitType, ignoreCase = true)
                    || "TTFMAX".equals(benefitType, ignoreCase = true)
                    || "TTMAXRT".equals(benefitType, ignoreCase = true)
                    || "TTFMAXRT".equals(benefitType, ignoreCase = true)) {
                    max = "MAX"
                } else if ("STATE".equals(benefitType, ignoreCase = true)) {
                    stateCount++
                    state = "State"
                } else if ("TTFP".equals(benefitType, ignoreCase = true)) {
                    plus = "PLUS"
                } else if ("TTFES".equals(benefitType, ignoreCase = true)
                    || "TTES".equals(benefitType, ignoreCase = true)) {
                    stx = "Expert Services"
                }
            }
            // A prodId not listed leaves appTitle empty, so the title reads "TurboTax  with" with
            // a double space.
            when (prodId) {
                "8" -> appTitle = "Premier"
                "16" -> appTitle = "Deluxe"
                "64" -> appTitle = "Self Employed"
                "512" -> appTitle = "Free"
                "5008" -> appTitle = "TurboTaxLive Premier"
                "5016" -> appTitle = "TurboTaxLive Deluxe"
                "5064" -> appTitle = "TurboTaxLive Self Employed"
                "5512" -> appTitle = "TurboTaxLive Basic"
            }

            var title = "TurboTax $appTitle with"
            if (!TextUtils.isEmpty(fed)) {
                title += " $fed,"
            }
            if (!TextUtils.isEmpty(state)) {
                title = if (stateCount > 1) {
                    "$title $stateCount States,"
                } else {
                    "$title State,"
                }
            }
            if (!TextUtils.isEmpty(plus)) {
                title += " $plus,"
            }
            if (!TextUtils.isEmpty(max)) {
                title += " $max,"
            }
            if (!TextUtils.isEmpty(stx)) {
                title += " $stx,"
            }
            // Drops the comma left by the last added part. Example: prodId "16" with FED and two
            // STATE items gives "TurboTax Deluxe with Federal, 2 States". With no benefits, the
            // title ends in "with" and is left as it is.
            if (title[title.length-1] == ',') {
                title = title.substring(0, title.length - 1)
            }
            appTitle = title
        }
        // A null item array returns an empty title.
        return appTitle
    }

    @JvmStatic
    fun round(value: Double, places: Int): Double {
        // A negative places value throws IllegalArgumentException.
        require(places >= 0)
        // BigDecimal(double) keeps the exact binary value, so 2.675, stored slightly below that,
        // rounds to 2.67 and not 2.68.
        return BigDecimal(value).setScale(places, RoundingMode.HALF_UP).toDouble()
    }
}
