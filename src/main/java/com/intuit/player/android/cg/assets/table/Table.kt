/*
 * Renders a table asset into a design-system CGDSTable. createView builds the layout once with a
 * single table child, and hydrate reads the deserialized Data to fill it. Hydration picks one of
 * three outcomes: an empty-table state, a stacked vertical layout, or a horizontal layout chosen
 * from displayInfo.responsive. Header nodes, row cells, status badges and per-row actions are all
 * rendered through render, and optional headers drop their column from both layouts. Page and sort
 * clicks on the table are not handled here; they are passed back to the "setPage" and "setSort"
 * invokables on the asset's pagination and sorting nodes.
 */
package com.intuit.player.android.cg.assets.table

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.intuit.android.cgDesignSystemsAndroid.components.badge.CGDSBadge
import com.intuit.android.cgDesignSystemsAndroid.components.table.CGDSTable
import com.intuit.android.cgDesignSystemsAndroid.components.table.CGDSTableData
import com.intuit.android.cgDesignSystemsAndroid.components.table.HeaderInfo
import com.intuit.android.cgDesignSystemsAndroid.components.table.SortState
import com.intuit.android.cgDesignSystemsAndroid.components.table.TableCellValues
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.action.Actionable
import com.intuit.player.android.cg.assets.badge.toCGDSBadgeStatus
import com.intuit.player.android.cg.assets.common.TableBorder
import com.intuit.player.android.cg.assets.databinding.TableBinding
import com.intuit.player.android.cg.assets.ifNotNull
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.extensions.into
import com.intuit.player.jvm.core.asset.AssetWrapper
import com.intuit.player.jvm.core.bridge.Invokable
import com.intuit.player.jvm.core.bridge.Node
import kotlinx.serialization.Contextual
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

private const val ASSET = "asset"
private const val OPTIONAL = "optional"

/**
 * @property data as [Table.Data]
 */
@Suppress("TooManyFunctions")
public class Table(assetContext: AssetContext) : PluginAsset<Table.Data>(assetContext, Data.serializer()) {

    /**
     * Adds a new CGDSTable as the container's first child, and hydrate finds it again by position,
     * so the container must hold nothing before it.
     */
    override fun createView(): View {
        return TableBinding
            .inflate(LayoutInflater.from(context))
            .apply { tableAssetTableComponentContainer.addView(CGDSTable(requireContext())) }.root
    }

