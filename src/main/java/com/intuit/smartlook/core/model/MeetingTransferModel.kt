package com.intuit.smartlook.core.model

import com.intuit.smartlook.foundation.model.ice.BasicIceEventModel

/**
 * This is a plain class rather than a data class, so two instances with the same experienceId are
 * not equal and have no copy or toString.
 */
class MeetingTransferModel(
    /**
     * Parameter Identifies a customer process flow.
     * Nullable/Default: No
     */
    val experienceId: String = "EXPERIENCE_ID_PLACEHOLDER",
): BasicIceEventModel()
