package com.intuit.android.cgDesignSystemsAndroid.components.table

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsStackedTableBinding
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.TableViewholderFooterBinding
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent

/**
 * The vertical (responsive) implementation of [CGDSTable]: every row is a
 * [CGDSStackedTableCellView] showing its own headers beside (merged) or above (stacked) its values,
 * one row under the other, with the optional footer at the end.
 *
 * A row marked removed is dropped when its close button is clicked, or after a delay when
 * [isRowAutomaticallyRemoved] is set; the rows left are then laid out again.
 *
 * @param renderOverflowMenu Builds the view that stands for a row's actions when it has several.
 */
class CGDSStackedTable @JvmOverloads constructor(
    context: Context,
    private val isRowAutomaticallyRemoved: Boolean = false,
    private val renderOverflowMenu: (actions: List<View>, rotateIcon: Boolean) -> View? = { _, _ -> null }
) : FrameLayout(context) {

    private val binding = CgdsStackedTableBinding.inflate(LayoutInflater.from(context), this)

    /** The rows shown now: those of [tableData] but the ones removed since it was set. */
    private var rows: MutableList<TableCellValues> = mutableListOf()

    /**
     * The data that the table displays. Every assignment rebuilds the table.
     */
    var tableData: CGDSTableData.ResponsiveVerticalTableData =
        CGDSTableData.ResponsiveVerticalTableData.StackedTableData()
        set(value) {
            field = value
            rows = value.rows.toMutableList()
            createTableLayout()
        }

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.verticalTable.orientation = LinearLayout.VERTICAL
        // The border view lies under the rows and takes the table's full size.
        binding.borderView.layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun createTableLayout() {
        val data = tableData
        val isPersonalized = data is CGDSTableData.ResponsiveVerticalTableData.PersonalizedLandingTableData
        val isYearOverYear =
            (data as? CGDSTableData.ResponsiveVerticalTableData.PersonalizedLandingTableData.PersonalizedLandingTableNonEmptyData)
                ?.isYearOverYear == true

        binding.verticalTable.removeAllViews()
        // Striped rows are told apart by their background, other rows by a divider.
        if (data.striped) {
            binding.verticalTable.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        } else {
            binding.verticalTable.dividerDrawable = ContextCompat.getDrawable(context, R.drawable.page_divider)
            binding.verticalTable.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        }

        rows.forEachIndexed { position, row ->
            // Each row carries its own header views (one list a row), since a view can only stand
            // in one row.
            val header = data.headers.getOrNull(data.rows.indexOfFirst { it === row }).orEmpty()
            binding.verticalTable.addView(
                CGDSStackedTableCellView(
                    context = context,
                    position = position,
                    row = row,
                    header = header,
                    isMerged = data.merged,
                    isPersonalized = isPersonalized,
                    isYearOverYear = isYearOverYear,
                    onRemovedClicked = ::removeRow,
                    overflowViewRenderDelegate = renderOverflowMenu,
                    isRowAutomaticallyRemoved = isRowAutomaticallyRemoved,
                    noHeaders = header.isEmpty(),
                    isStriped = data.striped
                ),
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }

        data.footer?.let { footer ->
            footer.removeFromParent()
            val footerContainer = TableViewholderFooterBinding.inflate(LayoutInflater.from(context)).root
            footerContainer.addView(footer)
            binding.verticalTable.addView(footerContainer)
        }

        when (data.border) {
            CGDSTableBorder.Round ->
                binding.borderView.background = ContextCompat.getDrawable(context, R.drawable.cgds_table_round_border)
            CGDSTableBorder.Square ->
                binding.borderView.background = ContextCompat.getDrawable(context, R.drawable.cgds_table_square_border)
            null -> binding.borderView.background = null
        }
    }

    /**
     * Drops the row at [position] (as laid out now) and lays out the rest again.
     */
    private fun removeRow(position: Int) {
        if (position in rows.indices) {
            rows.removeAt(position)
            createTableLayout()
        }
    }
}
