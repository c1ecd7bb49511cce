/*
 * Records the user's contact info status with a CONTINUE action, passing along the username and
 * the supplied phone number and password. The username is the only state, so it is the only value
 * written to and read back from the parcel.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.updateuserinfo

import android.os.Parcel
import android.os.Parcelable
import com.intuit.identity.IdentityClient
import com.intuit.spc.authorization.handshake.internal.http.data.RecordContactInfoStatusAction

internal class RecordContactInfoDelegate(
    private val username: String,
) : UpdateUserInfoDelegate {
    override suspend fun updateUserInfo(identityClient: IdentityClient, fullPhoneNumber: String?, currentPassword: String?) {
        identityClient.contactInfoStatusFeature.recordContactInfoStatus(
            RecordContactInfoStatusAction.CONTINUE,
            null,
            username,
            null,
            null,
            fullPhoneNumber,
            currentPassword,
            false,
            false,
            false,
            true,
            true,
            currentPassword?.isNotBlank() == true,
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
    }

    class Creator : Parcelable.Creator<RecordContactInfoDelegate> {
        /**
         * Throws NullPointerException if the parcel holds a null string where the username should
         * be.
         */
        override fun createFromParcel(parcel: Parcel) = RecordContactInfoDelegate(parcel.readString()!!)

        override fun newArray(size: Int): Array<RecordContactInfoDelegate?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordContactInfoDelegate> = Creator()
    }
}
