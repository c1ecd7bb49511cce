/*
 * Lists the kinds of text a field accepts; the layout maps each one to a keyboard input type.
 */
package com.intuit.iip.common.form.fields.text

enum class ContentType {
    Text,
    Number,
    EmailAddress,
    Password
}
