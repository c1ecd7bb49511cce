/*
 * Open base type shared by each parsed card field and the full result.
 */
package com.intuit.mobilelib.imagecapture.common.ocr

open class CardResult
