/*
 * Creates or replaces the user's phone credential with the given number through the client's
 * credential feature. It holds no state, so parceling writes and reads only a marker int.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.updateuserinfo

import android.os.Parcel
import android.os.Parcelable
import com.intuit.identity.IdentityClient

@Suppress("unused")
internal class UpdateUserDelegate : UpdateUserInfoDelegate {
    override suspend fun updateUserInfo(identityClient: IdentityClient, fullPhoneNumber: String?, currentPassword: String?) {
        identityClient.credentialFeature.createOrReplacePhoneCredential(
            newPhoneNumber = fullPhoneNumber!!,
            currentPassword = currentPassword,
        )
    }

    override fun describeContents() = 0

    // No state to write; a marker value is written so the parcel is not empty.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<UpdateUserDelegate> {
        override fun createFromParcel(parcel: Parcel): UpdateUserDelegate {
            // Reads the marker so the parcel position matches what writeToParcel wrote; the value
            // itself is ignored.
            parcel.readInt()
            return UpdateUserDelegate()
        }

        override fun newArray(size: Int): Array<UpdateUserDelegate?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateUserDelegate> = Creator()
    }
}
