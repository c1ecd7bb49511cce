/*
 * Renders a one-line inline message made of a layered status icon, a themed spacer and a text
 * view, all inflated from a layout into this FrameLayout. Construction inflates and binds the
 * child views. Outside the layout editor it then applies theme-driven typography, icon and text
 * colour, and reads the message and type from XML; in the editor it paints fixed preview values
 * instead. The selected InlineValidationType and the optional overrides (icon URIs, icon colours,
 * message colour) are shared state read by the icon and colour helpers. Each public setter stores
 * its value, re-runs the affected part of that pipeline and returns this so calls can be chained.
 */
package com.intuit.uicomponents

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Space
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.intuit.uicomponents.IDSIconStatusBadge.IDSIconStatusBadgeType
import java.io.FileNotFoundException

/**
 * IDSInlineValidationMessage represents an inline message that can be either validation message or simply an informational or help text
 */
open class IDSInlineValidationMessage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Bound once in bindComponentViews right after inflation; any access before that throws
     * because the properties are lateinit.
     */
    lateinit var inlineMessageTextView: AppCompatTextView
    lateinit var iconImageView: IDSIconStatusBadge
    lateinit var iconSpacingRight: Space

    /**
     * Assigning this property directly only stores the value; setType also reapplies typography,
     * icon and text colour for it.
     */
    var inlineValidationType = InlineValidationType.error

    /**
     * The override fields below are written only through their setters. A non-null URI replaces
     * the themed drawable for that icon layer. A colour of 0 (Color.TRANSPARENT) means use the
     * themed colour, so a fully transparent override cannot be expressed.
     */
    var iconMarkUri: Uri? = null
        private set
    var iconMarkColor = Color.TRANSPARENT
        private set
    var iconBackgroundUri: Uri? = null
        private set
    var iconBackgroundColor = Color.TRANSPARENT
        private set
    var messageColor = Color.TRANSPARENT
        private set

    /**
     * Declaration order matters: the XML validationType integer is used as an index into values(),
     * so 0 selects error and 4 selects custom.
     */
    enum class InlineValidationType {
        error, warning, pass, invalid, custom
    }

    /**
     * Theme attributes holding the text colour for each type; every enum value has an entry.
     */
    private val textColorAttrs: Map<InlineValidationType, Int> = mapOf(
        InlineValidationType.error to R.attr.ids_validation_message_negative_color,
        InlineValidationType.warning to R.attr.ids_validation_message_attention_color,
        InlineValidationType.pass to R.attr.ids_validation_message_positive_color,
        InlineValidationType.invalid to R.attr.ids_validation_message_neutral_color,
        InlineValidationType.custom to R.attr.ids_validation_message_default_color
    )

    // region: Component lifecycle methods

    init {
        // Child views must exist before any design data or attribute is applied, because those
        // steps write to the bound views.
        initComponent()
        if (!isInEditMode) {
            // Applies theme defaults for the default type first; initAttributes may then call
            // setType, which applies them again for the type given in XML.
            initComponentDesignData()
            initAttributes(attrs)
        } else {
            // Design time "preview mode" support
            mockSetup(context, attrs)
        }
    }

    private fun initComponent() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the layout's views become children of this FrameLayout and
        // findViewById can locate them.
        inflater.inflate(R.layout.ids_inline_validation_message, this, true)
        bindComponentViews()
    }

    private fun initComponentDesignData() {
        initFontDesignData()
        initIcon()
        updateTextColorAndPadding()
    }

    private fun bindComponentViews() {
        iconImageView = findViewById(R.id.inline_validation_message_icon_image_view)
        iconSpacingRight = findViewById(R.id.inline_validation_message_icon_spacing_right)
        inlineMessageTextView = findViewById(R.id.inline_validation_message_text_view)
    }

    private fun initFontDesignData() {
        IDSBaseDesignData.setTypography(
            inlineMessageTextView,
            R.attr.ids_validation_message_default_color,
            R.attr.ids_validation_message_default_font_family,
            0,
            R.attr.ids_validation_message_default_font_size,
            R.attr.ids_validation_message_default_font_weight,
            R.attr.ids_validation_message_default_line_height
        )
        inlineMessageTextView.includeFontPadding = true
    }

    private fun setPaddingBetweenIconAndText() {
        val iconSpacingResId = R.attr.ids_validation_icon_default_spacing
        @Px val iconSpacingDimensionPx = IDSBaseDesignData.getThemedDimension(context, iconSpacingResId)
        // Writes the width straight into the spacer's existing layout params, in pixels resolved
        // from the theme.
        iconSpacingRight.layoutParams.width = iconSpacingDimensionPx
    }

    private fun updateTextColorAndPadding() {

        val textColor: Int = getTextColor(inlineValidationType)
        inlineMessageTextView.setTextColor(textColor)
        inlineMessageTextView.setPadding(0, 0, 0, 0)
    }

    /**
     * Rebuilds the status icon from current state in this order: spacer width, badge type, then
     * background and mark layers. The background sits beneath the mark because LayerDrawable draws
     * its array in order. For types other than invalid no themed drawable id is resolved, so a
     * layer exists only if its URI is set. When either layer is null, the image is not replaced
     * here. Example: type pass with only iconMarkUri set gives a null background, so
     * setIconDrawables is skipped.
     */
    private fun initIcon() {

        setPaddingBetweenIconAndText()

        setIconStatusBadgeType()

        val backgroundDrawable = getIconBackgroundDrawable(inlineValidationType)
        val markDrawable = getIconMarkDrawable(inlineValidationType)

        if (backgroundDrawable != null && markDrawable != null) {
            backgroundDrawable.setTint(getIconBackgroundDrawableColor())
            markDrawable.setTint(getIconMarkDrawableColor())

            setIconDrawables(LayerDrawable(arrayOf(backgroundDrawable, markDrawable)))
        }
    }

    /**
     * invalid and custom both map to the CUSTOM badge type; the other three map one to one.
     */
    private fun setIconStatusBadgeType() {
        val iconStatusBadge = iconImageView
        val iconStatusBadgeType = when (inlineValidationType) {
            InlineValidationType.error -> IDSIconStatusBadgeType.CRITICAL
            InlineValidationType.warning -> IDSIconStatusBadgeType.WARNING
            InlineValidationType.pass -> IDSIconStatusBadgeType.SUCCESS
            InlineValidationType.invalid -> IDSIconStatusBadgeType.CUSTOM
            InlineValidationType.custom -> IDSIconStatusBadgeType.CUSTOM
        }
        iconStatusBadge.iconStatusBadgeType = iconStatusBadgeType
    }

    /**
     * Starts from the themed drawable for the type, which only invalid has, and then lets
     * iconBackgroundUri win when set. A URI that cannot be read yields null even if a themed
     * drawable existed.
     */
    private fun getIconBackgroundDrawable(
        validationType: InlineValidationType
    ): Drawable? {
        val backgroundDrawableIdAttr = getIconBackgroundDrawableIdForType(validationType)

        var backgroundDrawable: Drawable? = null
        if (backgroundDrawableIdAttr != 0) {
            backgroundDrawable =
                ContextCompat.getDrawable(context, backgroundDrawableIdAttr)
        }

        if (iconBackgroundUri != null) {
            backgroundDrawable = resolveIconUri(iconBackgroundUri!!)
        }

        return backgroundDrawable
    }

    /**
     * Returns 0 for every type but invalid, which callers treat as no themed drawable.
     */
    private fun getIconBackgroundDrawableIdForType(validType: InlineValidationType) = when (validType) {
        InlineValidationType.invalid -> {
            IDSBaseDesignData.getThemedResourceId(
                context,
                R.attr.ids_badge_icon_container_neutral_background_icon
            )
        }
        else -> 0
    }

    /**
     * Example: an iconBackgroundColor of 0 resolves the neutral background colour from the theme;
     * any other value is used as is, for every type.
     */
    private fun getIconBackgroundDrawableColor() =
        if (iconBackgroundColor == 0) {
            IDSBaseDesignData.getThemedColor(
                context,
                R.attr.ids_badge_icon_container_neutral_background_color
            )
        } else {
            iconBackgroundColor
        }

    /**
     * Same resolution as the background: a themed id exists only for invalid, and iconMarkUri
     * overrides it when set.
     */
    private fun getIconMarkDrawable(
        validationType: InlineValidationType
    ): Drawable? {
        val markDrawableIdAttr: Int = getIconMarkDrawableIdForType(validationType)
        var markDrawable: Drawable? = null
        if (markDrawableIdAttr != 0) {
            markDrawable = ContextCompat.getDrawable(context, markDrawableIdAttr)
        }

        if (iconMarkUri != null) {
            markDrawable = resolveIconUri(iconMarkUri!!)
        }

        return markDrawable
    }

    private fun getIconMarkDrawableIdForType(validType: InlineValidationType) = when (validType) {
        InlineValidationType.invalid -> {
            IDSBaseDesignData.getThemedResourceId(
                context,
                R.attr.ids_badge_icon_container_neutral_foreground_icon_invalid
            )
        }
        else -> 0
    }

    /**
     * Reads a drawable from any URI the content resolver can open. A null stream and a
     * FileNotFoundException both give null; other exceptions from opening or decoding reach the
     * caller. use closes the stream after decoding.
     */
    private fun resolveIconUri(uri: Uri): Drawable? {
        return try {
            val inputStream = context.contentResolver.openInputStream(uri)
            inputStream?.use { Drawable.createFromStream(it, uri.toString()) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A mark colour of 0 falls back to the theme's neutral foreground colour.
     */
    private fun getIconMarkDrawableColor() =
        if (iconMarkColor == 0) {
            IDSBaseDesignData.getThemedColor(context, R.attr.ids_badge_icon_container_neutral_foreground_color)
        } else {
            iconMarkColor
        }

    /**
     * Sizes the badge from theme dimensions before setting the image, writing width and height
     * into its current layout params.
     */
    private fun setIconDrawables(iconDrawable: Drawable) {
        val iconWidthResId = R.attr.ids_validation_icon_default_width
        @Px val iconWidthPx: Int = IDSBaseDesignData.getThemedDimension(context, iconWidthResId)
        iconImageView.layoutParams.width = iconWidthPx

        val iconHeightResId = R.attr.ids_validation_icon_default_height
        @Px val iconHeightPx: Int = IDSBaseDesignData.getThemedDimension(context, iconHeightResId)
        iconImageView.layoutParams.height = iconHeightPx

        iconImageView.setImageDrawable(iconDrawable)
    }

    /**
     * A messageColor other than Color.TRANSPARENT overrides the per-type theme colour. Setting it
     * back to Color.TRANSPARENT through setMessageColor restores the type colour.
     */
    private fun getTextColor(validType: InlineValidationType): Int {
        if (messageColor != Color.TRANSPARENT) {
            return messageColor
        } else {
            val textColorId: Int? = textColorAttrs[validType]

            // Throws IllegalStateException if a type has no entry in textColorAttrs, so any new
            // enum value needs a mapping there.
            checkNotNull(textColorId) { "No textColorAttr" }
            return IDSBaseDesignData.getThemedColor(context, textColorId)
        }
    }


    // region: View attributes initialization
    private fun initAttributes(attributeSet: AttributeSet?) {
        // Reads only attributes given on the XML tag; no default style attribute or style resource
        // is passed.
        val styledAttributes: TypedArray = context.theme
            .obtainStyledAttributes(
                attributeSet,
                R.styleable.IDSInlineValidationMessage,
                0,
                0
            )
        initValidationMessageXmlAttribute(styledAttributes)
        initValidationTypeXmlAttribute(styledAttributes)
        // Recycled only after both reads, since the TypedArray may not be used once it is
        // returned.
        styledAttributes.recycle()
    }

    private fun initValidationMessageXmlAttribute(typedArray: TypedArray) {
        val messageXmlAttribute: String? = typedArray.getString(
            R.styleable.IDSInlineValidationMessage_validationMessage
        )
        messageXmlAttribute?.let { setMessage(it) }
    }

    private fun initValidationTypeXmlAttribute(typedArray: TypedArray) {
        // A missing attribute gives 0, which is error. A value outside 0..4 throws
        // ArrayIndexOutOfBoundsException on the next line.
        val ordinal: Int = typedArray.getInt(R.styleable.IDSInlineValidationMessage_validationType, 0)
        setType(InlineValidationType.values()[ordinal])
    }

    /**
     * Layout-editor path: reads the same two XML attributes as initAttributes, but skips theme
     * lookups and hands the values to mockView.
     */
    fun mockSetup(context: Context, attrs: AttributeSet?) {

        val ta: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.IDSInlineValidationMessage, 0, 0)

        // XML values
        val xmlValidationMessage = ta.getString(R.styleable.IDSInlineValidationMessage_validationMessage)
        // A missing message becomes an empty string because mockView takes a non-null String.
        val message = xmlValidationMessage ?: ""
        val validOrdinal = ta.getInt(R.styleable.IDSInlineValidationMessage_validationType, 0)
        val inlineValidType = InlineValidationType.values()[validOrdinal]

        ta.recycle()

        mockView(inlineValidType, message, context)

    }

    /**
     * Use standard design data values to design in software studio
     */
    fun mockView(validType: InlineValidationType, message: String, context: Context) {

        // Fixed drawables and colour strings are picked per type instead of theme lookups, so the
        // preview renders without design data. Only warning uses the triangle background.
        val iconFilename: Int = when (validType) {
            InlineValidationType.error -> R.drawable.ids_badge_critical_mark_ids
            InlineValidationType.warning -> R.drawable.ids_badge_warning_mark_ids
            InlineValidationType.pass -> R.drawable.ids_badge_pass_mark_ids
            InlineValidationType.invalid -> R.drawable.ids_badge_invalid_mark_ids
            InlineValidationType.custom -> R.drawable.ids_badge_custom_mark_ids
        }
        val bgIconFileName = when (validType) {
            InlineValidationType.warning -> R.drawable.ids_badge_triangle_bg
            else -> R.drawable.ids_badge_circle_bg
        }
        val bgIconColor = when (validType) {
            InlineValidationType.error -> "#D52B1E"
            InlineValidationType.warning -> "#FF6A00"
            InlineValidationType.pass -> "#108000"
            InlineValidationType.invalid -> "#6B6C72"
            InlineValidationType.custom -> "#0077C5"
        }
        val textColor = when (validType) {
            InlineValidationType.error -> "#D52B1E"
            else -> "#393A3D"
        }
        // These are raw pixel values: the spacer gets 20 px and the badge padding below is also in
        // px. textSize 14f is read as sp by TextView.setTextSize(float).
        val spacingHeight = 20
        inlineMessageTextView.text = message
        inlineMessageTextView.textSize = 14f
        iconSpacingRight.layoutParams.width = spacingHeight
        inlineMessageTextView.setTextColor(Color.parseColor(textColor))

        // background drawable
        val backgroundDrawable: Drawable? = ContextCompat.getDrawable(context, bgIconFileName)
        backgroundDrawable?.setTint(Color.parseColor(bgIconColor))

        // mark drawable
        val markDrawable: Drawable? = ContextCompat.getDrawable(context, iconFilename)
        // Unlike initIcon, the mark here is always tinted white rather than taking a themed or
        // overridden colour.
        markDrawable?.setTint(Color.WHITE)

        iconImageView.setImageDrawable(LayerDrawable(arrayOf(backgroundDrawable, markDrawable)))
        iconImageView.setPadding(4, 6, 4, 6)
    }

    // region: Component API - Getters and setters

    fun setType(type: InlineValidationType): IDSInlineValidationMessage {
        // The type must be stored before initComponentDesignData, which reads it for the badge
        // type, icon layers and text colour.
        inlineValidationType = type
        initComponentDesignData()
        return this
    }

    /**
     * Only the text changes; colours and icon stay as they are. Passing null leaves the text view
     * empty.
     */
    fun setMessage(message: String?): IDSInlineValidationMessage {
        inlineMessageTextView.text = message
        return this
    }

    /**
     * Returns the text view's current text, including any text set directly on
     * inlineMessageTextView.
     */
    fun getMessage(): String = inlineMessageTextView.text.toString()

    /**
     * Refreshes only the text colour; the icon and typography are left unchanged.
     */
    fun setMessageColor(messageColor: Int): IDSInlineValidationMessage {
        this.messageColor = messageColor
        updateTextColorAndPadding()
        return this
    }

    /**
     * Each icon setter rebuilds the whole icon through initIcon, so chaining several of them
     * rebuilds it once per call.
     */
    fun setIconMarkUri(iconMarkUri: Uri?): IDSInlineValidationMessage {
        this.iconMarkUri = iconMarkUri
        initIcon()
        return this
    }

    fun setIconMarkColor(iconMarkColor: Int): IDSInlineValidationMessage {
        this.iconMarkColor = iconMarkColor
        initIcon()
        return this
    }

    fun setIconBackgroundUri(iconBackgroundUri: Uri?): IDSInlineValidationMessage {
        this.iconBackgroundUri = iconBackgroundUri
        initIcon()
        return this
    }

    fun setIconBackgroundColor(iconBackgroundColor: Int): IDSInlineValidationMessage {
        this.iconBackgroundColor = iconBackgroundColor
        initIcon()
        return this
    }
}
