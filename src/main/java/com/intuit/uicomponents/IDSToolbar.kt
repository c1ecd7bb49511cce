/*
 * Builds an AppCompat toolbar whose background, elevation, height, title text, icon tints and
 * spacing come from theme attributes read through IDSBaseDesignData. Two extra children, a
 * TextView and an ImageView, are added at construction to hold an optional custom title and logo.
 * Their position comes either from an explicit ContentAlignment or from an alignment string in the
 * theme, and both are turned into a Gravity on Toolbar.LayoutParams. The overridden title,
 * navigation icon and menu setters call the superclass first and then restyle, because the views
 * or drawables they style exist only after that call. The container height is applied once, after
 * the first layout pass.
 */
package com.intuit.uicomponents

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.Menu
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

/**
 * Toolbar with a custom logo and title, styled from the theme's design data.
 */
open class IDSToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Added as direct children in init and restyled by each setCustomLogo or setCustomTitle call;
     * public so callers can adjust them further.
     */
    val customLogoImageView: ImageView = ImageView(context)
    val customTitleTextView: TextView = TextView(context)

    init {
        // Children are added before the design data is applied, so the child scan in
        // updateChildTextViewDesignData already sees the custom title and can skip it.
        addView(customTitleTextView)
        addView(customLogoImageView)
        initToolbarDesignData()
    }

    /**
     * Explicit placement for the custom title or logo: getContentGravity maps LEFT to start and
     * RIGHT to end, both vertically centered, and CENTER to full centering.
     */
    enum class ContentAlignment {
        LEFT,
        CENTER,
        RIGHT,
    }

    override fun setNavigationIcon(icon: Drawable?) {
        super.setNavigationIcon(icon)
        // The superclass owns the navigation button, so the icon is tinted and the content inset
        // is set only after it holds the new drawable; with a null icon both steps are skipped.
        initNavigationIconDD()
    }

    override fun setNavigationIcon(resId: Int) {
        super.setNavigationIcon(resId)
        initNavigationIconDD()
    }

    override fun inflateMenu(resId: Int) {
        super.inflateMenu(resId)
        // Menu items exist only after inflation, so their icons are tinted afterwards.
        initRightActionDD()
    }

    override fun setTitle(resId: Int) {
        // The superclass creates or updates its own title TextView when a title is set, so color
        // and typography are applied after the call.
        super.setTitle(resId)
        initTitleDesignData()
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        initTitleDesignData()
    }

    /**
     * Custom title is a textview
     */
    fun setCustomTitle(titleResId: Int) {
        // Without an alignment argument, placement comes from the theme's title alignment string
        // through getLayoutParams(String).
        customTitleTextView.apply {
            setText(titleResId)
            layoutParams = getLayoutParams(titleTextNormalAlignment)
        }
        // Runs after the text and layout params are set, so the id and typography are reapplied on
        // every call.
        initCustomTitleViewDD()
    }

    fun setCustomTitle(title: CharSequence) {
        customTitleTextView.apply {
            text = title
            layoutParams = getLayoutParams(titleTextNormalAlignment)
        }
        initCustomTitleViewDD()
    }

    fun setCustomTitle(titleResId: Int, alignment: ContentAlignment) {
        customTitleTextView.apply {
            setText(titleResId)
            layoutParams = getLayoutParams(alignment)
        }
        initCustomTitleViewDD()
    }

    fun setCustomTitle(title: CharSequence, alignment: ContentAlignment) {
        customTitleTextView.apply {
            text = title
            layoutParams = getLayoutParams(alignment)
        }
        initCustomTitleViewDD()
    }

    /**
     * Custom logo is an ImageView
     */
    fun setCustomLogo(logoResId: Int) {
        // Without an alignment argument, placement comes from the theme's logo alignment string;
        // the ContentAlignment overloads skip the theme.
        customLogoImageView.apply {
            setImageResource(logoResId)
            layoutParams = getLayoutParams(logoNormalAlignment)
        }
        initCustomLogoImageViewDD()
    }

    fun setCustomLogo(drawable: Drawable) {
        customLogoImageView.apply {
            setImageDrawable(drawable)
            layoutParams = getLayoutParams(logoNormalAlignment)
        }
        initCustomLogoImageViewDD()
    }

    fun setCustomLogo(logoResId: Int, alignment: ContentAlignment) {
        customLogoImageView.apply {
            setImageResource(logoResId)
            layoutParams = getLayoutParams(alignment)
        }
        initCustomLogoImageViewDD()
    }

    /**
     * Accepts null, which clears the image while the layout params and size limits are still
     * applied.
     */
    fun setCustomLogo(drawable: Drawable?, alignment: ContentAlignment) {
        customLogoImageView.apply {
            setImageDrawable(drawable)
            layoutParams = getLayoutParams(alignment)
        }
        initCustomLogoImageViewDD()
    }

    /**
     * Runs once from init; menu icons are not styled here because they are styled when inflateMenu
     * is called.
     */
    private fun initToolbarDesignData() {
        initContainerDD()
        initTitleDesignData()
        initNavigationIconDD()
    }

    private fun initContainerDD() {
        setBackgroundColor(
            IDSBaseDesignData.getThemedColor(
                context,
                R.attr.ids_app_bar_container_default_background_color
            )
        )
        elevation = IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_app_bar_container_default_elevation
        ).toFloat()
        // The parent assigns layout params when the toolbar is added, so the themed height is set
        // on the first global layout; the listener removes itself first, so later layouts do not
        // reapply the height and the requestLayout below does not trigger it again.
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The height field is changed and a layout pass is requested so the new height
                // takes effect.
                layoutParams.height = IDSBaseDesignData.getThemedDimension(
                    context,
                    R.attr.ids_app_bar_container_default_height
                )
                requestLayout()
            }
        })
    }

    /**
     * The color is set through the superclass, and then the full typography is applied to the
     * superclass's title view, which sets a color from the same attribute.
     */
    private fun initTitleDesignData() {
        val titleColor =
            IDSBaseDesignData.getThemedColor(context, R.attr.ids_app_bar_title_default_color)
        setTitleTextColor(titleColor)
        updateChildTextViewDesignData()
    }

    /**
     * Styles only the first TextView child: the return exits the whole function after the first
     * match. The custom title is skipped, as it is styled separately.
     */
    private fun updateChildTextViewDesignData() {
        (0 until childCount)
            .asSequence()
            .map { getChildAt(it) }
            .filterIsInstance(TextView::class.java)
            .filter { it !== customTitleTextView }
            .forEach {
                updateTypographyDesignData(it)
                return
            }
    }

    private fun initCustomTitleViewDD() {
        // A fixed id makes the custom title findable by id; it is reassigned on every call, always
        // to the same value.
        customTitleTextView.id = R.id.ids_toolbarTitleTextView
        updateTypographyDesignData(customTitleTextView)
    }

    private fun updateTypographyDesignData(
        textView: TextView
    ) {
        // Built-in and custom title views get the same set of title attributes, so both look
        // alike.
        IDSBaseDesignData.setTypography(
            textView,
            R.attr.ids_app_bar_title_default_color,
            R.attr.ids_app_bar_title_default_font,
            0,
            R.attr.ids_app_bar_title_default_font_size,
            R.attr.ids_app_bar_title_default_font_weight,
            R.attr.ids_app_bar_title_default_line_height
        )
    }

    private fun initCustomLogoImageViewDD() {
        customLogoImageView.id = R.id.ids_toolbarLogoImageView
        // The logo is made focusable, and its size is capped by the themed maximum width and
        // height.
        customLogoImageView.isFocusable = true
        customLogoImageView.maxWidth = IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_app_bar_logo_default_max_width
        )
        customLogoImageView.maxHeight = IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_app_bar_logo_default_max_height
        )
    }

    private fun initRightActionDD() {
        val menu: Menu = menu
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            // The themed color is read for each item and applied with SRC_IN, so each icon keeps
            // its shape and alpha but takes that single color; items without an icon are skipped.
            val colorFilter = IDSBaseDesignData.getThemedColor(
                context,
                R.attr.ids_app_bar_action_icon_default_color
            )
            item.icon?.setColorFilter(colorFilter, PorterDuff.Mode.SRC_IN)
        }
    }

    private fun initNavigationIconDD() {
        val colorFilter =
            IDSBaseDesignData.getThemedColor(
                context,
                R.attr.ids_app_bar_navigation_icon_default_color
            )
        navigationIcon?.let {
            it.setColorFilter(colorFilter, PorterDuff.Mode.SRC_IN)
            // Sets the gap between the navigation button and the title content to the themed
            // spacing.
            setContentInsetStartWithNavigation(
                IDSBaseDesignData.getThemedDimension(
                    context,
                    R.attr.ids_app_bar_navigation_icon_default_spacing_right
                )
            )
        }
    }

    /**
     * Both size dimensions wrap content; only the source of the gravity differs between the two
     * overloads.
     */
    private fun getLayoutParams(alignment: ContentAlignment): LayoutParams {
        return LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            getContentGravity(alignment)
        )
    }

    private fun getLayoutParams(contentType: String): LayoutParams {
        return LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            getContentGravityFromDesignData(contentType)
        )
    }

    private fun getContentGravity(alignment: ContentAlignment): Int {
        // CENTER is the default, so ContentAlignment.CENTER needs no branch.
        var gravity: Int = Gravity.CENTER
        when {
            alignment === ContentAlignment.LEFT -> {
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
            alignment === ContentAlignment.RIGHT -> {
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
            }
        }
        return gravity
    }

    private fun getContentGravityFromDesignData(contentType: String): Int {
        return getGravity(getAlignmentDesignData(contentType))
    }

    private fun getAlignmentDesignData(
        contentType: String
    ): String {
        // For example, logoNormalAlignment reads the logo alignment attribute, while any other key
        // falls to the else branch and, through getGravity, ends up centered.
        return when (contentType) {
            logoNormalAlignment -> IDSBaseDesignData.getThemedString(
                context,
                R.attr.ids_app_bar_logo_default_alignment
            )
            titleTextNormalAlignment -> IDSBaseDesignData.getThemedString(
                context,
                R.attr.ids_app_bar_title_default_alignment
            )
            else -> {
                ""
            }
        }
    }

    private fun getGravity(alignmentDD: String): Int {
        // Matching is exact and case-sensitive: a theme value of "right" gives END or
        // CENTER_VERTICAL, while "Right" or "start" falls through to Gravity.CENTER.
        return when (alignmentDD) {
            "left" -> Gravity.START or Gravity.CENTER_VERTICAL
            "right" -> Gravity.END or Gravity.CENTER_VERTICAL
            else -> Gravity.CENTER
        }
    }

    companion object {
        /**
         * Keys for getAlignmentDesignData, used by the setters without an alignment argument to
         * pick the theme attribute.
         */
        const val logoNormalAlignment = "logoNormalAlignment"
        const val titleTextNormalAlignment = "titleTextNormalAlignment"
    }


}
