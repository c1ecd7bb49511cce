/*
 * Adds to the image capture listener a callback that receives the OCR result of a scanned credit
 * card.
 */
package com.intuit.mobilelib.imagecapture.ceditcard

import com.intuit.mobilelib.imagecapture.ImageCaptureListener
import com.intuit.mobilelib.imagecapture.common.ocr.CreditCardOCRResult

interface CreditCardCaptureListener : ImageCaptureListener {
    fun onCreditCardResult(creditCardOCRResult: CreditCardOCRResult)
}
