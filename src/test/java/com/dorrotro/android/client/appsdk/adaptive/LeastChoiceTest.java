/*
 * Tests LeastChoice against an adaptive server response with two sequences: a FIDO sequence with
 * one method, and an OTP sequence of Email OTP followed by Password. Starting a method narrows
 * what getMethods offers.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.List;

public class LeastChoiceTest {

    private static final String SERVER_RESPONSE = "{\"statusCode\":4000,"
            + "\"sessionData\":{\"session\":\"s1\"},"
            + "\"authSequences\":{"
            + "\"fido\":{\"methods\":[{\"type\":\"FIDO Auth\",\"name\":\"Fingerprint\"}]},"
            + "\"otp\":{\"methods\":[{\"type\":\"Email OTP\",\"name\":\"OTP Using Email\"},"
            + "{\"type\":\"External Auth\",\"name\":\"Password\"}]}}}";

    @Test
    public void afterAMethodOnlyTheRestOfItsSequencesIsOffered() {
        AdaptiveResponse response = AdaptiveResponse.fromJson(
                JsonParser.parseString(SERVER_RESPONSE).getAsJsonObject());
        assertEquals("s1", response.sessionData.get("session"));
        LeastChoice leastChoice = new LeastChoice();

        // Before any method has started there is one method list per sequence, which makes two.
        assertEquals(2, leastChoice.getMethods(response.authSequences).methodsList.size());

        // After Email OTP, the FIDO sequence is no longer offered, and the OTP sequence offers
        // only its remaining method, Password, as a single list.
        leastChoice.updateStartedSequences(new AdaptiveMethod("Email OTP", "OTP Using Email"),
                response.authSequences);

        List<List<AdaptiveMethod>> left = leastChoice.getMethods(response.authSequences).methodsList;
        assertEquals(1, left.size());
        assertEquals(1, left.get(0).size());
        assertEquals("Password", left.get(0).get(0).name);
    }
}
