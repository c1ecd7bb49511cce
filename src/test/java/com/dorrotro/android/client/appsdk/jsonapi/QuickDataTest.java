/*
 * Tests QuickData. The quickData of a Base64-encoded server finish message is extracted as JSON
 * for the app to keep, read back, and used to generate challenges. A message without quick data,
 * or text that does not decode, gives null.
 */
package com.dorrotro.android.client.appsdk.jsonapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class QuickDataTest {

    /**
     * URL_SAFE with NO_WRAP gives a single line that uses - and _ in place of + and /.
     */
    private static String encode(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    @Test
    public void quickDataOfTheServerFinishMessageSurvivesTheAppsJson() {
        String finish = encode("{\"version\":\"1.0\",\"operation\":\"FINISH_AUTH\",\"protocol\":\"uaf_1.0\","
                + "\"quickData\":{\"appID\":\"https://rp.example/app\",\"aaid\":\"4e4e#4005\",\"keyID\":\"k1\"}}");

        String json = QuickData.fromServer(finish, RuntimeEnvironment.getApplication());

        QuickData kept = QuickData.fromJson(json);
        assertTrue(kept.isNotEmpty());
        assertEquals("4e4e#4005", kept.aaid);
        assertEquals("k1", kept.keyID);

        // Each call replaces quickAuthData.challenge, so the first value is saved before the
        // second call; the two must differ.
        kept.generateChallenge();
        String first = kept.quickAuthData.challenge;
        kept.generateChallenge();
        assertEquals(43, first.length());
        assertNotEquals(first, kept.quickAuthData.challenge);
    }

    @Test
    public void aFinishMessageWithoutQuickDataGivesNone() {
        // A serialized empty Message has no quickData, so fromServer returns null; text that is
        // not Base64 JSON also returns null rather than throwing.
        String finish = encode(new Gson().toJson(new Message()));
        assertNull(QuickData.fromServer(finish, RuntimeEnvironment.getApplication()));
        assertNull(QuickData.fromServer("not base64 json", RuntimeEnvironment.getApplication()));
        // no quick data kept by the app gives empty quick data
        assertFalse(QuickData.fromJson(null).isNotEmpty());
    }
}
