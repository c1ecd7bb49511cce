/*
 * Forwards each SRS preview emission to executeSrsPreview with the emission's shouldLoadTto flag
 * and the activity.
 */
package com.intuit.turbotaxuniversal.bottomnav

import androidx.lifecycle.Observer
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity

/**
 * Passes the SRS preview request on to the view model
 */
internal class TaxReturnActivitySrsPreviewObserver(
        private val model: TaxReturnViewModel,
        private val activity: TaxReturnActivity
) : Observer<TaxReturnViewModel.LoadTtoAfterSrsPreview?> {
    /**
     * The flag comes first and the activity second here. A null emission throws before the call.
     */
    override fun onChanged(t: TaxReturnViewModel.LoadTtoAfterSrsPreview?) =
            model.executeSrsPreview(t!!.shouldLoadTto, activity as BaseTTUActivity)
}