    override fun View.hydrate() {
        TableBinding.bind(this).apply {
            // The unchecked cast relies on createView having put the table at index 0; any other
            // view placed first would make this throw a ClassCastException.
            val table = tableAssetTableComponentContainer.getChildAt(0) as CGDSTable
            // A missing placeholder becomes an empty label rather than leaving the table's
            // previous text in place.
            table.emptyTableLabel = data.placeholder ?: ""
            // The table counts as empty only when headers and rows are both null or empty. When
            // headers is null but rows exist, placeItemsInTable is skipped, so only the filters
            // are set.
            if (isEmptyTable()) {
                table.tableData = CGDSTableData.EmptyTableData
            } else {
                if (data.headers != null) placeItemsInTable(this@hydrate.context, table)
                populateFilters(table)
            }
            // Each top-level action is given zero width and weight 1, so the actions share the
            // container width equally; for example, three actions get a third each.
            data.actions
                ?.map {
                    render(asset = it).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            weight = 1f
                        }
                    }
                }
                ?.let { it.into(tableAssetActionContainer) }
        }
    }

    /**
     * Hands both filter lists to TableFilterPopulator through ifNotNull, whose lambda receives
     * them as non-null lists, so filters are built only when both are present.
     */
    private fun populateFilters(table: CGDSTable) =
        ifNotNull(data.filters, data.displayFilters) { filters, displayFilters ->
            TableFilterPopulator(table, this@Table).invoke(filters, displayFilters)
        }

    private fun isEmptyTable() = data.headers.isNullOrEmpty() && data.rows.isNullOrEmpty()

    // Getters to extract relevant information from the data, parsing into the desired classes
    private fun headers(): List<Header>? =
        data.headers?.mapNotNull { node ->
            asRenderableAsset(AssetWrapper(node))?.let { asset ->
                Header(
                    asset = asset,
                    sortable = node.getBoolean("sortable") ?: false,
                    optional = node.getString("significance") == "optional",
                )
            }
        }

    /**
     * Converts the boolean direction of the active sort into the design-system state, and returns
     * null when sorting or currentSort is absent.
     */
    private fun currentSortState(): SortState? =
        data.sorting?.currentSort?.let { if (it.ascending) SortState.ASCENDING else SortState.DESCENDING }

    /**
     * Looks up the raw "pagination" node and calls its "setPage" invokable with the chosen page.
     * The cast has no null check, so the node must be present, while a missing invokable is
     * silently skipped.
     */
    private fun setPage(page: Int) {
        (asset["pagination"] as Node)
            .getInvokable<ArrayList<Int>>("setPage")
            ?.invoke(page)
    }

    /**
     * Mirrors setPage for sorting: the "sorting" node must exist, and its "setSort" invokable
     * receives the header id and direction chosen in the table.
     */
    private fun setSort(sortOption: TableSortOptions) {
        (asset["sorting"] as Node)
            .getInvokable<ArrayList<TableSortOptions>>("setSort")
            ?.invoke(sortOption)
    }

    /**
     * Optional headers are filtered out here, matching the cells extractRowViews drops. With a row
     * index, used by the stacked layout, each header is rendered again for that row in
     * Body2_Medium and the index is passed to render; without one, the headers are rendered once
     * in Body2.
     */
    private fun renderHeaders(index: Int? = null): List<HeaderInfo> {
        return headers()
            ?.filterNot { it.optional }
            ?.map { header ->
                HeaderInfo(
                    view = index?.let { render(header.asset, arrayOf(R.style.Body2_Medium), it.toString()) }
                        ?: render(header.asset, R.style.Body2),
                    isSortable = header.sortable,
                    sortState = if (data.sorting?.currentSort?.headerId == header.asset.asset.id) {
                        currentSortState()
                    } else {
                        null
                    },
                    id = header.asset.asset.id,
                )
            } ?: emptyList()
    }

    /**
     * Builds one row's cell views. The cell at position i is dropped when header i is optional.
     * For example, headers Name, Notes (optional) and Amount with values a, b, c yield views for a
     * and c. Cells holding an "asset" key are rendered, and any other cell becomes a status badge.
     */
    private fun extractRowViews(
        tableRow: TableRow,
        context: Context,
    ): List<View> =
        tableRow.values
            ?.mapIndexedNotNull { index, node ->
                val optional = headers()?.getOrNull(index)?.optional ?: false
                if (!optional) {
                    node
                } else {
                    null
                }
            }
            ?.mapNotNull { cell ->
                when {
                    cell.containsKey("asset") -> {
                        asRenderableAsset(AssetWrapper(cell))?.let { render(it) }?.apply {
                            // Only STACK stretches each cell to the full row width;
                            // MERGE_AND_STACK keeps whatever layout params render produced.
                            if (data.displayInfo?.responsive == ResponsiveTable.STACK) {
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                )
                            }
                        }
                    }

                    else -> {
                        // A cell without "asset" shows the row's context.state as a badge. Every
                        // such cell in the row shows the same status, and the cell vanishes when
                        // state is missing or does not map to a badge status.
                        tableRow.context?.state?.toCGDSBadgeStatus()?.let { status ->
                            CGDSBadge(context).apply {
                                this.status = status
                                icon = ContextCompat.getDrawable(context, status.defaultIcon)
                            }
                        }
                    }
                }
            } ?: emptyList()

    private fun placeItemsInTable(
        context: Context,
        table: CGDSTable,
    ) {
        // Computed once and shared by both layouts.
        val cgdsTableBorder = data.displayInfo?.border?.getCGDSTableBorder()

        table.tableData = (
            if (data.displayInfo?.responsive?.isVerticalTable() == true) {
                val responsiveTableData = getTableCellValuesWithHeaders(context, table)
                CGDSTableData.ResponsiveVerticalTableData.StackedTableData(
                    headers = responsiveTableData.map { it.first },
                    rows = responsiveTableData.map { it.second },
                    border = cgdsTableBorder,
                    striped = data.displayInfo?.striped ?: false,
                    merged = data.displayInfo?.responsive == ResponsiveTable.MERGE_AND_STACK,
                )
            } else {
                // Every other setting, including PIN, ELEVATE and a null responsive value, lays
                // the table out horizontally with a single header row.
                CGDSTableData.HorizontalTableData(
                    hasVerticalDividers = data.displayInfo?.hasVerticalDividers() ?: false,
                    hasHorizontalDividers = data.displayInfo?.hasHorizontalDividers() ?: false,
                    border = cgdsTableBorder,
                    striped = data.displayInfo?.striped ?: false,
                    headers = renderHeaders(),
                    rows = getTableCellValues(context, table),
                )
            }
        )
        // Without pagination, the page size, total and current page all become 0.
        table.pageSize = data.pagination?.pageSize ?: 0
        table.totalResults = data.pagination?.totalItems ?: 0
        table.currentPage = data.pagination?.currentPage ?: 0
        // Both listeners forward the user's choice to the player through the invokables, and do
        // not change tableData themselves.
        table.onPageSelected = { page -> setPage(page) }
        table.sortClickListener = { headerId, ascending ->
            setSort(TableSortOptions(headerId = headerId, ascending = ascending))
        }
    }

    private fun getTableCellValues(
        context: Context,
        table: CGDSTable,
    ): List<TableCellValues> {
        // The row's position is passed on so its action views can be told apart by index.
        return data.rows?.mapIndexed { index, row ->
            TableCellValues(
                values = extractRowViews(row, context),
                actions = actionsListCreator(row, index, table),
            )
        } ?: emptyList()
    }

    private fun getTableCellValuesWithHeaders(
        context: Context,
        table: CGDSTable,
    ): List<Pair<List<HeaderInfo>, TableCellValues>> {
        return data.rows?.mapIndexed { index, row ->
            renderHeaders(index) to
                TableCellValues(
                    values = extractRowViews(row, context),
                    actions = actionsListCreator(row, index, table),
                )
        } ?: emptyList()
    }

    /**
     * A single action is rendered plainly. Two or more actions are styled as overflow items, each
     * wired to click the table. A null list produces no views, and an empty list reaches the
     * second branch and also maps to none.
     */
    private fun actionsListCreator(
        row: TableRow,
        index: Int,
        table: CGDSTable,
    ): List<View> =
        when {
            row.actions?.size == 1 -> {
                row.actions.map {
                    render(
                        it,
                        index.toString(),
                    )
                }
            }

            row.actions != null -> {
                row.actions.map {
                    render(
                        it,
                        arrayOf(R.style.ActionOverflowItem),
                        index.toString(),
                    ).apply {
                        (this as? Actionable)?.parentAction = { table.performClick() }
                    }
                }
            }

            else -> {
                emptyList()
            }
        }

    /**
     * The SerialName values are the JSON strings that select each responsive mode when the asset
     * is deserialized.
     */
    @Serializable
    @Suppress("unused")
    public enum class ResponsiveTable {
        @SerialName("pin")
        PIN,

        @SerialName("elevate")
        ELEVATE,

        /**
         *   Stack the columns
         * */
        @SerialName("stack")
        STACK,

        /**
         *   Merge and Stack the columns
         * */
        @SerialName("merge-and-stack")
        MERGE_AND_STACK,

        ;

        /**
         * True only for the two stacking modes; placeItemsInTable uses it to choose
         * StackedTableData.
         */
        public fun isVerticalTable(): Boolean {
            return this == STACK || this == MERGE_AND_STACK
        }
    }

    @Serializable
    public enum class TableDivider {
        /**
         * Show only horizontal dividers
         */
        @SerialName("horizontal")
        HORIZONTAL,

        /**
         * Show only vertical dividers
         */
        @SerialName("vertical")
        VERTICAL,

        /**
         * Show no dividers
         */
        @SerialName("none")
        NONE,

        /**
         * Show horizontal and vertical dividers
         */
        @SerialName("all")
        ALL,
    }

    /**
     * @property placeholder as [String]?
     * @property headers as List<@Polymorphic [Node]>?
     * @property search as [RenderableAsset]?
     * @property rows as List<[TableRow]>?
     * @property pagination as [PaginationInfo]?
     * @property sorting as [SortInfo]?
     * @property filters as List<@Contextual [RenderableAsset]>?
     * @property displayFilters as List<[DisplayFilter]>?
     * @property displayInfo as [TableDisplayInfo]?
     * @property actions as List<@Contextual [RenderableAsset]>?
     */
    @Serializable
    public data class Data(
        val placeholder: String? = null,
        val headers: List<@Polymorphic Node>? = null,
        val search: @Contextual RenderableAsset? = null,
        val rows: List<TableRow>? = null,
        val pagination: PaginationInfo? = null,
        val sorting: SortInfo? = null,
        val filters: List<@Contextual RenderableAsset>? = null,
        val displayFilters: List<DisplayFilter>? = null,
        val displayInfo: TableDisplayInfo? = null,
        val actions: List<@Contextual RenderableAsset>? = null,
    ) : AssetData()

    /**
     * @property value as [RenderableAsset]?
     * @property label as [RenderableAsset]?
     * @property dismissable as [Boolean]
     * @property onClickOrDismiss as @Polymorphic [Invokable]<ArrayList<[Any]?>?>?
     */
    @Serializable
    public data class DisplayFilter(
        val value: @Contextual RenderableAsset? = null,
        val label: @Contextual RenderableAsset? = null,
        val dismissable: Boolean = false,
        val onClickOrDismiss: @Polymorphic Invokable<ArrayList<@Contextual Any?>?>? = null,
    )

    /**
     * @property asset as [RenderableAsset]
     * @property sortable Whether the header is sortable
     * @property optional Whether the header is optional
     */
    public data class Header(
        val asset: RenderableAsset,
        val sortable: Boolean = false,
        val optional: Boolean = false,
    )

    /**
     * @property totalPages as [Int]
     * @property currentPage as [Int]
     * @property totalItems as [Int]
     * @property pageSize as [Int]
     */
    @Serializable
    public data class PaginationInfo(
        val totalPages: Int,
        val currentPage: Int,
        val totalItems: Int,
        val pageSize: Int,
    )

    /**
     * @property currentSort as [TableSortOptions]?
     */
    @Serializable
    public data class SortInfo(
        val currentSort: TableSortOptions? = null,
    )

    /**
     * @property striped as [Boolean]
     * @property divider as [TableDivider]?
     * @property responsive as [ResponsiveTable]?
     * @property border as [TableBorder]?
     */
    @Serializable
    public data class TableDisplayInfo(
        val striped: Boolean = false,
        val divider: TableDivider? = null,
        val responsive: ResponsiveTable? = null,
        val border: TableBorder? = null,
    ) {
        // VERTICAL and ALL turn on vertical dividers; HORIZONTAL, NONE and null leave them off.
        public fun hasVerticalDividers(): Boolean = divider == TableDivider.VERTICAL || divider == TableDivider.ALL

        // A null divider counts as horizontal, so a displayInfo with no divider still shows
        // horizontal lines; only VERTICAL and NONE turn them off.
        public fun hasHorizontalDividers(): Boolean = divider == TableDivider.HORIZONTAL || divider == TableDivider.ALL || divider == null
    }

    /**
     * @property context as [TableRowContext]?
     * @property values as List<@Polymorphic [Node]>?
     * @property actions as List<@Contextual [RenderableAsset]>?
     */
    @Serializable
    public data class TableRow(
        val context: TableRowContext? = null,
        val values: List<@Polymorphic Node>? = null,
        val actions: List<@Contextual RenderableAsset>? = null,
    )

    /**
     * @property state as [String]?
     */
    @Serializable
    public data class TableRowContext(
        val state: String? = null,
    )

    /**
     * @property headerId as [String]
     * @property ascending as [Boolean]
     */
    @Serializable
    public data class TableSortOptions(
        val headerId: String,
        val ascending: Boolean,
    )
}
