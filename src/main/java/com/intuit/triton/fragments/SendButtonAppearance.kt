/*
 * Applies an enabled flag to the send button, updating its enabled state, icon and background
 * together.
 */
package com.intuit.triton.fragments

import androidx.core.content.ContextCompat
import com.intuit.triton.R
import com.intuit.triton.databinding.FragmentChatBinding

/**
 * Toggles the appearance of the send button based on enabled state
 */
internal class SendButtonAppearance(
    private val binding: FragmentChatBinding,
    private val fragment: ChatFragment
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        val btn = binding.send.messageSend
        // The enabled state is set before either branch runs, so it changes even if the visuals
        // below are skipped.
        btn.isEnabled = enabled
        if (enabled) {
            btn.setImageResource(R.drawable.triton_ic_send_triton_android)
            // Without a context, the enabled icon is set but the background stays as it was, such
            // as the transparent one from a prior disable.
            fragment.context?.let { ctx ->
                btn.background = ContextCompat.getDrawable(
                    ctx,
                    R.drawable.triton_bg_circle_product_color
                )
            }
        } else {
            btn.setImageResource(R.drawable.triton_ic_disabled_send_triton_android)
            btn.setBackgroundResource(R.drawable.triton_rectangle_transparent)
        }
    }
}
