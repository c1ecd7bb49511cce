/*
 * Measures an IDSProgressBar 400 wide and 8 high with 16 left and 48 right padding, moves its
 * expand animation to the halfway point and checks that the progress drawable is centered in the
 * padded area.
 */
package com.intuit.uicomponents

import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The horizontal progress bar's expand animation. */
@RunWith(RobolectricTestRunner::class)
class IDSProgressBarTest {

    @Test
    fun centerOriginBarExpandsAroundTheMiddleOfThePaddedArea() {
        val bar = IDSProgressBar(RuntimeEnvironment.getApplication())
        bar.setPadding(16, 0, 48, 0)
        bar.measure(
            MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(8, MeasureSpec.EXACTLY)
        )

        val animator = bar.expandHorizontalViewAnimation()
        // At half progress the drawable is only partly grown, so its center, not its width, is
        // what is checked.
        animator.setCurrentFraction(0.5f)

        // The padded area runs from 16 to 352, so its middle is 184.
        assertEquals(184, bar.progressDrawable.bounds.centerX())
    }
}
