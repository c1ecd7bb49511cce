/*
 * Builds the password-creation form field. It inflates the layout, turns on the show/hide toggle
 * when the view model asks for it, and adds one hidden helper TextView per validation rule to the
 * rules list. It then observes the view model's rule states to show and restyle each rule line,
 * and observes a separate flag that shows or hides the whole rules block. The TextView extensions
 * hold the styling for each state, and the ValidationRule extension turns each rule type into its
 * message text. Both error properties return null, so errors appear only through the rule lines.
 */
package com.intuit.iip.common.form.fields.text.password

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.intuit.iip.common.form.fields.text.BaseTextFieldLayout
import com.intuit.iip.common.util.CommonUtil
import com.intuit.iip.common.validators.password.MaxLengthRule
import com.intuit.iip.common.validators.password.MinLengthRule
import com.intuit.iip.common.validators.password.NoSpaceRule
import com.intuit.iip.common.validators.password.NumberRule
import com.intuit.iip.common.validators.password.PasswordInUserIdRule
import com.intuit.iip.common.validators.password.SpecialCharRule
import com.intuit.iip.common.validators.password.UpperAndLowerCaseRule
import com.intuit.iip.common.validators.password.UserIdInPasswordRule
import com.intuit.iip.common.validators.password.ValidCharactersRule
import com.intuit.iip.common.validators.password.ValidationRule
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.databinding.FormCreatePasswordInputBinding

internal class CreatePasswordFieldLayout(
    fieldViewModel: CreatePasswordFieldViewModel,
    context: Context,
) : BaseTextFieldLayout(fieldViewModel, context) {
    internal companion object {
        /**
         * These are pixel values, because compoundDrawablePadding takes pixels. The check icon
         * gets less padding than the two x icons.
         */
        private const val checkRuleIconPadding = 25
        private const val xRuleIconPadding = 42
    }

    /**
     * The layout is inflated with this view as its parent, so the binding's views sit inside this
     * field.
     */
    internal val binding = FormCreatePasswordInputBinding.bind(
        inflate(
            context,
            R.layout.form_create_password_input,
            this
        )
    )

    override val labelTextView: TextView
        get() = binding.labelTextView
    override val errorTextView: TextView?
        get() = null
    override val editText: EditText
        get() = binding.passwordEditText
    override val errorView: View?
        get() = null

    init {
        FormCreatePasswordInputBinding.bind(this)

        // Set up default base layout
        configureBaseView()

        if (fieldViewModel.passwordToggleEnabled) {
            binding.passwordTextInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        }

        // The view map is built once, and each message is worked out with the
        // isEmailUsedForUsername value at that moment. If two rules are equal as map keys, both
        // views are added, but only the last one is kept in the map, so the earlier one is never
        // shown.
        val rulesViewMap = fieldViewModel.allRules.map { rule ->
            val rulesTextView = TextView(context).also { textView ->
                textView.text = rule.getMessage(fieldViewModel.isEmailUsedForUsername)
                // getDimension already returns pixels, so the size is set in PX to avoid scaling
                // it a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.intuit_identity_field_helper_text_size))
                textView.visibility = View.GONE
            }
            binding.passwordRulesListLayout.addView(rulesTextView)
            Pair(rule, rulesTextView)
        }.toMap()

        // isFirst is reset on every emission, so the first visible rule gets no top margin and
        // each later visible rule gets 5dp. For example, with states for rules B and C but none
        // for A, B gets 0 and C gets 5dp.
        fieldViewModel.ruleStates.observe(this) { ruleStates ->
            var isFirst = true
            fieldViewModel.allRules.forEach { rule ->
                val textView = rulesViewMap.getValue(rule)
                // A null map, or a rule with no entry, hides that rule's line.
                val ruleState = ruleStates?.get(rule)
                if (ruleState != null) {
                    textView.visibility = View.VISIBLE
                    // Fresh layout params are made on each emission, so margins from an earlier
                    // pass never linger.
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        when (isFirst) {
                            true -> {
                                this.topMargin = 0;
                                isFirst = false
                            }

                            else -> this.topMargin = CommonUtil.dp2px(context,5f)
                        }
                        textView.layoutParams = this
                    }
                    when (ruleState) {
                        CreatePasswordFieldViewModel.RuleState.Inactive -> {
                            textView.toInactiveStyleForPasswordRule()
                        }
                        CreatePasswordFieldViewModel.RuleState.Success -> {
                            textView.toSuccessStyleForPasswordRule()
                        }
                        CreatePasswordFieldViewModel.RuleState.Error -> {
                            textView.toErrorStyleForPasswordRule()
                        }
                        else -> {
                            /* just in case */
                        }
                    }
                } else {
                    // A rule that loses its state is hidden again but keeps its last style.
                    textView.visibility = View.GONE
                }
            }
        }

        // This only toggles the container, so rule states stay as they are while it is hidden.
        fieldViewModel.showRules.observe(this) { show ->
            binding.passwordRulesLayout.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    fun TextView.toSuccessStyleForPasswordRule() {
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.check_success, 0, 0, 0)
        compoundDrawablePadding = checkRuleIconPadding
        // The tag records which drawable id is showing, so the current style can be read back from
        // the view.
        tag = R.drawable.check_success
        setTextColor(ContextCompat.getColor(context, R.color.intuit_identity_password_success))
    }

    internal fun TextView.toErrorStyleForPasswordRule() {
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.x_error, 0, 0, 0)
        // Error and inactive share the wider x-icon padding; only the drawable and the color
        // differ.
        compoundDrawablePadding = xRuleIconPadding
        tag = R.drawable.x_error
        setTextColor(ContextCompat.getColor(context, R.color.intuit_identity_password_error))
    }

    internal fun TextView.toInactiveStyleForPasswordRule() {
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.x_inactive, 0, 0, 0)
        compoundDrawablePadding = xRuleIconPadding
        tag = R.drawable.x_inactive
        setTextColor(ContextCompat.getColor(context, R.color.intuit_identity_password_inactive))
    }

    /**
     * MaxLength and MinLength messages format their limit into the string. For example, a
     * minLength of 8 fills the min-length template with 8.
     */
    internal fun ValidationRule.getMessage(emailAddressIsUserId: Boolean): String {
        return when (this) {
            is MaxLengthRule -> context.getString(
                R.string.intuit_identity_sign_up_passcode_max_length
            ).format(maxLength)

            is MinLengthRule -> context.getString(
                R.string.intuit_identity_sign_up_passcode_min_length
            ).format(minLength)

            is NoSpaceRule -> context.getString(R.string.intuit_identity_sign_up_passcode_no_space)
            is NumberRule -> context.getString(R.string.intuit_identity_sign_up_passcode_number)
            is SpecialCharRule -> context.getString(R.string.intuit_identity_sign_up_passcode_char)
            is UpperAndLowerCaseRule -> context.getString(
                R.string.intuit_identity_sign_up_passcode_upper_lower
            )

            is ValidCharactersRule -> context.getString(
                R.string.intuit_identity_sign_up_passcode_latin
            )

            is PasswordInUserIdRule -> when (emailAddressIsUserId) {
                // The two user-id rules pick email wording or user-id wording from the flag they
                // are given.
                true -> context.getString(R.string.intuit_identity_sign_up_email_contains_passcode)
                else -> context.getString(R.string.intuit_identity_sign_up_id_contains_passcode)
            }

            is UserIdInPasswordRule -> when (emailAddressIsUserId) {
                true -> context.getString(R.string.intuit_identity_sign_up_passcode_contains_email)
                else -> context.getString(R.string.intuit_identity_sign_up_passcode_contains_id)
            }
        }
    }
}
