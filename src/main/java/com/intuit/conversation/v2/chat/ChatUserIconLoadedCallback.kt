package com.intuit.conversation.v2.chat

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.intuit.conversation.v2.chat.module.ChatItem
import com.intuit.conversation.v2.core.data.User

/**
 * Chat item icons are preloaded during chat loading.
 * Once the image downloaded and ready to use, this callback is invoked to process the downloaded image.
 */
internal class ChatUserIconLoadedCallback(
    private val user: User,
    private val fragment: ChatFragment
) : (Bitmap) -> Unit {

    /**
     * Does nothing if the user has no saved icon data in the decoration.
     */
    override fun invoke(bitmap: Bitmap) {
        val savedUserChatIconData =
            fragment.chatItemDecoration.userChatIconData[user.userId] ?: return
        val newUserIconData =
            savedUserChatIconData.copy(
                imageDrawable = BitmapDrawable(
                    fragment.applicationContext.resources,
                    bitmap
                )
            )
        // Only the 20 most recent items are searched for a message from this user
        val lastChatItem = fragment.modulusAdapter.items.takeLast(20)
            .findLast { chatItemModule ->
                (chatItemModule as? ChatItem)?.senderId == user.userId
            }

        // The icon is stored even when no recent message from this user is found, so later redraws
        // use it.
        fragment.chatItemDecoration.userChatIconData[user.userId] = newUserIconData
        // Only the last adapter position is refreshed, not the position of the matching item; with
        // 25 items, position 24 is redrawn.
        if (lastChatItem != null) {
            fragment.modulusAdapter.notifyItemChanged(fragment.modulusAdapter.itemCount - 1)
        }
    }
}
