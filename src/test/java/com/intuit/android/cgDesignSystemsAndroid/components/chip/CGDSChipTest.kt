/*
 * Builds a chip under the app theme in Robolectric, populates it with data whose click action
 * counts taps, and checks that one simulated click runs that action exactly once.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.chip

import android.view.ContextThemeWrapper
import android.widget.TextView
import com.intuit.turbotax.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A tap on a populated chip runs the click action that its data carries. */
@RunWith(RobolectricTestRunner::class)
class CGDSChipTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun tapRunsTheDataClickAction() {
        var taps = 0
        val chip = CGDSChip(context)

        // performClick can only reach the action after populate has set it, and an expected count
        // of 1 also means populate itself must not run the action.
        chip.populate(ChipData(label = TextView(context).apply { text = "2024" }, onClick = { taps++ }))
        chip.performClick()

        assertEquals(1, taps)
    }
}
