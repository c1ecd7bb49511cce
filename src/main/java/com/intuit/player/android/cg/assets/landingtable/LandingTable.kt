/*
 * Builds a landing table view from serialized asset data, picking a generic searchable table or a
 * personalized table from the metadata role. createView inflates the layout and adds the table
 * child that hydrate fills later, so hydrate must run after it and relies on that first child. On
 * the generic path, values become table sections, positions listed in filteredIndices are skipped,
 * and an empty result shows the empty-search text. Label, subtitle, description and actions render
 * the same way on both paths.
 */
package com.intuit.player.android.cg.assets.landingtable

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.intuit.android.cgDesignSystemsAndroid.components.landingtable.CGDSGenericLandingTable
import com.intuit.android.cgDesignSystemsAndroid.components.landingtable.CGDSPersonalizedLandingTable
import com.intuit.android.cgDesignSystemsAndroid.components.landingtable.LandingTableData
import com.intuit.android.cgDesignSystemsAndroid.components.table.CGDSTableData
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.databinding.LandingTableBinding
import com.intuit.player.android.extensions.into
import com.intuit.player.jvm.core.bridge.Invokable
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

internal class LandingTable(assetContext: AssetContext) : PluginAsset<LandingTable.Data>(assetContext, Data.serializer()) {

    @Serializable
    data class Data(
        val metaData: LandingTableMetadata? = null,
        val values: List<RenderableAsset>? = null,
        val label: RenderableAsset? = null,
        val description: RenderableAsset? = null,
        val subtitle: RenderableAsset? = null,
        val placeholder: String? = null,
        val defaultExpandedSection: String? = null,
        val actions: List<RenderableAsset>? = emptyList(),
        val search: LandingTableSearchData? = null,
    ) : AssetData()

    @Serializable
    data class LandingTableMetadata(
        val role: String? = null,
        val sort: String? = null,
    )

    /**
     * filteredIndices holds positions in values that hydrate leaves out; setSearchString receives
     * the search bar's text.
     */
    @Serializable
    data class LandingTableSearchData(
        val filteredIndices: List<Int>? = null,
        @Polymorphic val setSearchString: Invokable<String>? = null,
    )

    override fun createView(): View {
        val binding = LandingTableBinding.inflate(LayoutInflater.from(context))
        /**
         * A missing metadata object, a missing role or any role other than "personalized" takes
         * the generic path with a visible search bar.
         */
        if (data.metaData?.role != "personalized") {
            binding.landingTableTable.addView(CGDSGenericLandingTable(requireContext()))
            with(binding) {
                cgdsLandingTableSearchBar.icon = ContextCompat.getDrawable(requireContext(), R.drawable.cgds_search)
                // The formatter passes the bar's text as a string to setSearchString. Nothing is
                // called when search or its invokable is null.
                binding.cgdsLandingTableSearchBar.registerFormatter {
                    data.search?.setSearchString?.invoke(it.toString())
                }
                cgdsLandingTableSearchBar.isVisible = true
                landingTableEmptySearchText.setTextAppearance(R.style.Body3_Medium)
            }
        } else {
            // A personalized table with values gets no child here, because hydrate renders the
            // values straight into the container. With no values, the search bar is hidden and an
            // empty personalized table shows the placeholder.
            if (data.values.isNullOrEmpty()) {
                binding.cgdsLandingTableSearchBar.isGone = true
                binding.landingTableTable.addView(
                    CGDSPersonalizedLandingTable(requireContext()).apply {
                        // The label is needed because inside apply, a bare data would mean the
                        // personalized table's own property.
                        data = (
                            CGDSTableData.ResponsiveVerticalTableData.PersonalizedLandingTableData.EmptyPersonalizedLandingTableData(placeholderText = this@LandingTable.data.placeholder)
                        )
                    },
                )
            }
        }
        return binding.root
    }

    override fun View.hydrate() {
        val binding = LandingTableBinding.bind(this)
        when {
            // This matches createView's branch. A personalized table with no values falls to else,
            // where its empty table is not a CGDSGenericLandingTable.
            data.metaData?.role == "personalized" && !data.values.isNullOrEmpty() -> {
                renderValuesIntoPlaceholder(binding)
            }

            else -> {
                // For the personalized empty table the as? cast gives null, so the table?.data
                // assignment below does nothing.
                val table = binding.landingTableTable.getChildAt(0) as? CGDSGenericLandingTable
                // Returning null drops filtered entries, but index stays the position in values.
                // For example, three values with filteredIndices [1] yield sections from indices 0
                // and 2, and index 0 can still be expanded by default.
                val actions = data.values?.mapIndexedNotNull { index, asset ->
                    val style = when {
                        data.search?.filteredIndices?.contains(index) == true -> {
                            null
                        }
                        else -> render(asset, getStyle(index, asset))
                    }
                    style
                } ?: emptyList()

                table?.data = (
                    LandingTableData(sections = actions)
                )
                // actions is empty when values is null or empty or every entry is filtered. That
                // includes the personalized empty case, so the empty-search text is shown there
                // too.
                val isEmpty = actions.isEmpty()
                binding.landingTableEmptySearchText.visibility = if (isEmpty) View.VISIBLE else View.GONE
            }
        }

        val labelView = data.label?.let { render(it, R.style.Body2_Medium) }
        labelView.into(binding.landingTableLabel)

        val subtitleView = data.subtitle?.let { render(it, R.style.Headline4) }
        subtitleView.into(binding.landingTableSubtitle)

        val descriptionView = data.description?.let { render(it, R.style.Body2) }
        descriptionView.into(binding.landingTableDescription)

        // Every action gets weight 1 with MATCH_PARENT, so in the horizontal case the actions
        // split the row evenly.
        val actionsView = (data.actions ?: emptyList()).map { action ->
            val view = render(action)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
            )
            params.weight = 1f
            view.layoutParams = params
            view
        }
        actionsView.into(binding.landingTableActions)
    }

    private fun renderValuesIntoPlaceholder(binding: LandingTableBinding) {
        // A null or empty sort renders with the personalized style only. Any other sort value also
        // applies the sorted style.
        if (data.metaData?.sort.isNullOrEmpty()) {
            data.values?.map { render(it, R.style.personalized) }.let {
                (it ?: emptyList()).into(binding.landingTableTable)
            }
        } else {
            data.values?.map { render(it, R.style.personalized, R.style.sorted) }.let {
                (it ?: emptyList()).into(binding.landingTableTable)
            }
        }
    }

    /**
     * The result is expandedByDefault or null. For example, with section ids a, b, c and
     * defaultExpandedSection "b", only b expands. If b is filtered out, no section expands.
     */
    private fun getStyle(index: Int, asset: RenderableAsset) = R.style.expandedByDefault.takeIf {
        // Without a defaultExpandedSection, the first section is expanded
        asset.asset.id == data.defaultExpandedSection || (data.defaultExpandedSection == null && index == 0)
    }
}
