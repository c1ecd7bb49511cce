/*
 * Picks the voucher settings for an entitlement SKU and decides whether its voucher message shows.
 * Each public method first routes the SKU through getFSVoucherDetailsBasedOnSku, then either
 * checks the enable flag and expiry or repackages the details for commerce.
 */
package com.intuit.fullservice.data.models

import com.intuit.cgcommerce.pricepreview.models.FSVoucher
import java.util.Calendar

data class FsVoucher(
    val sku_6256: FSVoucherDetails = FSVoucherDetails(),
    val sku_6384: FSVoucherDetails = FSVoucherDetails(),
    val sku_Other: FSVoucherDetails = FSVoucherDetails()
) {

    fun getFSVoucherDetailsBasedOnSku(sku: EntitlementSku): FSVoucherDetails =
        when {
            // Tip is tested before form-based pricing, so a SKU matching both gets sku_6256.
            sku.isTip() -> { sku_6256 }
            sku.isFormBasedPricing() -> { sku_6384}
            else -> sku_Other
        }

    private fun isVoucherPastExpiry(expiryDate: String): Boolean {
        var isVoucherPastExpiry = false
        try {
            // Expiry is month/day with no year; e.g. today 3/15 and "3/10" means same month and 15
            // > 10, so it is expired, while "4/1" is not. Input without a slash or with
            // non-numbers throws inside the try and leaves false.
            val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
            val currentDate = Calendar.getInstance().get(Calendar.DATE)
            val dateSplit = expiryDate.split("/")
            val expiryMonth = dateSplit[0]
            val expiryDate = dateSplit[1]
            isVoucherPastExpiry =
                (currentMonth > Integer.parseInt(expiryMonth)) ||
                (currentMonth == Integer.parseInt(expiryMonth) && currentDate > Integer.parseInt(expiryDate))
        } catch (exception: Exception) {
            // an unparseable expiry date counts as not expired
        }
        return isVoucherPastExpiry
    }

    fun shouldDisplayVoucherMessage(sku: EntitlementSku): Boolean {
        val fsVoucherDetails = getFSVoucherDetailsBasedOnSku(sku)
        // Shown only when enabled and not past the month/day expiry.
        return !isVoucherPastExpiry(fsVoucherDetails.expireDate) && fsVoucherDetails.enable
    }

    fun getFsVoucherForCommerce(sku: EntitlementSku)= getFSVoucherDetailsBasedOnSku(sku).let {
        FSVoucher(it.enable, it.expireDate)
    }
}
