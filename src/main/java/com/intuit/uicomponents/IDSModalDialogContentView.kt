/*
 * Builds the body of a modal dialog: a scroll area that holds either plain text or an inflated
 * custom layout, with a fading overlay shown while more content lies below. The setters only
 * record text, alignment or a layout id. apply then turns these into child views, letting a custom
 * layout override text, and hides the section if nothing was added. Padding, margins and the
 * overlay's gradient come from theme attributes, read through IDSBaseDesignData when the view is
 * built. The overlay's visibility is set once after the first sized layout and then again on every
 * scroll.
 */
package com.intuit.uicomponents

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import com.intuit.uicomponents.interfaces.IDSModalDialogInterface

open class IDSModalDialogContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), IDSModalDialogInterface {

    /**
     * Outer container around the scroll view. The inset and padding-type methods change its
     * padding, and it is hidden when there is no content.
     */
    private lateinit var mContentLayout: FrameLayout
    /**
     * Receives the generated text view or the inflated custom layout; hasNoContents counts its
     * children.
     */
    private lateinit var mContentDefaultLayout: FrameLayout
    private lateinit var mScrollView: NestedScrollView
    /**
     * Gradient overlay at the bottom of the scroll area, shown only while content extends past the
     * visible region.
     */
    private lateinit var mDissolveView: View

    private var mContentText: CharSequence? = null
    /**
     * Zero means no custom layout was requested; any positive resource id takes precedence over
     * text in apply.
     */
    private var mContentCustomViewId = 0
    /**
     * Null until updateContentText builds it. It is reset to null when a custom layout replaces
     * the text, which turns updateContentTextAlignment into a no-op.
     */
    private var mContentTextView: TextView? = null

    private var mContentLayoutPaddingType: IDSModalDialogInterface.ContentLayoutPaddingType =
        IDSModalDialogInterface.ContentLayoutPaddingType.NONE

    /**
     * Null means the theme's default alignment is read when apply runs.
     */
    private var mContentTextAlignment: IDSModalDialogInterface.ContentTextAlignment? = null

    init {
        init(context)
    }

    /**
     * Order matters: the custom layout goes in first and clears any text, so the text and
     * alignment steps then do nothing. hideIfEmpty runs last because it checks children that the
     * earlier steps add.
     */
    override fun apply(dialog: AppCompatDialog) {
        updateContentCustomView()
        updateContentText()
        updateContentTextAlignment()
        updateDissolveView()
        hideIfEmpty()
    }

    /**
     * Only ever hides; nothing here makes the layout visible again if a later apply adds content.
     */
    private fun hideIfEmpty() {
        if (hasNoContents()) {
            mContentLayout.visibility = GONE
        }
    }

    //region IDSModalDialogContent methods
    fun setBackgroundInset() {
        // Re-reads the theme's start and end padding and sets top and bottom to zero. If called
        // after setContentLayoutPaddingType, it discards the top or bottom padding chosen there.
        initContentLayoutInsetDD()
    }

    fun setContentText(text: CharSequence?) {
        // Only stored here. The text view is built in apply, and any non-null value creates one.
        mContentText = text
    }

    fun setContentText(textId: Int) {
        mContentText = context.getText(textId)
    }

    fun setContentTextAlignment(alignment: IDSModalDialogInterface.ContentTextAlignment) {
        mContentTextAlignment = alignment
    }

    fun setContentCustomView(layoutResID: Int) {
        mContentCustomViewId = layoutResID
    }

    fun setContentLayoutPaddingType(paddingType: IDSModalDialogInterface.ContentLayoutPaddingType) {
        // Unlike the other setters, padding takes effect at once instead of waiting for apply.
        mContentLayoutPaddingType = paddingType
        updateContentLayoutPadding()
    }

    fun hasNoContents(): Boolean = mContentDefaultLayout.childCount == 0
    //endregion

    private fun init(context: Context) {
        // Inflating with this view as root attaches the layout here, so the lookups below search
        // this view's own hierarchy.
        val view = inflate(context, R.layout.ids_modal_dialog_content_view, this)
        mContentLayout = view.findViewById(R.id.modalDialogContentLayout)
        mContentDefaultLayout = view.findViewById(R.id.modalDialogContentDefaultLayout)
        mScrollView = view.findViewById(R.id.modalDialogContentNestedScrollView)
        mDissolveView = view.findViewById(R.id.modalDialogContentDissolveView)
        initModalDialogContentDD()
    }

