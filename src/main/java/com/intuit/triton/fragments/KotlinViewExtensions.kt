/*
 * Holds view helpers for two jobs: scrolling a RecyclerView to a far-off item without a long
 * animation, and hiding the soft keyboard from a fragment or a context.
 */
package com.intuit.triton.fragments

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.betterSmoothScrollToPosition(targetItem: Int) {
    layoutManager?.run {
        if (this is LinearLayoutManager) {
            val topItem = findFirstVisibleItemPosition()

            // With top 50 and target 5, the distance is 45, which is over 10, so the list jumps to
            // 15 and then animates the last 10 items. With top 50 and target 60, the distance is
            // -10, so there is no jump.
            val distance = topItem - targetItem
            val maxSmoothScrollDistance = 10

            val offset = when {
                distance > maxSmoothScrollDistance -> targetItem + maxSmoothScrollDistance
                distance < -maxSmoothScrollDistance -> targetItem - maxSmoothScrollDistance
                else -> topItem //current item is pretty close to our destination already. no need to change its position
            }
            if (offset != topItem) {
                scrollToPosition(offset)
            }

            // Posting lets the instant jump lay out before the smooth scroll begins.
            post {
                smoothScrollToPosition(targetItem)
            }
        } else {
            smoothScrollToPosition(targetItem)
        }
    }
}

fun Fragment.hideKeyboard() {
    // Without a view, requireView would throw, so the helper returns early.
    view ?: return
    activity?.hideKeyboard(requireView())
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager =
        getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
