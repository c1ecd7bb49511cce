/*
 * Holds one field's editable value, label, key, type and id, plus error and edited flags.
 */
package com.intuit.smartdocs.widgets.review.ui

internal data class TextFieldState(
    var text: String = " ",
    var isError: Boolean = false,
    var label: String,
    var fieldKey: String? = null,
    var fieldType: String? = null,
    var isEdited: Boolean = false,
    var id: String? = null
)
