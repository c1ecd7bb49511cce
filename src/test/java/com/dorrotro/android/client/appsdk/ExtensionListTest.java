/*
 * Tests ExtensionList built both in code and from a server's JSON extension array. Ids act as
 * unique keys, so a repeated id replaces the old entry, and removing by id shrinks the list. Each
 * entry's data string and fail_if_unknown flag come back unchanged.
 */
package com.dorrotro.android.client.appsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;

public class ExtensionListTest {

    @Test
    public void addingAnExistingIdReplacesTheEntry() {
        ExtensionList list = new ExtensionList();
        list.addExtension("dorrotro.metrics", "{}", false);
        list.addExtension("dorrotro.wifi.ssid", "home", false);

        // The same id is added with new data and a new flag; the size staying at 2 proves the old
        // entry was dropped, not kept beside the new one.
        list.addExtension("dorrotro.metrics", "{\"count\":1}", true);

        assertEquals(2, list.getExtensions().size());
        Extension metrics = list.getExtension("dorrotro.metrics");
        assertEquals("{\"count\":1}", metrics.getData());
        assertTrue(metrics.isFailIfUnknown());
        // The replacement goes to the end of the list.
        assertEquals("dorrotro.metrics", list.getExtensions().get(1).getId());

        // Removing the other id leaves only the replaced metrics entry.
        list.removeExtension("dorrotro.wifi.ssid");
        assertNull(list.getExtension("dorrotro.wifi.ssid"));
        assertEquals(1, list.getExtensions().size());
    }

    @Test
    public void readsTheExtensionsOfAServerMessage() {
        // The data field is read as a plain string, not as nested JSON, so the first entry's
        // braces come back verbatim.
        JsonArray json = JsonParser.parseString(
                "[{\"id\":\"dorrotro.auth.biometric_options\",\"data\":\"{ confirmationRequired: false }\",\"fail_if_unknown\":false},"
                        + "{\"id\":\"dorrotro.prompt\",\"data\":\"Sign in\",\"fail_if_unknown\":true}]")
                .getAsJsonArray();

        ExtensionList list = new ExtensionList(json);

        assertEquals(2, list.getExtensions().size());
        Extension options = list.getExtension("dorrotro.auth.biometric_options");
        assertEquals("{ confirmationRequired: false }", options.getData());
        assertFalse(options.isFailIfUnknown());
        assertTrue(list.getExtension("dorrotro.prompt").isFailIfUnknown());
    }
}
