/*
 * Contract for an observable card OCR engine: init with a frame, call getCCInfoAsync, receive
 * results through Listener, and reset between scans.
 */
package com.intuit.mobilelib.imagecapture.common.ocr

import com.intuit.mobilelib.imagecapture.common.BaseObservable

interface  OCRProcessor : BaseObservable<OCRProcessor.Listener> {
    interface Listener {
        fun onCreditCardOCRCompleted(creditCardOCRResult: CreditCardOCRResult) {}
    }
    fun getCCInfoAsync()
    fun init(frame: ByteArray, width: Int, height: Int, frameOrientation: Int)
    fun reset()
}
