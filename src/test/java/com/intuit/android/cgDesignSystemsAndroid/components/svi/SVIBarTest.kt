/*
 * Drives a single bar and the paired bars view under the app theme in Robolectric. One test sets
 * data and then style on a bar and reads its child views by id. The other builds the paired view
 * from an attribute set, as a layout inflater would.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.svi

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.intuit.turbotax.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The refund bar inflates with its icon and shows the icon only in the MAX style; reversed bars keep their values' roles. */
@RunWith(RobolectricTestRunner::class)
class SVIBarTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun onlyTheMaxStyleShowsTheIconAndTheLabelIsShown() {
        val bar = SVIBar(context)

        // Setting data with the HALF style already fills the label and hides the icon, with no
        // separate style change.
        bar.data = SVIBar.BarValues("$1,200", SVIBarStyle.HALF, label = "Federal refund")

        assertEquals(View.GONE, bar.findViewById<View>(R.id.icon).visibility)
        val label = bar.findViewById<TextView>(R.id.label_text)
        assertEquals("Federal refund", label.text.toString())
        assertEquals(View.VISIBLE, label.visibility)

        // Changing only the style afterwards must refresh the icon without setting data again.
        bar.style = SVIBarStyle.MAX
        assertEquals(View.VISIBLE, bar.findViewById<View>(R.id.icon).visibility)
    }

    @Test
    fun reversedBarsFromALayoutKeepThePrimaryValue() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.primaryValue, "$1,000")
            .addAttribute(R.attr.secondaryValue, "$400")
            .addAttribute(R.attr.reversed, "true")
            .build()

        val bars = SVIBars(context, attrs)

        // Even with reversed set, the primary value comes back as value and the secondary as
        // dynamicValue.
        assertEquals("$1,000", bars.value)
        assertEquals("$400", bars.dynamicValue)
    }
}
