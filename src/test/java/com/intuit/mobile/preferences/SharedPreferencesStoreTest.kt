/*
 * Two PreferencesStore instances, for realms user and userx, share one
 * SharedPreferencesStoreProvider backed by a single file. The first test checks that their keys do
 * not collide and that clear removes only its own realm's entries. The second shows that putValue
 * rejects a Double.
 */
package com.intuit.mobile.preferences

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The preferences store keeps each realm's values apart in one shared-preferences file. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SharedPreferencesStoreTest {

    @Test
    fun valuesAreKeptPerRealmAndClearingARealmLeavesTheOthers() {
        val provider = SharedPreferencesStoreProvider(RuntimeEnvironment.getApplication(), "mobile_prefs_test")
        val user = PreferencesStore("user", provider)
        // The realm userx starts with user, so a clear that matched keys by a loose prefix would
        // wrongly remove these entries too.
        val userx = PreferencesStore("userx", provider)

        user.putValue("token", "abc")
        user.putValue("launches", 3)
        userx.putValue("token", "other")

        assertEquals("abc", user.getString("token", null))
        assertEquals(3, user.getInt("launches", null))
        // A missing key returns null even when true is passed as the default; the later getInt
        // with 7 after clear shows the same.
        assertNull(user.getBoolean("rated", true))

        user.clear()

        assertFalse(user.hasValue("token"))
        assertNull(user.getInt("launches", 7))
        assertTrue(userx.hasValue("token"))
        assertEquals("other", userx.getString("token", null))
    }

    @Test(expected = UnsupportedOperationException::class)
    fun aTypeTheFileCannotHoldIsRefused() {
        val provider = SharedPreferencesStoreProvider(RuntimeEnvironment.getApplication(), "mobile_prefs_test")
        // 1.5 is a Double, a type putValue refuses with UnsupportedOperationException.
        PreferencesStore("user", provider).putValue("when", 1.5)
    }
}
