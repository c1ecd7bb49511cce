/*
 * Contract for a parcelable set of identity services (identity client, authorization client, users
 * controller, app session controller), so implementations can be written to and restored from a
 * Parcel.
 */
package com.intuit

import android.os.Parcelable
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.IdentityClient
import com.intuit.identity.UsersController
import com.intuit.identity.internal.session.AppSessionController

interface IdentityDependencies : Parcelable {
    val identityClient: IdentityClient

    val authorizationClient: AuthorizationClient

    val usersController: UsersController

    val appSessionController: AppSessionController
}
