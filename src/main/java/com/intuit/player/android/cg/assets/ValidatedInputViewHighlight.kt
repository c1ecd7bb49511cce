/*
 * Copies a highlight's severity, label and description onto a validation view, hiding it when
 * there is no text and giving only warnings a dismiss callback.
 */
@file:JvmName("ValidatedInputViewKt")

package com.intuit.player.android.cg.assets

import android.view.View
import com.intuit.android.cgDesignSystemsAndroid.components.validation.CGDSValidationView
import com.intuit.player.android.cg.assets.common.Highlight
import com.intuit.player.android.cg.assets.extensions.toValidationStatus
import com.intuit.player.android.cg.assets.validation.ValidationSeverity

internal fun CGDSValidationView.setHighlight(highlight: Highlight, onDismiss: (View) -> Unit) =
    apply {
        // Null or empty text hides the view, though its fields are still set below.
        visibility = if (highlight.text.isNullOrEmpty()) View.GONE else View.VISIBLE

        status = highlight.type.toValidationStatus()
        label = highlight.text
        description = highlight.description
        // Other severities clear any dismiss callback left by an earlier warning.
        if (highlight.type == ValidationSeverity.warning) {
            this.onDismiss = onDismiss
        }
        else {
            this.onDismiss = null
        }
    }
