/*
 * Bundles the identity services tied to one AppToken and makes the bundle parcelable by writing
 * only the token, from which the creator rebuilds an equivalent instance. The session-dependency
 * lookup and the identity client are resolved lazily on first access and then reused; the
 * authorization client is read through the identity client, and usersController builds a fresh
 * UsersController on every read.
 */
package com.intuit

import android.os.Parcel
import android.os.Parcelable
import com.intuit.identity.AppToken
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.IdentityClient
import com.intuit.identity.UsersController
import com.intuit.identity.getIdentityClient
import com.intuit.identity.internal.AppTokenDependencies
import com.intuit.identity.internal.IdentityLibrary
import com.intuit.identity.internal.session.AppSessionController
import kotlinx.parcelize.parcelableCreator

data class AppTokenIdentityDependencies(private val appToken: AppToken) : IdentityDependencies {
    /**
     * Resolved once, on the first read of appSessionController, and reused after that.
     */
    private val appTokenDependencies by lazy { IdentityLibrary.getAppTokenDependencies(appToken) }

    override val appSessionController: AppSessionController get() = appTokenDependencies.appSessionController

    override val identityClient: IdentityClient by lazy { appToken.getIdentityClient() }

    override val authorizationClient: AuthorizationClient get() = identityClient.authorizationClient

    override val usersController: UsersController get() = UsersController(appToken)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        appToken.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppTokenIdentityDependencies> {
            override fun createFromParcel(parcel: Parcel): AppTokenIdentityDependencies {
                // Reads back exactly what writeToParcel wrote, which is the token alone.
                return AppTokenIdentityDependencies(parcelableCreator<AppToken>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<AppTokenIdentityDependencies?> {
                return arrayOfNulls(size)
            }
        }
    }
}
