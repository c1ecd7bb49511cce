/*
 * Shows the Ethnio dialog for a screener target when the repository allows it: it observes the
 * repository's Boolean LiveData within the given lifecycle and, on true, marks the dialog as seen
 * before showing an EthnioDialog in the activity.
 */
package com.intuit.turbotaxuniversal.onboarding.ethnio

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class EthnioLauncher(private val ethnioRepositoryInterface: EthnioRepositoryInterface) {

    @JvmOverloads
    fun showEthnioIfRequired(ethnioScreenerTarget: EthnioScreenerTarget, activity: AppCompatActivity, lifecycleDialogCanBeShownWithin: LifecycleOwner = activity) {
        if (activity.isFinishing) return

        val queryEthnio = ethnioRepositoryInterface.queryEthnio(ethnioScreenerTarget)
        // The observer stays bound to lifecycleDialogCanBeShownWithin, which defaults to the
        // activity itself.
        queryEthnio.observe(lifecycleDialogCanBeShownWithin, Observer { show ->
            if (show) {
                ethnioRepositoryInterface.setHasSeenEthnio()
                val ethnioDialog = EthnioDialog(ethnioScreenerTarget)
                ethnioDialog.show(activity.supportFragmentManager, null)
            }
        })
    }
}
