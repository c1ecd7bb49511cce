package com.intuit.conversation.v2.chat

import androidx.annotation.ColorInt

/**
 * This interface is used by a ChatFragment to notify its host activity to change the label of the toolbar
 * and apply the theme color programmatically.
 *
 * This class is used when ChatActivity creates ChatFragment, which will need a way to modify the Toolbar
 * which is tied to the activity
 *
 * This is not necessary when ChatFragment is used on its own, because the ChatFragment can modify any views inside
 * of it, but will not be able to access any views outside of it
 *
 * CF stands for ChatFragment
 *
 * @see ChatFragment
 * @see ChatActivity
 */
internal interface CFHost {
    /**
     * @param channelName target channel name value.
     */
    fun setChannelName(channelName: String)

    /**
     * Applies the theme color to the host's icons
     *
     * @param themeColor theme color value.
     */
    fun applyThemeColor(@ColorInt themeColor: Int)
}
