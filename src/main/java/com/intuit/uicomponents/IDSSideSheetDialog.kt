/*
 * Wraps caller content in a side sheet layout and styles that sheet from theme attributes. Every
 * setContentView overload sends the view through setInternalContentView. That method inflates the
 * wrapper, puts the content in its container and attaches sideSheetBehavior, so a dismiss from the
 * behavior closes the dialog. onCreate makes the window full size, transparent and animated. Each
 * show then reapplies the themed colour, elevation and start margin to the container, so a content
 * view must be set before show.
 */
package com.intuit.uicomponents

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.intuit.uicomponents.IDSBaseDesignData.Companion.getThemedColor
import com.intuit.uicomponents.IDSBaseDesignData.Companion.getThemedDimension

class IDSSideSheetDialog @JvmOverloads constructor(context: Context, theme: Int = 0) : AppCompatDialog(context, theme) {

    /**
     * One behavior instance is shared by every wrapper this dialog builds; each setContentView
     * call attaches it to the new container and sets its dismiss listener again.
     */
    val sideSheetBehavior: IDSSideSheetBehavior<FrameLayout> = IDSSideSheetBehavior()

    override fun setContentView(layoutResId: Int) =
        super.setContentView(setInternalContentView(View.inflate(context, layoutResId, null)))

    override fun setContentView(view: View) = super.setContentView(setInternalContentView(view))

    /**
     * Not an override, because the base dialog has no layout-id overload that takes params, so
     * this method inflates the layout itself before wrapping.
     */
    fun setContentView(layoutResId: Int, params: ViewGroup.LayoutParams?) {
        super.setContentView(setInternalContentView(View.inflate(context, layoutResId, null)), params)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(setInternalContentView(view), params)
    }

    /**
     * Styling runs after super.show() because the container is looked up in the window's decor
     * view, which holds the wrapped content only once the dialog is shown.
     */
    override fun show() {
        super.show()
        initDesignData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun initDesignData() {
        initContentContainerDesignData()
    }

    private fun initContentContainerDesignData() {
        // Throws if the dialog has no window, or if the container is missing because no content
        // view was set.
        val sideSheet = window!!.decorView.findViewById<FrameLayout>(R.id.idsSideSheetContentContainer)

        // The margin cast holds because the container carries CoordinatorLayout params, a subclass
        // of MarginLayoutParams.
        sideSheet.apply {
            setBackgroundColor(
                getThemedColor(this.context, R.attr.ids_drawer_side_sheet_container_default_background_color)
            )
            elevation = getThemedDimension(
                this.context, R.attr.ids_drawer_container_default_elevation
            ).toFloat()
            (layoutParams as ViewGroup.MarginLayoutParams).marginStart = getThemedDimension(
                this.context, R.attr.ids_drawer_container_default_spacing_left
            )
        }
    }

    /**
     * Inflates a fresh wrapper on each call and returns its root as the real dialog content, so
     * setting content twice gives a new wrapper rather than two views in one container.
     */
    private fun setInternalContentView(sideSheetContentView: View): View {
        val internalView = View.inflate(context, R.layout.ids_side_sheet_view, null)
        val originalContentContainer =
            internalView.findViewById<View>(R.id.idsSideSheetContentContainer) as FrameLayout

        originalContentContainer.addView(sideSheetContentView)
        setSideSheetBehavior(originalContentContainer)

        return internalView
    }

    private fun setSideSheetBehavior(sideSheetContentContainer: FrameLayout) {
        // The cast requires the container's parent in ids_side_sheet_view to be a
        // CoordinatorLayout, since inflated children get their parent's layout params type.
        sideSheetContentContainer.layoutParams.apply {
            (this as CoordinatorLayout.LayoutParams).behavior = sideSheetBehavior
            sideSheetBehavior.setOnDismissListener(object : IDSSideSheetBehavior.OnDismissListener {
                override fun onDismiss() {
                    dismiss()
                }
            })
        }
    }

    private fun setWindowAnimations(window: Window) =
        window.attributes.run { windowAnimations = R.style.IDSSideSheetWindowAnimations }

    /**
     * A full-size layout with a transparent background lets the sheet sit over the host without a
     * dialog frame; ?. skips all three steps when there is no window.
     */
    private fun init() = window?.run {
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setWindowAnimations(this)
        setBackgroundDrawableResource(android.R.color.transparent)
    }
}
