/*
 * Round-trips an AuthModel through a Bundle written to a Parcel and read back, as saved instance
 * state does, and checks that uid, readOnly, userId and lastName survive.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.model

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthModelTest {

    @Test
    fun readOnlyUserKeepsUidAndReadOnlyThroughSavedState() {
        val saved = Bundle()
        saved.putParcelable("AUTH_MODEL_PARCELABLE", AuthModel(userId = "12345", uid = "uid-678", readOnly = true, firstName = "Ann", lastName = "Lee"))
        val parcel = Parcel.obtain()
        saved.writeToParcel(parcel, 0)
        // Rewinds the parcel so that reading starts at the data just written.
        parcel.setDataPosition(0)
        val restored = Bundle.CREATOR.createFromParcel(parcel)
        // Without the model's class loader on the restored Bundle, getParcelable may fail to find
        // the AuthModel class when it unparcels it.
        restored.classLoader = AuthModel::class.java.classLoader
        parcel.recycle()

        val model = restored.getParcelable<AuthModel>("AUTH_MODEL_PARCELABLE")!!

        assertEquals("uid-678", model.uid)
        assertTrue(model.readOnly)
        assertEquals("12345", model.userId)
        assertEquals("Lee", model.lastName)
    }
}
