/*
 * Shows an icon that opens a bottom sheet of caller-supplied menu views when tapped, with the
 * constructor flag choosing which icon drawable is used. Each click builds a new sheet, moves the
 * views from overflowMenuList into it and shows it. The shown sheet is then passed to
 * onDialogPresented and kept so dismissBottomSheetDialog can close it. overflowMenuList must be
 * assigned before the first click.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.overflowMenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsActionOverflowDialogBinding
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent

class CGDSOverflowMenu(context: Context, rotateIcon: Boolean): FrameLayout(context) {
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so a click
     * before setup fails.
     */
    lateinit var overflowMenuList: List<View>
    /**
     * Receives the sheet after show() has run; the default does nothing.
     */
    var onDialogPresented: (dialog: BottomSheetDialog) -> Unit = {}
    private var rotate: Boolean = rotateIcon

    init {
        val drawable = if (rotate) {
            ContextCompat.getDrawable(context, R.drawable.overflow_action_rotated)
        } else {
            ContextCompat.getDrawable(context, R.drawable.cgds_overflow)
        }
        background = ContextCompat.getDrawable(context, R.drawable.button_selector)

        val image = ImageView(context)
        image.setImageDrawable(drawable)
        addView(image)
        setOnClickListener {
            val sheetDialog = createOverflowMenu(context)
            onDialogPresented(sheetDialog)
            // Only the latest sheet is kept, so an earlier sheet still open can no longer be
            // closed through dismissBottomSheetDialog.
            bottomSheetDialog = sheetDialog
        }
    }

    fun dismissBottomSheetDialog() {
        // Does nothing before the first click, while no sheet exists.
        bottomSheetDialog?.dismiss()
    }

    private fun createOverflowMenu(context: Context): BottomSheetDialog {
        val dialog = BottomSheetDialog(context, R.style.CGDSDialogTheme)
        val inflater = LayoutInflater.from(context)
        val binding = CgdsActionOverflowDialogBinding.inflate(inflater)
        dialog.setContentView(binding.root)
        // Move each menu view into the sheet, detaching it from any previous parent first
        for (menuView in overflowMenuList) {
            menuView.removeFromParent()
            binding.bottomSheetActionLayout.addView(menuView)
        }
        dialog.show()
        return dialog
    }

}
