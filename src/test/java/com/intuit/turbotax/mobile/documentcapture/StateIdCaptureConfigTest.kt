/*
 * Asks the OCR capture config factory for the driver's licence form and checks what it sets.
 * Barcode capture is on, with no sample and in portrait rather than landscape. Camera chrome is
 * off and corner indicators are on. The document hint is "DriverLicense", and the top bar colour
 * is "#" followed by six lowercase hex digits.
 */
package com.intuit.turbotax.mobile.documentcapture

import com.intuit.turbotax.mobile.documentcapture.imagecapture.ImageCaptureModule
import com.intuit.turbotax.mobile.documentcapture.imagecapture.OcrImageCaptureConfigFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A driver's licence is captured as a portrait barcode scan with the app's colours. */
@RunWith(RobolectricTestRunner::class)
class StateIdCaptureConfigTest {

    @Test
    fun driversLicenceFormScansThePortraitBarcode() {
        val config = OcrImageCaptureConfigFactory.getImageCaptureConfig(
            RuntimeEnvironment.getApplication(), ImageCaptureModule.FormConfig.FORM_DL
        )

        assertTrue(config.isBarcodeCaptureEnabled)
        assertFalse(config.shouldShowBarcodeSample())
        assertFalse(config.isBarcodeLandscapeOrientationOn)
        assertFalse(config.isCameraViewChromeEnabled)
        assertTrue(config.isCameraCornerIndicatorEnabled)
        assertEquals("DriverLicense", config.documentTypeHint)
        // Colours are handed to the capture library as "#rrggbb".
        assertTrue(config.cameraviewTopBarColor.matches(Regex("#[0-9a-f]{6}")))
    }
}
