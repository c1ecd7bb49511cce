/*
 * Shows a Player input asset as a design-system CGDSInput inside this ConstraintLayout and keeps
 * the field's text and the asset's data model in step. hydrate must run before the field is used:
 * it creates the autocomplete helper, renders the label, note and help, formats and possibly masks
 * the starting value, and installs the focus, text-change and date listeners. Typed text goes
 * through the formatter from registerTextChangeListener. It reformats currency or data-type
 * values, then writes to the model through setText or registers a pending transaction that the
 * player commits on focus loss. lastFormattedText and inputFieldHasFocus are shared between these
 * listeners: one detects deletion, the other decides whether values are shown masked.
 */
package com.intuit.player.android.cg.assets.input

import android.app.DatePickerDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.intuit.android.cgDesignSystemsAndroid.components.input.CGDSInput
import com.intuit.android.cgDesignSystemsAndroid.components.input.CGDSInputAutoCompleteListener
import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.ValidatedInputView
import com.intuit.player.android.cg.assets.common.Highlight
import com.intuit.player.android.cg.assets.databinding.InputBinding
import com.intuit.player.android.cg.assets.dialog.activityPlugin
import com.intuit.player.android.cg.assets.autoScrollingPlugin
import com.intuit.player.android.cg.assets.autofillManager
import com.intuit.player.android.cg.assets.inputFocusPlugin
import com.intuit.player.android.cg.assets.text.Text
import com.intuit.player.android.extensions.into
import com.intuit.player.android.plugins.masking.shouldMaskData
import com.intuit.player.android.plugins.masking.monitorSensitiveData
import com.intuit.player.jvm.core.asset.Asset
import com.intuit.player.jvm.core.asset.getValue
import com.intuit.player.plugins.masking.privateDataMaskingPlugin
import com.intuit.player.plugins.masking.sensitive
import com.intuit.player.plugins.masking.privify
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope

@Suppress("WeakerAccess", "MemberVisibilityCanBePrivate")
public class InputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ValidatedInputView {

    /**
     * Inflated with this view as the parent, so the layout's views become children of this
     * ConstraintLayout.
     */
    internal val binding: InputBinding = InputBinding.inflate(LayoutInflater.from(context), this)

    override var currentHighlight: Highlight? = null

    public override var showInitHighlight: Boolean = true

    public override fun showErrorState(text: String?, description: String?) {
        binding.inputField.showErrorState(text, description)
    }

    public override fun showWarningState(
        text: String?,
        description: String?,
        onDismiss: ((View) -> Unit)?
    ) {
        binding.inputField.showWarningState(text, description, onDismiss)
    }

    /**
     * A read-only field is set read-only again instead of getting the normal state, so clearing an
     * error does not drop its read-only look.
     */
    public override fun showNormalState() {
        if (isReadOnly) binding.inputField.isReadOnly = true
        else binding.inputField.showNormalState()
    }

    /**
     * Copied from the asset data in hydrate and false until then.
     */
    private var isReadOnly = false

    /**
     * Assigned first in hydrate; the remote autocomplete filter and the text formatter both read
     * it, so neither may run before hydrate.
     */
    private lateinit var autocompleteFetchHelper: AutocompleteFetchHelper

    /**
     * Main-thread handler for delayed format commits while deleting; its callbacks are cleared on
     * every change, so only the latest delayed format runs.
     */
    internal val formatHandler = Handler(Looper.getMainLooper())
    /**
     * Text left by the previous formatter pass; a shorter current text means the user is deleting.
     * Seeded from the data value in hydrate.
     */
    internal var lastFormattedText = ""

    /**
     * Set by the focus listener; maybePrivify masks only while this is false, so a focused field
     * shows the real value.
     */
    private var inputFieldHasFocus: Boolean = false

