/*
 * Builds the view for a text field from form_edit_text and picks the keyboard input type and
 * masking from the model's content type. The four view getters expose parts of the binding to the
 * base layout. The init block calls configureBaseView only after the input type is set.
 */
package com.intuit.iip.common.form.fields.text.basic

import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.intuit.iip.common.form.fields.text.BaseTextFieldLayout
import com.intuit.iip.common.form.fields.text.ContentType
import com.intuit.iip.common.form.fields.text.ITextFieldViewModel
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.databinding.FormEditTextBinding

class TextFieldLayout(
    fieldViewModel: ITextFieldViewModel,
    context: Context
) : BaseTextFieldLayout(fieldViewModel, context) {
    /**
     * Property initializers run before the init block below, so the binding already exists when
     * editText is read there.
     */
    private val binding = FormEditTextBinding.bind(inflate(context, R.layout.form_edit_text, this))

    init {
        // Password uses the password input variation and is also masked below through the
        // transformation method.
        editText.inputType = when (fieldViewModel.contentType) {
            // This when has no else branch, so each new ContentType value needs a branch here or
            // the code will not compile.
            ContentType.Text -> InputType.TYPE_CLASS_TEXT
            ContentType.Password -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            ContentType.Number -> InputType.TYPE_CLASS_NUMBER
            ContentType.EmailAddress -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        if (fieldViewModel.contentType == ContentType.Password) {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }

        // Runs last, once the binding, all four view getters and the input type are ready.
        configureBaseView()
    }

    override val editText: EditText
        get() = binding.editText

    override val labelTextView: TextView
        get() = binding.labelTextView

    override val errorView: View
        get() = binding.errorLayout

    override val errorTextView: TextView
        get() = binding.errorTextView
}
