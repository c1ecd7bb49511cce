/*
 * Builds the navigation action from the capture screen to the preview screen: the companion
 * factory wraps the image URL in a NavDirections whose argument bundle carries it under the key
 * "imageUrl".
 */
package com.intuit.turbotax.mobile.sharey.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.sharey.R

class CaptureFragmentDirections private constructor() {
  private data class ActionCaptureFragmentToPreviewFragment(
    val imageUrl: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_captureFragment_to_previewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("imageUrl", this.imageUrl)
        return result
      }
  }

  companion object {
    fun actionCaptureFragmentToPreviewFragment(imageUrl: String): NavDirections =
        ActionCaptureFragmentToPreviewFragment(imageUrl)
  }
}
