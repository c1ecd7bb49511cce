/*
 * Decodes a JSON list of sign-in options, each subtype chosen by its __typename, and maps it to
 * challenge options. It then checks each option's type, id, primary flag, displayed phone number
 * and OTP format. Automatic selection index 1 is expected to make the second option, the
 * text-message OTP, the primary one.
 */
package com.intuit.identity.feature.sio.http.graphql.models.common

import com.intuit.identity.network.AuthChallenge
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sign-in: the server's sign-in options (GraphQL, typed by "__typename") become the challenges the user picks from. */
class SignInOptionMapperTest {

    // the settings of the identity GraphQL services (IdentityHttpServices)
    private val json = Json {
        // Unknown keys are skipped instead of failing the decode.
        ignoreUnknownKeys = true
        encodeDefaults = true
        // The subtype of each SignInOption is picked from __typename, the key the GraphQL response
        // carries, instead of the default "type" key.
        classDiscriminator = "__typename"
    }

    @Test
    fun serverOptionsBecomeChallengeOptions() {
        val options = json.decodeFromString(
            ListSerializer(SignInOption.serializer()),
            """[
              {"__typename":"Identity_NativeSignInPasswordOption","optionType":"PASSWORD","id":"pw-1"},
              {"__typename":"Identity_NativeSignInTextMessageOneTimePasswordOption","optionType":"TEXT_MESSAGE_ONE_TIME_PASSWORD",
               "id":"sms-1","displayPhoneNumber":"(XXX) XXX-1234","otpFormat":{"type":"NUMERIC","length":6},"channel":"x"}
            ]"""
        )

        val challenges = mapSignInOptionsToChallengeOptions(options, automaticOptionSelection = 1)

        assertEquals(AuthChallenge.PASSWORD, challenges[0].type)
        assertEquals("pw-1", challenges[0].optionID)
        assertFalse(challenges[0].primary)
        assertEquals(AuthChallenge.SMS_OTP, challenges[1].type)
        assertTrue(challenges[1].primary)
        assertEquals("(XXX) XXX-1234", challenges[1].value)
        assertEquals(6, challenges[1].tokenFormat?.minLength)
        assertEquals("NUMERIC", challenges[1].tokenFormat?.type)
    }
}
