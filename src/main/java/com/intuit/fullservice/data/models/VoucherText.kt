/*
 * Pairs two voucher strings, both required and non-null, one in each field.
 */
package com.intuit.fullservice.data.models

data class VoucherText(
    val en: String,
    val es: String
)
