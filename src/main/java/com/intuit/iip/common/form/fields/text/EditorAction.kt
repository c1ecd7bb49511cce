/*
 * Lists the editor actions a text field can request: move focus to the next field, or finish.
 */
package com.intuit.iip.common.form.fields.text

enum class EditorAction {
    FocusNextField,
    Done
}
