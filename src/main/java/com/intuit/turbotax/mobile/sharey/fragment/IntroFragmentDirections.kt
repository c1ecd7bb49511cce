/*
 * Supplies a NavDirections with no arguments for the intro-to-capture action, and the private
 * constructor leaves the companion factory as its only entry point.
 */
package com.intuit.turbotax.mobile.sharey.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.sharey.R

class IntroFragmentDirections private constructor() {
  companion object {
    fun actionIntroFragmentToCaptureFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_introFragment_to_captureFragment)
  }
}
