package com.intuit.turbotax.feature.ui.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Generic base class for full screen [BottomSheetDialog]s. Recycling or popping the sheet is
 * disabled.
 *
 * @param layout of the [FullScreenBottomSheetDialog] instance which is forwarded to
 * [BottomSheetDialogFragment].
 */
open class FullScreenBottomSheetDialog(
    @LayoutRes layout: Int
) : BottomSheetDialogFragment(layout) {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The sheet view exists only once the dialog is shown, so sizing and state are applied
            // in the show listener.
            setOnShowListener { di ->
                (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.apply {
                    val behavior = BottomSheetBehavior.from(this)

                    setupFullHeight(this)
                    // Expanded state is set after full height, so the sheet opens at the whole
                    // screen rather than a peek height.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.isDraggable = false // disables recycling by dragging
                }
            }
        }
    }

    /**
     * Layout params are reassigned, not only mutated, so the view requests a new layout with the
     * height change.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
