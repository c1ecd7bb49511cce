/*
 * Zero-argument upload callback whose invocation has no effect.
 */
package com.intuit.smartdocs.widgets

import kotlin.Unit

internal object NoOpUploadAction : () -> Unit {
    override fun invoke() {}
}
