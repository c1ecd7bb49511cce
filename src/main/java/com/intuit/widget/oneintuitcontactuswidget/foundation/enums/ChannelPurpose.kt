/*
 * Pairs each channel purpose with the string identifier stored in value.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.enums

enum class ChannelPurpose(val value: String) {
    QBL_SETUP("qblSetup"),
    QBL_ASSISTED_BOOK_KEEPING("qblAssistedBookkeeping")
}
