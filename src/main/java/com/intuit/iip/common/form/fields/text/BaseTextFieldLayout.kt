/*
 * Binds an EditText-based field view to its ITextFieldViewModel. Label, hint, autofill hint and
 * length limit are applied once. Text, focus, keyboard action, visibility, icon and error are then
 * kept in sync through LiveData observers owned by this view. User changes reach the model through
 * listeners. Each observer that writes into the view first suspends the matching listener or flag,
 * so its own write is not echoed back to the model.
 */
package com.intuit.iip.common.form.fields.text

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.intuit.iip.common.getColorAttribute
import com.intuit.iip.common.toDp
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.ui.common.view.LifecycleAwareLinearLayout

/**
 * A base view for text fields. All subclasses must:
 *  - Have [editText] point to the element in the layout that displays text.
 *  - Provide a [labelTextView] that shows the field's label.
 *  - Call [configureBaseView] to apply standard properties of the
 *    ViewModel
 */
abstract class BaseTextFieldLayout(
    private val fieldViewModel: ITextFieldViewModel,
    context: Context
) : LifecycleAwareLinearLayout(context) {

    abstract val editText: EditText
    abstract val errorView: View?
    abstract val errorTextView: TextView?
    abstract val labelTextView: TextView

    /**
     * Set to false only while the hasFocus observer moves focus itself, so focus the model asked
     * for is not reported back as focusIn or focusOut.
     */
    private var notifyViewModelFocusChange = true

    private val defaultLabelColor = ContextCompat.getColor(context, R.color.intuit_identity_label_color)
    private val errorLabelColor = ContextCompat.getColor(context, R.color.intuit_identity_edit_text_error_color)
    /**
     * Resolved once from the theme's colorPrimary when the view is built.
     */
    private val focusedLabelColor = getColorAttribute(this, R.attr.colorPrimary)


    /**
     * Called by subclasses rather than from a base init, because base initializers run before the
     * subclass has set editText and labelTextView.
     */
    protected fun configureBaseView() {
        configureLabel()
        configureHintText()
        configureAutofillHint()
        configureMaxLength()
        bindText()
        bindFocus()
        bindEditorAction()
        bindVisibility()
        bindIcon()
        bindErrorMessage()
    }

    private fun configureLabel() {
        labelTextView.setText(fieldViewModel.label)
        updateLabelColor()
    }

    private fun configureHintText() {
        fieldViewModel.hint?.let { editText.setHint(it) }
    }

    private fun configureAutofillHint() {
        // setAutofillHints exists only from API 26, so older devices get no hint; Default passes
        // null instead of a hint string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            editText.setAutofillHints(
                when (fieldViewModel.autofillHint) {
                    AutofillHint.Default -> null
                    AutofillHint.Username -> View.AUTOFILL_HINT_USERNAME
                    AutofillHint.EmailAddress -> View.AUTOFILL_HINT_EMAIL_ADDRESS
                    AutofillHint.PhoneNumber -> View.AUTOFILL_HINT_PHONE
                    AutofillHint.ZipCode -> View.AUTOFILL_HINT_POSTAL_CODE
                    AutofillHint.Password -> View.AUTOFILL_HINT_PASSWORD
                    AutofillHint.Name -> View.AUTOFILL_HINT_NAME
                }
            )
        }
    }

    private fun configureMaxLength() {
        fieldViewModel.maxLength?.let {
            // Replaces any existing filters with a single length filter; a null maxLength leaves
            // the filters untouched.
            editText.filters = arrayOf(InputFilter.LengthFilter(it))
        }
    }

    private fun bindText() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                // A null Editable is sent to the model as an empty string.
                fieldViewModel.valueChanged(editable?.toString().orEmpty())
            }
        }
        editText.addTextChangedListener(textWatcher)
        fieldViewModel.data.observe(this) {
            // Writes only when the text differs, so the model echoing the user's own typing does
            // not reset the cursor; the watcher is removed so that setText is not reported back.
            if (editText.text?.toString() != it) {
                editText.removeTextChangedListener(textWatcher)
                val selectionStart = editText.selectionStart
                // The cursor moves by the change in length. For "abc" with the cursor at 3, new
                // text "abcd" gives shift 1 and position 4. For "abcdef" with the cursor at 2, new
                // text "ab" gives -2, which is clamped to 0.
                val shift = it.length - editText.length()
                val newPosition = selectionStart + shift
                editText.setText(it)
                // Keep the cursor inside the new text
                editText.setSelection(newPosition.coerceIn(0, editText.length()))
                editText.addTextChangedListener(textWatcher)
            }
        }
    }

    private fun bindFocus() {
        // The label colour updates on every focus change, but the model hears about it only when
        // the user caused the change.
        editText.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            updateLabelColor()
            if (notifyViewModelFocusChange) {
                if (!hasFocus) {
                    fieldViewModel.focusOut()
                } else {
                    fieldViewModel.focusIn()
                }
            }
        }
        fieldViewModel.hasFocus.observe(this) {
            // The flag is lowered around requestFocus and clearFocus so the focus listener they
            // trigger does not call focusIn or focusOut.
            notifyViewModelFocusChange = false
            if (it) {
                editText.requestFocus()
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            } else {
                editText.clearFocus()
            }
            notifyViewModelFocusChange = true
        }
    }

    private fun bindEditorAction() {
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                fieldViewModel.imeDone()
            }
            // Returning false lets the platform's own handling of the action run after imeDone.
            false
        }
        fieldViewModel.editorAction.observe(this) {
            val oldOptions = editText.imeOptions
            editText.imeOptions = when (it) {
                // A null action is treated like FocusNextField.
                null, EditorAction.FocusNextField -> EditorInfo.IME_ACTION_NEXT
                EditorAction.Done -> EditorInfo.IME_ACTION_DONE
            }
            // The input is restarted only when the options actually changed, which avoids needless
            // keyboard restarts.
            if (oldOptions != editText.imeOptions) {
                // Restart input for new keyboard actions to take effect
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.restartInput(editText)
            }
        }
    }

    private fun bindVisibility() {
        fieldViewModel.visible.observe(this) {
            // GONE removes the field from the layout instead of leaving empty space.
            visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun bindIcon() {
        fieldViewModel.icon.observe(this) {
            // The value is a drawable resource id placed at the end of the text; 0 shows no
            // drawable.
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, it, 0)
            editText.compoundDrawablePadding = toDp(10, context)
        }
    }

    private fun bindErrorMessage() {
        fieldViewModel.error.observe(this) {
            // error.value already holds the new value here, so the label colour matches the
            // message being shown.
            updateLabelColor()
            if (it != null) {
                errorView?.visibility = View.VISIBLE
                // The error value is a string resource id.
                errorTextView?.setText(it)
            } else {
                errorView?.visibility = View.GONE
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The focus listener is set only in configureBaseView, so after this a reattached view no
        // longer reports focus to the model.
        editText.onFocusChangeListener = null
    }

    /**
     * Sets the color of the title depending on if there was an error or focus
     */
    private fun updateLabelColor() {
        // An error outranks focus: a focused field with an error shows the error colour.
        if (fieldViewModel.error.value != null) {
            labelTextView.setTextColor(errorLabelColor)
        } else {
            labelTextView.setTextColor(
                if (editText.hasFocus()) {
                    focusedLabelColor
                } else {
                    defaultLabelColor
                }
            )
        }
    }
}
