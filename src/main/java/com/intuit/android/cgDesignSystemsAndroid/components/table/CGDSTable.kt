/*
 * Shows a table as one of three bodies under a filter/search bar and a row of active-filter chips:
 * a stacked table, a horizontal table, or an empty placeholder. The body is chosen by the runtime
 * type of tableData. Each body is added as a child the first time it is needed and is only hidden
 * afterwards, never removed. Setting filterData rebuilds the bar, the search view and the chips,
 * and setting tableData rebuilds the body. Overflow menus from either table store their presented
 * bottom sheet, so dismissBottomSheetDialog can close it.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.table

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.setMargins
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.chip.CGDSChip
import com.intuit.android.cgDesignSystemsAndroid.components.chip.ChipData
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsEmptyTableBinding
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsTableActiveFiltersViewBinding
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsTableFilterViewBinding
import com.intuit.android.cgDesignSystemsAndroid.components.overflowMenu.CGDSOverflowMenu
import com.intuit.android.cgDesignSystemsAndroid.components.typography.Typography
import com.intuit.android.cgDesignSystemsAndroid.components.typography.typography
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.hideViewIfDelegateInit
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

/**
 * isRowAutomaticallyRemoved is passed only to the stacked table.
 */
class CGDSTable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    internal val isRowAutomaticallyRemoved: Boolean = false
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the bottom sheet most recently presented by any overflow menu. It is set through the
     * onDialogPresented callback in overflowMenuRenderDelegate.
     */
    private var overflowComponent: BottomSheetDialog? = null
    /**
     * Inflates the placeholder on the first read of value and appends it as a child, with the
     * table_placeholder_padding dimension as margin on all four sides.
     */
    private val emptyStateBinding = lazy {
        CgdsEmptyTableBinding.inflate(LayoutInflater.from(context)).apply {
            addView(
                emptyPlaceholder.apply {
                    layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                        val emptyTablePadding = context.resources.getDimension(R.dimen.table_placeholder_padding).toInt()
                        it.setMargins(emptyTablePadding)
                    }
                }
            )
        }
    }
    /**
     * Appends the horizontal table as a child when it is created. Both table kinds build their
     * overflow menus through overflowMenuRenderDelegate.
     */
    private val horizontalTableDelegate = lazy {
        CGDSHorizontalTable(context, overflowViewRenderDelegate = { actions, rotateIcon ->
            overflowMenuRenderDelegate(actions, rotateIcon)
        }).apply {
            this@CGDSTable.addView(this)
        }
    }
    private val stackedTableDelegate = lazy {
        CGDSStackedTable(context, isRowAutomaticallyRemoved, renderOverflowMenu = { actions, rotateIcon ->
            overflowMenuRenderDelegate(actions, rotateIcon)
        }).apply {
            this@CGDSTable.addView(this)
        }
    }
    /**
     * Both bindings are inflated without a parent; init attaches their root containers.
     */
    private val filterBinding: CgdsTableFilterViewBinding = CgdsTableFilterViewBinding.inflate(LayoutInflater.from(context))
    private val chipGroupBinding: CgdsTableActiveFiltersViewBinding = CgdsTableActiveFiltersViewBinding.inflate(LayoutInflater.from(context))

    private val horizontalTable: CGDSHorizontalTable by horizontalTableDelegate
    private val stackedTable: CGDSStackedTable by stackedTableDelegate

    /**
     * The bound reference evaluates horizontalTable while the constructor runs, before init. This
     * creates the horizontal table and adds it as a child in every case, and the later inserts at
     * indexes 0 and 1 push it below the filter bar and chips.
     */
    var sortClickListener by horizontalTable::sortClickListener

    var currentPage by horizontalTable::currentPage

    var onPageSelected by horizontalTable::onPageSelected

    var pageSize by horizontalTable::pageSize

    var totalResults by horizontalTable::totalResults

    /**
     * Each assignment rebuilds the body, even if the same data is assigned again.
     */
    var tableData: CGDSTableData = CGDSTableData.EmptyTableData
        set(value) {
            field = value
            createTableLayout()
        }

    /**
     * Read only when createTableLayout reaches the empty branch, so it must be set before
     * tableData to take effect.
     */
    var emptyTableLabel: CharSequence = ""

    /**
     * Keys are ChipData values, so equal chip data reuses the existing chip view across filter
     * updates.
     */
    private val chips = mutableMapOf<ChipData, CGDSChip>()

    /**
     * The search view attached by the last update, kept so it can be detached when filterData
     * brings a different one.
     */
    private var currentSearchView: View? = null

    var filterData: FilterData? = null
        set(value) {
            field = value
            updateTableFilterView()
        }

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        filterBinding.filterAndSearchContainer.visibility = GONE
        chipGroupBinding.activeFiltersContainer.visibility = GONE

        // Fixed indexes keep the filter bar first and the chip row second, above any table body
        // already added.
        addView(filterBinding.filterAndSearchContainer, 0)
        addView(chipGroupBinding.activeFiltersContainer, 1)
    }

    /**
     * Dismisses the overflow menu bottom sheet, if one has been presented.
     */
    fun dismissBottomSheetDialog() {
        overflowComponent?.dismiss()
    }

    private fun updateTableFilterView() {
        // When filterData is null, isNullOrEmpty is true, so both flags end up false and the bar
        // is hidden.
        val anyFiltersAvailable = !filterData?.filterViews.isNullOrEmpty()
        val anySearchFilterAvailable = (filterData?.searchView != null)
        filterBinding.filterAndSearchContainer.visibility =
            if (anyFiltersAvailable || anySearchFilterAvailable) {
                View.VISIBLE
            } else {
                View.GONE
            }
        filterBinding.filterButton.visibility =
            if (anyFiltersAvailable) {
                View.VISIBLE
            } else {
                View.GONE
            }

        chipGroupBinding.activeFiltersContainer.visibility =
            if (filterData?.activeAndPermanentFilters.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        if (filterData?.filterViews.isNullOrEmpty().not()) {
            // The click handler reads filterData when it is clicked, so the dialog shows the
            // filter views current at that moment.
            filterBinding.filterButton.setOnClickListener {
                filterData?.filterViews?.let { filterDialog ->
                    createFilterDialogView(
                        context,
                        filterDialog,
                    ).show()
                }
            }
        }
        // Adding runs before removing, so a chip kept across updates is neither removed nor
        // rebuilt.
        addMissingChips()
        removeUnusedChips()
        // Detaches the old search view only when it is a different instance. The same instance is
        // taken off its parent and added again by addSearchView.
        currentSearchView?.takeIf { it !== filterData?.searchView }?.let { filterBinding.filterAndSearchContainer.removeView(it) }
        currentSearchView = filterData?.searchView
        filterData?.searchView?.let { searchView -> addSearchView(searchView) }
    }

    private fun addSearchView(searchView: View) {
        // Detaching first lets addView accept a view that already has a parent, including this
        // container.
        searchView.removeFromParent()
        // Width 0 with start and end constraints makes the search view fill the space from the
        // container's start to the filter button.
        val params = ConstraintLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        params.startToStart = R.id.filter_and_search_container
        params.endToStart = R.id.filter_button
        params.topToTop = R.id.filter_and_search_container
        params.bottomToBottom = R.id.filter_and_search_container
        searchView.layoutParams = params
        filterBinding.filterAndSearchContainer.addView(searchView)
    }

    /**
     * Removes through the iterator so entries can be dropped while the keys are being iterated.
     */
    private fun removeUnusedChips() {
        chips.keys.iterator().run {
            while (this.hasNext()) {
                val current = this.next()
                // A null filterData gives null rather than false, so no chips are removed in that
                // case.
                if (filterData?.activeAndPermanentFilters?.contains(current) == false) {
                    chipGroupBinding.activeFiltersContainer.removeView(chips[current])
                    this.remove()
                }
            }
        }
    }

    private fun addMissingChips() {
        filterData?.activeAndPermanentFilters?.forEach { chipData ->
            if (!chips.containsKey(chipData)) {
                CGDSChip(context).apply {
                    populate(chipData)
                    chipGroupBinding.activeFiltersContainer.addView(this)
                    chips[chipData] = this
                }
            }

            // Runs for new and existing chips alike, so every chip takes the onClick from the
            // latest ChipData.
            chips[chipData]?.run { onClick = chipData.onClick }
        }
    }

    private fun createTableLayout() {
        // Any data that is neither a vertical nor a horizontal kind, including EmptyTableData,
        // takes the empty-placeholder branch.
        when (val data = tableData) {
            is CGDSTableData.ResponsiveVerticalTableData -> {
                stackedTable.visibility = View.VISIBLE
                stackedTable.tableData = data
                hideViewIfDelegateInit(horizontalTableDelegate) { horizontalTable }
                hideViewIfDelegateInit(emptyStateBinding) { emptyStateBinding.value.emptyPlaceholder }
            }
            is CGDSTableData.HorizontalTableData -> {
                horizontalTable.visibility = View.VISIBLE
                horizontalTable.tableData = data
                hideViewIfDelegateInit(stackedTableDelegate) { stackedTable }
                hideViewIfDelegateInit(emptyStateBinding) { emptyStateBinding.value.emptyPlaceholder }
            }
            else -> {
                // The first read of value inflates the placeholder and appends it as a child,
                // after any tables already added.
                emptyStateBinding.value.emptyPlaceholder.visibility = View.VISIBLE
                emptyStateBinding.value.emptyPlaceholderText.run {
                    this.typography(Typography.Body3)
                    text = emptyTableLabel
                    // Resolves the tertiary text color from the theme attribute each time the
                    // empty state is shown.
                    setTextColor(colorValue(typedArray(context, R.attr.ids_color_text_tertiary)).toInt())
                }
                hideViewIfDelegateInit(stackedTableDelegate) { stackedTable }
                hideViewIfDelegateInit(horizontalTableDelegate) { horizontalTable }
            }
        }
    }

    /**
     * Builds a new menu on every call. Its presented dialog replaces the stored one, so only the
     * latest sheet can be dismissed.
     */
    private fun overflowMenuRenderDelegate(actions: List<View>, rotateIcon: Boolean): View = CGDSOverflowMenu(context, rotateIcon).apply {
        this.overflowMenuList = actions
        onDialogPresented = { dialog ->
            this@CGDSTable.overflowComponent = dialog
        }
    }
}
