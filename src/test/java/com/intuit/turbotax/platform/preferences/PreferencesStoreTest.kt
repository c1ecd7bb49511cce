/*
 * Checks PreferencesStore against a SharedPreferences-backed provider named platform_test_prefs.
 * Each store is named by a realm, and two stores with one realm see the same values. Clearing a
 * realm leaves other realms' keys alone. Int, String, Boolean, Long and Float values round trip,
 * and other types are rejected.
 */
package com.intuit.turbotax.platform.preferences

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Preferences written through a realm's store read back from the shared preferences file. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PreferencesStoreTest {

    private val provider = PreferencesStoreProviderFactory.sharedPreferencesStoreProvider(
        RuntimeEnvironment.getApplication(), "platform_test_prefs"
    )

    @Test
    fun valuesRoundTripThroughSharedPreferences() {
        val store = PreferencesStore("Tax", provider)
        store.putValue("year", 2023)
        store.putValue("name", "Ada")
        store.putValue("done", true)
        store.putValue("when", 17L)
        store.putValue("ratio", 0.5f)

        // A new store with the same realm and provider reads what the first wrote, so the values
        // live in the provider, not in the store object.
        val reread = PreferencesStore("Tax", provider)
        assertEquals(2023, reread.getInt("year"))
        assertEquals("Ada", reread.getString("name"))
        assertEquals(true, reread.getBoolean("done"))
        assertEquals(17L, reread.getLong("when"))
        assertEquals(0.5f, reread.getFloat("ratio"))
        // A missing key gives null, or the default when one is passed.
        assertNull(reread.getString("missing"))
        assertEquals("fallback", reread.getString("missing", "fallback"))
    }

    @Test
    fun clearRemovesOnlyTheStoresRealm() {
        val taxes = PreferencesStore("Tax", provider)
        // TaxHome begins with Tax, so this also checks that clear does not remove keys of a realm
        // whose name shares its prefix.
        val other = PreferencesStore("TaxHome", provider)
        taxes.putValue("key", "a")
        other.putValue("key", "b")

        taxes.clear()

        assertFalse(taxes.hasValue("key"))
        assertTrue(other.hasValue("key"))
        assertEquals("b", other.getString("key"))
    }

    @Test(expected = UnsupportedOperationException::class)
    fun aValueOfAnUnsupportedTypeIsRejected() {
        // A List is none of the supported types, so putValue throws UnsupportedOperationException.
        PreferencesStore("Tax", provider).putValue("list", listOf(1))
    }
}
