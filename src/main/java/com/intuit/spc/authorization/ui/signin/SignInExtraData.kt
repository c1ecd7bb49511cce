/*
 * A string map of analytics extra data, filled by the authorization client at construction.
 */
package com.intuit.spc.authorization.ui.signin

import com.intuit.identity.AuthorizationClient
import com.intuit.spc.authorization.analytics.putExtraData
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal

class SignInExtraData internal constructor(client: AuthorizationClient) : HashMap<String, String>()
{
    /**
     * The cast throws ClassCastException unless the client is an AuthorizationClientInternal.
     */
    init
    {
        (client as AuthorizationClientInternal).putExtraData(this)
    }
}
