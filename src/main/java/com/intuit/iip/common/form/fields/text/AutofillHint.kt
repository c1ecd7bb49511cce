/*
 * Lists the autofill categories a text field can ask for; BaseTextFieldLayout maps each one to a
 * platform hint.
 */
package com.intuit.iip.common.form.fields.text

enum class AutofillHint {
    Default, Username, EmailAddress, PhoneNumber, ZipCode, Password, Name
}
