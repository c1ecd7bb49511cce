package com.intuit.turbotaxuniversal.bottomnav

import com.intuit.turbotaxuniversal.sharey.Sharey

/**
 * Creates a Sharey that loads the post-file experience once it has a result
 */
internal class TaxReturnActivityShareyFactory(
        private val activity: TaxReturnActivity
) : () -> Sharey {
    override fun invoke(): Sharey {
        // Each call builds a new Sharey; the post-file experience loads from its callback.
        return Sharey {
            activity.loadPostFileExperience()
        }
    }
}
