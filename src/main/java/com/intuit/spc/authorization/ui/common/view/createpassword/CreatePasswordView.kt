/*
 * Renders a password field with live rule feedback and an optional matching confirmation field,
 * and reports validity to a CreatePasswordDelegate. Construction reads optional label overrides
 * from XML attributes, inflates the binding, colors both fields and lists the Basic rules in the
 * inactive style. Each password edit runs validatePassword, which asks PasswordValidator for a
 * verdict, shows or hides the confirmation block, redraws every rule row through
 * refreshPasswordStatus and notifies the delegate; confirmation edits and focus changes go through
 * refreshConfirmPasswordStatus and onConfirmPasswordFocusOut, which compare against the password
 * text. The validPassword and validConfirmPassword flags are shared by all these paths and
 * combined by isValid, while error rows are inflated lazily under a field and cached per field.
 * The delegate and screen id must be set before the user types or leaves a field, because these
 * paths dereference them with !!.
 */
package com.intuit.spc.authorization.ui.common.view.createpassword

import com.intuit.spc.authorization.ui.common.view.focusOutListener
import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.intuit.identity.Logger
import com.intuit.identity.custom.widget.TypeFacedEditText
import com.intuit.identity.custom.widget.TypeFacedTextView
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.databinding.CreatePasswordViewBinding
import com.intuit.spc.authorization.handshake.internal.validators.PasswordValidator
import com.intuit.spc.authorization.handshake.internal.validators.rules.BaseValidationRule.ValidationRuleType
import com.intuit.spc.authorization.ui.BaseAuthorizationClientActivityFragment.EditTextFieldErrorDisplayState
import com.intuit.spc.authorization.ui.common.view.BaseInputView

/**
 * A view which defines all the elements to be rendered for create password and confirm password screens
 */
