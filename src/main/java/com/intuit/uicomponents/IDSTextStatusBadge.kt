/*
 * Draws a status badge as a text view whose label, text colour and rounded, bordered background
 * all depend on one of seven badge types, unless an explicit message text or background colour
 * overrides them. The constructor reads the XML attributes first and then builds padding, text,
 * typography and background in that order. After construction, each public setter repaints only
 * its own part: a type change rebuilds everything, a border or fill change edits the existing
 * GradientDrawable in place, and a text change only relabels. In the layout editor it skips theme
 * lookups and paints with fixed colours and raw pixel sizes instead.
 */
package com.intuit.uicomponents

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.intuit.uicomponents.utils.Utility

/**
 * A custom View used to present a badge with a single status message based on 7 different types: <br>
 * Custom, Info, Success, Warning, Critical, Pending, Draft
 * <br><br>
 * The default type is `CUSTOM`. Example:
 * ```
 * <com.intuit.uicomponents.IDSTextStatusBadge
 *      android:layout_width="wrap_content"
 *      android:layout_height="wrap_content"
 *      app:backgroundBorderColor="@color/ids_black"
 *      app:textStatusBadgeType="info"
 *      app:messageText="Info"
 *      app:messageTextBackgroundColor="@color/ids_badge_container_info_background_color" />
 * ```
 * <br>
 * To obtain the badge drawable, use `getDrawable()`.
 */
class IDSTextStatusBadge : AppCompatTextView {

    /**
     * The `IDSTextStatusBadge` badge types enumeration
     * @property CUSTOM              : Default object type.
     * @property INFO                : Info type.
     * @property SUCCESS             : Success type.
     * @property WARNING             : Warning type.
     * @property CRITICAL            : Critical type.
     * @property PENDING             : Pending type.
     * @property DRAFT               : Draft type.
     */
    enum class IDSTextStatusBadgeType {
        /**
         * The order of these entries is significant: the XML integer for textStatusBadgeType is
         * used directly as an index into values(), so 0 maps to CUSTOM, 1 to INFO, and so on.
         */
        CUSTOM,
        INFO,
        SUCCESS,
        WARNING,
        CRITICAL,
        PENDING,
        DRAFT,
    }

    // Backing value of textStatusBadgeType; assigning it directly does not refresh the badge
    private var badgeType: IDSTextStatusBadgeType = IDSTextStatusBadgeType.CUSTOM

    /**
     * Read/Write property for the `IDSTextStatusBadge` badge type
     */
    var textStatusBadgeType: IDSTextStatusBadgeType
        get() = badgeType
        set(type) {
            // The backing field must be assigned before the refresh, because the text, typography
            // and background helpers all read the type back through the getter.
            badgeType = type
            // This rebuilds text, typography and a fresh background drawable, so an earlier border
            // colour or fill override is applied again rather than lost.
            updateBadgeByType()
        }

    /**
     * Read/Write property for the `IDSTextStatusBadge` badge background border color
     */
    @ColorInt var backgroundBorderColor: Int = 0
        set(value) {
            // A value of 0 gives a stroke with colour 0; the stroke width still comes from the
            // theme.
            field = value
            // This only edits an existing background, so when no background is set yet the colour
            // is picked up later by initBackgroundDrawable.
            updateBackgroundBorderColor()
        }
    /**
     * Read/Write property for the `IDSTextStatusBadge` badge message text background color
     */
    @ColorInt var messageTextBackgroundColor: Int = 0
        set(value) {
            // 0 counts as unset here, so assigning 0 makes the fill revert to the themed colour
            // for the current type, not to transparent.
            field = value
            updateMessageTextBackgroundColor()
        }
    /**
     * Read/Write property for the `IDSTextStatusBadge` badge message text
     */
    var messageText: String = ""
        set(value) {
            // An empty string means "use the type's default label" rather than blank text, because
            // initMessageText falls back to the type's string resource.
            field = value
            initMessageText()
        }

