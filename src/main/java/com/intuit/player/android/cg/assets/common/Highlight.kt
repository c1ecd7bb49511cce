package com.intuit.player.android.cg.assets.common

import com.intuit.player.android.cg.assets.DisplayTargetType
import com.intuit.player.android.cg.assets.validation.ValidationSeverity
import com.intuit.player.jvm.core.bridge.Invokable

import kotlinx.serialization.Serializable

/**
 * Provides validation errors during the render lifecycle.
 */
@Serializable
data class Highlight(
    val type: ValidationSeverity,
    val text: String? = null,
    val description: String? = null,
    val displayTarget: DisplayTargetType? = null,
    val dismiss: Invokable<Unit>? = null,
    val trigger: String? = null,
) {
    /**
     * Whether the child node should capture tap events to trigger form field to dismiss.
     */
    val isChildDismissible
        get() = displayTarget == DisplayTargetType.FIELD || displayTarget == null
}
