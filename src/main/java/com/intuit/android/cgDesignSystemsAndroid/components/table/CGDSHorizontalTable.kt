package com.intuit.android.cgDesignSystemsAndroid.components.table

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.IntRange
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsFullyScrollableHorizontalTableBinding
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIconSize
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent
import com.intuit.android.cgDesignSystemsAndroid.utils.setTextColorRecursively
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

/**
 * The `Table` view is used to display data in rows and columns.
 *
 */
@Suppress("TooManyFunctions")
class CGDSHorizontalTable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val overflowViewRenderDelegate: (actions: List<View>, fromTableOverflow: Boolean) -> View? = { _, _ -> null }
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: CgdsFullyScrollableHorizontalTableBinding

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The layout is inflated directly into this view, so binding.root is this table's child.
        // createTableLayout later removes it and adds it back on each rebuild.
        binding = CgdsFullyScrollableHorizontalTableBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The data that the table displays.
     */
    var tableData: CGDSTableData.HorizontalTableData = CGDSTableData.HorizontalTableData()
        set(value) {
            field = value
            createTableLayout()
        }

    /**
     * The sort listener.
     *
     * Invoked when a sortable header item is clicked.
     *
     * @param headerName The id of the header item that was clicked.
     * @param ascending Whether the click should sort in ascending or descending order.
     *
     * @see [com.intuit.android.cgDesignSystemsAndroid.components.table.HeaderInfo]
     */
    var sortClickListener: (headerName: String, ascending: Boolean) -> Unit = { _, _ -> }

    private val sortingIconId = View.generateViewId()
    private val headerViewId = View.generateViewId()
    private val headerWrapperId = View.generateViewId()
    private val headerTopLevelParentId = View.generateViewId()
    private val fillerViewId = View.generateViewId()
    private val rowId = View.generateViewId()
    private val paginationIndicator = CGDSPagination(context)
    private val layoutListeners = mutableListOf<Pair<View, ViewTreeObserver.OnGlobalLayoutListener>>()

    /**
     * Pagination page size.
     *
     * Sets the number of items to display on a paginated table. Used to configure the page indicator.
     */
    var pageSize by paginationIndicator::pageSize

    /**
     * Pagination total results.
     *
     * Sets the total number of results on a paginated table. Used to configure the page indicator.
     */
    var totalResults by paginationIndicator::totalResults

    /**
     * Current pagination page.
     *
     * Sets the current page of a paginated table. Used to configure the page indicator.
     */
    var currentPage by paginationIndicator::currentPage

    /**
     * Pagination callback.
     *
     * Invoked when the page indicator is used to configure a new page of a paginated table.
     */
    var onPageSelected by paginationIndicator::onPageSelected

    /**
     * Creates the table layout based on the configured data. Tears down the existing
     * table and rebuilds it from scratch every time.
     */
    private fun createTableLayout() {
        // Removing every child and adding binding.root and the pagination indicator back gives a
        // full rebuild on each tableData assignment, with the table above the page indicator.
        layoutListeners.forEach { (cell, listener) -> cell.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
        layoutListeners.clear()
        removeAllViews()
        addView(binding.root)
        addView(paginationIndicator)
        // The header must be added before the rows, because row 0's topToBottom points at the
        // header container's id.
        binding.contentContainer.removeAllViews()
        createHeader(headerValues = tableData.headers)
        tableData.rows.indices.forEach { createRow(rowNumber = it) }
        tableData.border?.also {
            if (it == CGDSTableBorder.Round) {
                // Only the round border clips to the outline, so that cell content does not draw
                // past the rounded corners.
                binding.scrollviewContainer.clipToOutline = true
                binding.scrollviewContainer.background = ContextCompat.getDrawable(context, R.drawable.cgds_table_round_border)
            } else if (it == CGDSTableBorder.Square) {
                binding.scrollviewContainer.background = ContextCompat.getDrawable(context, R.drawable.cgds_table_square_border)
            }
        } ?: run {
            // With no border set, any background left over from a previous tableData is cleared.
            binding.scrollviewContainer.background = null
        }
    }

    /**
     * Creates the table headers.
     * @param headerValues The data for the table headers.
     */
    private fun createHeader(headerValues: List<HeaderInfo>) {
        val builtHeaderViews = headerValues.mapIndexed { index, view ->
            buildHeader(view = view.view, index = index, headerInfo = headerValues[index])
        }
        val headerContainer = headerContainer()
        builtHeaderViews.forEach { headerContainer.addView(it) }
        binding.contentContainer.addView(headerContainer)
    }

    /**
     * Creates table rows.
     * @param rowNumber The number representing which table row is being created.
     */
    @SuppressLint("ResourceType")
    private fun createRow(rowNumber: Int = 0) {
        val row = row(index = rowNumber)

        // TODO: This implementation isnt 100% right, we need to also make sure that the
        // dividers only show up where we have actual content.
        if (tableData.hasVerticalDividers) {
            row.showDividers = SHOW_DIVIDER_MIDDLE
            row.dividerDrawable = ContextCompat.getDrawable(context, R.drawable.cgds_horizontal_table_veritcal_divider)
        }
        val actionViews = tableData.rows[rowNumber].actions
        val cellsToUse = rowElements(
            numHeaderColumns = tableData.headers.size,
            values = tableData.rows[rowNumber].values
        )
        cellsToUse.forEachIndexed { index, view ->
            view.setTextColorRecursively(
                context.typedArray(R.attr.ids_color_text_primary).colorValue()
            )
            row.insertIntoRow(view, index)
        }
        // Actions go in the column right after the last padded cell.
        val insert = cellsToUse.size
        when {
            // When a row has several actions, they are handed to overflowViewRenderDelegate. If
            // that returns null, the row gets no action column.
            actionViews.size > 1 -> {
                overflowViewRenderDelegate(actionViews, true)?.also { row.insertIntoRow(it, insert) }
            }
            // When a row has no actions but some other row does, a filler view keeps the action
            // column aligned. When no row has actions, no column is added.
            doesTableContainActions() -> {
                actionViews.firstOrNull()?.also {
                    insertSingleAction(row, it, insert)
                } ?: row.insertIntoRow(fillerView(), insert)
            }
        }

        binding.contentContainer.addView(row)
    }

    /**
     * @return Whether there are any actions for any of the rows of the table.
     * Used to determine if the last column of the table should be rendered.
     */
    private fun doesTableContainActions() =
        tableData.rows.any { it.actions.isNotEmpty() }

    /**
     * Returns a list of views representing the row of a table.
     * @param numHeaderColumns The number of headers that make up the table. Used to determine
     * if we should create an empty view or where to put the action button.
     * @param values The data that go into each cell of the table.
     */
    private fun rowElements(numHeaderColumns: Int, values: List<View>): List<View> {
        // Every row is padded to the widest row or to the header count, whichever is larger. For
        // example, with 3 headers and rows of 2 and 4 values, every row gets 4 cells and the short
        // ones are padded with filler views. maxOf throws on an empty row list, but createRow is
        // only called when rows exist.
        val numberOfRowItems = tableData.rows.maxOf { it.values.size }

        return (0 until maxOf(numberOfRowItems, numHeaderColumns)).map {
            if (it < values.size) {
                values[it]
            } else {
                fillerView()
            }
        }
    }

    /**
     * Generates an icon indicating the sort state for the header item.
     */
    private fun sortingIcon(sortState: SortState?, headerViewId: Int): CGDSIcon {
        return CGDSIcon(
            name = SortState.run { sortState.getIcon() },
            size = CGDSIconSize.XSMALL,
            tint = context.typedArray(R.attr.ids_color_icon_secondary).colorValue(),
            context = context
        ).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                matchConstraintMaxWidth = context.resources.getDimension(R.dimen.table_header_icon_width).toInt()
                startToEnd = headerViewId
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            background = ContextCompat.getDrawable(context, R.drawable.pagination_number_background)
        }
    }

    private fun buildHeader(view: View, index: Int, headerInfo: HeaderInfo): View {
        // The view is detached from any earlier parent first, because addView throws if the view
        // already has one. This also matters when the same views come back in a rebuilt table.
        view.removeFromParent()
        return ConstraintLayout(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                context.resources.getDimension(R.dimen.table_column_width).toInt(),
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).also {
                it.setMargins(
                    context.resources.getDimension(R.dimen.table_padding_start).toInt(), // left
                    context.resources.getDimension(R.dimen.table_row_min_height).toInt(), // top
                    0, // right
                    context.resources.getDimension(R.dimen.table_row_min_height).toInt() // bottom
                )
                // Each header wrapper gets an id spaced 33 apart from headerWrapperId, so a
                // neighbour's id can be computed from the index alone. For example, with index 2
                // the wrapper is headerWrapperId + 66, it starts at headerWrapperId + 33 and ends
                // at headerWrapperId + 99.
                id = headerWrapperId + index * 33
                it.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                it.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                if (index == 0) {
                    it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                } else {
                    it.startToEnd = headerWrapperId + (index - 1) * 33
                }
                // The end constraint points at index + 1 even for the last header, where no view
                // has that id.
                it.endToStart = headerWrapperId + (index + 1) * 33
            }
        }.also { parent ->
            view.apply {
                // Every header text view gets the same id. This works because each one lives in
                // its own ConstraintLayout wrapper, and the sorting icon's startToEnd only
                // resolves inside that wrapper.
                id = this@CGDSHorizontalTable.headerViewId
                setTextColorRecursively(view.context.typedArray(R.attr.ids_color_text_primary).colorValue())
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    matchConstraintMaxWidth = context.resources.getDimension(R.dimen.table_header_text_width).toInt()
                    constrainedWidth = true
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    // The text is only bounded by the sorting icon when that icon is actually
                    // added.
                    if (headerInfo.isSortable) endToStart = sortingIconId
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
            }
            parent.addView(view)

            // If the header is sortable, add in the button for sorting
            if (headerInfo.isSortable) {
                sortingIcon(
                    sortState = headerInfo.sortState,
                    headerViewId = this@CGDSHorizontalTable.headerViewId
                ).also { icon ->
                    icon.id = sortingIconId
                    icon.setOnClickListener {
                        // The listener sends ascending = true when there is no sort state or when
                        // shouldBeAscending is true or null. It sends false only when
                        // shouldBeAscending is false.
                        sortClickListener.invoke(headerInfo.id, headerInfo.sortState?.shouldBeAscending != false)
                    }
                    parent.addView(icon)
                }
            }
        }
    }

    protected fun row(@IntRange(from = -1) index: Int): LinearLayout {
        return LinearLayout(context).apply {
            orientation = HORIZONTAL
            // Row ids are spaced 22 apart from rowId, so each row can point at the row above it by
            // index alone. For example, row 3 is rowId + 66 and sits below rowId + 44.
            id = rowId + index * 22
            // This value is used as the row's minimum height.
            val idealRowWidth = context.resources.getDimension(R.dimen.table_row_max_height).toInt()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                this.topToBottom = when {
                    // Row 0 sits below the header container, so headerContainer() must keep using
                    // headerTopLevelParentId as its id.
                    index == 0 -> headerTopLevelParentId
                    else -> rowId + ((index - 1) * 22)
                }
                startToStart = R.id.content_container
            }
            minimumHeight = idealRowWidth
            // The row index drives the striping, so odd rows are the striped ones.
            addBackground(row = index)
        }
    }

    /**
     * Adds the background for the row if applicable based on configuration.
     * Alternates the row colors if striped rows are on.
     * @param row The index of the row to configure.
     */
    protected fun View.addBackground(@IntRange(from = -1) row: Int) {
        // An index of -1 marks the header container. It gets the header background only when
        // horizontal dividers are on.
        if (row == -1) {
            background = if (tableData.hasHorizontalDividers) {
                ContextCompat.getDrawable(context, R.drawable.cgds_table_header_background)
            } else {
                null
            }
        } else {
            // Configure striping
            val striped = row % 2 == 1 && tableData.striped
            background = when {
                striped && tableData.hasHorizontalDividers -> ContextCompat.getDrawable(context, R.drawable.cgds_table_striped_background_with_divider)
                striped -> ContextCompat.getDrawable(context, R.drawable.cgds_table_striped_background)
                tableData.hasHorizontalDividers -> ContextCompat.getDrawable(context, R.drawable.cgds_table_regular_background)
                else -> null
            }
        }
    }

    /**
     * Creates the header row for the table.
     * @return A [ConstraintLayout] which holds all of the header views.
     */
    private fun headerContainer(): ConstraintLayout =
        ConstraintLayout(context).apply {
            id = headerTopLevelParentId
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                .apply {
                    topToTop = R.id.content_container
                    startToStart = R.id.content_container
                    endToEnd = R.id.content_container
                }
            addBackground(row = -1)
        }

    /**
     * Extension function which allows the table to insert views into rows.
     * @param view The view to insert.
     * @param colNumber The index of the column to insert into.
     */
    private inline fun ViewGroup.insertIntoRow(view: View, colNumber: Int) {
        // Cells may be reused across rebuilds, so they are detached from their old row before
        // being added.
        view.removeFromParent()
        val expectedWidth = context.resources.getDimension(R.dimen.table_column_width).toInt()
        // A global layout listener is added on every insert and removed on the next rebuild.
        // Normalizing runs on each layout pass of the view, against the whole content container,
        // for this column index.
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Always run if we havent met the min width, attempt to normalize as the views grows.
            TableColumnUtil.normalize(view, binding.contentContainer, expectedWidth, colNumber)
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        layoutListeners.add(view to layoutListener)
        // Filler views keep their own layout params.
        if (view.id != fillerViewId) {
            view.layoutParams = LayoutParams(
                if (view.width == 0) LayoutParams.WRAP_CONTENT else view.width,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    context.resources.getDimension(R.dimen.table_padding_start).toInt(), // left
                    context.resources.getDimension(R.dimen.table_padding_start).toInt(), // top
                    0, // right
                    context.resources.getDimension(R.dimen.table_padding_start).toInt() // bottom
                )
            }
        }

        addView(view)
    }

    private fun insertSingleAction(rowContainer: ViewGroup, action: View, colNumber: Int) {
        action.removeFromParent()
        val centeringWrapper = FrameLayout(context).apply {
            // The action is centered inside a FrameLayout, and that wrapper becomes the cell, so
            // the insert margins apply to the wrapper and not to the action itself.
            action.layoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER }
            addView(action)
        }
        rowContainer.insertIntoRow(centeringWrapper, colNumber)
    }

    /**
     * Used to fill in empty columns in a row. Sometimes when the developer is rendering
     * the table, not all rows will have the same # of items.
     */
    private fun fillerView(): View =
        View(context).apply {
            // This id is what insertIntoRow checks, so filler views keep the zero-height params
            // set here.
            id = fillerViewId
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                0
            ).apply {
                setMargins(
                    context.resources.getDimension(R.dimen.table_padding_start).toInt(), // left
                    context.resources.getDimension(R.dimen.table_padding_start).toInt(), // top
                    0, // right
                    context.resources.getDimension(R.dimen.table_padding_start).toInt() // bottom
                )
            }
        }
}
