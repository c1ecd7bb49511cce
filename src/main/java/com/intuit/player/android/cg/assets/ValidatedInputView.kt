package com.intuit.player.android.cg.assets

import android.view.View
import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.cg.assets.common.Highlight
import com.intuit.player.android.cg.assets.validation.Validation
import com.intuit.player.android.cg.assets.validation.ValidationSeverity
import com.intuit.player.android.cg.assets.validation.toHighlight
import com.intuit.player.jvm.core.player.Player

/**
 * Interface for a view whose state can be set to error, warning or normal
 * based on its [ValidationData].
 */
internal interface ValidatedInputView {
    /**
     * Holds the highlight last shown so parent updates and dismissal can inspect it.
     */
    var currentHighlight: Highlight?

    var showInitHighlight: Boolean

    /**
     * Sets the current highlight on the view based on the [assetData]s validation or init highlight.
     * @param assetData.validation the given validation for this UI input
     * @param assetData.metaData.highlight
     * @param onValidationError if a validation was found, this will be triggered to be overridden.
     */
    fun setHighlight(assetData: ValidationData?, onValidationError: (Validation) -> Unit) {
        val validation = assetData?.validation
        // A validation always takes precedence; the metadata highlight applies only while
        // showInitHighlight is true.
        currentHighlight = validation?.toHighlight() ?:
        assetData?.metaData?.highlight?.takeIf { showInitHighlight }
        setHighlightOnView(currentHighlight)
        // Runs after the view state is updated, so the callback sees the new highlight.
        validation?.let(onValidationError)
    }

    /**
     * Updates the highlight on the current view to be based in the
     * given parent validation.
     * @param parentValidation the parent validation to set highlighting on.
     */
    fun setHighlightFromParent(
        parentValidation: Validation?,
        view: View,
        player: AndroidPlayer
    ) {
        // Don't change if this view has a field specific highlight
        if (currentHighlight?.displayTarget == DisplayTargetType.FIELD) return
        // Parent highlights keep only their severity; text and description stay with the parent so
        // the message is not duplicated.
        currentHighlight = parentValidation?.toHighlight()?.copy(text = null, description = null)
        setHighlightOnView(currentHighlight)
        parentValidation?.let { error ->
            (player as Player).autoScrollingPlugin?.scrollToViewOnError(view, error)
        }
    }

    fun showNormalState()
    fun showErrorState(text: String?, description: String?)
    fun showWarningState(
        text: String?,
        description: String?,
        onDismiss: ((view: View) -> Unit)? = null
    )

    private fun setHighlightOnView(highlight: Highlight?) {
        when (highlight?.type) {
            ValidationSeverity.error -> showErrorState(highlight.text, highlight.description)
            ValidationSeverity.warning -> {
                // With no text there is no dismiss callback, so no dismiss action is offered.
                if (highlight.text.isNullOrEmpty()) {
                    showWarningState(highlight.text, highlight.description)
                } else {
                    showWarningState(highlight.text, highlight.description) {
                        // Dismissal only takes effect when the highlight permits child dismissal.
                        if (highlight.isChildDismissible) {
                            highlight.dismiss?.invoke()
                            dismissHighlight()
                        }
                    }
                }
            }
            else -> showNormalState()
        }
    }

    /**
     * Dismisses the current highlight to inline severity if not row.
     */
    fun dismissHighlight() {
        // Row-targeted highlights survive dismissal; otherwise the init highlight is also turned
        // off so it cannot come back on the next update.
        if (currentHighlight?.displayTarget != DisplayTargetType.ROW) {
            showNormalState()
            currentHighlight = null
            showInitHighlight = false
        }
    }
}
