/*
 * Shows a status badge as one image made of two stacked layers: a tinted background shape with a
 * tinted mark drawn over it. The badge type chooses the default drawable and color of each layer
 * through theme attributes. Drawables or colors set from XML or code take the place of those
 * defaults, and a color of 0 means "use the type's theme color". Setting the type rebuilds the
 * whole LayerDrawable, while the drawable and color setters change one layer of the current image,
 * found by its layer id. In the layout editor, fixed drawables and hex colors are used instead of
 * theme lookups.
 */
package com.intuit.uicomponents

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.intuit.uicomponents.utils.Utility

open class IDSIconStatusBadge : AppCompatImageView {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (!isInEditMode) {
            initXmlAttributes(attrs)
            initIconStatusBadgeImageView()
            initIconStatusBadgeDrawables()
        } else {
            // Edit mode reads only the type attribute; custom drawables and colors from XML are
            // ignored in the preview.
            val typedArray: TypedArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.IDSIconStatusBadge, 0, 0)
            val indexOfBadgeType =
                typedArray.getInt(R.styleable.IDSIconStatusBadge_iconStatusBadgeType, 0)

            // The XML integer is used as an ordinal: 0 gives CUSTOM and 4 gives CRITICAL. A value
            // outside 0..6 throws here.
            val badgeType = IDSIconStatusBadgeType.values()[indexOfBadgeType]
            typedArray.recycle()

            val markDrawableId = when (badgeType) {
                IDSIconStatusBadgeType.INFO -> R.drawable.ic_i_serif_partial
                IDSIconStatusBadgeType.SUCCESS -> R.drawable.ids_badge_success_mark_ids
                IDSIconStatusBadgeType.WARNING -> R.drawable.ids_badge_critical_mark_ids
                IDSIconStatusBadgeType.CRITICAL -> R.drawable.ids_badge_warning_mark_ids
                IDSIconStatusBadgeType.TIME_PENDING -> R.drawable.ids_badge_pending_mark_ids
                IDSIconStatusBadgeType.COMPLETION_PENDING -> R.drawable.ids_badge_pending_mark_qb
                else -> R.drawable.ids_badge_custom_mark_ids
            }

            val backgroundDrawableId = when (badgeType) {
                IDSIconStatusBadgeType.CRITICAL -> R.drawable.ids_badge_triangle_bg
                else -> R.drawable.ids_badge_circle_bg
            }

            val color = when (badgeType) {
                IDSIconStatusBadgeType.SUCCESS -> "#108000"
                IDSIconStatusBadgeType.WARNING -> "#FF6A00"
                IDSIconStatusBadgeType.CRITICAL -> "#D52B1E"
                IDSIconStatusBadgeType.TIME_PENDING -> "#8D9096"
                IDSIconStatusBadgeType.COMPLETION_PENDING -> "#8D9096"
                else -> "#0077C5"
            }

            // getDrawable can return null; the safe calls then skip tinting, and the layer array
            // holds a null entry.
            val backgroundDrawable = ContextCompat.getDrawable(context, backgroundDrawableId)
            backgroundDrawable?.setTint(Color.parseColor(color))

            val markDrawable = ContextCompat.getDrawable(context, markDrawableId)
            markDrawable?.setTint(Color.WHITE)

