package com.intuit.smartdocs.helpers

import com.intuit.mobilelib.imagecapture.common.Constants
import org.junit.Assert.assertEquals
import org.junit.Test

class InputPropsBuilderTest {

    /** One builder choosing single capture leaves another builder's batch capture as it was. */
    @Test
    fun singleCaptureOnOneBuilderKeepsAnothersBatchCapture() {
        val upload = InputPropsBuilder("upload").setMultipleFiles(true)
        InputPropsBuilder("preview").setMultipleFiles(false)

        assertEquals(Constants.ImageCaptureFlow.BatchCapture, upload.imageCaptureConfig.imageCaptureFlow)
    }
}
