/*
 * Lists success and failure statuses in an enum visible only within this file.
 */
package com.intuit.smartlook.foundation.model

private enum class ExpertInfoReceivedStatus {
    success,
    failure
}
