/*
 * Renders UserItem rows with a profile image, a name and, in group mode, a tinted checkbox, and
 * handles row clicks. Binding and clicks share updateCheckboxState, so the checkbox looks the same
 * whether drawn from item state or just toggled. A click changes the item's isSelected flag in
 * place, repaints only that row's checkbox, then calls the listener.
 */
package com.intuit.conversation.v2.createchannel.module.user

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.chat.plugin.ClickPlugin
import com.intuit.conversation.v2.core.common.ImageLoader
import com.intuit.conversation.v2.core.dsl.inflate
import com.intuit.conversation.v2.createchannel.module.user.UserModule.UserViewHolder
import com.intuit.modulus.item.ModuleItem
import com.intuit.modulus.module.Module
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.cf_list_item_user.*

class UserModule(
        private val themeColor: Int,
    private val imageLoader: ImageLoader,
    private val onClickListener: (UserItem) -> Unit
) : Module<UserItem, UserViewHolder>(), ClickPlugin {
    // themeColor is a color value, not a resource id; it goes straight to ColorStateList.valueOf
    // as the selected tint.
    override fun onCreateViewHolder(parent: ViewGroup) =
            UserViewHolder(parent.inflate(R.layout.cf_list_item_user), imageLoader, themeColor)

    override fun onBindViewHolder(moduleViewHolder: UserViewHolder, moduleItem: UserItem) {
        moduleViewHolder.bind(moduleItem)
    }

    override fun onClick(
        view: View,
        adapterPosition: Int,
        moduleItem: ModuleItem
    ) {
        val userItem = moduleItem as UserItem
        // The checkbox is looked up on the clicked view itself, so that view must contain
        // R.id.checkboxView.
        val checkboxView = view.findViewById<ImageView>(R.id.checkboxView)
        // The flag flips even when groupMode is false; updateCheckboxState then leaves the
        // checkbox untouched.
        userItem.isSelected = !userItem.isSelected
        updateCheckboxState(checkboxView, userItem, themeColor)
        // The listener gets the item after the toggle, e.g. an item that was unselected arrives
        // with isSelected = true.
        onClickListener(userItem)
    }

    class UserViewHolder(override val containerView: View, val imageLoader: ImageLoader,
                         val themeColor: Int) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(userItem: UserItem) {
            imageLoader.loadIntoImageView(
                    imageUrl = userItem.user.imageUrl,
                    imageView = profileImageView,
                    errorResId = R.drawable.cf_default_icon_user,
                    placeholderResId = R.drawable.cf_default_icon_user,
                    applyCircleMask = true
            )
            // isBlank also catches whitespace-only names, so "  " shows the unknown-user string.
            if (userItem.user.displayName.isBlank()) {
                nameView.text = containerView.resources.getString(R.string.cf_display_name_unknown_user)
            } else {
                nameView.text = userItem.user.displayName
            }
            // Visibility is set on every bind because a recycled holder may still show the
            // previous row's state.
            checkboxView.visibility = if (userItem.groupMode) View.VISIBLE else View.GONE
            updateCheckboxState(checkboxView, userItem, themeColor)
        }
    }

    companion object {
        /**
         * Does nothing outside group mode, leaving the earlier image and tint; bind hides the
         * checkbox in that case.
         */
        private fun updateCheckboxState(checkboxView: ImageView, userItem: UserItem,
                                        themeColor: Int) {
            if (userItem.groupMode) {
                if (userItem.isSelected) {
                    checkboxView.setImageResource(R.drawable.cf_checkbox_selected)
                    ImageViewCompat.setImageTintList(
                            checkboxView,
                            ColorStateList.valueOf(themeColor)
                    )
                    checkboxView.contentDescription = checkboxView.resources.getString(R.string.cf_checkbox_selected_content_description)
                } else {
                    // The unselected tint comes from a color resource while the selected one uses
                    // themeColor, so toggling swaps between cf_checkboxUnselected and the theme
                    // color.
                    val defaultColor = ContextCompat.getColor(checkboxView.context,R.color
                        .cf_checkboxUnselected)
                    checkboxView.setImageResource(R.drawable.cf_checkbox_unselected)
                    ImageViewCompat.setImageTintList(
                            checkboxView,
                            ColorStateList.valueOf(defaultColor)
                    )
                    checkboxView.contentDescription = checkboxView.resources.getString(R.string.radio_button_unselected)
                }
            }
        }
    }
}
