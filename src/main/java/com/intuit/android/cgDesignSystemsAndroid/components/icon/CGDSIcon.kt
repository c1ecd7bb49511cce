package com.intuit.android.cgDesignSystemsAndroid.components.icon

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams

import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsIconBinding
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.toPixels
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

/**
 * [CGDSIcon] is a Compound View composed of an Image View and FrameLayout
 *  View container. When specifying the desired [backgroundType] on the [CGDSIcon],
 *  the background of the parent container ([iconContainer]) is set accordingly.
 */
class CGDSIcon : FrameLayout {

    /**
     * Inflating with attachToRoot true makes the icon layout's root a child of this view; property
     * initializers run before any constructor body, so the binding exists before the setters below
     * touch it.
     */
    private val binding = CgdsIconBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set the size for the icon. Default is Medium ([CGDSIconSize.MEDIUM]).
     *
     *    - The underlying icon ImageView is sized to the icon size.
     *    - The icon container is sized to the background size, or to the icon size
     *      when [clipToIcon] is set.
     *    - [CGDSIconSize.LARGE] and [CGDSIconSize.XLARGE] are invalid for primary icons.
     *
     * @See [CGDSIconSize] for more details
     */
    var size: CGDSIconSize = CGDSIconSize.MEDIUM
        set(value) {
            field = value
            // Validation runs before resizing, so an invalid primary size throws here rather than
            // inside CGDSIconSize.iconSize.
            checkIsValidIconConfiguration()
            setIconSize()
        }

    /**
     * When true, the [iconContainer] is only the size of the icon, ignoring the
     * background size set in [CGDSIconSize]. Default is false.
     */
    var clipToIcon: Boolean = false
        set(value) {
            field = value
            setIconSize()
        }

    /**
     * Sets the drawable icon on the underlying Image View Component
     *
     * @see [ContextCompat.getDrawable]
     * @param [name] Drawable name to extract from resources
     */
    var name: String = ""
        set(value) {
            field = value
            createDrawableFromName()
        }

    /**
     * The [backgroundType] configures the background style/type of the [iconContainer].
     *
     * [CGDSIconBackgroundType.CIRCLE_WITH_RING] can only be used on primary icons.
     */
    var backgroundType: CGDSIconBackgroundType = CGDSIconBackgroundType.NONE
        set(value) {
            field = value
            checkIsValidIconConfiguration()
            setCGDSIconBackground()
        }

    /**
     * Represents the token styles that can be applied to a [CGDSIcon].
     *
     * The style colors the background drawable; for [CGDSIconBackgroundType.CIRCLE_WITH_RING]
     * and [CGDSIconBackgroundType.CIRCLE_BORDER] it also sets the outer ring color.
     */
    var style: CGDSIconStyle = CGDSIconStyle.DEFAULT
        set(value) {
            field = value
            checkIsValidIconConfiguration()
            setCGDSIconBackground()
        }

    /**
     * Whether this is a primary icon. Primary icons load drawables with the
     * primary name prefix and use the primary sizes of [CGDSIconSize].
     */
    var isPrimary: Boolean = false

    /**
     * When set, applies this color to the [iconImageView] drawable.
     * Setting null clears the tint.
     */
    var tint: Int? = null
        set(value) {
            field = value
            updateDrawableTint(iconImageView = binding.iconImageView)
        }