    init {
        // Done on the keyboard clears focus, which runs the focus-loss branch and commits the
        // pending transaction; returning false leaves the action unconsumed.
        binding.inputField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clearFocus()
            }
            false
        }
    }

    internal fun hydrate(input: Input, scope: CoroutineScope) {
        val inputField = binding.inputField
        // Built before anything else because the autocomplete filter and the text formatter call
        // into it.
        autocompleteFetchHelper = AutocompleteFetchHelper(inputField, scope, input)
        input.monitorSensitiveData()
        isReadOnly = input.data.isReadOnly
        binding.inputField.isReadOnly = isReadOnly
        val label = input.data.label?.let { input.render(it, R.style.Body3) }
        label.into(binding.inputField.labelFrame)
        // The label's text is given to the field through setAccessibilityForLabel below, so the
        // rendered label is kept out of accessibility and is not announced on its own.
        label?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        input.data.note?.let { input.render(it, Text.Styles.note) }.into(binding.inputNoteContainer)
        input.data.help?.let { input.render(it, R.style.showIconStyle) }.into(binding.inputHelp)
        lastFormattedText = input.data.value.toString()
        setDataAutomationIds(inputField, input, input.asset)

        input.data.label?.asset?.getValue()?.let { labelValue ->
            inputField.setAccessibilityForLabel(labelValue)
        }

        // When the highlight is an error, the auto-scrolling plugin scrolls this view into sight.
        setHighlight(input.data) {
            input.player.autoScrollingPlugin?.scrollToViewOnError(this, it)
        }

        // A placeholder wins; otherwise currency fields hint their symbol, percentage fields "%",
        // and others nothing.
        inputField.hintText = (
            input.data.placeholder ?: when {
                input.isCurrency -> input.currencySymbol ?: ""
                input.isPercentage -> "%"
                else -> ""
            }
        )

        initAutoComplete(inputField, input.data)
        // Registered before the faked focus event below, so the listener invoked there is this
        // one.
        registerFocusListener(input)

        // We may already have focus while the CGDSInput view listeners are getting built. If that
        // happens, fake the focus event, since the listener probably won't report it.
        if (inputField.hasFocus()) { // focus happens before hydrate too often to count on
            inputField.onFocusChangeListener?.onFocusChange(inputField, true)
        }

        // set input field values and once configured, register value change listener
        val uiFormattedValue = uiFormatting(input.unmaskedValue, input).maybePrivify(input) ?: ""
        // Registered before the text is set, but the assignment below runs inside pauseFormatter,
        // so it does not reach the model; the formatter also uses this value to skip an unchanged
        // masked preset.
        registerTextChangeListener(input, uiFormattedValue)

        if (uiFormattedValue != inputField.inputText) {
            inputField.pauseFormatter {
                inputField.inputText = uiFormattedValue
                inputField.setSelection(inputField.inputText.length) // move cursor to end of text
            }
        }

        registerAutofillHints(input.data)

        // set input field config overrides
        val multiLineModifier = input.data.modifiers
            .firstOrNull { it.type == "input" && it.value == "multiLine" }
        when {
            // A multiLine modifier takes precedence over secret, and only when neither is present
            // is the data type's input type applied.
            multiLineModifier != null -> {
                inputField.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                inputField.layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                inputField.minLines = 2
                // Uses the modifier's maxLine when given, otherwise six lines.
                inputField.maxLines = multiLineModifier.metaData?.maxLine ?: 6
                inputField.textGravity = Gravity.TOP or Gravity.START
            }
            input.data.modifiers
                .firstOrNull { it.type == "input" && it.value == "secret" } != null -> {
                inputField.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                inputField.setTransformationMethod(PasswordTransformationMethod.getInstance())
            }
            else -> {
                input.dataType?.type?.inputType?.let { inputField.setInputType(it) }
            }
        }

        if (input.isCurrency) {
            // Set after the input type, so currency fields accept only the characters from
            // getCurrencyKeyListener.
            inputField.keyListener = getCurrencyKeyListener(input.currencySymbol, input.dataType?.type?.inputType)
        }

        if (input.isDateInput) {
            // The calendar icon is shown only for unmasked data; the icon click listener is
            // registered either way.
            inputField.icon = (if (!input.shouldMaskData) {
                ContextCompat.getDrawable(inputField.context, R.drawable.cgds_calendar)
            } else null)
            registerDateListener(input)
        }
    }

    private fun setDataAutomationIds(
        inputField: CGDSInput,
        input: Input,
        asset: Asset
    ) {
        // Suggestion views get "<asset id>-autocomplete-suggestion-<position>", for example
        // position 2 gives "...-autocomplete-suggestion-2". The tag is posted to the main looper,
        // so it is set after the current message finishes.
        inputField.setInputTags(R.id.data_automation_id, input.asset.id)
        inputField.autoCompleteListener = (object : CGDSInputAutoCompleteListener {
            override fun onAutoCompleteViewCreated(view: View?, position: Int) {
                Handler(Looper.getMainLooper()).post {
                    view?.setTag(
                        R.id.data_automation_id,
                        "${asset.id}-autocomplete-suggestion-$position"
                    )
                }
            }
        })
    }

    private fun initAutoComplete(inputField: CGDSInput, data: Input.Data) {
        if (data.hasRemoteAutoComplete()) {
            // The filter ignores its arguments and takes its results from the helper, which the
            // text formatter feeds through fetchAutocompleteSuggestions.
            inputField.autoCompleteFilter = { _, _ ->
                AutocompleteRemoteFilter.waitForRemoteFilteredResults(autocompleteFetchHelper)
            }
        }

        data.autoCompleteSuggestions?.let { inputField.autoCompleteOptions = it }
        data.maxAutoCompleteSuggestions?.let {
            inputField.maxAutoCompleteSuggestions = (
                it.toInt()
            )
        }
    }

    private fun registerAutofillHints(data: Input.Data) {
        // Autofill is offered only when the metadata role maps to an InputRoleType with a hint
        // constant.
        if (shouldProvideAutofill(data)) {
            binding.inputField.setAutofillHints(
                InputRoleType.safeValueOf(data.metaData?.role)?.hintConstant ?: ""
            )
            setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES)
        }
    }

    private fun shouldProvideAutofill(data: Input.Data): Boolean {
        return InputRoleType.safeValueOf(data.metaData?.role)?.hintConstant != null
    }

    private fun registerFocusListener(input: Input) {
        val inputField = binding.inputField

        // register once
        inputField.setOnFocusChangeListener { _, hasFocus ->
            inputFieldHasFocus = hasFocus
            if (hasFocus) {
                input.player.inputFocusPlugin?.registerInputHasFocus(this)
                registerPendingTransaction(input, inputField.createPendingTransaction(input))

                // If the field shows the masked form of the real value, the real value replaces it
                // for editing.
                if (input.unmaskedValue.privify() == inputField.inputText) {
                    inputField.inputText = input.unmaskedValue
                }

                if (shouldProvideAutofill(input.data)) {
                    input.player.autofillManager?.let { inputField.requestAutofill(it) }
                }
                if (input.isPercentage) {
                    // For example "12%" becomes "12" while editing; uiFormatting adds the sign
                    // back only when unfocused.
                    inputField.inputText = inputField.inputText.removeSuffix("%")
                }
            } else {
                if (input.metaData?.trim == true) {
                    // Trimmed inside pauseFormatter, so the formatter does not treat it as an
                    // edit; the commit below reads the trimmed text through the pending
                    // transaction.
                    inputField.pauseFormatter {
                        inputField.inputText = inputField.inputText.trim()
                    }
                }
                input.player.inputFocusPlugin?.unregisterInput(this)

                input.player.commitPendingTransaction()
            }
        }
    }

    /**
     * Registers a text change listener on the input field to govern text transformation and send an
     * update to the model
     */
    private fun registerTextChangeListener(input: Input, uiFormattedValue: String) {
        val inputField = binding.inputField
        inputField.registerFormatter { editable ->
            if (editable == null) return@registerFormatter

            // prevents preset formatted value from loading into backing model if no values are overwritten
            if (input.shouldMaskData && editable.toString() == uiFormattedValue) {
                return@registerFormatter
            }

            val formattedText = editable.toString()
            // For example, a previous "1234" and a current "123" count as deleting.
            val isDeleting = (lastFormattedText.length > formattedText.length)
            // if the user has removed percentage input the js will mask it, and the input will reset
            if (input.isPercentage && formattedText.endsWith("%")) return@registerFormatter

            // checks if remote type ahead is activated for this field, if so initiate bounce
            if (input.data.hasRemoteAutoComplete()) {
                autocompleteFetchHelper.fetchAutocompleteSuggestions(editable.toString())
            }

            // Focused typing beyond maxLength is undone. With maxLength 5, typing a sixth
            // character after "12345" restores "12345" and the cursor. Deleting is still allowed,
            // so an overlong value can be shortened.
            input.metaData?.maxLength?.let { maxLength ->
                if (formattedText.length > maxLength.toInt() && inputField.hasFocus()) {
                    if (!isDeleting) {
                        inputField.pauseFormatter {
                            inputField.inputText = lastFormattedText
                            inputField.setSelection(lastFormattedText.length)
                        }
                        return@registerFormatter
                    }
                }
            }

            // Two candidates: the typed text formatted directly, and the same text with everything
            // except digits, "-" and "." removed and then formatted. The field is rewritten only
            // when the text matches neither, so a pass that already produced a formatted value
            // does not rewrite it again.
            if (input.isCurrency) {
                val formattedValue =
                    uiFormatting(formattedText, input, returnDollarSymbolIfBlank = true, isEditing = true)
                val cleanedValue =
                    uiFormatting(formattedText.replace("[^0-9\\-.]".toRegex(), ""), input, returnDollarSymbolIfBlank = true, isEditing = true)
                if (formattedText != formattedValue && formattedText != cleanedValue) {
                    inputField.pauseFormatter { editable.replace(0, editable.length, formattedValue) }
                }
            } else {
                // If can format during change event, then format
                input.data.format(formattedText)?.let { newFormat ->
                    val commitFormatFunction = {
                        inputField.setFormattedInput(formattedText, newFormat)
                    }
                    // Deleting waits 1000 ms before formatting, so formatting characters do not
                    // reappear under the cursor while backspacing; typing formats at once.
                    formatHandler.removeCallbacksAndMessages(null)
                    if (isDeleting) {
                        formatHandler.postDelayed({
                            commitFormatFunction()
                        }, 1000)
                    } else {
                        commitFormatFunction()
                    }
                }
            }

            // if the field does not have focus, handle normal commit changes
            if (!inputField.hasFocus() && formattedText != uiFormattedValue) {
                setText(input, formattedText)
            } else if (formattedText != uiFormattedValue) {
                registerPendingTransaction(
                    input,
                    inputField.createPendingTransaction(input)
                )
            }
            // Read back from the field so that any reformatting above is included in the next
            // deletion check.
            lastFormattedText = this.binding.inputField.inputText
        }
    }

    /**
     * The current text is parsed with dateFormatString to preset the picker; if parsing fails, the
     * calendar stays at the current date.
     */
    private fun registerDateListener(input: Input) {
        val inputField = binding.inputField
        inputField.iconOnClickListener = View.OnClickListener {
            val format = SimpleDateFormat(input.dateFormatString)
            val calendar = java.util.Calendar.getInstance().also { calendar ->
                try {
                    val input = inputField.inputText

                    val date = format.parse(input)

                    // A null parse result leaves the calendar unchanged.
                    calendar.time = date ?: return@also
                } catch (e: ParseException) {
                    // throws exception if no input, discard
                }
            }

            // The picker opens only when an activity plugin is present. The chosen date is shown,
            // masked if needed, and the unmasked string goes to the model.
            input.player.activityPlugin?.requestActivity { activity ->
                DatePickerDialog(
                    activity,
                    { _, year, month, dayOfMonth ->
                        calendar.set(year, month, dayOfMonth)
                        format.format(calendar.time).let {
                            inputField.inputText = it.maybePrivify(input) ?: ""
                            setText(input, it)
                        }
                    },
                    calendar[java.util.Calendar.YEAR],
                    calendar[java.util.Calendar.MONTH],
                    calendar[java.util.Calendar.DAY_OF_MONTH]
                ).show()
            }
        }
    }

    /**
     * Turns a raw value into display text for currency and percentage fields; other types are
     * returned unchanged.
     */
    internal fun uiFormatting(
        inputString: String,
        input: Input,
        returnDollarSymbolIfBlank: Boolean = false,
        isEditing: Boolean = false
    ): String {
        return when {
            input.isCurrency -> {
                // Keeps only digits, "-", "." and ","; a blank result gives the currency symbol
                // (when requested) or "".
                val initialInput = inputString.replace("[^0-9\\-.,]".toRegex(), "")
                val regex = "\\..0$".toRegex()
                if (initialInput.isBlank() && returnDollarSymbolIfBlank) {
                    input.currencySymbol ?: ""
                } else if (initialInput.isBlank()) {
                    ""
                } else {
                    val formattedValue = input.data.format(initialInput)
                    val formattedValueContainsDecimals = formattedValue?.contains(regex) == true
                    val inputContainsDecimals = inputString.contains(regex)
                    // The regex matches a dot, any character, then a trailing 0. While editing,
                    // typing "12.5" when the format yields "12.50" keeps "12.5" as typed, so the
                    // user can continue entering decimals.
                    if (!isEditing || !formattedValueContainsDecimals || inputContainsDecimals) {
                        input.currencySymbol + formattedValue
                    } else {
                        inputString
                    }
                }
            }

            input.isPercentage -> {
                // Uses this view's focus: "12" shows as "12%" only while unfocused.
                if (inputString.isNotBlank() && !hasFocus()) "${inputString}%" else inputString
            }

            else -> inputString
        }
    }

    private fun getCurrencyKeyListener(currencySymbol: String?, inputType: Int?): KeyListener {
        // The currency symbol's characters are allowed along with digits, separators and the minus
        // sign; the keyboard keeps the data type's flags, such as the sign of a negative amount.
        val currencySymbolKeyListener = currencySymbol + "1234567890,.-" // dash for negative numbers
        return object : NumberKeyListener() {
            override fun getAcceptedChars() = currencySymbolKeyListener.toCharArray()
            override fun getInputType() = inputType ?: InputType.TYPE_CLASS_NUMBER
        }
    }

    /**
     * True only when the masking plugin is enabled and the asset is marked sensitive.
     */
    private val RenderableAsset.shouldMask: Boolean
        get() = player.privateDataMaskingPlugin?.enabled == true && asset.sensitive

    /**
     * Masks only while the field is unfocused; a null string stays null.
     */
    internal fun String?.maybePrivify(input: Input): String? {
        return when {
            !inputFieldHasFocus && input.shouldMask -> this?.privify()
            else -> this
        }
    }

    internal fun setText(input: Input, inputText: String) {
        // Text that equals its own masked form and is non-empty is already masked, so the asset is
        // rehydrated instead of storing it as the value.
        if (inputText == inputText.privify() && inputText != "") {
            input.rehydrate()
        } else {
            InputBeacon.beacon(input, inputText)
            dismissHighlight()
            input.data.set(sanitizeForJS(input, inputText))
        }
    }

    internal fun sanitizeForJS(input: Input, inputText: String): String {
        return when {
            // The currency symbol and commas are removed before the model is set: with symbol "$",
            // "$1,234.50" becomes "1234.50".
            input.isCurrency -> inputText.replace(("[" + input.currencySymbol + ",]").toRegex(), "")
            else -> inputText
        }
    }

    internal fun registerPendingTransaction(input: Input, inputText: () -> String) {
        // The commit reads the text when it runs, not when the transaction is registered, and the
        // asset's sensitivity goes with it.
        input.player.registerPendingTransaction(
                input.asset.sensitive,
                object : AndroidPlayer.PendingTransaction {
                    override fun commit() {
                        setText(input, inputText())
                    }
                }
        )
    }

    internal fun CGDSInput.setFormattedInput(originalInput: String, formattedInput: String) {
        // Replaces the text only when the format changed it and moves the cursor to the end; the
        // pause keeps this assignment out of the formatter.
        pauseFormatter {
            if (originalInput != formattedInput) {
                inputText = formattedInput
                setSelection(formattedInput.length) // move cursor to end of text
            }
        }
    }

    internal fun CGDSInput.createPendingTransaction(input: Input): () -> String {
        // Returns the real text and swaps the display for its masked form. The focus listener
        // clears inputFieldHasFocus before committing, so a commit on focus loss masks the field.
        return {
            val inputText = this.inputText
            this.inputText = this.inputText.maybePrivify(input) ?: this.inputText
            inputText
        }
    }
}
