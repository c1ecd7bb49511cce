/*
 * Wraps one action button in a LinearLayout, stretched to full width, and holds a settable
 * parentAction callback through Actionable.
 */
package com.intuit.player.android.cg.assets.action

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton

internal class ActionView(context: Context, val actionButton: View, isStartAligned: Boolean) : LinearLayout(context), Actionable {

    init {
        // Start alignment only applies to a CGDSButton; other views keep their own gravity.
        if (actionButton is CGDSButton && isStartAligned) {
            actionButton.gravity = Gravity.START
        }
        actionButton.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(actionButton)
    }

    override var parentAction: (() -> Unit)? = null
}
