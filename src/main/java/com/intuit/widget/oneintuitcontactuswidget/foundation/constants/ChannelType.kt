/*
 * Lists four contact channel kinds; each constant's name is its camelCase string.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.constants

enum class ChannelType {
    scheduling,
    callback,
    chat,
    videoMeeting
}
