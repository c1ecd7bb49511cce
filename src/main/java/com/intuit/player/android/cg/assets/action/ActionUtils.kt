/*
 * Helpers for action assets: picking an icon from the data's modifiers, reading boolean theme
 * attributes, and handling a click. On click, the handler hides the soft keyboard and commits the
 * player's pending transaction. It then sends a click beacon. Finally, it either shows a
 * confirmation dialog whose affirmative button runs the action, or runs the action straight away.
 */
package com.intuit.player.android.cg.assets.action

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.beacon.BeaconAction
import com.intuit.player.android.cg.assets.beacon.BeaconElement
import com.intuit.player.android.cg.assets.beacon.beacon
import com.intuit.player.android.cg.assets.dialog.activityPlugin
import com.intuit.player.android.cg.assets.getBooleanStyleAttribute

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
internal const val ADD_TEXT = "add"

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
internal const val PREVIEW_TEXT = "preview"

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
internal val addValueList = listOf("add", "addinstance")

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
internal val editValueList = listOf("edit", "editinstance", "edititem", "update", "updateitem", "editrow")

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
internal val deleteList = listOf("delete", "deleteinstance", "deleteitem", "deleterow")

/**
 * Only the first modifier typed "icon" is used. "back" and "prev" both give the chevron_left icon,
 * and any other value is used as the icon name. With no modifiers or no icon modifier, the result
 * is null.
 */
internal fun getActionIcon(data: Action.Data, context: Context): Drawable? = data.modifiers?.firstOrNull { it.type == "icon" }?.value?.let {
    when (it) {
        "back", "prev" -> CGDSIcon.fromNameAsDrawable(context, "chevron_left")
        else -> CGDSIcon.fromNameAsDrawable(context, it)
    }
}

/**
 * A null context yields true.
 */
internal fun itemHasIcon(context: Context?): Boolean = context?.getBooleanStyleAttribute(R.attr.iconItem, true) ?: true

/**
 * A null context yields false.
 */
@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
internal fun isSmall(context: Context?) = context?.getBooleanStyleAttribute(R.attr.isSmall) ?: false

internal fun actionOnClick(asset: PluginAsset<Action.Data>, view: View) {
    // The safe cast means a missing service skips hiding the keyboard; flags 0 requests no extra
    // hide behaviour.
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)

    // The commit happens before the beacon and before run is invoked, in both the dialog path and
    // the direct path.
    asset.player.commitPendingTransaction()

    asset.beacon(BeaconAction.clicked, BeaconElement.button)
    // Without a confirmation or an activity plugin to show it, the action runs directly
    asset.data.confirmation?.let { confirmation ->
        asset.player.activityPlugin?.requestActivity {
            // The dialog is built on the context the activity plugin hands back. Because it is
            // cancelable, back or an outside tap closes it without running the action.
            val alert =
                AlertDialog.Builder(it)
                    .setMessage(confirmation.message)
                    .setPositiveButton(confirmation.affirmativeLabel) { dialog, _ ->
                        asset.data.run?.invoke()
                        // Run is invoked before the dialog is dismissed.
                        dialog.dismiss()
                    }
                    .setNegativeButton(confirmation.negativeLabel) { dialog, _ -> dialog.dismiss() }
                    .setCancelable(true)
                    .show()
            // Buttons are only available after show(), so tagging follows it. For asset id "pay",
            // the tags become "pay-affirmative-confirmation" and "pay-negative-confirmation".
            alert.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTag(R.id.data_automation_id, "${asset.asset.id}-affirmative-confirmation")
            alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTag(R.id.data_automation_id, "${asset.asset.id}-negative-confirmation")
        }
    } ?: asset.data.run?.invoke()
}
