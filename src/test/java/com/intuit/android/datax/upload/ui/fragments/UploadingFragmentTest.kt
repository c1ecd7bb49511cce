/*
 * Round-trips the fragment's arguments bundle through a Parcel, hands it to a fragment made by the
 * default FragmentFactory, and reads the file name back from the new instance.
 */
package com.intuit.android.datax.upload.ui.fragments

import android.os.Parcel
import androidx.fragment.app.FragmentFactory
import com.intuit.android.datax.upload.data.models.UploadConfig
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UploadingFragmentTest {

    /** Recreating the uploading sheet, as its fragment manager does after a rotation, keeps the name of the file it uploads. */
    @Test
    fun uploadingSheetIsRecreatedWithItsFile() {
        val shown = UploadingFragment(File("w2.pdf"), "W2", "w2.pdf", UploadConfig("2024"))
        val saved = Parcel.obtain().run {
            writeBundle(shown.arguments)
            setDataPosition(0)
            // readBundle needs a class loader that can load the classes of the values stored in
            // the bundle.
            readBundle(UploadConfig::class.java.classLoader).also { recycle() }
        }

        // The factory uses the no-argument constructor, so the file name can reach the new
        // fragment only through the arguments set next.
        val recreated = FragmentFactory().instantiate(UploadConfig::class.java.classLoader!!, UploadingFragment::class.java.name) as UploadingFragment
        recreated.arguments = saved

        assertEquals("w2.pdf", recreated.fileName)
    }
}
