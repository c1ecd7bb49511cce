/*
 * Supplies the animation spec for a Boolean transition's Float value, whatever segment is running.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween

private object DiscountItemArrowRotation : (Transition.Segment<Boolean>) -> FiniteAnimationSpec<Float> {
    override fun invoke(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> {
        // Both directions get the same 1000-millisecond tween, because the segment's initial and
        // target states are never checked.
        return tween(1000)
    }
}
