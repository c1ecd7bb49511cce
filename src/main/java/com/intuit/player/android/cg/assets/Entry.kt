package com.intuit.player.android.cg.assets

import com.intuit.player.android.cg.assets.validation.ValidationSeverity
import com.intuit.player.jvm.core.bridge.Invokable
import kotlinx.serialization.Serializable

/**
 * Entry - Contract object for communicating validation state.
 * @property severity [ValidationSeverity] to be used by an entry.
 * @property message [String] main message to be displayed.
 * @property displayTarget [String] identifier of the element the entry targets.
 * @property helperMessage [String] sub-message to be displayed.
 * @property blocking [Boolean] whether the entry is blocking.
 * @property dismiss [Invokable] optional callback to dismiss the entry.
 */
@Serializable
@Suppress("unused")
data class Entry(
    val severity: ValidationSeverity,
    val message: String? = null,
    val displayTarget: String? = null,
    val helperMessage: String? = null,
    val blocking: Boolean = false,
    val dismiss: Invokable<Unit>? = null,
)
