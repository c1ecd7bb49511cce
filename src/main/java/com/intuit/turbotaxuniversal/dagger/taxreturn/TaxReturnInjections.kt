/*
 * Declares a member-injection entry point that takes a TaxReturnActivity.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn

import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity

interface TaxReturnInjections {
    fun inject(activity: TaxReturnActivity)
}
