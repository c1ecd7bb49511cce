package com.intuit.myexperts.model

import com.intuit.myexperts.fragment.more.Command

/**
 * A tappable row of the More page: its title, whether it leads to another screen (shown with an
 * arrow), and the command that runs when it is tapped.
 */
class MoreItem(
    val title: String,
    val hasNextScreen: Boolean,
    val command: Command
) : ListItem() {
    override fun getType(): Int = Type.More.value
}
