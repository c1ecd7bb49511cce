/*
 * Analytics strings that the OCR players attach to their beacons.
 */
package com.intuit.turbotaxuniversal.appshell.unified.player

object Ocr {
	const val UI_OBJECT_DETAIL_OCR_W2 = "OCR W2"
	const val UI_OBJECT_DETAIL_OCR_1099_MISC = "OCR 1099Misc"

	const val SCOPE_AREA_OCR = "ocr"
}
