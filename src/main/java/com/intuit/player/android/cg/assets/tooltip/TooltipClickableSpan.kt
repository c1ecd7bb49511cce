/*
 * A text span that, when tapped, fires the beacon callback and then shows the tooltip anchored to
 * the tapped TextView, recomputing its position from that view's rectangle on each click.
 */
package com.intuit.player.android.cg.assets.tooltip

import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.intuit.android.cgDesignSystemsAndroid.components.tooltip.CGDSTooltip
import com.intuit.android.cgDesignSystemsAndroid.components.tooltip.TooltipAutoPositioner
import com.intuit.player.android.cg.assets.getRect

class TooltipClickableSpan(
    private val sendBeaconEvent: () -> Unit,
    private val tooltip: CGDSTooltip
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // The beacon fires before the TextView check, so it is sent even when no tooltip appears.
        sendBeaconEvent.invoke()
        // Only a TextView can anchor the tooltip; any other view is ignored.
        val view: TextView? = if (widget is TextView) {
            widget
        } else {
            null
        }

        val viewToAnchorOn: TextView = view ?: return

        val rect = getRect(viewToAnchorOn)
        val position = TooltipAutoPositioner(tooltip).autoPosition(rect)
        // The position is only reassigned when it differs.
        if (tooltip.tooltipPosition != position) {
            tooltip.tooltipPosition = position
        }
        with(CGDSTooltip) { rect.showCgdsTooltip(tooltip, true, true) }
    }
}
