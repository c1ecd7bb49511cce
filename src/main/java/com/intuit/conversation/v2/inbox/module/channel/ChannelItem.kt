/*
 * ChannelItem describes one conversation channel as a ModuleItem: its id, icon, name, title, an
 * optional latest-message preview and the last-updated timestamp. Name and Icon are sealed
 * hierarchies, so each `when` over them must handle every case. Name stays unresolved until
 * display, when getDisplayText turns it into text through a Context.
 */
package com.intuit.conversation.v2.inbox.module.channel

import android.content.Context
import androidx.annotation.ColorRes
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.core.data.Timestamp
import com.intuit.conversation.v2.core.dsl.takeIfNotBlank
import com.intuit.modulus.item.ModuleItem

data class ChannelItem(
    val id: String,
    val icon: Icon,
    val name: Name,
    val title: String,
    val message: Message?,
    val lastUpdated: Timestamp,
) : ModuleItem {

    sealed class Name {

        data class DisplayName(val displayName: String) : Name()

        data class DefinedName(val value: String) : Name()

        object DefaultGroupName : Name()

        /**
         * A blank DisplayName, such as "  ", falls back to the unknown-user string. A DefinedName
         * is returned as it is, even when blank.
         */
        fun getDisplayText(context: Context): String =
            when (this) {
                is DisplayName -> displayName.takeIfNotBlank() ?: context.getString(R.string.cf_display_name_unknown_user)
                is DefinedName -> value
                is DefaultGroupName -> context.getString(R.string.cf_group_name_default)
            }
    }

    sealed class Icon {

        data class UserImageIcon(val imageUrl: String) : Icon()

        data class GroupImageIcon(val imageUrl: String) : Icon()

        data class InitialIcon(val initials: String, @ColorRes val backgroundColorRes: Int) : Icon()

        object DefaultUserIcon : Icon()

        object DefaultGroupIcon : Icon()
    }

    /**
     * status is a var, so setting it also changes equals and hashCode for this Message and for any
     * ChannelItem holding it.
     */
    data class Message(
        val sender: Sender,
        val contentPreview: ContentPreview,
        val formattedTime: String,
        var status: Status,
    ) {
        sealed class Sender {
            object CurrentUser : Sender()
            data class OtherUser(val displayName: String) : Sender()
            object HiddenUser : Sender()
        }

        sealed class ContentPreview {
            data class Text(val text: String) : ContentPreview()
            object Attachment : ContentPreview()
        }

        enum class Status { UNREAD_BY_USER, READ_BY_USER, SENT_BY_USER }
    }
}
