package com.intuit.spc.authorization.ui.signin

import com.intuit.spc.authorization.analytics.MetricsAttributeName

/**
 * Metrics attribute map that always carries one AUTO_FILLED entry, the text "true" or "false" from
 * Boolean.toString().
 */
class UserIdAutoFillAttributes internal constructor(autoFilled: Boolean) : HashMap<MetricsAttributeName, String>()
{
    init
    {
        // This piece of data will be filled with either 'true' or 'false' based on user ID auto-fill.
        this[MetricsAttributeName.AUTO_FILLED] = autoFilled.toString()
    }
}
