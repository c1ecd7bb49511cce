/*
 * Constructs a horizontal, medium-size stepped progress from a list that mixes a complete step, a
 * complete connector and an active step, then checks that the component reads back the same list.
 * The first step carries vertical-only properties, so the test shows that such content does not
 * make the horizontal build drop or change the list it was given.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.steppedprogress

import android.view.ContextThemeWrapper
import android.widget.TextView
import com.intuit.android.cgDesignSystemsAndroid.components.steppedprogress.CGDSSteppedProgress.SteppedProgressComponent.SteppedProgressConnector
import com.intuit.android.cgDesignSystemsAndroid.components.steppedprogress.CGDSSteppedProgress.SteppedProgressComponent.SteppedProgressStep
import com.intuit.turbotax.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A horizontal stepped progress built in one call keeps its steps. */
@RunWith(RobolectricTestRunner::class)
class CGDSSteppedProgressTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun horizontalListWithSomeVerticalContentIsKept() {
        val components = listOf(
            SteppedProgressStep(
                CGDSSteppedProgress.IndicatorState.COMPLETE,
                verticalStepProperties = CGDSSteppedProgress.VerticalStepProperties(mainContentView = TextView(context))
            ),
            SteppedProgressConnector(CGDSSteppedProgress.ConnectorType.COMPLETE),
            SteppedProgressStep(CGDSSteppedProgress.IndicatorState.ACTIVE)
        )

        val progress = CGDSSteppedProgress(
            context, components, CGDSSteppedProgress.Orientation.HORIZONTAL, CGDSSteppedProgress.Size.MEDIUM
        )

        // assertEquals compares with equals, so this passes for the very list or for an equal copy
        // holding the same two steps and connector in the same order.
        assertEquals(components, progress.components)
    }
}
