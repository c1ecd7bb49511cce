/*
 * Callable that closes the given table's bottom sheet dialog each time it is invoked.
 */
package com.intuit.player.android.cg.assets.table

import com.intuit.android.cgDesignSystemsAndroid.components.table.CGDSTable

private class TableActionsListCreator111(
    private val table: CGDSTable,
) : () -> Unit {
    override fun invoke() {
        table.dismissBottomSheetDialog()
    }
}
