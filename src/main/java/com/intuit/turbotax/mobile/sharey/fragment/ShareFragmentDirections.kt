/*
 * Builds the navigation action from the share screen to the copy-caption dialog, pairing the
 * action id with the dialog's arguments.
 */
package com.intuit.turbotax.mobile.sharey.fragment

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.sharey.R
import com.intuit.turbotax.mobile.sharey.common.ShareyIntents

/**
 * The private constructor leaves the companion function as the only way to get the action.
 */
class ShareFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal arguments compare equal.
   */
  private data class ActionShareFragmentToCopyCaptionDialog(
    val shareMode: ShareyIntents.ShareModes,
    val imageUri: Uri?,
    val textToShare: String?,
    val caption: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_shareFragment_to_copyCaptionDialog

    /**
     * Rebuilt on each read through CopyCaptionDialogFragmentArgs.toBundle, so the keys match what
     * the dialog's fromBundle expects.
     */
    override val arguments: Bundle
      get() = CopyCaptionDialogFragmentArgs(shareMode, imageUri, textToShare, caption).toBundle()
  }

  companion object {
    fun actionShareFragmentToCopyCaptionDialog(
      shareMode: ShareyIntents.ShareModes,
      imageUri: Uri?,
      textToShare: String?,
      caption: String?
    ): NavDirections = ActionShareFragmentToCopyCaptionDialog(shareMode, imageUri, textToShare, caption)
  }
}
