/*
 * Text view used for action links; the constructor fixes padding, layout and automation tag, and
 * parentAction stays null until an enclosing component assigns it.
 */
package com.intuit.player.android.cg.assets.action

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.extensions.getDimValue

@SuppressLint("ViewConstructor")
internal class ActionLinkView(context: Context, isInline: Boolean, automationId: Any) : AppCompatTextView(context),
    Actionable {
    override var parentAction: (() -> Unit)? = null

    init {
        // Inline links get no start padding so they sit flush with surrounding text; other links
        // get start padding too.
        setPadding(
            if (isInline) 0 else context.getDimValue(R.attr.ids_size_4),
            context.getDimValue(R.attr.ids_size_six),
            context.getDimValue(R.attr.ids_size_4),
            context.getDimValue(R.attr.ids_size_six)
        )

        // A non-inline link fills its parent's width and centres its text.
        if (!isInline) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
        }
        setTag(R.id.data_automation_id, automationId)
    }
}
