/*
 * Renders a table asset from serialized data into a design-system table view. createView inflates
 * the layout and adds one empty CGDSTable as the first child of the row container. hydrate binds
 * that same view and fetches the table back by index 0, so it depends on that structure. It
 * renders the optional label, then builds a header list and a TableCellValues for each row. It
 * then assigns the combined StackedTableData to the table. The footer is passed only when
 * populateFooterContainer returns true.
 */
package com.intuit.player.android.cg.assets.tabularData

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.intuit.android.cgDesignSystemsAndroid.components.table.CGDSTable
import com.intuit.android.cgDesignSystemsAndroid.components.table.CGDSTableData
import com.intuit.android.cgDesignSystemsAndroid.components.table.HeaderInfo
import com.intuit.android.cgDesignSystemsAndroid.components.table.TableCellValues
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.action.Actionable
import com.intuit.player.android.cg.assets.collection.Collection
import com.intuit.player.android.cg.assets.common.TableBorder
import com.intuit.player.android.cg.assets.databinding.TabularDataBinding
import com.intuit.player.android.cg.assets.databinding.TabularDataFooterBinding
import com.intuit.player.android.cg.assets.text.Text
import com.intuit.player.android.extensions.into
import com.intuit.player.jvm.core.bridge.Invokable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tabular Data Asset
 */
class TabularData(assetContext: AssetContext) : PluginAsset<TabularData.Data>(assetContext, Data.serializer()) {

    /**
     * Asset data
     */
    @Serializable
    data class Data(
        @Contextual
        val label: RenderableAsset? = null,

        @Contextual
        val header: RenderableAsset? = null,

        val rows: List<RowCollection> = emptyList(),

        @Contextual
        val footer: RenderableAsset? = null,

        val metaData: TabularDataMetaData? = null,

    ) : AssetData()

    /**
     * The collection is read from the "rowCollection" key, and hydrate casts it with a hard cast
     * to Collection, so any other asset type throws ClassCastException. copyPrevRowFunction may be
     * absent, in which case the row's actions do nothing extra.
     */
    @Serializable
    data class RowCollection(
        @Contextual
        @SerialName("rowCollection")
        val assetCollection: RenderableAsset,

        val copyPrevRowFunction: Invokable<Unit>? = null
    )

    @Serializable
    data class TabularDataMetaData(
        val displayInfo: DisplayInfo? = null
    )

    /**
     * A null striped value is also treated as false in hydrate. A null border passes null to the
     * table.
     */
    @Serializable
    data class DisplayInfo(
        val striped: Boolean? = false,
        val border: TableBorder? = null
    )

    override fun createView(): View {
        val binding = TabularDataBinding.inflate(LayoutInflater.from(context))
        binding.tabularDataRowContainer.addView(CGDSTable(requireContext()))
        return binding.root
    }

    override fun View.hydrate() {
        // Binding assumes this view came from createView, because the table is read as the row
        // container's child at index 0.
        val binding = TabularDataBinding.bind(this)

        // Create label view, if exists
        val labelView = data.label?.render()
        // The label is rendered only when data.label is set; otherwise a null view is handed on.
        labelView.into(binding.tabularDataLabelContainer)

        // Create table view
        val tableView = binding.tabularDataRowContainer.getChildAt(0) as CGDSTable

        // Create table
        // Each Row -> Rendered Collection -> (Header, TableCellValues)
        val rows = data.rows.mapIndexed { rowIndex, row ->

            // Rendered header
            val header = (data.header as? Collection)?.data?.values?.map {
                // The shared header is rendered again for every row, with the row index as its
                // key, so row 2 renders its header under key "2". If the header is missing or is
                // not a Collection, the header becomes null.
                it.render(rowIndex.toString())
            }

            // Rendered row (include label and actions if they are defined)
            val renderedRowContent = (row.assetCollection as Collection).data.run {
                val label = this.label?.render(Text.Styles.label, R.style.Body3_Demi)
                // Every cell gets Body2_Medium. The end-aligned style is added only when this row
                // has a non-empty header; otherwise the second array slot is null.
                val rowValues = this.values.mapIndexed { index, it ->
                    val textViewStyles = arrayOf(
                        R.style.Body2_Medium,
                        if (!header.isNullOrEmpty()) R.style.Text_EndAligned else null
                    )
                    // The key joins the asset id and position with a literal " + ", so asset id
                    // "amt" at index 1 gives "amt + 1". Cells that share an id therefore still get
                    // distinct keys.
                    it.render(*textViewStyles, key = "${it.asset.id} + $index").apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Wrap-content width with weight 1 makes the cells share spare width
                            // equally inside a LinearLayout parent.
                            weight = 1f
                        }
                    }
                }
                val rowActions = this.actions.map {
                    it.render().apply {
                        (this as? Actionable?)?.parentAction = {
                            hydrationScope.launch(Dispatchers.Default) {
                                // A tap on an Actionable row action runs the row's copy function
                                // on Dispatchers.Default within hydrationScope. If no function was
                                // supplied, nothing is invoked.
                                row.copyPrevRowFunction?.invoke()
                            }
                        }
                    }
                }
                // The order is values, actions, label, which is the argument order passed to
                // TableCellValues below.
                Triple(rowValues, rowActions, label)
            }

            // Combine header and row cell values into a Pair
            Pair(
                header,
                TableCellValues(renderedRowContent.first, renderedRowContent.second, renderedRowContent.third)
            )
        }

        // Inflate footer view
        val footerView = TabularDataFooterBinding.inflate(LayoutInflater.from(context)).tabularDataFooter

        // Populate footer container
        val footerViewPopulated = footerView.populateFooterContainer(
            context,
            this@TabularData
        )

        // Convert rows into Header Info and TableCellValues
        val tableData = CGDSTableData.ResponsiveVerticalTableData.StackedTableData(
            rows.map { (header, values) ->
                header?.map {
                    // Each rendered header view becomes one HeaderInfo. Rows with a null header
                    // get an empty list, so the header lists stay one per row, matching the cell
                    // values list.
                    HeaderInfo(it, false, null, "")
                } ?: emptyList()
            },
            rows.map { it.second },
            footerView.takeIf { footerViewPopulated },
            data.metaData?.displayInfo?.border?.getCGDSTableBorder(),
            data.metaData?.displayInfo?.striped ?: false,
            true
        )

        // Populate table
        tableView.tableData = tableData
    }
}
