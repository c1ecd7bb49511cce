/*
 * On each emission it ignores the Unit value and calls executeSrsPreviewCall on the view model
 * with the activity.
 */
package com.intuit.turbotaxuniversal.tax.activity

import com.intuit.turbotaxuniversal.tax.viewmodel.TaxReturnViewModel

internal class SrsPreviewObserver(
    private val model: TaxReturnViewModel,
    private val activity: TaxReturnActivity,
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        model.executeSrsPreviewCall(activity)
    }
}