    /**
     * Both XML constructors read attributes and assign through the property setters, so every
     * setter side effect runs during inflation.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {
        initializeCGDSIconValues(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        initializeCGDSIconValues(context, attrs)
    }

    constructor(
        name: String,
        size: CGDSIconSize,
        style: CGDSIconStyle? = null,
        backgroundType: CGDSIconBackgroundType? = null,
        isPrimary: Boolean = false,
        tint: Int? = null,
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // isPrimary is assigned first because the name and size setters read it to pick the
        // drawable prefix and the primary sizes; reordering would load the wrong drawable or throw
        // for a primary size.
        this.apply {
            this.isPrimary = isPrimary
            this.name = name
            this.size = size
            // Null style, background or tint leaves the property default in place and skips its
            // setter.
            style?.let {
                this.style = it
            }
            backgroundType?.let {
                this.backgroundType = it
            }
            tint?.let {
                this.tint = it
            }
        }
    }

    private fun setIconSize() {
        val requestedIconSize = size.iconSize(isPrimary)
            .toPixels(context)
        // With clipToIcon the container shrinks to the icon, e.g. secondary MEDIUM gives a 24
        // container instead of 48 before pixel conversion.
        val requestedContainerSize = if (!clipToIcon)
            size.backgroundSize(isPrimary).toPixels(context)
        else
            requestedIconSize
        binding.apply {
            // The container's params can be null before it is attached, and updateLayoutParams
            // would throw on null; in that case only the image view is resized.
            if (iconContainer.layoutParams != null) {
                iconContainer.updateLayoutParams {
                    width = requestedContainerSize
                    height = requestedContainerSize
                }
            }
            iconImageView.updateLayoutParams<FrameLayout.LayoutParams> {
                width = requestedIconSize
                height = requestedIconSize
                gravity = Gravity.CENTER
            }
        }
    }

    private fun initializeCGDSIconValues(context: Context, attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.CGDSIcon, 0, 0
        ).apply {
            // isPrimary and clipToIcon are read first because the later setters for name and size
            // depend on them.
            isPrimary = getBoolean(R.styleable.CGDSIcon_isPrimaryIcon, false)
            clipToIcon = getBoolean(R.styleable.CGDSIcon_clipToIcon, false)
            name = getString(R.styleable.CGDSIcon_cgdsIconName)
                ?: throw IllegalStateException("Cannot initialize CGDSIcon without an icon name")
            // An out-of-range size index yields null from getOrNull and throws; a missing
            // attribute defaults to index 0, which is XSMALL.
            size = CGDSIconSize.values().getOrNull(getInt(R.styleable.CGDSIcon_cgdsIconSize, 0))
                ?: throw IllegalStateException("Cannot initialize CGDSIcon without size")
            getInt(R.styleable.CGDSIcon_cgdsIconBackground, 0).let { index ->
                backgroundType = CGDSIconBackgroundType.values().let {
                    // Unknown background or style indices fall back to the default instead of
                    // throwing.
                    if (index in 0..it.lastIndex)
                        it[index]
                    else
                        CGDSIconBackgroundType.NONE
                }
            }
            getInt(R.styleable.CGDSIcon_cgdsIconStyle, 0).let { index ->
                style = CGDSIconStyle.values().let {
                    if (index in 0..it.lastIndex) it[index] else CGDSIconStyle.DEFAULT
                }
            }
            // A color of 0 is treated as no tint, so fully transparent black cannot be set as a
            // tint from XML.
            tint = getColor(R.styleable.CGDSIcon_tint, 0).takeIf { it != 0 }
            recycle()
        }
    }

    /**
     * getIdentifier returns 0 for an unknown name, and getDrawable on 0 throws NotFoundException,
     * which becomes a null drawable.
     */
    private fun getDrawable(name: String): Drawable? {
        return try {
            ContextCompat.getDrawable(
                context,
                context.resources.getIdentifier(
                    name, RESOURCE_TYPE, context.packageName
                )
            )
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    private fun setCGDSIconBackground() {
        // A background type without a drawable resource clears the container background.
        backgroundType.backgroundDrawable?.let {
            binding.iconContainer.apply {
                ViewCompat.setBackground(
                    this,
                    ContextCompat.getDrawable(this@CGDSIcon.context, it)?.mutate()?.also { drawable ->
                        drawable.setDrawableCustomTint()
                    }
                )
            }
        } ?: ViewCompat.setBackground(binding.iconContainer, null)
    }

    private fun checkIsValidIconConfiguration() {
        // CIRCLE_WITH_RING needs isPrimary and LARGE or XLARGE need it off; since the checks read
        // current values, the order properties are assigned in decides whether this throws.
        if (backgroundType == CGDSIconBackgroundType.CIRCLE_WITH_RING && !isPrimary)
            throw IllegalStateException("Cannot specify circle with ring background on non primary icon")

        if (size in setOf(CGDSIconSize.XLARGE, CGDSIconSize.LARGE) && isPrimary)
            throw IllegalStateException("Cannot specify size: $size on a primary icon")
    }

    private fun createDrawableFromName() {
        val drawable = getDrawable(
            if (isPrimary) convertRawIconNamePrimary(name) else convertRawIconName(name)
        )
        binding.iconImageView.setImageDrawable(drawable)
        // Tint is reapplied after every drawable change because the new drawable carries no tint
        // of its own.
        updateDrawableTint(binding.iconImageView)
    }

    private fun updateDrawableTint(iconImageView: ImageView) {
        when {
            // Handle Apis >= 29
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                // On API 29 and up the drawable itself is tinted; below that a SRC_IN color filter
                // on the ImageView is used, and each branch clears only its own mechanism.
                tint?.let { color ->
                    iconImageView.drawable?.mutate()?.setTint(color)
                } ?: iconImageView.drawable?.mutate()?.setTintList(null)
            }

            // Handle Apis < 29
            else -> {
                tint?.let { color ->
                    iconImageView.setColorFilter(
                        color, PorterDuff.Mode.SRC_IN
                    )
                } ?: iconImageView.clearColorFilter()
            }
        }
    }

    private fun Drawable.setDrawableCustomTint() {
        if (backgroundType == CGDSIconBackgroundType.CIRCLE_WITH_RING ||
            backgroundType == CGDSIconBackgroundType.CIRCLE_BORDER
        ) {
            // The ring and border drawables must be layer lists whose inner_circle and outer_ring
            // layers are GradientDrawables; otherwise these casts throw.
            val layerDrawable = this as LayerDrawable
            val innerCircleDrawable =
                layerDrawable.findDrawableByLayerId(R.id.inner_circle) as GradientDrawable

            val extractedColor = extractColor()
            innerCircleDrawable.setColor(extractedColor)

            val outerRingDrawable =
                layerDrawable.findDrawableByLayerId(R.id.outer_ring) as GradientDrawable
            // The outer ring color comes from the style's outerRingColor attribute, while the
            // inner circle uses the style's background color.
            outerRingDrawable.setTint(
                typedArray(
                    context,
                    style.outerRingColor
                ).colorValue().toInt()
            )
        } else {
            DrawableCompat.setTint(this, extractColor())
        }
    }

    private fun extractColor(): Int =
        style.style.backgroundColor.let { typedArray(context, it).colorValue().toInt() }

    companion object {
        private const val ICON_NAME_PREFIX = "cgds_"
        private const val ICON_PRIMARY_NAME_PREFIX = "primary_"
        private const val RESOURCE_TYPE = "drawable"

        /**
         * Loads a drawable by its raw icon name. Dashes in the name are replaced with
         * underscores and the `cgds_` (or `primary_cgds_` for primary icons) prefix is
         * added when missing.
         *
         * @see [ContextCompat.getDrawable]
         *
         * @param [context] The application's [Context] object.
         *
         * @param [name] Drawable name to extract from resources
         *
         * @param [isPrimary] This will specify whether to attempt to load a primary icon
         *
         * @return The drawable associated with [name] or null if [name] can't be resolved
         */
        fun fromNameAsDrawable(context: Context, name: String, isPrimary: Boolean = false) =
            try {
                // The same lookup as the instance getDrawable, but it uses the passed context, so
                // it can be called without a view.
                ContextCompat.getDrawable(
                    context,
                    context.resources.getIdentifier(
                        if (isPrimary) convertRawIconNamePrimary(name) else convertRawIconName(name),
                        RESOURCE_TYPE,
                        context.packageName
                    )
                )
            } catch (e: Resources.NotFoundException) {
                null
            }

        /**
         * Creates a [CGDSIcon] with [CGDSIconSize.MEDIUM] and the default
         * [CGDSIconBackgroundType] and [CGDSIconStyle].
         *
         * @param [context] The application's [Context] object.
         *
         * @param [name] Drawable name to extract from resources
         *
         * @param [isPrimary] This will specify whether to attempt to load a primary icon
         *
         * @param [color] optional parameter to tint your [CGDSIcon]
         *
         * @return A [CGDSIcon] Compound view based on current spec
         */
        fun fromName(context: Context, name: String, isPrimary: Boolean = false, color: Int? = null) =
            CGDSIcon(
                name = if (isPrimary) convertRawIconNamePrimary(name) else convertRawIconName(name),
                size = CGDSIconSize.MEDIUM,
                context = context,
                isPrimary = isPrimary
            ).also { icon ->
                color?.let {
                    icon.tint = it
                }
            }

        private fun convertRawIconName(rawName: String) =
            replaceDashesInRawName(rawName).let { modifiedName ->
                if (modifiedName.startsWith(ICON_NAME_PREFIX))
                    modifiedName
                else
                    "$ICON_NAME_PREFIX$modifiedName"
            }

        /**
         * A primary name that only starts with "cgds_" does not match the full prefix, so it
         * becomes "primary_cgds_cgds_…".
         */
        private fun convertRawIconNamePrimary(rawName: String) =
            replaceDashesInRawName(rawName).let { modifiedName ->
                if (modifiedName.startsWith(ICON_PRIMARY_NAME_PREFIX + ICON_NAME_PREFIX))
                    modifiedName
                else
                    "$ICON_PRIMARY_NAME_PREFIX$ICON_NAME_PREFIX$modifiedName"
            }

        /**
         * Dashes are replaced because resource names cannot contain them, e.g. "arrow-left"
         * becomes "cgds_arrow_left".
         */
        private fun replaceDashesInRawName(rawName: String) = rawName.replace("-", "_")

    }

}
