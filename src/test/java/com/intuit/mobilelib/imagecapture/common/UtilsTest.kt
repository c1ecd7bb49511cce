package com.intuit.mobilelib.imagecapture.common

import org.junit.Assert.assertEquals
import org.junit.Test

/** The decode divisor that brings a large photo down towards the size a step asks for. */
class UtilsTest {

    @Test
    fun largePhotoIsDecodedNoSmallerThanRequested() {
        assertEquals(2, Utils().calculateInSampleSize(4000, 3000, 1000, 1000))
    }
}
