/*
 * Renders a single create-group row in a RecyclerView-based module list by inflating a fixed
 * layout. Clicks on that row are forwarded to the callback passed in at construction. No item data
 * is bound, so the row always looks the same.
 */
package com.intuit.conversation.v2.createchannel.module.creategroup

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.chat.plugin.ClickPlugin
import com.intuit.conversation.v2.core.dsl.inflate
import com.intuit.modulus.item.ModuleItem
import com.intuit.modulus.module.Module

import kotlinx.android.extensions.LayoutContainer

class CreateGroupModule(private val onClickListener: () -> Unit) :
    Module<CreateGroupItem, CreateGroupModule.CreateGroupViewHolder>(), ClickPlugin {

    override fun onCreateViewHolder(parent: ViewGroup): CreateGroupViewHolder {
        return CreateGroupViewHolder(parent.inflate(R.layout.cf_create_group_layout))
    }

    override fun onBindViewHolder(moduleViewHolder: CreateGroupViewHolder, moduleItem: CreateGroupItem) {
        moduleViewHolder.bind(moduleItem)
    }

    /**
     * The view, position and item are ignored, so every click on this row runs the same callback.
     */
    override fun onClick(view: View, adapterPosition: Int, moduleItem: ModuleItem) {
        onClickListener.invoke()
    }

    class CreateGroupViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * CreateGroupItem carries no data, so binding leaves the inflated layout unchanged.
         */
        fun bind(createGroupItem: CreateGroupItem) {

        }
    }
}
