/*
 * Mutable result of one card scan: number, expiry, holder name and every recognized line as raw
 * text.
 */
package com.intuit.mobilelib.imagecapture.common.ocr

data class CreditCardOCRResult(
    var cardNumber: String? = null,
    var expiredDate: ExpiredDate? = null,
    var cardHolderName: CardHolderName? = null,
    var rawPayload: String? = null
) : CardResult() {

}
