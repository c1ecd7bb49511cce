/*
 * Implements a themed button whose look comes from three style families: purpose, size and
 * priority. Their style resources are stacked as nested theme wrappers around the context before
 * the base button is built. Init then resolves size and priority again to set minimum size and
 * side padding, and priority picks the background on attach. Buttons come from XML attributes,
 * from explicit arguments, or from a string map via createFromMappedValues. An optional icon is
 * tinted, sized from the size style and placed at start or end, or centered with the text for
 * START_TEXT. Disabled buttons are shown by lowering alpha.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.button

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton.Style.Priority
import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton.Style.Purpose
import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton.Style.SizeStyle
import com.intuit.android.cgDesignSystemsAndroid.utils.dimValue
import com.intuit.android.cgDesignSystemsAndroid.utils.getThemeColor
import com.intuit.android.cgDesignSystemsAndroid.utils.toPixels
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray as typedArrayFn

class CGDSButton : AppCompatButton {
  /**
   * START and START_TEXT both put the icon in the start slot; START_TEXT also offsets it so icon
   * and text are centered as a group. END uses the end slot.
   */
  enum class IconGravity {
    START, START_TEXT, END
  }

  /**
   * Set in init for every constructor; onAttachedToWindow reads it to choose the background
   * drawable.
   */
  internal lateinit var priority: Priority
  private lateinit var sizeStyle: SizeStyle

  @SuppressLint("Recycle")
  private lateinit var typedArray: TypedArray
  private var iconLeftPos = 0
  private var disabledOpacity = 0.4f
  /**
   * Read from a theme attribute while the view is built. It serves as the compound drawable
   * padding and is also subtracted when centering for START_TEXT.
   */
  private val iconPadding: Int = dimValue(typedArrayFn(context, R.attr.ids_size_2)).toInt()
  var iconGravity: IconGravity = IconGravity.START
    set(value) {
      field = value
      // Does nothing until a layout exists, so setting it from init only records the value.
      updateIconPosition()
    }

  /**
   * The icon image that should be used to show in this [CGDSButton].
   */
  var icon: Drawable? = null
    set(value) {
      field = value
      // Applies tint, bounds and slot right away, using the last computed left offset.
      updateIconDrawable()
    }

  /**
   * Whether or not this button is disabled. Disabled buttons are drawn translucent.
   */
  var disabled: Boolean
    get() = !isEnabled
    set(value) {
      isEnabled = !value
    }

  constructor(context: Context) : super(context) {
    init()
  }

  /**
   * Wraps the context from the XML attributes before super runs, so the base button is built with
   * those styles already applied.
   */
  constructor(context: Context, attrs: AttributeSet) : super(ButtonUtil.wrap(context, attrs), attrs) {
    init(attrs)
  }

  /**
   * Programmatic creation of a [CGDSButton]
   */
  constructor(
    context: Context,
    purpose: Purpose = Purpose.Standard,
    sizeStyle: SizeStyle = SizeStyle.Medium,
    priority: Priority = Priority.Primary,
    disabled: Boolean = false
  ) : super(
    listOf(purpose.style, sizeStyle.style, sizeStyle.typographyStyle, priority.style)
      .fold(context) { acc, value ->
        ContextThemeWrapper(acc, value)
      }
  ) {
    init(null, sizeStyle, priority, disabled)
  }

  companion object ButtonUtil {
    /**
     * Unknown integers fall to the last option of each family. Missing attributes default to
     * Primary, Standard and Medium (sizing default 1). For example, buttonSizing 7 resolves to
     * Large.
     */
    private fun wrap(context: Context, attrs: AttributeSet): Context {
      val array = context.theme.obtainStyledAttributes(attrs, R.styleable.CGDSButton, 0, 0)

      val priority =
        when (array.getInt(R.styleable.CGDSButton_buttonPriority, 0)) {
          Priority.Primary.value -> Priority.Primary
          Priority.Secondary.value -> Priority.Secondary
          else -> Priority.Tertiary
        }

      val purpose =
        when (array.getInt(R.styleable.CGDSButton_buttonPurpose, 0)) {
          Purpose.Standard.value -> Purpose.Standard
          Purpose.Passive.value -> Purpose.Passive
          else -> Purpose.Destructive
        }

      val style = when (array.getInt(R.styleable.CGDSButton_buttonSizing, 1)) {
        SizeStyle.Small.value -> SizeStyle.Small
        SizeStyle.Medium.value -> SizeStyle.Medium
        else -> SizeStyle.Large
      }

      // Only the resolved enums are used after this, so the array is released before wrapping.
      array.recycle()

      return listOf(purpose.style, style.style, style.typographyStyle, priority.style)
        .fold(context) { acc, value ->
          ContextThemeWrapper(acc, value)
        }
    }

    // Picks the first option of the style family T that matches, falling back to the last one.
    private inline fun <reified T : Style> where(block: (T) -> Boolean): T {
      // Any T other than Priority or SizeStyle goes to the Purpose branch. A missing or unmatched
      // key never equals a stringValue, so it yields Tertiary, Large or Destructive.
      return when (T::class) {
        Priority::class -> when {
          block(Priority.Primary as T) -> Priority.Primary as T
          block(Priority.Secondary as T) -> Priority.Secondary as T
          else -> Priority.Tertiary as T
        }
        SizeStyle::class -> when {
          block(SizeStyle.Small as T) -> SizeStyle.Small as T
          block(SizeStyle.Medium as T) -> SizeStyle.Medium as T
          else -> SizeStyle.Large as T
        }
        else -> when {
          block(Purpose.Standard as T) -> Purpose.Standard as T
          block(Purpose.Passive as T) -> Purpose.Passive as T
          else -> Purpose.Destructive as T
        }
      }
    }

    fun createFromMappedValues(
      context: Context,
      map: Map<String, String>
    ): CGDSButton {

      val purpose = where<Purpose> { buttonPurpose ->
        buttonPurpose.stringValue == map["purpose"]
      }

      val size = where<SizeStyle> { buttonSize ->
        buttonSize.stringValue == map["size"]
      }

      val priority = where<Priority> { buttonPriority ->
        buttonPriority.stringValue == map["priority"]
      }

      val label = map["label"]

      // No disabled value is passed, so mapped buttons start enabled. The label is set afterwards
      // because init resets text to the label attribute or an empty string.
      val button = CGDSButton(context, purpose, size, priority)
      button.text = label
      return button
    }
  }

  /**
   * Button styles to be applied to the base button attribute
   */
  sealed class Style {
    /**
     * value matches the XML enum integer, stringValue matches the map key value, and style and
     * background are resource ids.
     */
    sealed class Priority(val value: Int, val style: Int, val background: Int, val stringValue: String) : Style() {
      object Primary : Priority(0, R.style.cgdsPrimaryButton, R.drawable.cgds_primary_button, "primary")
      object Secondary : Priority(1, R.style.cgdsSecondaryButton, R.drawable.cgds_secondary_button, "secondary")
      object Tertiary : Priority(2, R.style.cgdsTertiaryButton, R.drawable.cgds_tertiary_button, "tertiary")
    }

    sealed class Purpose(val value: Int, val style: Int, val stringValue: String) : Style() {
      object Standard : Purpose(0, R.style.cgdsStandardButton, "standard")
      object Passive : Purpose(1, R.style.cgdsPassiveButton, "passive")
      object Destructive : Purpose(2, R.style.cgdsDestructiveButton, "destructive")
    }

    /**
     * buttonHeight, buttonMinWidth and sidePadding are passed through dp before use.
     */
    sealed class SizeStyle(
      val value: Int,
      val style: Int,
      val typographyStyle: Int,
      val buttonHeight: Int,
      val buttonMinWidth: Int,
      val sidePadding: Int,
      val stringValue: String
    ) : Style() {
      object Small : SizeStyle(0, R.style.smallButton, R.style.Body4_Demi, 24, 80, 8, "small")
      object Medium : SizeStyle(1, R.style.mediumButton, R.style.Body2_Demi, 36, 100, 16, "medium")
      object Large : SizeStyle(2, R.style.largeButton, R.style.Body1_Demi, 48, 120, 20, "large")
    }
  }

  private val Int.dp: Int
    inline get() {
      return toPixels(this, context)
    }

  private val iconSize: Int
    get() = (sizeStyle.buttonHeight - sizeStyle.sidePadding).dp

  private fun updateIconPosition() {
    // Also returns before updateIconDrawable, so nothing about the icon changes until measure or a
    // later text change.
    if (layout == null) {
      // layout is not yet ready. This is needed since onTextChanged is called even before onMeasure() is called.
      return
    }

    if (icon != null) {
      iconLeftPos = when (iconGravity) {
        IconGravity.START, IconGravity.END -> 0
        else -> {
          // Capped at the ellipsized width so truncated text is measured only as wide as it is
          // drawn.
          val textWidth = paint.measureText(text.toString()).toInt().coerceAtMost(layout.ellipsizedWidth)
          val availableSpace = measuredWidth -
              textWidth -
              ViewCompat.getPaddingStart(this) -
              iconSize -
              iconPadding -
              ViewCompat.getPaddingEnd(this)
          // Half the leftover width becomes the drawable's left offset. For example, width 300,
          // text 100, padding 16+16, icon 20, gap 8 leaves 140, so the offset is 70.
          availableSpace / 2
        }
      }
    }
    updateIconDrawable()
  }

  private fun updateIconDrawable() {
    icon?.apply {
      // Clears any tint list before the single theme tint so that the color does not vary by
      // state.
      setTintList(null)
      setTint(context.getThemeColor(android.R.attr.iconTint))
      // Bounds are set here because setCompoundDrawablesRelative keeps the drawable's own bounds;
      // iconLeftPos shifts the icon inside the start slot.
      setBounds(iconLeftPos, 0, iconSize + iconLeftPos, iconSize)
    }

    when (iconGravity) {
      IconGravity.END -> setCompoundDrawablesRelative(null, null, icon, null)
      else -> setCompoundDrawablesRelative(icon, null, null, null)
    }
    compoundDrawablePadding = iconPadding
  }

  private fun init(
    attrs: AttributeSet? = null,
    explicitSize: SizeStyle? = null,
    explicitPriority: Priority? = null,
    disabled: Boolean = false
  ) {
    iconGravity = IconGravity.START

    // attrs may be null for the first and programmatic constructors; attributes then come only
    // from the theme.
    typedArray = context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.CGDSButton,
      0, 0
    )

    // An explicit argument wins over the attribute; unknown values fall back to Tertiary, as in
    // wrap.
    priority = explicitPriority ?: when (typedArray.getInt(R.styleable.CGDSButton_buttonPriority, 0)) {
      Priority.Primary.value -> Priority.Primary
      Priority.Secondary.value -> Priority.Secondary
      else -> Priority.Tertiary
    }

    sizeStyle = explicitSize ?: when (typedArray.getInt(R.styleable.CGDSButton_buttonSizing, 1)) {
      SizeStyle.Small.value -> SizeStyle.Small
      SizeStyle.Medium.value -> SizeStyle.Medium
      else -> SizeStyle.Large
    }

    // This overwrites any text set before init with the label attribute, or an empty string.
    text = typedArray.getString(R.styleable.CGDSButton_label) ?: ""

    typedArray.recycle()

    val height = sizeStyle.buttonHeight.dp
    minHeight = height
    minimumHeight = height

    val width = sizeStyle.buttonMinWidth.dp
    minWidth = width
    minimumWidth = width

    val padding = sizeStyle.sidePadding.dp
    // Only horizontal padding comes from the size style; top and bottom keep the theme values.
    setPadding(padding, paddingTop, padding, paddingBottom)

    this.disabled = disabled

    // Removes the default state-driven property animation from the button.
    stateListAnimator = null
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // START_TEXT centering needs measuredWidth, which is only known after measuring.
    updateIconPosition()
  }

  override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter)
    // The text width feeds the START_TEXT offset, so each change recomputes it.
    updateIconPosition()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Runs on every attach and replaces any background set in the meantime.
    background = ContextCompat.getDrawable(context, priority.background)
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    // Opacity is the only visual sign of the disabled state: 0.4 when disabled, 1 otherwise.
    alpha = if (enabled.not()) disabledOpacity else 1f
  }
}
