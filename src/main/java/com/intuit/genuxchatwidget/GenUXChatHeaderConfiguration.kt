/*
 * Header choices for chat: default title and logo, title only, or title plus a logo resource id.
 */
package com.intuit.genuxchatwidget

sealed class GenUXChatHeaderConfiguration {
    object DefaultTitleAndLogo : GenUXChatHeaderConfiguration()
    data class TitleOnly(val title: String) : GenUXChatHeaderConfiguration()
    data class Custom(val title: String, val logoImage: Int) : GenUXChatHeaderConfiguration()
}
