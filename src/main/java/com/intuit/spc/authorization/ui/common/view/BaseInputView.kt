package com.intuit.spc.authorization.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.intuit.identity.custom.widget.TypeFacedEditText
import com.intuit.identity.custom.widget.TypeFacedTextView
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.ui.BaseAuthorizationClientActivityFragment.EditTextFieldErrorDisplayState

abstract class BaseInputView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    //View that displays the row of error information for input fields
    private var errorRow: LinearLayout? = null

    protected abstract fun getEditTextField(): TypeFacedEditText

    /**
     * Sets the edit text field and the text box below the EditText with a error, warning, or passed state.
     */
    fun setEditTextFieldErrorRowDisplayState(displayState: EditTextFieldErrorDisplayState?, vararg errorMessageStringId: Int) {
        val editTextFieldErrorRow = getEditTextFieldErrorRow()

        // Nothing is shown when no row is available, including the icon in the field.
        editTextFieldErrorRow?.let { errorRow ->
            val errorRowTextView = errorRow.findViewById<View>(R.id.edit_text_error_layout_text_view) as TypeFacedTextView

            when (displayState) {
                EditTextFieldErrorDisplayState.PASSED -> {
                    errorRow.visibility = View.GONE
                    applyCheckmarkToTextField(EditTextFieldErrorDisplayState.PASSED)
                }
                EditTextFieldErrorDisplayState.ERROR -> {
                    applyCheckmarkToTextField(EditTextFieldErrorDisplayState.ERROR)

                    // ERROR and WARNING need at least one string id; first() throws on an empty
                    // vararg.
                    errorRowTextView.setText(errorMessageStringId.first())

                    //Set correct background
                    errorRowTextView.background = ContextCompat.getDrawable(context.applicationContext, R.drawable.validated_edit_text_error_background)
                    errorRow.visibility = View.VISIBLE
                }
                EditTextFieldErrorDisplayState.WARNING -> {
                    applyCheckmarkToTextField(EditTextFieldErrorDisplayState.WARNING)

                    errorRowTextView.setText(errorMessageStringId.first())

                    //Set correct background
                    errorRowTextView.background = ContextCompat.getDrawable(context.applicationContext, R.drawable.validated_edit_text_warning_background)
                    errorRow.visibility = View.VISIBLE
                }
                else -> {
                    errorRow.visibility = View.GONE
                    applyCheckmarkToTextField(EditTextFieldErrorDisplayState.DEFAULT)
                }
            }
        }
    }

    /**
     * Displays the checkmark in the EditText field as passed.  Displays an error or warning icon in the EditText otherwise.
     */
    private fun applyCheckmarkToTextField(displayState: EditTextFieldErrorDisplayState) {
        val editTextField = getEditTextField()

        when {
            displayState === EditTextFieldErrorDisplayState.PASSED -> {
                //Set passed icon in the EditText as the compound drawable
                editTextField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_correct, 0)
            }
            displayState === EditTextFieldErrorDisplayState.ERROR -> {
                //Set error icon in the EditText as the compound drawable
                editTextField.setCompoundDrawablesWithIntrinsicBounds(0, 0, errorIconResId(), 0)
            }
            displayState === EditTextFieldErrorDisplayState.WARNING -> {
                //Set warning icon in the EditText as the compound drawable
                editTextField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_warning_with_arrow, 0)
            }
            else -> editTextField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Subclasses may override this to show a different error icon; WARNING and PASSED icons are
     * fixed.
     */
    protected open fun errorIconResId() = R.drawable.icon_error_with_arrow

    /**
     * Returns the EditTextFieldErrorRow layout.  Will create and add the view below the edit text field if it does not exist yet or a layout is given.
     */
    protected open fun getEditTextFieldErrorRow(vararg layout: Int?): View? {
        // With no layout argument the row is built only once and cached; later calls return the
        // same view.
        if (errorRow == null || layout.isNotEmpty()) {
            errorRow = if (layout.isNotEmpty()) {
                // The caller's layout replaces any earlier row reference, and the new row is added
                // again, so each call with a layout adds another row to the parent.
                LinearLayout.inflate(context, layout.first()!!, null) as LinearLayout
            } else {
                LinearLayout.inflate(context, R.layout.edit_text_error_layout, null) as LinearLayout
            }

            errorRow?.let { addErrorRow(it) }

            // A new row starts hidden until an ERROR or WARNING state shows it.
            errorRow?.visibility = View.GONE
        }

        return errorRow
    }

    protected open fun addErrorRow(errorRow: LinearLayout) {
        //Default implementation to place error row under the editTextField
        val indexOfParentView = (getEditTextField().parent as LinearLayout).indexOfChild(getEditTextField())
        (getEditTextField().parent as LinearLayout).addView(errorRow, indexOfParentView + 1)
    }

    /**
     * Unlike applyCheckmarkToTextField, this also sets the text color and uses no error row.
     */
    companion object {
        @JvmStatic
        fun applyCheckMarkToNonPasswordField(editTextField: TypeFacedEditText,
                                               displayState: EditTextFieldErrorDisplayState?,
                                               inputTextColor: Int,
                                               errorColor: Int
        ) {
            when (displayState) {
                // While the field has focus the error icon and color are held back so the user can
                // edit; they return once focus leaves.
                EditTextFieldErrorDisplayState.ERROR -> if (editTextField.hasFocus()) {
                    //When this field is not a password field, no extra icon is needed, not a position for user to update a field.
                    editTextField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                    //Set the correct text color for the EditText
                    editTextField.setTextColor(inputTextColor)
                } else {
                    //When this field is not a password field, set error icon in the EditText as the compound drawable
                    editTextField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_error_with_arrow, 0)

                    //Set the correct text color for the EditText
                    editTextField.setTextColor(errorColor)
                }
                EditTextFieldErrorDisplayState.WARNING -> {
                    //When this field is not a password field, set warning icon in the EditText as the compound drawable
                    editTextField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_warning_with_arrow, 0)

                    //Set the correct text color for the EditText
                    editTextField.setTextColor(inputTextColor)
                }
                EditTextFieldErrorDisplayState.PASSED -> {
                    //When this field is not a password field, set correct icon in the EditText as the compound drawable
                    editTextField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_correct, 0)

                    //Set the correct text color for the EditText
                    editTextField.setTextColor(inputTextColor)
                }
                else -> {
                    //When this field is not a password field, no extra icon is needed, so removing the existing drawable.
                    editTextField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                    //Set the correct text color for the EditText
                    editTextField.setTextColor(inputTextColor)
                }
            }
        }
    }
}
