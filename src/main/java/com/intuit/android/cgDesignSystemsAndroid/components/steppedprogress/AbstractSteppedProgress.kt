/*
 * Base ConstraintLayout for stepped progress that builds one indicator view per step entry, sized
 * by the chosen size and given a generated id for subclasses to lay out.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.steppedprogress

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.steppedprogress.CGDSSteppedProgress.SteppedProgressComponent

abstract class AbstractSteppedProgress(
    context: Context,
    components: List<SteppedProgressComponent>,
    protected val size: CGDSSteppedProgress.Size,
) : ConstraintLayout(context) {

    protected val components = components
    /**
     * Only step entries become views, so with three components of which two are steps, stepViews
     * holds two and its indices differ from those of components.
     */
    protected val stepViews: List<FrameLayout> = components.filterIsInstance<SteppedProgressComponent.SteppedProgressStep>().map {
        val stepIndicatorView: FrameLayout =
            when (size) {
                CGDSSteppedProgress.Size.SMALL -> SmallStepIndicatorView(context, it)
                CGDSSteppedProgress.Size.MEDIUM -> MediumStepIndicatorView(context, it)
            }
        // ConstraintLayout constraints refer to views by id, so each indicator needs a unique one.
        stepIndicatorView.id = View.generateViewId()
        stepIndicatorView
    }

    /**
     * Converts the dimension resource to whole pixels.
     */
    protected fun getConnectorUnderlap() = context.resources.getDimensionPixelSize(R.dimen.stepped_progress_connector_underlap)

}
