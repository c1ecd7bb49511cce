/*
 * A card that shows either a table of personalized landing data or an empty state, chosen by the
 * subtype of each assigned data value. The table and the inflated empty state are each created and
 * added to the card only on first access. So only the views that data has needed so far exist.
 * When one view is shown, the other's lazy delegate is handed to hideViewIfDelegateInit. Binding
 * the empty state clears and refills its icon, label and description containers.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.landingtable

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.view.isVisible
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.card.BaseCard
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.PersonalizedLandingTableEmptyStateBinding
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIconBackgroundType
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIconSize
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIconStyle
import com.intuit.android.cgDesignSystemsAndroid.components.table.CGDSTable
import com.intuit.android.cgDesignSystemsAndroid.components.table.CGDSTableData
import com.intuit.android.cgDesignSystemsAndroid.utils.hideViewIfDelegateInit

/**
 * Creates a [CGDSPersonalizedLandingTable] from [data].
 *
 * @property data The data to display in the table
 */
class CGDSPersonalizedLandingTable private constructor(
    context: Context,
    private val backingTable: CGDSTable
) : BaseCard(
    context,
    null,
    0,
    R.attr.ids_size_2
) {

    /**
     * Public constructor that builds the backing CGDSTable and passes isAutomaticallyRemoved
     * through to it.
     */
    constructor(
        context: Context,
        isAutomaticallyRemoved: Boolean = false
    ) : this(context, CGDSTable(context, null, 0, isAutomaticallyRemoved))

    // The backing table is only added to the card on first access
    private val tableDelegate = lazy {
        addView(backingTable)
        backingTable
    }
    /**
     * Inflated without a parent and then attached to this card, the first time emptyState is read.
     */
    private val emptyStateDelegate = lazy {
        PersonalizedLandingTableEmptyStateBinding.inflate(LayoutInflater.from(context)).also {
            addView(it.root)
        }
    }
    /**
     * The Lazy objects are kept separately so they can be passed on without forcing their views to
     * be created.
     */
    private val emptyState by emptyStateDelegate
    private val table by tableDelegate

    init {
        setBorderVisibility(true)
    }

    /**
     * A property initializer does not run the setter, so no child view exists until data is first
     * assigned.
     */
    var data: CGDSTableData.ResponsiveVerticalTableData.PersonalizedLandingTableData =
        CGDSTableData.ResponsiveVerticalTableData.PersonalizedLandingTableData.EmptyPersonalizedLandingTableData()
        set(value) {
            field = value
            updateTableValues()
        }

    private fun updateTableValues() {
        if (data is CGDSTableData.ResponsiveVerticalTableData.PersonalizedLandingTableData.EmptyPersonalizedLandingTableData) {
            emptyState.emptyStateRoot.isVisible = true
            bindEmptyState((data as CGDSTableData.ResponsiveVerticalTableData.PersonalizedLandingTableData.EmptyPersonalizedLandingTableData))
            hideViewIfDelegateInit(tableDelegate) { table }
        } else {
            // Shown explicitly because an earlier empty-state assignment may have hidden it.
            table.isVisible = true
            table.tableData = data
            hideViewIfDelegateInit(emptyStateDelegate) { emptyState.emptyStateRoot }
        }
    }

    /**
     * Each container is cleared first so that repeated assignments replace content instead of
     * stacking it.
     */
    private fun bindEmptyState(data: CGDSTableData.ResponsiveVerticalTableData.PersonalizedLandingTableData.EmptyPersonalizedLandingTableData) {
        emptyState.emptyStateIconContainer.run {
            removeAllViews()
            addView(
                CGDSIcon(
                    data.icon,
                    CGDSIconSize.MEDIUM,
                    CGDSIconStyle.NEUTRAL,
                    CGDSIconBackgroundType.CIRCLE,
                    context = this@CGDSPersonalizedLandingTable.context
                )
            )
        }
        emptyState.emptyStateLabel.run {
            removeAllViews()
            // A null label leaves the label container empty.
            data.label?.let { addView(it) }
        }
        emptyState.emptyStateDescription.run {
            removeAllViews()
            addView(
                TextView(this@CGDSPersonalizedLandingTable.context).apply {
                    text = data.placeholderText
                }
            )
        }
    }
}
