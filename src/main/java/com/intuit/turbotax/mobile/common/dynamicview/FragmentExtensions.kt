/*
 * Top-level helpers that put a fragment into a container under a tag, take it out again, and show
 * or hide a frame layout. Each helper does nothing when given a null view or a tag with no
 * fragment.
 */
package com.intuit.turbotax.mobile.common.dynamicview

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.intuit.turbotax.mobile.common.R

fun addFragment(container: Int, view: Fragment?, fragmentManager: FragmentManager, tag: String) {
    if (view == null) {
        return
    }
    val fragmentTransaction = fragmentManager.beginTransaction()
    // replace, not add, so any fragment already in the container is removed first. commit
    // schedules the change rather than running it immediately.
    fragmentTransaction.replace(container, view, tag)
    fragmentTransaction.commit()
}

fun removeFragment(fragmentManager: FragmentManager, tag: String) {
    val fragment = fragmentManager.findFragmentByTag(tag) ?: return

    fragmentManager.beginTransaction().remove(fragment).commit()
}

fun showView( view: FrameLayout? ) {
    view?.visibility = View.VISIBLE
}

fun hideView( view: FrameLayout?, context: Context ) {
    view?.let { content->
        val slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up_header)
        content.startAnimation(slideUpAnimation)
        // Visibility becomes GONE right after the slide-up animation starts, not when it ends.
        content.visibility = View.GONE
    }
}
