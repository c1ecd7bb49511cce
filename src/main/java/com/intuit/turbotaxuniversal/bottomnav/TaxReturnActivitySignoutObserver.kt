/*
 * Forwards each sign-out emission to handleSignOut with the activity and the emission's
 * shouldShowSignInScreen flag.
 */
package com.intuit.turbotaxuniversal.bottomnav

import androidx.lifecycle.Observer
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity

/**
 * Passes the sign-out request on to the view model
 */
internal class TaxReturnActivitySignoutObserver(
        private val model: TaxReturnViewModel,
        private val activity: TaxReturnActivity
) : Observer<TaxReturnViewModel.NextScreen?> {
    /**
     * A null emission throws here before the view model is reached.
     */
    override fun onChanged(t: TaxReturnViewModel.NextScreen?) =
            model.handleSignOut(activity as BaseTTUActivity, t!!.shouldShowSignInScreen)
}
