/*
 * Checks that getUriFromByteArray, given bytes and a name, returns a content URI whose authority
 * is the FileProvider authority of the app.
 */
package com.intuit.turbotaxuniversal

import com.intuit.android.datax.checklist.utils.getUriFromByteArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ManifestFileProviderTest {

    @Test
    fun aSharedFileGetsAContentUriFromTheAppsDeclaredFileProvider() {
        val uri = getUriFromByteArray(RuntimeEnvironment.getApplication(), byteArrayOf(1, 2, 3), "w2")

        assertNotNull(uri)
        assertEquals("content", uri!!.scheme)
        // Robolectric reads the app's merged manifest, so this authority is the one declared
        // there.
        assertEquals("com.intuit.turbotax.mobile.provider", uri.authority)
    }
}
