/*
 * Maps a Validation to a Highlight, keeping all fields except player and trigger.
 */
@file:JvmName("ValidationKt")

package com.intuit.player.android.cg.assets.validation

import com.intuit.player.android.cg.assets.common.Highlight

fun Validation.toHighlight(): Highlight {
    return Highlight(this.severity, this.message, this.helperMessage, this.displayTarget, this.dismiss)
}
