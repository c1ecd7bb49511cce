/*
 * Holds an identity client and an app session controller together as one result.
 */
package com.intuit.identity.internal

import com.intuit.identity.IdentityClient
import com.intuit.identity.internal.session.AppSessionController

class AppTokenDependencies(
    val identityClient: IdentityClient,
    val appSessionController: AppSessionController
)
