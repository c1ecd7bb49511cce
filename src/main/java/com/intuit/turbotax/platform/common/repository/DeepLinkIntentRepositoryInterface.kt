package com.intuit.turbotax.platform.common.repository

import android.content.Intent

/**
 * stores the intent used to launch this activity, if any.  If not this will be null
 */
interface DeepLinkIntentRepositoryInterface {
    /**
     * Replaces any intent stored earlier.
     */
    fun setLaunchIntent(intent: Intent)
    /**
     * Null when the activity was not launched from a deep link.
     */
    fun getLaunchIntent(): Intent?
}