    /**
     * Set the `IDSTextStatusBadge` badge message text
     * @param[messageTextResId] : The String XML Resource Id
     */
    fun setMessageText(messageTextResId: Int) {
        // The string is resolved here and passed through the messageText setter, so an empty
        // resource string also falls back to the type's label.
        val stringResource: String = resources.getString(messageTextResId)
        messageText = stringResource
    }

    /**
     * A method that renders the `IDSTextStatusBadge` badge into a `Drawable` and returns it
     * @param[offsetX]                   : Optional parameter, render the `IDSTextStatusBadge` with a horizontal offset
     * @param[offsetY]                   : Optional parameter, render the `IDSTextStatusBadge` with a vertical offset
     * @return[Drawable]                 : A `Drawable` representation of the `IDSTextStatusBadge`
     */
    fun getDrawable(offsetX: Int = 0, offsetY: Int = 0): Drawable {
        // Offsets are passed straight through to Utility, which renders the view's current state,
        // so call this after the view has its final text and size.
        return Utility.getBoundedDrawableFromView(this, offsetX, offsetY)
    }

    /**
     * Any non-null background must be a GradientDrawable for this cast to hold, as installed by
     * initBackgroundDrawable.
     */
    private fun updateBackgroundBorderColor() {
        val backgroundDrawable: Drawable? = background
        if (backgroundDrawable != null) {
            // The stroke width is read again from the theme on every call, and only the colour
            // comes from backgroundBorderColor.
            setBackgroundBorderStroke(backgroundDrawable as GradientDrawable)
        }
    }

    /**
     * Same order as the end of the constructor, but without the XML attributes and padding, which
     * are not type-dependent.
     */
    private fun updateBadgeByType() {
        initMessageText()
        initMessageTextTypography()
        initBackgroundDrawable()
    }

    /**
     * getBackgroundColorPerType is used rather than the raw field, so a 0 override resolves to the
     * type's themed colour.
     */
    private fun updateMessageTextBackgroundColor() {
        val backgroundDrawable: Drawable? = background
        if (backgroundDrawable != null) {
            (backgroundDrawable as GradientDrawable).setColor(getBackgroundColorPerType())
        }
    }

    /**
     * Initialize the `IDSTextStatusBadge` view, optionally from xml attributes
     * @param[context]           : Required Context parameter, represents the global info about an application environment.
     * @param[attrs]             : Optional AttributeSet parameter, represents the system attributes.
     * @param[defStyleAttr]      : Optional Int parameter, An attribute in the current theme that contains a reference to a style resource that supplies default values for the view.
     * Can be 0 to not look for defaults.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        // At runtime the order matters: XML attributes must be read first, because the later steps
        // read the type, text and colour fields those attributes set.
        if (!isInEditMode) {
            initXmlAttributes(attrs)
            initMessageTextView()
            initMessageText()
            initMessageTextTypography()
            initBackgroundDrawable()
        } else {

            // The editor path reads only the type attribute; the border, message text and fill
            // attributes are ignored in the preview.
            val typedArray = getContext().theme.obtainStyledAttributes(
                attrs, R.styleable.IDSTextStatusBadge, 0, 0
            )
            val textStatusBadgeTypeTypedArrayValue = typedArray.getInt(
                R.styleable.IDSTextStatusBadge_textStatusBadgeType, 0
            )
            // badgeType is written directly, so the setter's full refresh (which needs theme
            // attributes) does not run in the editor.
            badgeType = IDSTextStatusBadgeType.values()[textStatusBadgeTypeTypedArrayValue]
            typedArray.recycle()

            // The preview always shows the type's default label, even if messageText is given in
            // XML.
            val messageTextResId = getMessageTextIdByType()
            // This starting colour stays in place for INFO and CUSTOM, which fall through to the
            // empty else branch.
            var messageTextBackgroundColor           = "#0077C5"

            when (textStatusBadgeType) {
                IDSTextStatusBadgeType.SUCCESS  -> {
                    messageTextBackgroundColor   = "#108000"
                }
                IDSTextStatusBadgeType.WARNING  -> {
                    messageTextBackgroundColor    = "#F95700"
                }
                IDSTextStatusBadgeType.CRITICAL -> {
                    messageTextBackgroundColor   = "#D52B1E"
                }
                IDSTextStatusBadgeType.PENDING  -> {
                    messageTextBackgroundColor   = "#8D9096"
                }
                IDSTextStatusBadgeType.DRAFT    -> {
                    messageTextBackgroundColor   = "#D4D7DC"
                }
                else -> {}
            }
            // setText with a resource id goes through TextView directly, so messageText itself
            // stays empty.
            setText(messageTextResId)

            // DRAFT is the only type given the darker text colour; every other type gets the same
            // light one.
            if (textStatusBadgeType == IDSTextStatusBadgeType.DRAFT) {
                setTextColor(Color.parseColor("#6B6C72"))
            } else {
                setTextColor(Color.parseColor("#FFFFFF"))
            }
            // These padding and width values are raw pixels, not dp, because no density conversion
            // is applied in the preview.
            setPadding(10, 0, 10, 0)
            minWidth = 100
            background = GradientDrawable().apply {
                setColor(ColorStateList.valueOf(Color.parseColor(
                    messageTextBackgroundColor
                )))
                // Only the corner radius is converted from dp; the preview drawable has no stroke.
                cornerRadius = Utility.getPixelsFromDP(4f).toFloat()
            }
        }
    }

    /**
     * Padding is the only text-view setup here, and it does not depend on the badge type, so type
     * changes never call this.
     */
    private fun initMessageTextView() {
        initPadding()
    }

