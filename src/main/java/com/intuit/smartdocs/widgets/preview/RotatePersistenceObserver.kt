/*
 * LiveData observer that mirrors a save-rotation request on the preview screen. Loading shows the
 * loader; an error hides it, logs the message and shows a long snackbar. Any other state counts as
 * a completed save.
 */
package com.intuit.smartdocs.widgets.preview

import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.intuit.smartdocs.R
import com.intuit.smartdocs.databinding.FragmentDocumentViewFullscreenBinding
import com.intuit.smartdocs.extensions.isEnabledWithAlpha
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.statemgmt.UiState

internal class RotatePersistenceObserver(
    private val binding: FragmentDocumentViewFullscreenBinding,
    private val fragment: DocumentPreviewCoreFragment
): Observer<UiState<Boolean>> {
    override fun onChanged(state: UiState<Boolean>) {
        when (state) {
            is UiState.Loading -> {
                binding.sdDocviewLoaderProgress.visibility = View.VISIBLE
            }

            is UiState.Error<*> -> {
                binding.sdDocviewLoaderProgress.visibility = View.GONE
                LoggerHelper.logError("Error on persisting image rotation:- ${state.errorMessage}")
                Snackbar.make(
                    binding.previewDocRootView,
                    fragment.getString(R.string.message_rotate_failed),
                    Snackbar.LENGTH_LONG
                ).show()
            }

            else -> {
                binding.sdDocviewLoaderProgress.visibility = View.GONE
                // Clearing the pending rotation and recording the view's current rotation as saved
                // means Save is enabled again only after a further rotation, because
                // handleRotation compares against lastSavedRotation.
                fragment.actualRotationToBeSaved = 0F
                fragment.lastSavedRotation = binding.sdDocView.rotation
                binding.saveTextView.isEnabledWithAlpha(false)
            }
        }
    }
}
