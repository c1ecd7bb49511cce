/*
 * Renders SelectedUserItem entries as rows with a circular profile image and a name, and forwards
 * clicks to the listener given at construction. The module passes its ImageLoader into each view
 * holder it creates, and binding is left to the holder's bind.
 */
package com.intuit.conversation.v2.createchannel.module.selecteduser

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.chat.plugin.ClickPlugin
import com.intuit.conversation.v2.core.common.ImageLoader
import com.intuit.conversation.v2.core.dsl.inflate
import com.intuit.conversation.v2.createchannel.module.selecteduser.SelectedUserModule.SelectedUserViewHolder
import com.intuit.modulus.item.ModuleItem
import com.intuit.modulus.module.Module
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.cf_list_item_selected_user.*

class SelectedUserModule(private val imageLoader: ImageLoader, private val onClickListener: (SelectedUserItem) -> Unit) :
    Module<SelectedUserItem, SelectedUserViewHolder>(), ClickPlugin {
    override fun onCreateViewHolder(parent: ViewGroup): SelectedUserViewHolder =
            SelectedUserViewHolder(parent.inflate(R.layout.cf_list_item_selected_user), imageLoader)

    override fun onBindViewHolder(moduleViewHolder: SelectedUserViewHolder, moduleItem: SelectedUserItem) {
        moduleViewHolder.bind(moduleItem)
    }

    override fun onClick(
        view: View,
        adapterPosition: Int,
        moduleItem: ModuleItem
    ) {
        // Expects the clicked item to be a SelectedUserItem; any other item type makes this cast
        // throw ClassCastException.
        onClickListener(moduleItem as SelectedUserItem)
    }

    class SelectedUserViewHolder(override val containerView: View, val imageLoader: ImageLoader) :
            RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(selectedUserItem: SelectedUserItem) {
            // The default user icon serves as both placeholder and error image, so a missing or
            // failing URL still shows an icon.
            imageLoader.loadIntoImageView(
                    imageUrl = selectedUserItem.imageUrl,
                    imageView = profileImageView,
                    errorResId = R.drawable.cf_default_icon_user,
                    placeholderResId = R.drawable.cf_default_icon_user,
                    applyCircleMask = true
            )
            // The name is shown as given, with no fallback for a blank value.
            nameTextView.text = selectedUserItem.name
        }
    }
}
