/*
 * Builds the More page view model and checks its menu list. The list holds one section header
 * followed by two items: app settings, which leads to a further screen, and sign out, which does
 * not.
 */
package com.intuit.myexperts.fragment.more

import android.os.Looper
import com.intuit.myexperts.model.ListItem
import com.intuit.myexperts.model.MoreItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The My Experts More page menu. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MoreViewModelTest {

    @Test
    fun menuIsAHeaderThenAppSettingsThenSignOut() {
        val app = RuntimeEnvironment.getApplication()
        val viewModel = MoreViewModel(app)
        // Runs the work queued on the main looper, so moreItemList holds its value before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val items = viewModel.moreItemList.value!!
        assertEquals(
            listOf(ListItem.Type.Section.value, ListItem.Type.More.value, ListItem.Type.More.value),
            items.map { it.getType() }
        )
        val settings = items[1] as MoreItem
        val signOut = items[2] as MoreItem
        // The titles come from string resources, so the test compares them with the same resources
        // rather than with fixed text.
        assertEquals(app.getString(com.intuit.myexperts.R.string.app_settings_more), settings.title)
        assertEquals(true, settings.hasNextScreen)
        assertEquals(app.getString(com.intuit.myexperts.R.string.sign_out_more), signOut.title)
        assertEquals(false, signOut.hasNextScreen)
    }
}
