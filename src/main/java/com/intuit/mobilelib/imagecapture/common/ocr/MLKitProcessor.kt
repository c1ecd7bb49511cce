/*
 * Reads credit card details from one camera frame using ML Kit text recognition. init must run
 * first to wrap an NV21 frame. getCCInfoAsync then flattens the recognized lines, takes the first
 * line that yields a card number and searches outward from it for the expiry and holder name. It
 * fills one shared result object and passes it to every listener, and reset discards both the
 * frame and that result.
 */
package com.intuit.mobilelib.imagecapture.common.ocr

import android.graphics.ImageFormat
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognizer
import com.intuit.mobilelib.imagecapture.common.BaseObservable
import com.intuit.mobilelib.imagecapture.common.BaseObservableImpl
import com.intuit.mobilelib.imagecapture.common.CreditCardParser

class MLKitProcessor(
    val textRecognizer: TextRecognizer,
    val creditCardParser: CreditCardParser
) : OCRProcessor, BaseObservable<OCRProcessor.Listener> by BaseObservableImpl() {

    private var inputImage: InputImage? = null
    private var creditCardOCRResult: CreditCardOCRResult = CreditCardOCRResult()

    override fun getCCInfoAsync() {
        // With no frame set by init, the call does nothing and no listener is told.
        inputImage?.let {
            // Only success is handled, so listeners hear nothing when recognition fails.
            textRecognizer.process(it).addOnSuccessListener { text ->
                val textList = mutableListOf<String>()
                text.textBlocks.map { textBlock ->
                    textBlock.lines.map { textLine ->
                        textList.add(textLine.text)
                    }
                }

                // If no line yields a number, this stays -1 and both searches below return null.
                var lineIdx = -1
                // Only the number is cleared per run; expiry and name keep earlier values when not
                // found again, until reset.
                creditCardOCRResult.cardNumber = null
                for ((index, s) in textList.withIndex()) {
                    val number = creditCardParser.extractNumber(s)
                    if (number != null) {
                        creditCardOCRResult.cardNumber = number
                        lineIdx = index
                        break
                    }
                }
                (findClosestResult(
                    textList,
                    lineIdx
                ) { creditCardParser.extractCardExpiredDate(it) } as? ExpiredDate)?.let {
                    creditCardOCRResult.expiredDate = it
                }

                (findClosestResult(
                    textList,
                    lineIdx
                ) { creditCardParser.extractCardHolderName(it) } as? CardHolderName)?.let {
                    creditCardOCRResult.cardHolderName = it
                }

                creditCardOCRResult.rawPayload = textList.joinToString("\n")

                // Listeners get the shared object, which a later run changes in place unless reset
                // has replaced it.
                listeners.forEach { it.onCreditCardOCRCompleted(creditCardOCRResult) }
            }
        }
    }

    override fun init(frame: ByteArray, width: Int, height: Int, frameOrientation: Int) {
        inputImage =
            InputImage.fromByteArray(frame, width, height, frameOrientation, ImageFormat.NV21)
    }

    override fun reset() {
        creditCardOCRResult = CreditCardOCRResult()
        inputImage = null
    }

    // Searches outward from startIndex and returns the first line the parser accepts.
    private fun findClosestResult(
        lineList: MutableList<String>,
        startIndex: Int,
        parser: (String) -> CardResult?
    ): CardResult? {
        if (startIndex >= 0) {
            // The bound max(lastIndex - start, start) reaches both ends; with lastIndex 4 and
            // start 1, i runs 0..3, going forward over 1..4 and backward over 1 and 0.
            for (i in 0..lineList.lastIndex.minus(startIndex).coerceAtLeast(startIndex)) {
                if (startIndex + i <= lineList.lastIndex) { //forward first
                    parser(lineList[startIndex + i])?.let {
                        return it
                    }
                }
                if (startIndex - i >= 0) { //backward
                    parser(lineList[startIndex - i])?.let {
                        return it
                    }
                }
            }
        }
        return null
    }
}
