/*
 * A themed Android button whose colors, sizes, paddings, icon and processing indicator all come
 * from theme attributes chosen by its type, or by its priority and purpose when no type is set.
 * Every public setting leads into commonInit or ensureIconUri. These rebuild the icon and then,
 * through setupButtonColors, a freshly inflated layered background with background, overlay,
 * border and processing slots. Drawable-state changes drive one shared ValueAnimator that fades
 * the overlay layer between the normal, pressed and active tints. Measuring applies themed
 * heights, makes FAB and icon types square, and can collapse the text to one ellipsized line. The
 * constructor applies XML values in this order: size, padding, type, priority, purpose, then
 * enabled.
 */
package com.intuit.uicomponents

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.intuit.uicomponents.interfaces.IDSButtonInterface
import com.intuit.uicomponents.utils.Utility
import java.io.FileNotFoundException
import java.io.InputStream
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * IDSButton is a custom view that extends AppCompatButton.
 * It can be styled with xml through the IDSButton styleable.
 */
open class IDSButton
/**
 * The default style attribute is R.attr.buttonStyle. JvmOverloads generates the one-, two- and
 * three-argument constructors, so XML inflation and Java callers can both construct the view.
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr), IDSButtonInterface {

    // Maps each control icon choice to a drawable resource. setFabIconDrawable loads it only for
    // an iconControlButton that has no icon URI.
    enum class ControlIcon(val iconDrawableId: Int) {
        Close(R.drawable.ids_close)
    }

    // Drawable resource id of the control icon, which is Close unless setControlIcon is called. It
    // is read only when the icon is next rebuilt, so a change shows after the next type, icon,
    // position or processing change.
    private var mControlIcon = ControlIcon.Close.iconDrawableId
    // Stores the choice only. Nothing is redrawn until a later rebuild reads mControlIcon.
    fun setControlIcon(icon: ControlIcon) {
        mControlIcon = icon.iconDrawableId
    }

    // Backing flag for processing. turnOffAnimations writes it directly, bypassing the setter,
    // each time FAB or icon layers are built.
    private var isProcessing: Boolean = false

    // For regular types the rebuild hides the icon, paints the label transparent, disables clicks
    // and starts the indicator. Clearing the flag reverses each of these.
    override var processing: Boolean
        /**
         * Show or hide IDSButton processing state. False hides processing indicator and true shows processing indicator.
         **/
        get() = isProcessing
        set(value) {
            // The flag must be set before ensureIconUri runs. That call reads it to skip loading
            // the icon, to pick the text color and to start or stop the processing layer.
            isProcessing = value
            ensureIconUri()
            // Called directly because toggling processing changes no view state by itself. This
            // call makes the overlay animate to the tint for the new mode.
            drawableStateChanged()
        }

    // Created anew by every startProcessing call and uninitialized until the first one. Every
    // other use checks isInitialized first. The delayed start reads whichever instance this field
    // holds when the task runs.
    private lateinit var mProcessingDrawable: LoadingIndicatorShortDrawable

    // The icon currently shown. Regular types show it as a compound drawable; FAB and icon types
    // show it inside an InsetDrawable layer. Null means no icon.
    private var mIconDrawable: Drawable? = null

    // setProcessingIndicatorAndIconColors overwrites this on every color setup, so a value set
    // from outside lasts only until the next rebuild.
    var iconColor: Int = 0
        /**
         * Color int used to tint the IDSButton icon.
         **/
        set(value) {
            field = value
            // Tints the current icon immediately. An icon loaded later is tinted when the layers
            // are rebuilt.
            initIconColor(value)
        }

    // Public copy of the last requested icon. Unlike mIconUri, it keeps its value even when
    // loading fails.
    override var iconUri: Uri? = null
        /**
         * Uri of the IDSButton icon. The icon is sized based on the button size.
         **/
        set(value) {
            field = value
            // mIconUri is the working value the loaders read, and ensureIconUri clears it when a
            // load reports failure.
            mIconUri = value
            ensureIconUri()
        }

    // The icon source used by the loaders. Null means no custom icon: regular types then show no
    // icon, and FAB types keep their current icon or fall back to the built-in add image.
    private var mIconUri: Uri? = null

    // Changing the position rebuilds the icon to move it between the start and end compound slots,
    // then rebuilds colors and layers.
    override var iconPosition: IDSButtonInterface.IconPosition = IDSButtonInterface.IconPosition.left
        /**
         * Side of the text where the IDSButton icon is drawn. Default is left.
         **/
        set(value) {
            field = value
            ensureIconUri()
            setupButtonColors()
        }

    // The ids_button layer list inflated by the latest regularButtonLayers read. It is returned
    // directly only when it has no constant state to copy.
    private lateinit var mLayerDrawableBlank: LayerDrawable

    // Overlay layer of the current background. The color animator recolors it on every frame, so
    // it must be a GradientDrawable, and each background rebuild reassigns it.
    private lateinit var mOverlay: Drawable

    /** mOverlayColorAnimator - Overlay ColorAnimator for color animations **/
    private var mOverlayColorAnimator = overlayColorAnimator(0, 0)
    // End color of the latest overlay animation. resetAnimator starts the next animation from this
    // color when a running one is interrupted.
    private var mTargetColor = 0
    // The color last painted on the overlay, updated on every animation frame. When no animation
    // is running, the next one starts from this color.
    private var mOverlayAnimationColor = 0

    /**
     * Sets IDSButton priority. Ignored when a type is set.
     **/
    override var priority: IDSButtonInterface.ButtonPriority = IDSButtonInterface.ButtonPriority.Primary
        set(value) {
            // While a type is set, the new priority is neither stored nor applied, so it does not
            // return when the type is later cleared.
            if (this.type == null) {
                field = value
                // Rebuilds the icon, colors and layers for the new variant.
                commonInit()
            }
        }
        get() = field

    /**
     * Sets IDSButton purpose. Ignored when a type is set.
     **/
    override var purpose: IDSButtonInterface.ButtonPurpose = IDSButtonInterface.ButtonPurpose.Standard
        set(value) {
            // Same rule as priority: while a type is set, the value is dropped, not stored.
            if (this.type == null) {
                field = value
                commonInit()
            }
        }
        get() = field

    /**
     * Sets IDSButton size.
     * Default is Standard.
     **/
    override var size: IDSButtonInterface.ButtonSize = IDSButtonInterface.ButtonSize.Standard
        set(value) {
            // Size does not rebuild the layers. It changes typography, the icon's gap and bounds,
            // and the icon-and-text centering.
            field = value
            initFontDesignData()
            // The icon is resized only when one is shown and the button is not processing, because
            // processing hides the icon.
            if (mIconDrawable != null && !processing) {
                setRegularButtonIconPadding()
                setRegularButtonIconBounds()
                initIconColor(iconColor)
            }
            // Re-centers the icon and text for the new font size, or resets the padding when there
            // is no icon.
            setupButtonIcon(getTextWidth())
        }
        get() = field

    /**
     * Sets IDSButton type.
     **/
    override var type: IDSButtonInterface.ButtonType? = null
        set(value) {
            // Setting any type rebuilds with that type's attributes. Setting null makes the stored
            // priority and purpose decide again.
            field = value
            commonInit()
        }

    // Converts each ButtonType into the variant key that the attribute maps below are indexed by.
    // Lookups use getValue, which throws for a type missing here, so a new ButtonType needs an
    // entry.
    private val mapButtonTypes: Map<IDSButtonInterface.ButtonType, String> = mapOf(
        IDSButtonInterface.ButtonType.primaryButton to PRIMARY_STANDARD,
        IDSButtonInterface.ButtonType.secondaryButtonSolid to PRIMARY_PASSIVE,
        IDSButtonInterface.ButtonType.specialUseButton to PRIMARY_SPECIAL,
        IDSButtonInterface.ButtonType.destructiveButtonSolid to PRIMARY_DESTRUCTIVE,
        IDSButtonInterface.ButtonType.secondaryButtonBranded to SECONDARY_STANDARD,
        IDSButtonInterface.ButtonType.secondaryButtonGhost to SECONDARY_PASSIVE,
        IDSButtonInterface.ButtonType.specialUseButtonGhost to SECONDARY_SPECIAL,
        IDSButtonInterface.ButtonType.destructiveButtonGhost to SECONDARY_DESTRUCTIVE,
        IDSButtonInterface.ButtonType.tertiaryButton to TERTIARY_STANDARD,
        IDSButtonInterface.ButtonType.secondaryButtonTertiary to TERTIARY_PASSIVE,
        IDSButtonInterface.ButtonType.specialUseButtonTertiary to TERTIARY_SPECIAL,
        IDSButtonInterface.ButtonType.destructiveButtonTransparent to TERTIARY_DESTRUCTIVE,
        IDSButtonInterface.ButtonType.persistentButton to PERSISTENT,
        IDSButtonInterface.ButtonType.primaryFloatingActionButton to PRIMARY_FLOATING_ACTION,
        IDSButtonInterface.ButtonType.secondaryFloatingActionButton to SECONDARY_FLOATING_ACTION,
        IDSButtonInterface.ButtonType.iconButton to ICON_BUTTON,
        IDSButtonInterface.ButtonType.iconControlButton to ICON_CONTROL_BUTTON
    )

    // Each attribute map sends a variant key to the attribute for one property. Every key produced
    // by mapButtonTypes or variantSting must be present in every map, because getValue throws
    // NoSuchElementException on a missing key.
    private val mapBackgroundColors: Map<String, Int> = mapOf(
        PRIMARY_STANDARD to R.attr.ids_button_primary_standard_container_default_background_color,
        PRIMARY_PASSIVE to R.attr.ids_button_primary_passive_container_default_background_color,
        PRIMARY_SPECIAL to R.attr.ids_button_primary_special_container_default_background_color,
        PRIMARY_DESTRUCTIVE to R.attr.ids_button_primary_destructive_container_default_background_color,
        SECONDARY_STANDARD to R.attr.ids_button_secondary_standard_container_default_background_color,
        SECONDARY_PASSIVE to R.attr.ids_button_secondary_passive_container_default_background_color,
        SECONDARY_SPECIAL to R.attr.ids_button_secondary_special_container_default_background_color,
        SECONDARY_DESTRUCTIVE to R.attr.ids_button_secondary_destructive_container_default_background_color,
        TERTIARY_STANDARD to R.attr.ids_button_tertiary_standard_container_default_background_color,
        TERTIARY_PASSIVE to R.attr.ids_button_tertiary_passive_container_default_background_color,
        TERTIARY_SPECIAL to R.attr.ids_button_tertiary_special_container_default_background_color,
        TERTIARY_DESTRUCTIVE to R.attr.ids_button_tertiary_destructive_container_default_background_color,
        PERSISTENT to R.attr.ids_button_persistent_container_default_background_color,
        PRIMARY_FLOATING_ACTION to R.attr.ids_button_primary_fab_container_default_background_color,
        SECONDARY_FLOATING_ACTION to R.attr.ids_button_secondary_fab_container_default_background_color,
        ICON_BUTTON to android.R.color.transparent,
        ICON_CONTROL_BUTTON to android.R.color.transparent
    )

    // Label color attributes. The FAB and icon keys hold android.R.color.transparent rather than a
    // theme attribute.
    private val mapLabelTextColors: Map<String, Int> = mapOf(
        PRIMARY_STANDARD to R.attr.ids_button_primary_standard_container_default_color,
        PRIMARY_PASSIVE to R.attr.ids_button_primary_passive_container_default_color,
        PRIMARY_SPECIAL to R.attr.ids_button_primary_special_container_default_color,
        PRIMARY_DESTRUCTIVE to R.attr.ids_button_primary_destructive_container_default_color,
        SECONDARY_STANDARD to R.attr.ids_button_secondary_standard_container_default_color,
        SECONDARY_PASSIVE to R.attr.ids_button_secondary_passive_container_default_color,
        SECONDARY_SPECIAL to R.attr.ids_button_secondary_special_container_default_color,
        SECONDARY_DESTRUCTIVE to R.attr.ids_button_secondary_destructive_container_default_color,
        TERTIARY_STANDARD to R.attr.ids_button_tertiary_standard_container_default_color,
        TERTIARY_PASSIVE to R.attr.ids_button_tertiary_passive_container_default_color,
        TERTIARY_SPECIAL to R.attr.ids_button_tertiary_special_container_default_color,
        TERTIARY_DESTRUCTIVE to R.attr.ids_button_tertiary_destructive_container_default_color,
        PERSISTENT to R.attr.ids_button_persistent_container_default_color,
        PRIMARY_FLOATING_ACTION to android.R.color.transparent,
        SECONDARY_FLOATING_ACTION to android.R.color.transparent,
        ICON_BUTTON to android.R.color.transparent,
        ICON_CONTROL_BUTTON to android.R.color.transparent
    )

    // Base overlay colors. activeTint, normalTint and pressedTint each take this color and cap its
    // alpha with their own opacity map.
    private val mapOverlayColors: Map<String, Int> = mapOf(
        PRIMARY_STANDARD to R.attr.ids_button_primary_standard_container_overlay_default_color,
        PRIMARY_PASSIVE to R.attr.ids_button_primary_passive_container_overlay_default_color,
        PRIMARY_SPECIAL to R.attr.ids_button_primary_special_container_overlay_default_color,
        PRIMARY_DESTRUCTIVE to R.attr.ids_button_primary_destructive_container_overlay_default_color,
        SECONDARY_STANDARD to R.attr.ids_button_secondary_standard_container_overlay_default_color,
        SECONDARY_PASSIVE to R.attr.ids_button_secondary_passive_container_overlay_default_color,
        SECONDARY_SPECIAL to R.attr.ids_button_secondary_special_container_overlay_default_color,
        SECONDARY_DESTRUCTIVE to R.attr.ids_button_secondary_destructive_container_overlay_default_color,
        TERTIARY_STANDARD to R.attr.ids_button_tertiary_standard_container_overlay_default_color,
        TERTIARY_PASSIVE to R.attr.ids_button_tertiary_passive_container_overlay_default_color,
        TERTIARY_SPECIAL to R.attr.ids_button_tertiary_special_container_overlay_default_color,
        TERTIARY_DESTRUCTIVE to R.attr.ids_button_tertiary_destructive_container_overlay_default_color,
        PERSISTENT to R.attr.ids_button_persistent_container_overlay_default_color,
        PRIMARY_FLOATING_ACTION to R.attr.ids_button_primary_fab_container_overlay_default_color,
        SECONDARY_FLOATING_ACTION to R.attr.ids_button_secondary_fab_container_overlay_default_color,
        ICON_BUTTON to R.attr.ids_button_icon_button_container_overlay_default_color,
        ICON_CONTROL_BUTTON to R.attr.ids_button_icon_control_container_overlay_default_color
    )

    // Icon tint attributes, read into iconColor on every color setup.
    private val mapIconColors: Map<String, Int> = mapOf(
        PRIMARY_STANDARD to R.attr.ids_button_primary_standard_icon_default_color,
        PRIMARY_PASSIVE to R.attr.ids_button_primary_passive_icon_default_color,
        PRIMARY_SPECIAL to R.attr.ids_button_primary_special_icon_default_color,
        PRIMARY_DESTRUCTIVE to R.attr.ids_button_primary_destructive_icon_default_color,
        SECONDARY_STANDARD to R.attr.ids_button_secondary_standard_icon_default_color,
        SECONDARY_PASSIVE to R.attr.ids_button_secondary_passive_icon_default_color,
        SECONDARY_SPECIAL to R.attr.ids_button_secondary_special_icon_default_color,
        SECONDARY_DESTRUCTIVE to R.attr.ids_button_secondary_destructive_icon_default_color,
        TERTIARY_STANDARD to R.attr.ids_button_tertiary_standard_icon_default_color,
        TERTIARY_PASSIVE to R.attr.ids_button_tertiary_passive_icon_default_color,
        TERTIARY_SPECIAL to R.attr.ids_button_tertiary_special_icon_default_color,
        TERTIARY_DESTRUCTIVE to R.attr.ids_button_tertiary_destructive_icon_default_color,
        PERSISTENT to R.attr.ids_button_persistent_icon_default_color,
        PRIMARY_FLOATING_ACTION to R.attr.ids_button_primary_fab_icon_default_color,
        SECONDARY_FLOATING_ACTION to R.attr.ids_button_secondary_fab_icon_default_color,
        ICON_BUTTON to R.attr.ids_button_icon_button_icon_default_color,
        ICON_CONTROL_BUTTON to R.attr.ids_button_icon_control_icon_default_color
    )

    // Processing indicator color attributes. setProcessingColors uses the result for both
    // indicator colors.
    private val mapProcessingColors: Map<String, Int> = mapOf(
        PRIMARY_STANDARD to R.attr.ids_button_primary_standard_container_processing_color,
        PRIMARY_PASSIVE to R.attr.ids_button_primary_passive_container_processing_color,
        PRIMARY_SPECIAL to R.attr.ids_button_primary_special_container_processing_color,
        PRIMARY_DESTRUCTIVE to R.attr.ids_button_primary_destructive_container_processing_color,
        SECONDARY_STANDARD to R.attr.ids_button_secondary_standard_container_processing_color,
        SECONDARY_PASSIVE to R.attr.ids_button_secondary_passive_container_processing_color,
        SECONDARY_SPECIAL to R.attr.ids_button_secondary_special_container_processing_color,
        SECONDARY_DESTRUCTIVE to R.attr.ids_button_secondary_destructive_container_processing_color,
        TERTIARY_STANDARD to R.attr.ids_button_tertiary_standard_container_processing_color,
        TERTIARY_PASSIVE to R.attr.ids_button_tertiary_passive_container_processing_color,
        TERTIARY_SPECIAL to R.attr.ids_button_tertiary_special_container_processing_color,
        TERTIARY_DESTRUCTIVE to R.attr.ids_button_tertiary_destructive_container_processing_color,
        PERSISTENT to R.attr.ids_button_persistent_container_processing_color,
        PRIMARY_FLOATING_ACTION to android.R.color.transparent,
        SECONDARY_FLOATING_ACTION to android.R.color.transparent,
        ICON_BUTTON to android.R.color.transparent,
        ICON_CONTROL_BUTTON to android.R.color.transparent
    )

    // Border stroke width attributes. They are read only when isBorderType holds.
    private val mapBorderStrokes: Map<String, Int> = mapOf(
        PRIMARY_STANDARD to R.attr.ids_button_primary_standard_container_default_border_stroke,
        PRIMARY_PASSIVE to R.attr.ids_button_primary_passive_container_default_border_stroke,
        PRIMARY_SPECIAL to R.attr.ids_button_primary_special_container_default_border_stroke,
        PRIMARY_DESTRUCTIVE to R.attr.ids_button_primary_destructive_container_default_border_stroke,
        SECONDARY_STANDARD to R.attr.ids_button_secondary_standard_container_default_border_stroke,
        SECONDARY_PASSIVE to R.attr.ids_button_secondary_passive_container_default_border_stroke,
        SECONDARY_SPECIAL to R.attr.ids_button_secondary_special_container_default_border_stroke,
        SECONDARY_DESTRUCTIVE to R.attr.ids_button_secondary_destructive_container_default_border_stroke,
        TERTIARY_STANDARD to R.attr.ids_button_tertiary_standard_container_default_border_stroke,
        TERTIARY_PASSIVE to R.attr.ids_button_tertiary_passive_container_default_border_stroke,
        TERTIARY_SPECIAL to R.attr.ids_button_tertiary_special_container_default_border_stroke,
        TERTIARY_DESTRUCTIVE to R.attr.ids_button_tertiary_destructive_container_default_border_stroke,
        PERSISTENT to R.attr.ids_button_persistent_container_default_border_stroke,
        PRIMARY_FLOATING_ACTION to R.attr.ids_button_primary_fab_container_default_border_stroke,
        SECONDARY_FLOATING_ACTION to R.attr.ids_button_secondary_fab_container_default_border_stroke,
        ICON_BUTTON to R.attr.ids_button_icon_button_container_default_border_stroke,
        ICON_CONTROL_BUTTON to R.attr.ids_button_icon_control_container_default_border_stroke
    )

    // Overlay opacity percentages for the resting state. All three opacity maps feed
    // getOpacityColorMaskFromPercent.
    private val mapNormalOverlayOpacities: Map<String, Int> = mapOf(
        PRIMARY_STANDARD to R.attr.ids_button_primary_standard_container_overlay_default_opacity,
        PRIMARY_PASSIVE to R.attr.ids_button_primary_passive_container_overlay_default_opacity,
        PRIMARY_SPECIAL to R.attr.ids_button_primary_special_container_overlay_default_opacity,
        PRIMARY_DESTRUCTIVE to R.attr.ids_button_primary_destructive_container_overlay_default_opacity,
        SECONDARY_STANDARD to R.attr.ids_button_secondary_standard_container_overlay_default_opacity,
        SECONDARY_PASSIVE to R.attr.ids_button_secondary_passive_container_overlay_default_opacity,
        SECONDARY_SPECIAL to R.attr.ids_button_secondary_special_container_overlay_default_opacity,
        SECONDARY_DESTRUCTIVE to R.attr.ids_button_secondary_destructive_container_overlay_default_opacity,
        TERTIARY_STANDARD to R.attr.ids_button_tertiary_standard_container_overlay_default_opacity,
        TERTIARY_PASSIVE to R.attr.ids_button_tertiary_passive_container_overlay_default_opacity,
        TERTIARY_SPECIAL to R.attr.ids_button_tertiary_special_container_overlay_default_opacity,
        TERTIARY_DESTRUCTIVE to R.attr.ids_button_tertiary_destructive_container_overlay_default_opacity,
        PERSISTENT to R.attr.ids_button_persistent_container_overlay_default_opacity,
        PRIMARY_FLOATING_ACTION to R.attr.ids_button_primary_fab_container_overlay_default_opacity,
        SECONDARY_FLOATING_ACTION to R.attr.ids_button_secondary_fab_container_overlay_default_opacity,
        ICON_BUTTON to R.attr.ids_button_icon_button_container_overlay_default_opacity,
        ICON_CONTROL_BUTTON to R.attr.ids_button_icon_control_container_overlay_default_opacity
    )

    // Overlay opacity percentages for the activated state, read by activeTint.
    private val mapActiveOverlayOpacities: Map<String, Int> = mapOf(
        PRIMARY_STANDARD to R.attr.ids_button_primary_standard_container_overlay_active_opacity,
        PRIMARY_PASSIVE to R.attr.ids_button_primary_passive_container_overlay_active_opacity,
        PRIMARY_SPECIAL to R.attr.ids_button_primary_special_container_overlay_active_opacity,
        PRIMARY_DESTRUCTIVE to R.attr.ids_button_primary_destructive_container_overlay_active_opacity,
        SECONDARY_STANDARD to R.attr.ids_button_secondary_standard_container_overlay_active_opacity,
        SECONDARY_PASSIVE to R.attr.ids_button_secondary_passive_container_overlay_active_opacity,
        SECONDARY_SPECIAL to R.attr.ids_button_secondary_special_container_overlay_active_opacity,
        SECONDARY_DESTRUCTIVE to R.attr.ids_button_secondary_destructive_container_overlay_active_opacity,
        TERTIARY_STANDARD to R.attr.ids_button_tertiary_standard_container_overlay_active_opacity,
        TERTIARY_PASSIVE to R.attr.ids_button_tertiary_passive_container_overlay_active_opacity,
        TERTIARY_SPECIAL to R.attr.ids_button_tertiary_special_container_overlay_active_opacity,
        TERTIARY_DESTRUCTIVE to R.attr.ids_button_tertiary_destructive_container_overlay_active_opacity,
        PERSISTENT to R.attr.ids_button_persistent_container_overlay_active_opacity,
        PRIMARY_FLOATING_ACTION to R.attr.ids_button_primary_fab_container_overlay_active_opacity,
        SECONDARY_FLOATING_ACTION to R.attr.ids_button_secondary_fab_container_overlay_active_opacity,
        ICON_BUTTON to R.attr.ids_button_icon_button_container_overlay_active_opacity,
        ICON_CONTROL_BUTTON to R.attr.ids_button_icon_control_container_overlay_active_opacity
    )

    // Overlay opacity percentages for the pressed or selected state, read by pressedTint.
    private val mapPressedOverlayOpacities: Map<String, Int> = mapOf(
        PRIMARY_STANDARD to R.attr.ids_button_primary_standard_container_overlay_pressed_opacity,
        PRIMARY_PASSIVE to R.attr.ids_button_primary_passive_container_overlay_pressed_opacity,
        PRIMARY_SPECIAL to R.attr.ids_button_primary_special_container_overlay_pressed_opacity,
        PRIMARY_DESTRUCTIVE to R.attr.ids_button_primary_destructive_container_overlay_pressed_opacity,
        SECONDARY_STANDARD to R.attr.ids_button_secondary_standard_container_overlay_pressed_opacity,
        SECONDARY_PASSIVE to R.attr.ids_button_secondary_passive_container_overlay_pressed_opacity,
        SECONDARY_SPECIAL to R.attr.ids_button_secondary_special_container_overlay_pressed_opacity,
        SECONDARY_DESTRUCTIVE to R.attr.ids_button_secondary_destructive_container_overlay_pressed_opacity,
        TERTIARY_STANDARD to R.attr.ids_button_tertiary_standard_container_overlay_pressed_opacity,
        TERTIARY_PASSIVE to R.attr.ids_button_tertiary_passive_container_overlay_pressed_opacity,
        TERTIARY_SPECIAL to R.attr.ids_button_tertiary_special_container_overlay_pressed_opacity,
        TERTIARY_DESTRUCTIVE to R.attr.ids_button_tertiary_destructive_container_overlay_pressed_opacity,
        PERSISTENT to R.attr.ids_button_persistent_container_overlay_pressed_opacity,
        PRIMARY_FLOATING_ACTION to R.attr.ids_button_primary_fab_container_overlay_pressed_opacity,
        SECONDARY_FLOATING_ACTION to R.attr.ids_button_secondary_fab_container_overlay_pressed_opacity,
        ICON_BUTTON to R.attr.ids_button_icon_button_container_overlay_pressed_opacity,
        ICON_CONTROL_BUTTON to R.attr.ids_button_icon_control_container_overlay_pressed_opacity,
    )

    // Runs after all property initializers above, so the maps already exist. XML values pass
    // through the public setters, each of which triggers its own rebuild, and commonInit then
    // rebuilds once more with every value applied.
    init {
        initAttributes(attrs)
        commonInit()
        // The layout editor preview forces the label to black.
        if (isInEditMode) {
            setTextColor(Color.BLACK)
        }
    }

    // Alpha applied to the whole button while disabled; FAB and icon types use zero.
    private val disabledOverlayOpacity: Float
        get() =
            if (isFABorIconType) 0f
            else IDSBaseDesignData.getThemedInteger(
                context,
                R.attr.ids_button_container_disabled_opacity
            ) / 100f

    // Themed default opacity percent converted to a 0–1 alpha; for example, 100 gives 1.0 and 80
    // gives 0.8.
    private val enabledOverlayOpacity: Float
        get() =
            IDSBaseDesignData.getThemedInteger(
                context,
                R.attr.ids_button_container_default_opacity
            ) / 100f

    // Processing background opacity percent. Transparent-background types get 0, which makes the
    // mask 0x00FFFFFF, so their processing tint is fully transparent.
    private val processingBackgroundOpacity: Int
        get() =
            if (isTransparentBackgroundType) 0
            else IDSBaseDesignData.getThemedInteger(
                context,
                R.attr.ids_button_container_processing_opacity
            )

    // Activated-state overlay color: the variant's overlay color with its alpha capped by the
    // active opacity percent.
    private fun activeTint(): Int {
        val percent = IDSBaseDesignData.getThemedInteger(context, getActiveOverlayOpacity())
        val overlayColor = IDSBaseDesignData.getThemedColor(context, getOverlayNormalColor())
        return overlayColor and getOpacityColorMaskFromPercent(percent)
    }

    // Resting overlay color. Example: an overlay of 0xFF000000 at 10 percent gives alpha
    // round(25.6) = 26, so the result is 0x1A000000.
    private fun normalTint(): Int {
        val percent = IDSBaseDesignData.getThemedInteger(context, getNormalOverlayOpacity())
        val overlayColor = IDSBaseDesignData.getThemedColor(context, getOverlayNormalColor())
        return overlayColor and getOpacityColorMaskFromPercent(percent)
    }

    // Pressed overlay color. Example: 20 percent gives alpha round(51.2) = 51, so 0xFF000000
    // becomes 0x33000000.
    private fun pressedTint(): Int {
        val percent = IDSBaseDesignData.getThemedInteger(context, getPressedOverlayOpacity())
        val overlayColor = IDSBaseDesignData.getThemedColor(context, getOverlayNormalColor())
        return overlayColor and getOpacityColorMaskFromPercent(percent)
    }

    // Builds a mask that keeps RGB and holds the percent, scaled to 0–255, in the alpha byte. For
    // an opaque color, ANDing with the mask gives exactly that alpha. 50 gives round(128.0) = 128,
    // so 0x80FFFFFF. 100 gives 256, which is capped to 255, so 0xFFFFFFFF. 0 gives 0x00FFFFFF.
    fun getOpacityColorMaskFromPercent(opacityPercent: Int): Int {
        val opacity = (opacityPercent * 256 / 100f).roundToInt()
        return min(opacity, 255) shl 24 or 0x00ffffff
    }

    // Also runs from setEnabledFromXml during construction. It sets the whole-view alpha, and the
    // state change it causes then animates the overlay.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        val alpha = if (enabled) enabledOverlayOpacity else disabledOverlayOpacity
        setAlpha(alpha)
    }

    // The framework calls this on every state change, such as press, select or activation, and the
    // processing setter calls it directly. The guard skips the call made while the superclass
    // constructor is still running.
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        if (!isInitialized()) {
            return
        }

        if (isEnabled) {
            animateEnabledColor()
        } else {
            animateDisabledColor()
        }
    }

    // The superclass measures the text first; theme-driven sizes then replace its result.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setButtonMeasuredDimension(
            widthMeasureSpec,
            heightMeasureSpec,
            backgroundWidthForTypeAndSize,
            backgroundHeightForTypeAndSize
        )
    }

    // Stops the indicator when the view leaves the window. The delayed start also checks
    // attachment before it runs.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (::mProcessingDrawable.isInitialized) {
            mProcessingDrawable.stopAnimations()
        }
    }

    // Shared rebuild path for type, priority, purpose and construction. FAB and icon types reload
    // their icon and other types reapply typography; both then rebuild colors and layers.
    private fun commonInit() {
        if (isFABorIconType) setupFABTypeIcon()
        else initFontDesignData()
        setupButtonColors()
    }

    // Rebuilds the icon for the current kind of button. When the loader reports failure, mIconUri
    // is cleared so later rebuilds do not retry the same source.
    private fun ensureIconUri() {
        val setIcon =
            if (isFABorIconType) setupFABTypeIcon()
            else setupRegularButtonIcon()

        if (!setIcon) {
            mIconUri = null
        }
    }

    // Does nothing when there is no icon.
    private fun initIconColor(color: Int) {
        mIconDrawable?.let { icon -> DrawableCompat.setTint(icon, color) }
    }

    // The maps are still null while the superclass constructor runs.
    private fun isInitialized(): Boolean {
        return mapNormalOverlayOpacities != null
    }

    // Clears the icon and its gap, and loads the icon only when a URI is set and the button is not
    // processing. It then lays out icon and text and rebuilds colors. Returns false only when
    // FileNotFoundException is thrown; other exceptions propagate to the caller.
    private fun setupRegularButtonIcon(): Boolean {
        var success = false
        mIconDrawable = null
        compoundDrawablePadding = 0
        try {
            if (mIconUri != null && !processing) {
                setRegularButtonIconDrawable()
                setRegularButtonIconPadding()
            }
            setupButtonIcon(getTextWidth())
            setupButtonColors()
            success = true
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return success
    }

    // Icon-to-text gap from the size-specific spacing attribute.
    private fun setRegularButtonIconPadding() {
        compoundDrawablePadding = IDSBaseDesignData.getThemedDimension(context, getButtonIconSpacing())
    }

    // Precondition: mIconUri is non-null, which setupRegularButtonIcon checks. openInputStream
    // throws FileNotFoundException for a missing source, and the caller turns that into a false
    // result.
    private fun setRegularButtonIconDrawable() {
        val inputStream = context.contentResolver.openInputStream(mIconUri!!)
        mIconDrawable = Drawable.createFromStream(inputStream, mIconUri.toString())
        inputStream?.close()
        setRegularButtonIconBounds()
    }

    // Makes the bounds square, using the smaller of the size's themed icon height and width; for
    // example, 24 by 20 gives 20 by 20.
    private fun setRegularButtonIconBounds() {
        val height = IDSBaseDesignData.getThemedDimension(context, getButtonIconHeight())
        val width = IDSBaseDesignData.getThemedDimension(context, getButtonIconWidth())
        val drawableSize = min(height, width)
        mIconDrawable?.setBounds(0, 0, drawableSize, drawableSize)
    }

    // Width of the text as displayed, after any transformation such as all-caps, plus one pixel.
    // setupButtonWithDrawable uses it to center the icon and text as one block.
    private fun getTextWidth(): Float {
        var stringToWidth = text.toString()
        transformationMethod?.let { method ->
            stringToWidth = method.getTransformation(
                text,
                this
            ).toString()
        }
        return paint.measureText(stringToWidth) + 1
    }

    // Only the left position puts the icon at the start; any other value puts it after the text.
    private fun setupButtonIcon(textWidth: Float) {
        val isIconLeftSideFlushed = iconPosition == IDSButtonInterface.IconPosition.left
        val padding = compoundDrawablePadding
        if (mIconDrawable != null) {
            setupButtonWithDrawable(padding, textWidth, isIconLeftSideFlushed)
        } else {
            setupButtonNoDrawable()
        }
    }

    // Centers the icon-plus-text block by padding. Example: width 300, text 120, icon 24 and gap 8
    // give (300 − 152) / 2 = 74 px. The padding is applied only to single-line text; wrapped text
    // keeps its current padding.
    private fun setupButtonWithDrawable(padding: Int, textWidth: Float, isIconLeft: Boolean) {
        val iconWidth = mIconDrawable?.bounds?.right ?: 0
        setupIconLeftOrRightOfText(isIconLeft)
        val translateX = ((width - (textWidth + iconWidth + padding)) / 2).toInt()
        if (lineCount == 1) {
            setPaddingBetweenIconAndTextUnwrapped(isIconLeft, translateX)
        }
    }

    // With the icon at the start, only the start padding changes and the end padding is kept. With
    // the icon at the end, both sides get the same padding, which together with center gravity
    // keeps the block centered.
    private fun setPaddingBetweenIconAndTextUnwrapped(isIconLeft: Boolean, translateX: Int) {
        if (isIconLeft) {
            setPadding(translateX, paddingTop, paddingRight, paddingBottom)
        } else {
            setPadding(translateX, paddingTop, translateX, paddingBottom)
        }
    }

    // Start gravity is needed for the start padding to position the block. With the icon at the
    // end, center gravity and equal padding do the centering.
    private fun setupIconLeftOrRightOfText(isIconLeft: Boolean) {
        if (isIconLeft) {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            setCompoundDrawables(mIconDrawable, null, null, null)
        } else {
            gravity = Gravity.CENTER
            setCompoundDrawables(null, null, mIconDrawable, null)
        }
    }

    // Restores the size-based padding, which undoes any centering padding from an earlier icon
    // layout.
    private fun setupButtonNoDrawable() {
        setButtonPadding()
        gravity = Gravity.CENTER
        setCompoundDrawables(null, null, null, null)
    }

    // FAB and icon types hold the icon in a background layer, so compound drawables and their gap
    // are cleared. Returns whether the icon load succeeded.
    private fun setupFABTypeIcon(): Boolean {
        compoundDrawablePadding = 0
        setCompoundDrawables(null, null, null, null)
        return trySettingFabIconDrawable()
    }

    // Any exception while loading, not only a missing file, gives false.
    private fun trySettingFabIconDrawable(): Boolean {
        var success = false
        try {
            setFabIconDrawable()
            success = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return success
    }

    // Order of choice: the control icon for an iconControlButton without a URI, otherwise the
    // URI's image. With neither, the existing icon is kept, and the built-in add image is used
    // only when there is none.
    private fun setFabIconDrawable() {
        if (type == IDSButtonInterface.ButtonType.iconControlButton && mIconUri == null) {
            mIconDrawable = ContextCompat.getDrawable(context, mControlIcon)
        } else if (mIconUri != null) {
            setFabIconDrawableFromUri()
        } else if (mIconDrawable == null) {
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ids_add)
            mIconDrawable = scaleIcon(bitmap)
        }
    }

    // A null stream from the resolver leaves the icon unchanged. On success, colors and layers are
    // rebuilt immediately so the new icon appears.
    private fun setFabIconDrawableFromUri() {
        val inputStream = context.contentResolver.openInputStream(
            mIconUri!!
        )
        if (inputStream != null) {
            getFabIconDrawable(inputStream)
            setupButtonColors()
        }
    }

    // The stream is closed right after decoding, before scaling.
    private fun getFabIconDrawable(inputStream: InputStream) {
        val bitmap = BitmapFactory.decodeStream(inputStream)
        inputStream.close()
        mIconDrawable = scaleIcon(bitmap)
    }

    // DENSITY_NONE stops the bitmap from being rescaled by screen density when drawn. The result
    // is a filtered square whose side is the smaller themed icon dimension for the current size.
    private fun scaleIcon(b: Bitmap): Drawable {
        b.density = Bitmap.DENSITY_NONE
        val height = IDSBaseDesignData.getThemedDimension(context, getButtonIconHeight())
        val width = IDSBaseDesignData.getThemedDimension(context, getButtonIconWidth())
        val drawableSize = min(width, height)
        val newBitmap = Bitmap.createScaledBitmap(b, drawableSize, drawableSize, true)
        return BitmapDrawable(resources, newBitmap)
    }

    // Applies the font, the size-specific text size and the line height. While processing,
    // android.R.color.transparent replaces the label color attribute.
    private fun initFontDesignData() {
        val color =
            if (isProcessing) android.R.color.transparent
            else getLabelTextDefaultColor()

        IDSBaseDesignData.setTypography(
            this,
            color,
            R.attr.ids_button_container_default_font,
            0,
            getButtonFontSize(),
            R.attr.ids_button_container_default_font_weight,
            getButtonLineHeight(),
            true
        )

        // The theme decides whether extra font padding is included, as setButtonPadding also does.
        includeFontPadding = IDSBaseDesignData.getThemedBoolean(
            context,
            R.attr.ids_button_include_font_spacing
        )
    }

    // Reads the IDSButton styleable with no default style or style resource. It applies size,
    // padding, type, priority and purpose, then reads android:enabled separately.
    private fun initAttributes(attributeSet: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.IDSButton,
            0,
            0
        )
        setupSizeAndTypeAttributes(typedArray)
        // Recycled only after every read from the array; a TypedArray must not be used once
        // recycled.
        typedArray.recycle()
        setEnabledFromXml(attributeSet)
    }

    // Reads android:enabled with true as the default and passes it through setEnabled, so the
    // starting alpha matches.
    private fun setEnabledFromXml(attributeSet: AttributeSet?) {
        val enabledStateSet = intArrayOf(android.R.attr.enabled)
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            enabledStateSet,
            0,
            0
        )
        val enabled = typedArray.getBoolean(0, true)
        isEnabled = enabled
        typedArray.recycle()
    }

    // Type is applied after size so that its rebuild uses the XML size. Priority and purpose come
    // after type, and they are dropped when the XML also gave a type.
    private fun setupSizeAndTypeAttributes(typedArray: TypedArray) {
        setButtonXmlSize(typedArray)
        setButtonPadding()
        setButtonXmlType(typedArray)
        setButtonXmlPriority(typedArray)
        setButtonXmlPurpose(typedArray)

        setupButtonColors()
    }

    // The attribute value indexes ButtonSize.values(). The default, 0, selects the first constant.
    private fun setButtonXmlSize(typedArray: TypedArray) {
        val sizeIndex = IDSButtonInterface.ButtonSize.values()[
            typedArray.getInt(
                R.styleable.IDSButton_size,
                0
            )
        ]
        size = sizeIndex
    }

    // -1 when the attribute is absent, which leaves type null so priority and purpose decide.
    private fun setButtonXmlType(typedArray: TypedArray) {
        val typeIndex = typedArray.getInt(
            R.styleable.IDSButton_type,
            -1
        )

        if (typeIndex > -1) {
            val newType = IDSButtonInterface.ButtonType.values()[
                typeIndex
            ]
            type = newType
        }
    }

    // The index selects from ButtonPriority.values(), with 0 as the default. The setter drops it
    // when a type is already set.
    private fun setButtonXmlPriority(typedArray: TypedArray) {
        val buttonPriority = IDSButtonInterface.ButtonPriority.values()[
            typedArray.getInt(
                R.styleable.IDSButton_priority,
                0
            )
        ]
        priority = buttonPriority
    }

    // The index selects from ButtonPurpose.values(), with 0 as the default. The same rule applies
    // as for priority.
    private fun setButtonXmlPurpose(typedArray: TypedArray) {
        val buttonPurpose = IDSButtonInterface.ButtonPurpose.values()[
            typedArray.getInt(
                R.styleable.IDSButton_purpose,
                0
            )
        ]
        purpose = buttonPurpose
    }

    // Processing hides the label by painting it transparent, so the text still takes up its layout
    // width.
    private fun setupTextColors() {
        val transparentColor =
            ContextCompat.getColor(context, android.R.color.transparent)
        val textColor =
            IDSBaseDesignData.getThemedColor(context, getLabelTextDefaultColor())
        val color =
            if (isProcessing) transparentColor
            else textColor

        setTextColor(color)
    }

    // Regular types drop to the disabled alpha and fade the overlay to the normal tint. FAB and
    // icon types do neither.
    private fun animateDisabledColor() {
        if (isFABorIconType) {
            return
        }

        this.alpha = disabledOverlayOpacity
        val fromColor = normalTint()
        animateOverlayColor(fromColor)
    }

    // Branch order matters: pressed or selected wins over activated, which wins over normal.
    // Processing always uses the normal tint, so presses are not shown. The alpha returns to 1.0,
    // not to the themed enabled opacity.
    private fun animateEnabledColor() {
        this.alpha = 1.0f

        when {
            (!isProcessing && (isPressed || isSelected)) -> {
                animateOverlayColor(pressedTint())
            }
            !isProcessing && isActivated -> {
                animateOverlayColor(activeTint())
            }
            !isProcessing && !(isPressed || isSelected) -> {
                animateOverlayColor(normalTint())
            }
            isProcessing -> {
                animateOverlayColor(normalTint())
            }
        }
    }

    // Colors come first because setupColors sets iconColor, and the layer rebuild then applies it
    // to the icon.
    private fun setupButtonColors() {
        setupColors()
        setupLayers()
    }

    // Only regular types get a text color here.
    private fun setupLayers() {
        if (isFABorIconType) {
            setupFabOrIconButtonLayers()
        } else {
            setupTextColors()
            setupRegularButtonLayers()
        }
    }

    // Sets only the icon color. The indicator's colors are set in setProcessingColors when
    // processing starts.
    private fun setupColors() {
        setProcessingIndicatorAndIconColors()
    }

    // Background tint for the current variant, with its alpha capped by the themed default
    // opacity. Transparent types get 0. Example: 0xFF2050A0 stays the same at 100 percent and
    // becomes 0x802050A0 at 50 percent. A percent outside 0–100 leaves the color unmasked.
    private val backgroundColor: Int get() {
        val color =
            if (isTransparentBackgroundType) 0
            else IDSBaseDesignData.getThemedColor(context, getBackgroundNormalColor())

        val opacity =
            if (isTransparentBackgroundType) 0
            else IDSBaseDesignData.getThemedInteger(
                context,
                R.attr.ids_button_container_default_opacity
            )

        return if (opacity in 0..100) {
            color and getOpacityColorMaskFromPercent(opacity)
        } else color
    }

    // Assigning through the iconColor setter also tints the current icon.
    private fun setProcessingIndicatorAndIconColors() {
        iconColor =
            IDSBaseDesignData.getThemedColor(
                context,
                getIconNormalColor()
            )
    }

    // The listed types are always transparent. Any other type, and no type at all, is transparent
    // when the stored priority is Secondary or Tertiary.
    private val isTransparentBackgroundType: Boolean
        get() = when (type) {
            IDSButtonInterface.ButtonType.secondaryButtonGhost,
            IDSButtonInterface.ButtonType.secondaryButtonBranded,
            IDSButtonInterface.ButtonType.tertiaryButton,
            IDSButtonInterface.ButtonType.destructiveButtonTransparent,
            IDSButtonInterface.ButtonType.secondaryButtonTertiary,
            IDSButtonInterface.ButtonType.specialUseButtonGhost,
            IDSButtonInterface.ButtonType.specialUseButtonTertiary,
            IDSButtonInterface.ButtonType.destructiveButtonGhost,
            IDSButtonInterface.ButtonType.iconButton,
            IDSButtonInterface.ButtonType.iconControlButton -> true
            else -> priority == IDSButtonInterface.ButtonPriority.Secondary ||
                    priority == IDSButtonInterface.ButtonPriority.Tertiary
        }

    // A border is drawn for the listed ghost and branded types, or whenever the stored priority is
    // Secondary, even when some other type is set.
    private val isBorderType: Boolean
        get() {
            return type == IDSButtonInterface.ButtonType.secondaryButtonGhost
                    || type == IDSButtonInterface.ButtonType.secondaryButtonBranded
                    || type == IDSButtonInterface.ButtonType.specialUseButtonGhost
                    || type == IDSButtonInterface.ButtonType.destructiveButtonGhost
                    || priority == IDSButtonInterface.ButtonPriority.Secondary
        }

    // Builds a fresh layer list on every call. The layer at index 1 is taken as the overlay, so
    // the overlay must stay second in ids_button. Elevation is zeroed, so regular types are flat.
    private fun setupRegularButtonLayers() {
        val layerDrawableDrawable = regularButtonLayers
        mOverlay = layerDrawableDrawable.getDrawable(1)

        setupButtonFunctionality(layerDrawableDrawable)
        elevation = 0f
    }

    // Clicks are disabled while processing. The layer list is installed as the background last,
    // after all its layers are configured.
    private fun setupButtonFunctionality(layerDrawableDrawable: LayerDrawable) {
        setupButtonIconAndBorderAndBackground(layerDrawableDrawable)
        isClickable = !isProcessing
        setupProcessingMode(layerDrawableDrawable)

        background = layerDrawableDrawable
    }

    // The background tint uses the processing mask, a border is added only for border types, and
    // the alpha follows the enabled state.
    private fun setupButtonIconAndBorderAndBackground(layerDrawableDrawable: LayerDrawable) {
        setupRegularButtonBackground(
            getOpacityColorMaskFromPercent(processingBackgroundOpacity),
            layerDrawableDrawable
        )
        if (isBorderType) {
            setupSecondaryBorder(layerDrawableDrawable)
        }

        initIconColor(iconColor)
        alpha = if (isEnabled) enabledOverlayOpacity else disabledOverlayOpacity
    }

    // SRC tint mode replaces the layer's pixels with the tint color, alpha included. While
    // processing, the tint is ANDed with the processing mask; for example, a mask of 0x00FFFFFF
    // makes it fully transparent.
    private fun setupRegularButtonBackground(
        processingColorMask: Int,
        layerDrawableDrawable: LayerDrawable
    ) {
        val unwrappedDrawable: Drawable = layerDrawableDrawable.getDrawable(0)
        val wrappedDrawable: Drawable = DrawableCompat.wrap(unwrappedDrawable)
        val tint =
            if (isProcessing) processingColorMask and backgroundColor
            else backgroundColor

        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC)
        DrawableCompat.setTint(wrappedDrawable.mutate(), tint)
        wrappedDrawable.alpha = 0
    }

    // Starts from the secondary standard border color, then runs the passive, special and
    // destructive checks in turn, so a later match wins. Each check matches either the ghost type
    // or the variant key from priority and purpose. Mutating the drawable first keeps these edits
    // off other users of the resource.
    private fun setupSecondaryBorder(layerDrawableDrawable: LayerDrawable) {
        val borderDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.ids_button_border
        )?.mutate() as GradientDrawable?

        borderDrawable?.let { drawable ->
            var color = IDSBaseDesignData.getThemedColor(
                context,
                R.attr.ids_button_secondary_standard_container_default_border_color
            )
            if (type == IDSButtonInterface.ButtonType.secondaryButtonGhost
                || variantSting == SECONDARY_PASSIVE
            ) {
                color = IDSBaseDesignData.getThemedColor(
                    context,
                    R.attr.ids_button_secondary_passive_container_default_border_color
                )
            }

            if (type == IDSButtonInterface.ButtonType.specialUseButtonGhost
                || variantSting == SECONDARY_SPECIAL
            ) {
                color = IDSBaseDesignData.getThemedColor(
                    context,
                    R.attr.ids_button_secondary_special_container_default_border_color
                )
            }

            if (type == IDSButtonInterface.ButtonType.destructiveButtonGhost
                || variantSting == SECONDARY_DESTRUCTIVE
            ) {
                color = IDSBaseDesignData.getThemedColor(
                    context,
                    R.attr.ids_button_secondary_destructive_container_default_border_color
                )
            }

            // Stroke width comes from the variant's border stroke attribute, and the corner radius
            // is the same one the background uses, so the border follows the background shape.
            val border = IDSBaseDesignData.getThemedDimension(
                context,
                getBorderNormalStroke()
            )
            drawable.cornerRadius = IDSBaseDesignData.getThemedDimension(
                context,
                getBackgroundNormalRadius()
            ).toFloat()
            drawable.setStroke(
                border,
                color
            )
            // Replaces the border layer that was inflated with ids_button by this stroked
            // drawable.
            layerDrawableDrawable.setDrawableByLayerId(
                R.id.button_border,
                drawable
            )
        }
    }

    // When not processing, any indicator created earlier is stopped.
    private fun setupProcessingMode(layerDrawableDrawable: LayerDrawable) {
        if (isProcessing) startProcessing(layerDrawableDrawable)
        else if (::mProcessingDrawable.isInitialized) mProcessingDrawable.stopAnimations()
    }

    // Every start creates a new indicator, configures its dots, size, timing and colors, puts it
    // in the processing layer slot, and begins animating after a delay.
    private fun startProcessing(layerDrawableDrawable: LayerDrawable) {
        mProcessingDrawable = LoadingIndicatorShortDrawable(this)
        setProcessingDesignData()
        layerDrawableDrawable.setDrawableByLayerId(
            R.id.button_processing, mProcessingDrawable
        )
        startProcessingAnimationDelayed()
    }

    private fun setProcessingDesignData() {
        setProcessingDotSizes()
        setProcessingSideDimensions()
        setProcessingDrawableDurations()
        setProcessingColors()
    }

    // Both indicator colors use the same themed processing color.
    private fun setProcessingColors() {
        mProcessingDrawable.color =
            IDSBaseDesignData.getThemedColor(
                context,
                getProcessingColor()
            )
        mProcessingDrawable.secondaryColor = mProcessingDrawable.color
    }

    // Each themed dot dimension is halved with integer division; for example, 9 px gives 4 px.
    private fun setProcessingDotSizes() {
        val smallCenterRadius =
            IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_button_processing_dot_small_center_radius
            ).div(2)

        val largeCenterRadius =
            IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_button_processing_dot_large_center_radius
            ).div(2)

        val smallEdgeRadius =
            IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_button_processing_dot_small_edge_radius
            ).div(2)

        val largeEdgeRadius =
            IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_button_processing_dot_large_edge_radius
            ).div(2)

        mProcessingDrawable.setDotSizes(
            smallCenterRadius, largeCenterRadius,
            smallEdgeRadius, largeEdgeRadius
        )
    }

    // The diameter is half the measured height; for example, 48 px gives 24. Before the first
    // measure pass measuredHeight is 0, so the diameter is 0.
    private fun setProcessingSideDimensions() {
        val sideDimension = measuredHeight / 2
        mProcessingDrawable.setDiameter(sideDimension)
    }

    // Theme values are multiplied by 1000 and rounded to whole milliseconds; for example, 0.35
    // gives 350.
    private fun setProcessingDrawableDurations() {
        val expandDuration =
            IDSBaseDesignData.getThemedFloat(
                context,
                R.attr.ids_button_processing_animation_expand_duration
            ).times(1000).roundToInt()

        val rotateDuration =
            IDSBaseDesignData.getThemedFloat(
                context,
                R.attr.ids_button_processing_animation_rotate_duration
            ).times(1000).roundToInt()

        mProcessingDrawable.setAnimationMillis(expandDuration, rotateDuration)
    }

    // Deferred by 100 ms. The attachment check runs when the task fires, and it starts whichever
    // indicator mProcessingDrawable holds at that moment.
    private fun startProcessingAnimationDelayed() {
        postDelayed({ if (isAttachedToWindow) mProcessingDrawable.startAnimations() }, 100)
    }

    // Each read inflates ids_button again and gives its four layers the themed corner radius. It
    // then returns a mutated copy, so the shared resource state is not changed. Each of those
    // layers must be a GradientDrawable, or the cast throws.
    private val regularButtonLayers: LayerDrawable
        get() {
            mLayerDrawableBlank = ContextCompat.getDrawable(
                context,
                R.drawable.ids_button
            ) as LayerDrawable

            val radius = IDSBaseDesignData.getThemedDimension(context, getBackgroundNormalRadius())
            (mLayerDrawableBlank.findDrawableByLayerId(R.id.button_background) as GradientDrawable)
                .cornerRadius = radius.toFloat()
            (mLayerDrawableBlank.findDrawableByLayerId(R.id.button_overlay) as GradientDrawable)
                .cornerRadius = radius.toFloat()
            (mLayerDrawableBlank.findDrawableByLayerId(R.id.button_border) as GradientDrawable)
                .cornerRadius = radius.toFloat()
            (mLayerDrawableBlank.findDrawableByLayerId(R.id.button_processing) as GradientDrawable)
                .cornerRadius = radius.toFloat()

            // Falls back to the inflated drawable itself when it has no constant state to copy.
            return mLayerDrawableBlank.constantState?.newDrawable()?.mutate() as LayerDrawable?
                ?: mLayerDrawableBlank
        }

    // When getDrawable returns null, nothing is rebuilt and the previous background stays.
    private fun setupFabOrIconButtonLayers() {
        val layerDrawableDrawable =
            ContextCompat.getDrawable(context, R.drawable.ids_fab) as LayerDrawable?

        layerDrawableDrawable?.let {
            // The overlay is found by id here, whereas regular layers take it by index.
            mOverlay = layerDrawableDrawable.findDrawableByLayerId(R.id.button_overlay)
            setFabOrIconDesignData(layerDrawableDrawable)
            // Processing is switched off and the state list animator removed, so FAB and icon
            // types show no indicator and no animator-driven press effect.
            turnOffAnimations()
        }
    }

    // Order: tint the background, place the icon, install the background, set elevation, then tint
    // the icon.
    private fun setFabOrIconDesignData(layerDrawableDrawable: LayerDrawable) {
        setFabOrIconBackgroundColor(layerDrawableDrawable)
        setFabIconDrawable(layerDrawableDrawable)
        background = layerDrawableDrawable
        setElevation()
        initIconColor(iconColor)
    }

    private fun turnOffAnimations() {
        isProcessing = false
        stateListAnimator = null
    }

    // The layer alpha is set to fully opaque (255), so only the tint's own alpha controls
    // transparency.
    private fun setFabOrIconBackgroundColor(layerDrawableDrawable: LayerDrawable) {
        val unwrappedDrawable: Drawable = layerDrawableDrawable
            .findDrawableByLayerId(R.id.button_background)
        val wrappedDrawable: Drawable = DrawableCompat.wrap(unwrappedDrawable)
        DrawableCompat.setTint(wrappedDrawable.mutate(), backgroundColor)
        wrappedDrawable.alpha = 255
    }

    // The icon goes into the layer whose id is button_processing, so it is placed only when
    // ids_fab has that layer and an icon exists.
    private fun setFabIconDrawable(layerDrawableDrawable: LayerDrawable) {
        if (layerDrawableDrawable.findDrawableByLayerId(R.id.button_processing) != null &&
            mIconDrawable != null
        ) {
            setFabIconLayerDrawable(layerDrawableDrawable)
        }
    }

    // Mini uses the mini icon dimensions and every other size the default ones. The inset centers
    // the icon; for example, a 56 px button and a 24 px icon give (56 − 24) / 2 = 16 px on each
    // side.
    private fun setFabIconLayerDrawable(layerDrawableDrawable: LayerDrawable) {
        val height =
            if (size == IDSButtonInterface.ButtonSize.Mini) {
                IDSBaseDesignData.getThemedDimension(
                    context,
                    R.attr.ids_button_fab_icon_mini_height
                )
            } else {
                IDSBaseDesignData.getThemedDimension(
                    context,
                    R.attr.ids_button_fab_icon_default_height
                )
            }

        val width =
            if (size == IDSButtonInterface.ButtonSize.Mini) {
                IDSBaseDesignData.getThemedDimension(
                    context,
                    R.attr.ids_button_fab_icon_mini_width
                )
            } else {
                IDSBaseDesignData.getThemedDimension(
                    context,
                    R.attr.ids_button_fab_icon_default_width
                )
            }

        mIconDrawable?.setBounds(0, 0, width, height)
        val inset = (backgroundHeightForTypeAndSize - height) / 2
        val inDrawable = InsetDrawable(mIconDrawable, inset)
        layerDrawableDrawable.setDrawableByLayerId(R.id.button_processing, inDrawable)
    }

    // Only FAB types get the themed elevation; icon types keep whatever elevation they had.
    private fun setElevation() {
        if (isFABType) {
            elevation =
                IDSBaseDesignData.getThemedDimension(
                    context,
                    R.attr.ids_button_container_default_elevation
                )
                    .toFloat()
        }
    }

    // FAB and icon types are square with side minHeight, ignoring both specs. Regular types take
    // resolveSize of minWidth for the width, and a height chosen by getHeightRegularButtons.
    private fun setButtonMeasuredDimension(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
        minWidth: Int,
        minHeight: Int
    ) {
        if (isFABorIconType) {
            setMeasuredDimension(minHeight, minHeight)
        } else {
            setMeasuredDimension(
                resolveSize(minWidth, widthMeasureSpec),
                getHeightRegularButtons(heightMeasureSpec, resolveSize(minHeight, heightMeasureSpec))
            )
        }
    }

    // The height depends on the resolved value, the current lineCount and the spec mode.
    private fun getHeightRegularButtons(heightMeasureSpec: Int, measuredHeight: Int): Int {
        val specMode = MeasureSpec.getMode(heightMeasureSpec)
        return getResolvedHeight(measuredHeight, lineCount, specMode)
    }

    // Under EXACTLY or AT_MOST, a resolved height at least the themed height is replaced by the
    // per-line formula. A smaller one is raised to the themed height, and the text is forced to
    // one ellipsized line. UNSPECIFIED always uses the per-line formula. Example: with a themed
    // height of 48 and AT_MOST 40, resolveSize gives 40, which is below 48, so the height becomes
    // 48 on one line.
    private fun getResolvedHeight(measuredHeight: Int, lineCount: Int, specMode: Int): Int {
        return when (specMode) {
            MeasureSpec.EXACTLY, MeasureSpec.AT_MOST -> {
                if (measuredHeight >= backgroundHeightForTypeAndSize) {
                    getHeightUnspecified(lineCount)
                } else {
                    getHeightSpecified(measuredHeight)
                }
            }
            else -> getHeightUnspecified(lineCount)
        }
    }

    // Raising the height also switches the text to one line ending in an ellipsis. Nothing here
    // switches it back on later measures.
    private fun getHeightSpecified(h: Int): Int {
        var height = h
        if (height < backgroundHeightForTypeAndSize) {
            height = backgroundHeightForTypeAndSize
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
        }
        return height
    }

    // Themed height times the line count, plus vertical padding. The line count is maxLines when a
    // limit is set, otherwise lineCount. Example: 48 px per line, 2 lines and padding of 12 and 12
    // give 120 px.
    private fun getHeightUnspecified(lineCount: Int): Int {
        val heightPerLine = backgroundHeightForTypeAndSize
        val padding = paddingTop + paddingBottom
        val lines = if (maxLines == Int.MAX_VALUE) lineCount else maxLines

        return heightPerLine * lines + padding
    }

    // Regular types are never narrower than the superclass width or the themed minimum. This is
    // read after super.onMeasure, so measuredWidth is the superclass result.
    private val backgroundWidthForTypeAndSize: Int get() {
        val minWidth = IDSBaseDesignData.getThemedDimension(context, getButtonWidth())
        return if (isFABorIconType) {
            minWidth
        } else {
            max(measuredWidth, minWidth)
        }
    }

    // Themed height for the current size and type, used both as the per-line height and as the
    // minimum height.
    private val backgroundHeightForTypeAndSize: Int get() {
        return IDSBaseDesignData.getThemedDimension(context, getButtonHeight())
    }

    private val isFABorIconType: Boolean get() = isFABType || isIconType

    private val isFABType: Boolean get() {
        return type == IDSButtonInterface.ButtonType.primaryFloatingActionButton ||
                type == IDSButtonInterface.ButtonType.secondaryFloatingActionButton
    }

    private val isIconType: Boolean get() {
        return type == IDSButtonInterface.ButtonType.iconButton ||
                type == IDSButtonInterface.ButtonType.iconControlButton
    }

    // Icon types use one height attribute for every size; FABs use this standard one unless the
    // size is Mini.
    private val fabOrIconButtonStandardHeight: Int get() {
        return if (type == IDSButtonInterface.ButtonType.iconButton
            || type == IDSButtonInterface.ButtonType.iconControlButton) {
            R.attr.ids_button_icon_button_container_default_height
        } else {
            R.attr.ids_button_fab_container_default_height
        }
    }

    // Icon types keep their default height even at Mini size; only FABs have a mini height.
    private val fabOrIconButtonMiniHeight: Int get() {
        return if (type == IDSButtonInterface.ButtonType.iconButton
            || type == IDSButtonInterface.ButtonType.iconControlButton) {
            R.attr.ids_button_icon_button_container_default_height
        } else {
            R.attr.ids_button_fab_container_mini_height
        }
    }

    // Icon types use one width attribute for every size; FABs use this standard one unless the
    // size is Mini.
    private val fabOrIconButtonStandardWidth: Int get() {
        return if (type == IDSButtonInterface.ButtonType.iconButton
            || type == IDSButtonInterface.ButtonType.iconControlButton) {
            R.attr.ids_button_icon_button_container_default_width
        } else {
            R.attr.ids_button_fab_container_default_width
        }
    }

    // Icon types keep their default width even at Mini size; only FABs have a mini width.
    private val fabOrIconButtonMiniWidth: Int get() {
        return if (type == IDSButtonInterface.ButtonType.iconButton
            || type == IDSButtonInterface.ButtonType.iconControlButton) {
            R.attr.ids_button_icon_button_container_default_width
        } else {
            R.attr.ids_button_fab_container_mini_width
        }
    }

    // Fades the overlay toward the given tint; the value passed as fromColor is the end color.
    // resetAnimator supplies the start color.
    private fun animateOverlayColor(fromColor: Int) {
        val resetColor = resetAnimator(mOverlayAnimationColor)
        mTargetColor = fromColor
        startOverlayAnimation(fromColor, resetColor)
    }

    // Replaces the shared animator, so only one overlay animation exists at a time and
    // resetAnimator always sees the latest.
    private fun startOverlayAnimation(fromColor: Int, resetColor: Int) {
        mOverlayColorAnimator =
            overlayColorAnimator(
                resetColor,
                fromColor
            )
        mOverlayColorAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                mOverlayColorAnimator.cancel()
            }
        })
        mOverlayColorAnimator.start()
    }

    // If an animation is still running, the next one starts from that animation's target rather
    // than from its mid-frame color, and the running one is cancelled. Otherwise the next one
    // starts from the last painted color.
    private fun resetAnimator(resetColor: Int): Int {
        var reset = resetColor
        if (mOverlayColorAnimator.isRunning) {
            reset = mTargetColor
            mOverlayColorAnimator.cancel()
        }
        return reset
    }

    // Integer ARGB animation from resetColor to fromColor. The duration resource is read as a
    // float and multiplied by 1000 into milliseconds; for example, 0.2 gives 200 ms.
    private fun overlayColorAnimator(resetColor: Int, fromColor: Int): ValueAnimator {
        val colorAnimator = ValueAnimator()
        colorAnimator.setIntValues(resetColor, fromColor)
        colorAnimator.setEvaluator(ArgbEvaluator())
        colorAnimator.duration =
            (Utility.getFloatDimen(context, R.dimen.time_duration_0_2) * 1000).roundToInt().toLong()
        addColorAnimatorListener(colorAnimator)
        return colorAnimator
    }

    // On every frame, records the painted color, sets it on the overlay as a one-entry
    // ColorStateList, and invalidates so the view redraws.
    private fun addColorAnimatorListener(colorAnimator: ValueAnimator) {
        colorAnimator.addUpdateListener { animator ->
            mOverlayAnimationColor = animator.animatedValue as Int
            (mOverlay as GradientDrawable).setColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(0)
                    ),
                    intArrayOf(mOverlayAnimationColor)
                )
            )
            invalidate()
        }
    }

    // Padding from the four size-specific spacing attributes. Also reapplies the themed
    // font-padding setting.
    private fun setButtonPadding() {
        val left = IDSBaseDesignData.getThemedDimension(context, getButtonSpacingLeft())
        val top = IDSBaseDesignData.getThemedDimension(context, getButtonSpacingTop())
        val right = IDSBaseDesignData.getThemedDimension(context, getButtonSpacingRight())
        val bottom = IDSBaseDesignData.getThemedDimension(context, getButtonSpacingBottom())
        setPadding(left, top, right, bottom)
        includeFontPadding = IDSBaseDesignData.getThemedBoolean(
            context,
            R.attr.ids_button_include_font_spacing
        )
    }

    // Persistent buttons have their own corner radius; every other type and variant shares one.
    @AttrRes
    private fun getBackgroundNormalRadius(): Int {
        return if (type == IDSButtonInterface.ButtonType.persistentButton) {
            R.attr.ids_button_persistent_container_default_radius
        } else {
            R.attr.ids_button_container_default_radius
        }
    }

    // Variant key from priority and purpose. A priority other than Secondary or Tertiary maps to
    // primary, and a purpose other than Passive, Special or Destructive maps to standard. Example:
    // Tertiary with Destructive gives tertiary_destructive.
    private val variantSting: String
        get() {
            return when (priority) {
                IDSButtonInterface.ButtonPriority.Secondary -> {
                    when (purpose) {
                        IDSButtonInterface.ButtonPurpose.Passive -> SECONDARY_PASSIVE
                        IDSButtonInterface.ButtonPurpose.Special -> SECONDARY_SPECIAL
                        IDSButtonInterface.ButtonPurpose.Destructive -> SECONDARY_DESTRUCTIVE
                        else -> SECONDARY_STANDARD
                    }
                }
                IDSButtonInterface.ButtonPriority.Tertiary -> {
                    when (purpose) {
                        IDSButtonInterface.ButtonPurpose.Passive -> TERTIARY_PASSIVE
                        IDSButtonInterface.ButtonPurpose.Special -> TERTIARY_SPECIAL
                        IDSButtonInterface.ButtonPurpose.Destructive -> TERTIARY_DESTRUCTIVE
                        else -> TERTIARY_STANDARD
                    }
                }
                else -> {
                    when (purpose) {
                        IDSButtonInterface.ButtonPurpose.Passive -> PRIMARY_PASSIVE
                        IDSButtonInterface.ButtonPurpose.Special -> PRIMARY_SPECIAL
                        IDSButtonInterface.ButtonPurpose.Destructive -> PRIMARY_DESTRUCTIVE
                        else -> PRIMARY_STANDARD
                    }
                }
            }
        }

    // A set type wins over priority and purpose. The same two-step lookup repeats for every
    // property getter below.
    @AttrRes
    private fun getBackgroundNormalColor(): Int {
        return type
            ?.let { type -> mapBackgroundColors.getValue(mapButtonTypes.getValue(type)) }
            ?: mapBackgroundColors.getValue(variantSting)
    }

    // Label color attribute, read by both typography and setupTextColors.
    @AttrRes
    private fun getLabelTextDefaultColor(): Int {
        return type
            ?.let { type -> mapLabelTextColors.getValue(mapButtonTypes.getValue(type)) }
            ?: mapLabelTextColors.getValue(variantSting)
    }

    // Overlay base color attribute, shared by all three tint functions.
    @AttrRes
    private fun getOverlayNormalColor(): Int {
        return type
            ?.let { type -> mapOverlayColors.getValue(mapButtonTypes.getValue(type)) }
            ?: mapOverlayColors.getValue(variantSting)
    }

    @AttrRes
    private fun getIconNormalColor(): Int {
        return type
            ?.let { type -> mapIconColors.getValue(mapButtonTypes.getValue(type)) }
            ?: mapIconColors.getValue(variantSting)
    }

    // Read only when processing starts.
    @AttrRes
    private fun getProcessingColor(): Int {
        return type
            ?.let { type -> mapProcessingColors.getValue(mapButtonTypes.getValue(type)) }
            ?: mapProcessingColors.getValue(variantSting)
    }

    // Read only for border types, in setupSecondaryBorder.
    @AttrRes
    private fun getBorderNormalStroke(): Int {
        return type
            ?.let { type -> mapBorderStrokes.getValue(mapButtonTypes.getValue(type)) }
            ?: mapBorderStrokes.getValue(variantSting)
    }

    @AttrRes
    private fun getNormalOverlayOpacity(): Int {
        return type
            ?.let { type -> mapNormalOverlayOpacities.getValue(mapButtonTypes.getValue(type)) }
            ?: mapNormalOverlayOpacities.getValue(variantSting)
    }

    @AttrRes
    private fun getActiveOverlayOpacity(): Int {
        return type
            ?.let { type -> mapActiveOverlayOpacities.getValue(mapButtonTypes.getValue(type)) }
            ?: mapActiveOverlayOpacities.getValue(variantSting)
    }

    @AttrRes
    private fun getPressedOverlayOpacity(): Int {
        return type
            ?.let { type -> mapPressedOverlayOpacities.getValue(mapButtonTypes.getValue(type)) }
            ?: mapPressedOverlayOpacities.getValue(variantSting)
    }

    // FAB and icon types swap in their own attributes; for them Large, Medium and Small all
    // resolve to the standard height and width.
    @AttrRes
    private fun getButtonStandardHeight(): Int {
        return if (isFABorIconType) fabOrIconButtonStandardHeight
        else R.attr.ids_button_container_standard_height
    }

    @AttrRes
    private fun getButtonStandardWidth(): Int {
        return if (isFABorIconType) fabOrIconButtonStandardWidth
        else R.attr.ids_button_container_standard_min_width
    }

    @AttrRes
    private fun getButtonMiniHeight(): Int {
        return if (isFABorIconType) fabOrIconButtonMiniHeight
        else R.attr.ids_button_container_mini_height
    }

    @AttrRes
    private fun getButtonMiniWidth(): Int {
        return if (isFABorIconType) fabOrIconButtonMiniWidth
        else R.attr.ids_button_container_mini_min_width
    }

    @AttrRes
    private fun getButtonLargeHeight(): Int {
        return if (isFABorIconType) fabOrIconButtonStandardHeight
        else R.attr.ids_button_container_large_height
    }

    @AttrRes
    private fun getButtonLargeWidth(): Int {
        return if (isFABorIconType) fabOrIconButtonStandardWidth
        else R.attr.ids_button_container_large_min_width
    }

    @AttrRes
    private fun getButtonMediumHeight(): Int {
        return if (isFABorIconType) fabOrIconButtonStandardHeight
        else R.attr.ids_button_container_medium_height
    }

    @AttrRes
    private fun getButtonMediumWidth(): Int {
        return if (isFABorIconType) fabOrIconButtonStandardWidth
        else R.attr.ids_button_container_medium_min_width
    }

    @AttrRes
    private fun getButtonSmallHeight(): Int {
        return if (isFABorIconType) fabOrIconButtonStandardHeight
        else R.attr.ids_button_container_small_height
    }

    @AttrRes
    private fun getButtonSmallWidth(): Int {
        return if (isFABorIconType) fabOrIconButtonStandardWidth
        else R.attr.ids_button_container_small_min_width
    }

    // Each size-to-attribute getter uses the else branch for Standard and for any size not listed.
    @AttrRes
    private fun getButtonIconSpacing(): Int {
        return when (size) {
            IDSButtonInterface.ButtonSize.Mini -> {
                R.attr.ids_button_container_mini_icon_default_spacing
            }
            IDSButtonInterface.ButtonSize.Large -> {
                R.attr.ids_button_container_large_icon_default_spacing
            }
            IDSButtonInterface.ButtonSize.Medium -> {
                R.attr.ids_button_container_medium_icon_default_spacing
            }
            IDSButtonInterface.ButtonSize.Small -> {
                R.attr.ids_button_container_small_icon_default_spacing
            }
            else -> {
                R.attr.ids_button_container_standard_icon_default_spacing
            }
        }
    }

    @AttrRes
    private fun getButtonIconHeight(): Int {
        return when (size) {
            IDSButtonInterface.ButtonSize.Mini -> {
                R.attr.ids_button_container_mini_icon_default_height
            }
            IDSButtonInterface.ButtonSize.Large -> {
                R.attr.ids_button_container_large_icon_default_height
            }
            IDSButtonInterface.ButtonSize.Medium -> {
                R.attr.ids_button_container_medium_icon_default_height
            }
            IDSButtonInterface.ButtonSize.Small -> {
                R.attr.ids_button_container_small_icon_default_height
            }
            else -> {
                R.attr.ids_button_container_standard_icon_default_height
            }
        }
    }

    @AttrRes
    private fun getButtonIconWidth(): Int {
        return when (size) {
            IDSButtonInterface.ButtonSize.Mini -> {
                R.attr.ids_button_container_mini_icon_default_width
            }
            IDSButtonInterface.ButtonSize.Large -> {
                R.attr.ids_button_container_large_icon_default_width
            }
            IDSButtonInterface.ButtonSize.Medium -> {
                R.attr.ids_button_container_medium_icon_default_width
            }
            IDSButtonInterface.ButtonSize.Small -> {
                R.attr.ids_button_container_small_icon_default_width
            }
            else -> {
                R.attr.ids_button_container_standard_icon_default_width
            }
        }
    }

    @AttrRes
    private fun getButtonFontSize(): Int {
        return when (size) {
            IDSButtonInterface.ButtonSize.Mini -> {
                R.attr.ids_button_container_mini_font_size
            }
            IDSButtonInterface.ButtonSize.Large -> {
                R.attr.ids_button_container_large_font_size
            }
            IDSButtonInterface.ButtonSize.Medium -> {
                R.attr.ids_button_container_medium_font_size
            }
            IDSButtonInterface.ButtonSize.Small -> {
                R.attr.ids_button_container_small_font_size
            }
            else -> {
                R.attr.ids_button_container_standard_font_size
            }
        }
    }

    @AttrRes
    private fun getButtonLineHeight(): Int {
        return when (size) {
            IDSButtonInterface.ButtonSize.Mini -> {
                R.attr.ids_button_container_mini_line_height
            }
            IDSButtonInterface.ButtonSize.Large -> {
                R.attr.ids_button_container_large_line_height
            }
            IDSButtonInterface.ButtonSize.Medium -> {
                R.attr.ids_button_container_medium_line_height
            }
            IDSButtonInterface.ButtonSize.Small -> {
                R.attr.ids_button_container_small_line_height
            }
            else -> {
                R.attr.ids_button_container_standard_line_height
            }
        }
    }

    // Delegates to the per-size getters, so FAB and icon types pick up their own attributes.
    @AttrRes
    private fun getButtonHeight(): Int {
        return when (size) {
            IDSButtonInterface.ButtonSize.Mini -> {
                getButtonMiniHeight()
            }
            IDSButtonInterface.ButtonSize.Large -> {
                getButtonLargeHeight()
            }
            IDSButtonInterface.ButtonSize.Medium -> {
                getButtonMediumHeight()
            }
            IDSButtonInterface.ButtonSize.Small -> {
                getButtonSmallHeight()
            }
            else -> {
                getButtonStandardHeight()
            }
        }
    }

    // Minimum width attribute; for regular types the measured width may be larger.
    @AttrRes
    private fun getButtonWidth(): Int {
        return when (size) {
            IDSButtonInterface.ButtonSize.Mini -> {
                getButtonMiniWidth()
            }
            IDSButtonInterface.ButtonSize.Large -> {
                getButtonLargeWidth()
            }
            IDSButtonInterface.ButtonSize.Medium -> {
                getButtonMediumWidth()
            }
            IDSButtonInterface.ButtonSize.Small -> {
                getButtonSmallWidth()
            }
            else -> {
                getButtonStandardWidth()
            }
        }
    }

    // The four spacing getters give setButtonPadding its padding for the current size.
    @AttrRes
    private fun getButtonSpacingLeft(): Int {
        return when (size) {
            IDSButtonInterface.ButtonSize.Mini -> {
                R.attr.ids_button_container_mini_spacing_left
            }
            IDSButtonInterface.ButtonSize.Large -> {
                R.attr.ids_button_container_large_spacing_left
            }
            IDSButtonInterface.ButtonSize.Medium -> {
                R.attr.ids_button_container_medium_spacing_left
            }
            IDSButtonInterface.ButtonSize.Small -> {
                R.attr.ids_button_container_small_spacing_left
            }
            else -> {
                R.attr.ids_button_container_standard_spacing_left
            }
        }
    }

    @AttrRes
    private fun getButtonSpacingRight(): Int {
        return when (size) {
            IDSButtonInterface.ButtonSize.Mini -> {
                R.attr.ids_button_container_mini_spacing_right
            }
            IDSButtonInterface.ButtonSize.Large -> {
                R.attr.ids_button_container_large_spacing_right
            }
            IDSButtonInterface.ButtonSize.Medium -> {
                R.attr.ids_button_container_medium_spacing_right
            }
            IDSButtonInterface.ButtonSize.Small -> {
                R.attr.ids_button_container_small_spacing_right
            }
            else -> {
                R.attr.ids_button_container_standard_spacing_right
            }
        }
    }

    @AttrRes
    private fun getButtonSpacingTop(): Int {
        return when (size) {
            IDSButtonInterface.ButtonSize.Mini -> {
                R.attr.ids_button_container_mini_spacing_top
            }
            IDSButtonInterface.ButtonSize.Large -> {
                R.attr.ids_button_container_large_spacing_top
            }
            IDSButtonInterface.ButtonSize.Medium -> {
                R.attr.ids_button_container_medium_spacing_top
            }
            IDSButtonInterface.ButtonSize.Small -> {
                R.attr.ids_button_container_small_spacing_top
            }
            else -> {
                R.attr.ids_button_container_standard_spacing_top
            }
        }
    }

    @AttrRes
    private fun getButtonSpacingBottom(): Int {
        return when (size) {
            IDSButtonInterface.ButtonSize.Mini -> {
                R.attr.ids_button_container_mini_spacing_bottom
            }
            IDSButtonInterface.ButtonSize.Large -> {
                R.attr.ids_button_container_large_spacing_bottom
            }
            IDSButtonInterface.ButtonSize.Medium -> {
                R.attr.ids_button_container_medium_spacing_bottom
            }
            IDSButtonInterface.ButtonSize.Small -> {
                R.attr.ids_button_container_small_spacing_bottom
            }
            else -> {
                R.attr.ids_button_container_standard_spacing_bottom
            }
        }
    }

    // Variant keys shared by mapButtonTypes, variantSting and every attribute map. Each map needs
    // an entry for every key.
    companion object {
        private const val PRIMARY_STANDARD = "primary_standard"

        private const val PRIMARY_PASSIVE = "primary_passive"

        private const val PRIMARY_SPECIAL = "primary_special"

        private const val PRIMARY_DESTRUCTIVE = "primary_destructive"

        private const val SECONDARY_STANDARD = "secondary_standard"

        private const val SECONDARY_PASSIVE = "secondary_passive"

        private const val SECONDARY_SPECIAL = "secondary_special"

        private const val SECONDARY_DESTRUCTIVE = "secondary_destructive"

        private const val TERTIARY_STANDARD = "tertiary_standard"

        private const val TERTIARY_PASSIVE = "tertiary_passive"

        private const val TERTIARY_SPECIAL = "tertiary_special"

        private const val TERTIARY_DESTRUCTIVE = "tertiary_destructive"

        private const val PERSISTENT = "persistent"

        private const val PRIMARY_FLOATING_ACTION = "primary_floating_action"

        private const val SECONDARY_FLOATING_ACTION = "secondary_floating_action"

        private const val ICON_BUTTON = "icon_button"

        private const val ICON_CONTROL_BUTTON = "icon_control_button"
    }
}
