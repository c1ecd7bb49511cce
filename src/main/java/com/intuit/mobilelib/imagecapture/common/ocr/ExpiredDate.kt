/*
 * Parsed card expiry: year, day and the matched date text.
 */
package com.intuit.mobilelib.imagecapture.common.ocr

data class ExpiredDate(
    val year: String,
    val day: String,
    val dateString: String
) : CardResult() {

}
