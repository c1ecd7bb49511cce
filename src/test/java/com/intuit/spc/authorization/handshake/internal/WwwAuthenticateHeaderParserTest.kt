/*
 * Checks the WWW-Authenticate header parser. A Bearer challenge is split into scheme, realm and a
 * map of attributes, and a header starting with a quoted string is rejected. A quick test also
 * spots Bearer headers that carry an error.
 */
package com.intuit.spc.authorization.handshake.internal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.ParseException

class WwwAuthenticateHeaderParserTest {

    @Test
    fun parsesBearerChallengeWithQuotedAndUnquotedAttributes() {
        // Error is capitalised to show that names are matched whatever their case. realm is
        // exposed as its own property, and scope is the only unquoted value.
        val header = "Bearer realm=\"Example\", Error=\"invalid_token\", error_description=\"Token expired, sign in\", scope=openid"

        val data = WwwAuthenticateHeaderParser.parse(header)

        assertEquals(1, data.challenges.size)
        val challenge = data.challenges[0]
        assertEquals("Bearer", challenge.scheme)
        assertEquals("Example", challenge.realm)
        // Names are lower-cased; quoted values keep their commas and spaces; a trailing unquoted
        // value is taken up to the end of the header.
        assertEquals("invalid_token", challenge.attributeNameValuePairs["error"])
        assertEquals("Token expired, sign in", challenge.attributeNameValuePairs["error_description"])
        assertEquals("openid", challenge.attributeNameValuePairs["scope"])
    }

    @Test
    fun skipsSpaceBeforeAValueAndKeepsTheLastValueBeforeABareName() {
        // The space after realm= is skipped. The final word scope has no = and no value, yet
        // parsing succeeds and error keeps invalid_token.
        val challenge = WwwAuthenticateHeaderParser.parse("Bearer realm= \"Example\", error=\"invalid_token\" scope").challenges[0]

        assertEquals("Example", challenge.realm)
        assertEquals("invalid_token", challenge.attributeNameValuePairs["error"])
    }

    @Test(expected = ParseException::class)
    fun rejectsHeaderThatDoesNotStartWithAScheme() {
        // A quoted token where the scheme should be raises ParseException.
        WwwAuthenticateHeaderParser.parse("\"Bearer\" realm=\"Example\"")
    }

    @Test
    fun recognisesOnlyBearerHeadersThatCarryAnError() {
        // Lower-case bearer is accepted, but an error attribute is needed as well; null gives
        // false rather than an exception.
        assertTrue(WwwAuthenticateHeaderParser.isHeaderLikelyToBeBearerTokenWwwAuthenticateFormatted(
            "bearer realm=\"Example\", error=\"invalid_token\""))
        assertFalse(WwwAuthenticateHeaderParser.isHeaderLikelyToBeBearerTokenWwwAuthenticateFormatted(
            "Bearer realm=\"Example\""))
        assertFalse(WwwAuthenticateHeaderParser.isHeaderLikelyToBeBearerTokenWwwAuthenticateFormatted(null))
    }
}
