/*
 * Builds a labelled text input with a trailing or leading icon button, a validation message,
 * helper text and optional autocomplete suggestions, all wrapped in a FrameLayout. Most public
 * properties forward straight to an inner AutoCompleteTextView that is inflated from
 * InputLayoutBinding. Visual state is carried by swapping that field's background drawable and
 * text colors, and showNormalState, showWarningState, showErrorState, setEnabled and isReadOnly
 * each overwrite whatever the previous one set. The init block reads XML attributes, applies the
 * initial state and defers building the autocomplete adapter with post, so setters called right
 * after construction are picked up.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.input

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.autofill.AutofillManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.addTextChangedListener

import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.common.ViewGroupHierarchyChangeListener
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.InputLayoutBinding
import com.intuit.android.cgDesignSystemsAndroid.components.validation.CGDSValidationView
import com.intuit.android.cgDesignSystemsAndroid.utils.applyToTextRecursively
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.dimValue
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray
import com.intuit.android.cgDesignSystemsAndroid.utils.ValidationStatus

class CGDSInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Only the ordinals are used: the init block compares the raw CGDSstate attribute with them,
     * so 1 selects Warning, 2 selects Error and any other value gives the normal state.
     */
    enum class State {
        Normal, Warning, Error
    }

    /**
     * ordinalRep is matched against the raw inputIconAlignment XML integer rather than relying on
     * the enum ordinal.
     */
    enum class InputIconAlignment(val ordinalRep: Int) {
        START(0),
        END(1);
    }

    /**
     * Holds the single watcher installed by registerFormatter so it can later be removed or
     * temporarily detached.
     */
    private var formatter: TextWatcher? = null
    var autoCompleteListener: CGDSInputAutoCompleteListener? = null
    var autoCompleteEmptyHintText: String? = null

    /**
     * Accessibility text that a screen reader will read for the input's label.
     */
    private var labelAccessibilityText: String = ""

    /**
     * The input field's icon.
     */
    var icon: Drawable? = null
        set(value) {
            // The button is made visible and the field's right padding widened to spacing_lg so
            // text does not run under the icon; a later iconAlignment change resets that padding.
            field = value

            actionButton.setImageDrawable(value)
            actionButton.visibility = View.VISIBLE
            editText.setPadding(
                editText.paddingLeft,
                editText.paddingTop,
                context.resources.getDimension(R.dimen.spacing_lg).toInt(),
                editText.paddingBottom
            )
            setIconTint()
        }

    var onItemClickListener: AdapterView.OnItemClickListener? = null
        set(value) {
            field = value
            // Forwarded so suggestion clicks in the dropdown reach the caller.
            editText.onItemClickListener = value
        }

    /**
     * Content description given to the icon for accessibility.
     */
    var iconContentDescription: CharSequence?
        get() = actionButton.contentDescription
        set(value) {
            actionButton.contentDescription = value
        }

    /**
     * The TextView's height in pixels.
     */
    var layoutHeight: Int
        get() = editText.layoutParams.height
        set(value) {
            // The params object is assigned back because changing its height alone does not
            // trigger a new layout pass.
            val params = editText.layoutParams
            params.height = value
            editText.layoutParams = params
        }

    var textGravity: Int
        get() = editText.gravity
        set(value) {
            editText.gravity = value
        }

    var keyListener: KeyListener
        get() = editText.keyListener
        set(value) {
            editText.keyListener = value
        }

    var imeOptions: Int
        get() = editText.imeOptions
        set(value) {
            editText.imeOptions = value
        }

    /*
     * custom property value for input autocomplete suggestion options
     */
    var autoCompleteOptions: List<CharSequence> = emptyList()
        set(value) {
            // Refills an adapter that already exists; before the posted setAutocompleteValues has
            // run there is no adapter, and the new list is picked up when it is built.
            field = value
            (editText.adapter as? CGDSAutoCompleteAdapter)?.clear()
            (editText.adapter as? CGDSAutoCompleteAdapter)?.addAll(field.map { CGDSAutoCompleteItem(it, false) })
        }

    /*
     * Function to filter for matching Strings when the input autocomplete suggestion options have been provided
     */
    var autoCompleteFilter: ((List<CGDSAutoCompleteItem>, CharSequence?) -> List<CGDSAutoCompleteItem>) =
        ::defaultFilter
        set(value) {
            // The filter is handed to the adapter's constructor, so a new adapter has to be built
            // for a changed filter to take effect.
            field = value

            setAutocompleteValues()
        }

    /*
     * maximum number of suggestions when the input autocomplete suggestion options have been provided
     */
    var maxAutoCompleteSuggestions = 3

    /*
     * text hint character count to trigger filter based on  when the input autocomplete suggestion options have been provided
     */
    var autoCompleteDefaultHintChar = 1

    val selectionStart: Int
        get() = editText.selectionStart

    val selectionEnd: Int
        get() = editText.selectionEnd

    private val normalDrawable: Drawable by lazy { context.getDrawable(R.drawable.input_border_normal)!! }
    private val warningDrawable by lazy { context.getDrawable(R.drawable.input_border_warning)!! as GradientDrawable }
    private val errorDrawable by lazy { context.getDrawable(R.drawable.input_border_error)!! as GradientDrawable }
    private val disabledDrawable by lazy { context.getDrawable(R.drawable.input_border_disabled)!! as GradientDrawable }
    /**
     * Lazy gives one instance per view, which isReadOnly depends on because its getter compares
     * the background by identity.
     */
    private val readOnlyDrawable by lazy { context.getDrawable(R.drawable.input_border_readonly)!! as GradientDrawable }
    private val primaryTextColor by lazy {
        context.typedArray(R.attr.ids_color_text_primary).colorValue()
    }
    /**
     * Unlike the other colors this one is resolved eagerly while the object is being constructed.
     */
    private val disabledTextColor: Int =
        context.typedArray(R.attr.ids_color_text_disabled).colorValue()
    private val hintGray by lazy {
        context.typedArray(R.attr.ids_color_text_secondary).colorValue()
    }
    private val disabledHintGray by lazy {
        context.typedArray(R.attr.ids_color_text_disabled).colorValue()
    }

    /**
     * Raw CGDSstate attribute, read once in init and compared against State ordinals.
     */
    private var inputState: Int = 0

    /**
     * Backing value for the isEnabled override; styleLabelText and setIconTint read it, so it must
     * be updated before either runs.
     */
    private var _isEnabled: Boolean

    private var editText: AutoCompleteTextView

    /**
     * The getter always reads the live field text, so the stored field only records what was last
     * set through this property.
     */
    var inputText: String = ""
        get() = editText.text.toString()
        set(value) {
            editText.setText(value)
            field = value
        }

    private var actionButton: ImageButton

    private var errorTextView: CGDSValidationView

    private fun defaultLabelColor(context: Context) =
        context.typedArray(
            R.attr.ids_color_input_label
        ).colorValue()

    private fun disabledLabelColor(context: Context): Int =
        context.typedArray(R.attr.ids_color_text_disabled).colorValue()

    /**
     * Called for every TextView added to labelFrame and again by setEnabled, so label color
     * follows the enabled flag.
     */
    private fun styleLabelText(textView: TextView) {
        textView.setTextAppearance(R.style.Body3)
        if (_isEnabled) {
            textView.setTextColor(defaultLabelColor(textView.context))
        } else {
            textView.setTextColor(disabledLabelColor(textView.context))
        }

    }

    /**
     * Re-setting the same drawable after tinting makes the button redraw with the new color.
     */
    private fun setIconTint() {
        val drawable = actionButton.drawable
        drawable?.setTint(
            context.typedArray(
                if (isEnabled) R.attr.ids_color_icon_secondary
                else R.attr.ids_color_icon_disabled
            ).colorValue()
        )
        actionButton.setImageDrawable(drawable)
    }

    var minLines: Int = 1
        get() = this.editText.minLines
        set(value) {
            this.editText.minLines = value
            field = value
        }

    var maxLines: Int = 1
        get() = this.editText.maxLines
        set(value) {
            this.editText.maxLines = value
            field = value
        }

    private var automationId: Any = ""
    private var automationKey: Int? = null

    /**
     * Example: key K and tag "email" tag the field with "email", the validation label with
     * "email-highlight-label", and, through showWarningState, the dismiss icon with
     * "email-dismiss".
     */
    fun setInputTags(key: Int, tag: Any) {
        automationId = tag
        automationKey = key
        editText.setTag(key, tag)

        errorTextView.setLabelTag(key, "${tag}-highlight-label")

    }


    override fun isEnabled(): Boolean = _isEnabled

    /**
     * _isEnabled is assigned first because styleLabelText and setIconTint read it. Re-enabling
     * calls showNormalState, so any warning or error shown before disabling is not restored.
     */
    override fun setEnabled(enabled: Boolean) {
        _isEnabled = enabled
        if (!enabled) {
            editText.background = disabledDrawable
            editText.setTextColor(disabledTextColor)
            editText.setHintTextColor(disabledHintGray)
            errorTextView.visibility = View.GONE
        }
        else showNormalState()
        this.labelFrame.applyToTextRecursively { styleLabelText(this) }

        editText.isEnabled = enabled
        setIconTint()
    }

    /**
     * Set the input type of the inner EditText.
     */
    fun setInputType(type: Int) {
        editText.inputType = type
    }

    /**
     * Transformation method for hideText. eg, passwordTransformationMethod
     */
    fun setTransformationMethod(transMethod: TransformationMethod) {
        editText.transformationMethod = transMethod
    }

    /**
     * @param enable true to set helperText visibility VISIBLE, false for GONE
     */
    fun showHelperText(enable: Boolean) {
        helperTextView.visibility = if (enable) VISIBLE else GONE
    }

    /**
     * Sets the text used for accessibility.
     */
    fun setAccessibilityForLabel(text: String) {
        // Read by the accessibility delegate each time node info is built, so changes apply on the
        // next screen reader query.
        labelAccessibilityText = text
    }

    /**
     * No dismiss callback is kept for errors; any handler from an earlier warning is cleared.
     */
    fun showErrorState(text: String? = null, description: String? = null) {
        editText.background = errorDrawable
        editText.setTextColor(primaryTextColor)
        editText.setHintTextColor(hintGray)
        errorTextView.status = ValidationStatus.ERROR
        errorTextView.visibility = View.VISIBLE
        errorTextView.label = text
        errorTextView.description = description
        errorTextView.onDismiss = null
        errorTextView.endIconContentDescription = errorTextView.resources.getString(R.string.input_dismiss_state, text)

        errorTextView.reportForAccessibility(false)
    }

    /**
     * The dismiss icon gets an automation tag only if setInputTags was called before this.
     */
    fun showWarningState(
        text: String? = null,
        description: String? = null,
        onDismiss: ((View) -> Unit)? = null
    ) {
        editText.background = warningDrawable
        editText.setTextColor(primaryTextColor)
        editText.setHintTextColor(hintGray)
        errorTextView.status = ValidationStatus.WARNING
        errorTextView.onDismiss = onDismiss
        errorTextView.visibility = View.VISIBLE
        errorTextView.label = text
        automationKey?.let {
            errorTextView.setIconTag(
                it,
                "${automationId}-dismiss"
            )
        }
        errorTextView.description = description
        errorTextView.endIconContentDescription = errorTextView.resources.getString(R.string.input_dismiss_state, text)

        errorTextView.reportForAccessibility(false)
    }

    /**
     * Only hides the validation view; its label and description remain as set and reappear with
     * the next warning or error call.
     */
    fun showNormalState() {
        editText.background = normalDrawable
        editText.setTextColor(primaryTextColor)
        editText.setHintTextColor(hintGray)
        errorTextView.visibility = View.GONE
    }

    fun setSelection(index: Int) {
        editText.setSelection(index)
    }

    fun addFilter(filters: Array<InputFilter>) {
        // Appends to the existing filters instead of replacing them, so filters added by earlier
        // calls stay active.
        editText.filters = editText.filters + filters
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        editText.setOnEditorActionListener(listener)
    }

    /**
     * Any previous formatter is removed first so at most one registered watcher runs. The callback
     * fires after every text change, including changes it makes itself.
     */
    fun registerFormatter(formatter: (Editable?) -> Unit) {
        removeFormatter()
        editText.addTextChangedListener(afterTextChanged = formatter).also {
            this.formatter = it
        }
    }

    fun removeFormatter() {
        editText.removeTextChangedListener(formatter)
        formatter = null
    }

    /**
     * Lets the caller change text without the formatter reacting; if block throws, the watcher
     * stays detached.
     */
    fun pauseFormatter(block: () -> Unit) {
        formatter?.let { editText.removeTextChangedListener(it) }
        block()
        formatter?.let { editText.addTextChangedListener(it) }
    }

    /**
     * Focus listeners attach to the inner field, so the view passed to them is the
     * AutoCompleteTextView, not this layout.
     */
    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        editText.onFocusChangeListener = l
    }

    fun requestAutofill(autofillManager: AutofillManager) {
        autofillManager.requestAutofill(editText)
    }

    override fun setAutofillHints(vararg autofillHints: String) {
        editText.setAutofillHints(*autofillHints)
    }

    /**
     * Null text yields no suggestions. Matching is a case-insensitive substring test: for "app",
     * both "Apple" and "Pineapple" match and are then ordered by AutoCompleteItemComparator.
     */
    private fun defaultFilter(items: List<CGDSAutoCompleteItem>, text: CharSequence?): List<CGDSAutoCompleteItem> {
        return if (text == null) emptyList() else {
            items.filter { item ->
                item.text.contains(
                    text,
                    true
                )
            }.sortedWith(AutoCompleteItemComparator(text))
        }
    }

    /*
    * custom method to update the custom adapter with provided autocomplete suggestions
     */
    private fun setAutocompleteValues() {
        // The empty hint and the suggestion limit are passed as lambdas, so later changes are read
        // live; the options, listener and filter are captured as they are now.
        val adapter =
            CGDSAutoCompleteAdapter(
                this.context,
                { autoCompleteEmptyHintText },
                autoCompleteOptions.map { CGDSAutoCompleteItem(it, false) },
                autoCompleteListener,
                { maxAutoCompleteSuggestions },
                autoCompleteFilter
            )
        // Turns on change notification so the clear and addAll calls in the autoCompleteOptions
        // setter refresh the list.
        adapter.setNotifyOnChange(true)
        adapter.notifyDataSetChanged()
        //set the adapter
        editText.setAdapter(adapter)
    }

    /**
     * Every assignment re-runs updateIconAlignment, which rewrites the field's padding and the
     * button constraints.
     */
    var iconAlignment: InputIconAlignment = CGDSInput.InputIconAlignment.END
        set(value) {

            field = value
            updateIconAlignment()


        }

    var helperText: String = ""
        set(value) {
            // A blank value hides the helper view but keeps the previous field value, so the
            // getter can still return old text; the accessibility delegate checks visibility for
            // that reason.
            if (!value.isBlank()) {
                helperTextView.text = value
                helperTextView.visibility = View.VISIBLE
                field = value
            } else {
                helperTextView.visibility = View.GONE
            }
        }

    var hintText: String = ""
        set(value) {
            editText.hint = value
            field = value
        }

    /**
     * Read at click time by the action button's listener, so it can be replaced at any point.
     */
    var iconOnClickListener : View.OnClickListener? = null

    private var helperTextView: TextView
    private var parentView: ConstraintLayout

    val labelFrame: FrameLayout

    init {
        // Set before inflation because the hierarchy listener below calls styleLabelText, which
        // reads this flag.
        _isEnabled = true
        val binding = InputLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // Style every TextView added to the label frame
        binding.inputLabelFrame.setOnHierarchyChangeListener(
            ViewGroupHierarchyChangeListener(styleText = { styleLabelText(this) })
        )


        // The views are assigned before attributes are read because the helperText, inputText and
        // iconAlignment setters used below touch them.
        labelFrame = binding.inputLabelFrame
        editText = binding.inputEditText
        actionButton = binding.inputActionButton
        errorTextView = binding.inputErrorText
        helperTextView = binding.inputHelperText
        parentView = binding.root

        var validationText: String? = null
        context.theme.obtainStyledAttributes(attrs, R.styleable.CGDSBase, 0, 0).run {
            getString(R.styleable.CGDSBase_labelText)?.let {
                val textView = TextView(context)
                textView.text = it;
                // The label view is added after the hierarchy listener is installed, so it gets
                // the Body3 style and label color.
                labelFrame.addView(textView)
            }

            validationText = getString(R.styleable.CGDSBase_errorWarningText)?.also { errorTextView.label = it }

            getString(R.styleable.CGDSBase_helperText)?.let {
                helperText = it
            }

            // Defaults to 0, which gives the normal state below.
            inputState = getInt(R.styleable.CGDSBase_CGDSstate, 0)

            recycle()
        }


        context.theme.obtainStyledAttributes(attrs, R.styleable.CGDSInput, 0, 0).run {
            getString(R.styleable.CGDSInput_inputText)?.let {
                inputText = it
            }
            getString(R.styleable.CGDSInput_hintText)?.let {
                hintText = it
            }

            // Missing attribute defaults to 1, and an unmatched value also falls back to END.
            val iconAlignmentRaw = getInt(R.styleable.CGDSInput_inputIconAlignment, 1)
            val iconAlignment =
                InputIconAlignment.values().find { it.ordinalRep == iconAlignmentRaw } ?: InputIconAlignment.END
            // The setter runs even for the default END, so the field always receives the padding
            // from updateIconAlignment.
            this@CGDSInput.iconAlignment = iconAlignment

            recycle()
        }

        when (inputState) {
            // Warnings set from XML get the attribute text but no dismiss callback.
            State.Warning.ordinal -> showWarningState(validationText)
            State.Error.ordinal -> showErrorState(validationText)
            else -> showNormalState()
        }

        actionButton.setOnClickListener {
            iconOnClickListener?.onClick(it)
        }

        // Builds one spoken string from label, visible helper text, hint, visible validation text
        // and current text; each empty part is passed as an empty argument.
        editText.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val labeledText: String =
                    if (labelAccessibilityText.isEmpty()) "" else resources.getString(
                        R.string.input_labelled_text,
                        labelAccessibilityText
                    )
                val helpText: String = if (helperText.isEmpty() || helperTextView.visibility != View.VISIBLE) "" else resources.getString(
                    R.string.input_help_text,
                    helperText
                )
                val hintText: String = if (editText.hint.isNullOrEmpty()) "" else resources.getString(
                    R.string.input_hint_text,
                    editText.hint
                )

                val inputState: String =
                    if (errorTextView.accessibilityText.isNullOrEmpty() || errorTextView.visibility != View.VISIBLE) ""  else resources.getString(
                        R.string.input_state_text,
                        errorTextView.accessibilityText
                    )

                val currentText: String =
                    if (editText.text.isNullOrEmpty()) resources.getString(R.string.input_no_current_text) else resources.getString(
                        R.string.input_current_text,
                        editText.text
                    )


                info.text = resources.getString(
                    R.string.input_editText_accessibilityText,
                    labeledText, helpText, hintText, inputState, currentText
                )

                // Cleared because the hint is already part of the composed text above.
                info.hintText = null
                // Gives the click action a custom spoken label.
                info.addAction(AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, resources.getString(R.string.input_editText_actionText)))
            }
        }

        // Deferred so options, listener, empty hint and limit set by the caller right after
        // construction are included in the first adapter.
        post { setAutocompleteValues() }
        // Applied only here; later changes to autoCompleteDefaultHintChar do not reach the field.
        editText.threshold = autoCompleteDefaultHintChar;

        // Overrides any imeOptions from the inflated layout; callers can set them afterwards
        // through the imeOptions property.
        editText.imeOptions = 0
    }

    /**
     * True only while the background is the read-only drawable, so any later state call such as
     * showNormalState or showErrorState makes it report false.
     */
    var isReadOnly: Boolean
        get() = editText.background == readOnlyDrawable
        set(value) {
            if (value) {
                editText.background = readOnlyDrawable
                editText.setTextColor(primaryTextColor)
                editText.setHintTextColor(hintGray)
            } else {
                showNormalState()
            }
            // A read-only field is disabled for editing but keeps primary text colors rather than
            // the disabled look.
            editText.isEnabled = !value
        }

    /**
     * Rebuilds the button constraints from the current layout each time, clearing the opposite
     * side so only one anchor remains.
     */
    private fun updateIconAlignment() {
        val constraintSet = ConstraintSet()
        val paddingH = context.typedArray(R.attr.ids_size_2).dimValue().toInt()
        val paddingV = context.typedArray(R.attr.ids_size_1).dimValue().toInt()
        val dotsPaddingVspacing = context.resources.getDimension(R.dimen.size_dot_05).toInt()

        when (iconAlignment) {
            CGDSInput.InputIconAlignment.END -> {
                constraintSet.clone(parentView)
                // Symmetric padding; this overwrites the wider right padding the icon setter
                // applied.
                editText.setPadding(paddingH, paddingV, paddingH, paddingV)
                constraintSet.setMargin(R.id.input_action_button, ConstraintSet.END, dotsPaddingVspacing)
                constraintSet.clear(R.id.input_action_button, ConstraintSet.START)
                constraintSet.connect(
                    R.id.input_action_button, ConstraintSet.END,
                    R.id.input_edit_text, ConstraintSet.END
                )
                constraintSet.applyTo(parentView)
            }
            CGDSInput.InputIconAlignment.START -> {
                val paddingStart =
                    context.resources.getDimension(R.dimen.landing_table_search_edit_text_left_padding).toInt()

                // The left padding uses a larger dimension so text starts after the leading icon.
                editText.setPadding(paddingStart, paddingV, paddingH, paddingV)
                constraintSet.clone(parentView)
                constraintSet.setMargin(R.id.input_action_button, ConstraintSet.START, dotsPaddingVspacing)
                constraintSet.clear(R.id.input_action_button, ConstraintSet.END)
                constraintSet.connect(
                    R.id.input_action_button, ConstraintSet.START,
                    R.id.input_edit_text, ConstraintSet.START
                )
                constraintSet.applyTo(parentView)
            }
        }
    }
}
