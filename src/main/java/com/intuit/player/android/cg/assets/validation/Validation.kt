/*
 * Holds one validation and builds its Android view. from reads the asset's validation node into an
 * instance, and viewBySeverity inflates a layout themed by severity, shows an icon-prefixed italic
 * message and wires an optional dismiss link.
 */
package com.intuit.player.android.cg.assets.validation

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.view.ContextThemeWrapper

import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.DisplayTargetType
import com.intuit.player.android.cg.assets.TextMovementMethod
import com.intuit.player.android.cg.assets.databinding.ValidationBinding
import com.intuit.player.jvm.core.bridge.Invokable
import com.intuit.player.jvm.core.bridge.getInvokable

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Validation(@Transient val player: AndroidPlayer? = null, val severity: ValidationSeverity, val message: String? = null, val dismiss: Invokable<Unit>? = null, val trigger: String? = null, val helperMessage: String? = null, val displayTarget: DisplayTargetType? = null) {

    companion object {
        /**
         * Returns null when the asset has no validation object; trigger, helperMessage and
         * displayTarget are not read here and stay null.
         */
        fun from(context: AssetContext): Validation? {
            val node = context.asset.getObject("validation")
            node?.let {
                val player = context.player
                // A missing or unmatched severity string makes valueOf throw
                // IllegalArgumentException, because the constants are lowercase names such as
                // error.
                val severity = ValidationSeverity.valueOf(it.getString("severity") ?: "")
                val message = it.getString("message") ?: ""
                val dismiss = it.getInvokable<Unit>("dismiss")
                return Validation(player, severity, message, dismiss)
            }
            return null
        }
    }

    /**
     * Wrapping the context in the severity's style makes the inflated layout take that severity's
     * text appearance.
     */
    fun viewBySeverity(context: Context): View = ValidationBinding.inflate(LayoutInflater.from(ContextThemeWrapper(context, severity.style))).run {
        val validation = root
        val text = messageText
        val data = SpannableStringBuilder()
        val italicSpan = StyleSpan(Typeface.ITALIC)
        val start = data.length
        val iconSpan = ImageSpan(context, severity.icon)
        val iconStart = data.length
        // The single space is what the icon span draws over; for message Required the buffer
        // becomes two spaces plus Required, length 10, with the icon on 0 to 1 and italics on 0 to
        // 10.
        data.append(" ")
        data.setSpan(iconSpan, iconStart, data.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        data.append(" $message")
        data.setSpan(italicSpan, start, data.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        text.text = SpannedString(data)
        dismissText.let {
            // The dismiss text is shown only when a dismiss callback exists; a click commits the
            // player's pending transaction before invoking it.
            dismiss?.let { _ ->
                it.visibility = View.VISIBLE
                it.movementMethod = TextMovementMethod()
                it.setOnClickListener {
                    player?.commitPendingTransaction()
                    dismiss?.invoke()
                }
            } ?: run {
                it.visibility = View.GONE
            }
        }
        validation
    }
}
