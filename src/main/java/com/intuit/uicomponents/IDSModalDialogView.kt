/*
 * Stacks a header, a content area and a call-to-action area vertically to form the body of a modal
 * dialog. The content area has zero height and weight 1, so it takes whatever vertical space the
 * other two leave. The children sit at fixed indices 0, 1 and 2, and the property setters rely on
 * those indices when swapping a part. Callers pass the dialog to apply, which forwards it to each
 * part and then picks each part's padding from which of the other parts report no contents.
 */
package com.intuit.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatDialog

import com.intuit.uicomponents.interfaces.IDSModalDialogInterface

internal open class IDSModalDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), IDSModalDialogInterface {

    /**
     * Replaces the child at index 0, so the layout must already hold its three children in order;
     * the constructor sets them up that way.
     */
    var headerView: IDSModalDialogHeaderView
        get() = mHeaderView
        set(value) {
            mHeaderView = value
            removeViewAt(0)
            addView(value, 0)
        }
    var contentView: IDSModalDialogContentView
        get() = mContentView
        set(value) {
            mContentView = value
            removeViewAt(1)
            addView(value, 1)
        }
    var ctaView: IDSModalDialogCTAView
        get() = mCtaView
        set(value) {
            mCtaView = value
            // Removes index 2 and then appends, which puts the new view back at index 2 only while
            // the layout has exactly three children.
            removeViewAt(2)
            addView(value)
        }

    private lateinit var mHeaderView: IDSModalDialogHeaderView
    private lateinit var mContentView: IDSModalDialogContentView
    private lateinit var mCtaView: IDSModalDialogCTAView

    init {
        initModalDialogView(context)
    }

    /**
     * Applies the dialog to the header view, content view, and cta view,
     * then updates their padding types.
     */
    override fun apply(dialog: AppCompatDialog) {
        with(mHeaderView) { apply(dialog) }
        with(mContentView) { apply(dialog) }
        with(mCtaView) { apply(dialog) }
        // Padding types are chosen only after every part has received the dialog, so the choice
        // reflects the parts as they are at that point; each apply call chooses them again.
        setLayoutPaddingType()
    }

    private fun initModalDialogView(context: Context) {
        orientation = VERTICAL
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        mHeaderView = IDSModalDialogHeaderView(context)
        addView(mHeaderView)
        mContentView = IDSModalDialogContentView(context)
        mContentView.layoutParams = LayoutParams(MATCH_PARENT, 0, 1.0f)
        addView(mContentView)
        mCtaView = IDSModalDialogCTAView(context)
        addView(mCtaView)
        // Insets are applied only here, so views assigned later through the setters do not get
        // them from this class.
        setSubviewBackgroundInset()
    }

    private fun setSubviewBackgroundInset() {
        mHeaderView.setBackgroundInset()
        mContentView.setBackgroundInset()
        mCtaView.setBackgroundInset()
    }

    private fun setLayoutPaddingType() {
        setHeaderLayoutPaddingType()
        setContentLayoutPaddingType()
        setCtaLayoutPaddingType()
    }

    private  fun setHeaderLayoutPaddingType() {
        val isContentEmpty = mContentView.hasNoContents()
        val isCtaViewEmpty = mCtaView.hasNoContents()

        // The header gets bottom padding only when it is the only part that has contents.
        if (isContentEmpty && isCtaViewEmpty) {
            mHeaderView.setHeaderLayoutPaddingType(IDSModalDialogInterface.HeaderLayoutPaddingType.BOTTOM)
        } else {
            mHeaderView.setHeaderLayoutPaddingType(IDSModalDialogInterface.HeaderLayoutPaddingType.NONE)
        }
    }

    private fun setContentLayoutPaddingType() {
        val isHeaderEmpty = mHeaderView.hasNoContents()
        val isCtaViewEmpty = mCtaView.hasNoContents()

        // Example: an empty header with a CTA gives TOP, a header with an empty CTA gives BOTTOM,
        // both empty gives TOP_BOTTOM, and neither empty gives NONE.
        if (isHeaderEmpty && isCtaViewEmpty) {
            mContentView.setContentLayoutPaddingType(IDSModalDialogInterface.ContentLayoutPaddingType.TOP_BOTTOM)
        } else if (isHeaderEmpty) {
            mContentView.setContentLayoutPaddingType(IDSModalDialogInterface.ContentLayoutPaddingType.TOP)
        } else if (isCtaViewEmpty) {
            mContentView.setContentLayoutPaddingType(IDSModalDialogInterface.ContentLayoutPaddingType.BOTTOM)
        } else {
            mContentView.setContentLayoutPaddingType(IDSModalDialogInterface.ContentLayoutPaddingType.NONE)
        }
    }

    private fun setCtaLayoutPaddingType() {
        val headerEmpty = mHeaderView.hasNoContents()
        val contentEmpty = mContentView.hasNoContents()

        // The CTA gets top padding only when the header and the content are both empty.
        if (headerEmpty && contentEmpty) {
            mCtaView.setCtaLayoutPaddingType(IDSModalDialogInterface.CTALayoutPaddingType.TOP)
        } else {
            mCtaView.setCtaLayoutPaddingType(IDSModalDialogInterface.CTALayoutPaddingType.NONE)
        }
    }
}
