/*
 * Renders an overview group asset: a label, a list of value rows, optional totals and action
 * buttons, all placed into containers of one inflated layout binding. createView inflates the
 * layout, and hydrate binds that view and fills each container from the deserialized Data. When
 * there are no values, the placeholder path hides the values and totals areas instead. Totals are
 * drawn one of two ways: as single-cell rows when no headers exist, or by pairing header values
 * with totals by position inside a coroutine launched on hydrationScope.
 */
package com.intuit.player.android.cg.assets.overview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.databinding.OverviewGroupBinding
import com.intuit.player.android.cg.assets.text.TextLike
import com.intuit.player.android.cg.assets.text.launchOnMain
import com.intuit.player.android.extensions.into
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import com.intuit.player.android.cg.assets.common.metaData

internal class OverviewGroup(
    assetContext: AssetContext,
) : PluginAsset<OverviewGroup.Data>(
    assetContext, OverviewGroup.Data.serializer()
) {

    @Serializable internal data class MetaData(
        val role: String? = null,
        val format: String? = null,
    )

    /**
     * Values may hold nulls; hydrate drops them before pairing, so each later header shifts to
     * pair with the total at its filtered index.
     */
    @Serializable internal data class Headers(
        @Contextual
        val label: RenderableAsset? = null,
        val values: List<@Contextual RenderableAsset?> = emptyList(),
    )

    @Serializable internal data class Totals(
        @Contextual
        val label: RenderableAsset? = null,
        val values: List<@Contextual RenderableAsset> = emptyList(),
    )

    /**
     * An empty values list sends hydrate to the placeholder path, so totals and headers are then
     * ignored.
     */
    @Serializable internal data class Data(
        val metaData: MetaData? = null,
        val headers: Headers? = null,
        val placeholder: String? = null,
        @Contextual
        val label: RenderableAsset? = null,
        val values: List<@Contextual RenderableAsset> = emptyList(),
        val actions: List<@Contextual RenderableAsset> = emptyList(),
        val totals: Totals? = null,
    ) : AssetData()

    override fun createView(): View =
        OverviewGroupBinding.inflate(LayoutInflater.from(context)).root

    override fun View.hydrate() {
        val binding = OverviewGroupBinding.bind(this)

        val labelView = data.label?.let { render(it, R.style.Body1) }
        labelView.into(binding.overviewGroupLabel)

        // The actions at the end of hydrate are rendered on both branches, so actions still show
        // beside a placeholder.
        if (data.values.isEmpty()) {
            showPlaceholder(this)
        } else {
            binding.overviewGroupPlaceholderTextview.visibility = View.GONE

            val values = data.values.map { render(it) }
            values.into(binding.overviewGroupValues)

            // Without totals, the total header, the totals container and the border above them are
            // all hidden.
            when (val totals = data.totals) {
                null -> {
                    binding.overviewGroupTotalHeader.isGone = true
                    binding.overviewGroupTotals.isGone = true

                    binding.overviewGroupTotalTopBorder.isGone = true
                }
                else -> {
                    when (val headers = data.headers) {
                        null -> {
                            // With no headers, the totals label becomes a header row with an empty
                            // second cell, and each total gets its own single-cell row.
                            val header = totals.label?.let { render(it, R.style.Body3_Demi) }
                            val headerView = header?.let { context.createOverviewRow(it, null) }
                            headerView.into(binding.overviewGroupTotalHeader)

                            totals.values.forEach {
                                val totalView = context.createOverviewRow(render(it, R.style.Body3_Medium), null)
                                totalView.into(binding.overviewGroupTotals)
                            }
                        }
                        else -> {
                            // The rendered headers label only decides whether a header row
                            // appears; the row itself shows the totals label, so a null headers
                            // label means no header row.
                            headers.label?.let { render(it) }?.also {
                                val headerView = context.createOverviewRow(
                                    totals.label?.let { render(it, R.style.Body3_Demi) },
                                    null
                                )
                                headerView.into(binding.overviewGroupTotalHeader)
                            }

                            val headerValues = headers.values.filterNotNull()
                            // A coroutine is needed because shouldRenderTotalRow suspends to check
                            // whether text is blank.
                            hydrationScope.launchOnMain {
                                // zip stops at the shorter list: three header values and two
                                // totals give two rows, and the third header is dropped.
                                val totalViews = headerValues.zip(totals.values)
                                    .filter {
                                        shouldRenderTotalRow(it, context)
                                    }
                                    .map {
                                        context.createOverviewRow(
                                            render(it.first, R.style.Body3),
                                            render(it.second, R.style.Body3_Demi)
                                        )
                                    }

                                totalViews.into(binding.overviewGroupTotals)
                            }
                        }
                    }
                }
            }
        }

        data.actions.map { render(it, R.style.ActionPrimary, R.style.ActionOverviewGroup) }
            .into(binding.overviewGroupActions)
    }

    /** A total row is skipped when its header has the "text" role or its total text is blank. */
    private suspend fun shouldRenderTotalRow(headerToTotalPair: Pair<RenderableAsset, RenderableAsset>, context: Context): Boolean {
        // The role is read from each header asset's own metaData, not from the group's MetaData.
        val hasTextRole = headerToTotalPair.first.asset.metaData?.role == "text"
        if (hasTextRole) return false
        val textIsNotBlank = headerToTotalPair.second.let {
            // Assets that are not TextLike are always kept, because blankness can only be checked
            // on text.
            when (it) {
                is TextLike -> !it.isBlank(context)
                else -> true
            }
        }

        return textIsNotBlank
    }

    /**
     * Binds the existing view again rather than taking the binding from hydrate, so it can be
     * called with only the root view.
     */
    private fun showPlaceholder(view: View) {
        val binding = OverviewGroupBinding.bind(view)

        binding.overviewGroupValues.isGone = true
        binding.overviewGroupTotalTopBorder.isGone = true
        binding.overviewGroupTotalHeader.isGone = true
        binding.overviewGroupTotals.isGone = true

        // With a null placeholder, the placeholder view's visibility and text are left unchanged.
        data.placeholder?.let {
            with(binding.overviewGroupPlaceholderTextview) {
                text = it
                visibility = View.VISIBLE
                // The automation tag adds a suffix to the asset id, so an asset with id "og1" is
                // tagged "og1-placeholder".
                setTag(R.id.data_automation_id, "${asset.id}-placeholder")
            }
        }
    }

}
