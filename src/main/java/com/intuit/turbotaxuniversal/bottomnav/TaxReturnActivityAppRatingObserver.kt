package com.intuit.turbotaxuniversal.bottomnav

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer

/**
 * Shows the app rating dialog after a short delay
 */
internal class TaxReturnActivityAppRatingObserver(
        private val activity: TaxReturnActivity
) : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        // The value is ignored; every change, true or false, schedules the dialog one second later
        // on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            activity.showFragmentDialog(1102)
        }, 1000)
    }
}
