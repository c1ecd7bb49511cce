/*
 * Holds one challenge's scheme and attribute map; realm reads the "realm" entry.
 */
package com.intuit.spc.authorization.handshake.internal

public open class WwwAuthenticateChallenge(public val scheme: String?)
{
    public val attributeNameValuePairs: MutableMap<String, String> = mutableMapOf()

    public val realm: String?
        get() = attributeNameValuePairs["realm"]
}
