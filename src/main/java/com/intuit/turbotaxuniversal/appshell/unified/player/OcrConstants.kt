/*
 * Names for the OCR scope area and its W2 and 1099-MISC detail labels.
 */
package com.intuit.turbotaxuniversal.appshell.unified.player

const val SCOPE_AREA_OCR = "ocr"
const val UI_OBJECT_DETAIL_OCR_W2 = "OCR W2"
const val UI_OBJECT_DETAIL_OCR_1099_MISC = "OCR 1099Misc"