class CreatePasswordView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Secondary constructors let callers such as XML inflation omit trailing arguments; both
     * forward to the primary constructor, so the init block runs once per instance.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Pixel gap between a rule row's icon and its text, applied as compoundDrawablePadding;
     * success and error rows use 30, inactive rows use the wider 42.
     */
    private val drawablePadding = 30
    private val drawablePaddingWide = 42

    /**
     * Resolved from color resources in init(context) and left at 0 until then.
     */
    private var inputTextColor: Int = 0
    private var errorTextColor: Int = 0
    private var linkTextColor: Int = 0
    private var labelTextColor: Int = 0

    /**
     * Label overrides read from the CreatePasswordView styleable attributes; a null or empty value
     * keeps the label text that the layout already has.
     */
    private var passwordLabel: String? = null
    private var confirmPasswordLabel: String? = null

    /**
     * Assigned in init(context) during construction; the non-null getter below throws if read
     * earlier, so every method relies on construction having finished.
     */
    private var _viewBinding: CreatePasswordViewBinding? = null
    private val viewBinding: CreatePasswordViewBinding get() = _viewBinding!!

    /**
     * When true, only the password counts toward isValid, and the password field gets the
     * show/hide toggle and its own GO handling; changed only through setHiddenConfirmPassword.
     */
    private var isHiddenConfirmPassword: Boolean = false

    /**
     * Sent with the focus-out metric events; screenId is dereferenced with !!, so setScreenId must
     * be called before those focus-out listeners fire.
     */
    private var offeringId: String? = null
    private var screenId: String? = null

    /**
     * Holds the lazily inflated error row for each edit text, filled by getEditTextFieldErrorRow
     * so that the default path never adds a second row for the same field.
     */
    private val editTextFieldErrorRows: HashMap<TypeFacedEditText, LinearLayout> = HashMap()

    /**
     * Declared above the init block, so Kotlin constructs it before initPasswordRulesLayout reads
     * its rules during construction.
     */
    private val passwordValidator = PasswordValidator(context)

    /**
     * Latest outcome for each field, written by validatePassword, refreshPasswordStatus and
     * validateConfirmPassword and combined by isValid.
     */
    private var validPassword = false
    private var validConfirmPassword = false

    /**
     * Rule text size, read from resources on the first refreshPasswordStatus call and 0 until
     * then.
     */
    private var helperTextSize: Int = 0

    /**
     * Receives validity changes and GO actions and supplies the user id for rule checks; several
     * paths use it with !!, so it must be set before the password text changes.
     */
    private var delegate: CreatePasswordDelegate? = null

    fun setCreatePasswordDelegate(delegate: CreatePasswordDelegate) {
        this.delegate = delegate
    }

    fun setOfferingId(offeringId: String) {
        this.offeringId = offeringId
    }

    fun setScreenId(screenId: String) {
        this.screenId = screenId
    }

    /**
     * Gives the typed password only while the whole form is valid, so callers get null for an
     * empty, rule-breaking or unconfirmed password.
     */
    val password: String?
        get() {
            return if (isValid) viewBinding.passwordEditText.text.toString()
            else null
        }

    /**
     * Returns true if password field is valid, false otherwise
     */
    val isValid: Boolean
        get() = if (isHiddenConfirmPassword) {
            // With confirmation hidden only the password flag counts; otherwise both must hold, so
            // a valid password with an empty confirmation gives false.
            validPassword
        } else {
            validPassword && validConfirmPassword
        }

    /**
     * Lets a caller rerun the whole password path on the current text without an edit, refreshing
     * rule rows, confirmation state and the delegate notification.
     */
    fun validate() {
        validatePassword(viewBinding.passwordEditText.text.toString())
    }

    init {
        // Any exception while reading the label attributes is swallowed, so the layout's default
        // labels remain, and the TypedArray is recycled in every case before the view is inflated.
        val typedArray: TypedArray = context.theme
            .obtainStyledAttributes(attrs, R.styleable.CreatePasswordView, 0, 0)
        try {
            passwordLabel =
                typedArray.getString(R.styleable.CreatePasswordView_password_label)
            confirmPasswordLabel =
                typedArray.getString(R.styleable.CreatePasswordView_confirm_password_label)
        } catch (ignored: Exception) {
        } finally {
            typedArray.recycle()
        }
        init(context)
    }

    /**
     * Initializes the view
     *
     * @param context Context used to inflate the view
     */
    private fun init(context: Context) {
        // Inflated unattached and then added explicitly, which makes the binding root a child of
        // this LinearLayout, so the ancestor search in getEditTextFieldErrorRow ends at this view
        // at the latest.
        _viewBinding = CreatePasswordViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(viewBinding.root)

        errorTextColor = ContextCompat.getColor(context,
            R.color.intuit_identity_password_error)

        inputTextColor = ContextCompat.getColor(context,
            R.color.intuit_identity_input_color)

        linkTextColor = ContextCompat.getColor(context,
            R.color.intuit_identity_link_color)

        labelTextColor = ContextCompat.getColor(context,
            R.color.intuit_identity_label_color)

        val helperColor = ContextCompat.getColor(context,
            R.color.intuit_identity_helper_color)

        //create password screen color
        viewBinding.passwordTV.setTextColor(labelTextColor)
        viewBinding.passwordEditText.setTextColor(inputTextColor)
        viewBinding.passwordEditText.setHintTextColor(helperColor)
        viewBinding.confirmPasswordTV.setTextColor(labelTextColor)
        viewBinding.confirmPasswordEditText.setTextColor(inputTextColor)
        viewBinding.confirmPasswordEditText.setHintTextColor(helperColor)

        //Override password and ConfirmPassword label with attributes from the view
        if (!passwordLabel.isNullOrEmpty()) {
            viewBinding.passwordTV.text = passwordLabel
        }
        if (!confirmPasswordLabel.isNullOrEmpty()) {
            viewBinding.confirmPasswordTV.text = confirmPasswordLabel
        }
        // Rule rows are drawn before any listener is attached, so no validation runs during
        // construction and the delegate need not be set yet.
        initPasswordRulesLayout()
        configurePasswordEditText()
        configureConfirmPasswordEditText()
    }

    /**
     * Called after construction to choose between password-only mode and
     * password-plus-confirmation mode; it changes isValid, the end icon and the password field's
     * GO handling.
     */
    fun setHiddenConfirmPassword(isHiddenConfirmPassword: Boolean) {
        this.isHiddenConfirmPassword = isHiddenConfirmPassword

        // Update end icon mode based upon if confirm password text field is being hidden or not
        viewBinding.passwordEditLayout.endIconMode =
            if (this.isHiddenConfirmPassword) {
                TextInputLayout.END_ICON_PASSWORD_TOGGLE
            } else {
                TextInputLayout.END_ICON_NONE
            }

        // The password field's GO listener is attached only in hidden mode; in confirmation mode
        // GO comes through the confirmation field's listener instead.
        if (isHiddenConfirmPassword) {
            viewBinding.passwordEditText.setOnEditorActionListener({ _, actionId, _ ->
                var result = false
                when (actionId) {
                    // GO is consumed only when the form is valid and a delegate exists; returning
                    // false in any other case leaves the action to the default editor handling.
                    EditorInfo.IME_ACTION_GO -> if (isValid) {
                        delegate?.handleCreatePasswordEditorAction()
                        result = delegate != null
                    }
                }
                result
            })
        }
    }

    /**
     * Initializes the password entry rules layout with the basic rules that the password must conform to,
     * rendered in the inactive style.
     */
    private fun initPasswordRulesLayout() {
        // Starts the password field with the inactive lock on its end side, the same icon
        // applyCheckmarkToTextField uses for empty text.
        viewBinding.passwordEditText.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.lock_inactive,0)

        // Add the base level Password validation rules to the UI.
        passwordValidator.validationRules.forEach {
            // Only Basic rules are listed up front; Extended rules appear only later, in
            // refreshPasswordStatus, and only while they fail.
            if (it.ruleType == ValidationRuleType.Basic) {
                val passwordRuleTextView = TextView(context)
                passwordRuleTextView.text = it.ruleMessage
                passwordRuleTextView.textSize = helperTextSize.toFloat()
                toInactiveStyleForPasswordRule(passwordRuleTextView)
                viewBinding.passwordRulesTVLayout.addView(passwordRuleTextView)
            }
        }
    }

    private fun configurePasswordEditText() {
        // The rule list is redrawn before the focus styling so the lock reflects the new focus
        // state, since applyCheckmarkToTextField shows the progress lock only while the field is
        // focused.
        viewBinding.passwordEditText.setOnFocusChangeListener { v, hasFocus ->
            refreshPasswordStatus(viewBinding.passwordEditText.text.toString()) //Refreshes the rule styling for the current password
            if (hasFocus) {
                viewBinding.passwordTV.setTextColor(linkTextColor)
                viewBinding.passwordEditText.hint = null
                viewBinding.passwordTV.visibility = View.VISIBLE
                viewBinding.passwordRulesLayout.visibility = View.VISIBLE
            } else {
                viewBinding.passwordTV.setTextColor(labelTextColor)
                // On leaving the password field the rules are hidden and the confirmation is
                // matched again against the possibly edited password.
                viewBinding.passwordRulesLayout.visibility = View.GONE
                validateConfirmPassword(viewBinding.confirmPasswordEditText.text.toString()) //validate the confirm password
                // The invalid confirmation row is raised only when the confirmation holds text; an
                // empty confirmation stays silent here.
                if(viewBinding.confirmPasswordEditText.hasText() && !validConfirmPassword){
                    setEditTextFieldErrorRowDisplayState(viewBinding.confirmPasswordEditText, EditTextFieldErrorDisplayState.ERROR, R.string.intuit_identity_invalid_confirm_password)
                }
            }
        }
        // Reports a focus-out metric for the password field; the listener's arguments are ignored
        // and screenId must already be set.
        viewBinding.passwordEditText.setOnFocusOutTextChangedListener(focusOutListener {fieldId, text, authenticationType ->
            MetricsEventBroadcaster.broadcastMetricsFieldEvent(
                screenId!!,
                "Password",
                "",
                "dom",
                "focusout",
                offeringId
            )
        })
        // Every edit runs the full validation path, which ends with a delegate call that needs a
        // non-null delegate.
        viewBinding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                validatePassword(s.toString())
            }
        })
    }

    private fun configureConfirmPasswordEditText() {
        // Mirrors the password field's focus styling, but matching and error display on leaving
        // are handed to onConfirmPasswordFocusOut.
        viewBinding.confirmPasswordEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                viewBinding.confirmPasswordTV.setTextColor(linkTextColor)
                viewBinding.confirmPasswordEditText.hint = null
                viewBinding.confirmPasswordTV.visibility = View.VISIBLE
            } else {
                viewBinding.confirmPasswordTV.setTextColor(labelTextColor)
                onConfirmPasswordFocusOut()
            }
        }
        // Same focus-out metric as the password field, under the Confirm Password field name.
        viewBinding.confirmPasswordEditText.setOnFocusOutTextChangedListener(focusOutListener { fieldId, text, authenticationType ->
            MetricsEventBroadcaster.broadcastMetricsFieldEvent(
                screenId!!,
                "Confirm Password",
                "",
                "dom",
                "focusout",
                offeringId
            )
        })
        // Each edit re-checks the match; clearing the field to blank leaves the previous checkmark
        // or error in place, because refreshConfirmPasswordStatus does nothing when the text is
        // empty.
        viewBinding.confirmPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                refreshConfirmPasswordStatus(s.toString())
            }
        })
        // This GO listener is attached in both modes, unlike the password field's listener.
        viewBinding.confirmPasswordEditText.setOnEditorActionListener(TextView.OnEditorActionListener() { _, actionId, _ ->
            var result = false
            when (actionId) {
                EditorInfo.IME_ACTION_GO -> if (isValid) {
                    delegate?.handleCreatePasswordEditorAction()
                    result = delegate != null
                }
            }
            result
        })
    }
    /**
     * Validate the passwordText against the password validation rules.
     *
     * @param passwordText The string which is tested against the validation rules
     */
    private fun validatePassword(passwordText: String?) {
        // Empty text or a missing delegate gives false before the validator is asked; otherwise
        // the delegate's userId fills both user id arguments of the context.
        validPassword = when {
            passwordText.isNullOrEmpty() -> {
                false
            }
            delegate == null -> {
                false
            }
            else -> {
                val validationContext = PasswordValidator.ValidationContext(passwordText,
                    delegate!!.userId,
                    delegate!!.userId,
                    delegate!!.isEmailUserId)
                passwordValidator.isValid(validationContext)
            }
        }

        // In confirmation mode the confirmation block shows only while the password passes, and a
        // typed confirmation is matched again, so changing the password from abc1 to abc12 turns a
        // matching abc1 confirmation invalid.
        if (!isHiddenConfirmPassword) {
            if (validPassword) {
                viewBinding.confirmPasswordLayout.visibility = View.VISIBLE
                val confirmpassword = viewBinding.confirmPasswordEditText.text.toString()
                if (viewBinding.confirmPasswordEditText.hasText()) {
                    validateConfirmPassword(confirmpassword)
                }
            } else {
                viewBinding.confirmPasswordLayout.visibility = View.GONE
            }
            // Passing null makes refreshConfirmPasswordStatus reread the confirmation field, so
            // its icon and error row follow the new password without a confirmation edit.
            refreshConfirmPasswordStatus(null)
        }

        // Redrawing the rules can only clear validPassword, so the delegate below gets the
        // stricter of the validator's verdict and the per-rule checks.
        refreshPasswordStatus(passwordText) //updates styling for all password rules

        // Notifies the delegate with the combined validity; this step needs a non-null delegate.
        delegate!!.onPasswordChanged(isValid)
    }
    /**
     * Refresh the confirm password status with the result of the validation process
     *
     * @param confirmPasswordText confirmPasswordText which comes from the confirmPassword entry field
     * is nullable, as it's possible to update the status from another place in the UX without the
     * need for refreshing the text as well
     */
    private fun refreshConfirmPasswordStatus(confirmPasswordText: String?) {
        val trimmedConfirmPassword = when {
            // Whitespace-only or null input falls back to the field's current text, which counts
            // as empty when blank. Non-blank input is used as it is, without trimming.
            confirmPasswordText == null || confirmPasswordText.trim().isEmpty() -> {
                viewBinding.confirmPasswordEditText.text.toString().let { if (it.isBlank()) "" else it }
            }
            else -> {
                confirmPasswordText
            }
        }

        // An empty result leaves both the flag and the confirmation display unchanged; otherwise
        // the match picks either the PASSED checkmark or the ERROR checkmark plus the error row.
        if (trimmedConfirmPassword.isNotEmpty()) {
            validateConfirmPassword(trimmedConfirmPassword)
            if (validConfirmPassword) {
                applyCheckmarkToTextField(
                    viewBinding.confirmPasswordEditText,
                    EditTextFieldErrorDisplayState.PASSED
                )
            } else {
                applyCheckmarkToTextField(
                    viewBinding.confirmPasswordEditText,
                    EditTextFieldErrorDisplayState.ERROR
                )
                // The error row stays hidden while the confirmation field has focus, so during
                // typing only the icon changes, and the row shows after a later call made once
                // focus has left.
                setEditTextFieldErrorRowDisplayState(
                    viewBinding.confirmPasswordEditText,
                    EditTextFieldErrorDisplayState.ERROR,
                    R.string.intuit_identity_invalid_confirm_password
                )
            }
        }
    }
    /**
     * A match needs equal, non-empty text: password abc1 with confirmation abc1 passes, while two
     * empty fields fail. Only a pass touches the error row, hiding it; a mismatch changes the flag
     * alone and leaves drawing to the caller. Every call notifies the delegate.
     */
    private fun validateConfirmPassword(confirmPasswordText_: String) {
        val password = this.viewBinding.passwordEditText.text.toString()
        if (TextUtils.equals(password, confirmPasswordText_) && password.isNotEmpty()) {
            validConfirmPassword = true
            setEditTextFieldErrorRowDisplayState(
                viewBinding.confirmPasswordEditText, EditTextFieldErrorDisplayState.PASSED)
        } else {
            validConfirmPassword = false
        }
        delegate!!.onPasswordChanged(isValid);
    }

    /**
     * Validate the confirm password when it loses focus and set its display state.
     */
    private fun onConfirmPasswordFocusOut() {
        // On leaving the field the match is checked again, and an empty confirmation counts as a
        // mismatch, so leaving it blank shows the invalid confirmation error.
        if (this.viewBinding.confirmPasswordEditText.text != null) {
            validateConfirmPassword(
                this.viewBinding.confirmPasswordEditText.text.toString()
            )
        }
        if (validConfirmPassword) {
            applyCheckmarkToTextField(
                this.viewBinding.confirmPasswordEditText,
                EditTextFieldErrorDisplayState.PASSED
            )
        } else {
            setEditTextFieldErrorRowDisplayState(
                this.viewBinding.confirmPasswordEditText,
                EditTextFieldErrorDisplayState.ERROR,
                R.string.intuit_identity_invalid_confirm_password
            )
        }
    }

    /**
     * Update the display state of the EditText
     *
     * @param editTextField EditText which is being updated
     * @param state         Display state of the EditText, which is used as bridge between the
     * logic which determines the state and how that state is displayed in the UI
     */
    private fun setEditTextFieldErrorRowDisplayState(
        editTextField: TypeFacedEditText,
        state: EditTextFieldErrorDisplayState,
        vararg errorMessageStringId: Int
    ) {
        // The row is created on first use and then reused, so repeated calls only restyle it and
        // show or hide it.
        val editTextFieldErrorRow = getEditTextFieldErrorRow(editTextField)
        val editTextFieldErrorRowTextView = editTextFieldErrorRow
            .findViewById<View>(R.id.edit_text_error_layout_text_view) as TypeFacedTextView
        when (state) {
            // ERROR and WARNING read the first message id, so callers must pass one for those
            // states; the row shows only while the field lacks focus, so an error set during
            // typing stays hidden until a call made after focus leaves.
            EditTextFieldErrorDisplayState.ERROR -> {
                applyCheckmarkToTextField(editTextField, EditTextFieldErrorDisplayState.ERROR)
                editTextFieldErrorRowTextView.setText(errorMessageStringId[0])
                editTextFieldErrorRowTextView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.intuit_identity_edit_text_error_layout_background_color
                    )
                )
                if (!editTextField.hasFocus()) {
                    editTextFieldErrorRow.visibility = View.VISIBLE
                } else {
                    editTextFieldErrorRow.visibility = View.GONE
                }
            }
            // PASSED and DEFAULT hide the row and need no message id.
            EditTextFieldErrorDisplayState.PASSED -> {
                editTextFieldErrorRow.visibility = View.GONE
                applyCheckmarkToTextField(editTextField, EditTextFieldErrorDisplayState.PASSED)
            }
            EditTextFieldErrorDisplayState.WARNING -> {
                applyCheckmarkToTextField(editTextField, EditTextFieldErrorDisplayState.WARNING)
                editTextFieldErrorRowTextView.setText(errorMessageStringId[0])
                editTextFieldErrorRowTextView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.intuit_identity_edit_text_warning_layout_background_color
                    )
                )
                if (!editTextField.hasFocus()) {
                    editTextFieldErrorRow.visibility = View.VISIBLE
                } else {
                    editTextFieldErrorRow.visibility = View.GONE
                }
            }
            EditTextFieldErrorDisplayState.DEFAULT -> {
                editTextFieldErrorRow.visibility = View.GONE
                applyCheckmarkToTextField(editTextField, EditTextFieldErrorDisplayState.DEFAULT)
            }
            else -> {}
        }
    }
    /**
     * Lazy loading getter for the [LinearLayout] that holds the error message for a given
     * [EditText]
     *
     * @param editTextField      [EditText] for which the error state is being targeted for update
     * @param rowLayoutResources Resource id of layout file used for the EditText error state [ ] being referenced
     * @return [LinearLayout] that contains the error layout for the view
     */
    private fun getEditTextFieldErrorRow(
        editTextField: TypeFacedEditText, vararg rowLayoutResources: Int
    ): LinearLayout {
        // A non-empty rowLayoutResources inflates a new row from that layout even when one is
        // cached, replacing the cache entry; with none, the cached row is reused or the default
        // edit_text_error_layout is inflated.
        var editTextFieldErrorRow = editTextFieldErrorRows[editTextField]
        if (editTextFieldErrorRow == null || rowLayoutResources.isNotEmpty()) {
            editTextFieldErrorRow =
                if (rowLayoutResources.isNotEmpty()) {
                    LinearLayout.inflate(context, rowLayoutResources.first(), null) as LinearLayout
                } else {
                    LinearLayout.inflate(context, R.layout.edit_text_error_layout, null) as LinearLayout
                }
            editTextFieldErrorRows[editTextField] = editTextFieldErrorRow
            // Walks up from the field to the nearest LinearLayout ancestor, counting levels; this
            // view is itself a LinearLayout, so for fields inside it the walk ends here at the
            // latest.
            var numSteps = 1
            var ancestor = editTextField.parent
            while (ancestor !is LinearLayout) {
                ancestor = ancestor.getParent()
                numSteps++
            }
            val parent = ancestor
            // indexOfChild returns the field's position only for a direct child and -1 otherwise,
            // so a direct child at position 2 gets the row at 3, right after it, while a field two
            // levels down gets -1 + 2 = 1.
            val index =
                parent.indexOfChild(editTextField) + numSteps
            parent.addView(editTextFieldErrorRow, index)
            // New rows start hidden; the caller's display state decides when they show.
            editTextFieldErrorRow.visibility = View.GONE
        }
        return editTextFieldErrorRow
    }
    private fun refreshPasswordStatus(password: String?) {
        // The rule list is rebuilt from scratch on every call, so rows never pile up across edits.
        if(viewBinding.passwordRulesTVLayout.childCount > 0){
            viewBinding.passwordRulesTVLayout.removeAllViews()
        }
        // The resource is read once; later calls reuse the stored size.
        if(helperTextSize==0){
            helperTextSize = resources.getInteger(R.integer.intuit_identity_helper_text_size)
        }

        // Render the Basic tier rules with their current success or inactive status
        passwordValidator.validationRules.forEach {
            // Basic rules are always listed, with a check when met and the inactive x when not;
            // any unmet rule clears validPassword, and this method never sets it back to true.
            if (it.ruleType == ValidationRuleType.Basic) {
                val passwordRuleTextView = TextView(context)
                passwordRuleTextView.text = it.ruleMessage
                passwordRuleTextView.textSize = helperTextSize.toFloat()

                val validationContext = PasswordValidator.ValidationContext(password,
                    delegate!!.userId,
                    delegate!!.userId,
                    delegate!!.isEmailUserId)
                when {
                    it.isValid(validationContext) -> {
                        toSuccessStyleForPasswordRule(passwordRuleTextView)
                    }
                    else -> {
                        validPassword = false
                        toInactiveStyleForPasswordRule(passwordRuleTextView)
                    }
                }
                viewBinding.passwordRulesTVLayout.addView(passwordRuleTextView)
            }
        }

        // Create combined list of Extended tier error messages and styling
        passwordValidator.validationRules.forEach {
            // Extended rules are listed after all Basic rows and only while failing, in error
            // style, each failure also clearing validPassword; so two met Basic rules and one
            // failing Extended rule give two checked rows, one error row and the error lock.
            if (it.ruleType == ValidationRuleType.Extended) {
                val validationContext = PasswordValidator.ValidationContext(password,
                    delegate!!.userId,
                    delegate!!.userId,
                    delegate!!.isEmailUserId)
                if(!it.isValid(validationContext)){
                    validPassword = false
                    val passwordRuleTextView = TextView(context)
                    passwordRuleTextView.text = it.ruleMessage
                    passwordRuleTextView.textSize = helperTextSize.toFloat()
                    toErrorStyleForPasswordRule(passwordRuleTextView)
                    viewBinding.passwordRulesTVLayout.addView(passwordRuleTextView)
                }
            }
        }

        //If the password is valid, we show the success lock icon, otherwise the error state icon
        if (validPassword) {
            // The lock follows validPassword after the rule checks above, not only the validator's
            // verdict.
            applyCheckmarkToTextField(viewBinding.passwordEditText, EditTextFieldErrorDisplayState.PASSED)
        } else {
            applyCheckmarkToTextField(viewBinding.passwordEditText, EditTextFieldErrorDisplayState.ERROR)
        }
    }
    /**
     * Apply the correct check/x mark to the text field
     *
     * @param editTextField EditText which requires checkmark or x mark
     * @param state         Display state of the EditText, which is used as bridge between the
     * logic which determines the state and how that state is displayed in the
     * UI
     */
    private fun applyCheckmarkToTextField(
        editTextField: TypeFacedEditText,
        state: EditTextFieldErrorDisplayState
    ) {
        if (editTextField == null) {
            Logger.getInstance().logError("editTextField must not be null")
            throw IllegalArgumentException("editTextField must not be null")
        } else {
            //Create Password and Confirm Password are separate fields, so process
            //differently if state of password field is changing
            if (editTextField == viewBinding.passwordEditText) {
                // For the password field, ERROR picks one of three locks: inactive when empty,
                // progress with the normal text color while focused, and the error lock with the
                // error text color otherwise, so a failing password goes from progress to error
                // when the user leaves it.
                when (state) {
                    EditTextFieldErrorDisplayState.ERROR -> if (TextUtils.equals(
                            viewBinding.passwordEditText.text.toString(), ""
                        )
                    ) {
                        viewBinding.passwordEditText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.lock_inactive, 0
                        )
                    } else if (viewBinding.passwordEditText.isFocused) {
                        viewBinding.passwordEditText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.lock_progress, 0
                        )
                        viewBinding.passwordEditText.setTextColor(inputTextColor)
                    } else {
                        viewBinding.passwordEditText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.lock_error, 0
                        )
                        viewBinding.passwordEditText.setTextColor(errorTextColor)
                    }
                    // PASSED shows the success lock and restores the normal text color, undoing
                    // any error color.
                    EditTextFieldErrorDisplayState.PASSED -> {
                        viewBinding.passwordEditText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.lock_success, 0
                        )
                        viewBinding.passwordEditText.setTextColor(inputTextColor)
                    }
                    else -> BaseInputView.applyCheckMarkToNonPasswordField(
                        editTextField, state, inputTextColor, errorTextColor
                    )
                }
            } else {
                // Other fields, the confirmation field included, get their icon and colors from
                // BaseInputView, as do WARNING and DEFAULT on the password field.
                BaseInputView.applyCheckMarkToNonPasswordField(
                    editTextField, state, inputTextColor, errorTextColor
                )
            }
        }
    }
    /**
     * Set the given TextView to the success style for a password rule
     *
     * @param passwordRuleTV TextView to set to the password rule success style
     */
    private fun toSuccessStyleForPasswordRule(passwordRuleTV: TextView) {
        // The tag stores the drawable resource id, so a rule row's current style can be read back
        // from the view itself.
        passwordRuleTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.check_success, 0, 0, 0)
        passwordRuleTV.compoundDrawablePadding = drawablePadding
        passwordRuleTV.tag = R.drawable.check_success
        passwordRuleTV
            .setTextColor(
                ContextCompat.getColor(
                    context, R.color.intuit_identity_password_success
                )
            )
    }

    /**
     * Set the given TextView to the error style for a password rule
     *
     * @param passwordRuleTV TextView to set to the password rule error style
     */
    private fun toErrorStyleForPasswordRule(passwordRuleTV: TextView) {
        // Applied only to failing Extended rules and shares the narrow 30 px padding with the
        // success style.
        passwordRuleTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.x_error, 0, 0, 0)
        passwordRuleTV.compoundDrawablePadding = drawablePadding
        passwordRuleTV.tag = R.drawable.x_error
        passwordRuleTV
            .setTextColor(ContextCompat.getColor(context, R.color.intuit_identity_password_error))
    }

    /**
     * Set the given TextView to the inactive style for a password rule
     *
     * @param passwordRuleTV TextView to set to the password rule inactive style
     */
    private fun toInactiveStyleForPasswordRule(passwordRuleTV: TextView) {
        // Applied to unmet Basic rules and to the first rule list drawn during construction, with
        // its icon at the wider 42 px padding.
        passwordRuleTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.x_inactive, 0, 0, 0)
        passwordRuleTV.compoundDrawablePadding = drawablePaddingWide
        passwordRuleTV.tag = R.drawable.x_inactive
        passwordRuleTV
            .setTextColor(ContextCompat.getColor(context, R.color.intuit_identity_password_inactive))
    }
}
