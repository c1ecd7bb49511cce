package com.intuit.turbotaxuniversal.tax.activity

import com.intuit.turbotaxuniversal.sharey.Sharey

/**
 * Loads the post-file experience once a Sharey result arrives.
 */
internal class ShareyResultHandler(
    private val activity: TaxReturnActivity,
) : (Sharey.Result) -> Unit {
    override fun invoke(result: Sharey.Result) {
        // The result's contents are never read; any result, whatever its value, triggers the
        // post-file load.
        activity.loadPostFileExperience()
    }
}
