/*
 * Wraps a caller's layout in a modal bottom sheet template that includes a grabber. Each time the
 * dialog is shown, the BottomSheetDialog container and the grabber margins are styled from theme
 * values.
 */
package com.intuit.uicomponents

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A [BottomSheetDialog] view created to display a default
 * bottom sheet container in a dialog.
 *
 * See [setContentView]
 */
open class IDSBottomSheetDialog : BottomSheetDialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int) : super(context, theme)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener)

    override fun setContentView(layoutResId: Int) {
        super.setContentView(setInternalContentView(layoutResId))
    }

    fun setContentView(layoutResId: Int, params: ViewGroup.LayoutParams?) {
        super.setContentView(setInternalContentView(layoutResId), params)
    }

    override fun show() {
        // Styling runs after super.show() on every show, so the theme values are reapplied each
        // time.
        super.show()

        initDesignData()
    }

    /**
     * Only layouts set through these resource-id overloads go inside the template's content
     * container.
     */
    private fun setInternalContentView(layoutResId: Int): View {
        val contentLayout = View.inflate(context, R.layout.ids_bottom_sheet_modal_view, null)
        val contentView = contentLayout.findViewById<FrameLayout>(R.id.idsBottomSheetContentView)
        contentView.addView(View.inflate(context, layoutResId, null))
        return contentLayout
    }

    private fun initDesignData() {
        val bottomSheetInternal = window!!.decorView.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        val context = bottomSheetInternal.context
        bottomSheetInternal.setBackgroundColor(IDSBaseDesignData.getThemedColor(context, R.attr.ids_drawer_bottom_sheet_container_default_background_color))
        bottomSheetInternal.elevation = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_drawer_container_default_elevation).toFloat()
        setGrabberDesignData(bottomSheetInternal)
    }

    private fun setGrabberDesignData(bottomSheetInternal: FrameLayout) {
        // Returns early when no grabber is found, for example when content was set without the
        // template.
        val grabberLayoutParams = bottomSheetInternal.findViewById<ImageView>(R.id.idsBottomSheetGrabberImageView)?.layoutParams as ViewGroup.MarginLayoutParams? ?: return
        grabberLayoutParams.topMargin = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_drawer_grabber_default_spacing_top)
        grabberLayoutParams.bottomMargin = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_drawer_grabber_default_spacing_bottom)
    }
}
