/*
 * Enumerates three status values: OPEN, CLOSED and EXISTING.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels

enum class ChannelStatus {
    OPEN,
    CLOSED,
    EXISTING,
}