    //region DesignData methods
    private fun initModalDialogContentDD() {
        // Runs once during construction, so theme values are fixed at that point; only
        // setBackgroundInset and the padding type re-read them later.
        initContentLayoutInsetDD()
        initContentSectionDD()
        setDissolveViewDD()
    }

    private fun initContentLayoutInsetDD() {
        val paddingStart = IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_body_container_default_padding_left
        )

        val paddingEnd = IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_body_container_default_padding_right
        )

        mContentLayout.setPadding(
            paddingStart, 0, paddingEnd, 0
        )
    }

    private fun initContentSectionDD() {
        val paddingStart = IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_body_container_default_padding_left
        )

        val paddingEnd = IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_body_container_default_padding_right
        )

        val marginTop = IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_body_container_default_padding_top
        )

        val marginBottom = IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_body_container_default_padding_bottom
        )

        setScrollViewParameters(marginTop, marginBottom, paddingStart, paddingEnd)
        setDissolveViewParameters(paddingStart, paddingEnd, marginBottom)
    }

    private fun setDissolveViewDD() {
        val colorInt = IDSBaseDesignData.getThemedColor(
            context,
            R.attr.ids_body_overflow_default_background_color
        )

        val minimumHeight = IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_body_overflow_default_height
        )

        // The theme opacity is a percentage, converted to a 0–255 alpha with integer math. For
        // example, 40 gives 255 * 40 / 100 = 102; multiplying first keeps small percentages from
        // truncating to zero.
        val startAlpha = 255 * IDSBaseDesignData.getThemedInteger(
            context,
            R.attr.ids_body_overflow_default_start_opacity
        ) / 100

        val endAlpha = 255 * IDSBaseDesignData.getThemedInteger(
            context,
            R.attr.ids_body_overflow_default_end_opacity
        ) / 100

        // The same theme color at two alphas forms the gradient's two stops.
        val startColor = ColorUtils.setAlphaComponent(colorInt, startAlpha)
        val endColor = ColorUtils.setAlphaComponent(colorInt, endAlpha)

        val gradientDrawable = ResourcesCompat.getDrawable(
            resources, R.drawable.ids_modal_dialog_content_dissolve_gradient, null
        ) as GradientDrawable?

        gradientDrawable!!.setColors(intArrayOf(startColor, endColor))
        gradientDrawable.setSize(gradientDrawable.intrinsicWidth, height)
        mDissolveView.background = gradientDrawable
        mDissolveView.minimumHeight = minimumHeight
    }

    private fun setDissolveViewParameters(marginStart: Int, marginEnd: Int, marginBottom: Int) {
        // Edits the view's existing params in place, so the inflated layout must give this view
        // margin-capable params or the cast throws.
        val marginParams = mDissolveView.layoutParams as MarginLayoutParams
        marginParams.marginStart = marginStart
        marginParams.marginEnd = marginEnd
        marginParams.bottomMargin = marginBottom
    }

    private fun setScrollViewParameters(
        marginTop: Int,
        marginBottom: Int,
        paddingStart: Int,
        paddingEnd: Int
    ) {
        val marginParams = mScrollView.layoutParams as MarginLayoutParams
        marginParams.topMargin = marginTop
        marginParams.bottomMargin = marginBottom
        // The start and end inset is applied to the scroll view as padding, while the top and
        // bottom spacing is applied as margins.
        mScrollView.setPadding(paddingStart, 0, paddingEnd, 0)
    }

    private fun updateDissolveView() {
        setDissolveGlobalLayoutVisibility()
        setDissolveScrollChangeVisibility()
    }

    private fun setDissolveScrollChangeVisibility() {
        // Recomputed on every scroll, so the overlay stays visible until the scroll offset reaches
        // the very end of the content.
        mScrollView.setOnScrollChangeListener { view: NestedScrollView, _: Int, top: Int, _: Int, _: Int ->
            val bot = view.getChildAt(view.childCount - 1).bottom
            // Distance from the viewport's bottom edge to the last child's bottom. For example,
            // child bottom 900, viewport height 600 and offset 300 give 0, which hides the
            // overlay; offset 200 gives 100, which keeps it.
            val diff = bot - (view.height + top)
            setDissolveVisible(diff != 0)
        }
    }

    private fun setDissolveVisible(visible: Boolean) {
        if (visible) {
            mDissolveView.visibility = VISIBLE
        } else {
            mDissolveView.visibility = GONE
        }
    }

    private fun setDissolveGlobalLayoutVisibility() {
        val vto = mScrollView.viewTreeObserver
        // The scroll listener fires only on scrolling, so this sets the overlay's visibility from
        // the first layouts, before the user scrolls at all.
        vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                setDissolveVisible(canScroll())
                // Passes where the scroll view has no height yet do not remove the listener. It
                // keeps running until a sized pass decides visibility, and later changes rely on
                // the scroll listener.
                if (mScrollView.height != 0) {
                    val viewTreeObserver = mScrollView.viewTreeObserver
                    viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    private fun canScroll(): Boolean {
        // Treats the first child as the whole content and expects FrameLayout params on it. For
        // example, a child 800 tall with no margins in a 600-high scroll view with no vertical
        // padding gives 800 > 600, so the overlay shows.
        val child = mScrollView.getChildAt(0)
        val lp = child.layoutParams as FrameLayout.LayoutParams
        val childSize = child.height + lp.topMargin + lp.bottomMargin
        val parentSpace = mScrollView.height - mScrollView.paddingTop - mScrollView.paddingBottom
        return childSize > parentSpace
    }
    //endregion

    //region update methods
    private fun updateContentText() {
        // Replaces whatever the default layout held with a freshly built text view. This is
        // skipped when a custom layout has already cleared the text.
        if (mContentText != null) {
            mContentDefaultLayout.removeAllViews()
            mContentTextView = createContentTextView()
            mContentTextView!!.text = mContentText
            mContentDefaultLayout.addView(mContentTextView)
        }
    }

    private fun createContentTextView(): TextView {
        val contentTextView = TextView(context)
        contentTextView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A fixed id lets the generated text view be found with findViewById.
        contentTextView.id = R.id.ids_modalDialogContentDefaultTextView

        // Styles the text from the body-text theme attributes for color, font family, size, weight
        // and line height.
        IDSBaseDesignData.setTypography(
            contentTextView,
            R.attr.ids_body_text_default_color,
            R.attr.ids_body_text_default_font_family,
            0,
            R.attr.ids_body_text_default_font_size,
            R.attr.ids_body_text_default_font_weight,
            R.attr.ids_body_text_default_line_height
        )

        return contentTextView
    }

    private fun updateContentTextAlignment() {
        if (mContentTextView != null) {
            // An alignment set explicitly by the caller is kept; only a missing one falls back to
            // the theme.
            if (mContentTextAlignment == null) {
                setContentTextAlignment()
            }
            setContextTextGravity()
        }
    }

    private fun setContentTextAlignment() {
        val alignmentString =
            IDSBaseDesignData.getThemedString(context, R.attr.ids_body_text_default_alignment)
        // Any theme value other than exactly "left" yields CENTER.
        mContentTextAlignment = if (alignmentString == "left") {
            IDSModalDialogInterface.ContentTextAlignment.LEFT
        } else {
            IDSModalDialogInterface.ContentTextAlignment.CENTER
        }
    }

    private fun setContextTextGravity() {
        // LEFT maps to START, so the text follows the layout direction in right-to-left locales.
        if (mContentTextAlignment === IDSModalDialogInterface.ContentTextAlignment.LEFT) {
            mContentTextView?.gravity = Gravity.START
        } else {
            mContentTextView?.gravity = Gravity.CENTER
        }
    }

    private fun updateContentCustomView() {
        // Only positive ids are used. Existing children and the stored text are cleared, so text
        // set earlier never shows alongside the custom layout.
        if (mContentCustomViewId > 0) {
            mContentDefaultLayout.removeAllViews()
            mContentText = null
            mContentTextView = null
            inflate(context, mContentCustomViewId, mContentDefaultLayout)
        }
    }

    private fun updateContentLayoutPadding() {
        // Starts from the current top and bottom, so any other type, including NONE, leaves both
        // edges unchanged. Start and end are always carried over from the inset.
        var top = mContentLayout.paddingTop
        var bottom = mContentLayout.paddingBottom
        if (mContentLayoutPaddingType == IDSModalDialogInterface.ContentLayoutPaddingType.TOP_BOTTOM) {
            top = IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_body_container_default_padding_top
            )
            bottom = IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_body_container_default_padding_bottom
            )
        } else if (mContentLayoutPaddingType == IDSModalDialogInterface.ContentLayoutPaddingType.TOP) {
            top = IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_body_container_default_padding_top
            )
        } else if (mContentLayoutPaddingType == IDSModalDialogInterface.ContentLayoutPaddingType.BOTTOM) {
            bottom = IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_body_container_default_padding_bottom
            )
        }
        mContentLayout.setPadding(
            mContentLayout.paddingStart,
            top,
            mContentLayout.paddingEnd,
            bottom
        )
    }
    //endregion

}
