/*
 * A select input built on a FrameLayout, which inflates a layout holding a spinner, label and
 * helper containers, a validation view and an icon frame, and styles them from theme attributes.
 * Construction reads the base and select attributes and applies the initial normal, warning or
 * error state. It then builds an adapter whose row 0 is a placeholder and whose later rows map to
 * spinnerData shifted by one. Setting placeholderText or spinnerData rebuilds the adapter contents
 * only once the adapter exists, which is why init refreshes once more at its end. The state
 * methods swap the spinner background among lazily built drawables and show or hide the validation
 * view.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.select

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.SelectLayoutBinding
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.SelectSpinnerItemBinding
import com.intuit.android.cgDesignSystemsAndroid.components.shared.InputDrawables
import com.intuit.android.cgDesignSystemsAndroid.components.validation.CGDSValidationView
import com.intuit.android.cgDesignSystemsAndroid.utils.ValidationStatus
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.dimValue
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

/**
 * A spinner wrapper that adds label, helper and validation views around a [Spinner].
 * Shows a placeholder row, an optional icon and [CGDSSelectItem] data, and takes its
 * state backgrounds from [InputDrawables].
 */
class CGDSSelect @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each state drawable is built once, on first use, and then reused; isReadOnly compares the
     * spinner background against this same readOnlyDrawable instance.
     */
    private val normalDrawable by lazy { InputDrawables.normalStateDrawable(context) }
    private val warningDrawable by lazy { InputDrawables.warningStateDrawable(context) }
    private val errorDrawable by lazy { InputDrawables.errorStateDrawable(context) }
    private val disabledDrawable by lazy { InputDrawables.disabledStateDrawable(context) }
    private val readOnlyDrawable by lazy { InputDrawables.readOnlyStateDrawable(context) }

    /**
     * Theme colors are resolved from attributes on first use; defaultChevronColor is only the
     * fallback when selectChevronColor is absent from the attrs.
     */
    internal val disabledChevronColor: Int by lazy {
        typedArray(context, R.attr.ids_color_icon_disabled).colorValue()
    }
    private val defaultChevronColor: Int by lazy {
        typedArray(context, R.attr.ids_color_icon_secondary).colorValue()
    }

    internal val primaryTextColor: Int by lazy {
        typedArray(context, R.attr.ids_color_text_primary).colorValue()
    }
    internal val placeholderTextColor: Int by lazy {
        typedArray(context, R.attr.ids_color_input_placeholder).colorValue()
    }
    /**
     * A single chevron instance is shared by every getView call and retinted on each call.
     */
    internal val dropdownChevron by lazy {
        ContextCompat.getDrawable(context, R.drawable.cgds_chevron_down)
    }

    /**
     * key stays null until setTags runs, and while it is null showWarningState skips tagging the
     * dismiss icon.
     */
    private var key: Int? = null
    private var tag: String = ""

    /**
     * Placeholder text is mirrored to index 0 in the adapter and colored differently from
     * selectable rows.
     */
    var placeholderText: String = ""
        set(value) {
            field = value
            // During init this returns early because the adapter is not yet created.
            refreshListItems()
        }

    /** Source list rendered after the placeholder row; rows are labelled by [CGDSSelectItem.toString]. */
    var spinnerData: List<CGDSSelectItem> = emptyList()
        set(value) {
            field = value
            refreshListItems()
        }

    private lateinit var spinner: Spinner
    private lateinit var labelViewContainer: FrameLayout
    private lateinit var errorTextView: CGDSValidationView
    private lateinit var helperViewContainer: FrameLayout
    private lateinit var iconFrame: FrameLayout
    private lateinit var adapter: ArrayAdapter<CGDSSelectItem>

    /** Notified whenever a selected or dropdown row view is created. */
    var onSelectItemViewCreatedListener: CGDSSelectItemViewCreatedListener? = null

    private var warningTextColor: Int = 0

    /**
     * This is the tint for the chevron on an enabled spinner, read from attrs in init.
     */
    internal var chevronColor: Int = 0

    init {
        // Both the inflated layout and the adapter rows use this wrapper, so they take the
        // selectDropdown style.
        val themeWrapper = ContextThemeWrapper(context, R.style.selectDropdown)
        val binding = SelectLayoutBinding.inflate(LayoutInflater.from(themeWrapper), this, true)

        spinner = binding.selectSpinner
        labelViewContainer = binding.selectLabel
        errorTextView = binding.selectErrorText
        helperViewContainer = binding.selectHelperText
        iconFrame = binding.selectIconFrame

        // Base attributes: initial validation text and state.
        val baseAttrs = themeWrapper.theme.obtainStyledAttributes(
            attrs, R.styleable.CGDSBase, 0, 0
        )
        // showWarningState and showErrorState replace the label with their own text argument, so
        // the label from attrs is passed to them below.
        val validationText = baseAttrs.getString(R.styleable.CGDSBase_errorWarningText)
        validationText?.let {
            errorTextView.label = it
        }
        // Any value other than 1 or 2, including the default 0, leads to showNormalState below.
        val validationStatus = baseAttrs.getInt(R.styleable.CGDSBase_CGDSstate, 0)
        baseAttrs.recycle()

        val selectAttrs = themeWrapper.theme.obtainStyledAttributes(
            attrs, R.styleable.CGDSSelect, 0, 0
        )
        // The setter runs here, but its refresh is a no-op, so the placeholder row is added later
        // by the refresh at the end of init.
        selectAttrs.getString(R.styleable.CGDSSelect_placeholderText)?.let {
            placeholderText = it
        }
        warningTextColor = selectAttrs.getColor(
            R.styleable.CGDSSelect_selectWarningColor,
            primaryTextColor
        )
        chevronColor = selectAttrs.getColor(
            R.styleable.CGDSSelect_selectChevronColor,
            defaultChevronColor
        )
        selectAttrs.recycle()
        // The state is applied before the adapter exists because it only touches the spinner
        // background and the validation view.
        when (validationStatus) {
            1 -> showWarningState(validationText) // Warning status value from attrs
            2 -> showErrorState(validationText)   // Error status value from attrs
            else -> showNormalState() // Default/normal state
        }

        // Position 0 is the placeholder and position n maps to spinnerData[n - 1]; with data [A,
        // B] the adapter holds [placeholder, A, B], and position 2 shows B.
        adapter = object : ArrayAdapter<CGDSSelectItem>(
            themeWrapper, R.layout.select_spinner_item
        ) {
            init {
                // With notify on, each clear, add and addAll in refreshListItems tells the spinner
                // to redraw.
                setNotifyOnChange(true)
            }

            override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                // An ArrayAdapter given only a layout id expects that layout's root to be a
                // TextView, and this cast depends on that.
                val view = super.getView(position, convertView, parent) as TextView
                if (position == 0) {
                    view.setTextColor(placeholderTextColor)
                    view.text = placeholderText
                } else {
                    view.setTextColor(primaryTextColor)
                    // The text is read from spinnerData rather than from getItem, so the shift by
                    // one for the placeholder must match the adapter order.
                    view.text = spinnerData[position - 1].toString()
                }

                dropdownChevron?.apply {
                    // The parent is cast to Spinner, so this adapter assumes it is attached to
                    // one; a disabled spinner gets the disabled chevron tint.
                    if (!((parent as Spinner).isEnabled)) {
                        setTint(disabledChevronColor)
                    } else {
                        setTint(chevronColor)
                    }
                    // The chevron appears only at the end of the collapsed selected row, while
                    // dropdown rows clear their compound drawables.
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        this, // Drawable for the right side
                        null
                    )
                }

                // The listener receives the TextView and its adapter position, including 0 for the
                // placeholder.
                onSelectItemViewCreatedListener?.onSelectItemViewCreated(view, position)

                return view
            }

            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                // A fresh row is inflated on each call and convertView is ignored.
                val binding = SelectSpinnerItemBinding.inflate(
                    LayoutInflater.from(themeWrapper), parent, false
                )
                // Row 0 shows placeholderText here through the toString of the placeholder item.
                binding.selectItemText.text = getItem(position)?.toString()
                // Clear any compound drawables set by the item layout
                binding.selectItemText.setCompoundDrawables(null, null, null, null)
                binding.selectItemText.setTextColor(if (position == 0) placeholderTextColor else primaryTextColor)

                onSelectItemViewCreatedListener?.onSelectItemViewCreated(binding.root, position)

                return binding.root
            }

            // The placeholder cannot be picked from the dropdown, though it still shows as the
            // spinner's initial selection at position 0.
            override fun isEnabled(position: Int): Boolean {
                // Disable clicking on placeholder
                return position != 0
            }
        }

        // Until refreshListItems runs, the adapter is empty and the spinner shows no rows.
        spinner.adapter = adapter
        // A placeholder from attrs was set before the adapter existed
        if (placeholderText.isNotEmpty()) {
            refreshListItems()
        }
    }

    var onItemClickListener: AdapterView.OnItemClickListener? = null
        set(value) {
            spinner.onItemClickListener = value
            field = value
        }

    var onItemSelectedListener: AdapterView.OnItemSelectedListener? = null
        set(value) {
            // The listener is forwarded to the spinner first, and the field only backs the getter.
            spinner.onItemSelectedListener = value
            field = value
        }

    /** Optional icon shown in [iconFrame]; the frame is hidden when null. */
    var icon: View? = null
        set(value) {
            field = value
            // Passing null only hides the frame and leaves the previous child inside it.
            iconFrame.visibility = if (value == null) GONE else VISIBLE
            if (value != null) {
                // The icon is detached from any earlier parent, because a view that already has a
                // parent cannot be added again.
                icon?.removeFromParent()
                iconFrame.removeAllViews()
                iconFrame.addView(icon)
            }
        }

    /**
     * This reads true only while the background is readOnlyDrawable, so any later state call makes
     * it report false.
     */
    var isReadOnly: Boolean
        get() = spinner.background == readOnlyDrawable
        set(value) {
            // Clearing read-only returns to the normal state and keeps the spinner enabled, even
            // if it was disabled before.
            spinner.isEnabled = !value
            if (value) {
                spinner.background = readOnlyDrawable
            } else {
                showNormalState()
            }
        }

    fun setTags(key: Int, tag: String) {
        // View.setTag(int, Object) rejects keys that are not application resource ids, so the key
        // must be one.
        spinner.setTag(key, tag)
        this.key = key
        this.tag = tag
    }

    /** Sets a keyed tag on the nested [CGDSValidationView]. */
    fun setErrorTextTags(key: Int, tag: Any?) {
        errorTextView.setTag(key, tag)
    }

    /**
     * Only the inner spinner is toggled, and either branch hides the validation view, so enabling
     * also clears any shown error or warning.
     */
    override fun setEnabled(enabled: Boolean) {
        spinner.isEnabled = enabled
        if (!enabled) {
            showDisabledState()
        } else {
            showNormalState()
        }
    }

    override fun isEnabled(): Boolean {
        return spinner.isEnabled
    }

    fun showHelperText(enable: Boolean) {
        helperViewContainer.visibility = if (enable) VISIBLE else GONE
    }

    /**
     * The label and description are always overwritten, so passing null clears them.
     */
    fun showErrorState(text: String? = null, description: String? = null) {
        spinner.background = errorDrawable
        errorTextView.status = ValidationStatus.ERROR
        errorTextView.visibility = VISIBLE
        errorTextView.label = text
        errorTextView.description = description
        // Clear any dismiss callback left from the warning state.
        errorTextView.onDismiss = null
    }

    /**
     * @param onDismiss Callback for the dismiss icon of the validation view.
     */
    fun showWarningState(
        text: String? = null,
        description: String? = null,
        onDismiss: ((View) -> Unit)? = null
    ) {
        spinner.background = warningDrawable
        errorTextView.status = ValidationStatus.WARNING
        errorTextView.onDismiss = onDismiss
        errorTextView.visibility = VISIBLE
        errorTextView.label = text
        // Tag the dismiss icon using the tag from setTags.
        key?.let { errorTextView.setIconTag(it, "$tag-dismiss") }
        errorTextView.description = description
    }

    /**
     * This hides the validation view but keeps its label, description and status for the next
     * state call.
     */
    fun showNormalState() {
        spinner.background = normalDrawable
        errorTextView.visibility = GONE
    }

    private fun showDisabledState() {
        spinner.background = disabledDrawable
        errorTextView.visibility = GONE
    }

    private fun refreshListItems() {
        // This guard covers the property setters that run during init, before the adapter is
        // assigned.
        if (!::adapter.isInitialized) return
        adapter.clear()
        // The placeholder item's toString reads placeholderText when called, not when added.
        adapter.add(
            object : CGDSSelectItem {
                override fun toString() = placeholderText
            }
        )
        adapter.addAll(spinnerData)
    }

    /**
     * Positions include the placeholder, so position 0 returns the placeholder item and data index
     * i is at position i + 1.
     */
    fun getItemAtPosition(position: Int): Any? {
        return spinner.getItemAtPosition(position)
    }

    fun getSelectedItem(): Any? {
        return spinner.selectedItem
    }

    /**
     * This returns 0 while the placeholder is selected.
     */
    fun getSelectedItemPosition(): Int {
        return spinner.selectedItemPosition
    }

    /**
     * The position includes the placeholder offset, so setSelection(1) selects spinnerData[0].
     */
    fun setSelection(position: Int) {
        spinner.setSelection(position)
    }

    /**
     * Adds [view] to the label container; a [TextView] gets the select label style.
     * @param isEnabled Whether the label uses the enabled or the disabled text color.
     */
    fun addLabelView(view: View, isEnabled: Boolean = true) {
        // The style is applied before the view is added, and views other than TextView are added
        // unstyled.
        if (view is TextView) {
            applySelectTextStyle(view, false, isEnabled)
        }
        labelViewContainer.addView(view)
    }

    fun addHelperView(view: View) {
        if (view is TextView) {
            applySelectTextStyle(view, true)
            // Italic is added on top of the view's current typeface.
            view.setTypeface(view.typeface, Typeface.ITALIC)
        }
        helperViewContainer.addView(view)
    }

    fun removeLabelView() {
        labelViewContainer.removeAllViews()
    }

    fun removeHelperView() {
        helperViewContainer.removeAllViews()
    }

    private fun applySelectTextStyle(
        view: TextView,
        isHelper: Boolean,
        isEnabled: Boolean = true
    ) {
        // The wrapper uses the label view's own context, so colors follow that context's theme
        // with selectDropdown applied.
        val wrapper = ContextThemeWrapper(view.context, R.style.selectDropdown)
        // The helper flag takes priority over isEnabled, so helper text is always
        // secondary-colored.
        view.setTextColor(
            typedArray(
                wrapper,
                if (isHelper) R.attr.ids_color_text_secondary
                else if (!isEnabled) R.attr.ids_color_text_disabled
                else R.attr.ids_color_text_primary
            ).colorValue()
        )

        // With COMPLEX_UNIT_PX the resolved dimension is used as-is, without sp scaling.
        view.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typedArray(
                wrapper,
                R.attr.ids_font_size_2
            ).dimValue()
        )
    }
}
