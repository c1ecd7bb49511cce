/*
 * Builds the filter bar for a Table's CGDSTable in one step. Each DisplayFilter becomes a chip,
 * each filter asset becomes a rendered view, and the owner's optional search asset becomes the
 * search view. All three are passed together as a single FilterData.
 */
package com.intuit.player.android.cg.assets.table

import android.view.View

import com.intuit.android.cgDesignSystemsAndroid.components.chip.ChipData
import com.intuit.android.cgDesignSystemsAndroid.components.table.CGDSTable
import com.intuit.android.cgDesignSystemsAndroid.components.table.FilterData
import com.intuit.player.android.asset.RenderableAsset

internal class TableFilterPopulator(
    private val table: CGDSTable,
    private val owner: Table,
) : (List<RenderableAsset>, List<Table.DisplayFilter>) -> Unit {
    override fun invoke(filters: List<RenderableAsset>, displayFilters: List<Table.DisplayFilter>) {
        // A chip's label or value stays null when that asset is missing. The one callback serves
        // both click and dismiss, calling onClickOrDismiss with an empty argument list, and does
        // nothing when the invokable is absent.
        val chipDataList: List<ChipData> = displayFilters.map {
            ChipData(
                it.label?.let { label -> owner.render(label) },
                it.value?.let { value -> owner.render(value) },
                it.dismissable,
            ) {
                it.onClickOrDismiss?.invoke(arrayListOf<Any?>())
            }
        }

        val filterList: List<View> = filters.map { owner.render(it) }

        val search = owner.data.search?.let { owner.render(it) }

        // Replaces the table's whole filter state on each call, so chips and filters from an
        // earlier hydrate do not carry over.
        table.filterData = (
            FilterData(
                filterViews = filterList,
                activeAndPermanentFilters = chipDataList,
                searchView = search,
            )
        )
    }
}