    private fun initPadding() {

        // Themed dimension strings may come back with a "dip" suffix, so it is rewritten to "dp"
        // before the values are combined into one string.
        val horizontalPadding  = IDSBaseDesignData.getThemedResourceString(
            context, R.attr.ids_badge_container_default_padding_horizontal
        ).toString().replace("dip", "dp")
        val verticalPadding    = IDSBaseDesignData.getThemedResourceString(
            context, R.attr.ids_badge_container_default_padding_vertical
        ).toString().replace("dip", "dp")
        // The four tokens follow setPadding's left, top, right, bottom order; for example, themed
        // values of 8dip and 2dip become "8dp 2dp 8dp 2dp", so left and right get 8 and top and
        // bottom get 2.
        val density            = "$horizontalPadding $verticalPadding $horizontalPadding $verticalPadding"

        val paddingValuesArray = IDSBaseDesignData.getThemedIntegerArray(density)
        // If fewer than four values come back, both the padding and the font-padding flag are left
        // at their defaults.
        if (paddingValuesArray.size >= 4) {
            setPadding(paddingValuesArray[0], paddingValuesArray[1],
                paddingValuesArray[2], paddingValuesArray[3])
            setIncludeFontPadding(IDSBaseDesignData.getThemedBoolean(context, R.attr.ids_includeFontPadding))
        }
    }

    private fun initMessageText() {
        // An explicit message always wins over the type label, whatever the type is.
        if (messageText.isNotEmpty()) {
            text = messageText
        } else {
            setText(getMessageTextIdByType())
        }
    }

    /**
     * CUSTOM reaches the else branch and gets its own string, so every type has a non-empty
     * default label resource.
     */
    private fun getMessageTextIdByType(): Int {
        return when (textStatusBadgeType) {
            IDSTextStatusBadgeType.INFO     -> {
                R.string.ids_text_status_badge_info_text
            }
            IDSTextStatusBadgeType.SUCCESS  -> {
                R.string.ids_text_status_badge_success_text
            }
            IDSTextStatusBadgeType.WARNING  -> {
                R.string.ids_text_status_badge_warning_text
            }
            IDSTextStatusBadgeType.CRITICAL -> {
                R.string.ids_text_status_badge_critical_text
            }
            IDSTextStatusBadgeType.PENDING  -> {
                R.string.ids_text_status_badge_pending_text
            }
            IDSTextStatusBadgeType.DRAFT    -> {
                R.string.ids_text_status_badge_draft_text
            }
            else                            -> {
                R.string.ids_text_status_badge_custom_text
            }
        }
    }

