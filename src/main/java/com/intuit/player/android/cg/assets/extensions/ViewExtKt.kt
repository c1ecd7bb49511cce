@file:JvmName("ViewExtKt")

package com.intuit.player.android.cg.assets.extensions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.IntRange
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton
import com.intuit.android.cgDesignSystemsAndroid.components.overflowMenu.CGDSOverflowMenu
import com.intuit.android.cgDesignSystemsAndroid.components.pagemessage.CGDSPageMessage
import com.intuit.android.cgDesignSystemsAndroid.utils.ValidationStatus
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.Entry
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.action.Actionable
import com.intuit.player.android.cg.assets.common.MetaData
import com.intuit.player.android.cg.assets.validation.ValidationSeverity
import com.intuit.player.jvm.core.asset.AssetWrapper

// Helper function to apply an operation to all child TextViews recursively, skipping buttons
internal fun ViewGroup.applyToTextRecursively(operation: (TextView) -> Unit): Unit =
  children.forEach { child ->
    when {
      // Nested groups are searched before matching, so TextViews at any depth are reached.
      child is ViewGroup -> child.applyToTextRecursively(operation)
      // Buttons extend TextView here, so they are excluded explicitly to keep their own text
      // styling.
      child is TextView && child !is CGDSButton -> operation(child)
    }
  }

/**
 * Replaces any existing layout params, so this only takes effect inside a LinearLayout parent.
 */
internal fun View.applyWeight() = apply {
  layoutParams = LinearLayout.LayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    1F,
  )
}

/**
 * Dismiss any actionable menu from within a nested dialog
 * Example: when action launches a new dialog from within an overflow menu dialog - the overflow menu should be dismissed.
 */
internal fun CGDSOverflowMenu.addDismissDialogListener(view: View): View {
  (view as? Actionable)?.parentAction = { dismissBottomSheetDialog() }
  // Returned unchanged so the call can wrap a view inline; views that are not Actionable get no
  // listener.
  return view
}

/**
 * Run slide-in animation to pull views into Focus
 */
internal fun View.runSlideInAnimation(startDelay: Long = 0L) {
  // Reset first so the animation always starts from hidden and 100 px to the left, even if the
  // view was already visible.
  alpha = 0F
  translationX = -100F

  animate()
    .alpha(1F)
    .translationX(0F)
    .setDuration(250)
    .setStartDelay(startDelay)
    .start()
}

/**
 * Extension function wrapper to add constraint parameters to view
 *
 */
internal fun RenderableAsset.renderWithConstraintMargin(
  asset: RenderableAsset,
  @IntRange(from = 0) leftMargin: Int = 0,
  @IntRange(from = 0) rightMargin: Int = 0,
  @IntRange(from = 0) topMargin: Int = 0,
  @IntRange(from = 0) bottomMargin: Int = 0,
): View = render(asset).apply {
  // Keeps the rendered view's own width and height but drops any other params, including previous
  // margins.
  layoutParams = ConstraintLayout.LayoutParams(
    layoutParams?.width ?: ConstraintLayout.LayoutParams.WRAP_CONTENT,
    layoutParams?.height ?: ConstraintLayout.LayoutParams.WRAP_CONTENT,
  ).apply {
    setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
  }
}

/**
 * Renders views on priority, low priority Views to Low Priority Assets will be rendered to the beginning of the list
 * and high priority to the end of the list.
 * As views are rendered, they are bound by a callback.
 */
internal fun RenderableAsset.renderWithPriority(
  assets: List<RenderableAsset>,
  assetPriority: (RenderableAsset) -> String,
  highPriorityViews: Set<String>,
  highPriorityViewRender: (RenderableAsset, String) -> View,
  lowPriorityViews: Set<String>,
  lowPriorityViewRender: (RenderableAsset, String) -> View,
  bindToView: (View) -> Unit,
) {
  // High priority views are appended and low priority ones prepended, so low priority assets end
  // up first in reverse arrival order; e.g. low A then low B bind as B, A.
  mutableListOf<View>().apply {
    assets.forEach { asset ->
      val assetPriority = assetPriority(asset)
      when (assetPriority) {
        in highPriorityViews -> {
          add(size, highPriorityViewRender(asset, assetPriority))
        }

        in lowPriorityViews -> {
          add(0, lowPriorityViewRender(asset, assetPriority))
        }

        else -> bindToView(render(asset))
      }
    }
  }.forEach { view -> bindToView(view) }
}

/**
 * Extension function wrapper to create page message from a validation entry
 */

internal fun CGDSPageMessage.setTipView(
  asset: RenderableAsset,
  validationMessage: Entry?,
  tip: AssetWrapper?,
  context: Context,
): View = apply {
  // Automation tag is set even when neither a validation message nor a tip is shown.
  setTag(R.id.data_automation_id, "${asset.asset.id}-page-callout")

  // A validation message takes precedence; the tip is only rendered when there is none.
  if (validationMessage != null) {
    val tipTitle = TextView(context).apply {
      text = validationMessage.message
      setTag(R.id.data_automation_id, "${asset.asset.id}-validation-highlight-label")
    }

    title = tipTitle
    status = validationMessage.severity.toValidationStatus()
  } else {
    tip?.tryAsRenderableAsset(asset)?.let { tipRenderableAsset ->
      val metaData = tip.node.getObject("metaData")?.let { MetaData(it) }
      val tipTitle = asset.render(tipRenderableAsset, R.style.Text_PageMessage)
      (tipTitle.parent as? ViewGroup)?.removeView(tipTitle)
      title = tipTitle
      status = metaData?.highlight?.type.toValidationStatus()
    }
  }
}

/**
 * Null or any unlisted severity maps to INFORMATION.
 */
internal fun ValidationSeverity?.toValidationStatus() = when (this) {
  ValidationSeverity.warning -> ValidationStatus.WARNING
  ValidationSeverity.error -> ValidationStatus.ERROR
  ValidationSeverity.success -> ValidationStatus.SUCCESS
  else -> ValidationStatus.INFORMATION
}

internal fun Context.createPageMessage() = CGDSPageMessage(this).apply {
  layoutParams = ViewGroup.LayoutParams(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
  )
}

/**
 * Extension function to check for the key structure that qualifies the AssetEntry to be Renderable
 * AssetEntry are embedded under "asset" key like "Tip"
 */
internal fun AssetWrapper.tryAsRenderableAsset(parentAsset: RenderableAsset) = when {
  // Only wrappers whose node has an "asset" object are renderable; anything else yields null.
  node.getObject("asset") != null -> parentAsset.asRenderableAsset(this)
  else -> null
}
