/*
 * Parcelable contract for updating user info from an optional phone number and optional password.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.updateuserinfo

import android.os.Parcelable
import com.intuit.identity.IdentityClient

internal interface UpdateUserInfoDelegate : Parcelable {
    suspend fun updateUserInfo(identityClient: IdentityClient, fullPhoneNumber: String?, currentPassword: String?)
}
