/*
 * Checks that a TypeFacedCheckedTextView built in an AppTheme context with no attribute set
 * implements Checkable. It also checks that onCheckIsTextEditor returns false, so the view does
 * not ask for a soft keyboard.
 */
package com.intuit.identity.custom.widget

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Checkable
import com.intuit.turbotax.mobile.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The identity screens' checked text item. */
@RunWith(RobolectricTestRunner::class)
class TypeFacedCheckedTextViewTest {

    @Test
    fun itIsACheckableItemThatTakesNoTyping() {
        val view: View = TypeFacedCheckedTextView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null)

        assertTrue(view is Checkable)
        assertFalse(view.onCheckIsTextEditor())
    }
}
