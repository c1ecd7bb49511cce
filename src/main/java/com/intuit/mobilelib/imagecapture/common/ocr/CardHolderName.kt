/*
 * Holds a card holder's last and first name, either possibly null.
 */
package com.intuit.mobilelib.imagecapture.common.ocr

data class CardHolderName(
    var lastName: String?,
    var firstName: String?
) : CardResult() {

}
