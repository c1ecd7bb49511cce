/*
 * Builds the horizontal or vertical property object of CGDSSteppedProgress from a step's StepData,
 * rendering its assets into views with this SteppedProgress's context. Each builder returns an
 * empty property object unless the orientation matches its own and stepData is non-null. Compound
 * steps stack their rendered parts in a vertical LinearLayout, which uses the given drawable as
 * its divider.
 */
package com.intuit.player.android.cg.assets.steppedprogress

import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import com.intuit.android.cgDesignSystemsAndroid.components.steppedprogress.CGDSSteppedProgress
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.extensions.into

fun SteppedProgress.buildHorizontalStepProperties(
    orientation: CGDSSteppedProgress.Orientation,
    stepData: StepData?,
    contentDividerDrawable: Drawable?,
): CGDSSteppedProgress.HorizontalStepProperties {
    // Both checks must pass. For example, VERTICAL orientation with compound data still gives an
    // empty HorizontalStepProperties.
    return if (orientation == CGDSSteppedProgress.Orientation.HORIZONTAL && stepData != null) {
        CGDSSteppedProgress.HorizontalStepProperties(
            when (stepData) {
                is StepData.SimpleStepData -> stepData.asset?.render(R.style.Body2_Medium)
                is StepData.CompoundStepData -> {
                    // In horizontal layout, image, title and content share one column, and
                    // SHOW_DIVIDER_MIDDLE draws the divider only between children, never at the
                    // edges.
                    LinearLayout(context).also {
                        it.orientation = LinearLayout.VERTICAL
                        it.dividerDrawable = contentDividerDrawable
                        it.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                        listOf(
                            stepData.image?.render(),
                            stepData.title?.render(R.style.Body2_Medium),
                            stepData.content?.render(R.style.Body2),
                        ).into(it)
                    }
                }
            }
        )
    } else {
        CGDSSteppedProgress.HorizontalStepProperties()
    }
}

fun SteppedProgress.buildVerticalStepProperties(
    orientation: CGDSSteppedProgress.Orientation,
    stepData: StepData?,
    contentDividerDrawable: Drawable?,
): CGDSSteppedProgress.VerticalStepProperties {
    return if (orientation == CGDSSteppedProgress.Orientation.VERTICAL && stepData != null) {
        when (stepData) {
            is StepData.SimpleStepData -> {
                // Unlike the horizontal case, the simple asset is rendered without a text style.
                CGDSSteppedProgress.VerticalStepProperties(
                    mainContentView = stepData.asset?.render(),
                )
            }
            is StepData.CompoundStepData -> {
                // The image fills its own first slot, so the column built next holds only title
                // and content.
                CGDSSteppedProgress.VerticalStepProperties(
                    stepData.image?.render(),
                    LinearLayout(context).also {
                        it.orientation = LinearLayout.VERTICAL
                        it.dividerDrawable = contentDividerDrawable
                        // Adding SHOW_DIVIDER_BEGINNING also draws the divider above the first
                        // child, not only between children.
                        it.showDividers = LinearLayout.SHOW_DIVIDER_BEGINNING or
                            LinearLayout.SHOW_DIVIDER_MIDDLE
                        listOf(
                            stepData.title?.render(R.style.Body2_Medium),
                            stepData.content?.render(R.style.Body2),
                        ).into(it)
                    },
                )
            }
        }
    } else {
        CGDSSteppedProgress.VerticalStepProperties()
    }
}
