/*
 * Mimics a dialog fragment's save and restore. The arguments of a dialog made for the Spanish
 * survey go through a Parcel and back. They are then set on an instance that FragmentFactory
 * builds through the no-argument constructor, and the target under the ethnioScreenerTarget key
 * must keep its id.
 */
package com.intuit.turbotaxuniversal.onboarding.ethnio

import android.os.Parcel
import androidx.fragment.app.FragmentFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EthnioDialogTest {

    /** Recreating the survey dialog, as its fragment manager does after a rotation, keeps the survey it shows. */
    @Test
    fun surveyDialogIsRecreatedWithItsSurvey() {
        val shown = EthnioDialog(EthnioScreenerTarget.SpanishSurvey)
        // A Parcel round trip, so the bundle is really serialized rather than handed over as the
        // same object.
        val saved = Parcel.obtain().run {
            writeBundle(shown.arguments)
            setDataPosition(0)
            readBundle(EthnioDialog::class.java.classLoader).also { recycle() }
        }

        // FragmentFactory needs a public no-argument constructor, so this also checks that the
        // dialog has one.
        val recreated = FragmentFactory().instantiate(EthnioDialog::class.java.classLoader!!, EthnioDialog::class.java.name)
        recreated.arguments = saved

        assertEquals(EthnioScreenerTarget.SpanishSurvey.id, (recreated.requireArguments().getSerializable("ethnioScreenerTarget") as EthnioScreenerTarget).id)
    }
}