    /**
     * Only the colour attribute varies by type; font family, style, size, weight and line height
     * are the same for every badge.
     */
    private fun initMessageTextTypography() {
        IDSBaseDesignData.setTypography(
            this,
            getMessageTextFontColorAttr(),
            R.attr.ids_badge_label_default_font_family,
            R.attr.ids_textStatusBadge_messageTextNormalFontStyle,
            R.attr.ids_badge_label_default_font_size,
            R.attr.ids_badge_label_default_font_weight,
            R.attr.ids_badge_label_default_line_height
        )
    }

    /**
     * CUSTOM falls to the else branch and uses the default label colour.
     */
    private fun getMessageTextFontColorAttr(): Int {
        return when (textStatusBadgeType) {
            IDSTextStatusBadgeType.INFO     -> {
                R.attr.ids_badge_label_info_color
            }
            IDSTextStatusBadgeType.SUCCESS  -> {
                R.attr.ids_badge_label_positive_color
            }
            IDSTextStatusBadgeType.WARNING  -> {
                R.attr.ids_badge_label_attention_color
            }
            IDSTextStatusBadgeType.CRITICAL -> {
                R.attr.ids_badge_label_negative_color
            }
            IDSTextStatusBadgeType.PENDING  -> {
                R.attr.ids_badge_label_neutral_color
            }
            IDSTextStatusBadgeType.DRAFT    -> {
                R.attr.ids_badge_label_draft_color
            }
            else                            -> {
                R.attr.ids_badge_label_default_color
            }
        }
    }

    /**
     * mutate() gives this view its own drawable state, so changing colour, radius and stroke does
     * not affect other users of the same resource.
     */
    private fun initBackgroundDrawable() {

        // Retrieve the background drawable and cast it to GradientDrawable
        val backgroundDrawable = ContextCompat.getDrawable(
            context, R.drawable.ids_text_status_badge_border
        )!!.mutate() as GradientDrawable

        // Fill, radius and stroke are applied before the drawable is installed, so the view never
        // shows a half-styled background.
        setBackgroundColor(backgroundDrawable)
        setBackgroundRadius(backgroundDrawable)
        setBackgroundBorderStroke(backgroundDrawable)

        // Set the rounded drawable as the background
        background = backgroundDrawable
    }

    /**
     * This is a private overload taking a GradientDrawable; it does not replace
     * View.setBackgroundColor(Int), which still exists for callers.
     */
    private fun setBackgroundColor(
        drawable: GradientDrawable,
    ) {
        drawable.setColor(getBackgroundColorPerType())
    }

    /**
     * The explicit colour is returned unchanged when non-zero; otherwise the theme colour for the
     * type is looked up on each call.
     */
    private fun getBackgroundColorPerType(): Int {
        var backgroundColor = messageTextBackgroundColor
        // Because 0 means "not set", a fully transparent fill (0x00000000) cannot be requested
        // through messageTextBackgroundColor.
        if (backgroundColor == 0) {
            when (textStatusBadgeType) {
                IDSTextStatusBadgeType.INFO     -> {
                    backgroundColor = IDSBaseDesignData.getThemedColor(
                        context, R.attr.ids_badge_container_info_background_color
                    )
                }
                IDSTextStatusBadgeType.SUCCESS  -> {
                    backgroundColor = IDSBaseDesignData.getThemedColor(
                        context, R.attr.ids_badge_container_positive_background_color
                    )
                }
                IDSTextStatusBadgeType.WARNING  -> {
                    backgroundColor = IDSBaseDesignData.getThemedColor(
                        context, R.attr.ids_badge_container_attention_background_color
                    )
                }
                IDSTextStatusBadgeType.CRITICAL -> {
                    backgroundColor = IDSBaseDesignData.getThemedColor(
                        context, R.attr.ids_badge_container_negative_background_color
                    )
                }
                IDSTextStatusBadgeType.PENDING  -> {
                    backgroundColor = IDSBaseDesignData.getThemedColor(
                        context, R.attr.ids_badge_container_neutral_background_color
                    )
                }
                IDSTextStatusBadgeType.DRAFT    -> {
                    backgroundColor = IDSBaseDesignData.getThemedColor(
                        context, R.attr.ids_badge_container_draft_background_color
                    )
                }
                else                            -> {
                    // CUSTOM without an explicit colour shares INFO's themed background, so the
                    // two differ only in label and text colour.
                    backgroundColor = IDSBaseDesignData.getThemedColor(
                        context, R.attr.ids_badge_container_info_background_color
                    )
                }
            }
        }
        return backgroundColor
    }

