/*
 * Holds helpers shared by data summary assets. One walks the asset tree through the
 * CheckPathPlugin's getParent invokable to decide on dividers. Others pick divider drawables and
 * action styles by review state. The last wires a dismiss action that fades out the review styling
 * and switches the item to its flat layout, setting wasReviewDismissed first so that later layout
 * calls keep it flat.
 */
package com.intuit.player.android.cg.assets.dataSummary

import android.content.Context
import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.action.ActionTypeAsset
import com.intuit.player.android.cg.assets.action.Actionable
import com.intuit.player.jvm.core.asset.Asset
import com.intuit.player.jvm.core.asset.AssetWrapper
import com.intuit.player.plugins.checkpath.CheckPathPlugin

private const val DISMISS = "dismiss"

// A divider is shown when the item isn't the last value of its parent collection,
// or when that collection is itself nested inside another collection
fun showDivider(plugin: CheckPathPlugin, id: String): Boolean {
    // When this invokable is missing, every invoke below yields null and the function returns
    // false.
    val getParent = plugin.instance.getInvokable<Asset?>("getParent")
    val parentAsset = getParent?.invoke(id)
    if (parentAsset?.type == "collection") {
        parentAsset.getSerializable<Array<AssetWrapper>?>("values")?.let {
            // For example, with values [a, b, c], id b returns true, while id c falls through to
            // the ancestor walk, as does an empty values array.
            if (it.isNotEmpty() && it.last().asset.id != id) return true
            // The walk starts above the parent collection; any collection ancestor returns true,
            // and reaching a null parent ends with false.
            var parent = getParent?.invoke(parentAsset.id)
            while (parent != null) {
                if (parent.type == "collection") return true
                parent = getParent?.invoke(parent.id)
            }
        }
    }
    return false
}
internal fun LinearLayout.setActionDividers(context: Context, needsReview: Boolean) {
    if (needsReview) {
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.horizontal_line_divider)
    } else {
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.linear_layout_vertical_divider)
    }
}

internal fun renderAction(needsReview: Boolean, renderableAsset: RenderableAsset, parentAsset: RenderableAsset) =
    when (needsReview) {
        true ->
            parentAsset.render(
                renderableAsset,
                R.style.ActionHideIcon,
                R.style.ActionStartAligned
            )
        false -> parentAsset.render(renderableAsset, R.style.ActionHideIcon)
    }

internal fun View.setParentAction(needsReview: Boolean, actionAsset: RenderableAsset, dataSummaryView: DataSummaryView) {
    // An asset that is not an ActionTypeAsset yields a null type, so it is never treated as a
    // dismiss.
    val type = (actionAsset as? ActionTypeAsset)?.actionType
    val isDismissAction = type == DISMISS
    // In every other case, and for views that are not Actionable, the existing parentAction is
    // left unchanged.
    if (needsReview && isDismissAction) {
        (this as? Actionable)?.parentAction = {
            TransitionManager.beginDelayedTransition(dataSummaryView.root, Fade(Fade.OUT))
            TransitionManager.beginDelayedTransition(dataSummaryView.contentLayout)
            dataSummaryView.needsReviewBackground.isVisible = false
            this.isVisible = false
            dataSummaryView.wasReviewDismissed = true
            dataSummaryView.setMargins(false)
        }
    }
}
