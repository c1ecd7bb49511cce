package com.intuit.android.cgDesignSystemsAndroid.components.table

import android.view.View

/**
 * Base data model for CGDSTable content.
 *
 * @param rows Content of table cells.
 * @param footer (Optional) Footer content.
 */
sealed class CGDSTableData(
    val rows: List<TableCellValues> = emptyList(),
    val footer: View? = null
) {

    /**
     * Data model for [CGDSTableData] that will be empty.
     */
    object EmptyTableData : CGDSTableData()

    /**
     * Data model for horizontal implementation of CGDSTable.
     *
     * @param hasVerticalDividers: Allows to have vertical dividers between cells.
     * @param hasHorizontalDividers: Allows to have horizontal dividers between cells.
     * @param border: Table border.
     * @param striped: Whether to display stripes.
     * @param headers Content of header cells.
     * @param isElevated: Adds elevation to the table.
     * @param rows Content of table cells.
     */
    class HorizontalTableData(
        val hasVerticalDividers: Boolean = false,
        val hasHorizontalDividers: Boolean = false,
        val border: CGDSTableBorder? = null,
        val striped: Boolean = false,
        val headers: List<HeaderInfo> = emptyList(),
        val isElevated: Boolean = false,
        rows: List<TableCellValues> = emptyList()
    ) : CGDSTableData(rows = rows)

    /**
     * Data model for vertical implementation of CGDSTable.
     *
     * @param headers Content of header cells.
     * @param rows Content of table cells.
     * @param footer (Optional) Footer content.
     * @param border: Table border.
     * @param striped: Whether to display stripes.
     * @param merged: Whether to merge rows.
     */
    sealed class ResponsiveVerticalTableData(
        val headers: List<List<HeaderInfo>> = emptyList(),
        rows: List<TableCellValues> = emptyList(),
        footer: View? = null,
        val border: CGDSTableBorder? = null,
        val striped: Boolean = false,
        val merged: Boolean = false
    ) : CGDSTableData(rows, footer) {

        /**
         * Data model for vertical implementation of CGDSTable for return user experience.
         * Rows are always merged.
         */
        sealed class PersonalizedLandingTableData(
            headers: List<List<HeaderInfo>> = emptyList(),
            rows: List<TableCellValues> = emptyList(),
            footer: View? = null,
            border: CGDSTableBorder? = null,
            striped: Boolean = false
        ) : ResponsiveVerticalTableData(
            headers = headers,
            rows = rows,
            footer = footer,
            border = border,
            striped = striped,
            merged = true
        ) {
            /**
             * Personalized Landing experience CGDSTable data class that will be empty.
             *
             * @param icon Icon for the label view.
             * @param label (Optional) Table label.
             * @param placeholderText Table placeholder text.
             */
            class EmptyPersonalizedLandingTableData(
                val icon: String = "edit",
                val label: View? = null,
                val placeholderText: CharSequence? = null
            ) : PersonalizedLandingTableData()

            /**
             * Data model for vertical implementation of CGDSTable for return user experience.
             *
             * @param headers (Optional) Content of header cells associated with a third axis (ex: year over year).
             */
            class PersonalizedLandingTableNonEmptyData(
                headers: List<List<HeaderInfo>> = emptyList(),
                rows: List<TableCellValues> = emptyList(),
                footer: View? = null,
                border: CGDSTableBorder? = null,
                striped: Boolean = false,
            ) : PersonalizedLandingTableData(
                headers = headers,
                rows = rows,
                footer = footer,
                border = border,
                striped = striped
            ) {
                /**
                 * Year over year is inferred only from whether headers were passed. With the
                 * default empty list it is false, so any non-empty headers list, even with empty
                 * inner lists, turns it on. This class always passes merged = true through
                 * PersonalizedLandingTableData, so there is no unmerged personalized table.
                 */
                val isYearOverYear: Boolean
                    get() = headers.isNotEmpty()
            }
        }

        /**
         * Data model for vertical implementation of CGDSTable for New User experience.
         */
        class StackedTableData(
            headers: List<List<HeaderInfo>> = emptyList(),
            rows: List<TableCellValues> = emptyList(),
            footer: View? = null,
            border: CGDSTableBorder? = null,
            striped: Boolean = false,
            merged: Boolean = false
        ) : ResponsiveVerticalTableData(
            headers = headers,
            rows = rows,
            footer = footer,
            border = border,
            striped = striped,
            merged = merged
        )
    }
}