    /**
     * The radius comes only from the theme and does not depend on the type, so it is applied once
     * per rebuilt drawable.
     */
    private fun setBackgroundRadius(
        drawable: GradientDrawable,
    ) {
        drawable.cornerRadius = IDSBaseDesignData.getThemedDimension(
            context, R.attr.ids_badge_container_default_border_radius
        ).toFloat()
    }

    /**
     * This is shared by the initial build and later border colour changes, which keeps the stroke
     * width consistent between them.
     */
    private fun setBackgroundBorderStroke(
        drawable: GradientDrawable,
    ) {
        // Set the stroke width (border thickness) in pixels
        val borderWidth = IDSBaseDesignData.getThemedDimension(
            context, R.attr.ids_textStatusBadge_borderStrokeWidth
        )

        // Set the border color
        drawable.setStroke(borderWidth, backgroundBorderColor)
    }

    /**
     * Default style attribute and resource are both 0, so only attributes written on the element
     * and the theme supply values.
     */
    private fun initXmlAttributes(
        attrs: AttributeSet?,
    ) {
        val typedArray = getContext().theme.obtainStyledAttributes(
            attrs, R.styleable.IDSTextStatusBadge, 0, 0
        )
        // The border colour setter runs here, but no background exists yet, so only the field is
        // stored.
        initBackgroundBorderColorXmlAttribute(typedArray)
        // The type must be read before messageText, because the messageText setter calls
        // initMessageText, which picks the fallback label by type.
        initTextStatusBadgeTypeXmlAttribute(typedArray)
        initMessageTextXmlAttribute(typedArray)
        // Like the border colour, this setter finds no background yet and only stores the colour
        // for initBackgroundDrawable.
        initMessageTextBackgroundColorXmlAttribute(typedArray)
        // The TypedArray is recycled only after every helper has finished reading from it.
        typedArray.recycle()
    }

    /**
     * Missing attribute gives 0, which later becomes a stroke with colour 0.
     */
    private fun initBackgroundBorderColorXmlAttribute(typedArray: TypedArray) {
        backgroundBorderColor = typedArray.getColor(
            R.styleable.IDSTextStatusBadge_backgroundBorderColor,
            0
        )
    }

    /**
     * An absent attribute becomes "", which selects the type's default label.
     */
    private fun initMessageTextXmlAttribute(typedArray: TypedArray) {
        messageText = typedArray.getString(R.styleable.IDSTextStatusBadge_messageText).orEmpty()
    }

    /**
     * Missing attribute gives 0, which getBackgroundColorPerType treats as "use the themed
     * colour".
     */
    private fun initMessageTextBackgroundColorXmlAttribute(typedArray: TypedArray) {
        messageTextBackgroundColor = typedArray.getColor(R.styleable.IDSTextStatusBadge_messageTextBackgroundColor, 0)
    }

    /**
     * A missing attribute defaults to 0, which is CUSTOM.
     */
    private fun initTextStatusBadgeTypeXmlAttribute(typedArray: TypedArray) {
        val textStatusBadgeTypeTypedArrayValue = typedArray.getInt(
            R.styleable.IDSTextStatusBadge_textStatusBadgeType, 0
        )
        // This writes the backing field, not the setter, so no rebuild happens before the
        // constructor's own init steps run.
        badgeType = IDSTextStatusBadgeType.values()[textStatusBadgeTypeTypedArrayValue]
    }


}
