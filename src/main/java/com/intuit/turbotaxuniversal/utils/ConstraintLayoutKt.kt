package com.intuit.turbotaxuniversal.utils

import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * This function is used to add listener for transitions in ConstraintLayout
 * @param onStartTransitions lamda to be executed while start transitions.
 * @param onFinishedTransitions lamda to be executed while finish transitions.
 */
internal fun ConstraintLayout.addTransitionsListener(
    onStartTransitions: () -> Unit,
    onFinishedTransitions: () -> Unit
) {
    // Replaces no existing listener; each call adds another, so calling this twice runs both
    // callbacks twice.
    layoutTransition.addTransitionListener(object : LayoutTransition.TransitionListener {

        // Number of current transitions
        var totalTransitions = 0

        // A counter lets overlapping animations report one start and one finish. Example: three
        // views animate together; start fires on the first, finish only when the count returns
        // from 3 to 0.
        override fun startTransition(
            transition: LayoutTransition?,
            container: ViewGroup?,
            view: View?,
            transitionType: Int
        ) {
            // First transition
            if (totalTransitions == 0) {
                // Runs only when going from zero running transitions to one.
                onStartTransitions()
            }

            // Increase number of animations that are currently running
            totalTransitions++
        }

        override fun endTransition(
            transition: LayoutTransition?,
            container: ViewGroup?,
            view: View?,
            transitionType: Int
        ) {
            // Decrease number of animations running
            totalTransitions--

            // Last transition
            if (totalTransitions == 0) {
                // Runs only once every started transition has ended.
                onFinishedTransitions()
            }
        }
    })
}
