/*
 * Statuses that ChecklistItem parses by exact constant name from its raw status string.
 */
package com.intuit.android.datax.checklist.network.model

enum class ChecklistItemStatus {
    COMPLETED,
    NEW
}