            // Background is index 0 and mark is index 1, the same stacking as
            // initIconStatusBadgeDrawables, but no layer ids are assigned on this path.
            val layerDrawable = LayerDrawable(arrayOf(backgroundDrawable, markDrawable))
            setImageDrawable(layerDrawable)
            // These minimums are in pixels, so the preview keeps a visible size when the layout
            // gives none.
            minimumHeight = 50
            minimumWidth = 50
        }
    }

    /** Public Vars */
    enum class IDSIconStatusBadgeType {
        /**
         * Declaration order is the mapping from the XML iconStatusBadgeType integer, so reordering
         * these constants changes what existing layouts show.
         */
        CUSTOM,
        INFO,
        SUCCESS,
        WARNING,
        CRITICAL,
        TIME_PENDING,
        COMPLETION_PENDING
    }

    var iconStatusBadgeType: IDSIconStatusBadgeType = IDSIconStatusBadgeType.CUSTOM
        set(value) {
            field = value
            // Rebuilds both layers, so the type's theme drawables and colors apply to every layer
            // not overridden by a stored custom drawable or non-zero color.
            initIconStatusBadgeDrawables()
        }

    var iconMarkDrawable: Drawable? = null
        set(value) {
            // The stored field is read again by every later rebuild, so a custom mark survives
            // type changes; the layer update below changes only the image currently shown.
            field = value
            updateDrawableByLayerId(iconMarkDrawableLayerId, value!!)
        }

    fun setIconMarkDrawable(iconMarkDrawableId: Int) {
        // Assigning through the property runs its setter, which swaps the mark layer; the
        // getDrawable result must be non-null for that setter.
        iconMarkDrawable = ContextCompat.getDrawable(context, iconMarkDrawableId)
        updateDrawableByLayerId(iconMarkDrawableLayerId, iconMarkDrawable!!)
    }

    /**
     * 0 means "no override": the mark then takes the type's theme color. Any non-zero ARGB value
     * is used as it is.
     */
    var iconMarkColor: Int = 0
        set(value) {
            field = value
            // Going through getIconMarkDrawableColor means that setting 0 restores the type's
            // theme color instead of tinting with 0.
            updateDrawableColorByLayerId(iconMarkDrawableLayerId, getIconMarkDrawableColor())
        }

    var iconBackgroundDrawable: Drawable? = null
        set(value) {
            // Like iconMarkDrawable, the value is kept for later rebuilds and also swapped into
            // layer id 0 of the current image.
            field = value
            updateDrawableByLayerId(iconBackgroundDrawableLayerId, value!!)
        }

    fun setIconBackgroundDrawable(iconBackgroundDrawableId: Int) {
        iconBackgroundDrawable = ContextCompat.getDrawable(context, iconBackgroundDrawableId)
        updateDrawableByLayerId(iconBackgroundDrawableLayerId, iconBackgroundDrawable!!)
    }

    /**
     * 0 means "no override", so the background follows the type's theme color until a non-zero
     * value is set.
     */
    var iconBackgroundColor: Int = 0
        set(value) {
            field = value
            updateDrawableColorByLayerId(iconBackgroundDrawableLayerId, getIconBackgroundDrawableColor())
        }

    /** Public Functions */
    fun getDrawable(offsetX: Int = 0, offsetY: Int = 0): Drawable? {
        return Utility.getBoundedDrawableFromView(this, offsetX, offsetY)
    }

    /** Private Vars */
    private val iconMarkDrawableLayerId = 1
    /**
     * Ids given to the layers by setLayerId: background gets id 0 at index 0 and the mark gets id
     * 1 at index 1. The update helpers find layers by these ids, not by index.
     */
    private var iconBackgroundDrawableLayerId = 0

    /** Private Functions */
    private fun updateDrawableByLayerId(layerId: Int, iconDrawable: Drawable) {
        (getDrawable() as LayerDrawable?)?.setDrawableByLayerId(layerId, iconDrawable)
    }

    /**
     * mutate comes before setTint so the tint is not shared with other drawables loaded from the
     * same resource. A null image or an unknown id leaves everything unchanged.
     */
    private fun updateDrawableColorByLayerId(layerId: Int, color: Int) {
        (getDrawable() as LayerDrawable?)?.getDrawable(layerId)?.mutate()?.setTint(color)
    }

    /**
     * Each layer comes from the stored custom drawable if there is one, otherwise from the
     * resource that the current type resolves to. Each is tinted with the resolved color, the
     * background is stacked under the mark, and the result is set as the image with its layer ids.
     */
    private fun initIconStatusBadgeDrawables() {
        val iconMarkDrawableToSet = iconMarkDrawable ?: ContextCompat.getDrawable(
            context,
            getIconMarkDrawableId()
        )
        val iconBackgroundDrawableToSet = iconBackgroundDrawable ?: ContextCompat.getDrawable(
            context,
            getIconBackgroundDrawableId()
        )

        // If either drawable cannot be loaded, the previous image and its layers stay as they
        // were.
        if (iconMarkDrawableToSet == null || iconBackgroundDrawableToSet == null) {
            return
        }

        // Tinting happens on every rebuild, so a custom drawable also gets the override color or
        // the type color.
        iconMarkDrawableToSet.mutate().setTint(getIconMarkDrawableColor())
        iconBackgroundDrawableToSet.mutate().setTint(getIconBackgroundDrawableColor())

        val layerDrawable = LayerDrawable(
            arrayOf(
                iconBackgroundDrawableToSet,
                iconMarkDrawableToSet
            )
        )

        setImageDrawable(layerDrawable)
        // setLayerId reads the drawable that was just set, so it must come after setImageDrawable.
        setLayerId()
    }

    /**
     * The cast has no null check; it relies on being called right after a LayerDrawable has been
     * set.
     */
    private fun setLayerId() {
        (drawable as LayerDrawable).apply {
            setId(0, iconBackgroundDrawableLayerId)
            setId(1, iconMarkDrawableLayerId)
        }
    }

    /**
     * INFO uses a fixed drawable resource; every other type is resolved from a theme attribute,
     * and CUSTOM falls to the default foreground icon.
     */
    private fun getIconMarkDrawableId(): Int {
        return when (iconStatusBadgeType) {
            IDSIconStatusBadgeType.INFO ->
                R.drawable.ic_i_serif_partial

            IDSIconStatusBadgeType.SUCCESS ->
                IDSBaseDesignData.getThemedResourceId(
                    context, R.attr.ids_badge_icon_container_positive_foreground_icon
                )

            IDSIconStatusBadgeType.WARNING ->
                IDSBaseDesignData.getThemedResourceId(
                    context, R.attr.ids_badge_icon_container_negative_foreground_icon
                )

            IDSIconStatusBadgeType.CRITICAL ->
                IDSBaseDesignData.getThemedResourceId(
                    context, R.attr.ids_badge_icon_container_attention_foreground_icon
                )

            IDSIconStatusBadgeType.TIME_PENDING ->
                IDSBaseDesignData.getThemedResourceId(
                    context, R.attr.ids_badge_icon_container_neutral_foreground_icon
                )

            IDSIconStatusBadgeType.COMPLETION_PENDING ->
                IDSBaseDesignData.getThemedResourceId(
                    context,
                    R.attr.ids_iconStatusBadge_iconCompletionPendingMarkDrawable
                )

            else ->
                IDSBaseDesignData.getThemedResourceId(
                    context, R.attr.ids_badge_icon_container_default_foreground_icon
                )
        }
    }

    private fun getIconMarkDrawableColor(): Int {
        // Example: with iconMarkColor at 0 and type SUCCESS, the positive foreground theme color
        // is returned; after iconMarkColor is set to an opaque color, that value is returned for
        // every type.
        return if (iconMarkColor == 0) getIconMarkDrawableColorPerType() else iconMarkColor
    }

    /**
     * CUSTOM reaches the else branch and shares the info foreground color.
     */
    private fun getIconMarkDrawableColorPerType(): Int {
        return when (iconStatusBadgeType) {
            IDSIconStatusBadgeType.INFO ->
                IDSBaseDesignData.getThemedColor(
                    context, R.attr.ids_badge_icon_container_info_foreground_color
                )

            IDSIconStatusBadgeType.SUCCESS ->
                IDSBaseDesignData.getThemedColor(
                    context, R.attr.ids_badge_icon_container_positive_foreground_color
                )

            IDSIconStatusBadgeType.WARNING ->
                IDSBaseDesignData.getThemedColor(
                    context, R.attr.ids_badge_icon_container_attention_foreground_color
                )

            IDSIconStatusBadgeType.CRITICAL ->
                IDSBaseDesignData.getThemedColor(
                    context, R.attr.ids_badge_icon_container_negative_foreground_color
                )

            IDSIconStatusBadgeType.TIME_PENDING ->
                IDSBaseDesignData.getThemedColor(
                    context, R.attr.ids_badge_icon_container_neutral_foreground_color
                )

            IDSIconStatusBadgeType.COMPLETION_PENDING ->
                IDSBaseDesignData.getThemedColor(
                    context, R.attr.ids_iconStatusBadge_iconCompletionPendingMarkColor
                )

            else ->
                IDSBaseDesignData.getThemedColor(
                    context, R.attr.ids_badge_icon_container_info_foreground_color
                )
        }
    }

    /**
     * CUSTOM reaches the else branch and uses the default background icon attribute.
     */
    private fun getIconBackgroundDrawableId(): Int {
        return when (iconStatusBadgeType) {
            IDSIconStatusBadgeType.INFO ->
                IDSBaseDesignData.getThemedResourceId(
                    context, R.attr.ids_badge_icon_container_info_background_icon
                )

            IDSIconStatusBadgeType.SUCCESS ->
                IDSBaseDesignData.getThemedResourceId(
                    context, R.attr.ids_badge_icon_container_positive_background_icon
                )

            IDSIconStatusBadgeType.WARNING ->
                IDSBaseDesignData.getThemedResourceId(
                    context, R.attr.ids_badge_icon_container_negative_background_icon
                )

            IDSIconStatusBadgeType.CRITICAL ->
                IDSBaseDesignData.getThemedResourceId(
                    context, R.attr.ids_badge_icon_container_attention_background_icon
                )

            IDSIconStatusBadgeType.TIME_PENDING ->
                IDSBaseDesignData.getThemedResourceId(
                    context, R.attr.ids_badge_icon_container_neutral_background_icon
                )

            IDSIconStatusBadgeType.COMPLETION_PENDING ->
                IDSBaseDesignData.getThemedResourceId(
                    context,
                    R.attr.ids_iconStatusBadge_iconCompletionPendingBackgroundDrawable
                )

            else ->
                IDSBaseDesignData.getThemedResourceId(
                    context, R.attr.ids_badge_icon_container_default_background_icon
                )
        }
    }

    private fun getIconBackgroundDrawableColor(): Int {
        // The same 0-means-theme rule as the mark color, applied to the background layer.
        return if (iconBackgroundColor == 0) getIconBackgroundDrawableColorPerType() else iconBackgroundColor
    }

    /**
     * CUSTOM reaches the else branch and shares the info background color.
     */
    private fun getIconBackgroundDrawableColorPerType(): Int {
        return when (iconStatusBadgeType) {
            IDSIconStatusBadgeType.INFO ->
                IDSBaseDesignData.getThemedColor(
                    context, R.attr.ids_badge_icon_container_info_background_color
                )

            IDSIconStatusBadgeType.SUCCESS ->
                IDSBaseDesignData.getThemedColor(
                    context, R.attr.ids_badge_icon_container_positive_background_color
                )

            IDSIconStatusBadgeType.WARNING ->
                IDSBaseDesignData.getThemedColor(
                    context, R.attr.ids_badge_icon_container_attention_background_color
                )

            IDSIconStatusBadgeType.CRITICAL ->
                IDSBaseDesignData.getThemedColor(
                    context, R.attr.ids_badge_icon_container_negative_background_color
                )

            IDSIconStatusBadgeType.TIME_PENDING ->
                IDSBaseDesignData.getThemedColor(
                    context, R.attr.ids_badge_icon_container_neutral_background_color
                )

            IDSIconStatusBadgeType.COMPLETION_PENDING ->
                IDSBaseDesignData.getThemedColor(
                    context,
                    R.attr.ids_iconStatusBadge_iconCompletionPendingBackgroundColor
                )

            else ->
                IDSBaseDesignData.getThemedColor(
                    context, R.attr.ids_badge_icon_container_info_background_color
                )
        }
    }

    /**
     * Runs only once, on the first global layout; by then the view is attached, so layoutParams is
     * available to change.
     */
    private fun initIconStatusBadgeImageView() {
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so later layout passes do not reset the size;
                // any width or height given in the layout is replaced by the theme dimensions.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                layoutParams.height = IDSBaseDesignData.getThemedDimension(
                    this@IDSIconStatusBadge.context,
                    R.attr.ids_badge_icon_container_default_height
                )
                layoutParams.width = IDSBaseDesignData.getThemedDimension(
                    this@IDSIconStatusBadge.context,
                    R.attr.ids_badge_icon_container_default_width
                )
                // Writing to the layoutParams fields does not trigger a layout on its own, so one
                // is requested for the new size to take effect.
                requestLayout()
            }
        })
    }

    /**
     * Drawables and colors are read before the type because the type setter builds the layers and
     * must see the custom values already stored.
     */
    private fun initXmlAttributes(attrs: AttributeSet?) {
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.IDSIconStatusBadge, 0, 0)

        initIconBackgroundDrawableXmlAttribute(typedArray)
        initIconBackgroundColorXmlAttribute(typedArray)
        initIconMarkDrawableXmlAttribute(typedArray)
        initIconMarkColorXmlAttribute(typedArray)
        initIconStatusBadgeTypeXmlAttribute(typedArray)

        // The TypedArray must be recycled once all attributes are read; it cannot be used after
        // this.
        typedArray.recycle()
    }

    private fun initIconBackgroundDrawableXmlAttribute(typedArray: TypedArray) {
        val iconBackgroundDrawableFromXml =
            typedArray.getDrawable(R.styleable.IDSIconStatusBadge_iconBackgroundDrawable)
        // The value is assigned only when the attribute is present, because the property setter
        // asserts that the drawable is non-null.
        if (iconBackgroundDrawableFromXml != null) {
            iconBackgroundDrawable = iconBackgroundDrawableFromXml
        }
    }

    private fun initIconBackgroundColorXmlAttribute(typedArray: TypedArray) {
        // A missing attribute yields 0, which keeps the type's theme background color.
        iconBackgroundColor =
            typedArray.getColor(R.styleable.IDSIconStatusBadge_iconBackgroundColor, 0)
    }

    private fun initIconMarkDrawableXmlAttribute(typedArray: TypedArray) {
        val iconMarkDrawableFromXml =
            typedArray.getDrawable(R.styleable.IDSIconStatusBadge_iconMarkDrawable)
        if (iconMarkDrawableFromXml != null) {
            iconMarkDrawable = iconMarkDrawableFromXml
        }
    }

    private fun initIconMarkColorXmlAttribute(typedArray: TypedArray) {
        // A missing attribute yields 0, which keeps the type's theme mark color.
        iconMarkColor = typedArray.getColor(R.styleable.IDSIconStatusBadge_iconMarkColor, 0)
    }

    private fun initIconStatusBadgeTypeXmlAttribute(typedArray: TypedArray) {
        val indexOfBadgeType =
            typedArray.getInt(R.styleable.IDSIconStatusBadge_iconStatusBadgeType, 0)
        // The setter rebuilds the layers, using the values stored by the earlier steps; the
        // default index 0 selects CUSTOM.
        iconStatusBadgeType = IDSIconStatusBadgeType.values()[indexOfBadgeType]
    }
}
