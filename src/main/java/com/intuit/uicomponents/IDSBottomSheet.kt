/*
 * Builds a bottom sheet view from an inflated grabber and content container. It attaches a
 * BottomSheetBehavior to its own CoordinatorLayout params. XML attributes are read at construction
 * but applied only on the first global layout pass, when the parent is known. Content added from
 * the contentLayout attribute or through addBottomSheetContentView requires a CoordinatorLayout
 * parent. Theme values then set the background, elevation and grabber margins.
 */
package com.intuit.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A [BottomSheetBehavior] view set as the root so that it can be added
 * in any [CoordinatorLayout]
 * This can be created programmatically as well as in layout xmls.
 *
 * See [R.styleable.IDSBottomSheet] for the attributes used with this view
 */
open class IDSBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Keeps the last CoordinatorLayout params so a later setup can reuse them when the current
     * params are of another type.
     */
    private var bottomSheetLayoutParams: CoordinatorLayout.LayoutParams? = null
    /**
     * From XML this defaults to -1, which is BottomSheetBehavior's PEEK_HEIGHT_AUTO. It stays 0
     * when the view is built in code.
     */
    private var peekHeight = 0
    private var hideable = false
    private var contentLayoutId = 0

    lateinit var grabber: ImageView

    lateinit var contentView: FrameLayout

    /**
     * Reinstalls a behavior when the current params lack one, for example after they were
     * replaced. The cast throws when the params are not CoordinatorLayout ones.
     */
    val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> get() {
        val layoutParams = layoutParams as CoordinatorLayout.LayoutParams
        if (layoutParams.behavior == null)
            setupBottomSheetBehavior()

        return BottomSheetBehavior.from(this) as BottomSheetBehavior<FrameLayout>
    }

    companion object {
        const val BOTTOM_SHEET_NOT_IN_COORDINATOR_LAYOUT_EXCEPTION_MESSAGE = "The IDSBottomSheet is not a child of CoordinatorLayout. Add this into a CoordinatorLayout first."
    }

    init {
        init(attrs)
    }

    fun addBottomSheetContentView(child: View) {
        validateRequiredParentView()
        contentView.addView(child)
    }

    fun addBottomSheetContentView(childLayoutResId: Int) {
        validateRequiredParentView()
        // Inflating with a null root drops the child's own layout_ attributes, so the content
        // FrameLayout's defaults apply.
        contentView.addView(inflate(context, childLayoutResId, null))
    }

    private fun validateRequiredParentView() {
        // The parent is checked at call time, so content can be added only once the view sits in a
        // CoordinatorLayout.
        if (parent !is CoordinatorLayout) {
            throw IllegalArgumentException(BOTTOM_SHEET_NOT_IN_COORDINATOR_LAYOUT_EXCEPTION_MESSAGE)
        }
    }

    private fun init(attrs: AttributeSet?) {
        // The layout must be inflated before bindView looks up its views. Attributes must be read
        // before the deferred listener uses them.
        inflate(context, R.layout.ids_bottom_sheet_view, this)
        bindView()
        initAttributes(attrs)
        initBottomSheetBehavior()
        initBottomSheet()
        initDesignData()
    }

    private fun bindView() {
        grabber = findViewById(R.id.idsBottomSheetGrabberImageView)
        contentView = findViewById(R.id.idsBottomSheetContentView)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            context.theme.obtainStyledAttributes(attrs, R.styleable.IDSBottomSheet, 0, 0).apply {
                peekHeight = getDimensionPixelSize(R.styleable.IDSBottomSheet_peekHeight, -1)
                hideable = getBoolean(R.styleable.IDSBottomSheet_hideable, false)
                contentLayoutId = getResourceId(R.styleable.IDSBottomSheet_contentLayout, 0)
                recycle()
            }
        }
    }

    private fun initBottomSheet() {
        updateBottomSheetProperties()
    }

    private fun updateBottomSheetProperties() {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes the body run only once.
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                if (contentLayoutId != 0) {
                    addBottomSheetContentView(contentLayoutId)
                }

                // Values are applied only while still at their defaults, so a peek height or
                // hideable flag set in code before the first layout pass is kept.
                if (bottomSheetBehavior.peekHeight == 0) {
                    bottomSheetBehavior.peekHeight = peekHeight
                }

                if (!bottomSheetBehavior.isHideable) {
                    bottomSheetBehavior.isHideable = hideable
                }
            }
        })
    }

    private fun initBottomSheetBehavior() {
        setupBottomSheetBehavior()
    }

    /**
     * Installs a fresh behavior on the current CoordinatorLayout params, or on new MATCH_PARENT by
     * WRAP_CONTENT params if there are none, so the bottom sheet behavior applies in any CoordinatorLayout.
     */
    private fun setupBottomSheetBehavior() {
        (layoutParams as? CoordinatorLayout.LayoutParams)?.let { bottomSheetLayoutParams = it }
        if (bottomSheetLayoutParams == null) {
            bottomSheetLayoutParams =
                CoordinatorLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
        }
        // Each call creates a new behavior and drops any state held by an earlier one.
        bottomSheetLayoutParams!!.behavior = BottomSheetBehavior<FrameLayout>()
        layoutParams = bottomSheetLayoutParams
    }

    private fun initDesignData() {
        setBackgroundColor(IDSBaseDesignData.getThemedColor(context, R.attr.ids_drawer_bottom_sheet_container_default_background_color))
        elevation = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_drawer_container_default_elevation).toFloat()

        // The cast needs the grabber's parent to give it margin-capable params.
        val grabberLayoutParams = (grabber.layoutParams as MarginLayoutParams)
        grabberLayoutParams.topMargin = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_drawer_grabber_default_spacing_top)
        grabberLayoutParams.bottomMargin = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_drawer_grabber_default_spacing_bottom)
    }
}
