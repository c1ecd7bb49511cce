package com.intuit.android.datax.checklist.widget.camera

/**
 * Selects which capture configuration the factory builds; adding a constant here makes the
 * factory's exhaustive when fail to compile until it gets a branch.
 */
enum class FormConfig {
    FORM_W2,
    FORM_1099MISC,
    // add more forms as needed
    FORM_DL
}
