/*
 * Holds one SKU's voucher settings: an on/off flag, an expiry string, and banner, headline and
 * offer-detail text pairs, all defaulting to empty or false.
 */
package com.intuit.fullservice.data.models

data class FSVoucherDetails(
    val banner: VoucherText = VoucherText("", ""),
    val enable: Boolean = false,
    val expireDate: String = "",
    val offerDetailsLine1: VoucherText = VoucherText("", ""),
    val offerDetailsLine2: VoucherText = VoucherText("", ""),
    val subHeadline1: VoucherText = VoucherText("", ""),
    val subHeadline2: VoucherText = VoucherText("", "")
)
