/*
 * Builds a Material Snackbar and restyles it from theme attributes before returning it, without
 * showing it. Both make overloads delegate to Snackbar.make and then run initDesignData.
 * initDesignData sets the background colour, then the message typography, then the action
 * typography. The styling is applied once, when the snackbar is created, and the caller still has
 * to call show.
 */
package com.intuit.uicomponents

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.intuit.uicomponents.IDSBaseDesignData.Companion.getThemedColor
import com.intuit.uicomponents.IDSBaseDesignData.Companion.setTypography

/**
 * Has no fields, so one instance can build any number of snackbars.
 */
open class IDSSnackbar {
    fun make(view: View, text: CharSequence, duration: Int): Snackbar {
        return Snackbar.make(view, text, duration)
                .also { snackbar ->
                    initDesignData(snackbar)
                }
    }

    /**
     * resId is a string resource that Snackbar.make resolves into the message text.
     */
    fun make(view: View, resId: Int, duration: Int): Snackbar {
        return Snackbar.make(view, resId, duration)
                .also { snackbar ->
                    initDesignData(snackbar)
                }
    }

    private fun initDesignData(snackbar: Snackbar) {
        initBackground(snackbar)
        initMessageText(snackbar)
        initActionText(snackbar)
    }

    /**
     * Recolours the existing background drawable instead of replacing it, so its shape and corners
     * stay. The cast throws ClassCastException if the snackbar background is not a
     * GradientDrawable.
     */
    private fun initBackground(snackbar: Snackbar) {
        (snackbar.view.background as GradientDrawable).setColor(
            getThemedColor(
                snackbar.context,
                R.attr.ids_snackbar_container_default_background_color
            )
        )
    }

    private fun initMessageText(snackbar: Snackbar) {
        // Finds the message TextView by the Material library's own id inside the snackbar view.
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            .also { messageTextView ->

                setTypography(
                    textView = messageTextView,
                    colorAttrRes = R.attr.ids_snackbar_message_default_color,
                    fontNameAttrRes = R.attr.ids_snackbar_message_default_font,
                    fontStyleAttrRes = 0,
                    fontSizeAttrRes = R.attr.ids_snackbar_message_default_font_size,
                    fontWeightAttrRes = R.attr.ids_snackbar_message_default_font_weight,
                    lineHeightAttrRes = R.attr.ids_snackbar_message_default_line_height
                )
            }
    }

    private fun initActionText(snackbar: Snackbar) {
        // The action view is part of the Material snackbar layout even when no action is set, so
        // it can be styled here before setAction is called.
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
            .also { actionTextView ->

                setTypography(
                    textView = actionTextView,
                    colorAttrRes = R.attr.ids_snackbar_action_default_color,
                    fontNameAttrRes = R.attr.ids_snackbar_action_default_font,
                    fontStyleAttrRes = 0,
                    fontSizeAttrRes = R.attr.ids_snackbar_action_default_font_size,
                    fontWeightAttrRes = R.attr.ids_snackbar_action_default_font_weight,
                    lineHeightAttrRes = R.attr.ids_snackbar_action_default_line_height
                )
            }
    }
}
