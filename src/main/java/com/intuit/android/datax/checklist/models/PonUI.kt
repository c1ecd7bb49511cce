/*
 * Pairs dialog text with click callbacks and an error flag for the UI to render.
 */
package com.intuit.android.datax.checklist.models

data class PonUI(
        val title: String,
        val subTitle: String? = null,
        val body: String,
        val primaryButton: String,
        val onPrimaryButtonClick: () -> Unit,
        val onCancelClick: () -> Unit,
        val isError: Boolean

)
