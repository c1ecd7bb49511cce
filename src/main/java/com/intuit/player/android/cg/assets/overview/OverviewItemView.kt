/*
 * Builds one overview item and, on each hydrate call, fills four slots of its inflated layout: the
 * value rows, a role badge in the header, a label, and an action area. Header and value pairs
 * become two-sided rows through createOverviewRow, and lone values become single-item rows. A
 * value Text whose modifiers map to a badge type is shown as a badge instead of text. A single
 * action is placed at the end of its slot, while several actions share one lazily built overflow
 * menu.
 */
package com.intuit.player.android.cg.assets.overview

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.intuit.android.cgDesignSystemsAndroid.components.badge.CGDSBadge
import com.intuit.android.cgDesignSystemsAndroid.components.overflowMenu.CGDSOverflowMenu
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.action.Action
import com.intuit.player.android.cg.assets.badge.BadgeType
import com.intuit.player.android.cg.assets.databinding.OverviewItemLayoutBinding
import com.intuit.player.android.cg.assets.extensions.addDismissDialogListener
import com.intuit.player.android.cg.assets.text.Text
import com.intuit.player.android.cg.assets.text.getBadgeType
import com.intuit.player.android.extensions.into

internal class OverviewItemView(context: Context) : FrameLayout(context) {
    private val binding = OverviewItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The menu is built on first use and then kept for later hydrate calls on this view, and each
     * call with several actions replaces its list.
     */
    private val overflowMenu by lazy {
        CGDSOverflowMenu(context, true).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END,
            )
        }
    }

    fun hydrate(asset: OverviewItem, context: Context) {
        if (asset.data.values.isNotEmpty()) {
            val headers = asset.data.headers
            ((
                if (headers != null) {
                    // Headers that are all null give nothing to pair with, so the values fall back
                    // to single-item rows.
                    if (headers.values.filterNotNull().isEmpty()) {
                        // If headers contain only undefined or null connections we do not zip
                        asset.mapValuesToViews(asset.data, context)
                    } else {
                        // zip stops at the shorter list, so 3 non-null headers and 2 values give
                        // only 2 rows. Nulls are dropped before pairing, so a null header shifts
                        // each later header onto an earlier value.
                        headers.values.filterNotNull().zip(asset.data.values).map { (headerAsset, valueAsset) ->
                            context.createOverviewRow(
                                startItem = asset.render(
                                    headerAsset,
                                    R.style.Body3,
                                    R.style.Text_StartAligned,
                                    tag = asset.asset.id,
                                ),
                                endItem = (valueAsset as? Text)?.data?.modifiers?.getBadgeType()?.let { badgeType ->
                                    badge(context = context, badgeType = badgeType)
                                } ?: asset.render(
                                    valueAsset,
                                    R.style.Body3_Demi,
                                    R.style.Text_EndAligned,
                                ),
                            )
                        }
                    }
                } else {
                    // Null here lets the elvis below fall back to single-item value rows, as in
                    // the all-null header case.
                    null
                }
                ) ?: asset.mapValuesToViews(asset.data, context))
                .into(binding.overviewItemValues)
        } else {
            // Without values, each header gets its own row next to the role badge
            (
                asset.data.headers?.values?.filterNotNull()?.map { headerAsset ->
                    context.createOverviewRow(
                        startItem = asset.render(headerAsset, R.style.Body3, tag = asset.asset.id),
                        endItem = asset.data.metaData?.role?.let { BadgeType.getBadgeType(it) }?.let { badgeType ->
                            badge(context, badgeType)
                        },
                    )
                } ?: emptyList()
                ).into(binding.overviewItemValues)
        }

        // This badge is only made visible here, so without a role the header badge slot keeps the
        // visibility the layout gives it.
        asset.data.metaData?.run {
            this.role?.let { BadgeType.getBadgeType(it) }?.let { badgeType ->
                badge(context, badgeType).apply {
                    // The cast holds because badge always sets FrameLayout.LayoutParams.
                    layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                        gravity = Gravity.CENTER_VERTICAL or Gravity.START
                    }
                    into(binding.overviewItemRowHeaderBadge)
                    binding.overviewItemRowHeaderBadge.visibility = View.VISIBLE
                }
            }
        }

        asset.data.label?.run {
            asset.render(
                this,
                R.style.Body3_Demi,
                R.style.Text_Label_OverviewItem,
            ).into(binding.overviewItemRowHeaderLabel)
        }

        // With exactly one entry, a non-Action entry yields null, and that null is passed on to
        // into. With two or more entries, every entry goes into the overflow menu, whatever its
        // type.
        asset.data.actions.apply {
            if (size == 1) {
                (get(0) as? Action)?.let {
                    asset.render(it, R.style.ActionSmall)
                }.setFrameLayoutGravity(Gravity.END).into(binding.overviewItemRowActionLayout)
            } else if (size > 1) {
                map {
                    // Each rendered action is passed through addDismissDialogListener, and its
                    // result becomes the overflow entry.
                    overflowMenu.addDismissDialogListener(
                        asset.render(it, R.style.ActionOverflowItem),
                    )
                }.run {
                    overflowMenu.overflowMenuList = this
                    overflowMenu
                }.into(binding.overviewItemRowActionLayout)
            }
        }
    }

    /**
     * Each value becomes its own start-aligned row with no header. It is used when headers are
     * missing or all null.
     */
    private fun RenderableAsset.mapValuesToViews(data: OverviewItem.Data, context: Context): List<View> =
        data.values.map {
            context.createOverviewSingleItemRow(
                render(it, R.style.Body3_Demi, R.style.Text_StartAligned),
            )
        }

    /**
     * The status sets both the badge state and its default icon. FrameLayout params are set here
     * so that callers can cast them and change the gravity.
     */
    private fun badge(context: Context, badgeType: BadgeType) =
        CGDSBadge(context).apply {
            status = badgeType.status
            icon = ContextCompat.getDrawable(context, badgeType.status.defaultIcon)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
}
