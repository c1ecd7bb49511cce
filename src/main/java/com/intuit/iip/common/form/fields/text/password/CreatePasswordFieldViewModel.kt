package com.intuit.iip.common.form.fields.text.password

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.intuit.iip.common.form.fields.IFieldViewModel
import com.intuit.iip.common.form.fields.text.AutofillHint
import com.intuit.iip.common.form.fields.text.BaseTextFieldViewModel
import com.intuit.iip.common.form.fields.text.ContentType
import com.intuit.iip.common.validators.password.PasswordValidator
import com.intuit.iip.common.validators.password.PasswordValidator.ValidationContext
import com.intuit.iip.common.validators.password.ValidationRule
import com.intuit.iip.common.validators.password.ValidationRule.ValidationRuleType
import com.intuit.spc.authorization.R

/**
 * Text field for choosing a new password that renders each rule's state and swaps the lock icon to
 * match.
 */
class CreatePasswordFieldViewModel(
    @StringRes label: Int,
    @StringRes hint: Int?,
    isRequired: Boolean,
    val passwordToggleEnabled: Boolean,
    private val usernameSource: UsernameSource?,
) : BaseTextFieldViewModel(
    label,
    hint,
    0,
    ContentType.Password,
    AutofillHint.Password,
    isRequired,
) {


    /** Rendering state for a validation rule. */
    enum class RuleState {
        Inactive,
        Success,
        Error
    }

    private val passwordValidator = PasswordValidator()

    /**
     * All validation rules for this field.
     */
    val allRules = passwordValidator.validationRules

    /** States for any rules which need to be rendered based on the last validation run. Only `Basic` and `Extended` rules will render. */
    private val _ruleStates = MutableLiveData<Map<ValidationRule, RuleState>>()
    val ruleStates: LiveData<Map<ValidationRule, RuleState>> = _ruleStates

    /**
     * Whether rules should be rendered.
     *
     * Set to `true` when user is focused in the field or if the field has an error and is not empty.
     */
    private val _showRules = MutableLiveData(false)
    val showRules: LiveData<Boolean> = _showRules

    /** True if an email address is used as the username. Only true if using the Field variant of UsernameSource. */
    val isEmailUsedForUsername = (usernameSource as? UsernameSource.Field)?.isEmailUsedForUsername ?: false

    override val visible: MutableLiveData<Boolean> = _visible

    init {
        // Error, text and focus changes each recompute rule visibility and the end icon.
        _error.observeForever { updateShowRules() }
        _text.observeForever { updateShowRules() }
        _hasFocus.observeForever { updateShowRules() }
        (usernameSource as? UsernameSource.Field)?.field?.data?.observeForever {
            // Make sure if email is updated, we also run validation so email validation rules are run
            validate()
        }
    }

    /** True if the field has no text. */
    private val isInactive: Boolean
        get() = _text.value.isNullOrEmpty()

    private fun updateShowRules() {
        // With an error and non-empty text, rules stay visible after focus is lost.
        _showRules.value = hasFocus.value == true || (_error.value != null && !_text.value.isNullOrEmpty())
        _icon.value = endIcon()
    }

    @DrawableRes
    override fun endIcon(): Int {
        // Order matters: a valid non-empty field wins over focus, and empty text shows inactive
        // before focus is checked.
        return when {
            valid.value == true && !_text.value.isNullOrEmpty() -> R.drawable.lock_success
            isInactive -> R.drawable.lock_inactive
            _hasFocus.value == true -> R.drawable.lock_progress
            else -> R.drawable.lock_error
        }
    }

    /**
     * Called by the base validation flow. Every rule is checked even after one fails, so every
     * rule state is fresh in one pass; the result is true only if all rules pass.
     */
    override fun performValidation(): Boolean {
        // A missing username source or empty username field becomes an empty string, so the rules
        // still run.
        val username: String = when (usernameSource) {
            is UsernameSource.Field -> usernameSource.field.data.value ?: ""
            is UsernameSource.Constant -> usernameSource.username
            null -> ""
        }

        // The username is passed twice, once per context slot; a null password counts as empty.
        val validationContext = ValidationContext(data.value ?: "", username, username)
        var isValid = true
        val ruleStates = mutableMapOf<ValidationRule, RuleState>()

        passwordValidator.validationRules.forEach { rule ->
            val ruleValid = rule.isValid(validationContext)
            isValid = isValid && ruleValid

            when (rule.ruleType) {
                ValidationRuleType.Basic -> {
                    // Basic rules always get a state: Success once met, Inactive while the field
                    // is empty, otherwise Error.
                    ruleStates[rule] = when {
                        ruleValid -> RuleState.Success
                        isInactive -> RuleState.Inactive
                        else -> RuleState.Error
                    }
                }
                // Extended rules appear only when failing; a passing Extended rule is left out of
                // the map.
                ValidationRuleType.Extended -> {
                    if (!ruleValid) {
                        ruleStates[rule] = RuleState.Error
                    }
                }
                else -> {}
            }
        }

        // The whole map is replaced, so states from an earlier run never linger.
        _ruleStates.value = ruleStates

        return isValid
    }

    /**
     * A Field source is re-read on every validation; a Constant username never changes.
     */
    sealed class UsernameSource {
        class Constant(val username: String) : UsernameSource()
        class Field(val field: IFieldViewModel<String>, val isEmailUsedForUsername: Boolean) : UsernameSource()
    }
}
